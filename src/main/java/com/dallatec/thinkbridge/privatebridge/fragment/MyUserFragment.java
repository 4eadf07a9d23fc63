package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.MyUserBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.MyUserBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserInfoData;
import com.dallatec.thinkbridge.privatebridge.presenter3.UserInfoPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;
import com.dallatec.thinkbridge.privatebridge.utils.image.RoundedCornersTransformation;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;
import com.dallatec.thinkbridge.privatebridge.view.AuthenticationActivity;
import com.dallatec.thinkbridge.privatebridge.view.demandsheet.DemandSheetActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.CollectionListActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyActivityActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyDownloadActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyFollowActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyInfoActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyInfoMationActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.SetUpActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityPriceActivity;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

public class MyUserFragment extends BaseFragment implements View.OnClickListener, ResultCallback<MessageBean<UserInfoBean<UserInfoData>>> {

    private String freezeBak;
    //职位
    private String job;
    //姓名
    private String username;
    //公司名
    private String companyName;
    //手机号码
    private String phone;

    private static final String TAG2 = "MyUserFragment";
    private int status = 0;
    private WaitDialog dialog;
    @BindView(R.id.fragment_myuser_lin)
    LinearLayout fragmentMyuserLin;


    @BindView(R.id.my_user_info_rela)
    FrameLayout myUserInfoRela;
    private View headerView;
    private MyUserBeanDao myUserBeanDao;
    @BindView(R.id.myuser_vipequity_lin)
    RelativeLayout myuserVipequityLin;
    @BindView(R.id.myuser_demandsheet_lin)
    RelativeLayout myuserDemandsheetLin;
    @BindView(R.id.myuser_follow_lin)
    RelativeLayout myuserFollowLin;
    @BindView(R.id.myuser_collection_lin)
    RelativeLayout myuserCollectionLin;
    @BindView(R.id.myuser_notread_nums)
    TextView myuserNotreadNums;
    @BindView(R.id.myuser_news_lin)
    LinearLayout myuserNewsLin;
    @BindView(R.id.myuser_activity_lin)
    LinearLayout myuserActivityLin;
    @BindView(R.id.myuser_setup_lin)
    LinearLayout myuserSetupLin;
    @BindView(R.id.myuser_download_lin)
    LinearLayout myuserDownloadLin;
    Unbinder unbinder2;
    //头像
    ImageView userImg;
    //用户姓名
    TextView userNickname;
    //开启vip的按钮
    private ImageView openVipImg;
    //未登录
    TextView notLoginText;
    //认证结果
    TextView authResultText;
    //公司名称
    TextView companyNameText;
    //公司地址
    TextView companyAddressText;
    //公司Logo图片
    ImageView companyLogoImg;
    //公司布局
    RelativeLayout companyLayout;
    //审核内容
    TextView myAuthResultText;
    //错误布局
    RelativeLayout errorLayout;
    //认证背景样式
    private Drawable authResultBackground;
    //vip认证背景样式
    private Drawable vipAuthBackground;
    //VIP按钮背景样式
    private Drawable vipButtonBackground;
    //红色半径背景样式
    private Drawable redRadiusBackground;

    private UserInfoPresenter presenter;
    //VIP立即续费按钮
    private Button renewalButton;
    //VIP到期时间
    private TextView vipExpireText;
    //到期时间
    private String expirationTime;
    //用户昵称
    private String displayName;
    //VIP状态，"2"表示VIP用户
    private String vipStatus = "0";
    //公司logo图片的id
    private int companyLogoRes;
    //默认图片
    private int placeholderRes;

