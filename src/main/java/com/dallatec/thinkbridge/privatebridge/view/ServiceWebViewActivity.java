/*
 * Shows a web page in an X5WebView under a custom title bar, with a loading dialog; the page's
 * address, title and share details arrive as intent extras. initData prepares the window, the
 * title view and the dialog. onPostCreateSetup wires the title-bar buttons and the progress
 * client. initListeners reads the extras, loads the page and builds ShareHelper and the share
 * popup; it uses titleView, so initData has to run before it. The fromStart extra decides whether
 * sharing is offered and whether leaving returns to MainActivity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.popup.DropDownPopup;
import com.dallatec.thinkbridge.privatebridge.utils.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ServiceWebViewActivity extends BaseActivity implements DropDownPopup.OnPositionListener, View.OnClickListener {

    @BindView(R.id.web_view)
    X5WebView mWebView;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customtitlebar;
    private String url;
    private TextView titleView;
    private StringBuffer cacheBuffer = MyApplication.logBuffer;
    private String imageUrl;
    private String authorName;
    /**
     * The share popup opens from the bottom edge, centred horizontally.
     */
    private int popupGravity = Gravity.BOTTOM;
    private ShareHelper shareHelper;
    private DropDownPopup sharePopup;
    private String shareUrl;
    private String title;
    private String newsId;
    private boolean fromStart;


    // 让webview支持硬件加速
    private void enableHardwareAcceleration() {
        // Build.VERSION.SDK is a string; if parsing it throws, the exception is swallowed and the
        // flag is simply not set.
        try {
            int sdkInt = Integer.parseInt(android.os.Build.VERSION.SDK);
            if (sdkInt >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }

    }

    /**
     * sharePopup is built only in initListeners after a non-empty url, so this needs that step to
     * have run.
     */
    public void toggleSharePopup(int gravity) {
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        } else {
            sharePopup.showAtLocation((View) findViewById(android.R.id.content), gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Showing the popup dims the whole window to 0.6 opacity. The dismiss listener
            // restores full opacity however the popup closes, including an outside touch.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.6f;
            getWindow().setAttributes(lp);
            sharePopup.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            });
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_web_view;
    }


    @Override
    protected void initData() {
        enableHardwareAcceleration();

        // 设置标题
        titleView = customtitlebar.getTitleBarTitle();
        //加载对话框
        com.kongzue.dialog.v2.WaitDialog.show(this, "加载中···").setCanCancel(true);
    }

    @Override
    protected void onPostCreateSetup() {
        customtitlebar.getTitleBarLeftBtn().setOnClickListener(view -> {
            // With fromStart the left button opens MainActivity before finishing; otherwise it
            // only finishes, the same as the back key.
            if (fromStart) {
                startActivity(new Intent(this, MainActivity.class));
                ServiceWebViewActivity.this.finish();
            } else {
                ServiceWebViewActivity.this.finish();
            }
        });
        customtitlebar.getTitleBarRightBtn().setOnClickListener(this);
        mWebView.setWebChromeClient(new ProgressWebChromeClient(this));
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        //接收参数
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        newsId = intent.getStringExtra("id");
        authorName = intent.getStringExtra("author_name");
        imageUrl = intent.getStringExtra("img");
        fromStart = intent.getBooleanExtra("isStart", false);
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // An empty url only shows a toast and closes the loading dialog; nothing is loaded.
        if (StringUtils.isEmpty(url)) {
            ToastUtil.showToastBottom("地址为空");
            com.kongzue.dialog.v2.WaitDialog.dismiss();
            return;
        }

        //控制是不是显示分享按钮
        if (!fromStart) {
            shareUrl = url + "?type=2";
            url = url + "?type=1";
            customtitlebar.getTitleBarRightBtn().setVisibility(View.VISIBLE);
        }

        //加载网页
        mWebView.loadUrl(url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 兼容模式：HTTPS 页面不加载 HTTP 的脚本等主动内容
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //当前界面实现OnPositionListener接口，所以直接传this
        shareHelper = new ShareHelper(this);
        // ShareHelper receives the share url, title, author name and image url read above.
        shareHelper.prepareMedia(shareUrl, title, authorName, imageUrl);

        sharePopup = new DropDownPopup.Builder(this)
                .setContentLayout(R.layout.app_share_layout)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.anim_menu_bottombar)
                .setOutsideTouchable(true)
                .setOnPositionListener(this)
                .build();
    }

    @Override
    public void onPositionSelected(View view, int position) {
        // Receives the popup's content view and routes its five share buttons and its close button
        // to onClick.
        view.findViewById(R.id.share_radiobutton_weixin).setOnClickListener(this);
        view.findViewById(R.id.share_radiobutton_weixincircle).setOnClickListener(this);
        view.findViewById(R.id.share_radiobutton_weibo).setOnClickListener(this);
        view.findViewById(R.id.share_radiobutton_dingding).setOnClickListener(this);
        view.findViewById(R.id.share_radiobutton_email).setOnClickListener(this);
        view.findViewById(R.id.close_share).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each share option shares first and then calls toggleSharePopup, which closes the popup
        // because it is showing. close_share and the title bar's right button only toggle it.
        switch (view.getId()) {
            case R.id.close_share:
                toggleSharePopup(popupGravity);
                break;
            case R.id.share_radiobutton_weixin:
                shareHelper.shareToPlatform(SHARE_MEDIA.WEIXIN);
                toggleSharePopup(popupGravity);
                break;
            case R.id.share_radiobutton_weixincircle:
                shareHelper.shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                toggleSharePopup(popupGravity);
                break;
            case R.id.share_radiobutton_weibo:
                shareHelper.shareToPlatform(SHARE_MEDIA.SINA);
                toggleSharePopup(popupGravity);
                break;
            case R.id.share_radiobutton_dingding:
                shareHelper.shareToPlatform(SHARE_MEDIA.DINGTALK);
                toggleSharePopup(popupGravity);
                break;
            case R.id.share_radiobutton_email:
                shareHelper.shareToPlatform(SHARE_MEDIA.EMAIL);
                toggleSharePopup(popupGravity);
                break;

            case R.id.title_bar_right:
                toggleSharePopup(popupGravity);
                break;

            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mWebView is set to null after destroy, so this check stops a repeated pass from touching
        // a destroyed view; clearCache(true) also removes cached files on disk.
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.removeAllViews();
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the title bar's left button, and the event is still passed to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromStart) {
                startActivity(new Intent(this, MainActivity.class));
                ServiceWebViewActivity.this.finish();
            } else {
                ServiceWebViewActivity.this.finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

}
