/*
 * Builds the home recommendation screen and switches it between a logged-in view and a logged-out
 * placeholder view. On a visible pass while logged in, onVisibilityChanged reads the stored user
 * type and asks RecommendPresenter for data; results arrive through the ResultCallback methods
 * this class implements. onSuccess splits that data into the banner, platform, company, activity
 * and demand lists, and then refreshes every section. When logged out, showLoggedOutState fills
 * the lists with placeholders and hides most sections. The userType field is shared by all of
 * these steps: it decides which company adapter and which response branch apply, and whether a
 * reload is needed at all.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kongzue.dialog.v2.WaitDialog;
import com.stx.xhb.xbanner.XBanner;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.company.CompanyClassifyAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recommend.RecommendPlatformAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitDataAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter.recommend.RecommendPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendBannerBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendDemandBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendPlatformBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recommend.RecommendUserActivityBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.RoundedImageView;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.ActivityDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.AppH5Activity;
import com.dallatec.thinkbridge.privatebridge.view.ClassifyActivity;
import com.dallatec.thinkbridge.privatebridge.view.InvoiceActivity;
import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.ReportActivity;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyListActivity;
import com.dallatec.thinkbridge.privatebridge.view.demandsheet.DemandSheetActivity;
import com.dallatec.thinkbridge.privatebridge.view.demandsheet.DemandSheetDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityActivity;
import com.dallatec.thinkbridge.privatebridge.view.payment.PaymentActivity;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

/**
 * 主页推荐
 **/
@SuppressLint("ValidFragment")
public class RecommendFragment extends BaseFragment implements View.OnClickListener, ResultCallback {

    //状态栏颜色
    private int statusBarColor;
    //推荐页面数据展示
    @BindView(R.id.recommend_platform_recycler)
    MyRecyclerView recommendPlatformRecycler;
    /**
     * Horizontal platform list. It stays bound to platformList, but onSuccess replaces that list
     * object, so refreshPlatformList has to push the new reference through setNewData.
     */
    private RecommendPlatformAdapter platformAdapter;
    @BindView(R.id.recommend_company_recycler)
    MyRecyclerView recommendCompanyRecycler;
    /**
     * Adapter used for the company section when userType is 1; a type of 2 uses recruitAdapter in
     * the same recycler.
     */
    private CompanyClassifyAdapter companyAdapter;
    //用户类型,默认-1,未登录为0
    private String userType = "-1";
    /**
     * companyList and platformList are cleared and then reassigned to the response's own lists in
     * onSuccess, so any outside reference to the old list goes stale.
     */
    List<CompanyDataBean> companyList = new ArrayList<>();
    List<RecommendPlatformBean> platformList = new ArrayList<>();
    private List<RecommendDemandBean> demandList = new ArrayList<>();
    /**
     * Company entries used when userType is 2; onSuccess fills this from the same getCompany field
     * that fills companyList for type 1.
     */
    List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>> recruitCompanyList = new ArrayList<>();
    private RecruitDataAdapter recruitAdapter;
    private List<RecommendBannerBean> recommendList = new ArrayList<>();
    /**
     * Not created up front; it is null until the first successful response, so every read of it
     * checks for null first.
     */
    private List<RecommendUserActivityBean> userActivityList;
    List<ActivityInfoBean> activityList = new ArrayList<>();

    //轮播图数据
    List<String> bannerNames;
    /**
     * Top banner items and their captions are kept in parallel: bannerNames holds the name of each
     * entry in bannerList at the same index.
     */
    List<RecommendBannerBean> bannerList;
    //底部轮播图数据
    List<RecommendBannerBean> bottomBannerList;

    /**
     * Holds the ButterKnife binding from onCreateView so onDestroyView can release the bound
     * views.
     */
    Unbinder unbinder10;
    @BindView(R.id.recommend_company_lookall)
    Button recommendCompanyLookall;
    @BindView(R.id.recommend_newdynamic_rela)
    RelativeLayout recommendNewdynamicRela;
    @BindView(R.id.image)
    ImageView image;//背景图片
    @BindView(R.id.recommend_newdynamic_title)
    TextView recommendNewdynamicTitle;
    @BindView(R.id.recommend_newdynamic_body)
    TextView recommendNewdynamicBody;
    @BindView(R.id.recommend_newdynamic_close)
    ImageView recommendNewdynamicClose;
    @BindView(R.id.recommend_report_lin)
    LinearLayout recommendReportLin;
    @BindView(R.id.recommend_grid_one_lin)
    LinearLayout recommendGridOneLin;
    @BindView(R.id.recommend_grid_two_lin)
    LinearLayout recommendGridTwoLin;
    @BindView(R.id.recommend_grid_three_lin)
    LinearLayout recommendGridThreeLin;
    @BindView(R.id.recommend_grid_four_lin)
    LinearLayout recommendGridFourLin;
    @BindView(R.id.recommend_grid_one_image)
    ImageView recommendGridOneImage;
    @BindView(R.id.recommend_grid_one_tv)
    TextView recommendGridOneTv;
    @BindView(R.id.recommend_report_tv)
    TextView recommendReportTv;

