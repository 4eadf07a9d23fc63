/*
 * Sends a tap on the site testing fragment's not-logged-in button to LoginActivity or
 * AuthenticationActivity. The choice depends only on the label the button currently shows.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.view.AuthenticationActivity;
import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;

class SiteTestingLoginClickListener implements View.OnClickListener {

    final SiteTestingFragment fragment;

    SiteTestingLoginClickListener(SiteTestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The full label must equal the compared text exactly. Any other text, empty included,
        // opens AuthenticationActivity instead.
        if (this.fragment.notLoginBtn.getText().toString().equals("去登陆")) {
            this.fragment.startActivity(new Intent(this.fragment.activity, LoginActivity.class));
        } else {
            this.fragment.startActivity(new Intent(this.fragment.activity, AuthenticationActivity.class));
        }
    }
}
