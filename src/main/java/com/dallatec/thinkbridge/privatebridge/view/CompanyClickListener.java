/*
 * Opens the company details screen for one site-testing item, passing that item's company id as
 * the "id" extra.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;

/** 点击跳转公司详情 */
class CompanyClickListener implements View.OnClickListener {

    final SiteTestingDetailsActivity activity;
    final SitetestingItemData item;

    CompanyClickListener(SiteTestingDetailsActivity activity, SitetestingItemData item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The activity's stored context is the Intent source; the item is fixed at construction,
        // so each listener instance always opens the same company.
        Intent intent = new Intent(activity.context, CompanyDetailsActivity.class);
        intent.putExtra("id", item.getCompany_id());
        activity.startActivity(intent);
    }
}
