/*
 * Opens CompanyShareTenAllActivity to show the full share list. The list is handed over through
 * BundleStore under the key "shareTen", not in the intent's extras.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.company;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyShareTenAllActivity;

import java.io.Serializable;
import java.util.List;

//股权十单页面
class ShareTenClickListener implements View.OnClickListener {
    final CompanyDetailsDataAdapter adapter;
    final List shareList;

    ShareTenClickListener(CompanyDetailsDataAdapter adapter, List shareList) {
        this.adapter = adapter;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, CompanyShareTenAllActivity.class);
        // The cast throws ClassCastException unless the list's implementation is Serializable; the
        // value is stored before the activity is started.
        BundleStore.putSerializable("shareTen", (Serializable) shareList);
        adapter.context.startActivity(intent);
    }
}
