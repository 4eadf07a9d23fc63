/*
 * Shows one detail record (its header, industry tags, banner or promotion video, and three tab
 * pages) and lets the user collect it, share it, dial its contact number, or add it to a demand
 * sheet. initData starts the detail request through RecruitDetailPresenter, and onSuccess fills
 * the header views, rebuilds industryList and the Bundle detailArgs, then calls refreshViewPager
 * to hand that Bundle to the tab adapter. Load-more on refreshLayout raises newsPage and repeats
 * the same request, so each response adds its press items to pressNews while the rest of the
 * header is rewritten. A second presenter loads the user's demand sheets for a bottom popup, and a
 * sign-out popup is offered only when the "signOut" preference is true. onDestroy detaches every
 * presenter and empties the shared lists.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.stx.xhb.xbanner.XBanner;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.demandsheet.AddResourceBottomAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitIndustryAdpater;
import com.dallatec.thinkbridge.privatebridge.adapter.sitetesting.SitetestingDetailsInvestmentAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.viewpager.MyViewPagerAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.fragment.recruit.RecruitDetailsBriefFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.recruit.RecruitDetailsNewsFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.recruit.RecruitDetailsPolicyFragment;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.GuideView;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.WrapContentHeightViewPager;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.TransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitClimatePdfBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitDetailTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitNewsBean;
import com.dallatec.thinkbridge.privatebridge.presenter2.CollectPresenter;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetListPresenter;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetResourcePresenter;
import com.dallatec.thinkbridge.privatebridge.presenter.profile.LeaveUnitPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter.recruit.RecruitDetailPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.RoundedImageView;
import com.dallatec.thinkbridge.privatebridge.utils.ShareHelper;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.image.BitmapUtils;
import com.dallatec.thinkbridge.privatebridge.utils.popup.DropDownPopup;
import com.dallatec.thinkbridge.privatebridge.view.demandsheet.AddDemandSheetActivity;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Receives the detail request's result through the ResultCallback methods onRequestStart,
 * onSuccess, onError and onComplete. As the DropDownPopup position listener, it fills in the
 * content of the sign-out popup.
 */
