/*
 * Shows one company's profile. initData creates the presenter and sets up the layout managers of
 * the three lists. initListeners reads the company id from the launching intent and asks the
 * presenter to load it, and the presenter reports back through the ResultCallback methods.
 * onSuccess fills the header, tag list, overview text, contact rows and project list from the
 * returned entity, then makes the coordinator layout visible. initListeners uses the presenter
 * that initData creates, so initData must have run first; onDestroy detaches it.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.company.CompanyDetailInfoListAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.CompanyDetailsProductAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.NewIndustryAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.company.CompanyDetailPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.WrapContentHeightViewPager;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyDetailEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;
import com.dallatec.thinkbridge.privatebridge.utils.ShareHelper;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

public class NewCompanyDetailsActivity extends BaseActivity implements ResultCallback<CompanyDetailEntity> {

    private CompanyDetailPresenter presenter;
    /**
     * Built on the first successful load and kept for later ones.
     */
    private CompanyDetailsProductAdapter productAdapter;
    private String companyId;
    //定制视图
    @BindView(R.id.customtitlebar)
    CustomTitleBar customtitlebar;
    /**
     * Title view taken from the custom title bar in initData.
     */
    private TextView titleText;    //标题上的名称
    //Logo
    @BindView(R.id.company_details_logo)
    ImageView companyDetailsLogo;
    //企业名称
    @BindView(R.id.company_details_title)
    TextView companyDetailsTitle;
    //行业标签
    @BindView(R.id.item_company_industry_recycler)
    RecyclerView itemCompanyIndustryRecycler;
    //适配器
    private NewIndustryAdapter industryAdapter;
    //法人代表
    @BindView(R.id.company_detils_representative)
    TextView companyDetilsRepresentative;
    //成立时间
    @BindView(R.id.company_detils_found_date)
    TextView companyDetilsFoundDate;
    //主营业务
    @BindView(R.id.company_details_body)
    TextView companyDetailsBody;
    //旗下项目
    @BindView(R.id.company_details_project)
    TextView companyDetailsProject;
    //旗下项目数量
    @BindView(R.id.company_details_project_num)
    TextView companyDetailsProjectNum;
    //全部展开
    @BindView(R.id.company_all_project)
    TextView companyAllProject;
    //旗下项目列表
    @BindView(R.id.company_details_recycler)
    RecyclerView companyDetailsRecycler;
    //空视图
    @BindView(R.id.company_project_null_body)
    LinearLayout companyProjectNullBody;
    //查看所有
    @BindView(R.id.company_details_all)
    TextView companyDetailsAll;
    @BindView(R.id.buttom_collection)
    CheckBox buttomCollection;
    //对接人
    @BindView(R.id.contact_sxq)
    ImageView contactSxq;
    //电话
    @BindView(R.id.company_details_phone)
    TextView companyDetailsPhone;
    //邮箱
    @BindView(R.id.recycler)
    RecyclerView recycler;
    //旗下项目和相关资讯
    @BindView(R.id.company_details_rela)
    RelativeLayout companyDetailsRela;
    //企业基本信息外layout
    @BindView(R.id.company_details_information)
    RelativeLayout companyDetailsInformation;
    //tabLayout视图
    @BindView(R.id.company_tablayout)
    TabLayout companyTablayout;
    //ViewPager
    @BindView(R.id.company_viewpager)
    WrapContentHeightViewPager companyViewpager;
    @BindView(R.id.company_details_top_lin)
    LinearLayout companyDetailsTopLin;
    @BindView(R.id.company_details_project_lin)
    LinearLayout companyDetailsProjectLin;
    //退出
    @BindView(R.id.withdrawal_unit)
    TextView withdrawalUnit;
    //展开 更多
    @BindView(R.id.open_or_close_img)
    ImageView openOrCloseImg;
    @BindView(R.id.company_details_coordinator)
    CoordinatorLayout companyDetailsCoordinator;
    //刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //添加需求单
    @BindView(R.id.add_demandsheet_btn)
    Button addDemandsheetBtn;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    //背景图
    @BindView(R.id.imgTagCategoryBg)
    ImageView imgTagCategoryBg;
    //toolbar
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //自定义分享
    @BindView(R.id.buttom_share)
    ImageView buttomShare;
    private ShareHelper shareHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_company_details;
    }

    @Override
    protected void initData() {
        // context is inherited from BaseActivity.
        shareHelper = new ShareHelper(context);

        titleText = customtitlebar.getTitleBarTitle();
        Bundle extras = new Bundle();
        presenter = new CompanyDetailPresenter(this);
        // The project list scrolls sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        companyDetailsRecycler.setLayoutManager(linearLayoutManager);

        // Tags flow left to right and wrap onto a new line when a row is full; STRETCH makes the
        // items in one line share that line's height.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        itemCompanyIndustryRecycler.setLayoutManager(manager);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager2);
        // With nested scrolling off, this list does not dispatch nested scroll events to the
        // surrounding coordinator layout.
        recycler.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initListeners() {

        // A missing "id" extra leaves companyId null, and it is passed to the presenter unchanged.
        companyId = getIntent().getStringExtra("id");

        // The presenter was built with this activity as its callback, so results come back through
        // onSuccess and the other ResultCallback methods.
        presenter.loadCompanyDetail(companyId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onSuccess(CompanyDetailEntity companyDetailEntity) {
        companyDetailsTitle.setText(companyDetailEntity.getCompanyName());
        Glide.with(this)
                .load(companyDetailEntity.getImgLogo())
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .bitmapTransform(new Transformation[]{new CircleTransformation(this)})
                .into(companyDetailsLogo);

        // Tags come from two comma-separated strings, with industries added first as type "1" and
        // characteristics as type "2". Example: "A,B" and "C" give ("1","A"), ("1","B"),
        // ("2","C").
        String leadingIndustry = companyDetailEntity.getLeadingIndustry();
        //获取对应的List
        String corporateCharacteristics = companyDetailEntity.getCorporateCharacteristics();
        List<BaseDictEntity> dictEntities = new ArrayList<>();
        if (!TextUtils.isEmpty(leadingIndustry)) {
            // String.split drops trailing empty pieces, so "A," gives one tag and "," gives none;
            // an empty middle piece, as in "A,,B", still becomes a tag.
            List<String> strings = Arrays.asList(leadingIndustry.split(","));
            if (strings != null && strings.size() > 0) {
                for (int i = 0; i < strings.size(); i++) {
                    dictEntities.add(new BaseDictEntity("1", strings.get(i)));
                }
            }
        }
        if (!TextUtils.isEmpty(corporateCharacteristics)) {
            List<String> strings = Arrays.asList(corporateCharacteristics.split(","));
            if (strings != null && strings.size() > 0) {
                for (int i = 0; i < strings.size(); i++) {
                    dictEntities.add(new BaseDictEntity("2", strings.get(i)));
                }
            }
        }
        if (industryAdapter == null) {
            industryAdapter = new NewIndustryAdapter(R.layout.item_new_industry_wrap, dictEntities);
            itemCompanyIndustryRecycler.setAdapter(industryAdapter);
        } else {
            industryAdapter.notifyDataSetChanged();
        }

        //企业概况
        companyDetilsRepresentative.setText("企业法人:" + companyDetailEntity.getLegalName());
        // When the date is empty the view is left as it was.
        if (!TextUtils.isEmpty(companyDetailEntity.getDateOfEstablishment())) {
            companyDetilsFoundDate.setText("成立日期:" + companyDetailEntity.getDateOfEstablishment());
        }
        String businessScope = companyDetailEntity.getBusinessScope();
        if (!TextUtils.isEmpty(businessScope)) {
            // More than 20 characters shows the view-all control: a 25-character scope shows it,
            // while a 20-character one hides it.
            if (businessScope.length() > 20) {
                companyDetailsAll.setVisibility(View.VISIBLE);
            } else {
                companyDetailsAll.setVisibility(View.GONE);
            }

            companyDetailsBody.setText("主营业务:" + businessScope);
        } else {
            // A missing scope shows the placeholder text and hides the view-all control.
            companyDetailsBody.setText("主营业务:" + "暂无");
            companyDetailsAll.setVisibility(View.GONE);
        }
        String phoneNumber = companyDetailEntity.getPhoneNumber();
        // A null or empty number shows "--".
        companyDetailsPhone.setText(TextUtils.isEmpty(phoneNumber) ? "--" : phoneNumber);
        //邮箱官网
        List<ExPanableData> infoData = new ArrayList<>();
        // Both rows go through StringUtils.nonEmptyOrPlaceholder, and a new adapter is attached on
        // every success.
        infoData.add(new ExPanableData("邮箱地址:", StringUtils.nonEmptyOrPlaceholder(companyDetailEntity.getEmail())));
        infoData.add(new ExPanableData("官网地址:", StringUtils.nonEmptyOrPlaceholder(companyDetailEntity.getOfficialWebsite())));
        CompanyDetailInfoListAdapter companyDetailInfoListAdapter = new CompanyDetailInfoListAdapter(infoData);
        recycler.setAdapter(companyDetailInfoListAdapter);
        //旗下项目
        List companyProductsList = companyDetailEntity.getCompanyProductsList();
        if (companyProductsList.size() < 5) {
            int size = companyProductsList.size();
        }
        companyDetailsProjectNum.setText("已设立项目数量:" + companyProductsList.size() + "个");
        // Zero products hides the expand control and the list and shows the empty body. More than
        // five shows the expand control. One to five leaves all three views as they were; for
        // example, 3 products matches neither branch.
        if (companyProductsList.size() == 0) {
            companyAllProject.setVisibility(View.GONE);
            companyProjectNullBody.setVisibility(View.VISIBLE);
            companyDetailsRecycler.setVisibility(View.GONE);
        } else if (companyProductsList.size() > 5) {
            companyAllProject.setVisibility(View.VISIBLE);
        }

        if (productAdapter == null) {
            productAdapter = new CompanyDetailsProductAdapter(companyProductsList);
            companyDetailsRecycler.setAdapter(productAdapter);
        } else {
            productAdapter.notifyDataSetChanged();
        }

        // Revealed only after every field above has been filled.
        companyDetailsCoordinator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onComplete() {

    }
}
