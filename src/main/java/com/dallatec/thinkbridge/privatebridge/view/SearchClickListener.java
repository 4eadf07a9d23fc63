/*
 * Opens the search screen, telling it through the "intent" extra whether to search site testing or
 * recruitment according to which main tab radio is checked.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.view.View;

/**
 * 搜索按钮点击监听
 *
 */
class SearchClickListener implements View.OnClickListener {

    final MainActivity activity;
    private Intent intent;

    SearchClickListener(MainActivity activity) {
        this.activity = activity;
        // One Intent is built once and reused on every click; putExtra replaces the "intent" value
        // each time it runs.
        intent = new Intent(this.activity,SearchActivity.class);
    }

    @Override
    public void onClick(View v) {
        if (activity.sitetestingRadio.isChecked()) {
            intent.putExtra("intent", "siteTesting");
        } else if (activity.recruitRadio.isChecked()) {
            intent.putExtra("intent", "recruit");
            intent.putExtra("type", 1);
        }
        activity.startActivity(intent);
    }
}
