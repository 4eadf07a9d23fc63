/*
 * Opens CompanyProjectsActivity with the activity's project list, handing it over through
 * BundleStore under the key "companyProjects" rather than as an intent extra.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;

import java.io.Serializable;

class ProjectsClickListener implements View.OnClickListener {

    final CompanyDetailsActivity activity;

    ProjectsClickListener(CompanyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context,CompanyProjectsActivity.class);
        // Stored before startActivity so that it is in place when the new screen starts. The cast
        // requires projects to be Serializable at runtime.
        BundleStore.putSerializable("companyProjects", (Serializable) activity.projects);
        activity.startActivity(intent);
    }
}