    private String userImgUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myuser;
    }

    /**
     * 初始化HeaderView
     */
    private void initHeaderView() {
        if (headerView != null) {
            myUserInfoRela.removeView(headerView);
        }
        vipStatus = PrefsUtil.getString("user_vip_status", "1");
        if (vipStatus.equals("2")) {
            headerView = LayoutInflater.from(activity).inflate(R.layout.my_user_vip_type_layout, null);
            vipExpireText = headerView.findViewById(R.id.my_user_vip_type_expire_tv);
            renewalButton = headerView.findViewById(R.id.my_user_vip_type_immediate_renewal);
            renewalButton.setOnClickListener(this);
            placeholderRes = R.drawable.fragment_myuser_vip_logo_img;
            companyLogoRes = R.drawable.fragment_myuser_vip_company_logo_img;
        } else {
            headerView = LayoutInflater.from(activity).inflate(R.layout.my_user_novip_type_layout, null);
            placeholderRes = R.drawable.fragment_myuser_logo_img;
            companyLogoRes = R.drawable.fragment_myuser_company_logo_img;
            openVipImg = headerView.findViewById(R.id.my_user_novip_opening_vip_img);
            openVipImg.setOnClickListener(this);
        }
        userImg = headerView.findViewById(R.id.user_img);
        userNickname = headerView.findViewById(R.id.user_nickname);
        notLoginText = headerView.findViewById(R.id.user_notlogin);
        authResultText = headerView.findViewById(R.id.authentication_result);
        companyNameText = headerView.findViewById(R.id.myuser_company_name);
        companyAddressText = headerView.findViewById(R.id.myuser_company_address);
        companyLogoImg = headerView.findViewById(R.id.fragment_myuser_company_logo_img);
        companyLayout = headerView.findViewById(R.id.myuser_company_rela);
        myAuthResultText = headerView.findViewById(R.id.myuser_authentication_result);
        errorLayout = headerView.findViewById(R.id.error_rela);
        userImg.setOnClickListener(this);
        notLoginText.setOnClickListener(this);
        myUserInfoRela.addView(headerView);
    }

    @Override
    protected void initView() {
        authResultBackground = getResources().getDrawable(R.drawable.shape_authentication_result);
        vipAuthBackground = getResources().getDrawable(R.drawable.shape_vip_authenticatio);
        vipButtonBackground = getResources().getDrawable(R.drawable.shape_vip_btn_radius);
        redRadiusBackground = getResources().getDrawable(R.drawable.shape_red_radius);
        presenter = new UserInfoPresenter(this);
        myUserBeanDao = DatabaseManager.getInstance(activity).getSession().getMyUserBeanDao();
        vipStatus = PrefsUtil.getString("user_vip_status", "1");

    }

    @Override
    protected void initData() {
        initHeaderView();
    }

    @Override
    protected void initListeners() {
        myuserCollectionLin.setOnClickListener(this);
        myuserActivityLin.setOnClickListener(this);
        myuserSetupLin.setOnClickListener(this);
        myuserNewsLin.setOnClickListener(this);
        myuserFollowLin.setOnClickListener(this);
        myuserDemandsheetLin.setOnClickListener(this);
        myuserVipequityLin.setOnClickListener(this);
        myuserDownloadLin.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.startPage) {
            if (resultCode == AppConstants.defaultType) {
                presenter.loadUserInfo();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //未登录
            case R.id.user_notlogin:
                String noLogin = notLoginText.getText().toString().trim();
                if (noLogin.equals("完善信息")) {
                    startActivity(new Intent(activity, AuthenticationActivity.class));
                } else if (noLogin.equals("联系示例平台")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12345678901"));
                    startActivity(intent);
                }
                break;
            //头像
            case R.id.user_img:
                startActivity(new Intent(activity, MyInfoActivity.class));
                break;
            //首次开通VIP
            case R.id.my_user_novip_opening_vip_img:
            //VIP权益
            case R.id.myuser_vipequity_lin:
                startActivity(new Intent(activity, MyVipEquityActivity.class));
                break;
            //VIP立即续费
            case R.id.my_user_vip_type_immediate_renewal:
                startActivity(new Intent(activity, MyVipEquityPriceActivity.class));
                break;
            //我的需求单
            case R.id.myuser_demandsheet_lin:
                startActivity(new Intent(activity, DemandSheetActivity.class));
                break;
            //我的关注
            case R.id.myuser_follow_lin:
                startActivity(new Intent(activity, MyFollowActivity.class));
                break;
            //我的收藏
            case R.id.myuser_collection_lin:
                startActivity(new Intent(activity, CollectionListActivity.class));
                break;
            //我的资讯
            case R.id.myuser_news_lin:
                startActivityForResult(new Intent(activity, MyInfoMationActivity.class), AppConstants.startPage);
                break;
            //我的活动
            case R.id.myuser_activity_lin:
                startActivity(new Intent(activity, MyActivityActivity.class));
                break;
            //设置
            case R.id.myuser_setup_lin:
                startActivity(new Intent(activity, SetUpActivity.class));
                break;
            case R.id.myuser_download_lin:
                startActivity(new Intent(activity, MyDownloadActivity.class));
                break;
            default:
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder2.unbind();
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onError(String message) {
        ToastUtil.showToastBottom(message);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (PrefsUtil.getString("user_img", "") != null) {
            Glide.with(activity)
                    .load(PrefsUtil.getString("user_img", ""))
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .bitmapTransform(new Transformation[]{new CircleTransformation(activity)})
                    .into(userImg);
            userImg.setVisibility(View.VISIBLE);
        }
        //判断如果VIP的状态不是空并且跟原来的不同的话
        if (!StringUtils.isEmpty(vipStatus) && !vipStatus.equals(PrefsUtil.getString("user_vip_status", "1"))) {
            initHeaderView();
        }
        if (!hidden) {
            presenter.loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userImgUrl = PrefsUtil.getString("user_img", "");
        Glide.with(activity)
                .load(userImgUrl)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .bitmapTransform(new Transformation[]{new CircleTransformation(activity)})
                .into(userImg);
        displayName = PrefsUtil.getString("user_name", "");
        userNickname.setText(displayName);
    }

    @Override
    public void onSuccess(MessageBean<UserInfoBean<UserInfoData>> result) {
        UserInfoBean<UserInfoData> data = result.getData();
        if (data != null) {
            //设置未读消息数
            if (data.getUserReadBean() == null) {
                myuserNotreadNums.setVisibility(View.GONE);
            } else {
                int num = data.getUserReadBean().getNum();
                myuserNotreadNums.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
                if (num > 20) {
                    myuserNotreadNums.setText("20+");
                } else {
                    myuserNotreadNums.setText(String.valueOf(num));
                }
            }
            UserInfoData userInfoData = data.getUser_info();
            if (userInfoData != null) {
                PrefsUtil.putString2("status_bak", userInfoData.getStatus_bak());
                //状态
                PrefsUtil.putString2("status", userInfoData.getStatus());
                int status = Integer.parseInt(PrefsUtil.getString("status", ""));
                //用户昵称
                displayName = userInfoData.getNick();
                if (StringUtils.isEmpty(displayName)) {
                    displayName = userInfoData.getPhone();
                }
                PrefsUtil.putString2("user_name", displayName);
                if (userInfoData.getStatus().equals("1")) {
                    PrefsUtil.putString2("user_type", "2");
                } else {
                    PrefsUtil.putString2("user_type", userInfoData.getUser_type());
                }
                PrefsUtil.putString2("user_id", userInfoData.getId());
                //VIP状态
                PrefsUtil.putString2("user_vip_status", userInfoData.getVip_status());
                //到期时间
                expirationTime = userInfoData.getExpiration_time();
                String userName = PrefsUtil.getString("user_name", "");
                if ("2".equals(vipStatus)) {
                    vipExpireText.setText(DateUtils.formatTimestamp(expirationTime, "yyyy-M-dd到期"));
                }
                if (StringUtils.isEmpty(userName)) {
                    userNickname.setVisibility(View.INVISIBLE);
                } else {
                    userNickname.setVisibility(View.VISIBLE);
                    userNickname.setText(displayName);
                }
                PrefsUtil.putString2("user_img", userInfoData.getImg());
                userImgUrl = PrefsUtil.getString("user_img", "");
                Glide.with(activity)
                        .load(userImgUrl)
                        .placeholder(placeholderRes)
                        .error(placeholderRes)
                        .bitmapTransform(new Transformation[]{new CircleTransformation(activity)})
                        .into(userImg);
                //先去查询数据库
                List<MyUserBean> myUserBeans = myUserBeanDao.queryBuilder().where(MyUserBeanDao.Properties.Id.eq(1L)).build().list();
                if (myUserBeans.size() != 0) {
                    //插入或替换这条数据
                    myUserBeanDao.insertOrReplace(new MyUserBean(1L, userInfoData.getUsername(), userInfoData.getJob(), myUserBeans.get(0).getPhone(), userInfoData.getCompany_name()));
                }
                String jobText;
                if (TextUtils.isEmpty(userInfoData.getJob())) {
                    jobText = "暂无职位";
                } else {
                    jobText = userInfoData.getJob();
                }
                switch (status) {
                    case 1:
                        //显示没有完善信息
                        errorLayout.setVisibility(View.VISIBLE);
                        companyLayout.setVisibility(View.GONE);
                        authResultText.setText(jobText);
                        myAuthResultText.setText("请完善您的企业/园区信息");
                        myAuthResultText.setBackground(vipStatus.equals("2") ? vipAuthBackground : authResultBackground);
                        myAuthResultText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        myAuthResultText.setTextColor(vipStatus.equals("2") ? Color.parseColor("#A2680C") : Color.parseColor("#D33E42"));
                        notLoginText.setTextColor(vipStatus.equals("2") ? Color.parseColor("#A2680C") : Color.parseColor("#D33E42"));
                        notLoginText.setBackground(vipStatus.equals("2") ? vipButtonBackground : redRadiusBackground);
                        notLoginText.setText("完善信息");
                        userNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        break;
                    case 2:
                        errorLayout.setVisibility(View.GONE);
                        companyLayout.setVisibility(View.VISIBLE);
                        authResultText.setText(jobText);
                        companyNameText.setText(userInfoData.getCompany_name());
                        companyAddressText.setText(userInfoData.getCity_name());
                        if (StringUtils.isEmpty(userInfoData.getImg_logo())) {
                            companyLogoImg.setVisibility(View.GONE);
                        } else {
                            companyLogoImg.setVisibility(View.VISIBLE);
                            //公司图片
                            Glide.with(activity)
                                    .load(userInfoData.getImg_logo())
                                    .placeholder(placeholderRes)
                                    .error(placeholderRes)
                                    .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(activity)})
                                    .into(companyLogoImg);
                        }
                        break;
                    case 3:
                        //状态为3的时候，审核失败
                        errorLayout.setVisibility(View.VISIBLE);
                        companyLayout.setVisibility(View.GONE);
                        myAuthResultText.setText("抱歉!您的审核未通过");
                        myAuthResultText.setBackground(authResultBackground);
                        myAuthResultText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fragment_myuser_error), null, null, null);
                        userNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        notLoginText.setText("联系示例平台");
                        notLoginText.setBackground(redRadiusBackground);
                        //把认证信息存储起来
                        job = userInfoData.getJob();
                        username = userInfoData.getUsername();
                        companyName = userInfoData.getCompany_name();
                        phone = userInfoData.getPhone();
                        freezeBak = userInfoData.getFreeze_bak();
                        authResultText.setText(jobText);
                        break;
                    case 4:
                        errorLayout.setVisibility(View.GONE);
                        companyLayout.setVisibility(View.VISIBLE);
                        authResultText.setText(jobText);
                        companyNameText.setText(userInfoData.getCompany_name());
                        companyAddressText.setText(userInfoData.getCity_name());
                        //公司图片
                        Glide.with(activity)
                                .load(userInfoData.getImg_logo())
                                .placeholder(companyLogoRes)
                                .error(companyLogoRes)
                                .bitmapTransform(new Transformation[]{new RoundedCornersTransformation(activity)})
                                .into(companyLogoImg);
                        break;
                    case 5:
                        //去掉昵称旁的图标
                        userNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        //状态为5的时候,账户冻结
                        errorLayout.setVisibility(View.VISIBLE);
                        companyLayout.setVisibility(View.GONE);
                        myAuthResultText.setText("抱歉!您的账户已被冻结");
                        myAuthResultText.setBackground(authResultBackground);
                        myAuthResultText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fragment_myuser_error), null, null, null);
                        userNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        authResultText.setText(jobText);
                        notLoginText.setText("联系示例平台");
                        notLoginText.setBackground(redRadiusBackground);
                        break;
                    default:
                        break;
                }
                this.fragmentMyuserLin.setVisibility(View.VISIBLE);
            }
        }
    }
}
