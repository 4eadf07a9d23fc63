/*
 * Hosts the app's five tabs as fragments that are all added once into one container and then shown
 * or hidden by switchTab, which the bottom radio group drives. switchTab also restyles the title
 * bar and status bar for each tab, and sends logged-out users to LoginActivity for three of the
 * tabs; onResume then falls back to lastTabId. At start the activity asks for a version check. The
 * update dialog's confirm button binds VersionUpdateService, sometimes only after a storage
 * permission request, and download progress comes back through onProgress, which launches the APK
 * install. Login state and user details live in PrefsUtil, and onSuccess refreshes them from
 * UserInfoPresenter's result.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.fragment.HomeChangeActivityFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.MyUserFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.RecruitFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.ServiceFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.SiteTestingFragment;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.NumberProgressBar;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.pojo.version.VersionUpdateBean;
import com.dallatec.thinkbridge.privatebridge.presenter3.UserInfoPresenter;
import com.dallatec.thinkbridge.privatebridge.version.VersionUpdatePresenter;
import com.dallatec.thinkbridge.privatebridge.service.VersionUpdateService;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.RomUtil;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StatusBarHelper;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.download.Downloader;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 软件主界面
 */
public class MainActivity extends AppCompatActivity implements ResultCallback<MessageBean<UserInfoBean<UserInfoData>>>, Downloader.ProgressCallback {
    //控件----------------------------------------------------------
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    //类的实例对象声明-----------------------------------------------
    //Fragment的实例声明
    private HomeChangeActivityFragment homeFragment;
    private SiteTestingFragment siteTestingFragment;   //招商
    private RecruitFragment recruitFragment;   //选址
    private ServiceFragment serviceFragment;    //服务
    private MyUserFragment myUserFragment;  //我的
    private VersionUpdatePresenter versionChecker;   //版本更新presenter
    private UserInfoPresenter userInfoPresenter;
    /**
     * Non-null from the moment the download service is bound until onProgress or onDestroy unbinds
     * it and clears it.
     */
    private ServiceConnection downloadConnection;  //下载服务链接对象
    //布局控件
    @BindView(R.id.home_radio)
    RadioButton homeRadio;
    @BindView(R.id.sitetesting_radio)
    RadioButton sitetestingRadio;
    @BindView(R.id.recruit_radio)
    RadioButton recruitRadio;
    @BindView(R.id.activity_radio)
    RadioButton activityRadio;
    @BindView(R.id.myuser_radio)
    RadioButton myuserRadio;
    // dialog中的控件声明
    TextView updateBodyText;
    TextView updateConfirmText;
    TextView updateCloseText;
    NumberProgressBar downloadProgressBar;
    //声明变量----------------------------------------------------
    private TextView titleText;   //自定义标题
    private Button rightTitleButton;  //标题栏右侧按钮
    private String channelName;
    /**
     * Holds the tab id last passed to switchTab, even when that tab opened LoginActivity instead
     * of being shown; onResume relies on this to spot a logged-out user left on a login-only tab.
     */
    private int selectedTabId = R.id.home_radio; //默认选中首页
    //标题的内容
    private String homeTitle = "首页";
    /**
     * The site-testing tab shows govTitle and the recruit tab shows siteTitle.
     */
    private String govTitle = "政府招商";
    private String siteTitle = "企业选址";
    private String serviceTitle = "服务";
    private String mineTitle = "我的";
    /**
     * Only the home and service (activity_radio) cases of switchTab assign this, so it always
     * holds one of those two tabs, which need no login.
     */
    private int lastTabId = R.id.home_radio;
    // 判断是否准备退出程序
    boolean exitPending = false;
    //Fragment对象声明
    private List<Fragment> mFragments = new ArrayList<>();
    // 下载器
    Downloader downloadManager;
    // 版本更新dialog实例
    AlertDialog updateDialog;
    //保存版本更新的更新内容
    VersionUpdateBean versionUpdateBean;
    //是否强制更新
    boolean forceUpdate;

