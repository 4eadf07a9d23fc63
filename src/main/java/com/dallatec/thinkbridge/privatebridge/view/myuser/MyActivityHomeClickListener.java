/*
 * Click handler that opens MainActivity from the MyActivity screen. It passes the home radio
 * button id as the "index" extra and also stores 2 under "index" in BundleStore before starting
 * it.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;

class MyActivityHomeClickListener implements View.OnClickListener {

    final MyActivityActivity activity;

    MyActivityHomeClickListener(MyActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("--", "onClick: ");
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("index", R.id.home_radio);
        BundleStore.putInt("index", 2);
        // The host activity is not finished here, so it stays on the back stack.
        activity.startActivity(intent);
    }
}
