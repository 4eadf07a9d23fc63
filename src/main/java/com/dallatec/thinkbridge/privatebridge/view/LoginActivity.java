/*
 * Drives a login screen that accepts either a phone number with an SMS code or WeChat
 * authorization. Text watchers enable the send-code and login controls by field length. The
 * send-code click requests a code through ApiClient, and the login click validates the number and
 * hands it to PhoneLoginPresenter. The presenter reports back through the ResultCallback methods:
 * a wait dialog on start, saving the user and session values on success, and either a toast or the
 * phone-binding screen on error. handleMessage runs the resend countdown, one second per message,
 * through pageLoader.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter3.WechatLoginPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter3.PhoneLoginPresenter;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.MyUserBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;
import com.dallatec.thinkbridge.privatebridge.utils.PhoneValidator;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.c.g_2;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginActivity extends BaseActivity implements ResultCallback<MessageBean<UserInfoBean<UserInfoData>>>, Handler.Callback {
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.out_code)
    TextView outCode;
    @BindView(R.id.login_close)
    ImageView loginClose;
    @BindView(R.id.clause)
    TextView clause;
    @BindView(R.id.weixin_login)
    ImageView weixinLogin;
    WechatLoginPresenter wechatLoginPresenter;
    /**
     * These hold the latest lengths seen by the two watchers. The code watcher also reads
     * phoneLength, so the login button depends on both fields.
     */
    private int phoneLength;
    private int codeLength;
    /**
     * These are the login button backgrounds the code watcher swaps between; both are loaded in
     * initData.
     */
    private Drawable enabledButtonBg = null;
    private Drawable disabledButtonBg = null;
    /**
     * Captured when login is clicked and saved as the "phone" preference on success, so it holds
     * the number as typed rather than one returned by the server.
     */
    private String phone;
    /**
     * userName and unionId, together with imageUrl and gender below, are package-private and are
     * only read in onError, which forwards them to BindingPhoneActivity.
     */
    String userName;
    String unionId;
    /**
     * 为 true 时，onError 中跳转到绑定手机页面
     */
    boolean needBindPhone;
    private PhoneLoginPresenter loginPresenter;
    private MyUserBean userBean;
    private Set<String> pendingTags;
    private final TagAliasCallback aliasCallback = (s, s1, set) -> {

    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Every close, including the close icon and the end of a successful login, plays the bottom
     * exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.menu_bottom_silent, R.anim.menu_bottomactivity_out);
    }

    /**
     * Seconds left in the resend countdown; handleMessage lowers it by one per message.
     */
    int res = 60;
    /**
     * Receives the result of the WeChat getPlatformInfo call that is started from the WeChat icon.
     */
    private UMAuthListener umAuthListener = new ThirdPartyAuthListener(this);
    String imageUrl;
    String gender;

    @Override
    protected void initData() {
        // pageLoader receives this activity. handleMessage reschedules itself through it, and
        // onDestroy clears it.
        pageLoader = new cc.shinichi.library.c.b.a.a_2.a_3(this);
        loginPresenter = new PhoneLoginPresenter(this);
        enabledButtonBg = getResources().getDrawable(R.drawable.login_button_yes_style);
        disabledButtonBg = getResources().getDrawable(R.drawable.login_button_not_style);
        wechatLoginPresenter = new WechatLoginPresenter(this);
    }

    @Override
    protected void onPostCreateSetup() {
        super.onPostCreateSetup();
        // Tapping the WeChat icon asks UMShareAPI for WeChat platform info. onActivityResult must
        // forward results for this to complete.
        weixinLogin.setOnClickListener(v -> UMShareAPI.get(context).
                getPlatformInfo(this, g_2.WEIXIN, umAuthListener));
    }


    @Override
    protected void initListeners() {
        //关闭登录页面
        loginClose.setOnClickListener(view -> finish());
        //  用户点击《用户登录协议》，打开《用户登录协议》
        clause.setText(Html.fromHtml("点击登录，即表示已阅读并同意" + "<font color=\"#D33E42\">" + "《" + "用户登录协议" + "》" + "</font>"));
        clause.setOnClickListener(v -> {
            startActivity(new Intent(context, AgreementActivity.class));
        });
        editPhone.addTextChangedListener(new InputWatcher(true));
        editCode.addTextChangedListener(new InputWatcher(false));
        outCode.setOnClickListener(v -> {
            // "重新发送" is the label handleMessage sets when the countdown reaches 0. Only in that
            // state is res reset to 60, so a new countdown starts from a full minute.
            if (outCode.getText().toString().trim().equals("重新发送")) {
                res = 60;
            }
            // The number is sent as typed, with no format check here; the button itself is enabled
            // only at 11 characters.
            String str = editPhone.getText().toString().trim();
            ApiClient.getInstance().getService()
                    .getIdentifyingcode(str)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginSendCodeObserver(this));
        });
        loginText.setOnClickListener(view ->
        {
            phone = editPhone.getText().toString().trim();
            String userCode = editCode.getText().toString().trim();
            // An empty phone or code returns silently, with no toast.
            if (StringUtils.isEmpty(phone))
                return;
            if (StringUtils.isEmpty(userCode))
                return;
            boolean phone1 = PhoneValidator.isPhoneNumber(phone);
            if (phone1) {
                // Cleared before a phone login so that a failure shows a toast instead of opening
                // the phone-binding screen.
                needBindPhone = false;
                loginPresenter.loginByPhone(phone, userCode);
            } else
                ToastUtil.showToastBottom("手机号格式不正确");
        });
    }

    @Override
    public void onComplete() {
        // Closes the wait dialog opened in onRequestStart.
        com.kongzue.dialog.v2.WaitDialog.dismiss();
    }

    @Override
    public void onSuccess(MessageBean<UserInfoBean<UserInfoData>> messageBean) {
        ToastUtil.showToastBottom("登录成功");
        UserInfoData user_info = messageBean.getData().getUser_info();
        // jpush
        JPushInterface.setAlias(context, user_info.getPhone(), aliasCallback);
        // 保存用户信息到本地数据库
        AbstractDao myUserBeanDao = DatabaseManager.getInstance(this).getSession().getMyUserBeanDao();
        // The fixed key 1L with insertOrReplace keeps one local user row, which each login
        // overwrites.
        userBean = new MyUserBean(1L,
                user_info.getUsername(),
                user_info.getJob(),
                user_info.getPhone(),
                user_info.getCompany_name()
        );
        myUserBeanDao.insertOrReplace(userBean);
        userBean = null;
        String token = messageBean.getData().getToken();
        String status1 = messageBean.getData().getUser_info().getStatus();
        PrefsUtil.putString2("status", status1);
        PrefsUtil.putString2("token", token);
        PrefsUtil.putBoolean2("islogin", true);
        PrefsUtil.putString2("user_name", messageBean.getData().getUser_info().getNick());
        PrefsUtil.putString2("user_id", messageBean.getData().getUser_info().getId());
        PrefsUtil.putString2("phone", phone);
        // Records WeChat as bound when the returned unionid is non-empty.
        PrefsUtil.putBoolean2("isBindingWechat", !StringUtils.isEmpty(user_info.getUnionid()));
        // Status "1" forces user_type to "2"; any other status stores the server's user_type.
        if (status1.equals("1")) {
            // 在状态为1是，将角色设为2
            PrefsUtil.putString2("user_type", "2");
        } else {
            PrefsUtil.putString2("user_type", messageBean.getData().getUser_info().getUser_type());
        }
        PrefsUtil.putString2("type", "2");
        PrefsUtil.putString2("user_vip_status", user_info.getVip_status());
        // Routing by status: "1" opens AuthenticationActivity, "3" first saves the freeze note as
        // status_bak and then opens MainActivity, and anything else opens MainActivity directly.
        if (status1.equals("1")) {
            Intent mainIntent = new Intent(context, AuthenticationActivity.class);
            startActivity(mainIntent);
        } else if (status1.equals("3")) {
            PrefsUtil.putString2("status_bak", messageBean.getData().getUser_info().getFreeze_bak());
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        // Uses the overridden finish, so the exit animation plays after navigation starts.
        this.finish();
    }

    @Override
    public void onError(String msg) {
        // While needBindPhone is true, any error opens the binding screen with the saved profile
        // fields, and the message is not shown.
        if (needBindPhone) {
            Intent toBindPhoneIntent = new Intent(context, BindingPhoneActivity.class);
            toBindPhoneIntent.putExtra("imageUrl", imageUrl);
            toBindPhoneIntent.putExtra("gender", gender);
            toBindPhoneIntent.putExtra("name", userName);
            toBindPhoneIntent.putExtra("unionid", unionId);
            startActivity(toBindPhoneIntent);
            com.kongzue.dialog.v2.WaitDialog.dismiss();
        } else {
            ToastUtil.showToastBottom(msg);
        }
    }

    @Override
    public void onRequestStart() {
        // The wait dialog can be cancelled by the user.
        com.kongzue.dialog.v2.WaitDialog.show(context, "加载中···")
                .setCanCancel(true);
    }

    /**
     * 判断手机号码和验证码来确定获取验证码和登陆按钮的色值
     */
    class InputWatcher implements TextWatcher {
        /**
         * Selects which field this watcher serves: true for the phone field, false for the code
         * field.
         */
        private boolean isPhone = false;

        public InputWatcher(boolean isPhone) {
            this.isPhone = isPhone;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (isPhone) {
                phoneLength = charSequence.toString().length();
                // Exactly 11 characters enables sending a code. For example, 10 or 12 characters
                // dims the label to translucent red and disables it.
                if (phoneLength == 11) {
                    outCode.setTextColor(getResources().getColor(R.color.colorstatusBar));
                    outCode.setEnabled(true);
                } else {
                    outCode.setTextColor(Color.parseColor("#80D33E42"));
                    outCode.setEnabled(false);
                }
            } else {
                codeLength = charSequence.toString().length();
                // Login is enabled only when both lengths match. With a phone length of 11, typing
                // a sixth code digit enables it, and deleting one disables it again.
                if ((phoneLength == 11) && (codeLength == 6)) {
                    loginText.setBackground(enabledButtonBg);
                    loginText.setEnabled(true);
                } else {
                    loginText.setBackground(disabledButtonBg);
                    loginText.setEnabled(false);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // Each message lowers res and shows the remaining seconds. Starting from 60, the first
        // message shows 59, and the sixtieth reaches 0.
        res--;
        outCode.setText(res + "秒后重发");
        // At 0 the label becomes "重新发送", and both the send-code control and the phone field are
        // enabled again.
        if (res == 0) {
            outCode.setText("重新发送");
            outCode.setEnabled(true);
            editPhone.setEnabled(true);
        } else {
            // Posting the next empty message one second later keeps the countdown going until res
            // reaches 0.
            pageLoader.sendEmptyMessageDelayed(0, 1000);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so the WeChat authorization can deliver its
        // outcome to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through LoginActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (loginPresenter != null) {
            // Detaching the presenter stops later callbacks from reaching this activity.
            loginPresenter.detachView();
            loginPresenter = null;
        }
        // A null token removes every pending message, so the countdown cannot update views after
        // destruction.
        pageLoader.removeCallbacksAndMessages(null);
        pageLoader = null;
        if (pendingTags != null) {
            pendingTags.clear();
            pendingTags = null;
        }
        super.onDestroy();
    }
}
