/*
 * Opens EnterpriseDetailsActivity for a tapped company row and passes that company's id as the
 * "id" extra.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.view.company.EnterpriseDetailsActivity;

class SiteTestingCompanyItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SiteTestingFragment fragment;

    SiteTestingCompanyItemClickListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.activity, EnterpriseDetailsActivity.class);
        // position indexes companyList directly, so that list must hold the adapter's rows in the
        // same order. An index past its end throws.
        intent.putExtra("id", this.fragment.companyList.get(position).getId());
        this.fragment.startActivity(intent);
    }
}
