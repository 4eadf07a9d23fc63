/*
 * Shows the VIP privileges screen with a dark status bar and a background chosen from the stored
 * VIP status, and opens the purchase screen when the equity text is tapped. The BaseActivity hooks
 * split the work: getLayoutId supplies the layout and styles the status bar, and initData installs
 * the toolbar. initListeners picks the background, and onPostCreateSetup wires the clicks. One
 * click handler serves both the title bar's back button and the purchase text, choosing the action
 * by view id.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StatusBarHelper;

/*
 * 我的，VIP特权
 */
public class MyVipEquityActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.customtitlebar)
    CustomTitleBar customtitlebar;
    @BindView(R.id.vip_equity_tv)
    TextView vipEquityTv;
    @BindView(R.id.vip_equity_frame)
    FrameLayout vipEquityFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the four @BindView fields through the generated
        // MyVipEquityActivity_ViewBinding; until then they are null.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onPostCreateSetup() {
        super.onPostCreateSetup();
        vipEquityTv.setOnClickListener(this);
        customtitlebar.getTitleBarLeftBtn().setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        /* 设置VIP状态下的背景 */
        String vipStatus = PrefsUtil.getString("user_vip_status", "1");
        // A missing "user_vip_status" defaults to "1". Only "2" selects the renew background; any
        // other value selects the open background.
        vipEquityFrame.setBackgroundResource(vipStatus.equals("2") ?
                R.drawable.user_vipequity_renew_background_img :
                R.drawable.user_vipequity_open_background_img);
    }

    @Override
    protected int getLayoutId() {
        // Besides returning the layout id, this colors the status bar #1c1b20 and applies
        // SYSTEM_UI_FLAG_LAYOUT_STABLE to the window's decor view.
        StatusBarHelper.setStatusBarColorWithAlpha(this, Color.parseColor("#1c1b20"), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return R.layout.activity_my_vip_equity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.vip_equity_tv:
                Intent intent = new Intent(context, MyVipEquityPriceActivity.class);
                startActivity(intent);
                break;

        }

    }


}
