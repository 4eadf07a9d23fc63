/*
 * Finishes the given projects activity when its title bar's back button is clicked.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.view.View;

class ProjectsBackClickListener implements View.OnClickListener {
    final CompanyProjectsActivity activity;

    ProjectsBackClickListener(CompanyProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
