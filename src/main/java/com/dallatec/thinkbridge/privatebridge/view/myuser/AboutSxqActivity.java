/*
 * Shows the app's about page in a web view: initData shows a wait dialog, loads the page from the
 * app server, and installs the web and chrome clients, while the title bar's left button gets its
 * own listener after setup.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.os.Build;

import butterknife.BindView;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;

public class AboutSxqActivity extends BaseActivity {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;

    @BindView(R.id.web_view)
    X5WebView webView;


    /**
     * Posts a VersionJsRunnable onto the web view's message queue, so it runs later on the UI
     * thread.
     */
    final void postLoadPage()
    {
        webView.post(new VersionJsRunnable(this));
    }

    @Override
    protected void initData() {

         WaitDialog.show(AboutSxqActivity.this,"加载中···");
        webView.loadUrl("http://api.appserver.example/"+"h5/about.html");
        // Mixed content mode exists only from API 21; on older versions the setting is skipped.
        if(Build.VERSION.SDK_INT>=21){
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebViewClient(new AboutSxqWebViewClient(this));
        webView.setWebChromeClient(new AboutSxqChromeClient(this));

    }

    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new AboutSxqFinishListener(this));
        super.onPostCreateSetup();
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_about_sxq;
    }

    @Override
    protected void initListeners() {

    }

}