    @BindView(R.id.item_activity_rela)
    RelativeLayout itemActivityRela;
    @BindView(R.id.company_select_lin)
    LinearLayout companySelectLin;
    @BindView(R.id.activity_time)
    TextView activityTime;
    @BindView(R.id.activity_address)
    TextView activityAddress;
    @BindView(R.id.activity_enroll_remind)
    TextView activityEnrollRemind;
    @BindView(R.id.activity_enroll_price)
    TextView activityEnrollPrice;
    @BindView(R.id.activity_enroll_price_title)
    TextView activityEnrollPriceTitle;
    @BindView(R.id.activity_enroll_body)
    TextView activityEnrollBody;
    @BindView(R.id.activity_img)
    RoundedImageView activityImg;
    @BindView(R.id.activity_title)
    TextView activityTitle;
    @BindView(R.id.recommend_platform_title)
    TextView recommendPlatformTitle;
    @BindView(R.id.recommend_activity_buttom_banner)
    XBanner recommendActivityButtomBanner;
    @BindView(R.id.recommend_activity_title)
    TextView recommendActivityTitle;
    /**
     * Id of the first activity, captured when the enroll button is tapped and passed to the detail
     * or ticket screen.
     */
    String activityId;
    @BindView(R.id.enroll_price_rela)
    RelativeLayout enrollPriceRela;
    @BindView(R.id.myscrollview)
    MyScrollView myscrollview;
    //回到顶部
    @BindView(R.id.home_actionbutton)
    ImageView homeActionbutton;

    @BindView(R.id.tip_view)
    TipView tipView;
    @BindView(R.id.vip_tip_view)
    TipView vipTipView;
    private String payId;
    /**
     * Colours parsed from hex strings in initView; bindActivityInfo uses them for the enroll
     * button text in its open and closed states.
     */
    private int orangeTextColor;
    private int grayTextColor;
    /**
     * Background drawables for the enroll button, loaded once in initView and swapped by
     * bindActivityInfo according to the entry state.
     */
    private Drawable redDrawable;
    private Drawable entryDrawable;

    private Drawable errorDrawable;
    @BindView(R.id.recommend_banner)
    XBanner recommendBanner;

    private RecommendPresenter presenter;
    /**
     * Refers to the application-wide buffer rather than owning one. bindActivityInfo and onSuccess
     * both reuse it to build label text.
     */
    private StringBuffer textBuilder = MyApplication.logBuffer;

    /**
     * Set on the first logged-in visible pass that shows the VIP tip, and cleared when logged out,
     * so the tip appears at most once per login.
     */
    private boolean vipTipShown;

    @BindView(android.R.id.tabs)
    View tabs;
    private String vipStatus;
    /**
     * Placeholder objects reused by showLoggedOutState. The same emptyPlatform instance is added
     * three times.
     */
    private RecommendBannerBean emptyBanner = new RecommendBannerBean();
    private RecommendPlatformBean emptyPlatform = new RecommendPlatformBean();

    /**
     * Created lazily on the first showNotAuthDialog call and reused by every later dialog.
     */
    private com.kongzue.dialog.v2.CustomDialog.BindView dialogListener;
    com.kongzue.dialog.v2.CustomDialog dialog;
    TextView dialogTitleView;

    /**
     * Forces a visible pass; whether data actually reloads still depends on the user type check in
     * onVisibilityChanged.
     */
    public void resetFlags() {
        onVisibilityChanged(true);
    }

