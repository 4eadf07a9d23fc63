/*
 * Toggles a resource's state when a child view in a demand sheet resource row is tapped, judging
 * by the label currently shown in that row, then redraws the list.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.R;

class DemandSheetItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final DemandSheetDetailsActivity activity;
    DemandSheetItemChildClickListener(DemandSheetDetailsActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TextView text=(TextView) adapter.getViewByPosition(activity.recycler,position,R.id.item_demandsheet_resource_tv);
        // A label of 删除 marks the item true; any other label marks it false.
        if(text.getText().toString().trim().equals("删除")) {
            activity.resources.get(position).setState(true);
        } else {
            activity.resources.get(position).setState(false);
        }
        // Passing the same list back makes the adapter rebind its rows, so the changed state is
        // redrawn.
        activity.resourcesAdapter.setNewData(activity.resources);

    }
}
