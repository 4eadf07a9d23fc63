/*
 * Click handler for one row of the classify popup list: it records the tapped row's name as the
 * adapter's selection, then forwards the click to the adapter's listener.
 */
package com.dallatec.thinkbridge.privatebridge.adapter;

import android.view.View;

class ClassifyItemClickListener implements View.OnClickListener {

    final ClassifyPopupWindowAdapter adapter;
    final int position;

    ClassifyItemClickListener(ClassifyPopupWindowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The selection is stored before the callback runs, so the listener can read the new name.
        // The adapter does not redraw itself here, so the highlight changes only on the next
        // rebind.
        adapter.selectedName = adapter.data.get(position).getName();
        adapter.clickListener.onItemClick(view,position);
    }
}