    @Override
    public void onClick(View v) {
        // Cases that return skip the login check at the end. Cases that break fall through to it,
        // so a logged-out tap on those opens the login screen, possibly on top of the screen the
        // case just started.
        Intent intent;
        switch (v.getId()) {
            case R.id.company_select_lin://项目/园区查询
                intent = new Intent(activity, CompanyListActivity.class);
                startActivity(intent);
                break;
            case R.id.item_activity_rela://活动详情
                // The card is only made visible by onSuccess when activityList is non-empty, so
                // get(0) here relies on that visibility rule.
                intent = new Intent(activity, ActivityDetailsActivity.class);
                intent.putExtra("isFlag", true);
                intent.putExtra("id", activityList.get(0).getId());
                startActivity(intent);
                return;
            case R.id.recommend_report_lin://数据报表
                // The grid and report entries open their screens only when logged in; otherwise
                // they break and the trailing check opens login.
                if (isLogin()) {
                    intent = new Intent(activity, ReportActivity.class);
                    startActivity(intent);
                    return;
                }
                break;
            case R.id.recommend_grid_two_lin://活动
                if (isLogin()) {
                    intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("index", R.id.activity_radio);
                    startActivity(intent);
                    return;
                }
                break;
            case R.id.recommend_grid_one_lin://筛选项目/园区
                if (isLogin()) {
                    intent = new Intent(activity, ClassifyActivity.class);
                    // Type 1 opens the classifier with type 3 and type 2 opens it with type 1. Any
                    // other stored type returns without starting anything, and the login check is
                    // skipped as well.
                    if (userType.equals("1")) {
                        intent.putExtra("className", "全部");
                        intent.putExtra("type", 3);
                    } else if (userType.equals("2")) {
                        intent.putExtra("className", "全部");
                        intent.putExtra("type", 1);
                    } else {
                        return;
                    }
                    startActivity(intent);
                    return;
                }
                break;
            case R.id.recommend_grid_three_lin://意向单
                if (isLogin()) {
                    intent = new Intent(activity, DemandSheetActivity.class);
                    startActivity(intent);
                    return;
                }
                break;
            case R.id.recommend_grid_four_lin://全部分类
                if (isLogin()) {
                    intent = new Intent(activity, ClassifyActivity.class);
                    intent.putExtra("className", "全部");
                    intent.putExtra("type", 4);
                    startActivity(intent);
                    return;
                }
                break;
            case R.id.recommend_company_lookall://查看全部推荐
                // Opens the main screen on a tab picked by user type. For any type other than 1 or
                // 2 no index extra is added, so MainActivity uses its own default. This case ends
                // in break, so logged-out users also get the login screen.
                intent = new Intent(activity, MainActivity.class);

                if (userType.equals("1")) {
                    intent.putExtra("index", R.id.sitetesting_radio);
                } else if (userType.equals("2")) {
                    intent.putExtra("index", R.id.recruit_radio);
                }
                startActivity(intent);
                break;

            case R.id.recommend_newdynamic_rela:
                //跳转到意向单详情
                intent = new Intent(activity, DemandSheetDetailsActivity.class);
                // The notice is shown only when demandList is non-empty and its first entry has
                // status 0, which makes get(0) valid here. The notice is hidden after navigating,
                // so it does not reappear until the next onSuccess.
                intent.putExtra("id", demandList.get(0).getDemand_id());
                intent.putExtra("isItemType", false);
                startActivity(intent);
                recommendNewdynamicRela.setVisibility(View.GONE);
                break;
            case R.id.recommend_newdynamic_close:
                recommendNewdynamicRela.setVisibility(View.GONE);
                break;
            case R.id.activity_enroll_remind:
                // The action depends on the label that bindActivityInfo last wrote into the
                // button. Labels not listed here, such as the already-enrolled one, fall to
                // default and do nothing.
                String status = activityEnrollRemind.getText().toString().trim();
                activityId = activityList.get(0).getId();
                switch (status) {
                    case "我要报名":
                        intent = new Intent(activity, ActivityDetailsActivity.class);
                        intent.putExtra("id", activityId);
                        intent.putExtra("isFlag", true);
                        startActivity(intent);
                        break;
                    case "重新报名":
                        intent = new Intent(activity, ActivityDetailsActivity.class);
                        intent.putExtra("id", activityId);
                        activity.startActivity(intent);
                        break;
                    case "去支付":
                        intent = new Intent(activity, PaymentActivity.class);
                        // payId is passed as is to the payment screen.
                        intent.putExtra("id", payId);
                        startActivity(intent);
                        break;
                    case "查看电子票":
                        intent = new Intent(activity, InvoiceActivity.class);
                        intent.putExtra("id", activityId);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }

                break;
            case R.id.home_actionbutton:
                // Scrolls the page back to the top.
                myscrollview.fullScroll(View.FOCUS_UP);//滚动到最顶部
                break;
            // Three outcomes: logged in but unauthenticated returns early; logged in and
            // authenticated breaks and does nothing; logged out breaks and reaches the login
            // redirect.
            case R.id.tip_title_right:
                // 已登录但未认证时不处理
                if (isLogin() && !isAuthenticated()) {
                    return;
                }
                break;
            case R.id.vip_tip_view:
                // The VIP tip only gets this listener on a logged-in pass, so this normally opens
                // the VIP screen without reaching the login redirect.
                vipTipView.hideAnimated();
                startActivity(new Intent(activity, MyVipEquityActivity.class));
                break;
            default:
                break;
        }

        // Common tail for cases that break: a logged-out user is sent to login with a bottom
        // slide-in animation.
        if (!isLogin()) {
            Intent LoginIntent = new Intent(activity, LoginActivity.class);
            startActivity(LoginIntent);
            activity.overridePendingTransition(R.anim.menu_bottomactivity_in, R.anim.menu_bottom_silent);
            return;
        }
    }

