/*
 * Shows one paged list of recruit, company, site-testing or bidding records, chosen by the "type"
 * intent extra and filtered by a category picked from a tab bar, a drop-down popup grid, or (for
 * type 1) a radio group. initListeners reads the extras, fills industryList with the matching
 * category set, builds one tab per entry and selects the one named by className; resetListState
 * and requestData then start the first load. The presenters get this activity as their
 * ResultCallback: onRequestStart shows a wait dialog, onSuccess adds the page to the current
 * type's list and calls refreshAdapter, and onComplete and onError close the dialog. The four
 * lists, categoryId, categoryCode and pageNo are shared state that the listeners reset and
 * requestData reads.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.FragmentTopAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.bidding.BiddingDataListAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.CompanyClassifyAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitDataAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.sitetesting.SiteTestingDataAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.bidding.BiddingTypePresenter;
import com.dallatec.thinkbridge.privatebridge.bidding.CompanyListPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter.recruit.RecruitListPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter4.ProjectIndustryPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;
import com.dallatec.thinkbridge.privatebridge.utils.popup.DropDownPopup;
import com.dallatec.thinkbridge.privatebridge.view.bidding.BiddingDetailActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements ResultCallback for presenter results and DropDownPopup.OnPositionListener to receive
 * the popup's content view; the click and item listeners let this one instance handle title bar,
 * arrow and row taps.
 */
