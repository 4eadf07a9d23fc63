/*
 * Opens the create screen, passing the search activity's userType as the "typeInt" extra so the
 * new screen gets the same type.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.view.View;

class SearchToCreateClickListener implements View.OnClickListener {
        final SearchPrakEnterpriseActivity activity;

        SearchToCreateClickListener(SearchPrakEnterpriseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(activity, CreatePrakOrEnterpriseActivity.class);
            intent.putExtra("typeInt", activity.userType);
            activity.startActivity(intent);
        }
    }