    private void loadBanners() {
        // Registers the loaders the top text banner and the bottom image banner use to bind their
        // items. Both receive this fragment.
        recommendBanner.loadImage(new TextBannerAdapter(this));
        recommendActivityButtomBanner.loadImage(new ImageBannerAdapter(this));
    }

    /**
     * 判断用户是否登录
     */
    final boolean isLogin() {
        // Reads the stored login flag; a missing preference counts as logged out.
        return PrefsUtil.getBoolean("islogin", false);
    }

    /**
     * 判断用户是否通过登录认证
     **/
    private boolean isAuthenticated() {
        // True only when the stored status string is exactly 1; a missing value becomes an empty
        // string and returns false.
        if (PrefsUtil.getString("status", "").equals("1")) {
            return true;
        }
        return false;
    }


    private void bindActivityInfo() {
        // Every read in this method uses activityList.get(0), so callers must ensure the list is
        // non-empty; onSuccess calls it only in that branch. Glide shows the default image while
        // loading and the banner image on failure.
        Glide.with(activity).load(activityList.get(0).getImg()).placeholder(R.drawable
                .default_img).error(R.drawable.banner).into(activityImg);
        activityTitle.setText(activityList.get(0).getTitle());
        String monthAndDay = DateUtils.formatTimestamp(activityList.get(0).getActivity_start_time
                (), "M/dd");
        String weekOrDateStr = DateUtils.weekdayOrDate(activityList.get(0).getActivity_start_time
                ());
        // textBuilder is the shared MyApplication.logBuffer. Each use here empties it first, so
        // nothing another screen left in it appears in the time text, and clears it right after.
        // The date uses pattern M/dd, then five spaces, then the weekday-or-date string.
        textBuilder.setLength(0);
        textBuilder.append(monthAndDay).append("     ").append(weekOrDateStr);
        activityTime.setText(textBuilder.toString());
        textBuilder.setLength(0);
        activityAddress.setText(activityList.get(0).getAddress());
        activityTime.setVisibility(View.VISIBLE);
        activityAddress.setVisibility(View.VISIBLE);
        activityEnrollRemind.setVisibility(View.VISIBLE);
        // For sub_status 4 the button is made INVISIBLE. The entry check below then always
        // overwrites the text, colour and background, so only the invisibility from this block
        // lasts.
        if (activityList.get(0).getSub_status() == 4) {
            activityEnrollRemind.setText("已结束");
            activityEnrollRemind.setTextColor(grayTextColor);
            activityEnrollRemind.setBackground(entryDrawable);
            activityEnrollRemind.setVisibility(View.INVISIBLE);
        }
        // Entered: gray text on the entry background. Not entered: orange text on the red
        // background, and this label is the one onClick turns into the detail screen.
        if (activityList.get(0).is_entry()) {
            activityEnrollRemind.setText("已报名");
            activityEnrollRemind.setTextColor(grayTextColor);
            activityEnrollRemind.setBackground(entryDrawable);
        } else {
            activityEnrollRemind.setText("我要报名");
            activityEnrollRemind.setTextColor(orangeTextColor);
            activityEnrollRemind.setBackground(redDrawable);
        }
        //不显示活动内容
        activityEnrollBody.setVisibility(View.GONE);
        // Clears the shared buffer again before returning.
        textBuilder.setLength(0);
    }