    /**
     * 代码逻辑
     * ------------------------------------------------------------------
     */
    private boolean isUserVerified() {
        // Verified means the stored "status" equals "1", the value onSuccess copies from the
        // server's user info; a missing entry defaults to empty and counts as unverified.
        return PrefsUtil.getString("status", "").equals("1");
    }

    private void initData() {
        // Hidden because the home tab starts without a title bar; the version check then runs for
        // the UMENG_CHANNEL meta-data value and reports to VersionCheckCallback.
        customTitleBar.setVisibility(View.GONE);
        //检查新版本
        versionChecker = new VersionUpdatePresenter(new VersionCheckCallback(this));
        channelName = RomUtil.getAppMetaData(this, "UMENG_CHANNEL");
        versionChecker.checkVersion(channelName);

        // Stores "index" 0 for a logged-in but unverified user and 1 in every other case,
        // logged-out users included.
        if (isLoggedIn() && !isUserVerified()) {
            BundleStore.putInt("index", 0);
        } else {
            BundleStore.putInt("index", 1);
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initViews, which reads customTitleBar, and initViews must come
        // before initListeners, which attaches to the title button and dialog views that initViews
        // creates.
        ButterKnife.bind(this);
        initViews();
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Unbinds only if the service is still bound; onProgress clears the connection after a
        // finished download, so it is never unbound twice.
        if (downloadConnection != null) {
            unbindService(downloadConnection);
            downloadConnection = null;
        }
        super.onDestroy();
        // Both presenters are created during onCreate, so they are detached here without a null
        // check.
        versionChecker.detachView();
        versionChecker = null;
        userInfoPresenter.detachView();
        userInfoPresenter = null;
        updateDialog = null;
        downloadManager = null;
    }


    @Override
    public void onError(String msg) {
        // Failures from UserInfoPresenter are only shown as a bottom toast, and the stored user
        // info is left as it was.
        ToastUtil.showToastBottom(msg);
    }

    /**
     * 回调方法，再按回退键时的操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, back included, returns false; back presses also go through the two-press exit
        // check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getSupportFragmentManager();
            exitOnBackPress();
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing or zero "index" extra keeps the current tab; any other value is taken as a
        // radio button view id, e.g. R.id.myuser_radio.
        int index = intent.getIntExtra("index", 0);
        if (index != 0) {
            selectedTabId = intent.getIntExtra("index", R.id.home_radio);
        }
        // Checking a radio button fires the group listener, which calls switchTab when the check
        // changes; switchTab is then called directly as well, so the tab is applied even if it was
        // already checked.
        switch (selectedTabId) {
            case R.id.activity_radio:
                serviceFragment.onHiddenChanged(false);
                activityRadio.setChecked(true);
                break;

            case R.id.home_radio:
                homeRadio.setChecked(true);
                homeFragment.onHiddenChanged(false);
                break;
            case R.id.myuser_radio:
                myUserFragment.onHiddenChanged(false);
                myuserRadio.setChecked(true);
                break;

            case R.id.recruit_radio:
                recruitFragment.onHiddenChanged(false);
                recruitRadio.setChecked(true);
                break;

            case R.id.sitetesting_radio:
                siteTestingFragment.onHiddenChanged(false);
                sitetestingRadio.setChecked(true);
                break;
        }
        switchTab(selectedTabId);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers the storage request made by the dialog's confirm button with the same request
        // code; only a granted first permission starts and binds the download service, otherwise
        // the user has to press confirm again.
        if (requestCode == AppConstants.startPage) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadConnection = new VersionServiceConnection(this);
                VersionUpdateService.startAndBind(this, downloadConnection);
            }
        }
    }

    // 不保存页面状态
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    // 不保存页面状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Start and completion of the user-info request need no handling; only onSuccess and onError
     * act on it.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Example: a logged-out user taps recruit, so switchTab opens LoginActivity and records
        // recruit_radio. On return without login, switchTab(lastTabId) shows home or service and
        // resets selectedTabId to it, and the following call applies that same tab again.
        if (!isLoggedIn()) {
            //未登录时，若停留在需要登录的页签，先切回上一个页签
            switch (selectedTabId) {
                case R.id.myuser_radio:
                    switchTab(lastTabId);
                    break;
                case R.id.home_radio:
                    break;
                case R.id.sitetesting_radio:
                    switchTab(lastTabId);
                    break;
                case R.id.activity_radio:
                    break;
                case R.id.recruit_radio:
                    switchTab(lastTabId);
                    break;
            }
            switchTab(selectedTabId);
        }
    }

    /**
     * 点击两次返回键退出
     */
    private void exitOnBackPress() {
        // 判断应该退出
        if (!exitPending) {
            // Arms the exit; a second back press finishes only while this flag is still true.
            exitPending = true;
            ToastUtil.showToastBottom("再按一次退出");
            // ResetFlagTask is scheduled on the Timer's own background thread to run after 2000
            // ms.
            new Timer().schedule(new ResetFlagTask(this), 2000);
        } else {
            finish();
            // 退出activity, 退出app
        }
    }

    private void initViews() {
        // Creates the five tab fragments, the downloader and the update dialog, whose views must
        // exist before initListeners attaches to them.
        titleText = customTitleBar.getTitleBarTitle();
        //Fragment的初始化
        homeFragment = new HomeChangeActivityFragment();
        siteTestingFragment = new SiteTestingFragment();
        recruitFragment = new RecruitFragment();
        serviceFragment = new ServiceFragment();
        myUserFragment = new MyUserFragment();
        rightTitleButton = customTitleBar.getTitleBarRightBtn();
        userInfoPresenter = new UserInfoPresenter(this);
        // User info is fetched only when the stored login flag is set, and its result arrives in
        // onSuccess or onError.
        if (PrefsUtil.getBoolean("islogin", false)) {
            userInfoPresenter.loadUserInfo();
        }
        downloadManager = new Downloader();
        // The activity itself receives download progress through onProgress.
        downloadManager.setListener(this);
        View view = LayoutInflater.from(this).inflate(R.layout.version_update_alert_layout, null);
        updateDialog = new AlertDialog.Builder(this, R.style.edit_AlertDialog_style).create();
        updateDialog.setView(view);
        // Because the dialog is not cancelable, back or an outside tap cannot close it; only the
        // close text or a finished non-forced download dismisses it.
        updateDialog.setCancelable(false);

        // 版本更新dialog中的控件
        updateBodyText = view.findViewById(R.id.version_update_body);
        updateConfirmText = view.findViewById(R.id.version_update_confirm);
        updateCloseText = view.findViewById(R.id.version_update_close);
        downloadProgressBar = view.findViewById(R.id.download_progressbar);
        // Adding them fills mFragments so that showFragment can hide every other tab; home is
        // shown first, matching the initial selectedTabId.
        addFragment(homeFragment);
        addFragment(siteTestingFragment);
        addFragment(recruitFragment);
        addFragment(serviceFragment);
        addFragment(myUserFragment);
        showFragment(homeFragment);
    }

    private void initListeners() {
        rightTitleButton.setOnClickListener(new SearchClickListener(this));
        // Every check change goes through switchTab, including checks set by code in onNewIntent
        // and switchTab itself.
        radioGroup.setOnCheckedChangeListener((radioGroup, checkradioId) -> switchTab(checkradioId));
        updateCloseText.setOnClickListener(view -> updateDialog.dismiss());
        updateConfirmText.setOnClickListener(view -> {

            //判断网络
            int netType = NetworkUtils.getNetworkType(MainActivity.this);
            // A network type of 0 is treated as no connection and only shows a toast.
            if (netType != 0) {
                // Above SDK 21, storage write access must be granted before the download; if it is
                // missing, the answer to the request arrives in onRequestPermissionsResult under
                // AppConstants.startPage.
                if (Build.VERSION.SDK_INT > 21) {
                    int checkSelfPermission3 = ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkSelfPermission3 != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, AppConstants.storagePermissions, AppConstants.startPage);
                    } else {
                        downloadConnection = new UpdateServiceConnection(this);
                        VersionUpdateService.startAndBind(MainActivity.this, downloadConnection);
                    }
                } else {
                    downloadConnection = new UpdateServiceConnection(this);
                    VersionUpdateService.startAndBind(MainActivity.this, downloadConnection);
                }
            } else {
                ToastUtil.showToastBottom("网络异常，请检查网络后重新尝试");
            }
        });

    }

    private boolean isLoggedIn() {
        return PrefsUtil.getBoolean("islogin", false);
    }

    /**
     * 头部标题
     *
     * @param checkedId 选中的id
     */
    public void switchTab(int checkedId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The login-only tabs (my user, recruit, site testing) open LoginActivity when logged out
        // and leave the previous fragment visible, yet selectedTabId is still set to checkedId
        // below. An id outside the five radios changes only selectedTabId.
        switch (checkedId) {
            case R.id.activity_radio:
                showFragment(serviceFragment);
                customTitleBar.setVisibility(View.VISIBLE);
                rightTitleButton.setVisibility(View.GONE);
                titleText.setText(serviceTitle);
                // Only this case and the home case update lastTabId.
                lastTabId = checkedId;
                activityRadio.setChecked(true);
                customTitleBar.setTitleBarLin(0);
                customTitleBar.setTitleBackgroundColor(Color.WHITE);
                // From API 23, the -1 passed here is Color.WHITE as an int, so both branches give
                // a white bar; the light-status-bar flag then draws dark icons on it.
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarHelper.setStatusBarColorWithAlpha(this, -1, 0);
                } else {
                    StatusBarHelper.setStatusBarColor(this, Color.WHITE);
                }
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case R.id.home_radio:
                showFragment(homeFragment);
                customTitleBar.setVisibility(View.GONE);
                rightTitleButton.setVisibility(View.GONE);
                titleText.setText("私享桥");
                lastTabId = checkedId;
                homeFragment.onHiddenChanged(false);
                homeRadio.setChecked(true);
                customTitleBar.setTitleBarLin(0);
                customTitleBar.setTitleBackgroundColor(Color.WHITE);
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarHelper.setStatusBarColorWithAlpha(this, -1, 0);
                } else {
                    StatusBarHelper.setStatusBarColor(this, Color.WHITE);
                }
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case R.id.myuser_radio:
                if (!isLoggedIn()) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    showFragment(myUserFragment);
                    titleText.setText(mineTitle);
                    // A stored user_vip_status of "2" selects the VIP look, with no title bar and
                    // a dark status bar; any other value, including the default "1", gets the
                    // white style.
                    if (PrefsUtil.getString("user_vip_status", "1").equals("2")) { //VIP页面
                        customTitleBar.setVisibility(View.GONE);
                        StatusBarHelper.setStatusBarColorWithAlpha(this, Color.parseColor("#2e2e30"), 0);
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        customTitleBar.setVisibility(View.VISIBLE);
                        rightTitleButton.setVisibility(View.GONE);
                        if (Build.VERSION.SDK_INT >= 23) {
                            StatusBarHelper.setStatusBarColorWithAlpha(this, -1, 0);
                        } else {
                            StatusBarHelper.setStatusBarColor(this, Color.WHITE);
                        }
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }

                }
                break;
            case R.id.recruit_radio:
                if (!isLoggedIn()) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    // Verified users get an invisible right title button and unverified users a
                    // visible one.
                    if (isUserVerified()) {
                        customTitleBar.getTitleBarRightBtn().setVisibility(View.INVISIBLE);
                    } else {
                        customTitleBar.getTitleBarRightBtn().setVisibility(View.VISIBLE);
                    }
                    showFragment(recruitFragment);
                    customTitleBar.setVisibility(View.VISIBLE);
                    rightTitleButton.setVisibility(View.VISIBLE);
                    titleText.setText(siteTitle);
                    customTitleBar.setTitleBarLin(0);
                    customTitleBar.setTitleBackgroundColor(Color.WHITE);
                    if (Build.VERSION.SDK_INT >= 23) {
                        StatusBarHelper.setStatusBarColorWithAlpha(this, -1, 0);
                    } else {
                        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
                    }
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                break;
            case R.id.sitetesting_radio:
                if (!isLoggedIn()) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));

                } else {
                    if (isUserVerified()) {
                        customTitleBar.getTitleBarRightBtn().setVisibility(View.INVISIBLE);
                    } else {
                        customTitleBar.getTitleBarRightBtn().setVisibility(View.VISIBLE);
                    }
                    showFragment(siteTestingFragment);
                    customTitleBar.setVisibility(View.VISIBLE);
                    rightTitleButton.setVisibility(View.VISIBLE);
                    titleText.setText(govTitle);
                    sitetestingRadio.setChecked(true);
                    customTitleBar.setTitleBarLin(0);
                    customTitleBar.setTitleBackgroundColor(Color.WHITE);
                    if (Build.VERSION.SDK_INT >= 23) {
                        StatusBarHelper.setStatusBarColorWithAlpha(this, -1, 0);
                    } else {
                        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
                    }
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                break;
        }
        // Recorded for every checkedId, whether or not the tab was actually shown.
        selectedTabId = checkedId;
        fragmentTransaction.commit();
    }

    @Override
    public void onSuccess(MessageBean<UserInfoBean<UserInfoData>> data) {
        UserInfoBean<UserInfoData> userInfoBean = data.getData();
        // A null payload stores nothing and keeps the previous preferences.
        if (userInfoBean != null) {
            UserInfoData userInfo = userInfoBean.getUser_info();
            //状态
            PrefsUtil.putString2("status", userInfo.getStatus());
            PrefsUtil.putString2("user_img", userInfo.getImg());
            PrefsUtil.putString2("user_id", userInfo.getId());
            PrefsUtil.putString2("user_name", userInfo.getNick());
            PrefsUtil.putString2("status_bak", userInfo.getStatus_bak());
            // Status "1" forces user_type to "2" whatever the server sent; any other status keeps
            // the server's user_type.
            if (userInfo.getStatus().equals("1")) {
                PrefsUtil.putString2("user_type", "2");
            } else {
                PrefsUtil.putString2("user_type", userInfo.getUser_type());
            }
            PrefsUtil.putString2("user_vip_status", userInfo.getVip_status());//是不是vip
        }

    }

    private void showFragment(Fragment fragment) {
        // Hides every registered fragment except the target, each in its own transaction, then
        // shows the target; commits are scheduled rather than immediate, so the switch lands after
        // this returns.
        for (Fragment child : mFragments) {
            if (child != fragment) {
                getSupportFragmentManager().beginTransaction().hide(child).commit();
            }
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onProgress(long bytesRead, long contentLength, boolean done) {
        // The percentage is computed in long arithmetic before narrowing, e.g. 512000 of 2048000
        // bytes gives 51200000 / 2048000 = 25; contentLength must be non-zero or the division
        // throws ArithmeticException.
        int progress = (int) (bytesRead * 100 / contentLength);
        downloadProgressBar.setProgress(progress);
        if (done) {
            ToastUtil.showToastBottom("下载成功~~~");
            // downloadConnection is set whenever the download service is bound, so it is unbound
            // only when it was bound.
            if (downloadConnection != null) {
                unbindService(downloadConnection);
                downloadConnection = null;
            }
            FileUtils.installApk(this, downloadManager.downloadPath);
            // With a forced update the non-cancelable dialog stays open and is reset so confirm
            // can be pressed again; otherwise it is dismissed.
            if (forceUpdate) {
                downloadProgressBar.setProgress(0);
                downloadProgressBar.setVisibility(View.GONE);
                updateConfirmText.setVisibility(View.VISIBLE);
            } else {
                updateDialog.dismiss();
            }

        }
    }

    private void addFragment(Fragment fragment) {
        // Only a fragment not yet added is committed into main_seat and tracked in mFragments, so
        // a repeated call with the same instance adds nothing.
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_seat, fragment).commit();
            mFragments.add(fragment);
        }

    }

}
