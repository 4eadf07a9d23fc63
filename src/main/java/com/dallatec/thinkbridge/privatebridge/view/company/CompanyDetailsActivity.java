/*
 * Shows one company's profile page. CompanyPagePresenter fetches the company by the intent's "id",
 * and onSuccess fills the header, the tag cloud, the contact panel, the main-business text, the
 * project strip and the brief/news tabs from that single result. Setup runs in a fixed order:
 * initData builds the lists, the presenter and both popups; onPostCreateSetup wires the clicks;
 * initListeners starts the requests. Each later step relies on what initData built. Several lists
 * (industryInfos, newsList, panelData) are handed to adapters or fragments once and then refilled
 * in place. Two PrefsUtil flags, "is_Company_First" and "signOut", carry state across launches.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kongzue.dialog.v2.WaitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.IndustryAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.CompanyDetailsProjectAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.demandsheet.AddResourceBottomAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.sitetesting.SitetestingDetailsInvestmentAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.viewpager.MyViewPagerAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.fragment.company.CompanyDetailsBriefFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.company.CompanyDetailsNewsFragment;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.GuideView;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.WrapContentHeightViewPager;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitNewsBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.presenter2.CollectPresenter;
import com.dallatec.thinkbridge.privatebridge.company.CompanyPagePresenter;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetListPresenter;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetResourcePresenter;
import com.dallatec.thinkbridge.privatebridge.presenter.profile.LeaveUnitPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.ShareHelper;
import com.dallatec.thinkbridge.privatebridge.utils.SoftKeyboardFixer;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;
import com.dallatec.thinkbridge.privatebridge.utils.image.BitmapUtils;
import com.dallatec.thinkbridge.privatebridge.utils.popup.DropDownPopup;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.demandsheet.AddDemandSheetActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

/**
 * Acts as the result callback for the company page, as the project-strip item listener
 * (onPageSelected), as the sign-out popup's position listener and as the click handler for the
 * title bar, share, collection and demand-sheet buttons.
 */
