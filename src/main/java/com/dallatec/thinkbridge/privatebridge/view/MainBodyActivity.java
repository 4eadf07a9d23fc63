/*
 * Shows one detail entry taken from the launching intent: the "title" extra goes to both the title
 * bar and the heading, the "body" extra to the message view, and the "type" extra picks the
 * heading prefix. initData caches the intent and the title view, so it has to run before
 * initListeners, which reads both. onPostCreateSetup wires the title bar's back button to
 * MainBodyBackListener before handing over to BaseActivity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;

public class MainBodyActivity extends BaseActivity {
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.mian_body_title)
    TextView mianBodyTitle;
    @BindView(R.id.mian_body_msg)
    TextView mianBodyMsg;
    private Intent bodyIntent;
    private TextView titleView;

    @Override
    protected void initData() {
        bodyIntent = getIntent();
        titleView = customTitleBar.getTitleBarTitle();
    }


    //代码逻辑--------------------------------------------------
    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new MainBodyBackListener(this));
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        String title = bodyIntent.getStringExtra("title");
        String body = bodyIntent.getStringExtra("body");
        int type = bodyIntent.getIntExtra("type", 0);
        Drawable mian_business_img = getResources().getDrawable(R.drawable.main_business_img);
        titleView.setText(title);
        // Type 1 gives the government prefix with no icon; 0, a missing extra or any other value
        // gives the enterprise prefix plus the business icon on the left.
        if (type == 1) {
            //1政府
            mianBodyTitle.setText("政府 · " + title);
        } else {
            //0企业
            mianBodyTitle.setText("企业 · " + title);
            mianBodyTitle.setCompoundDrawablesWithIntrinsicBounds(mian_business_img, null, null, null);
        }
        mianBodyMsg.setText(body);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_body;
    }
}
