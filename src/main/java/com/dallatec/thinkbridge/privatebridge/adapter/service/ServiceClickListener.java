/*
 * Forwards a click on one service cell to the adapter's listener, with the position captured when
 * the cell was bound.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.service;

import android.view.View;

class ServiceClickListener implements View.OnClickListener {

    private final ServiceAdapter adapter;
    private final int position;

    ServiceClickListener(ServiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onPageSelected(position);
    }
}