public class CompanyDetailsActivity extends BaseActivity implements ResultCallback<MessageBean<CollectionList<CompanyDataBean>>>
        , OnPageSelectedListener, DropDownPopup.OnPositionListener, View.OnClickListener {

    /**
     * Number used by the dial listeners: the API phone with hyphens removed, or a fixed fallback
     * when the API gives none.
     */
    String phone;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customtitlebar;
    @BindView(R.id.company_details_logo)
    ImageView companyDetailsLogo;
    @BindView(R.id.company_details_title)
    TextView companyDetailsTitle;
    @BindView(R.id.open_or_close_img)
    ImageView openOrCloseImg;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.company_details_rela)
    RelativeLayout companyDetailsRela;
    @BindView(R.id.company_detils_representative)
    TextView companyDetilsRepresentative;
    @BindView(R.id.company_detils_found_date)
    TextView companyDetilsFoundDate;
    @BindView(R.id.imgTagCategoryBg)
    ImageView imgTagCategoryBg;
    @BindView(R.id.item_company_industry_recycler)
    RecyclerView itemCompanyIndustryRecycler;
    @BindView(R.id.company_details_phone)
    TextView companyDetailsPhone;
    @BindView(R.id.company_details_all)
    TextView companyDetailsAll;
    @BindView(R.id.company_details_body)
    TextView companyDetailsBody;
    @BindView(R.id.company_details_project)
    TextView companyDetailsProject;
    @BindView(R.id.company_all_project)
    TextView companyAllProject;
    @BindView(R.id.company_details_recycler)
    RecyclerView companyDetailsRecycler;
    @BindView(R.id.company_project_null_body)
    LinearLayout companyProjectNullBody;
    @BindView(R.id.company_details_project_num)
    TextView companyDetailsProjectNum;
    @BindView(R.id.company_details_project_lin)
    LinearLayout companyDetailsProjectLin;
    @BindView(R.id.company_details_top_lin)
    LinearLayout companyDetailsTopLin;
    @BindView(R.id.company_details_information)
    RelativeLayout companyDetailsInformation;
    @BindView(R.id.company_tablayout)
    TabLayout companyTablayout;
    @BindView(R.id.company_viewpager)
    WrapContentHeightViewPager companyViewpager;
    @BindView(R.id.company_details_coordinator)
    CoordinatorLayout companyDetailsCoordinator;

    /**
     * Its checked state comes from the server in onSuccess. onClick reads it after the user
     * toggles it.
     */
    @BindView(R.id.buttom_collection)
    CheckBox buttomCollection;
    @BindView(R.id.contact_sxq)
    ImageView contactSxq;
    @BindView(R.id.buttom_share)
    ImageView buttomShare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_demandsheet_btn)
    Button addDemandsheetBtn;
    @BindView(R.id.withdrawal_unit)
    TextView withdrawalUnit;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor needs API 21, hence the RequiresApi annotation. The light-status-bar
        // flag makes the status-bar icons dark so they stay visible over the transparent bar.
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Binds every BindView field. Code that touches those views depends on this having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached and dropped here, so callbacks that arrive after destruction
        // find no view. Any later use of companyPresenter would hit null.
        if (companyPresenter != null) {
            companyPresenter.detachView();
            companyPresenter = null;
        }
    }

    @Override
    public void onError(String message) {
        ToastUtil.showToastBottom(message);
        // Closes a wait dialog that onRequestStart may have opened, because a failed request may
        // not reach onComplete.
        WaitDialog.dismiss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the new company id
        // instead of the one the activity was first started with.
        setIntent(intent);
        companyId = getIntent().getStringExtra("id");
        companyPresenter.loadCompanyPage(companyId,pageNum);
        // This only clears the list. onSuccess clears it again before refilling it, so tags from
        // the previous company never mix with the new ones.
        industryInfos.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting "signOut" on every pause means initListeners shows the leave-company entry
        // only while something has set the flag true since the last pause.
        PrefsUtil.putBoolean2("signOut", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first-time guide points at the title bar's right button. The flag is written true on
        // every resume, so the guide appears only on the first resume ever. onRequestStart and
        // onComplete also read this flag.
        if (!PrefsUtil.getBoolean("is_Company_First", false)) {
            guideView = GuideView.create(this).setTargetView(customtitlebar.getTitleBarRightBtn()).setGuideImage(R.drawable.guide_image_one).setBgColor(getResources().getColor(R.color.shadow)).setOnGuideClickListener(() -> {
                guideView.hide();
                guideView = null;
            });
            guideView.show();
        }
        PrefsUtil.putBoolean2("is_Company_First", true);
    }

    private GuideView guideView;
    private GuideView secondGuideView;

    DropDownPopup signOutDialog;

    /**
     * Builds the leave-company confirmation popup without showing it. Because this activity is its
     * position listener, onPositionSelected fills in the texts and buttons.
     */
    private void showSignOutDialog() {
        signOutDialog = new DropDownPopup.Builder(this).setContentLayout(R.layout.not_authincation_signout).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setOutsideTouchable(true).setOnPositionListener(this).build();
    }

    DropDownPopup bottomDialog;
    private MyRecyclerView bottomRecycler;
    private AddResourceBottomAdapter bottomAdapter;
    private TextView bottomDemandSheetTv;

    /**
     * The popup's content is the inflated layout passed as its anchor. Its recycler and its "add
     * demand sheet" text are kept as fields so that refreshBottomAdapter and onPostCreateSetup can
     * reach them.
     */
    private void initBottomDialog() {
        View anchor = View.inflate(this, R.layout.add_demandsheet_bottom_layout, null);
        bottomDialog = new DropDownPopup.Builder(this).anchor(anchor).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.anim_menu_bottombar).setOutsideTouchable(true)
                .build();
        bottomRecycler = anchor.findViewById(R.id.recycler);
        bottomDemandSheetTv = anchor.findViewById(R.id.add_demandsheet_tv);

        bottomRecycler.setLayoutManager(new LinearLayoutManager(this));
        bottomRecycler.setHasFixedSize(true);

        // onClick dims the window to alpha 0.4 when it shows this popup. The dismiss listener is
        // attached here, once, rather than on every show.
        bottomDialog.setOnDismissListener(new WindowAlphaResetListener(this));
    }

    /**
     * Needs initBottomDialog to have run, since bottomRecycler must exist. The first call creates
     * the adapter over demandSheets and enables its item-load animation for the first display
     * only. Each later call swaps in the current demandSheets list with setNewData.
     */
    final void refreshBottomAdapter() {
        if (bottomAdapter == null) {
            bottomAdapter = new AddResourceBottomAdapter(R.layout.item_addresource_bottom_layout, demandSheets);
            bottomRecycler.setAdapter(bottomAdapter);
            bottomAdapter.openLoadAnimation();
            bottomAdapter.isFirstOnly(true);
            bottomAdapter.setOnItemClickListener(new DemandItemClickListener(this));
        } else {
            bottomAdapter.setNewData(demandSheets);
        }
    }

    int pageIndex = 1;
    /**
     * Passed as the page argument to every loadCompanyPage call. The code here never changes it,
     * so each load asks for page 1.
     */
    int pageNum = 1;
    private List<IndustryInfoBean> industryInfos;
    private List<RecruitNewsBean> newsList;
    private Bundle stateBundle;
    List<Fragment> fragments;
    private List<String> tabTitles;
    private CompanyDetailsProjectAdapter projectAdapter;
    private IndustryAdapter industryAdapter;
    private ShareHelper shareHelper;
    private Bitmap shareBitmap;
    private List<ExPanableData> panelData;
    TextView titleView;
    CompanyPagePresenter companyPresenter;
    WaitDialog loadingDialog;
    private MyViewPagerAdapter pagerAdapter;
    /**
     * Gates the parts of onSuccess that run only for a fresh load (contact rows, project list).
     * While it is false, every result is treated as a fresh page.
     */
    boolean isLoadMore = false;
    List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> projects;
    private int unusedInt1;
    private int unusedInt2;
    private int[] colors;
    String companyName;

    /**
     * 1 means the user just checked the collection box and 2 means they unchecked it. The value
     * goes to changeCollection together with companyId.
     */
    private int collectionState = 0;
    private CollectPresenter collectionPresenter;
    boolean isCollected;
    List<DemandSheetBean> demandSheets;
    private DemandSheetListPresenter listPresenter;
    DemandSheetResourcePresenter addResourcePresenter;
    LeaveUnitPresenter withdrawPresenter;
    String companyId;
    String mainBusiness;
    /**
     * Read once from the application cache when the activity object is constructed.
     */
    Map<String, String> headers = MyApplication.getCache();

    @Override
    public void onSuccess(MessageBean<CollectionList<CompanyDataBean>> messageBean) {
        /**公司信息*/
        CompanyDataBean companyDataBean = messageBean.getData().getInfo();

        // An empty press list ends the load-more spinner. A non-empty one is appended, so newsList
        // keeps earlier news and grows with each result.
        List<RecruitNewsBean> newsBeans = messageBean.getData().getPress();
        if (newsBeans.size() == 0) {
            refreshLayout.finishLoadMore();
        } else {
            newsList.addAll(newsBeans);
        }
        boolean collection = companyDataBean.is_collection();
        buttomCollection.setChecked(collection);
        List<IndustryData> leading_industry = companyDataBean.getLeading_industry();
        List<String> characteristic = companyDataBean.getCharacteristic();
        // The tag list is rebuilt in place: leading industries get type "1" and characteristics
        // get type "2", and null or empty names are dropped. For example, industries ["A", ""] and
        // characteristics ["B"] give [("1","","A"), ("2","","B")].
        industryInfos.clear();
        for (int i = 0; i < leading_industry.size(); i++) {
            String name = leading_industry.get(i).getName();
            if (name != null && !name.equals("")) {
                industryInfos.add(new IndustryInfoBean("1", "", leading_industry.get(i).getName()));
            }
        }
        for (int i = 0; i < characteristic.size(); i++) {
            String s = characteristic.get(i);
            if (s != null && !s.equals("")) {
                industryInfos.add(new IndustryInfoBean("2", "", s));
            }
        }
        // The adapter is created once with this same list object and its size at that moment.
        // Later results change the list contents and only call notifyDataSetChanged.
        if (industryAdapter == null) {
            industryAdapter = new IndustryAdapter(R.layout.item_sitetesting_label, industryInfos, industryInfos.size(), false);
            itemCompanyIndustryRecycler.setAdapter(industryAdapter);
        } else {
            industryAdapter.notifyDataSetChanged();
        }
        /**详情*/
        CompanyTypeJsonBean template_type_json = companyDataBean.getTemplate_type_json();
        String basic_phone = template_type_json.getBasic_phone();
        // With no phone, dialing uses the fallback number and the label shows "--". Otherwise
        // "010-1234" dials as "0101234" and is displayed unchanged.
        phone = StringUtils.isEmpty(basic_phone) ? "13000000000" : basic_phone.replace("-", "");
        companyDetailsPhone.setText(StringUtils.isEmpty(basic_phone) ? "--" : basic_phone);
        // Email and website rows are appended only on a fresh load, so a load-more result does not
        // add them a second time. The list is not cleared here.
        if (!isLoadMore) {
            panelData.add(new ExPanableData("邮箱地址:", StringUtils.nonEmptyOrPlaceholder(template_type_json.getBasic_email())));
            panelData.add(new ExPanableData("官网地址:", StringUtils.nonEmptyOrPlaceholder(template_type_json.getBasic_url())));
        }

        companyName = companyDataBean.getName();
        companyDetailsTitle.setText(companyName);
        Glide.with(this).load(companyDataBean.getImg_logo()).placeholder(R.drawable.default_logo).error(R.drawable.default_logo).bitmapTransform(new Transformation[]{new CircleTransformation(this)}).into(companyDetailsLogo);
        companyDetilsRepresentative.setText("企业法人:" + template_type_json.getBasic_representative());
        // With no found date, the date label keeps whatever text it had before.
        if (!StringUtils.isEmpty(template_type_json.getBasic_found_date())) {
            companyDetilsFoundDate.setText("成立日期:" + DateUtils.formatTimestamp(template_type_json.getBasic_found_date(), "yyyy-M-dd"));
        }

        // nonEmptyOrPlaceholder turns missing text into the placeholder, and the comparison treats
        // "暂无" as "no data". mainBusiness is stored only for real text, so a placeholder leaves
        // the earlier value in place.
        String basic_main_business = StringUtils.nonEmptyOrPlaceholder(template_type_json.getBasic_main_business());
        if (!basic_main_business.equals("暂无")) {
            this.mainBusiness = basic_main_business;
            // The "all" link appears only for text longer than 20 characters. For example, a
            // 25-character business shows it and an 18-character one hides it.
            if (basic_main_business.length() > 20) {
                companyDetailsAll.setVisibility(View.VISIBLE);
            } else {
                companyDetailsAll.setVisibility(View.GONE);
            }
            // Five full-width spaces indent the first line of the text, in both branches.
            String temBusiness = "　　　　　" + basic_main_business;
            companyDetailsBody.setText(temBusiness);

        } else {
            String temBusiness = "　　　　　" + basic_main_business;
            companyDetailsBody.setText(temBusiness);
            companyDetailsAll.setVisibility(View.GONE);
        }
        // Caps the strip at five projects. For example, 7 projects give a count of 5 and show the
        // "all" link, 5 give 5 with no link change, 3 give 3, and 0 hides the strip and shows the
        // empty view. On a load-more result it stays 0.
        int shownCount = 0;
        if (!isLoadMore) {
            List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> com_item = messageBean.getData().getCom_item();
            // Saved so that onPageSelected can map a clicked index back to a project id.
            projects = com_item;
            if (com_item.size() == 0) {
                companyAllProject.setVisibility(View.GONE);
                companyProjectNullBody.setVisibility(View.VISIBLE);
                companyDetailsRecycler.setVisibility(View.GONE);
            } else if (com_item.size() > 5) {
                companyAllProject.setVisibility(View.VISIBLE);
            }
            shownCount = com_item.size() >= 5 ? 5 : com_item.size();
            companyDetailsProjectNum.setText("已设立项目数量:" + com_item.size() + "个");
        }

        if (projectAdapter == null) {
            // The shown count matters only here, on first creation. Later results just notify the
            // existing adapter.
            projectAdapter = new CompanyDetailsProjectAdapter(this, projects, shownCount);
            companyDetailsRecycler.setAdapter(projectAdapter);
            projectAdapter.setItemClickListener(this);
        } else {
            projectAdapter.notifyDataSetChanged();
        }

        // The same bundle object goes to the pager adapter on its first creation, so later results
        // overwrite "info" and "press" in a bundle the fragments were given.
        stateBundle.putSerializable("info", companyDataBean);
        stateBundle.putSerializable("press", (Serializable) newsList);
        initViewPager();
        // The page content stays hidden until the first successful result has filled it.
        companyDetailsCoordinator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
        // Uses the same gate as onRequestStart, so a dialog is dismissed only when one could have
        // been shown. Before the first resume writes the flag, neither method touches the dialog.
        if (!PrefsUtil.getBoolean("is_Company_First", false)) {
            return;
        }
        WaitDialog.dismiss();
    }


    @Override
    public void onRequestStart() {
        if (!PrefsUtil.getBoolean("is_Company_First", false)) {
            return;
        }
        WaitDialog.show(context, "加载中···");
    }

    @Override
    public void onPositionSelected(View anchor, int position) {
        TextView not_authincation = anchor.findViewById(R.id.not_authincation);
        TextView goon_authincation = anchor.findViewById(R.id.goon_authincation);
        TextView not_authincation_title = anchor.findViewById(R.id.not_authincation_title);
        not_authincation_title.setVisibility(View.GONE);
        TextView not_authincation_body = anchor.findViewById(R.id.not_authincation_body);
        not_authincation.setText("取消");
        goon_authincation.setText("确定");
        not_authincation_body.setText("确认要退出该企业吗～");
        not_authincation.setOnClickListener(new DismissPopupClickListener(this));
        goon_authincation.setOnClickListener(new PopupConfirmClickListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.title_bar_right:
            // The title-bar right button and the bottom share icon share one path. The screen is
            // captured on the first share and then reused, so later shares send the same image
            // even if the page has changed since.
            case R.id.buttom_share:
                if (shareBitmap == null) {
                    shareBitmap = BitmapUtils.captureScreen(this);
                }
                // The shared target is a page path carrying the company id. companyName is null
                // until onSuccess has run.
                shareHelper.shareWebPage(companyName, "", shareBitmap, "/pages/company-details/company-details?id=" + companyId + "&pageurl=list", "1");
                break;
            case R.id.buttom_collection:
                // By the time the click listener runs, the checkbox has already toggled, so
                // checked means the user wants to add the company to their collection.
                isCollected = buttomCollection.isChecked();
                if (isCollected) {
                    collectionState = 1;
                } else {
                    collectionState = 2;
                }
                collectionPresenter.changeCollection(2, collectionState, companyId);
                break;
            case R.id.add_demandsheet_btn:
                // Until refreshBottomAdapter has created bottomAdapter from the list result, a tap
                // does nothing. The empty view is set only while there are no demand sheets.
                if (demandSheets == null || bottomAdapter == null) {
                    break;
                }
                // The empty view is set only when there are no demand sheets. It is a
                // 40-pixel-high line of 14sp text.
                if (demandSheets.size() == 0) {
                    TextView textView = new TextView(this);
                    textView.setText("您还没有创建需求单，快去创建一个吧~");
                    textView.setHeight(40);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(14);
                    bottomAdapter.setEmptyView(textView);
                }
                bottomDialog.showAtLocation(addDemandsheetBtn, Gravity.BOTTOM, 0, 0);
                // Dims the activity behind the popup to alpha 0.4. Restoring it is left to the
                // popup's dismiss listener.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().setAttributes(lp);
                break;
            case R.id.add_demandsheet_tv:
                startActivity(new Intent(this, AddDemandSheetActivity.class));
                // Finishing here means that after creating a demand sheet, the user does not
                // return to this company page.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        setSupportActionBar(toolbar);
        // The keyboard fix is attached only on devices that report a navigation bar.
        if (SoftKeyboardFixer.hasNavigationBar(this)) {
            View content = findViewById(android.R.id.content);
            SoftKeyboardFixer.attach(content);
        }
        shareHelper = new ShareHelper(context);

        titleView = customtitlebar.getTitleBarTitle();
        stateBundle = new Bundle();
        // Must exist before initListeners, which calls loadCompanyPage on it right away.
        companyPresenter = new CompanyPagePresenter(this);
        // The project strip scrolls sideways. The tag list uses a wrapping flexbox, so tags flow
        // onto new rows.
        companyDetailsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        itemCompanyIndustryRecycler.setLayoutManager(manager);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the contact panel moves with the page's outer scrolling
        // instead of scrolling on its own.
        recycler.setNestedScrollingEnabled(false);
        industryInfos = new ArrayList<>();
        newsList = new ArrayList<>();
        fragments = new ArrayList<>();
        // Both fragments receive the wrap-content pager itself. The fragment, tab-title and tab
        // lists must stay in the same order, because index i of each is used together in
        // initViewPager.
        CompanyDetailsBriefFragment instance = new CompanyDetailsBriefFragment(companyViewpager);
        CompanyDetailsNewsFragment newsFragment = new CompanyDetailsNewsFragment(companyViewpager);
        fragments.add(instance);
        fragments.add(newsFragment);
        tabTitles = new ArrayList<>();
        tabTitles.add("简介");
        tabTitles.add("新闻");
        // Swiping between pages is disabled, so only tab taps change the page.
        companyViewpager.setCanScroll(false);
        for (int i = 0; i < tabTitles.size(); i++) {
            companyTablayout.addTab(companyTablayout.newTab().setText(tabTitles.get(i)));
        }
        // Created before initListeners binds the panel adapter to this exact list, and before
        // onSuccess appends rows to it.
        panelData = new ArrayList<>();
        showSignOutDialog();
        initBottomDialog();
    }

    @Override
    protected void onPostCreateSetup() {
        customtitlebar.getTitleBarLeftBtn().setOnClickListener(this);
        customtitlebar.getTitleBarRightBtn().setOnClickListener(this);
        buttomShare.setOnClickListener(this);
        buttomCollection.setOnClickListener(this);
        addDemandsheetBtn.setOnClickListener(this);
        companyDetailsAll.setOnClickListener(new MainBusinessClickListener(this));
        contactSxq.setOnClickListener(new PhoneDialClickListener(this));
        openOrCloseImg.setOnClickListener(new DetailsToggleClickListener(this));
        companyDetailsPhone.setOnClickListener(new PhoneDialClickListener(this));
        companyAllProject.setOnClickListener(new ProjectsClickListener(this));
        refreshLayout.setOnLoadMoreListener(new RefreshListener(this));
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // This text lives inside the bottom popup, so initBottomDialog must already have run in
        // initData.
        bottomDemandSheetTv.setOnClickListener(this);
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        companyId = getIntent().getStringExtra("id");
        // Starts the page load. onRequestStart and then onSuccess or onError arrive through this
        // activity's ResultCallback methods.
        companyPresenter.loadCompanyPage(companyId, pageNum);
        collectionPresenter = new CollectPresenter(new CollectionCallback(this));
        listPresenter = new DemandSheetListPresenter(new DemandListCallback(this));
        // Always requests page 1 of the user's demand sheets, and its callback fills the bottom
        // popup's list.
        listPresenter.loadDemandSheetList(1);
        addResourcePresenter = new DemandSheetResourcePresenter(new JoinCallback(this));
        // The leave-company entry and its presenter exist only when "signOut" is true at this
        // point. Otherwise withdrawPresenter stays null.
        if (PrefsUtil.getBoolean("signOut", false)) {
            withdrawalUnit.setVisibility(View.VISIBLE);
            withdrawalUnit.setOnClickListener(new PopupToggleClickListener(this));
            withdrawPresenter = new LeaveUnitPresenter(new NavigateHomeCallback(this));
        } else {
            withdrawalUnit.setVisibility(View.GONE);
        }
        SitetestingDetailsInvestmentAdapter adapter = new SitetestingDetailsInvestmentAdapter(this, panelData, false);
        recycler.setAdapter(adapter);
        companyViewpager.addOnPageChangeListener(new CompanyPageChangeListener(this));
        // Resets the wrap-content pager to its first page's height before any content arrives.
        companyViewpager.resetHeight(0);
    }

    private void initViewPager() {
        // The first result builds the pager, selects tab 0, switches off pull-to-refresh and
        // load-more, and keeps both fragments alive. Later results only refresh the adapter and
        // stop the load-more spinner.
        if (pagerAdapter == null) {
            pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), tabTitles, fragments, stateBundle);
            companyViewpager.setAdapter(pagerAdapter);
            companyViewpager.setCurrentItem(0);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            companyViewpager.setOffscreenPageLimit(fragments.size());
            // Called by hand so the first fragment reacts as if it had just been shown, because no
            // tab change occurs for the initial page.
            fragments.get(0).onHiddenChanged(false);
            for (int i = 0; i < tabTitles.size(); i++) {
                TabLayout.Tab tabAt = companyTablayout.getTabAt(i);
                tabAt.setCustomView(R.layout.tablayout_title_layout);
                View customView = tabAt.getCustomView();
                TextView tablayoutTitle = customView.findViewById(R.id.tablayout_title);
                // Only tab 0 is styled as selected here: dark bold text and a visible underline.
                // Other tabs get plain custom views, and later selection changes go through
                // TabSelectedListener.
                if (i == 0) {
                    tablayoutTitle.setSelected(true);
                    View viewById = tabAt.getCustomView().findViewById(R.id.tablayout_title_line);
                    tablayoutTitle.setTextColor(Color.parseColor("#333333"));
                    tablayoutTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewById.setVisibility(View.VISIBLE);
                }
                tablayoutTitle.setText(tabTitles.get(i));
            }
            companyTablayout.setOnTabSelectedListener(new TabSelectedListener(this));
        } else {
            pagerAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    protected int getLayoutId() {
        // Besides returning the layout, this makes the navigation bar translucent. The flag is
        // added every time the method is called.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        return R.layout.activity_company_details;
    }

    @Override
    public void onPageSelected(int index) {
        Intent intent = new Intent(this, SiteTestingDetailsActivity.class);
        intent.putExtra("id", projects.get(index).getId());
        startActivity(intent);
    }

}
