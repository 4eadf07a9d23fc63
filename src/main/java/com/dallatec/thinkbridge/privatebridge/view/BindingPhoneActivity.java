/*
 * Runs the phone-binding screen shown after a social login. It reads the social profile passed in
 * the Intent and lets the user request an SMS code, with a 60-second resend countdown driven by
 * handleMessage. It then sends phone, code and profile to BindPhonePresenter, which reports back
 * through the ResultCallback methods. On success it stores the user in the database and in
 * PrefsUtil, then opens the next screen according to the returned status.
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

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter3.BindPhonePresenter;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.MyUserBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.utils.PhoneValidator;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;
import com.dallatec.thinkbridge.privatebridge.utils.http.ApiClient;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;

/**
 * Acts both as the presenter's result callback (onRequestStart, onSuccess, onError, onComplete)
 * and as the handler callback for the resend countdown.
 */
public class BindingPhoneActivity extends BaseActivity implements ResultCallback<MessageBean<UserInfoBean<UserInfoData>>>, Handler.Callback {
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
    //登录按钮处于可用状态的背景
    private Drawable loginEnabledBackground = null;
    //登录按钮处于不可用状态的背景
    private Drawable loginDisabledBackground = null;
    /**
     * phoneLength and codeLength are written by the two PhoneCodeTextWatcher instances and read
     * together to decide whether login is enabled.
     */
    private int phoneLength;
    private int codeLength;
    private MyUserBean userBean;
    private BindPhonePresenter bindPresenter;
    private String phone;
    /**
     * Seconds left before the code can be requested again. handleMessage decrements it, and a
     * click while the button reads "重新发送" resets it to 60.
     */
    int countdownSeconds = 60;
    private String imageUrl;
    private String nickname;
    private String gender;
    private Set<String> tagSet;
    private String unionId;
    private String pendingValue;

    /**
     * This map is the shared cache from MyApplication, not a private map. It is cleared in
     * initData and again after a successful bind, so values from other screens are not sent.
     */
    private Map<String, String> requestParams = MyApplication.getCache();

    /**
     * JPush设置别名的回调
     */
    private final TagAliasCallback aliasCallback = new EmptyTagAliasCallback(this);

    /**
     * Every exit, including the close button and the end of onSuccess, plays this slide-out
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.menu_bottom_silent, R.anim.menu_bottomactivity_out);
    }

    /**
     * Each message lowers the counter before showing it, so starting from 60 the first tick shows
     * "59秒后重发". When it reaches 0, after 60 ticks, the code button and phone field are enabled
     * again and no further message is queued.
     */
    @Override
    public boolean handleMessage(Message msg) {
            countdownSeconds--;
            outCode.setText(countdownSeconds + "秒后重发");
            if (countdownSeconds == 0) {
                outCode.setText("重新发送");
                outCode.setEnabled(true);
                editPhone.setEnabled(true);
            } else {
                // Re-queues the tick one second later, which keeps the countdown going until it
                // reaches zero.
                pageLoader.sendEmptyMessageDelayed(0, 1000);
            }
            return true;
    }


