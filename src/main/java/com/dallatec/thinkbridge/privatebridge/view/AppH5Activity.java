/*
 * Loads a URL given as the "url" intent extra into a web view, shows the "title" extra in the
 * title bar, and offers a bottom share popup. The popup and ShareHelper are built once in
 * initSharePopup, after the page starts loading in initListeners. Every click first prepares share
 * media from the page currently shown, so shares follow the user's navigation inside the web view.
 * The title bar's left button finishes the activity and its right button opens or closes the
 * popup.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;
import com.dallatec.thinkbridge.privatebridge.utils.ShareHelper;
import com.umeng.socialize.c.g_2;

public class AppH5Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    private PopupWindow sharePopup;
    private String url;
    private String title;
    private ShareHelper shareHelper;
    private ClipboardManager clipboardManager;

    /**
     * Creates the popup once and wires all its buttons here. Unlike the event details screen,
     * nothing rewires them on open.
     */
    private void initSharePopup() {
        View shareView = LayoutInflater.from(this).inflate(R.layout.app_share_layout, null);
        sharePopup = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setOutsideTouchable(true);
        sharePopup.setFocusable(true);
        // A background drawable is needed for outside touches and the back key to dismiss the
        // popup.
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setAnimationStyle(R.style.anim_menu_bottombar);
        shareView.findViewById(R.id.share_radiobutton_weixin).setOnClickListener(this);
        shareView.findViewById(R.id.share_radiobutton_weixincircle).setOnClickListener(this);
        shareView.findViewById(R.id.share_radiobutton_weibo).setOnClickListener(this);
        shareView.findViewById(R.id.share_radiobutton_dingding).setOnClickListener(this);
        shareView.findViewById(R.id.share_radiobutton_copyurl).setOnClickListener(this);
        shareView.findViewById(R.id.share_radiobutton_email).setOnClickListener(this);
        shareView.findViewById(R.id.close_share).setOnClickListener(this);
        shareHelper = new ShareHelper(this);
    }

    /**
     * Closes the popup if showing. Otherwise it shows the popup at the given gravity, centred
     * horizontally, and dims the window to 0.6 alpha.
     */
    public void toggleSharePopup(int gravity) {
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        } else {
            sharePopup.showAtLocation((View) findViewById(android.R.id.content), (gravity | Gravity.CENTER_HORIZONTAL), 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.6f;
            getWindow().setAttributes(lp);
            // The dismiss listener takes this activity and is set again on every open.
            sharePopup.setOnDismissListener(new PopupDismissListener(this));
        }
    }

    @Override
    protected void initData() {
        // Runs before initListeners builds the popup in normal use, so these clicks rely on it
        // already existing when pressed.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        customTitleBar.getTitleBarRightBtn().setOnClickListener(this);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        // Either extra may be absent; the values are passed on to the title bar and web view as
        // they are.
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        customTitleBar.getTitleBarTitle().setText(title);
        webView.loadUrl(url);
        // Creates shareHelper, which every onClick call needs.
        initSharePopup();
    }

    @Override
    public void onClick(View v) {
        shareHelper.prepareMedia(webView.getUrl() + "&share=1", webView.getTitle(), "　", "");
        switch (v.getId()) {
            // The right title button and the popup's close button share one toggle, so the first
            // opens a hidden popup and the second closes a shown one.
            case R.id.title_bar_right:
            case R.id.close_share:
                toggleSharePopup(Gravity.BOTTOM);
                break;
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.share_radiobutton_weixin:
                // Each platform button shares the media prepared at the top of this method and
                // then closes the popup.
                shareHelper.shareToPlatform(g_2.WEIXIN);
                toggleSharePopup(Gravity.BOTTOM);
                break;
            case R.id.share_radiobutton_weibo:
                shareHelper.shareToPlatform(g_2.SINA);
                toggleSharePopup(Gravity.BOTTOM);
                break;
            case R.id.share_radiobutton_weixincircle:
                shareHelper.shareToPlatform(g_2.WEIXIN_CIRCLE);
                toggleSharePopup(Gravity.BOTTOM);
                break;
            case R.id.share_radiobutton_dingding:
                shareHelper.shareToPlatform(g_2.DINGTALK);
                toggleSharePopup(Gravity.BOTTOM);
                break;
            case R.id.share_radiobutton_email:
                shareHelper.shareToPlatform(g_2.EMAIL);
                toggleSharePopup(Gravity.BOTTOM);
                break;
            case R.id.share_radiobutton_copyurl:
                // Copies the page currently shown, not the "&share=1" form.
                ClipData clipData = ClipData.newPlainText("text", webView.getUrl());
                clipboardManager.setPrimaryClip(clipData);
                toggleSharePopup(Gravity.BOTTOM);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base class's setup.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_h5;
    }
}
