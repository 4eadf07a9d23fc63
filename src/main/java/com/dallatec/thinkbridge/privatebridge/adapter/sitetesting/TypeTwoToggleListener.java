/*
 * Toggles the section 1 body of SiteDetailsAdapter when its title is clicked, keyed on the
 * adapter's typeTwoCount.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.sitetesting;

import android.view.View;

class TypeTwoToggleListener implements View.OnClickListener {

    private final SiteDetailsAdapter adapter;
    private final SiteDetailsAdapter.ItemViewHolder holder;

    TypeTwoToggleListener(SiteDetailsAdapter adapter, SiteDetailsAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
            // An even count hides typeTwoLayout and shows openIcon; an odd count shows the body
            // with takeupIcon. Starting from 0, clicks alternate collapse, expand, collapse.
            if (adapter.typeTwoCount%2==0){
                holder.typeTwoLayout.setVisibility(View.GONE);
                holder.nameView.setCompoundDrawablesWithIntrinsicBounds(adapter.currencyIcon,null,adapter.openIcon,null);
            }else {
                holder.nameView.setCompoundDrawablesWithIntrinsicBounds(adapter.currencyIcon,null,adapter.takeupIcon,null);
                holder.typeTwoLayout.setVisibility(View.VISIBLE);
            }
            // Shared by all holders of section 1, since the count lives on the adapter.
            adapter.typeTwoCount++;
    }
}
