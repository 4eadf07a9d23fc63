/*
 * Shows the details of one event whose id arrives as the "id" intent extra. A web view renders the
 * page for that id, while ActivityDetailPresenter fetches the same record and reports back through
 * onSuccess or onError. onSuccess builds the share link and share text, hands them to ShareHelper,
 * and sets the enroll button's label, colours and enabled state from sub_status and status_status.
 * onClick then decides what a press does by reading that label back. The activity registers with
 * ObserverRegistry in getLayoutId and unregisters in onDestroy, and refresh reruns the presenter
 * load for the same id.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.Refreshable;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.presenter.ActivityDetailPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ObserverRegistry;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.ShareHelper;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.payment.PaymentActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.c.g_2;

/**
 * Acts as its own presenter callback, click listener for every button including those inside the
 * share popup, and Refreshable target.
 */
public class ActivityDetailsActivity extends BaseActivity implements ResultCallback<MessageBean<CollectionList<ActivityInfoBean>>>, View.OnClickListener, Refreshable {
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.activity_details_enroll)
    Button activityDetailsEnroll;
    @BindView(R.id.buttom_share)
    TextView buttomShare;
    private ActivityDetailPresenter presenter;
    private PopupWindow sharePopup;
    private ShareHelper shareHelper;
    private ClipboardManager clipboardManager;
    /**
     * Full share link built in onSuccess. It stays null until a load succeeds, so copying the link
     * before then copies null.
     */
    private String shareUrl;
    /**
     * Points at the shared buffer in MyApplication; onDestroy clears that shared buffer's contents
     * as well as dropping this reference.
     */
    private StringBuffer urlBuilder;
    private String baseUrl;
    private boolean flag;
    private Button rightTitleButton;
    private View shareView;
    /**
     * Every toggle call in this class passes this value, so the popup always opens at the bottom,
     * centred horizontally.
     */
    private int sharePopupGravity = Gravity.BOTTOM;
    /**
     * Set from the loaded record and sent as the "id" extra to PaymentActivity, which therefore
     * gets this value and not activityId.
     */
    private String activityUserId;
    private String activityId;
    /**
     * Copied from the loaded record and forwarded to EnrollActivity on both enroll and re-enroll.
     */
    private String ticketInterest;

    /**
     * Opens the popup if hidden and closes it if shown. Opening dims the whole window to 0.6
     * alpha, and the dismiss listener set here puts alpha back to 1, so any way the popup closes
     * also undims the screen. The listener is set again on each open and replaces the previous
     * one.
     */
    public void toggleSharePopup(int gravity) {
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        } else {
            // OR-ing CENTER_HORIZONTAL into the gravity means BOTTOM becomes bottom-centre; the
            // popup is anchored to the content root with no offset.
            sharePopup.showAtLocation((View) findViewById(android.R.id.content), (gravity | Gravity.CENTER_HORIZONTAL), 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.6f;
            getWindow().setAttributes(lp);

            sharePopup.setOnDismissListener(
                    () -> {
                        WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                        lp1.alpha = 1f;
                        getWindow().setAttributes(lp1);
                    });
        }
    }

    @Override
    protected void initData() {
        // The wait dialog is cancelable, so the user can close it with back.
        WaitDialog.show(this, "加载中···").setCanCancel(true);
        // If the extra is absent, activityId is null, and StringBuffer.append writes the text
        // "null" into the URLs below.
        activityId = getIntent().getStringExtra("id");
        rightTitleButton = customTitleBar.getTitleBarRightBtn();
        // urlBuilder is the shared MyApplication.logBuffer, not a private buffer. Every use here
        // calls setLength(0), appends and then calls setLength(0) again, so no stale text is
        // prefixed onto a URL.
        urlBuilder = MyApplication.logBuffer;
        baseUrl = "http://api.service.example/";
        urlBuilder.setLength(0);
        urlBuilder.append(baseUrl).append("h5/activity_details.html?id=").append(activityId);
        webView.loadUrl(urlBuilder.toString());
        urlBuilder.setLength(0);
        presenter = new ActivityDetailPresenter(this);
        // Starts the data request; its result arrives in onSuccess or onError.
        presenter.load(activityId);
        //不加载混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new DetailWebViewClient(this));
        webView.setWebChromeClient(new ActivityDetailsWebChromeClient(this));
        // Used only by the copy-link button.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        buttomShare.setOnClickListener(this);
        rightTitleButton.setOnClickListener(this);
        activityDetailsEnroll.setOnClickListener(this);
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        // Kept in a field because the share button's click handler looks up the popup's buttons in
        // this view each time it opens.
        shareView = LayoutInflater.from(this).inflate(R.layout.app_share_layout, null);
        sharePopup = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setOutsideTouchable(true);
        sharePopup.setFocusable(true);
        // PopupWindow needs a background drawable set for outside touches and the back key to
        // dismiss it.
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setAnimationStyle(R.style.anim_menu_bottombar);
        // Created before onSuccess can call prepareMedia on it.
        shareHelper = new ShareHelper(this);
    }

    @Override
    protected int getLayoutId() {
        // Registration happens as a side effect of the base class asking for the layout; onDestroy
        // undoes it.
        ObserverRegistry.getInstance().register(this);
        return R.layout.activity_activitydetails;
    }

    /**
     * Calls the page's callactivity function with the event id. Posting to the UI thread lets
     * callers on any thread use it, since the web view must be touched on the UI thread.
     */
    public void refreshWebJs() {
        runOnUiThread(() -> {
            urlBuilder.setLength(0);
            // The id goes between the parentheses without quotes. For example, id 42 gives
            // javascript:callactivity(42), so the script receives whatever literal the id text
            // forms.
            urlBuilder.append("javascript:").append("callactivity").append("(").append(activityId).append(")");
            webView.loadUrl(urlBuilder.toString());
            urlBuilder.setLength(0);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so it can finish share flows that went through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_details_enroll:
                // Dispatches on the label onSuccess wrote. "我要报名" is never written in this file,
                // so it can only be the button's initial text. Labels with no case here, such as
                // "审核中", "已报名" or an empty string, make a press do nothing.
                switch (activityDetailsEnroll.getText().toString().trim()) {
                    case "我要报名":
                        Intent enrollIntent = new Intent(this, EnrollActivity.class);
                        enrollIntent.putExtra("id", activityId);
                        enrollIntent.putExtra("ticket_interest", ticketInterest);
                        startActivity(enrollIntent);
                        break;
                    case "去支付":
                        Intent paymentIntent = new Intent(this, PaymentActivity.class);
                        paymentIntent.putExtra("id", activityUserId);
                        // pay_type "1" is passed unchanged to PaymentActivity.
                        paymentIntent.putExtra("pay_type", "1");
                        startActivity(paymentIntent);
                        break;
                    case "重新报名":
                        Intent serviceIntent = new Intent(this, EnrollActivity.class);
                        serviceIntent.putExtra("id", activityId);
                        // Same screen as the first enroll, plus is_again set to true.
                        serviceIntent.putExtra("is_again", true);
                        serviceIntent.putExtra("ticket_interest", ticketInterest);
                        startActivity(serviceIntent);
                        break;
                }
                break;
            case R.id.buttom_share:
                // The popup's buttons are wired on every open. Setting the same listener again
                // just replaces it, so repeated opens add no extra handlers.
                shareView.findViewById(R.id.share_radiobutton_weixin).setOnClickListener(this);
                shareView.findViewById(R.id.share_radiobutton_weixincircle).setOnClickListener(this);
                shareView.findViewById(R.id.share_radiobutton_weibo).setOnClickListener(this);
                shareView.findViewById(R.id.share_radiobutton_dingding).setOnClickListener(this);
                shareView.findViewById(R.id.share_radiobutton_copyurl).setOnClickListener(this);
                shareView.findViewById(R.id.share_radiobutton_email).setOnClickListener(this);
                shareView.findViewById(R.id.close_share).setOnClickListener(this);
                toggleSharePopup(sharePopupGravity);
                break;
            // This button only becomes visible when onSuccess sees status "6" or "8".
            case R.id.title_bar_right:
                Intent intent = new Intent(this, InvoiceActivity.class);
                intent.putExtra("id", activityId);
                startActivity(intent);
                break;
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.share_radiobutton_weixin:
                // Each share target passes its platform constant to ShareHelper and then closes
                // the popup. The media shared is whatever onSuccess last prepared.
                shareHelper.shareToPlatform(g_2.WEIXIN);
                toggleSharePopup(sharePopupGravity);
                break;
            case R.id.share_radiobutton_weibo:
                shareHelper.shareToPlatform(g_2.SINA);
                toggleSharePopup(sharePopupGravity);
                break;
            case R.id.share_radiobutton_weixincircle:
                shareHelper.shareToPlatform(g_2.WEIXIN_CIRCLE);
                toggleSharePopup(sharePopupGravity);
                break;
            case R.id.share_radiobutton_dingding:
                shareHelper.shareToPlatform(g_2.DINGTALK);
                toggleSharePopup(sharePopupGravity);
                break;
            case R.id.share_radiobutton_email:
                shareHelper.shareToPlatform(g_2.EMAIL);
                toggleSharePopup(sharePopupGravity);
                break;
            case R.id.share_radiobutton_copyurl:
                // Copies shareUrl, the link with the user's id, not the page URL loaded into the
                // web view.
                ClipData clipData = ClipData.newPlainText("text", shareUrl);
                clipboardManager.setPrimaryClip(clipData);
                toggleSharePopup(sharePopupGravity);
                ToastUtil.showToastBottom("复制链接成功");
                break;
            case R.id.close_share:
                toggleSharePopup(sharePopupGravity);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The web view is cleared, stopped and destroyed before its reference is dropped. The null
        // check matters because unbinding can already have set it to null.
        super.onDestroy();
        ObserverRegistry.getInstance().unregister(this);
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.removeAllViews();
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        // Assumes initListeners ran, since sharePopup is created only there.
        sharePopup.dismiss();
        sharePopup = null;
        shareHelper = null;
        // Clears the application-wide buffer, then drops only this activity's reference to it.
        urlBuilder.setLength(0);
        urlBuilder = null;
        // Releases the share SDK's hold on this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showToastBottom(message);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<ActivityInfoBean>> bean) {
        // A record with no info leaves the button unchanged and shareUrl null.
        ActivityInfoBean infoBean = bean.getData().getInfo();
        if (infoBean == null) {
            return;
        }
        urlBuilder.setLength(0);
        urlBuilder.append(baseUrl).append("h5/share/activity_details.html?id=").append(activityId).append("&name=").append(PrefsUtil.getString("user_id",
                ""));
        shareUrl = urlBuilder.toString();
        urlBuilder.setLength(0);
        String activityStartTime = DateUtils.formatTimestamp(infoBean.getActivity_start_time(), "yyyy/MM/dd HH:mm");
        String activityEndTime = DateUtils.formatTimestamp(infoBean.getActivity_end_time(), "yyyy/MM/dd HH:mm");
        urlBuilder.append("时间:　").append(activityStartTime).append("  ——  ").append(activityEndTime);
        shareHelper.prepareMedia(shareUrl, infoBean.getTitle(), urlBuilder.toString(), infoBean.getImg()
        );
        urlBuilder.setLength(0);
        // These two are stored before the early return below, so they are set even for an ended
        // event.
        activityUserId = infoBean.getActivity_user_id();
        ticketInterest = infoBean.getTicket_interest();
        String text;
        // sub_status 4 turns the button grey, disables it and labels it "已结束". The return skips
        // the status_status mapping entirely.
        if (infoBean.getSub_status() == 4) {
            activityDetailsEnroll.setTextColor(Color.parseColor("#999999"));
            activityDetailsEnroll.setBackgroundColor(Color.parseColor("#DBD8D3"));
            activityDetailsEnroll.setEnabled(false);
            activityDetailsEnroll.setText("已结束");
            return;
        }
        String statusStatus = infoBean.getStatus_status();
        // A null or empty status leaves the label as it was.
        if (!StringUtils.isEmpty(statusStatus)) {
            // Maps the status to a label. "2" leads to payment and "3" to re-enroll in onClick.
            // "6" and "8" also show the invoice button, "6", "7" and "8" grey the button but keep
            // it enabled, and an unknown status blanks the label.
            switch (statusStatus) {
                case "1":
                    text = "审核中";
                    break;
                case "2":
                    text = "去支付";
                    break;
                case "7":
                    text = "已报名";
                    activityDetailsEnroll.setTextColor(Color.parseColor("#999999"));
                    activityDetailsEnroll.setBackgroundColor(Color.parseColor("#DBD8D3"));
                    break;
                case "6":
                    text = "已报名";
                    rightTitleButton.setVisibility(View.VISIBLE);
                    activityDetailsEnroll.setTextColor(Color.parseColor("#999999"));
                    activityDetailsEnroll.setBackgroundColor(Color.parseColor("#DBD8D3"));
                    break;
                case "3":
                    text = "重新报名";
                    break;
                case "8":
                    text = "已报名";
                    rightTitleButton.setVisibility(View.VISIBLE);
                    activityDetailsEnroll.setTextColor(Color.parseColor("#999999"));
                    activityDetailsEnroll.setBackgroundColor(Color.parseColor("#DBD8D3"));
                    break;
                default:
                    text = "";
                    break;
            }
            activityDetailsEnroll.setText(text);
        }
    }

    @Override
    public void refresh() {
        // Reloads the same id; the result comes back through onSuccess again.
        presenter.load(activityId);
    }
}
