/*
 * Toggles the company details block between hidden and shown on each click, and swaps the open and
 * take-up icon to match.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.view.View;

import com.dallatec.thinkbridge.privatebridge.R;

class DetailsToggleClickListener implements View.OnClickListener {
    final CompanyDetailsActivity activity;

    DetailsToggleClickListener(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        // The parity of pageIndex holds the state: even hides and odd shows. Starting from 0, the
        // first click hides, the second shows, and so on.
        if (this.activity.pageIndex % 2 == 0) {
            this.activity.companyDetailsRela.setVisibility(View.GONE);
            this.activity.openOrCloseImg.setImageResource(R.drawable.sitetesting_details_open);
        } else {
            this.activity.openOrCloseImg.setImageResource(R.drawable.sitetesting_details_takeup);
            this.activity.companyDetailsRela.setVisibility(View.VISIBLE);
        }
        this.activity.pageIndex++;
    }
}
