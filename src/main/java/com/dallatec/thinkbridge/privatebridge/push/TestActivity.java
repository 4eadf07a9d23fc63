/*
 * Shows a full-window TextView with the notification title and alert text taken from the launching
 * intent's extras.
 */
package com.dallatec.thinkbridge.privatebridge.push;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

public class TestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView tv = new TextView(this);
        tv.setText("用户自定义打开的Activity");

        String title = null;
        String content = null;
        if (getIntent() != null) {
            Bundle extra = getIntent().getExtras();
            if (extra != null) {
                title = extra.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                content = extra.getString("cn.jpush.android.ALERT");
            }

            // When the intent has no extras, title and content stay null and string concatenation
            // prints them as "null".
            tv.setText("Title : " + title + "  Content : " + content);
        }

        // Adds the view over the window's content instead of replacing it.
        addContentView(tv, new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

}
