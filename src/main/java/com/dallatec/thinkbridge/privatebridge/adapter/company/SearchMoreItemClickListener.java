/*
 * Handles a tap on one option inside a search group. It makes the tapped entry's key the only item
 * in the shared keys list and redraws the group's BaseDictAdapter. It then tells the outer
 * adapter's listener, if one is set, the group type and the tapped entry.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.SearchMoreEntity;

import java.util.List;

class SearchMoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchMoreAdapter outerAdapter;
    final List keys;
    final SearchMoreEntity entity;
    final BaseDictAdapter dictAdapter;

    SearchMoreItemClickListener(SearchMoreAdapter outerAdapter, List keys, SearchMoreEntity entity, BaseDictAdapter dictAdapter) {
        this.outerAdapter = outerAdapter;
        this.keys = keys;
        this.entity = entity;
        this.dictAdapter = dictAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing first keeps at most one key, so each group is single-select; tapping the chosen
        // option again leaves it selected.
        keys.clear();
        keys.add(((BaseDictEntity) entity.getDatas().get(position)).getKey());
        // The redraw comes after the keys update, so the adapter renders the new selection.
        dictAdapter.notifyDataSetChanged();
        if (outerAdapter.listener != null) {
            // The listener is read at click time, so one set after binding still receives later
            // taps.
            outerAdapter.listener.onChildItemClick(entity.getTypeString(), (BaseDictEntity) entity.getDatas().get(position));
        }
    }
}
