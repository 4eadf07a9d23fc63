/*
 * Collapses or expands the section 0 body of SiteDetailsAdapter when its title is clicked, using
 * the adapter's typeOneCount to decide which.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.sitetesting;

import android.view.View;

class TypeOneToggleListener implements View.OnClickListener {

    private final SiteDetailsAdapter adapter;
    private final SiteDetailsAdapter.ItemViewHolder holder;

    TypeOneToggleListener(SiteDetailsAdapter adapter, SiteDetailsAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
                    // An even count hides typeOneLayout and shows openIcon; an odd count shows the
                    // body again with takeupIcon. Because the count starts at 0, the first click
                    // collapses.
                    if (adapter.typeOneCount%2==0){
                        holder.typeOneLayout.setVisibility(View.GONE);
                        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(adapter.currencyIcon,null,adapter.openIcon,null);
                    }else{
                        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(adapter.currencyIcon,null,adapter.takeupIcon,null);
                        holder.typeOneLayout.setVisibility(View.VISIBLE);
                    }
                    // The count lives on the adapter, so every holder bound for section 0 shares
                    // it.
                    adapter.typeOneCount++;
    }
}
