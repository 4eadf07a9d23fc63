/*
 * Adds the current recruit as a resource to the tapped demand sheet by filling the activity's
 * headers and passing them to the presenter.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;

class RecruitDetailsDemandItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RecruitDetailsActivity activity;

    RecruitDetailsDemandItemClickListener(RecruitDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // headers lives on the activity, so the same map gets these four entries on every tap.
        // position must be a valid index into demandSheets, and type is always "3" here.
        this.activity.headers.put("demand_id", ((DemandSheetBean) this.activity.demandSheets.get(position)).getId());
        this.activity.headers.put("re_id", this.activity.recruitId);
        this.activity.headers.put("resource_name", this.activity.companyName);
        this.activity.headers.put("type", "3");
        this.activity.addResourcePresenter.addDemandSheetResource(this.activity.headers);
    }
}
