/*
 * Click handler for one top-bar item that only forwards the view and its captured position to the
 * adapter's listener. The adapter's selection is left unchanged.
 */
package com.dallatec.thinkbridge.privatebridge.adapter;

import android.view.View;

class FragmentTopItemClickListener implements View.OnClickListener {

    final FragmentTopAdapter adapter;
    final int position;

    FragmentTopItemClickListener(FragmentTopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(view,position);
    }
}
