/*
 * Toggles the industryChecked flag at the tapped position and tells industryAdapter to redraw, so
 * the check mark follows each tap.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;
import android.widget.AdapterView;

class CheckItemClickListener implements AdapterView.OnItemClickListener {

    final CreatePrakOrEnterpriseActivity activity;

    CheckItemClickListener(CreatePrakOrEnterpriseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // industryChecked needs an entry for every adapter position; a tap on position 3 flips
        // index 3 from false to true, or back.
        if (activity.industryChecked.get(position)) {
            activity.industryChecked.set(position, false);
        } else {
            activity.industryChecked.set(position, true);
        }
        activity.industryAdapter.notifyDataSetChanged();
    }
}