    @Override
    protected void initListeners() {
        clause.setText(Html.fromHtml("点击登录，即表示已阅读并同意<font color=\"#D33E42\">《用户登录协议》</font>"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the UMeng share SDK so that its social-login flows receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        if (bindPresenter != null) {
            bindPresenter.detachView();
            bindPresenter = null;
        }
        // Drops any queued countdown tick, so handleMessage cannot touch views after the activity
        // is destroyed.
        pageLoader.removeCallbacksAndMessages(null);
        pageLoader = null;
        if(tagSet != null){
            tagSet.clear();
            tagSet = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showToastBottom(error);
        WaitDialog.dismiss();
    }

    @Override
    protected void initData() {
        // Starts from an empty shared map so that a bind request carries only the keys set on this
        // screen.
        requestParams.clear();
        pageLoader = new cc.shinichi.library.c.b.a.a_2.a_3(this);
        bindPresenter = new BindPhonePresenter(this);
        //登录按钮处于可用状态的背景
        loginEnabledBackground = getResources().getDrawable(R.drawable.binding_phone_button_yes_style);
        //登录按钮处于不可用状态的背景
        loginDisabledBackground = getResources().getDrawable(R.drawable.binding_phone_button_not_style);
        // These extras fill the nickname, headimgurl, sex and unionid entries of the bind request.
        // Missing extras are sent as null values.
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("imageUrl");
        gender = intent.getStringExtra("gender");
        nickname = intent.getStringExtra("name");
        unionId = intent.getStringExtra("unionid");
    }


    /**
     * Wires up close, agreement, text watchers, send-code and login clicks.
     */
    @Override
    protected void onPostCreateSetup() {
            super.onPostCreateSetup();
            loginClose.setOnClickListener(l -> finish());
            clause.setOnClickListener(l ->startActivity(new Intent(context,AgreementActivity.class)));
            // The two watchers share one class. The flag picks whether an edit updates phoneLength
            // or codeLength.
            editPhone.addTextChangedListener(new PhoneCodeTextWatcher(true));
            editCode.addTextChangedListener(new PhoneCodeTextWatcher(false));
            outCode.setOnClickListener(l -> {
                // Only after a finished countdown does the label read "重新发送", so the counter goes
                // back to 60 just for a resend.
                if (outCode.getText().toString().trim().equals("重新发送")) {
                    countdownSeconds = 60;
                }
                String phone = editPhone.getText().toString().trim();
                // The network call runs on the IO scheduler and its result is delivered to
                // SendCodeCallback on the main thread. The phone field is read at click time, not
                // validated here.
                ApiClient.getInstance().getService().getIdentifyingcode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SendCodeCallback(this));
            });
            loginText.setOnClickListener(l -> {
                phone = editPhone.getText().toString().trim();
                String code = editCode.getText().toString().trim();
                //判断手机号是否为空
                if (StringUtils.isEmpty(phone)) {
                    return;
                }
                //判断验证码是否为空
                if (StringUtils.isEmpty(code)) {
                    return;
                }
                //检测手机号格式是否正确
                if (!PhoneValidator.isPhoneNumber(phone)) {
                    ToastUtil.showToastBottom("手机号格式不正确");
                } else {
                    // phone is also kept in a field because onSuccess uses it for the JPush alias
                    // and the saved "phone" preference.
                    requestParams.put("phone", phone);
                    requestParams.put("code", code);
                    requestParams.put("nickname", nickname);
                    requestParams.put("headimgurl", imageUrl);
                    // Maps the profile gender to the request's sex code: empty gives "0", "男"
                    // gives "1" and "女" gives "2". Any other value adds no sex entry.
                    if(StringUtils.isEmpty(gender)){
                        requestParams.put("sex","0");
                    }else if(gender.equals("男")){
                        requestParams.put("sex","1");
                    }else if(gender.equals("女")){
                        requestParams.put("sex","2");
                    }
                    requestParams.put("unionid", unionId);
                    // The presenter calls this activity back through onRequestStart, onSuccess or
                    // onError, and onComplete.
                    bindPresenter.bindPhone(requestParams);
                }
            });
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    public void onSuccess(MessageBean<UserInfoBean<UserInfoData>> result) {
        requestParams.clear();
        UserInfoData user_info;
        //绑定别名
        JPushInterface.setAlias(context, phone, aliasCallback);
        ToastUtil.showToastBottom("绑定成功");
        user_info = result.getData().getUser_info();
        //获取存储用户信息的数据库实例
        AbstractDao<MyUserBean, Long> myUserBeanDao = DatabaseManager.getInstance(this).getSession().getMyUserBeanDao();
        //写入新的数据
        userBean = new MyUserBean(1L, user_info.getUsername(),
                user_info.getJob(), user_info
                .getPhone(), user_info.getCompany_name());
        // The fixed key 1L means each successful bind replaces the same single stored user row.
        myUserBeanDao.insertOrReplace(userBean);
        userBean = null;
        String token = result.getData().getToken();
        String status = result.getData().getUser_info().getStatus();

        // status decides the flow below. "1" stores user_type "2" and opens
        // AuthenticationActivity, and "3" also stores the freeze note. Any other status opens
        // MainActivity.
        PrefsUtil.putString2("status",status);
        //存放用户token
        PrefsUtil.putString2("token", token);
        PrefsUtil.putBoolean2("islogin", true);
        PrefsUtil.putString2("user_name", result.getData().getUser_info().getNick());
        //用户登录的 id
        PrefsUtil.putString2("user_id", result.getData().getUser_info().getId());
        PrefsUtil.putString2("phone", phone);
        String unionid = result.getData().getUser_info().getUnionid();
        // The WeChat-bound flag comes from the server's unionid, not from the unionid this screen
        // sent.
        PrefsUtil.putBoolean2("isBindingWechat",!StringUtils.isEmpty(unionid));
        if(status.equals("1")){
            PrefsUtil.putString2("user_type", "2");
        } else {
            PrefsUtil.putString2("user_type", result.getData().getUser_info().getUser_type());
        }
        PrefsUtil.putString2("type", "2");
        //用户的会员状态
        PrefsUtil.putString2("user_vip_status",user_info.getVip_status());
        if (status.equals("1")) {
            Intent intent1 =new Intent(context,AuthenticationActivity.class);
            startActivity(intent1);
        }else if (status.equals("3")){
            PrefsUtil.putString2("status_bak",result.getData().getUser_info().getFreeze_bak());
            Intent intent = new Intent(BindingPhoneActivity.this, MainActivity.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent(BindingPhoneActivity.this, MainActivity.class);
            startActivity(intent);
        }
        // Closes this screen after starting the next one, so the user cannot navigate back to it.
        finish();
    }

    @Override
    public void onRequestStart() {
        WaitDialog.show(context, "加载中···").setCanCancel(true);
    }


    /**
     * Enables the code button when the phone field holds exactly 11 characters. Login is enabled
     * only when the phone has 11 characters and the code has 6.
     */
    class PhoneCodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (isPhoneField) {
                phoneLength = charSequence.toString().length();
                // Length alone is checked here. The format check with PhoneValidator happens only
                // when login is tapped.
                if (phoneLength == 11) {
                    outCode.setTextColor(getResources().getColor(R.color.colorstatusBar));
                    outCode.setEnabled(true);
                } else {
                    outCode.setTextColor(Color.parseColor("#80D33E42"));
                    outCode.setEnabled(false);
                }
            } else {
                codeLength = charSequence.toString().length();
                // The login state is recalculated only on code edits. For example, with the phone
                // at 11 characters and a 6-character code, login becomes enabled, and a later
                // phone edit leaves it as it was.
                if (phoneLength == 11 && codeLength == 6) {
                    loginText.setBackground(loginEnabledBackground);
                    loginText.setEnabled(true);
                } else {
                    loginText.setBackground(loginDisabledBackground);
                    loginText.setEnabled(false);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        /**
         * True for the phone field's watcher and false for the code field's.
         */
        private boolean isPhoneField = false;

        public PhoneCodeTextWatcher(boolean isPhoneField) {
            this.isPhoneField = isPhoneField;
        }

    }
}
