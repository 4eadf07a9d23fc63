/*
 * Shows the details of one site-testing item, whose id comes from the "id" intent extra, and lets
 * the user collect it, add it to a demand sheet or open a contact and company page. initData
 * creates the detail presenter with this activity as its ResultCallback and builds the bottom
 * popup and the list layouts. initListeners then starts the first load and wires the other
 * presenters to callback objects that hold this activity. onSuccess turns the response into a list
 * of tags, header fields and four expandable groups. onNewIntent reloads for a new id, and
 * onDestroy detaches every presenter.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.IndustryAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.demandsheet.AddResourceBottomAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.sitetesting.SiteDetailsAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetListPresenter;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetResourcePresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;
import com.dallatec.thinkbridge.privatebridge.pojo.Expanable;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingDetailsTeams;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.presenter2.CollectPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter4.ProjectDetailPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;
import com.dallatec.thinkbridge.privatebridge.utils.popup.DropDownPopup;
import com.dallatec.thinkbridge.privatebridge.utils.popup.PopupWindowHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the detail load callback: onRequestStart shows the wait dialog, onSuccess fills the
 * screen, and onError and onComplete close the dialog. It also handles clicks on the core-appeal
 * and remarks rows through onClick.
 */
public class SiteTestingDetailsActivity extends BaseActivity implements ResultCallback<MessageBean<CollectionList<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>, View.OnClickListener {
    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.contact_sxq)
    ImageView contactSxq;

    /**
     * Belongs to the bottom popup layout rather than the activity layout, so initBottomSheet finds
     * it with findViewById instead of ButterKnife binding it.
     */
    private TextView addDemandsheetTv;

    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;
    private boolean isFirstLoad = true;
    @BindView(R.id.add_demandsheet_btn)
    Button addDemandsheetBtn;
    /**
     * Lives inside the bottom popup and is found by initBottomSheet, so setupAddResourceAdapter
     * must not run before that method.
     */
    private RecyclerView bottomRecycler;
    /**
     * Created on the first call to setupAddResourceAdapter and reused after that.
     */
    AddResourceBottomAdapter addResourceAdapter;

    @BindView(R.id.buttom_collection)
    CheckBox buttomCollection;

    @BindView(R.id.myscrollview)
    MyScrollView myscrollview;

    @BindView(R.id.industry_recy)
    MyRecyclerView industryRecy;

    CollectPresenter collectPresenter;
    private DemandSheetListPresenter demandSheetListPresenter;


    @BindView(R.id.project_logo)
    ImageView projectLogo;

    @BindView(R.id.project_company_name)
    TextView projectCompanyName;

    @BindView(R.id.project_city_name)
    TextView projectCityName;

    @BindView(R.id.project_rela)
    RelativeLayout projectRela;

    @BindView(R.id.site_details_linear)
    LinearLayout siteDetailsLinear;

    @BindView(R.id.sitetesting_details_title)
    TextView sitetestingDetailsTitle;

    @BindView(R.id.sitetesting_details_num)
    TextView sitetestingDetailsNum;

    @BindView(R.id.sitetesting_details_upload_date)
    TextView sitetestingDetailsUploadDate;

    @BindView(R.id.item_sitetesting_data_body)
    TextView itemSitetestingDataBody;

    @BindView(R.id.sitetesting_details_demand_rela)
    RelativeLayout sitetestingDetailsDemandRela;

    @BindView(R.id.sitetesting_details_other_rela)
    RelativeLayout sitetestingDetailsOtherRela;

    @BindView(R.id.site_details_expandable)
    MyRecyclerView siteDetailsExpandable;

    @BindView(R.id.sitetesting_img) ImageView sitetestingImg;

    DemandSheetResourcePresenter addResourcePresenter;
    String siteId;
    String siteName;

    //跳转申诉说明
    private TemplateTypeJsonBean templateBean;

    /**
     * Built once in initBottomSheet; it holds the inflated add_demandsheet_bottom_layout view.
     */
    DropDownPopup bottomSheetDialog;
    /**
     * setupAddResourceAdapter reads this field each time it is called, either to build the adapter
     * or to replace the adapter's data.
     */
    List<DemandSheetBean> demandSheets;

    private IndustryAdapter industryAdapter;

    private List<IndustryInfoBean> industryList;
    private ProjectDetailPresenter detailPresenter;

    private WaitDialog loadingDialog;
    private PopupWindowHelper popupHelper;
    /**
     * Read from MyApplication.getCache() once, when the activity object is constructed.
     */
    Map<String, String> requestParams = MyApplication.getCache();

    private SiteDetailsAdapter siteAdapter;
    /**
     * onSuccess clears and refills this same list on every load and, after the first load, only
     * calls notifyDataSetChanged. The refresh therefore relies on the adapter reading this list
     * object.
     */
    private List<Expanable<List<ExPanableData>, List<SitetestingDetailsTeams>>> expandableGroups;
    /**
     * Like the two lists below it, this list is created once in initData and refilled in place by
     * onSuccess, so the group objects always point at current rows.
     */
    private List<ExPanableData> investmentItems;//投资规模
    private List<ExPanableData> productItems;//产品及市场空间
    private List<ExPanableData> technologyItems;//技术优势
    boolean isDataLoaded;
    /**
     * On the first call, it creates the adapter over demandSheets, attaches it to bottomRecycler,
     * runs the load animation for first appearance only and routes item clicks to
     * DemandItemClickListener. Later calls only pass the current demandSheets to setNewData.
     */
    final void setupAddResourceAdapter() {
        if (addResourceAdapter == null) {
            addResourceAdapter = new AddResourceBottomAdapter(R.layout.item_addresource_bottom_layout, demandSheets);
            bottomRecycler.setAdapter(addResourceAdapter);
            addResourceAdapter.openLoadAnimation();
            addResourceAdapter.isFirstOnly(true);

            addResourceAdapter.setOnItemClickListener(new DemandItemClickListener(this));
        } else {
            addResourceAdapter.setNewData(demandSheets);
        }
    }

    @BindView(R.id.item_sitetesting_data_msg)
    RelativeLayout itemSitetestingDataMsg;

    /**
     * On the first call, it builds the tag adapter over industryList and passes the list's size at
     * that moment as the third argument. Later loads refill the same list and only call
     * notifyDataSetChanged.
     */
    private void setupIndustryAdapter() {
        if (industryAdapter == null) {
            industryAdapter = new IndustryAdapter(R.layout.item_sitetesting_label, industryList, industryList.size(), false);
            industryRecy.setAdapter(industryAdapter);
        } else {
            industryAdapter.notifyDataSetChanged();
        }
    }

    private String pendingTitle;

    @Override
    public void onClick(View v) {
        // Every branch opens AppealOrExplainActivity with type 1. The title and body come from the
        // templateBean of the last successful load. An id not matched by either case still starts
        // the screen, carrying only the type extra.
        Intent i = new Intent(SiteTestingDetailsActivity.this, AppealOrExplainActivity.class);
        i.putExtra("type", 1);
        String s;
        switch (v.getId()) {
            case R.id.sitetesting_details_demand_rela:
                i.putExtra("title", "核心诉求");
                s = templateBean.getCore_appeal();
                i.putExtra("body", s);
                break;
            case R.id.sitetesting_details_other_rela:
                i.putExtra("title", "备注说明");
                s = templateBean.getRemarks();
                i.putExtra("body", s);
                break;
            default:
                break;
        }
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this call injects them from the activity's
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_testing_details;
    }

    @Override
    protected void initData() {
        // The presenter is given this activity, which implements the ResultCallback for the detail
        // message type. initListeners relies on this field being set before it calls
        // requestDetail.
        detailPresenter = new ProjectDetailPresenter(this);

        Intent intent = getIntent();
        // onNewIntent later replaces this id, while getIntent() keeps returning the launching
        // intent because setIntent is never called.
        siteId = intent.getStringExtra("id");

        // These lists start empty before any load because onSuccess clears them and
        // setupIndustryAdapter reads industryList.size().
        industryList = new ArrayList<>();
        expandableGroups = new ArrayList<>();
        investmentItems = new ArrayList<>();
        productItems = new ArrayList<>();
        technologyItems = new ArrayList<>();

        // This must run before onPostCreateSetup, which attaches a listener to addDemandsheetTv, a
        // view this method looks up.
        initBottomSheet();

        siteDetailsExpandable.setLayoutManager(new LinearLayoutManager(this));
        // A vertical divider drawn with the sitetesting_details_recycler_item_line drawable
        // separates the group rows.
        DividerItemDecoration decoration = new DividerItemDecoration(SiteTestingDetailsActivity.this, DividerItemDecoration.VERTICAL);
        Drawable drawable = SiteTestingDetailsActivity.this.getResources().getDrawable(R.drawable.sitetesting_details_recycler_item_line);
        decoration.setDrawable(drawable);
        siteDetailsExpandable.addItemDecoration(decoration);
        // Nested scrolling is turned off, so the recycler does not take part in the scroll and the
        // enclosing MyScrollView moves the whole page.
        siteDetailsExpandable.setNestedScrollingEnabled(false);

        sitetestingDetailsDemandRela.setOnClickListener(this);
        sitetestingDetailsOtherRela.setOnClickListener(this);
        Resources resources = getResources();
        checkedDrawable = resources.getDrawable(R.drawable.collection_data_checked_yes);
        uncheckedDrawable = resources.getDrawable(R.drawable.collection_data_checked_no);

        /*初始化布局管理器*/
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // The tags flow left to right in rows, wrap onto a new line when a row is full and stretch
        // to the height of their line.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        industryRecy.setLayoutManager(layoutManager);
        industryRecy.setNestedScrollingEnabled(false);

    }

    @Override
    protected void onPostCreateSetup() {
        super.onPostCreateSetup();
        // The title bar's left button, its right button, the popup's text view and the add button
        // each get a listener class that holds this activity.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new SiteTestingFinishClickListener(this));
        customTitleBar.getTitleBarRightBtn().setOnClickListener(new SiteTestingDemandSheetClickListener(this));
        addDemandsheetTv.setOnClickListener(new SiteTestingAddDemandSheetClickListener(this));
        addDemandsheetBtn.setOnClickListener(new SiteTestingShowDemandSheetClickListener(this));

        // Scroll events from the page's scroll view go to ScrollTitleListener.
        myscrollview.setOnScrollListener(new ScrollTitleListener(this));
    }

    @Override
    protected void initListeners() {
        // This starts the first detail load. The presenter comes from initData, so initData has to
        // run before this method.
        requestDetail();
        contactSxq.setOnClickListener(new ContactClickListener(this));

        // Collection results come back through SiteTestingCollectCallback, and taps on the bottom
        // checkbox go through CollectClickListener.
        collectPresenter = new CollectPresenter(new SiteTestingCollectCallback(this));
        buttomCollection.setOnClickListener(new CollectClickListener(this));

        demandSheetListPresenter = new DemandSheetListPresenter(new DemandListCallback(this));
        // The demand sheet list is requested as soon as listeners are set up, with the argument 1,
        // and its result goes to DemandListCallback.
        demandSheetListPresenter.loadDemandSheetList(1);

        // Results of adding this item to a demand sheet go to SiteTestingJoinCallback.
        addResourcePresenter = new DemandSheetResourcePresenter(new SiteTestingJoinCallback(this));
    }

    int statusCode;

    @Override
    public void onError(String msg) {
        // Only the wait dialog is closed here; the error message is not shown to the user.
        WaitDialog.dismiss();
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key sets the result and finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The screen is finished with resultCode, which starts at 0, the value of
            // Activity.RESULT_CANCELED. The key event is then still passed on to super.onKeyDown.
            setResult(resultCode);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    int resultCode = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running activity receives a new intent, the new id replaces the old one and the
        // detail is loaded again. onSuccess then refills the same lists and adapters.
        siteId = intent.getStringExtra("id");
        requestDetail();
    }

    private void requestDetail() {
        detailPresenter.loadProjectDetail(siteId);
    }

    //底部弹出框
    private void initBottomSheet() {
        // The popup content is inflated without a parent and handed to the popup as its anchor
        // view.
        View v = View.inflate(this, R.layout.add_demandsheet_bottom_layout, null);
        // The popup takes the full width and only the height its content needs, uses the
        // bottom-bar animation, and closes on a touch outside it.
        bottomSheetDialog = new DropDownPopup.Builder(this)
                .anchor(v)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.anim_menu_bottombar)
                .setOutsideTouchable(true)
                .build();
        bottomRecycler = v.findViewById(R.id.recycler);
        // Each demand sheet takes one row in a vertical list. setHasFixedSize tells the recycler
        // that content changes do not alter its own size.
        bottomRecycler.setLayoutManager(new LinearLayoutManager(this));
        bottomRecycler.setHasFixedSize(true);
        addDemandsheetTv = v.findViewById(R.id.add_demandsheet_tv);
        // RestoreAlphaOnDismiss, which holds this activity, runs every time the popup closes.
        bottomSheetDialog.setOnDismissListener(new RestoreAlphaOnDismiss(this));
    }

    @Override
    public void onRequestStart() {
        // The loading dialog can be cancelled by the user, and onError and onComplete dismiss it.
        WaitDialog.show(this, "加载中···").setCanCancel(true);
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>> msg) {
        CollectionList<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> pojo = msg.getData();
        // The details container becomes visible on the first successful load and stays visible
        // after that.
        siteDetailsLinear.setVisibility(View.VISIBLE);

        SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean> sitetestingItemData = pojo.getInfo();

        List<IndustryInfoBean> industry = sitetestingItemData.getLeading_industry();
        List<String> characteristic = sitetestingItemData.getCharacteristic();

        // The img field may hold several comma-separated addresses, and only the first one is
        // loaded. For example, "a.jpg,b.jpg" shows a.jpg. default_img shows while loading and
        // banner shows on a load failure. With no image, the view is hidden.
        if(!StringUtils.isEmpty(sitetestingItemData.getImg())){
            sitetestingImg.setVisibility(View.VISIBLE);
            String img = sitetestingItemData.getImg();
            String[] imgs = img.split(",");
            Glide.with(this).load(imgs[0]).placeholder(R.drawable.default_img)
                    .error(R.drawable.banner).into(sitetestingImg);

        }else{
            sitetestingImg.setVisibility(View.GONE);
        }


        // The tag list is rebuilt from scratch: each leading industry becomes a tag with type "1",
        // then each characteristic a tag with type "2", and null or empty names are skipped. For
        // example, industries [A, ""] and characteristics [B] give [("1", A), ("2", B)].
        industryList.clear();
        for (int i = 0; i < industry.size(); i++) {
            String name = industry.get(i).getName();
            if (name != null && !name.equals("")) {
                industryList.add(new IndustryInfoBean("1", "", industry.get(i).getName()));
            }
        }
        for (int j = 0; j < characteristic.size(); j++) {
            String name = characteristic.get(j);
            if (name != null && !name.equals("")) {
                industryList.add(new IndustryInfoBean("2", "", characteristic.get(j)));
            }
        }
        setupIndustryAdapter();

        siteName = sitetestingItemData.getName();
        sitetestingDetailsTitle.setText(siteName);

        // The pattern leaves the month unpadded and pads the day to two digits.
        String publiceDate = DateUtils.formatTimestamp(sitetestingItemData.getCreate_time(), "yyyy-M-dd");
        sitetestingDetailsUploadDate.setText("发布时间:" + publiceDate);


        boolean is_collect = sitetestingItemData.is_collection();

        // The checkbox mirrors the server's collection flag for this item.
        buttomCollection.setChecked(is_collect);

        // Kept in a field because onClick reads the core appeal and remarks from it after the
        // load. All of the template fields below also come from this object.
        templateBean = sitetestingItemData.getTemplate_type_json();

        //浏览次数
        String num_looked = sitetestingItemData.getNum_looked();
        // The view count row is hidden when the value is empty; otherwise it shows the count
        // followed by a fixed suffix.
        if (StringUtils.isEmpty(num_looked)) {
            sitetestingDetailsNum.setVisibility(View.GONE);
        } else {
            sitetestingDetailsNum.setVisibility(View.VISIBLE);
            sitetestingDetailsNum.setText(num_looked + "人已看过");
        }

        // A new listener holding this load's data replaces the old one, so a tap opens the company
        // of the item currently shown.
        projectRela.setOnClickListener(new CompanyClickListener(this, sitetestingItemData));

        String projectName = sitetestingItemData.getCompany_name();
        projectCompanyName.setText(projectName);
        String logo = sitetestingItemData.getCompany_logo();
        // An empty logo hides the image. A present logo is cropped to a circle, with default_logo
        // shown while it loads.
        if (StringUtils.isEmpty(logo)) {
            projectLogo.setVisibility(View.GONE);
        } else {
            projectLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(logo).bitmapTransform(new Transformation[]{new CircleTransformation(this)})
                    .placeholder(R.drawable.default_logo)
                    .into(projectLogo);
        }
        String city = sitetestingItemData.getCity_name();
        projectCityName.setText(city);

        // This helper, StringUtils.nonEmptyOrPlaceholder, handles every displayed template value,
        // including the code-built strings below.
        String s = StringUtils.nonEmptyOrPlaceholder(templateBean.getBasic_main_business());
        itemSitetestingDataBody.setText(s);

        //投资规模
        ExPanableData investment_sum = new ExPanableData("总投资规模", StringUtils.nonEmptyOrPlaceholder(templateBean.getInvestment_sum()));
        ExPanableData investment_land_demand = new ExPanableData("用地需求", StringUtils.nonEmptyOrPlaceholder(templateBean.getInvestment_land_demand()));
        ExPanableData investment_revenue = new ExPanableData("各项税收", StringUtils.nonEmptyOrPlaceholder(templateBean.getInvestment_revenue()));
        ExPanableData investment_annual_value_of_production = new ExPanableData("投后年产值", StringUtils.nonEmptyOrPlaceholder(templateBean.getInvestment_annual_value_of_production()));
        ExPanableData investment_emphasize = new ExPanableData("投资强度", StringUtils.nonEmptyOrPlaceholder(templateBean.getInvestment_emphasize()));
        ExPanableData investment_obtain_employment = new ExPanableData("就业人员", StringUtils.nonEmptyOrPlaceholder(templateBean.getInvestment_obtain_employment()));
        ExPanableData investment_capital_source = new ExPanableData("资金来源", StringUtils.nonEmptyOrPlaceholder(templateBean.getInvestment_capital_source()));
        ExPanableData investment_intention = new ExPanableData("意向区域", StringUtils.nonEmptyOrPlaceholder(templateBean.getInvestment_intention()));
        ExPanableData investment_construction_content = new ExPanableData("建设内容", StringUtils.nonEmptyOrPlaceholder(templateBean.getInvestment_construction_content()));
        ExPanableData investment_construction_cycle = new ExPanableData("建设周期", StringUtils.nonEmptyOrPlaceholder(templateBean.getInvestment_construction_cycle()));
        // The ten investment rows are added in a fixed order, so the adapter always shows them in
        // the same sequence.
        investmentItems.clear();
        investmentItems.add(investment_sum);
        investmentItems.add(investment_land_demand);
        investmentItems.add(investment_revenue);
        investmentItems.add(investment_annual_value_of_production);
        investmentItems.add(investment_emphasize);
        investmentItems.add(investment_obtain_employment);
        investmentItems.add(investment_capital_source);
        investmentItems.add(investment_intention);
        investmentItems.add(investment_construction_content);
        investmentItems.add(investment_construction_cycle);

        //产品
        ExPanableData space_product = new ExPanableData("投资产品:", StringUtils.nonEmptyOrPlaceholder(templateBean.getSpace_product()));
        //产品资质
        String space_qualification = templateBean.getSpace_qualification();
        // The qualification field is a comma-separated list of codes. Each known code appends its
        // text with no separator, and unknown codes are dropped. For example, "2,3" gives
        // "需要(自有资质)", while "9" leaves the buffer empty.
        StringBuffer stringBuffer = new StringBuffer();
        if (!StringUtils.isEmpty(space_qualification)) {
            String[] qualification = space_qualification.split(",");
            for (int i = 0; i < qualification.length; i++) {
                String s1 = qualification[i];
                switch (s1) {
                    case "1":
                        stringBuffer.append("不需要");
                        break;
                    case "2":
                        stringBuffer.append("需要");
                        break;
                    case "3":
                        stringBuffer.append("(自有资质)");
                        break;
                    case "4":
                        stringBuffer.append("(合作生产)");
                        break;
                    case "5":
                        stringBuffer.append("(需要申请)");
                        break;
                    default:
                        break;
                }
            }
        }


        // When no code matched, the buffer is empty and the placeholder helper decides what is
        // shown.
        ExPanableData space_qualifications = new ExPanableData("生产资质:", StringUtils.nonEmptyOrPlaceholder(stringBuffer.toString()));
        ExPanableData space_market = new ExPanableData("市场空间:", StringUtils.nonEmptyOrPlaceholder(templateBean.getSpace_market()));

        productItems.clear();
        productItems.add(space_product);
        productItems.add(space_qualifications);
        productItems.add(space_market);

        //技术优势
        ExPanableData patent_technological = new ExPanableData("#技术优势#", StringUtils.nonEmptyOrPlaceholder(templateBean.getPatent_technological()));
        ExPanableData patent_main = new ExPanableData("#主要专利#", StringUtils.nonEmptyOrPlaceholder(templateBean.getPatent_main()));
        // Patent source codes are mapped the same way. Codes "1" and "2" append their text with a
        // trailing space and "3" without one. For example, "1,3" gives "自有 合作", while "3,1" gives
        // "合作自有 ".
        StringBuffer stringBuffer1 = new StringBuffer();
        if(!StringUtils.isEmpty(templateBean.getPatent_source())){
            String[] patent_sources = templateBean.getPatent_source().split(",");
            for (int i = 0; i < patent_sources.length; i++) {
                String textpatent = patent_sources[i];
                switch (textpatent) {
                    case "1":
                        stringBuffer1.append("自有 ");
                        break;
                    case "2":
                        stringBuffer1.append("授权 ");
                        break;
                    case "3":
                        stringBuffer1.append("合作");
                        break;
                    default:
                        break;
                }
            }
        }

        ExPanableData patent_source =
                new ExPanableData("#专利来源#", StringUtils.nonEmptyOrPlaceholder(stringBuffer1.toString()));
        technologyItems.clear();
        technologyItems.add(patent_technological);
        technologyItems.add(patent_main);
        technologyItems.add(patent_source);

        //核心团队
        List<SitetestingDetailsTeams> teams = templateBean.getTeams();

        // Four groups are built: the first three carry item lists and the fourth carries the core
        // team.
        Expanable<List<ExPanableData>, List<SitetestingDetailsTeams>> expandableGroup =
                new Expanable<>();
        expandableGroup.setName("投资规模");
        expandableGroup.setList(investmentItems);

        Expanable<List<ExPanableData>, List<SitetestingDetailsTeams>> expandableGroup2 =
                new Expanable<>();
        expandableGroup2.setName("产品及市场空间");
        expandableGroup2.setList(productItems);

        Expanable<List<ExPanableData>, List<SitetestingDetailsTeams>> expandableGroup3 =
                new Expanable<>();
        expandableGroup3.setName("技术优势及专利");
        expandableGroup3.setList(technologyItems);

        Expanable<List<ExPanableData>, List<SitetestingDetailsTeams>> expandableGroup4 =
                new Expanable<>();
        expandableGroup4.setName("核心团队");
        // A null or empty team list sets the fourth group's teams to null. Otherwise, any entry
        // with a name, job or experience gives the fourth group the whole list, including any
        // blank entries in it.
        if (teams == null || teams.size() == 0) {
            expandableGroup4.setTeams(null);
        } else {
            for (int i = 0; i < teams.size(); i++) {
                String name = teams.get(i).getTeams_name();
                String job = teams.get(i).getTeams_job();
                String experience = teams.get(i).getTeams_experience();
                if (StringUtils.isEmpty(name) && StringUtils.isEmpty(job) && StringUtils.isEmpty(experience)) {
                    expandableGroup.setTeams(null);
                } else {
                    expandableGroup4.setTeams(teams);
                }
            }
        }
        // The groups are re-added in a fixed order to the same list the adapter was built with.
        expandableGroups.clear();
        expandableGroups.add(expandableGroup);
        expandableGroups.add(expandableGroup2);
        expandableGroups.add(expandableGroup3);
        expandableGroups.add(expandableGroup4);
        // The adapter is created on the first load. Later loads, such as one after onNewIntent,
        // only notify it because the lists were refilled in place.
        if (siteAdapter == null) {
            siteAdapter = new SiteDetailsAdapter(this, expandableGroups);
            siteDetailsExpandable.setAdapter(siteAdapter);
        } else {
            siteAdapter.notifyDataSetChanged();
        }


    }


    @Override
    protected void onDestroy() {
        // Each presenter is detached and its field cleared. The null checks let this run even if a
        // presenter was never created or was already released.
        super.onDestroy();
        if (detailPresenter != null) {
            detailPresenter.detachView();
            detailPresenter = null;
        }
        if (collectPresenter != null) {
            collectPresenter.detachView();
            collectPresenter = null;
        }
        if (addResourcePresenter != null) {
            addResourcePresenter.detachView();
            addResourcePresenter = null;
        }
        if (demandSheetListPresenter != null) {
            demandSheetListPresenter.detachView();
            demandSheetListPresenter = null;
        }
    }
}
