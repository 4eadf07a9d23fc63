/*
 * Runs a QR scanner screen that turns a scanned activity link into a sign-in flow. A decoded
 * string containing a fixed host has its last query value taken as `activityId`, and the full text
 * is sent to the scan presenter to load the activity details. The scan presenter and the check-in
 * presenter both report back through this class's `ResultCallback` methods. The `showingInfo` flag
 * tells `onSuccess` which reply arrived: details fill and open the sign-in dialog, and a
 * successful check-in shows a success popup and starts a countdown. Failures go to
 * `showErrorPopup`. `initListeners` fills the dialog that `initData` creates, so `initData` must
 * run first.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter.ActivityScanPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter.CheckInPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;
import com.dallatec.thinkbridge.privatebridge.utils.StatusBarHelper;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.popup.PopupWindowHelper;

import analytics.page.stats.PageTracker;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener, ResultCallback {

    private static final String TAG = "ScanActivity";
    private static final int REQUEST_CODE = 666;

    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    PopupWindowHelper popupHelper;
    /**
     * Reset to "0" on every scan and overwritten by the parsing loop, so a matching link with no
     * "=" leaves "0". Sent to the check-in presenter when the sign-in button is tapped.
     */
    private String activityId="0";

    private ActivityScanPresenter scanPresenter;//获取扫面到的二维码的内容
    private CheckInPresenter checkInPresenter;//签到
    private TextView titleView;
    private TextView timeView;
    private TextView addressView;
    private TextView signInButton;
    private TextView errorMessageView;
    PopupWindow errorPopup;
    private View errorWindowView;
    private TextView confirmButton;
    private AlertDialog signInDialog;

    /**
     * True after a scan starts a details load and false after the sign-in button starts a
     * check-in, so `onSuccess` can tell the two kinds of reply apart.
     */
    private boolean showingInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner and detaches the scan presenter before the base class tears down.
        mZXingView.onDestroy();
        scanPresenter.detachView();
        popupHelper = null;
        signInDialog = null;
        super.onDestroy();
    }


    @Override
    public void onRequestStart() {

    }

    @Override
    public void onError(String errorMsg) {
        // Every presenter error goes to the error popup, and `showErrorPopup` gives the exact text
        // "签到失败" its own message.
        showErrorPopup(errorMsg);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onResume() {
        PageTracker.onResume(this);
        // Camera and spotting are restarted here and in `onStart`, because `onStop` stops the
        // camera.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    public void showLoading(boolean isLoading) {

    }

    /**
     * Called by the scanner delegate with the decoded text, and this is where the details request
     * starts.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty result shows the error popup with a rescan label.
        if (StringUtils.isEmpty(result)){
            confirmButton.setText("重新扫描");
            showErrorPopup("非常抱歉，扫码操作失败" +
                    "您可尝试重新扫描～");
        }else {
            //查阅参数
            activityId = "0";
            // Text without the fixed host only prompts the user to scan the right kind of code,
            // and no request is made.
            if (result.contains("api.company.example")) {
                // The "?" is escaped because `split` takes a regular expression, where "?" is a
                // quantifier.
                String[] params = result.split("\\?");
                if (params != null) {
                    // Each "?"-separated piece containing "=" overwrites activityId with the text
                    // after its last "=", so the last parameter wins. For example,
                    // ".../detail?id=42" and ".../detail?from=qr&id=42" give "42".
                    for (int i = 0; i < params.length; i++) {
                        if (params[i].contains("=")){
                            activityId = params[i];
                            int index = activityId.lastIndexOf("=");
                            activityId = activityId.substring(index + 1, activityId.length());
                        }

                    }
                }
                //获取活动详情
                showingInfo = true;
                // The whole scanned text is passed to the presenter, not the parsed id, and the id
                // is kept only for the later check-in.
                scanPresenter.load(result);
            } else {
                showErrorPopup("请扫描私享桥活动二维码");
            }
        }

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }


    @Override
    protected int getLayoutId() {
        // This also makes the status bar translucent on releases above KitKat, as a side effect
        // each time the base class asks for the layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarHelper.setTranslucentStatusBar(this);
        }
        return R.layout.activity_scan;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning resumes after any returned activity, whatever the request or result code.
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void initData() {
        // Both presenters get this activity as their callback, so their replies arrive in
        // `onSuccess` and `onError`.
        mZXingView.setDelegate(this);
        setSupportActionBar(toolbar);
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new ScanFinishClickListener(this));
        scanPresenter = new ActivityScanPresenter(this);
        checkInPresenter = new CheckInPresenter(this);
        // The dialog is only created here, and `initListeners` supplies its content view.
        signInDialog = new AlertDialog.Builder(this, R.style.edit_AlertDialog_style).create();
        initErrorPopup();
        popupHelper = new PopupWindowHelper(this);
        // The success popup is 185 dp wide, and -2 is `WRAP_CONTENT` for the height.
        popupHelper.setSize(DensityUtils.dp2px(this, 185.0F), -2);
        popupHelper.setDismissCallback(new ScanDismissListener(this));
    }

    private void initErrorPopup() {
        // The error popup is 275 dp wide with a wrapping height. The outside-touchable, background
        // and focusable settings together let a tap outside or the back key close it.
        errorPopup = new PopupWindow(DensityUtils.dp2px(this, 275.0F), -2);
        errorPopup.setOutsideTouchable(true);
        errorPopup.setBackgroundDrawable(new BitmapDrawable());
        errorPopup.setFocusable(true);
        errorPopup.setAnimationStyle(R.style.anim_menu_bottombar);
        errorWindowView = LayoutInflater.from(this).inflate(R.layout.scan_error_window_layout, null);
        errorMessageView = errorWindowView.findViewById(R.id.scan_error_window_msg);
        confirmButton = errorWindowView.findViewById(R.id.scan_error_window_confirm);
        confirmButton.setOnClickListener(new ScanDialogDismissClickListener(this));
    }

    @Override
    protected void initListeners() {
        signInDialog.setCanceledOnTouchOutside(true);
        // The inflated text views are kept in fields so `onSuccess` can fill them for each scanned
        // activity.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.window_signin_layout, null, false);
        ImageView wrongView = dialogView.findViewById(R.id.window_wrong_close);
        titleView = dialogView.findViewById(R.id.window_signin_title);
        timeView = dialogView.findViewById(R.id.window_signin_time);
        addressView = dialogView.findViewById(R.id.window_signin_address);
        signInButton = dialogView.findViewById(R.id.window_singnin_button);
        // The sign-in button and the close icon both route to `onClick`, which tells them apart by
        // view id.
        signInButton.setOnClickListener(this);
        wrongView.setOnClickListener(this);
        signInDialog.setView(dialogView);
        signInDialog.setOnDismissListener(new ScanDialogDismissListener(this));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onSuccess(Object object) {
        // Both replies must be a `MessageBean`, and in either branch a `ret` other than 200 leaves
        // the screen unchanged.
        if (showingInfo){
            MessageBean messageBean = (MessageBean) object;
            if (messageBean.getRet() == 200){
                // This is an unchecked cast, so a details reply must carry a
                // `CollectionList<ActivityInfoBean>`.
                CollectionList<ActivityInfoBean> list = (CollectionList<ActivityInfoBean>) messageBean.getData();
                ActivityInfoBean baseInfo = list.getInfo();
                titleView.setText(baseInfo.getTitle());
                String time_start =  baseInfo.getActivity_start_time();
                String time_end = baseInfo.getActivity_end_time();
                String time_start_value = "";
                String time_leave_value = ""; //活动开始和离开时间
                // An empty timestamp leaves its half blank; with only an end time the text becomes
                // "\n" followed by the formatted end and "结束".
                if (!StringUtils.isEmpty(time_start)){
                    time_start_value = DateUtils.formatTimestamp(time_start,"yyyy/MM/dd HH:mm") + "　开始";
                }
                if (!StringUtils.isEmpty(time_end)){
                    time_leave_value = DateUtils.formatTimestamp(time_end,"yyyy/MM/dd HH:mm") + "　结束";
                }
                timeView.setText(time_start_value + "\n" + time_leave_value);
                String address = baseInfo.getAddress();
                addressView.setText(StringUtils.nonEmptyOrPlaceholder(address));
                // Only "0" enables the button, and any other value shows the greyed, disabled
                // state.
                if (baseInfo.is_register().equals("0")){//未报名
                    signInButton.setText("立即签到");
                    signInButton.setEnabled(true);
                    signInButton.setTextColor(getResources().getColor(R.color.signin_button_color));
                    signInButton.setBackground(getResources().getDrawable(R.drawable.shape_window_signin_button_pressed_no));
                }else {//已报名
                    signInButton.setText("已签到");
                    signInButton.setBackground(getResources().getDrawable(R.drawable.shape_window_signin_bg_yisign));
                    signInButton.setTextColor(Color.parseColor("#999999"));
                    signInButton.setEnabled(false);
                }
                // The dialog is shown before its window attributes are changed. Its width is 80%
                // of the display, for example 864 px on a 1080 px screen. Because the height is
                // `WRAP_CONTENT` (-2), `y` becomes (int)(-2 × 0.5) = -1.
                signInDialog.show();
                Display d = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = signInDialog.getWindow().getAttributes();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width =((int)(d.getWidth() * 0.8));
                params.y = ((int) (params.height*0.5));
                signInDialog.getWindow().setAttributes(params);
            }
        }else {
            MessageBean messageBean = (MessageBean) object;
            if (messageBean.getRet() == 200){
                // The success layout is loaded into the helper popup and centred. The timer runs
                // for 3000 ms and ticks every 10 ms.
                popupHelper.setContentLayout(R.layout.sign_sccuess_layout);
                popupHelper.togglePopup(Gravity.CENTER);
                CountDownTimer countDownTimer = new ScanCountdownTimer(this,3000,10);
                countDownTimer.start();
            }
        }

    }

    /**
     * This acts as a toggle. If the popup is already open, the call updates the text but closes
     * the popup instead of showing it again.
     */
    public void showErrorPopup(String error) {
        errorPopup.setContentView(errorWindowView);
        // Only this exact text changes the button label, so other errors keep whatever label was
        // set last, such as "重新扫描" after an empty scan.
        if (error.equals("签到失败")) {
            errorMessageView.setText("非常抱歉，您的签到失败，请尝试重新签到～");
            confirmButton.setText("重新签到");
        } else {
            errorMessageView.setText(error);
        }
        if (errorPopup.isShowing()) {
            errorPopup.dismiss();
        } else {
            errorPopup.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // The activity window is dimmed to 60% opacity while the popup is open, and a new
            // dismiss listener is attached on each show.
            params.alpha = 0.6f;
            getWindow().setAttributes(params);
            errorPopup.setOnDismissListener(new ScanPopupDismissListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.scan_error_window_confirm:
                popupHelper.togglePopup(Gravity.CENTER);
                break;
            case R.id.window_singnin_button:
                //开始签到
                checkInPresenter.load(activityId);
                showingInfo = false;
                signInDialog.dismiss();
                break;
            case R.id.window_wrong_close:
                signInDialog.dismiss();
                break;
        }
    }
}
