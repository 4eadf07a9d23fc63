/*
 * When a demand sheet in the list is tapped, fills the activity's shared requestParams with that
 * sheet's id and the current site's id and name, then asks addResourcePresenter to add the site to
 * the sheet.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;

/**
 * RecyclerView的adapter的item的点击事件
 *
 */
class DemandItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SiteTestingDetailsActivity activity;

    DemandItemClickListener(SiteTestingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes demandSheets, so the adapter must show that list in the same order.
        activity.requestParams.put("demand_id",  ((DemandSheetBean) activity.demandSheets.get(position)).getId());
        activity.requestParams.put("re_id", activity.siteId);
        activity.requestParams.put("resource_name", activity.siteName);
        activity.requestParams.put("type", "4");
        activity.addResourcePresenter.addDemandSheetResource(activity.requestParams);
    }
}