    /**
     * 初始化公司列表
     */
    private void refreshCompanyList() {
        // Binds the adapter matching the user type and pushes the current list, which may be a new
        // object after onSuccess. For type 0 or -1 neither branch runs, so the recycler keeps
        // whatever adapter it had.
        if (userType.equals("1")) {
            recommendCompanyRecycler.setAdapter(companyAdapter);
            companyAdapter.setNewData(companyList);
        } else if (userType.equals("2")) {
            recommendCompanyRecycler.setAdapter(recruitAdapter);
            recruitAdapter.setNewData(recruitCompanyList);
        }
        // Always shown here; showLoggedOutState hides it again right after calling this method.
        recommendCompanyLookall.setVisibility(View.VISIBLE);
    }

    /**
     * 显示未认证对话框
     */
    private void showNotAuthDialog() {
        // Inflates a fresh dialog view on every call, while the binder stays shared through
        // dialogListener.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.not_authincation_signout, null);
        if (null == dialogListener)
            dialogListener = new ReapplyDialogBinder(this);
        // Built as non-cancelable, so the dialog can only be closed through the bound view's own
        // controls.
        dialog = com.kongzue.dialog.v2.CustomDialog.build(activity, dialogView, dialogListener).setCanCancel(false);
        dialog.showDialog();
    }