public class ClassifyActivity extends BaseActivity implements ResultCallback, DropDownPopup.OnPositionListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.top_classify)
    TabLayout topClassify;
    @BindView(R.id.top_classify_right_img)
    ImageView topClassifyRight;
    @BindView(R.id.classify_data)
    MyRecyclerView classifyData;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.classify_radio_all)
    RadioButton classifyRadioAll;
    @BindView(R.id.classify_radio_municipal)
    RadioButton classifyRadioMunicipal;
    @BindView(R.id.classify_radio_county)
    RadioButton classifyRadioCounty;
    @BindView(R.id.classify_radio_development)
    RadioButton classifyRadioDevelopment;
    @BindView(R.id.search_null_lin)
    LinearLayout searchNullLin;
    /**
     * Taken from customTitleBar in initData; initListeners writes className into it, so initData
     * has to run before initListeners.
     */
    TextView titleText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ObjectAnimator expandAnimator;
    /**
     * expandAnimator and collapseAnimator rotate topClassifyRight between 0 and 90 degrees in
     * opposite directions, 500 ms each.
     */
    ObjectAnimator collapseAnimator;
    /**
     * Reassigned for every tab built in initListeners, so after that loop it refers to the last
     * tab's label.
     */
    TextView topNameText;
    View topLine;
    /**
     * Backdrop view inside the popup content; tapping it goes to ClassifyCloseClickListener.
     */
    private View recyclerBottomBg;
    /**
     * Category name from the intent; resetListState copies it into topAdapter.selectedName, and
     * resolveCategoryId may rewrite it to "全部".
     */
    String className;
    /**
     * Section selector from the intent: 1 recruit, 2 company, 3 site testing, 4 bidding, matching
     * the search extras in onClick. Values other than 1 to 3 fall to the bidding branch in
     * requestData, onItemClick and initListeners, while onSuccess ignores results for anything but
     * 1 to 4.
     */
    private int type;
    private ProjectIndustryPresenter projectPresenter;
    private CompanyListPresenter companyPresenter;
    private RecruitListPresenter recruitPresenter;
    private BiddingTypePresenter biddingPresenter;
    /**
     * One result list per type; only the current type's list gets filled, but resetListState
     * clears all four and onRequestStart checks all four.
     */
    List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> siteTestingList;
    List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>> recruitList;
    List<CompanyDataBean> companyList;
    List<BiddingBean> biddingList;
    private FragmentTopAdapter topAdapter;
    private SiteTestingDataAdapter siteTestingAdapter;
    private CompanyClassifyAdapter companyAdapter;
    private RecruitDataAdapter recruitAdapter;
    private BiddingDataListAdapter biddingAdapter;
    /**
     * Category entries for the tab bar and the popup grid; filled once in initListeners according
     * to type and given to topAdapter in initData.
     */
    List<IndustryData> industryList=new ArrayList<>();
    /**
     * Id of the selected category sent with every request; stays "0" until initListeners copies
     * the id of the tab whose name matches className.
     */
    String categoryId = "0";
    /**
     * Page requested next; resetListState sets it back to 1, and onSuccess replaces its list
     * instead of appending when it is 1.
     */
    int pageNo = 1;
    /**
     * Assigned only in onPositionSelected, from the popup's content view.
     */
    private RecyclerView popupRecyclerView;
    DropDownPopup popupWindow;
    /**
     * Extra filter sent only with recruit (type 1) requests; the radio buttons set it to 0, 5, 4
     * or 7.
     */
    int categoryCode = 0;
    /**
     * Its parity tells onClick whether to open (even) or close (odd) the popup; this class
     * increments it only on the open path.
     */
    int menuToggleCount=0;
    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id: title bar back, title bar search, or the arrow
        // beside the tab bar.
        switch (view.getId()){
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.title_bar_right:
                //打开搜索页面，并传递类型，判断搜索的是否是企业信息
                Intent intent=new Intent(this, SearchActivity.class);
                // The "intent" extra gets one string per type; the raw type is always sent too, so
                // a type outside 1 to 4 sends only "type".
                if(type==2){
                    intent.putExtra("intent","company");
                }else if(type==1){
                    intent.putExtra("intent","recruit");
                }
                else if(type==3){
                    intent.putExtra("intent","siteTesting");
                }else if(type==4)
                {
                    intent.putExtra("intent","bidding");
                }
                intent.putExtra("type",type);
                startActivity(intent);
                break;
            case R.id.top_classify_right_img:
                //判断是展开还是关闭
                if(menuToggleCount%2==0){
                    // Opening: rotate the arrow, bump the count so the next tap here takes the
                    // close path, and show the popup below the tab bar.
                    expandAnimator.start();
                    menuToggleCount++;
                    //展开菜单
                    popupWindow.showAsDropDown(topClassify);
                }else{
                    // Closing: rotate back and dismiss; the count is not changed here.
                    collapseAnimator.start();
                    popupWindow.dismiss();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field, so any code touching customTitleBar, topClassify, the radio
        // buttons or refreshLayout needs this bind to have run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Teardown after super.onDestroy: each presenter is detached and nulled, then the popup is
        // dismissed and dropped, then the lists are cleared before their references are nulled.
        super.onDestroy();

        projectPresenter.detachView();
        projectPresenter = null;

        recruitPresenter.detachView();
        recruitPresenter = null;

        biddingPresenter.detachView();
        biddingPresenter = null;

        popupWindow.dismiss();
        popupWindow = null;

        siteTestingList.clear();
        recruitList.clear();
        companyList.clear();
        biddingList.clear();

        siteTestingList = null;
        recruitList = null;
        companyList = null;
        biddingList = null;
        // Only a request to the runtime; the collection may not happen right away.
        System.gc();

    }

    @Override
    public void onError(String error) {
        // Ends both the pull-to-refresh and load-more indicators, whichever one started the failed
        // request, so neither keeps spinning.
        ToastUtil.showToastBottom(error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Same dialog call as onComplete, so the loading dialog shown by onRequestStart is closed after
        // an error as well.
        com.kongzue.dialog.v2.WaitDialog.dismiss();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the list behind the current adapter, since refreshAdapter binds each
        // adapter to that same list field; e.g. type 2, position 3 opens CompanyDetailsActivity
        // with companyList.get(3)'s id.
        String recruitId = "";
        Intent intent;
        if (type == 3) {
            recruitId = siteTestingList.get(position).getId();
            intent = new Intent(this, SiteTestingDetailsActivity.class);
        } else if (type == 2) {
            //说明是公司展开信息.
            recruitId = companyList.get(position).getId();
            intent = new Intent(this, CompanyDetailsActivity.class);
        } else if (type == 1) {
            recruitId = recruitList.get(position).getId();
            intent = new Intent(this, RecruitDetailsActivity.class);
        } else {
            //招标信息
            recruitId = biddingList.get(position).getId();
            // This branch covers type 4 and any other value, so it reads biddingList.
            intent = new Intent(this, BiddingDetailActivity.class);
        }

        // Every detail screen receives the row id under the same "id" key.
        intent.putExtra("id", recruitId);


        startActivity(intent);
    }


    /**
     * Estimates in dp how far tab index lies from the start: 12 per preceding tab plus 14 per
     * character of the string forms of the preceding entries joined together. E.g. index 2 whose
     * two predecessors give 6 characters: 2*12 + 6*14 = 108; index 0 gives 0.
     */
    private int calcTabWidth(int index) {
        String name = "";
        for (int i = 0; i < index; i++) {
            name += industryList.get(i);
        }
        return (index * 12) + (name.length() * 14);
    }

    /**
     * Selects the tab if it exists, converts calcTabWidth's dp estimate to pixels using the
     * display density, and posts a ScrollTabRunnable with that offset so the scroll runs later on
     * the UI thread, not inside this call.
     */
    private void selectTab(int index) {
        if (topClassify.getTabAt(index) != null) {
            topClassify.getTabAt(index).select();
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        // The int cast drops the fraction: 108 dp at density 2.0 gives 216 px, and at density 1.5
        // gives 162 px.
        int px1 = (int) (calcTabWidth(index) * density);

        topClassify.post(new ScrollTabRunnable(this, px1));
    }

    private void refreshAdapter() {
        // Ends the refresh and load-more indicators before binding the current type's list.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Each adapter is created lazily on the first call, set on classifyData and wired to this
        // onItemClick; later calls only setNewData with the same list field. There is no default
        // case, so a type outside 1 to 4 binds nothing.
        switch (type) {
            case 3:
                //说明是工程招标这一块
                if (siteTestingAdapter == null) {
                    siteTestingAdapter = new SiteTestingDataAdapter(R.layout.item_sitetesting_data, siteTestingList);
                    classifyData.setAdapter(siteTestingAdapter);
                    siteTestingAdapter.setOnItemClickListener(this);
                } else {
                    siteTestingAdapter.setNewData(siteTestingList);
                }

                break;
            case 1:
                //说明是人才招聘这一块
                if (recruitAdapter == null) {
                    recruitAdapter = new RecruitDataAdapter(R.layout.item_recruit_data, recruitList);
                    classifyData.setAdapter(recruitAdapter);
                    recruitAdapter.setOnItemClickListener(this);
                } else {
                    recruitAdapter.setNewData(recruitList);
                }
                break;
            case 2:
                //说明是公司信息
                if (companyAdapter == null) {
                    companyAdapter = new CompanyClassifyAdapter(R.layout.item_company_data, companyList);
                    classifyData.setAdapter(companyAdapter);
                    companyAdapter.setOnItemClickListener(this);
                } else {
                    companyAdapter.setNewData(companyList);
                }
                break;
            case 4:
                if (biddingAdapter == null) {
                    biddingAdapter = new BiddingDataListAdapter(R.layout.item_bidding_data, biddingList);
                    classifyData.setAdapter(biddingAdapter);
                    biddingAdapter.setOnItemClickListener(this);
                } else {
                    biddingAdapter.setNewData(biddingList);
                }
        }
    }


    /**
     * Routes the load by type: 2 and 3 both use projectPresenter with categoryId and pageNo, 1
     * also passes categoryCode to recruitPresenter, and every other value goes to
     * biddingPresenter.
     */
    final void requestData() {
        if (type == 2 || type == 3) {
            projectPresenter.loadProjectsByIndustry(categoryId, pageNo);
        } else if (type == 1) {
            recruitPresenter.loadList(categoryId, categoryCode, pageNo);
        } else {
            biddingPresenter.loadItems(categoryId, pageNo);
        }

    }

    /*
     * 重置recyclerview数据管理
     * */
    final void resetListState() {
        // All four lists are cleared whatever the type; because refreshAdapter passes these same
        // list objects, a following refreshAdapter shows an empty list at once, and onRequestStart
        // will show the wait dialog again.
        recruitList.clear();
        siteTestingList.clear();
        companyList.clear();
        biddingList.clear();
        // Hands className to the popup adapter as its selected name and redraws it with that
        // value.
        topAdapter.selectedName = className;
        topAdapter.notifyDataSetChanged();
        // Back to page 1 so the next onSuccess replaces the list instead of appending.
        pageNo = 1;
    }

    /**
     * Maps className to categoryId. For types 2 and 3 the ids match those given to the tabs in
     * initListeners, e.g. "大数据" gives "10", and the radio group is hidden.
     */
    private void resolveCategoryId() {
        //判断是公司信息还是人才信息
        if (type == 2 || type == 3) {
            //类名label
            switch (className) {
                case "金融服务":
                    categoryId = "8";
                    break;
                case "数字创意":
                    categoryId = "5";
                    break;
                case "生态环保":
                    categoryId = "12";
                    break;
                case "新能源":
                    categoryId = "2";
                    break;
                case "生物医药":
                    categoryId = "4";
                    break;
                case "新能源汽车":
                    categoryId = "1";
                    break;
                case "新材料":
                    categoryId = "3";
                    break;
                case "智能制造":
                    categoryId = "7";
                    break;
                case "人工智能":
                    categoryId = "6";
                    break;
                case "云计算":
                    categoryId = "11";
                    break;
                case "大数据":
                    categoryId = "10";
                    break;
                case "所有企业":
                    className = "全部";//因为当选栏上面显示是全部，当点击所有企业时，会显示全部。
                    categoryId = "0";
                    break;
                default:    //默认是全部
                    categoryId = "0";
            }
            // The radio group only sets categoryCode, which only recruit requests send, so it is
            // hidden for types 2 and 3.
            radioGroup.setVisibility(View.GONE);
        } else {
            // Every type other than 2 and 3 takes this branch, type 4 included. "广东" gives
            // "440000"; a name not listed, such as the bidding name "公开招标", resets className to
            // "全部" and categoryId to "0".
            switch (className) {
                case "广东":
                    categoryId = "440000";
                    break;
                case "广西":
                    categoryId = "450000";
                    break;
                case "湖南":
                    categoryId = "430000";
                    break;
                case "重庆":
                    categoryId = "500000";
                    break;
                case "湖北":
                    categoryId = "420000";
                    break;
                case "江西":
                    categoryId = "360000";
                    break;
                case "天津":
                    categoryId = "120000";
                    break;
                case "福建":
                    categoryId = "350000";
                    break;
                case "江苏":
                    categoryId = "320000";
                    break;
                case "浙江":
                    categoryId = "330000";
                    break;
                case "四川":
                    categoryId = "510000";
                    break;
                case "陕西":
                    categoryId = "610000";
                    break;
                case "贵州":
                    categoryId = "520000";
                    break;
                case "甘肃":
                    categoryId = "620000";
                    break;
                case "云南":
                    categoryId = "530000";
                    break;
                case "河北":
                    categoryId = "130000";
                    break;
                case "山东":
                    categoryId = "370000";
                    break;
                case "北京":
                    categoryId = "110000";
                    break;
                default:
                    className = "全部";
                    categoryId = "0";//默认是全部

            }
        }
    }

    @Override
    protected void initData() {
        // Creates the lists, presenters, list layout, arrow animators and popup; initListeners
        // relies on titleText, topAdapter and the lists being set here.
        titleText = customTitleBar.getTitleBarTitle();
        siteTestingList = new ArrayList<>();
        recruitList = new ArrayList<>();
        companyList = new ArrayList<>();
        biddingList = new ArrayList<>();
        projectPresenter = new ProjectIndustryPresenter(this);
        recruitPresenter = new RecruitListPresenter(this);
        biddingPresenter = new BiddingTypePresenter(this);


        // Vertical list; nested scrolling is turned off on the RecyclerView inside the refresh
        // layout.
        classifyData.setLayoutManager(new LinearLayoutManager(this));
        classifyData.setNestedScrollingEnabled(false);

        expandAnimator = ObjectAnimator.ofFloat(topClassifyRight,
                "rotation", 0, 90);
        expandAnimator.setDuration(500);

        collapseAnimator = ObjectAnimator.ofFloat(topClassifyRight,
                "rotation", 90, 0);
        collapseAnimator.setDuration(500);

        Activity activity = ClassifyActivity.this;
        LayoutInflater lf = LayoutInflater.from(activity);
        View recyclerView = lf.inflate(R.layout.single_recyclerview_layout, null);

        // This inflated view is only measured; the popup below is given the layout id, not this
        // view.
        DensityUtils.measureView(recyclerView);
        // Full-width, wrap-height popup that closes on outside touches and reports its content
        // view to onPositionSelected.
        popupWindow = new DropDownPopup.Builder(activity)
                .setContentLayout(R.layout.single_recyclerview_layout)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.anim_menu_topbar).setOutsideTouchable(true)
                .setOnPositionListener(this)
                .build();

        //头部adapter
        topAdapter = new FragmentTopAdapter(this, industryList,false);
        // popupRecyclerView is assigned only in onPositionSelected, so this line needs that
        // callback to have run for the popup built above. topAdapter was given industryList, which
        // initListeners fills later.
        popupRecyclerView.setAdapter(topAdapter);
    }

    @Override
    protected void onPostCreateSetup() {
        // The title back button, the search button and the arrow all go to onClick.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        customTitleBar.getTitleBarRightBtn().setOnClickListener(this);
        // Dismissal, including by the outside touch enabled in initData, is handled by
        // ClassifyPopupDismissListener.
        popupWindow.setOnDismissListener(new ClassifyPopupDismissListener(ClassifyActivity.this));
        topClassifyRight.setOnClickListener(this);
        topClassify.addOnTabSelectedListener(new IndustryTabListener(ClassifyActivity.this));
        topAdapter.setClickListener(new ClassifyItemClickListener(ClassifyActivity.this));
        // Each radio button clears the lists and page, sets its categoryCode (all 0, municipal 5,
        // county 4, development 7), shows the emptied list, then requests page 1; only recruit
        // requests send categoryCode.
        classifyRadioAll.setOnClickListener(view -> {
            resetListState();
            categoryCode = 0;
            refreshAdapter();
            requestData();
        });
        classifyRadioMunicipal.setOnClickListener(view -> {
            resetListState();
            categoryCode = 5;
            refreshAdapter();
            requestData();
        });
        classifyRadioCounty.setOnClickListener(view -> {
            resetListState();
            categoryCode = 4;
            refreshAdapter();
            requestData();
        });
        classifyRadioDevelopment.setOnClickListener(view -> {
            resetListState();
            categoryCode = 7;
            refreshAdapter();
            requestData();
        });
        //RecyclerView滚动，触发下啦刷新，上啦加载
        refreshLayout.setOnRefreshListener(new ClassifyRefreshListener(this));
        // Pull and load-more gestures are handled by separate listener classes that are given this
        // activity.
        refreshLayout.setOnLoadMoreListener(new ClassifyLoadMoreListener(this));
        // The superclass step runs after every listener is in place.
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {

        // Reads "className" and "type"; type defaults to 0 when absent, which reaches the last
        // branch below and builds the bidding categories.
        Intent intent = getIntent();
        className = intent.getStringExtra("className");
        // The tab loop below calls className.equals, so the "className" extra must be present.
        titleText.setText(className);
        type = intent.getIntExtra("type", 0);
        // Types 2 and 3 get the industry set with the same ids resolveCategoryId uses; the
        // trailing comments give each entry's tab index.
        if (type == 3 || type == 2) {
            industryList.add(new IndustryData("0", "全部"));//0
            industryList.add(new IndustryData("10", "大数据"));//1
            industryList.add(new IndustryData("11", "云计算"));//2
            industryList.add(new IndustryData("6", "人工智能"));//3
            industryList.add(new IndustryData("7", "智能制造"));//4
            industryList.add(new IndustryData("3", "新材料"));//5
            industryList.add(new IndustryData("4", "生物医药"));//6
            industryList.add(new IndustryData("1", "新能源汽车"));//7
            industryList.add(new IndustryData("2", "新能源"));//8
            industryList.add(new IndustryData("12", "生态环保"));//9
            industryList.add(new IndustryData("5", "数字创意"));//10
            industryList.add(new IndustryData("8", "金融服务"));//11
        } else if (type == 1) {
            // Type 1 gets 26 regional entries, each with a six-digit numeric id.
            industryList.add(new IndustryData("0", "全部"));//0
            industryList.add(new IndustryData("110000", "北京"));//1
            industryList.add(new IndustryData("120000", "天津"));//2
            industryList.add(new IndustryData("130000", "河北"));//3
            industryList.add(new IndustryData("140000", "山西"));//4
            industryList.add(new IndustryData("210000", "辽宁"));//5
            industryList.add(new IndustryData("220000", "吉林"));//6
            industryList.add(new IndustryData("320000", "江苏"));//7
            industryList.add(new IndustryData("330000", "浙江"));//8
            industryList.add(new IndustryData("340000", "安徽"));//9
            industryList.add(new IndustryData("350000", "福建"));//10
            industryList.add(new IndustryData("360000", "江西"));//11
            industryList.add(new IndustryData("370000", "山东"));//12
            industryList.add(new IndustryData("410000", "河南"));//13
            industryList.add(new IndustryData("420000", "湖北"));//14
            industryList.add(new IndustryData("430000", "湖南"));//15
            industryList.add(new IndustryData("440000", "广东"));//16
            industryList.add(new IndustryData("450000", "广西"));//17
            industryList.add(new IndustryData("460000", "海南"));//18
            industryList.add(new IndustryData("500000", "重庆"));//19
            industryList.add(new IndustryData("510000", "四川"));//20
            industryList.add(new IndustryData("520000", "贵州"));//21
            industryList.add(new IndustryData("530000", "云南"));//22
            industryList.add(new IndustryData("610000", "陕西"));//23
            industryList.add(new IndustryData("620000", "甘肃"));//24
            industryList.add(new IndustryData("630000", "青海"));//25
        } else {

            // Bidding and any other type: each entry except the first uses its name as its id;
            // only this branch adds divider lines to the list.
            industryList.add(new IndustryData("", "全部"));//0
            industryList.add(new IndustryData("公开招标", "公开招标"));//1
            industryList.add(new IndustryData("询价公告", "询价公告"));//2
            industryList.add(new IndustryData("竞争性谈判", "竞争性谈判"));//3
            industryList.add(new IndustryData("单一来源", "单一来源"));//4
            industryList.add(new IndustryData("资格预审", "资格预审"));//5
            industryList.add(new IndustryData("邀请公告", "邀请公告"));//6
            industryList.add(new IndustryData("中标公告", "中标公告"));//7
            industryList.add(new IndustryData("更正公告", "更正公告"));//8
            industryList.add(new IndustryData("其他公告", "其他公告"));//9
            industryList.add(new IndustryData("竞争性磋商", "竞争性磋商"));//10
            industryList.add(new IndustryData("成交公告", "成交公告"));//11
            industryList.add(new IndustryData("废标流标", "废标流标"));//12
            industryList.add(new IndustryData("ppp项目", "ppp项目"));//13


            classifyData.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }

        //传入数据，并初始化
        for (int i = 0; i < industryList.size(); i++) {
            // One custom tab per entry in index order, so tab i and industryList.get(i) line up,
            // which selectTab and calcTabWidth depend on.
            TabLayout.Tab tabView = topClassify.newTab();
            tabView.setCustomView(R.layout.item_sitetesting_top);
            topNameText = (TextView) tabView.getCustomView().findViewById(R.id.top_name);
            topNameText.setText(industryList.get(i).getName());
            //设置默认选择tab
            if (className.equals(industryList.get(i).getName()) || (className.equals("所有企业") && "全部".equals(industryList.get(i).getName()))) {
                // Match found, exact or "所有企业" to "全部": the label turns "#DE4445", its underline
                // shows, the tab is selected and its id becomes categoryId. E.g. type 1 with
                // className "北京" selects index 1 and sets "110000"; with no match categoryId keeps
                // "0".
                topLine = (View) tabView.getCustomView().findViewById(R.id.top_line);
                topNameText.setTextColor(Color.parseColor("#DE4445"));
                topLine.setVisibility(View.VISIBLE);
                topNameText.setSelected(true);
                //默认被选中
                tabView.select();
                categoryId = industryList.get(i).getId();
                // Moves the tab indicator to i with no offset and updates the selected text state.
                topClassify.setScrollPosition(i, 0, true);
            }
            // The tab is added after its selected state is set.
            topClassify.addTab(tabView);
        }
        //重置recyclerView状态
        resetListState();
        //请求数据
        requestData();
    }

    /********************
     * 网络请求回调
     ************************************************/
    @Override
    public void onComplete() {
        // onError makes the same call, so the wait dialog closes on both the success and error
        // paths.
        com.kongzue.dialog.v2.WaitDialog.dismiss();

    }

    @Override
    public void onSuccess(Object object) {
        // getData is cast per type: a SitetestingBean list for 3, a RecruitTransferBean list for
        // 1, the SitetestingBean company list for 2, a CollectionList list for 4; any other type
        // returns without touching the view.
        MessageBean msgObj = (MessageBean) object;
        List data;
        if (type == 3) {
            //显示工程信息相关的页面
            data = (List) ((SitetestingBean) msgObj.getData()).getList();
            // On page 1 the list is replaced; on later pages the new rows are appended.
            if (pageNo == 1) {
                siteTestingList.clear();
            }

            siteTestingList.addAll((Collection<? extends SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>) data);

            // Empty after adding means nothing exists for this filter: show the empty view and
            // hide the list. Otherwise an empty page means the end: pageNo 2 with 20 rows kept and
            // 0 new shows "没有更多数据" and leaves the adapter as it is. Both exit before
            // refreshAdapter, so each ends the indicators itself.
            if (siteTestingList.size() == 0) {
                searchNullLin.setVisibility(View.VISIBLE);
                classifyData.setVisibility(View.GONE);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                return;
            } else if (data.size() == 0) {
                ToastUtil.showToastBottom("没有更多数据");
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                return;
            }
            classifyData.setVisibility(View.VISIBLE);
            searchNullLin.setVisibility(View.GONE);

        } else if (type == 1) {
            //显示人才招聘相关信息
            data = (List) ((RecruitTransferBean) msgObj.getData()).getList();
            // Same page-1 replace and empty checks as the type 3 branch.
            if (pageNo == 1) {
                recruitList.clear();
            }
            recruitList.addAll((Collection<? extends RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>) data);

            if (recruitList.size() == 0) {
                searchNullLin.setVisibility(View.VISIBLE);
                classifyData.setVisibility(View.GONE);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                return;
            } else if (data.size() == 0) {
                ToastUtil.showToastBottom("没有更多数据");
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                return;
            }

            classifyData.setVisibility(View.VISIBLE);
            searchNullLin.setVisibility(View.GONE);
            // Only the recruit branch shows the radio group, since only recruit requests use
            // categoryCode.
            radioGroup.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            //显示公司信息
            data = ((SitetestingBean) msgObj.getData()).getCompany();
            if (pageNo == 1) {
                companyList.clear();
            }
            companyList.addAll((Collection<? extends CompanyDataBean>) data);

            if (companyList.size() == 0) {
                searchNullLin.setVisibility(View.VISIBLE);
                classifyData.setVisibility(View.GONE);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                return;
            } else if (data.size() == 0) {
                ToastUtil.showToastBottom("没有更多数据");
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                return;
            }
            classifyData.setVisibility(View.VISIBLE);
            searchNullLin.setVisibility(View.GONE);
        } else if (type == 4) {
            data = (List) ((CollectionList) msgObj.getData()).getList();
            // Same page-1 replace and empty checks as the other branches.
            if (pageNo == 1) {
                biddingList.clear();
            }
            biddingList.addAll((Collection<? extends BiddingBean>) data);
            // Logs the running total after the append.
            Log.d("data_size", "onSccuess: " + biddingList.size());
            if (biddingList.size() == 0) {
                searchNullLin.setVisibility(View.VISIBLE);
                classifyData.setVisibility(View.GONE);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                return;
            } else if (data.size() == 0) {
                ToastUtil.showToastBottom("没有更多数据");
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                return;
            }
            classifyData.setVisibility(View.VISIBLE);
            searchNullLin.setVisibility(View.GONE);

        } else {
            return;
        }
        // Reached only when the page added rows and the type is 1 to 4.
        refreshAdapter();


    }

    @Override
    public void onRequestStart() {
        //仅在列表为空（首次加载）时显示加载框
        if (siteTestingList.size() == 0 && companyList.size() == 0 && recruitList.size() == 0 && biddingList.size() == 0) {
            // Shown only when every list is empty, which after resetListState means a first load;
            // load-more requests with rows present show no dialog, and the user may cancel it.
            com.kongzue.dialog.v2.WaitDialog.show(this, "加载中···").setCanCancel(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void onPositionSelected(View v, int position) {
        // Receives the popup content view and looks up the grid and the backdrop in it.
        popupRecyclerView = v.findViewById(R.id.recycler);
        recyclerBottomBg = v.findViewById(R.id.recycler_buttom_bg);
        recyclerBottomBg.setOnClickListener(new ClassifyCloseClickListener(ClassifyActivity.this));

        //实现更新
        if (type == 2) {
            // Companies get a 5-column grid, bidding a 4-column grid, other types a wrapping row
            // flexbox so labels of different widths flow onto new lines.
            popupRecyclerView.setLayoutManager(new GridLayoutManager(ClassifyActivity.this, 5));
        } else if (type == 4) {
            popupRecyclerView.setLayoutManager(new GridLayoutManager(ClassifyActivity.this, 4));
        } else {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ClassifyActivity.this);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            popupRecyclerView.setLayoutManager(flexboxLayoutManager);
        }


    }
}
