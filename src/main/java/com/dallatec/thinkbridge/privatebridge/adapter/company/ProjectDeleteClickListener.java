/*
 * Click handler that passes the row position it was built with to the adapter's clickListener
 * through onPageSelected; it removes nothing itself.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.view.View;

class ProjectDeleteClickListener implements View.OnClickListener {
    final CompanyDetailsProjectAdapter adapter;
    final int position;

    ProjectDeleteClickListener(CompanyDetailsProjectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListener.onPageSelected(position);
    }
}
