/*
 * Settings screen. Taps on its rows open the profile, feedback, connected-account and about
 * screens, the logout and back buttons use their own listener classes, and a cache row shows the
 * current cache size and offers to clear it through a confirm dialog. The avatar is loaded from
 * the "user_img" preference as a circle, both in initListeners and again in onResume. cacheSize is
 * read in initListeners, re-read after each clear, and checked before the dialog opens.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.MyUserBeanDao;
import com.dallatec.thinkbridge.privatebridge.utils.CacheUtils;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

public class SetUpActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.out_login)
    Button outLogin;
    @BindView(R.id.about_sxq)
    LinearLayout aboutSxq;
    @BindView(R.id.myuser_info)
    LinearLayout myuserInfo;
    @BindView(R.id.message)
    LinearLayout message;
    @BindView(R.id.setup_img)
    ImageView setupImg;
    @BindView(R.id.data_clean_text)
    TextView dataCleanText;
    @BindView(R.id.data_clean_lin)
    LinearLayout dataCleanLin;
    @BindView(R.id.connected_account)
    LinearLayout connectedAccount;

    /**
     * User table DAO from the shared database session; this class only assigns it.
     */
    MyUserBeanDao userBeanDao;
    /**
     * Dialog content binder, built on the first clear request and reused for later dialogs.
     */
    private com.kongzue.dialog.v2.CustomDialog.BindView dialogBuilder;
    /**
     * The dialog shown most recently; the binder's buttons dismiss whichever dialog this field
     * points to.
     */
    private com.kongzue.dialog.v2.CustomDialog dialog;
    /**
     * Cache size text as returned by CacheUtils; it stays null if reading the size throws.
     */
    private String cacheSize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    protected void initData() {
        userBeanDao = DatabaseManager.getInstance(this).getSession().getMyUserBeanDao();
    }

    @Override
    protected void onPostCreateSetup() {
        myuserInfo.setOnClickListener(this);
        message.setOnClickListener(this);
        aboutSxq.setOnClickListener(this);
        dataCleanLin.setOnClickListener(this);
        connectedAccount.setOnClickListener(this);
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new FinishOnClickListener(this));
        outLogin.setOnClickListener(new LogoutOnClickListener(this));

        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        // An empty or missing avatar URL falls back to the error image, and the placeholder shows
        // while loading; CircleTransformation crops the result to a circle.
        Glide.with(this)
                .load(PrefsUtil.getString("user_img", ""))
                .placeholder(R.drawable.fragment_myuser_logo_img)
                .error(R.drawable.fragment_myuser_logo_img)
                .bitmapTransform(new Transformation[]{new CircleTransformation(this)})
                .into(setupImg);

        // If the size can't be read, the exception is printed and the text view keeps its layout
        // value.
        try {
            cacheSize = CacheUtils.getTotalCacheSize(context);
            dataCleanText.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myuser_info:
                startActivity(new Intent(this, MyInfoActivity.class));
                break;
            case R.id.message:
                startActivity(new Intent(this, OpinionActivity.class));
                break;
            case R.id.connected_account:
                startActivity(new Intent(this, ConnectedAccountActivity.class));
                break;
            case R.id.data_clean_lin:
                // "0kB" is compared as an exact string, so the dialog opens for any other size
                // text.
                if (cacheSize.equals("0kB")) break;
                showClearCacheDialog();
                break;
            case R.id.about_sxq:
                startActivity(new Intent(this, AboutSxqActivity.class));
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to Umeng analytics.
        com.umeng.analytics.MobclickAgent.onResume(this);
        // Reloads the avatar each time the screen returns, so a picture changed on another screen
        // shows up here.
        Glide.with(this)
                .load(PrefsUtil.getString("user_img", ""))
                .placeholder(R.drawable.fragment_myuser_logo_img)
                .error(R.drawable.fragment_myuser_logo_img)
                .bitmapTransform(new Transformation[]{new CircleTransformation(this)})
                .into(setupImg);
    }

    private void showClearCacheDialog() {
        // A new content view is inflated for every dialog while the binder is reused; the binder
        // fills in the prompt, title and button texts each time it binds.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.not_authincation_signout, null, false);
        if (dialogBuilder == null) {
            dialogBuilder = new com.kongzue.dialog.v2.CustomDialog.BindView() {
                @Override
                public void onBind(com.kongzue.dialog.v2.CustomDialog tipDialog, View contentView) {
                    TextView not_authincation_title = contentView.findViewById(R.id.not_authincation_title);
                    TextView not_authincation_body = contentView.findViewById(R.id.not_authincation_body);
                    TextView not_authincation_btn = contentView.findViewById(R.id.not_authincation);
                    TextView goon_authincation_btn = contentView.findViewById(R.id.goon_authincation);
                    not_authincation_title.setText("提示");
                    not_authincation_body.setText("确定要清除缓存吗？");
                    not_authincation_btn.setText("取消");
                    goon_authincation_btn.setText("确定");
                    not_authincation_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                        }
                    });
                    goon_authincation_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clears the cache first and then reads the size again, so the row
                            // shows the size left after clearing.
                            CacheUtils.clearAllCache(context);
                            try {
                                cacheSize = CacheUtils.getTotalCacheSize(context);
                                dataCleanText.setText(cacheSize);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.doDismiss();
                        }
                    });
                }
            };
        }

        // Tapping outside or pressing back can close the dialog as well as the cancel button.
        dialog = com.kongzue.dialog.v2.CustomDialog.build(this, dialogView, dialogBuilder).setCanCancel(true);
        dialog.showDialog();
    }
}
