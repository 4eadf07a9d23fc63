/*
 * Opens MainBodyActivity to show the company's main business text, passing that text as body along
 * with a fixed title and type 0. The activity's mainBusiness field must be filled before the
 * click.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.view.MainBodyActivity;

class MainBusinessClickListener implements View.OnClickListener {
    final CompanyDetailsActivity activity;

    MainBusinessClickListener(CompanyDetailsActivity companyDetailsActivity) {
        this.activity = companyDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.context, MainBodyActivity.class);
        intent.putExtra("body", this.activity.mainBusiness);
        intent.putExtra("title", "主营业务");
        intent.putExtra("type", 0);
        this.activity.startActivity(intent);
    }
}
