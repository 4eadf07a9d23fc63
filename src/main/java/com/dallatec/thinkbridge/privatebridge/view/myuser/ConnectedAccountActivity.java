/*
 * Shows whether a WeChat account is linked and lets the user link or unlink it. The linked state
 * lives in the preference "isBindingWechat" and is rendered as a label by updateBindingText. A tap
 * on the WeChat row picks linking or unlinking by comparing that label. Linking goes through the
 * social SDK's getPlatformInfo with authListener, and unlinking goes through a confirmation dialog
 * and UnbindWechatPresenter. Both presenters were given this activity as their ResultCallback.
 * bindSuccess is set before each action and is written back by onSuccess as the new stored state.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.presenter3.UnbindWechatPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter3.BindWechatPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.c.g_2;

import java.util.Map;

public class ConnectedAccountActivity extends BaseActivity implements View.OnClickListener, ResultCallback<MessageBean> {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.connected_text)
    TextView connectedText;
    @BindView(R.id.weixin_connected_lin)
    LinearLayout weixinConnectedLin;
    /**
     * Application-wide cache map, emptied when the screen initialises and again after every
     * successful result.
     */
    Map<String, String> appCache = MyApplication.getCache();
    private com.kongzue.dialog.v2.CustomDialog dialog;
    private com.kongzue.dialog.v2.CustomDialog.BindView dialogBinder;
    private UnbindWechatPresenter unbindPresenter;

    /**
     * Direction of the action in progress: true while linking, false while unlinking. onSuccess
     * stores this value, and the dialog binder reads it to pick its layout.
     */
    boolean bindSuccess;
    UMAuthListener authListener = new ConnectedAccountAuthListener(this);
    BindWechatPresenter bindPresenter;
    String pendingMessage;


    /**
     * The text written here is also what onClick compares against, so the two literals must stay
     * identical.
     */
    private void updateBindingText() {
        if (PrefsUtil.getBoolean("isBindingWechat", false)) {
            connectedText.setText("已关联");
        } else {
            connectedText.setText("未关联");
        }
    }

    private void showUnbindDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.not_authincation_signout, null, false);

        // The binder is created once and reused, but it reads bindSuccess each time a dialog is
        // built. The same binder therefore gives a success notice after linking or an unlink
        // confirmation.
        if (dialogBinder == null) {
            dialogBinder = (dialog1, inflate1) -> {
                TextView notAuthinca = inflate1.findViewById(R.id.not_authincation_title);
                TextView authip = inflate1.findViewById(R.id.not_authincation_body);
                TextView notAuthincation = inflate1.findViewById(R.id.not_authincation);
                TextView goonAuthincation = inflate1.findViewById(R.id.goon_authincation);
                View hengtiao = inflate1.findViewById(R.id.not_authincation_line);

                notAuthincation.setText("取消");
                goonAuthincation.setText("确定");
                notAuthincation.setOnClickListener(v -> {
                    dialog.doDismiss();
                });

                // In unlink mode, confirm starts the unbind request on the presenter that initData
                // created with this activity as its callback.
                goonAuthincation.setOnClickListener(v -> {
                    if (bindSuccess) {
                        dialog.doDismiss();
                    } else {
                        unbindPresenter.unbindWechat();
                        dialog.doDismiss();
                    }
                });

                if (bindSuccess) {
                    notAuthinca.setText("关联成功");
                    authip.setText("您可以使用微信快速登录");
                    authip.setTextColor(getResources().getColor(R.color.color_666666));
                    notAuthincation.setVisibility(View.GONE);
                    hengtiao.setVisibility(View.GONE);
                } else {
                    authip.setText("解除关联后 将无法使用微信快速登录");
                    authip.setTextColor(getResources().getColor(R.color.color_333333));
                    notAuthinca.setVisibility(View.GONE);

                }

            };
        }
        // The field is replaced before showing, and the button handlers read dialog when clicked,
        // so they dismiss the dialog currently on screen.
        dialog = com.kongzue.dialog.v2.CustomDialog.build(this, inflate, dialogBinder).setCanCancel(true);
        dialog.showDialog();
    }

    @Override
    protected void initData() {
        appCache.clear();
        unbindPresenter = new UnbindWechatPresenter(this);
        bindPresenter = new BindWechatPresenter(this);

    }

    @Override
    protected void onPostCreateSetup() {
        super.onPostCreateSetup();
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        weixinConnectedLin.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connected_account;
    }

    @Override
    protected void initListeners() {
        //判断是否绑定 设置绑定状态显示文本
        updateBindingText();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left://返回
                finish();
                break;

            case R.id.weixin_connected_lin:
                // The choice relies on the label set by updateBindingText, not on the preference,
                // so the label must be current before the row is clicked.
                if (connectedText.getText().toString().trim().equals("未关联")) {

                    // Set before the request so a later onSuccess records the account as linked
                    // and shows the success dialog.
                    bindSuccess = true;
                    UMShareAPI.get(context).getPlatformInfo(ConnectedAccountActivity.this, g_2.WEIXIN, authListener);
                } else {
                    //已关联--解除关联
                    bindSuccess = false;
                    showUnbindDialog();
                }


                break;


        }
    }

    @Override
    public void onError(String message) {
        // A failure only hides the loading dialog; the stored state and the label stay as they
        // were.
        WaitDialog.dismiss();
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    public void onSuccess(MessageBean data) {
        appCache.clear();
        // Only a completed link shows the dialog, which in this mode is a one-button success
        // notice.
        if (bindSuccess) {
            showUnbindDialog();
        }
        // For example, after an unlink bindSuccess is false, so false is stored and
        // updateBindingText then shows "未关联".
        PrefsUtil.putBoolean2("isBindingWechat", bindSuccess);
        updateBindingText();
    }

    @Override
    public void onRequestStart() {
        WaitDialog.show(context, "加载中···").setCanCancel(true);
    }
}
