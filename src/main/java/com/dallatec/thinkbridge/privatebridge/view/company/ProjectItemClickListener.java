/*
 * Opens the site-testing details screen for a tapped project and passes the project's id as the
 * "id" extra.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;

class ProjectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CompanyProjectsActivity activity;

    ProjectItemClickListener(CompanyProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, SiteTestingDetailsActivity.class);
        // Position indexes activity.projectList, the list the adapter was built on, so it matches
        // the tapped row.
        intent.putExtra("id", activity.projectList.get(position).getId());
        activity.startActivity(intent);
    }
}
