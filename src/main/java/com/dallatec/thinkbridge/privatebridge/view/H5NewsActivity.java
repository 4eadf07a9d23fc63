/*
 * Shows a news page in an X5WebView and lets the page call back into the app. initData shows a
 * wait dialog, builds the page URL in the shared log buffer, and installs the JavaScript bridge
 * and the web clients. onResume loads that URL every time the activity comes to the front. A page
 * call to godetails is passed to the UI thread as an H5NewsOpenTask, and dismissLoading posts its
 * task in the same way. onDestroy takes the web view apart and nulls it.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;

public class H5NewsActivity extends BaseActivity {

    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    String newsId;
    /**
     * Shared MyApplication.logBuffer. initData empties it before appending, and it is cleared
     * right after the URL is read.
     */
    StringBuffer urlBuilder = MyApplication.logBuffer;
    private String newsUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除X5WebView缓存
        if (webView != null) {
            // History and cache are cleared first, then a blank page replaces the content, then
            // the views are removed, loading stops and the view is destroyed.
            webView.clearHistory();
            webView.clearCache(true);
            // 把前一个页面资源清空
            webView.loadUrl("about:blank");
            // 销毁 WebView
            webView.removeAllViews();
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the load happens on every resume and not once in onCreate, returning to the
        // activity reloads the news page from the start.
        loadNewsPage();
    }

    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    final void dismissLoading() {
        // The task is posted with runOnUiThread, so dismissLoading can be called from any thread.
        runOnUiThread(new H5NewsCallCompanyTask(this));
    }


    @Override
    protected void initData() {
        WaitDialog.show(this, "加载中···");
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new H5NewsCloseListener(this));
        newsId = getIntent().getStringExtra("id");
        urlBuilder.setLength(0);
        urlBuilder.append("https://api.company.example/").append("h5/company-news.html");
        newsUrl = urlBuilder.toString();
        urlBuilder.setLength(0);
        // setMixedContentMode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The JsInterface is exposed to page scripts under the name given here, so the page has to
        // use that same name to reach godetails.
        webView.addJavascriptInterface(new JsInterface(), "CompanyCallback");
        webView.setWebViewClient(new H5NewsWebViewClient(this));
        webView.setWebChromeClient(new H5NewsChromeClient(this));
    }

    public void loadNewsPage() {
        // newsUrl is set in initData, so this is only valid once initData has run.
        webView.loadUrl(newsUrl);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_h5news;
    }
    class JsInterface {
        final H5NewsActivity activity = H5NewsActivity.this;

        /**
         * This is not called on the UI thread. Post a runnable to invoke
         */
        @JavascriptInterface
        public void godetails(String id) {
            // The id from the page goes to H5NewsOpenTask together with this bridge, which holds a
            // reference to the outer activity.
            runOnUiThread(new H5NewsOpenTask(this, id));
        }

    }
}
