package com.dallatec.thinkbridge.privatebridge.adapter;

import android.view.View;

class ImageRemoveClickListener implements View.OnClickListener {

    final ImageRecyclerAdapter adapter;
    final int position;

    ImageRemoveClickListener(ImageRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Passes the position from the last bind, not the holder's current position.
        adapter.listener.onRemove(position);
    }
}
