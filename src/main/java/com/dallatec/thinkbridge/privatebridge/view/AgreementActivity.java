package com.dallatec.thinkbridge.privatebridge.view;

import android.os.Build;

import butterknife.BindView;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;

/**
 * Shows the user login agreement (《用户登录协议》) page, opened from the login and phone-binding
 * screens.
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;

    @BindView(R.id.web_view)
    X5WebView webView;

    @Override
    protected int getLayoutId() {
        // Same views as the about page: a title bar over a web view.
        return R.layout.activity_about_sxq;
    }

    @Override
    protected void initData() {
        customTitleBar.getTitleBarTitle().setText("用户登录协议");
        // The loading dialog is closed by AgreementWebChromeClient once the page is complete.
        WaitDialog.show(AgreementActivity.this, "加载中···");
        webView.setWebChromeClient(new AgreementWebChromeClient(this));
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.loadUrl(AppConstants.baseUrl + "h5/agreement.html");
    }

    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new AgreementCloseListener(this));
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {

    }
}
