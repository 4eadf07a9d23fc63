/*
 * Click handler for an image thumbnail that reports its captured position to the adapter's
 * listener as a page selection, for example to open that image.
 */
package com.dallatec.thinkbridge.privatebridge.adapter;

import android.view.View;

class ImageItemClickListener implements View.OnClickListener {

    final ImageRecyclerAdapter adapter;
    final int position;

    ImageItemClickListener(ImageRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onPageSelected(position);
    }
}