    /**
     * 未登录状态时，显示一些提示，转换适配器
     */
    private void showLoggedOutState() {
        // Setting 0 both marks the logged-out state and makes sure the next logged-in visible pass
        // differs from the stored type and reloads.
        userType = "0";
        bannerList.clear();
        bannerNames.clear();
        recruitCompanyList.clear();
        companyList.clear();
        platformList.clear();
        // Three placeholder cards with content display turned off, so the platform row keeps its
        // shape without showing data.
        platformList.add(emptyPlatform);
        platformList.add(emptyPlatform);
        platformList.add(emptyPlatform);
        platformAdapter.setShowContent(false);
        // One placeholder banner with its logo cleared and no caption is fed to the top banner.
        emptyBanner.setImg_logo("");
        bannerList.add(emptyBanner);
        recommendBanner.setData(R.layout.customviews_banner, bannerList, bannerNames);
        // With userType now 0, refreshCompanyList binds no company adapter; the recycler is then
        // hidden anyway.
        refreshPlatformList();
        refreshCompanyList();

        // Swaps the content sections for the background image and hides every data-driven section.
        recommendCompanyRecycler.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);
        recommendActivityButtomBanner.setVisibility(View.GONE);
        recommendActivityTitle.setVisibility(View.GONE);
        itemActivityRela.setVisibility(View.GONE);
        recommendNewdynamicRela.setVisibility(View.GONE);
        recommendCompanyLookall.setVisibility(View.GONE);
        myscrollview.setVisibility(View.VISIBLE);
    }

    private void refreshPlatformList() {
        recommendPlatformRecycler.setAdapter(platformAdapter);
        platformAdapter.setNewData(platformList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding has to happen on that returned view before
        // any @BindView field is used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder10 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings and detaches the presenter created in initView, so later
        // results cannot touch released views.
        unbinder10.unbind();
        presenter.detachView();
    }

    //错误
    @Override
    public void onError(String s) {
        // Dismisses the wait dialog from onRequestStart. Resetting the type to -1 lets the next
        // logged-in visible pass get past the type check and retry.
        WaitDialog.dismiss();
        userType = "-1";
        ToastUtil.showToastBottom(s);
    }

    //完成
    @Override
    public void onComplete() {
        // Closes the wait dialog on normal completion.
        WaitDialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        // The banner lists are created here, not at declaration, so they exist before
        // showLoggedOutState or onSuccess clears them.
        bannerList = new ArrayList<>();
        bannerNames = new ArrayList<>();
        bottomBannerList = new ArrayList<>();
        // The presenter receives this fragment as its ResultCallback.
        presenter = new RecommendPresenter(this);
        Resources mResources = activity.getResources();
        statusBarColor = mResources.getColor(R.color.colorstatusBar);
        entryDrawable = mResources.getDrawable(R.drawable.shape_activity_entry);
        redDrawable = mResources.getDrawable(R.drawable.shape_red_radius);
        errorDrawable = mResources.getDrawable(R.drawable.shape_activity_error);
        orangeTextColor = Color.parseColor("#E6530D");
        grayTextColor = Color.parseColor("#666666");
        // Platform cards scroll horizontally. The company list is vertical with nested scrolling
        // turned off, so the outer MyScrollView handles all scrolling.
        recommendPlatformRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recommendPlatformRecycler.setHasFixedSize(true);

        recommendCompanyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendCompanyRecycler.setHasFixedSize(true);
        recommendCompanyRecycler.setNestedScrollingEnabled(false);

        loadBanners();
    }

    @Override
    protected void initData() {
        // All three adapters wrap the field lists as they exist now. Later reassignments reach
        // them only through setNewData in the refresh methods.
        platformAdapter = new RecommendPlatformAdapter(R.layout.item_recommend_layout, platformList);
        // Item load animation plays only the first time each item appears.
        platformAdapter.openLoadAnimation();
        platformAdapter.isFirstOnly(true);
        companyAdapter = new CompanyClassifyAdapter(R.layout.item_company_data, companyList);
        companyAdapter.openLoadAnimation();
        companyAdapter.isFirstOnly(true);
        recruitAdapter = new RecruitDataAdapter(R.layout.item_recruit_data, recruitCompanyList);
        recruitAdapter.openLoadAnimation();
        recruitAdapter.isFirstOnly(true);
    }

    @Override
    protected void initListeners() {
        // initListeners needs the adapters from initData, so initData must run first or the
        // setOnItemClickListener calls would hit null.
        recommendGridOneLin.setOnClickListener(this);
        recommendGridTwoLin.setOnClickListener(this);
        recommendGridThreeLin.setOnClickListener(this);
        recommendGridFourLin.setOnClickListener(this);
        recommendReportLin.setOnClickListener(this);
        companySelectLin.setOnClickListener(this);

        // Only the right-hand title text of the tip view is routed to onClick, under the
        // tip_title_right case.
        tipView.getTitleBarRightTv().setOnClickListener(this);

        recommendCompanyLookall.setOnClickListener(this);
        recommendNewdynamicRela.setOnClickListener(this);
        image.setOnClickListener(this);

        // Each list and banner gets its own listener object that holds this fragment, so clicks
        // can call back into its methods such as handleBannerClick.
        platformAdapter.setOnItemClickListener(new RecommendItemClickListener(this));
        companyAdapter.setOnItemClickListener(new CompanyItemClickListener(this));
        recruitAdapter.setOnItemClickListener(new RecruitItemClickListener(this));

        // Scroll events from the outer view go to HomeScrollListener, which receives this
        // fragment.
        myscrollview.setOnScrollListener(new HomeScrollListener(this));

        homeActionbutton.setOnClickListener(this);

        recommendNewdynamicClose.setOnClickListener(this);
        itemActivityRela.setOnClickListener(this);
        activityEnrollRemind.setOnClickListener(this);

        recommendBanner.setOnItemClickListener(new BannerClickListener(this));
        recommendActivityButtomBanner.setOnItemClickListener(new RecommendBannerClickListener(this));
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        if (isLogin()) {//已经登录
            tipView.hideAnimated();

            // Data is reloaded only on a visible pass when the stored user type differs from the one last applied.
            // userType starts at -1 and logging out sets it to 0, so the first visible call after a login
            // always gets past this check. A missing user_type preference counts as 1.
            if (!isVisible || userType.equals(PrefsUtil.getString("user_type", "1")))
                return;
            // A missing VIP status counts as 1. Status 2 hides the tip and removes its listener;
            // any other value shows it once per login.
            vipStatus = PrefsUtil.getString("user_vip_status", "1");
            if (vipStatus.equals("2")) {
                vipTipView.hideAnimated();
                vipTipView.setOnClickListener(null);
            } else if (!vipTipShown) {
                vipTipShown = true;
                vipTipView.showVipBackground();
                vipTipView.setOnClickListener(this);
            }
            // Stores the new type before loading, so onSuccess reads the same type the request
            // used.
            userType = PrefsUtil.getString("user_type", "1");
            // Type 1 and type 2 get their own search icon and label. Any other stored value gets
            // the generic combined label with the type 1 icon.
            if (userType.equals("1")) {
                recommendGridOneImage.setImageResource(R.drawable.recommend_sitesting_logo);
                recommendGridOneTv.setText("找项目");
            } else if (userType.equals("2")) {
                recommendGridOneImage.setImageResource(R.drawable.recommend_recruit_logo);
                recommendGridOneTv.setText("找园区");
            } else {
                recommendGridOneImage.setImageResource(R.drawable.recommend_sitesting_logo);
                recommendGridOneTv.setText("项目/园区");
            }

            // userType is updated above only on a visible pass, so a later call while still logged
            // in with the same type returns at the type check.
            if (isVisible) presenter.loadRecommend(userType);
        } else {//已经退出登录
            // Runs on every call while logged out, whether visible or not, so placeholders are
            // rebuilt each time.
            showLoggedOutState();

            // The first grid entry becomes a login entry; its click still goes through isLogin and
            // ends at the login screen.
            recommendGridOneImage.setImageResource(R.drawable.recommend_login_logo);
            recommendGridOneTv.setText("登录/注册");

            //是否登录
            tipView.setIsLogin(isLogin());
            tipView.showTitle("登录已认证账号，才可以查看更多内容哦~");

            // Reset so the VIP tip can show again after the next login.
            vipTipShown = false;
            vipTipView.hideAnimated();
            return;
        }
    }

    @Override
    public void onSuccess(Object object) {

        //接收数据并刷新UI
        bannerList.clear();
        // Every list is cleared before the type check. A null payload then returns with empty
        // lists and the demand notice hidden, but the adapters are not refreshed.
        bannerNames.clear();
        bottomBannerList.clear();
        companyList.clear();
        platformList.clear();
        recommendList.clear();
        activityList.clear();
        recruitCompanyList.clear();
        demandList.clear();
        recommendNewdynamicRela.setVisibility(View.GONE);

        // Both branches cast the payload to MessageBean and then CollectionList. They differ only
        // in which list receives getCompany: companyList for type 1, recruitCompanyList for type
        // 2. For any other type all lists stay empty.
        if (userType.equals("1")) {
            CollectionList lists = (CollectionList) ((MessageBean) object).getData();
            if (lists == null)//无数据跳过
                return;

            userActivityList = lists.getUser_activity();
            companyList = (List) lists.getCompany();
            platformList = lists.getPlatform();
            demandList = lists.getDemand();
            recommendList = lists.getRecommend();
            activityList = lists.getActivity();

        } else if (userType.equals("2")) {
            CollectionList lists = (CollectionList) ((MessageBean) object).getData();
            if (lists == null)//无数据跳过
                return;

            userActivityList = lists.getUser_activity();
            recruitCompanyList = (List) lists.getCompany();
            platformList = lists.getPlatform();
            demandList = lists.getDemand();
            recommendList = lists.getRecommend();
            activityList = lists.getActivity();
        }
        // 意向单有新动态时显示提醒
        if (demandList.size() != 0 && demandList.get(0).getStatus().equals("0")) {
            //推荐动态提醒
            recommendNewdynamicRela.setVisibility(demandList.size() == 0 ? View.GONE : View.VISIBLE);
            // The outer check already guarantees at least one demand, so the visibility above
            // resolves to VISIBLE. The title combines the first demand's name with fixed
            // surrounding text.
            textBuilder.setLength(0);
            textBuilder.append("您提交的").append(demandList.get(0).getDemand_name());
            textBuilder.append("意向单,有新的动态");
            recommendNewdynamicTitle.setText(textBuilder.toString());
            textBuilder.setLength(0);

            // Maps dynamic codes 2, 3, 4 and 6 to their status labels; any other code is shown as
            // the raw string.
            String demandStatus = demandList.get(0).getDynamic();

            if (demandStatus.equals("2"))
                demandStatus = "已受理";
            else if (demandStatus.equals("3"))
                demandStatus = "已拒绝";
            else
                if (demandStatus.equals("4"))
                demandStatus = "已完成";
            else if (demandStatus.equals("6"))
                demandStatus = "已终止";

            textBuilder.append("提交的意向单").append(demandStatus);
            recommendNewdynamicBody.setText(textBuilder.toString());
            textBuilder.setLength(0);
        }

        // Each non-empty notice replaces the tip title. For notices A, empty, B the tip ends up
        // showing B, with the same kind of listener reattached each time.
        if (userActivityList != null && userActivityList.size() != 0) {
            for (int i = 0; i < userActivityList.size(); i++) {
                if (!StringUtils.isEmpty(userActivityList.get(i).getNotice())) {
                    tipView.showTitle(userActivityList.get(i).getNotice());
                    tipView.setOnClickListener(new MyActivityClickListener(this));
                }
            }
        }

        // Platform content display turns on only when data arrived, undoing the placeholder mode
        // set while logged out.
        if (platformList.size() == 0) {
            recommendPlatformTitle.setVisibility(View.GONE);
            recommendPlatformRecycler.setVisibility(View.GONE);
        } else {
            recommendPlatformTitle.setVisibility(View.VISIBLE);
            recommendPlatformRecycler.setVisibility(View.VISIBLE);
            //配置是否显示平台推荐的具体内容
            platformAdapter.setShowContent(true);
        }
        // Shows the activity card and binds the first entry only when activities exist; that
        // guarantees the get(0) calls in onClick and bindActivityInfo.
        if (activityList.size() == 0) {
            recommendActivityTitle.setVisibility(View.GONE);
            itemActivityRela.setVisibility(View.GONE);
        } else {
            recommendActivityTitle.setVisibility(View.VISIBLE);
            itemActivityRela.setVisibility(View.VISIBLE);
            bindActivityInfo();//绑定活动相关信息
        }
        // Marketing location 2 goes to the top banner along with its name, and 3 goes to the
        // bottom banner. Any other location is dropped.
        if (recommendList.size() == 0) {
            recommendActivityButtomBanner.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < recommendList.size(); i++) {
                if (recommendList.get(i).getMarketing_location().equals("2")) {
                    bannerList.add(recommendList.get(i));
                    bannerNames.add(recommendList.get(i).getName());
                } else if (recommendList.get(i).getMarketing_location().equals("3")) {
                    bottomBannerList.add(recommendList.get(i));
                }
            }
        }
        // Each banner is hidden when its split list is empty. The bottom banner is therefore
        // hidden both when recommendList is empty and when nothing has location 3.
        if (bannerList.size() == 0) {
            recommendBanner.setVisibility(View.GONE);
        } else {
            recommendBanner.setVisibility(View.VISIBLE);
            recommendBanner.setData(R.layout.customviews_banner, bannerList, bannerNames);
        }
        if (bottomBannerList.size() == 0) {
            recommendActivityButtomBanner.setVisibility(View.GONE);
        } else {
            recommendActivityButtomBanner.setVisibility(View.VISIBLE);
            // The bottom banner gets no caption list.
            recommendActivityButtomBanner.setData(bottomBannerList, null);
        }
        // Restores the content sections that showLoggedOutState hid.
        recommendCompanyRecycler.setVisibility(View.VISIBLE);
        image.setVisibility(View.GONE);

        // Pushes the reassigned lists into their adapters; the company adapter is chosen by
        // userType.
        refreshPlatformList();
        refreshCompanyList();

        myscrollview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestStart() {
        // Shows a non-cancelable wait dialog, which stays until onComplete or onError dismisses
        // it.
        WaitDialog.show(activity, "载入中...").setCanCancel(false);
    }

    void handleBannerClick(RecommendBannerBean itemBean) {
        // A missing marketing type ignores the click. A non-numeric value makes parseInt throw
        // NumberFormatException.
        if (StringUtils.isEmpty(itemBean.getMarketing_type())) {
            return;
        }
        Intent intent = null;
        // Types 2 to 5 each pick a detail screen, and all of them get the item's name_id as id.
        // Type 1 returns early with url and title instead. Unknown types leave the intent null.
        switch (Integer.parseInt(itemBean.getMarketing_type())) {
            case 2:
                //公司
                intent = new Intent(activity, CompanyDetailsActivity.class);
                break;
            case 3:
                //招商
                intent = new Intent(activity, RecruitDetailsActivity.class);
                break;
            case 4:
                //选址
                intent = new Intent(activity, SiteTestingDetailsActivity.class);
                break;
            case 5:
                //活动
                intent = new Intent(activity, ActivityDetailsActivity.class);
                intent.putExtra("isFlag", true);
                break;
            case 1:
                //跳转到指定的Url
                intent = new Intent(activity, AppH5Activity.class);
                intent.putExtra("url", itemBean.getUrl());
                intent.putExtra("title", itemBean.getName());
                startActivity(intent);
                return;
        }
        // Any marketing type outside 1 to 5 ends here without navigation.
        if (intent == null) {
            return;
        }
        // The detail screen receives the banner item's name_id as its id.
        intent.putExtra("id", itemBean.getName_id());
        startActivity(intent);
    }

}
