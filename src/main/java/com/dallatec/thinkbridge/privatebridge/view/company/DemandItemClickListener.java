/*
 * When a demand sheet is tapped, fills the activity's shared headers map with that sheet's id, the
 * company id and name, and type 2. It then passes the map to
 * addResourcePresenter.addDemandSheetResource. Position i indexes demandSheets, which
 * DemandListCallback replaces on each load.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;

class DemandItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CompanyDetailsActivity activity;

    DemandItemClickListener(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.activity.headers.put("demand_id", ((DemandSheetBean) this.activity.demandSheets.get(i)).getId());
        this.activity.headers.put("re_id", this.activity.companyId);
        this.activity.headers.put("resource_name", this.activity.companyName);
        this.activity.headers.put("type", "2");
        this.activity.addResourcePresenter.addDemandSheetResource(this.activity.headers);
    }
}
