/*
 * Opens EnterpriseDetailsActivity for the company tapped in CompanySearchActivity's result list.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyListEntity;
import com.dallatec.thinkbridge.privatebridge.view.company.EnterpriseDetailsActivity;

class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CompanySearchActivity searchActivity;

    SearchItemClickListener(CompanySearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(searchActivity.context, EnterpriseDetailsActivity.class);
        // The adapter position indexes searchActivity.companies directly, so that list must hold
        // the same items in the same order as the adapter. Each element is cast to
        // CompanyListEntity, and its id is passed as the "id" extra.
        intent.putExtra("id", ((CompanyListEntity) searchActivity.companies.get(position)).getId());
        searchActivity.startActivity(intent);
    }}
