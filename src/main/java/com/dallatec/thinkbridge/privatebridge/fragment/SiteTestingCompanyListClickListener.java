/*
 * Opens CompanyListActivity when the bound view is tapped. The clicked view is ignored and no
 * extras are added, so the list screen receives nothing from this fragment.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.view.company.CompanyListActivity;

class SiteTestingCompanyListClickListener implements View.OnClickListener {

    final SiteTestingFragment fragment;

    SiteTestingCompanyListClickListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent4 = new Intent(this.fragment.activity, CompanyListActivity.class);
        this.fragment.startActivity(intent4);
    }
}
