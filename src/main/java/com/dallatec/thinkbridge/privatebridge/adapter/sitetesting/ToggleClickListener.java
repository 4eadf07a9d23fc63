/*
 * Expands or collapses a row's typeOneLayout on each tap and swaps the right-hand drawable of its
 * name view between openIcon and takeupIcon; the open or closed state lives in the adapter's
 * shared typeThreeCount counter, not in the row.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.sitetesting;

import android.view.View;

class ToggleClickListener implements View.OnClickListener{

    final SiteDetailsAdapter adapter;
    final SiteDetailsAdapter.ItemViewHolder holder;
    ToggleClickListener(SiteDetailsAdapter adapter, SiteDetailsAdapter.ItemViewHolder holder){

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // The counter's parity picks the branch: at 0 the layout is hidden and openIcon shown,
        // then the counter becomes 1, so the next tap shows the layout with takeupIcon.
        if (adapter.typeThreeCount % 2 == 0) {
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(adapter.currencyIcon,null,adapter.openIcon,null);
            holder.typeOneLayout.setVisibility(View.GONE);

        } else {
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(adapter.currencyIcon,null,adapter.takeupIcon,null);
            holder.typeOneLayout.setVisibility(View.VISIBLE);
        }
        adapter.typeThreeCount++;

    }
}