public class RecruitDetailsActivity extends BaseActivity
        implements ResultCallback<MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>,
                                RecruitDetailTemplateTypeJsonBean>>>>,
        DropDownPopup.OnPositionListener {

    /**
     * Fields marked with BindView are assigned by ButterKnife.bind in onCreate and stay null until
     * that call has run.
     */
    @BindView(R.id.lin)
    LinearLayout                             lin;
    @BindView(R.id.recruit_details_all)
    TextView                                 recruitDetailsAll;
    @BindView(R.id.recruit_details_information)
    RelativeLayout                           recruitDetailsInformation;
    @BindView(R.id.recruit_details_img)
    XBanner                                  recruitDetailsImg;
    @BindView(R.id.recruit_details_name)
    TextView                                 recruitDetailsName;
    @BindView(R.id.recruit_details_updatetime)
    TextView                                 recruitDetailsUpdatetime;
    @BindView(R.id.recruit_details_address)
    TextView                                 recruitDetailsAddress;
    @BindView(R.id.recruit_details_phone)
    TextView                                 recruitDetailsPhone;
    @BindView(R.id.withdrawal_unit)
    TextView                                 withdrawalUnit;
    @BindView(R.id.industry_recy)
    MyRecyclerView                           industryRecy;
    @BindView(R.id.recruit_details_keynote)
    TextView                                 recruitDetailsKeynote;
    @BindView(R.id.open_or_close_img)
    ImageView                                openOrCloseImg;
    @BindView(R.id.buwei_view)
    View                                     buweiView;
    @BindView(R.id.recruit_tablayout)
    TabLayout                                recruitTablayout;
    @BindView(R.id.recruit_viewpager)
    WrapContentHeightViewPager               recruitViewpager;
    @BindView(android.R.id.tabs)
    RelativeLayout                           tabs;
    /**
     * The whole detail layout is made visible only in onSuccess, and only when the response
     * carries a non-null info object.
     */
    @BindView(R.id.recruit_details_coordinator)
    CoordinatorLayout                        recruitDetailsRelative;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout                       refreshLayout;
    @BindView(R.id.recycler)
    MyRecyclerView                           recycler;
    @BindView(R.id.classics_footer)
    ClassicsFooter                           classicsFooter;
    @BindView(R.id.buttom_collection)
    CheckBox                                 buttomCollection;
    @BindView(R.id.buttom_share)
    ImageView                                buttomShare;
    @BindView(R.id.contact_sxq)
    ImageView                                contactSxq;
    @BindView(R.id.recruit_details_rela)
    RelativeLayout                           recruitDetailsRela;
    @BindView(R.id.customtitlebar)
    CustomTitleBar                           customTitleBar;
    @BindView(R.id.appbar)
    AppBarLayout                             appbar;
    /**
     * Holds the image banner at first. onSuccess hides this frame when there are no images, or
     * swaps the banner for a JzvdStd player when a promotion video is present.
     */
    @BindView(R.id.banner_or_jzvd_frame)
    FrameLayout                              bannerOrJzvdFrame;
    @BindView(R.id.add_demandsheet_btn)
    Button                                   addDemandsheetBtn;
    @BindView(R.id.recruit_details_banner_lin)
    LinearLayout                             recruitDetailsBannerLin;
    /**
     * Created at most once, in onSuccess, because of its null guard, and removed from the frame in
     * onDestroy. Whether it is null also decides what goes under the "banner" key of detailArgs.
     */
    JzvdStd         videoPlayer;
    private int pageNumber = 1;
    /**
     * The title view of customTitleBar, fetched in initData. onSuccess changes its text when the
     * template type is "7".
     */
    TextView                                 titleText;
    /**
     * The first tab's fragment. refreshViewPager calls onHiddenChanged(false) on it once, when the
     * pager is first built.
     */
    private RecruitDetailsBriefFragment      fragment;
    private RecruitDetailsNewsFragment       newsFragment;
    private RecruitDetailsPolicyFragment     policyFragment;
    private List<ExPanableData>              expandableData;
    private MyViewPagerAdapter               pagerAdapter;
    private RecruitIndustryAdpater           industryAdapter;
    private SitetestingDetailsInvestmentAdapter investmentAdapter;
    private List<IndustryInfoBean>           industryList;
    /**
     * Besides holding the banner layout listener, a non-null value records that all of the header
     * layout listeners have already been registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Collects press items across all news pages. onSuccess appends each non-empty page and stores
     * this same list under the "press" key.
     */
    private List<RecruitNewsBean>            pressNews;
    private RecruitDetailPresenter           recruitPresenter;
    private CollectPresenter             collectPresenter;
    DemandSheetResourcePresenter addResourcePresenter;
    LeaveUnitPresenter signOutPresenter;
    private DemandSheetListPresenter         demandSheetListPresenter;
    /**
     * The sign-out confirmation popup, built by initSignOutDialog and toggled by the
     * withdrawal-unit view.
     */
    DropDownPopup signOutDialog;
    /**
     * The bottom popup that lists demand sheets, built by initBottomDialog. The add-demand-sheet
     * button opens it.
     */
    DropDownPopup                 bottomSheetDialog;
    com.kongzue.dialog.v2.WaitDialog loadingDialog;
    private RecyclerView                     addResourceRecycler;
    private AddResourceBottomAdapter         addResourceAdapter;
    private TextView                         addDemandsheetTv;
    /**
     * Stays null until the demand sheet list result assigns it. While it is null, the add button
     * ignores taps.
     */
    List<DemandSheetBean>                    demandSheets;
    /**
     * Points to the same StringBuffer object as MyApplication.logBuffer, so anything written here
     * also appears through that field.
     */
    private StringBuffer                     dateBuilder    = MyApplication.logBuffer;
    private String                           firstImage;
    private String                           sourceText;
    /**
     * A screen capture taken on the first share tap and then reused for every later share from
     * this screen.
     */
    private Bitmap                           shareBitmap;
    private ShareHelper                      shareHelper;
    /**
     * Used as the share title. onSuccess sets it from the record's name.
     */
    String  companyName;
    private List<String>                     imageUrls;
    private List<String>                     tabTitles;
    List<Fragment>                           fragments;
    /**
     * Arguments for the tab pager adapter. Every onSuccess overwrites the keys "type_json",
     * "policy", "press", "banner" and "type".
     */
    private Bundle                           detailArgs;
    /**
     * The news page sent with each detail request. It starts at 1 and the load-more listener
     * raises it before sending the next request.
     */
    private int                              newsPage       = 1;
    /**
     * The number the dial button uses. onSuccess sets it from the basic phone field, or from the
     * fallback when that field is empty.
     */
    private String  phone;
    private GuideView guideViewOne;
    private GuideView guideViewTwo;
    /**
     * Holds the checkbox state from the user's last tap. The server's state is applied to the
     * checkbox in onSuccess and does not change this field.
     */
    boolean collected;
    /**
     * Sent to changeCollection: 1 when the checkbox became checked and 2 when it became unchecked.
     */
    private int                              collectionState;
    /**
     * The "id" intent extra. The detail requests, the collection change and the share page path
     * all use it.
     */
    String recruitId;
    int pendingIndex;
    Map<String, String> headers = MyApplication.getCache();
    /**
     * Set to true by the load-more listener.
     */
    private boolean                          loadingMore    = false;
    /**
     * The default title. onSuccess replaces it when the template type is "7".
     */
    String titleString = "政府详情";

    /**
     * addResourceRecycler comes from initBottomDialog, so that method must run before this one.
     * The first call creates the adapter with a load animation, plays the animation only the first
     * time items appear (isFirstOnly), and attaches the click listener. Later calls only pass the
     * current demandSheets to setNewData.
     */
    final void refreshDemandSheets() {
        if (addResourceAdapter == null) {
            addResourceAdapter = new AddResourceBottomAdapter(R.layout.item_addresource_bottom_layout,
                                                              demandSheets);
            addResourceRecycler.setAdapter(addResourceAdapter);
            addResourceAdapter.openLoadAnimation();
            addResourceAdapter.isFirstOnly(true);
            addResourceAdapter.setOnItemClickListener(new RecruitDetailsDemandItemClickListener(this));
        } else
            addResourceAdapter.setNewData(demandSheets);

    }


    /**
     * The first call builds the pager from tabTitles, fragments and detailArgs. Later calls, made
     * on news pages, only notify the adapter and end the footer's load-more state.
     */
    private void refreshViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(),
                                                  tabTitles,
                                                  fragments,
                                                  detailArgs);
            recruitViewpager.setAdapter(pagerAdapter);
            recruitViewpager.setCurrentItem(0);
            // Both refresh and load-more are switched off while the pager is built. Load-more is
            // not switched back on anywhere in this method.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            // With three fragments the limit is 3, so every tab page stays attached while you
            // switch between tabs.
            recruitViewpager.setOffscreenPageLimit(fragments.size());
            fragment.onHiddenChanged(false);


            // getTabAt(i) depends on initData having added one tab for each title, so the two
            // lists must stay the same length.
            for (int i = 0; i < tabTitles.size(); i++) {
                TabLayout.Tab tabAt = recruitTablayout.getTabAt(i);
                tabAt.setCustomView(R.layout.tablayout_title_layout);
                TextView tabTextView = (TextView) tabAt.getCustomView()
                                                       .findViewById(R.id.tablayout_title);
                // Only the first tab gets the selected look at start: selected state, #333333
                // color, bold text and a visible underline. Other tabs keep the custom layout's
                // default look.
                if (i == 0) {
                    tabTextView.setSelected(true);
                    View tabTitleLine = tabAt.getCustomView()
                                             .findViewById(R.id.tablayout_title_line);
                    tabTextView.setTextColor(Color.parseColor("#333333"));
                    tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tabTitleLine.setVisibility(View.VISIBLE);
                }
                tabTextView.setText(tabTitles.get(i));
            }
            // Changes of selection after the pager is built are handled by
            // RecruitDetailsTabListener.
            recruitTablayout.setOnTabSelectedListener(new RecruitDetailsTabListener(this));
        } else {
            pagerAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * super.onDestroy runs first. Each presenter is then detached and its field set to null, so
     * later callbacks no longer reach this activity, and the lists created in initData are
     * emptied.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        recruitPresenter.detachView();
        recruitPresenter = null;
        collectPresenter.detachView();
        collectPresenter = null;
        addResourcePresenter.detachView();
        addResourcePresenter = null;
        demandSheetListPresenter.detachView();
        demandSheetListPresenter = null;
        // signOutPresenter exists only when initListeners found the "signOut" preference true, so
        // it needs a null check.
        if (signOutPresenter != null) {
            signOutPresenter.detachView();
            signOutPresenter = null;
        }
        // A player exists only when a response contained a promotion video.
        if (videoPlayer != null) {
            bannerOrJzvdFrame.removeView(videoPlayer);
            videoPlayer = null;
        }
        expandableData.clear();
        expandableData = null;
        guideViewOne = null;
        guideViewTwo = null;
        fragments.clear();
        fragments = null;
        tabTitles.clear();
        tabTitles = null;
    }

    /**
     * Shows any error message from the request callbacks as a toast at the bottom of the screen.
     */
    @Override
    public void onError(String msg) {
        ToastUtil.showToastBottom(msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playback when the screen leaves the foreground. The "signOut" preference is
        // reset here as well, so the next initListeners check sees false unless the value is set
        // to true again.
        Jzvd.releaseAllVideos();
        PrefsUtil.putBoolean2("signOut", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // show the share guide only on the first visit
        if (!PrefsUtil.getBoolean("is_Recruit_First", false)) {
            // The guide points at the title bar's right button, which onPostCreateSetup makes a
            // share button. Tapping the guide hides it and drops the reference.
            guideViewOne = GuideView.create(this)
                                    .setTargetView(customTitleBar.getTitleBarRightBtn())
                                    .setGuideImage(R.drawable.guide_image_one)
                                    .setBgColor(getResources().getColor(R.color.shadow))
                                    .setOnGuideClickListener(() -> {
                                        guideViewOne.hide();
                                        guideViewOne = null;
                                    });
            guideViewOne.show();
        }


        // Set on every resume, so the guide appears only on the very first visit. onRequestStart and
        // onComplete read the same flag, so the first visit also shows no loading dialog.
        PrefsUtil.putBoolean2("is_Recruit_First", true);
    }

    /**
     * industryList is cleared and refilled in place by onSuccess, so the list handed over on
     * first creation is the one that gets updated.
     */
    private void refreshIndustryList() {
        if (industryAdapter == null) {
            industryAdapter = new RecruitIndustryAdpater(this, industryList, false);
            industryRecy.setAdapter(industryAdapter);
        } else {
            industryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A popup that dismisses on outside touches. Because this activity is its position listener,
     * onPositionSelected fills in its texts and button handlers.
     */
    private void initSignOutDialog() {
        signOutDialog = new DropDownPopup.Builder(this).setContentLayout(R.layout.not_authincation_signout)
                                                       .setSize(-0x00000001,
                                                                -0x00000002)
                                                       .setOutsideTouchable(true)
                                                       .setOnPositionListener(this)
                                                       .build();
    }

    /**
     * Inflates the bottom layout itself and builds the popup around that view. It keeps references
     * to the view's recycler and text view, which refreshDemandSheets and onPostCreateSetup use
     * later.
     */
    private void initBottomDialog() {
        View view = View.inflate(this,
                                 R.layout.add_demandsheet_bottom_layout,
                                 null);
        bottomSheetDialog = new DropDownPopup.Builder(this).anchor(view)
                                                           .setSize(-0x00000001,
                                                                    -0x00000002)
                                                           .setAnimationStyle(R.style.anim_menu_bottombar)
                                                           .setOutsideTouchable(true)
                                                           .build();
        // Looked up in the inflated popup view, not in the activity's layout, even though the
        // activity layout has its own R.id.recycler.
        addResourceRecycler = view.findViewById(R.id.recycler);
        addResourceRecycler.setLayoutManager(new LinearLayoutManager(this));
        addResourceRecycler.setHasFixedSize(true);
        addDemandsheetTv = view.findViewById(R.id.add_demandsheet_tv);
        // Registered once here. The button that opens the popup lowers the window alpha to 0.4.
        bottomSheetDialog.setOnDismissListener(new RecruitDetailsPopupDismissListener(this));
    }

    @Override
    protected void initData() {
        shareHelper = new ShareHelper(context);
        detailArgs = new Bundle();
        titleText = customTitleBar.getTitleBarTitle();
        titleText.setText(titleString);
        // The detail request starts with newsPage 1. onSuccess writes into the lists created
        // further down, so the result must arrive after initData returns.
        recruitId = getIntent().getStringExtra("id");
        this.recruitPresenter = new RecruitDetailPresenter(this);
        recruitPresenter.loadDetail(recruitId,
                                    newsPage);
        // Tags flow left to right, wrap onto new rows, stretch within each row, and start from the
        // left edge.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);            //显示方向
        manager.setFlexWrap(FlexWrap.WRAP);                    //元素换行
        manager.setAlignItems(AlignItems.STRETCH);                //对齐方式
        manager.setJustifyContent(JustifyContent.FLEX_START);
        industryRecy.setLayoutManager(manager);

        // Both lists have nested scrolling turned off, so they do not scroll on their own.
        industryRecy.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setNestedScrollingEnabled(false);
        initSignOutDialog();
        initBottomDialog();
        pressNews = new ArrayList<>();
        expandableData = new ArrayList<>();
        industryList = new ArrayList<>();
        imageUrls = new ArrayList<>();
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Titles and fragments are added in matching order (brief, policy, news), and
        // refreshViewPager passes both lists to the adapter together.
        tabTitles.add("简介");
        tabTitles.add("政策");
        tabTitles.add("新闻");
        fragment = new RecruitDetailsBriefFragment(recruitViewpager);
        policyFragment = new RecruitDetailsPolicyFragment(recruitViewpager);
        newsFragment = new RecruitDetailsNewsFragment(recruitViewpager);
        fragments.add(fragment);
        fragments.add(policyFragment);
        fragments.add(newsFragment);

        recruitViewpager.setCanScroll(false);
        // Adds one tab for each title. refreshViewPager later looks up each of these tabs by index
        // to give it a custom view.
        for (int i = 0; i < tabTitles.size(); i++)
            recruitTablayout.addTab(recruitTablayout.newTab()
                                                    .setText(tabTitles.get(i)));
        // The collection change result goes to a separate CollectionCallback, not to this
        // activity's ResultCallback methods.
        collectPresenter = new CollectPresenter(new CollectionCallback(this));

    }

    @SuppressLint("NewApi")
    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(view -> finish());
        // The screen is captured on the first tap only. Each share sends companyName, an empty
        // description, that capture, a page path that includes recruitId, and "2".
        buttomShare.setOnClickListener(view -> {
            if (shareBitmap == null) {
                shareBitmap = BitmapUtils.captureScreen(this);
            }
            shareHelper.shareWebPage(companyName,
                                     "",
                                     shareBitmap,
                                     "/pages/park-details/park-details?itemsId=" + recruitId + "&pageurl=list",
                                     "2");

        });
        // Does exactly the same as the bottom share button, including reusing the same captured
        // bitmap.
        customTitleBar.getTitleBarRightBtn().setOnClickListener(view -> {
            if (shareBitmap == null) {
                shareBitmap = BitmapUtils.captureScreen(this);
            }
            shareHelper.shareWebPage(companyName,
                                     "",
                                     shareBitmap,
                                     "/pages/park-details/park-details?itemsId=" + recruitId + "&pageurl=list",
                                     "2");

        });
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // Opens the demand sheet creation screen and finishes this activity, so going back from
        // there does not return here.
        addDemandsheetTv.setOnClickListener(view -> {
            startActivity(new Intent(context, AddDemandSheetActivity.class));
            finish();
        });

        addDemandsheetBtn.setOnClickListener(view -> {
            // Until demandSheets is assigned by the list result and addResourceAdapter created,
            // a tap does nothing. With no sheets, a hint text becomes the empty
            // view.
            if (demandSheets == null || addResourceAdapter == null) return;
            // An empty list gets a centered hint text as the adapter's empty view before the popup
            // is shown.
            if (demandSheets.size() == 0) {
                TextView textView = new TextView(context);
                textView.setText("您还没有创建需求单，快去创建一个吧~");
                textView.setHeight(40);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(14);
                addResourceAdapter.setEmptyView(textView);
            }
            bottomSheetDialog.showAtLocation(addDemandsheetBtn,
                                             Gravity.BOTTOM,
                                             0,
                                             0);
            // Lowers the window's alpha to 0.4 to dim the screen behind the popup.
            final WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.4f;
            getWindow().setAttributes(params);
        });

        // loading more fetches the next page of news
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) layout -> {
            // The page counter advances before the request is sent. onSuccess appends each
            // page's press items to pressNews.
            newsPage = newsPage + 1;
            loadingMore = true;
            recruitPresenter.loadDetail(recruitId,
                                        newsPage);
        });
        // Page changes go to RecruitPageChangeListener. Tabs are wired separately, in
        // refreshViewPager.
        recruitViewpager.addOnPageChangeListener(new RecruitPageChangeListener(this));

        recruitViewpager.resetHeight(0);

        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        // phone is set in onSuccess.
        contactSxq.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_DIAL,
                                                                       Uri.parse("tel:" + phone))));
        // The checkbox has already toggled when the click arrives, so isChecked gives the new
        // state. For example, tapping an unchecked box sends state 1, and tapping it again sends
        // state 2.
        buttomCollection.setOnClickListener(view -> {
            collected = buttomCollection.isChecked();
            if (collected) {
                collectionState = 1;
            } else {
                collectionState = 2;
            }
            collectPresenter.changeCollection(2,
                                              collectionState,
                                              recruitId);
        });

    }

    /**
     * When the "signOut" preference is true, the withdrawal-unit view is shown, it toggles the
     * sign-out popup, and the sign-out presenter is created. Whatever that flag is, the first page
     * of demand sheets is requested and the resource presenter is created.
     */
    @Override
    protected void initListeners() {
        if (PrefsUtil.getBoolean("signOut", false)) {

            withdrawalUnit.setVisibility(View.VISIBLE);
            withdrawalUnit.setOnClickListener(view -> {
                if (signOutDialog.isShowing()) {
                    signOutDialog.dismiss();
                } else {
                    signOutDialog.showAtLocation((View) findViewById(android.R.id.content),
                                                 Gravity.CENTER,
                                                 0,
                                                 0);
                    // Dims the window to alpha 0.6 while the popup is open. Each time the popup
                    // opens, a new dismiss listener replaces the old one and restores alpha 1 when
                    // it closes.
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.6f;
                    getWindow().setAttributes(params);
                    signOutDialog.setOnDismissListener(() -> {
                        WindowManager.LayoutParams params1 = getWindow().getAttributes();
                        params1.alpha = 1f;
                        getWindow().setAttributes(params1);
                    });
                }

            });
            signOutPresenter = new LeaveUnitPresenter(new RecruitCallback(this));
        } else
            withdrawalUnit.setVisibility(View.GONE);
        demandSheetListPresenter = new DemandSheetListPresenter(new RecruitDetailsCallback(this));
        demandSheetListPresenter.loadDemandSheetList(1);
        addResourcePresenter = new DemandSheetResourcePresenter(new RecruitJoinCallback(this));

    }

    @Override
    protected int getLayoutId() {
        // Sets the translucent navigation flag as a side effect before returning the layout id.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        return R.layout.activity_recruit_details;
    }

    /**
     * Uses the same first-visit check as onRequestStart, so the wait dialog is dismissed only in
     * the case where it would have been shown.
     */
    @Override
    public void onComplete() {
        if (!PrefsUtil.getBoolean("is_Recruit_First", false))
            return;
        com.kongzue.dialog.v2.WaitDialog.dismiss();
    }

    /**
     * Each response, whether first load or a later news page, rewrites the header and detailArgs.
     * Press items are the one part that is appended rather than replaced.
     */
    @Override
    public void onSuccess(MessageBean<TransferBean<RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean>>> result) {
        RecruitItemDataBean<List<IndustryInfoBean>, RecruitDetailTemplateTypeJsonBean> info = result.getData()
                                                                                                    .getInfo();
        // A null info leaves every view untouched, and the load-more footer is not finished in
        // that case.
        if (info != null) {
            List<RecruitItemDataBean> policy = result.getData()
                                                     .getPolicy();
            List<RecruitNewsBean> press = result.getData()
                                                .getPress();
            // An empty press page ends load-more. A non-empty page is appended, so a second page
            // with 5 items grows pressNews by 5.
            if (press.size() == 0) {
                refreshLayout.finishLoadMore();
            } else {
                pressNews.addAll(press);
            }

            recruitDetailsRelative.setVisibility(View.VISIBLE);

            String img = info.getImg();
            if (StringUtils.isEmpty(img)) {
                bannerOrJzvdFrame.setVisibility(View.GONE);
            } else {
                // The image field holds a comma-separated list. "a.jpg,b.jpg" becomes two banner
                // URLs with firstImage "a.jpg". The list is cleared first so a later page does not
                // add the same URLs twice.
                String[] imgArray = img.split(",");
                imageUrls.clear();
                for (int i = 0; i < imgArray.length; i++)
                    imageUrls.add(imgArray[i]);
                firstImage = imageUrls.get(0);
                recruitDetailsImg.setData(R.layout.item_reruit_banner_image,
                                   imageUrls,
                                   null);

                // Each banner page loads its URL into a RoundedImageView stretched to fill, with
                // default_img shown while it loads.
                recruitDetailsImg.loadImage((banner, o, view, position) -> {
                    RoundedImageView rd = view.findViewById(R.id.item_recruit_banner_image);
                    rd.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide
                            .with(banner.getContext())
                            .load((String) o)
                            .placeholder(R.drawable.default_img)
                            .into(rd);
                });
            }
            companyName = info.getName();
            recruitDetailsName.setText(companyName);
            recruitDetailsAddress.setText(StringUtils.nonEmptyOrPlaceholder(info.getCity_name()));

            String updateTimeStamp = info.getUpdate_time();
            String date = DateUtils.formatTimestamp(updateTimeStamp,
                                                    "yyyy-MM-dd");
            // If the timestamp does not format, the previous update-time text stays. The shared
            // buffer is emptied before and right after use.
            if (!StringUtils.isEmpty(date)) {
                dateBuilder.setLength(0);
                dateBuilder.append("更新日期:")
                           .append(date);
                recruitDetailsUpdatetime.setText(dateBuilder.toString());
                dateBuilder.setLength(0);
            }
            // This local variable hides the field of the same name. Only the checkbox takes the
            // server's collection state.
            boolean collected = info.is_collection();
            buttomCollection.setChecked(collected);

            // Rebuilt on every response. Leading industries are tagged "1" and characteristics
            // "2", and null or empty names are skipped. Industries ["A", ""] with characteristics
            // ["B"] give two tags: ("1","A") and ("2","B").
            industryList.clear();
            List<IndustryInfoBean> industry = info.getLeading_industry();
            List<String> cp = info.getCharacteristic();
            for (int i = 0; i < industry.size(); i++) {
                final String name = industry.get(i)
                                            .getName();
                if (name != null && !name.equals("")) {
                    industryList.add(new IndustryInfoBean("1",
                                                          "",
                                                          name));
                }
            }
            for (int i = 0; i < cp.size(); i++) {
                final String name = cp.get(i);
                if (name != null && !name.equals(""))
                    industryList.add(new IndustryInfoBean("2",
                                                          "",
                                                          name));
            }
            refreshIndustryList();
            // register the header layout listeners only once
            if (layoutListener == null) {
                recruitDetailsName.getViewTreeObserver()
                                  .addOnGlobalLayoutListener(new RecruitNameLayoutListener(this));
                recruitDetailsAddress.getViewTreeObserver()
                                     .addOnGlobalLayoutListener(new RecruitAddressLayoutListener(this));
                recruitDetailsUpdatetime.getViewTreeObserver()
                                        .addOnGlobalLayoutListener(new RecruitUpdatetimeLayoutListener(this));
                industryRecy.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new RecruitDetailsIndustryLayoutListener(this));
                // Assigned after the other four listeners are added, so a non-null value shows
                // that all five were registered.
                layoutListener = new RecruitDetailsBannerLayoutListener(this);
                recruitDetailsBannerLin
                        .getViewTreeObserver()
                        .addOnGlobalLayoutListener(layoutListener);
            }


            RecruitDetailTemplateTypeJsonBean type_json = info.getTemplate_type_json();

            // fall back to a default contact number when none is set
            String basicPhone = type_json.getBasic_phone();
            // Hyphens are removed before dialing, so "0571-1234" becomes "05711234".
            phone = StringUtils.isEmpty(basicPhone) ? "13000000000" : basicPhone.replace("-", "");

            List<RecruitClimatePdfBean> recruitClimate = type_json.getImage_promotion_video();
            // The player is created only when the video list is non-empty and no player exists
            // yet, so later pages never add a second one. Only the first video entry is used.
            if (recruitClimate.size() != 0 && videoPlayer == null) {
                bannerOrJzvdFrame.setVisibility(View.VISIBLE);
                // The banner is taken out of the frame and the player is added in its place, at
                // the end of this block.
                if (recruitDetailsImg != null) bannerOrJzvdFrame.removeView(recruitDetailsImg);
                videoPlayer = new JzvdStd(this);
                videoPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Jzvd.setVideoImageDisplayType(1);
                recruitDetailsImg.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                Jzvd.SAVE_PROGRESS = false;
                Jzvd.FULLSCREEN_ORIENTATION = 0;
                Jzvd.NORMAL_ORIENTATION = 7;
                videoPlayer.setUp(recruitClimate.get(0)
                                           .getUrl(),
                              recruitClimate.get(0)
                                            .getName(),
                              0);
                // Playback starts automatically only on a Wi-Fi connection. On other networks it
                // waits for the user to press start.
                if (NetworkUtils.getNetworkType(this) == NetworkUtils.NETWORK_WIFI) {
                    videoPlayer.startButton.performClick();
                    videoPlayer.startVideo();
                }
                // The first banner image, when there is one, becomes the video's poster image.
                if (imageUrls.size() != 0)
                    Glide.with(this)
                     .load(imageUrls.get(0))
                     .into(videoPlayer.posterImageView);
                bannerOrJzvdFrame.addView(videoPlayer);

            }
            if (info.getTemplate_type()
                    .equals("7")) {
                titleString = "开发区详情";
                titleText.setText(titleString);
            }

            detailArgs.putSerializable("type_json",
                                       type_json);
            detailArgs.putSerializable("policy",
                                       (Serializable) policy);
            detailArgs.putSerializable("press",
                                       (Serializable) pressNews);
            // The tab fragments receive the banner image list only when the header shows a video
            // instead of the banner. Otherwise "banner" is null.
            if (videoPlayer == null)
                detailArgs.putSerializable("banner",
                                           null);
            else
                detailArgs.putSerializable("banner",
                                           (Serializable) imageUrls);
            detailArgs.putString("type",
                                 info.getTemplate_type());
            // The first successful response builds the pager, and later ones notify it that
            // detailArgs changed.
            refreshViewPager();
        }
    }

    /**
     * Shows a cancelable wait dialog only after the first-visit flag has been set, so the very
     * first visit loads without it.
     */
    @Override
    public void onRequestStart() {
        if (!PrefsUtil.getBoolean("is_Recruit_First", false))
            return;
        com.kongzue.dialog.v2.WaitDialog.show(context,
                                 "加载中...")
                              .setCanCancel(true);
    }


    /**
     * Fills in the sign-out popup's content view: it hides the title, sets the cancel and confirm
     * button texts and the question, then attaches a click handler to each button.
     */
    @Override
    public void onPositionSelected(View view2, int position) {
        TextView not_authincation_signout = view2.findViewById(R.id.not_authincation);
        TextView goon_authincation_signout = view2.findViewById(R.id.goon_authincation);
        TextView not_authincation_title_signout = view2.findViewById(R.id.not_authincation_title);
        not_authincation_title_signout.setVisibility(View.GONE);
        TextView not_authincation_body_signout = view2.findViewById(R.id.not_authincation_body);
        not_authincation_signout.setText("取消");
        goon_authincation_signout.setText("确定");
        not_authincation_body_signout.setText("确认要退出该单位吗～");
        not_authincation_signout.setOnClickListener(new RecruitDetailsDismissClickListener(this));

        goon_authincation_signout.setOnClickListener(new RecruitDetailsCancelClickListener(this));
    }
}
