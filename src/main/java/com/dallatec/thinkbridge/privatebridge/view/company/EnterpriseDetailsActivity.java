/*
 * Shows one company's details. initListeners reads the integer "id" extra, shows a cancelable wait
 * dialog and asks CompanyDetailPresenter to load that company, which reports back through the
 * ResultCallback methods. onSuccess fills the header, a wrapping row of tags, twenty labelled text
 * rows and three lists (shareholders, principal members, change history), each list falling back
 * to its own empty layout, and onComplete closes the dialog. initData must run after the views are
 * bound and before onPostCreateSetup, since it fetches the title-bar children that
 * onPostCreateSetup wires to ToolbarOffsetListener and BackClickListener. ToolbarOffsetListener
 * reads several of this class's package-private fields directly.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.company.ChangeHistoryAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.HoldersAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.NewIndustryAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.PrincipalMembersAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.company.CompanyDetailPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyDetailEntity;
import com.dallatec.thinkbridge.privatebridge.utils.image.CircleTransformation;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业详情
 */

public class EnterpriseDetailsActivity extends BaseActivity implements ResultCallback<CompanyDetailEntity> {

    /**
     * 企业名称
     */
    @BindView(R.id.company_details_title)
    TextView companyDetailsTitle;
    /**
     * Shows the tags built in onSuccess; onSuccess hides it when there are no tags.
     */
    @BindView(R.id.item_company_industry_recycler)
    RecyclerView itemCompanyIndustryRecycler;
    /**
     * Source of the title text and both title-bar buttons; ToolbarOffsetListener also swaps the
     * buttons' icons while the header scrolls.
     */
    @BindView(R.id.customtitlebar)
    CustomTitleBar customtitlebar;
    /**
     * Shown in place of the shareholder list when that list is null or empty.
     */
    @BindView(R.id.search_null_lin)
    LinearLayout emptyLayout;

    /**
     * Not bound by id: initData takes it from customtitlebar, and ToolbarOffsetListener writes the
     * company name into it once the header is scrolled past.
     */
    TextView titleBarTitle;
    /**
     * Null until initData runs, so onPostCreateSetup needs initData to have run first.
     */
    private Button titleBarLeftButton;

    /**
     * Read from the "id" intent extra; it is 0 when the extra is absent, and that 0 is still sent
     * to the presenter.
     */
    private int companyId;
    /**
     * Stays null until the first successful load; ToolbarOffsetListener shows it as the collapsed
     * title.
     */
    String companyName;
    /**
     * Created in initData and detached in onDestroy.
     */
    private CompanyDetailPresenter presenter;
    @BindView(R.id.company_details_logo)
    ImageView companyDetailsLogo;
    /**
     * Null until the first onSuccess, which creates it.
     */
    private NewIndustryAdapter industryAdapter;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    /**
     * Its height plus the title's height is the scroll range that ToolbarOffsetListener measures
     * against.
     */
    @BindView(R.id.imgTagCategoryBg)
    ImageView imgTagCategoryBg;
    /**
     * ToolbarOffsetListener sets its background alpha from the scroll offset.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_company_tel)
    TextView tv_company_tel;
    @BindView(R.id.tv_company_web)
    TextView tv_company_web;
    @BindView(R.id.tv_company_email)
    TextView tv_company_email;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_company_simpleIntroduce)
    TextView tv_company_simpleIntroduce;
    @BindView(R.id.tv_company_legalname)
    TextView tv_company_legalname;
    @BindView(R.id.tv_company_staffsize)
    TextView tv_company_staffsize;
    @BindView(R.id.tv_company_date_establishment)
    TextView tv_company_date_establishment;
    @BindView(R.id.tv_company_business_status)
    TextView tv_company_business_status;
    @BindView(R.id.tv_company_registered_capital)
    TextView tv_company_registered_capital;
    @BindView(R.id.tv_company_paid_capital)
    TextView tv_company_paid_capital;
    @BindView(R.id.tv_company_industry)
    TextView tv_company_industry;
    @BindView(R.id.tv_company_unified_code)
    TextView tv_company_unified_code;
    @BindView(R.id.tv_company_taxpayer_number)
    TextView tv_company_taxpayer_number;
    @BindView(R.id.tv_company_registration_number)
    TextView tv_company_registration_number;
    @BindView(R.id.tv_company_organization_code)
    TextView tv_company_organization_code;
    @BindView(R.id.tv_company_operating_period)
    TextView tv_company_operating_period;
    @BindView(R.id.tv_company_approval_date)
    TextView tv_company_approval_date;
    @BindView(R.id.tv_company_registration_authority)
    TextView tv_company_registration_authority;
    @BindView(R.id.tv_company_business_scope)
    TextView tv_company_business_scope;
    @BindView(R.id.recycler_holders)
    RecyclerView recycler_holders;
    @BindView(R.id.recycler_members)
    RecyclerView recycler_members;
    /**
     * Shown in place of recycler_members when the entity has no principal members.
     */
    @BindView(R.id.empty_members_layout)
    LinearLayout empty_members_layout;
    @BindView(R.id.recycler_change_history)
    RecyclerView recycler_change_history;
    /**
     * Shown in place of recycler_change_history when the entity has no change history.
     */
    @BindView(R.id.empty_change_layout)
    LinearLayout empty_change_layout;

    /**
     * Reads the title bar's children, hides its right button, creates the presenter and gives each
     * RecyclerView a layout manager; it needs the bound views, so it must run after binding.
     */
    @Override
    protected void initData() {
        titleBarTitle = customtitlebar.getTitleBarTitle();
        titleBarLeftButton = customtitlebar.getTitleBarLeftBtn();
        Button titleBarRightBtn = customtitlebar.getTitleBarRightBtn();
        titleBarRightBtn.setVisibility(View.GONE);
        presenter = new CompanyDetailPresenter(this);
        // Tags flow left to right and wrap onto a new line when a row is full, each item stretched
        // to its line's height.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        itemCompanyIndustryRecycler.setLayoutManager(flexboxLayoutManager);

        // The three detail lists each get a vertical linear layout.
        recycler_holders.setLayoutManager(new LinearLayoutManager(context));
        recycler_members.setLayoutManager(new LinearLayoutManager(context));
        recycler_change_history.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Registers the scroll and back listeners; titleBarLeftButton must already be set by initData,
     * or setOnClickListener throws a NullPointerException.
     */
    @Override
    protected void onPostCreateSetup() {
        appBarLayout.addOnOffsetChangedListener(new ToolbarOffsetListener(EnterpriseDetailsActivity.this));
        titleBarLeftButton.setOnClickListener(new BackClickListener(EnterpriseDetailsActivity.this));
    }

    @Override
    protected void initListeners() {
        // Cancelable wait dialog; onComplete dismisses it.
        WaitDialog.show(this, "加载中···").setCanCancel(true);

        companyId = getIntent().getIntExtra("id", 0);

        // The id is passed as a string, so 42 becomes "42".
        presenter.loadCompanyDetail(String.valueOf(companyId));
    }

    @Override
    protected int getLayoutId() {
        // Each call adds the translucent-navigation flag to the window before the layout id is
        // returned.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        return R.layout.activity_enterprise_details;
    }

    /**
     * setStatusBarColor needs API 21, hence the annotation; the status bar is made transparent and
     * given the light-status-bar flag, which ToolbarOffsetListener later switches against
     * LAYOUT_STABLE as the header scrolls.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Fills every @BindView field through EnterpriseDetailsActivity_ViewBinding, with the
        // window's decor view as the search root.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Closes the dialog opened in initListeners.
     */
    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Fills the whole screen from one entity, and runs again on each successful load.
     */
    @Override
    public void onSuccess(CompanyDetailEntity entity) {
        companyDetailsTitle.setText(entity.getCompanyName());
        companyName = entity.getCompanyName();
        // Shows default_logo while the image loads and when loading fails, and passes the image
        // through CircleTransformation before it reaches the logo view.
        Glide.with(this).load(entity.getImgLogo()).placeholder(R.drawable.default_logo).error(R.drawable.default_logo).bitmapTransform(new Transformation[]{new CircleTransformation(EnterpriseDetailsActivity.this)}).into(companyDetailsLogo);

        //主导行业
        String leadingIndustry = entity.getLeadingIndustry();
        String corporateCharacteristics = entity.getCorporateCharacteristics();
        // Both comma lists go into one tag list, leading industries first with type "1", then
        // characteristics with type "2". For example, "A,B" and "C" give [("1","A"), ("1","B"),
        // ("2","C")]. split keeps empty middle pieces ("A,,B" yields an empty tag) but drops
        // trailing ones ("A,B," yields two tags).
        List<BaseDictEntity> baseDictEntityList = new ArrayList<>();
        // A null or empty string adds no tags.
        if (!TextUtils.isEmpty(leadingIndustry)) {
            List<String> leadingIndustryList = Arrays.asList(leadingIndustry.split(","));
            if (leadingIndustryList != null && leadingIndustryList.size() > 0) {
                for (int i = 0; i < leadingIndustryList.size(); i++) {
                    baseDictEntityList.add(new BaseDictEntity("1", leadingIndustryList.get(i)));
                }
            }
        }
        //企业特色
        if (!TextUtils.isEmpty(corporateCharacteristics)) {
            List<String> corporateCharacteristicsList = Arrays.asList(corporateCharacteristics.split(","));
            if (corporateCharacteristicsList != null && corporateCharacteristicsList.size() > 0) {
                for (int i = 0; i < corporateCharacteristicsList.size(); i++) {
                    baseDictEntityList.add(new BaseDictEntity("2", corporateCharacteristicsList.get(i)));
                }
            }
        }
        // The adapter is built only on the first load, around this call's list.
        if (industryAdapter == null) {
            industryAdapter = new NewIndustryAdapter(R.layout.item_new_industry_wrap, baseDictEntityList);
            itemCompanyIndustryRecycler.setAdapter(industryAdapter);
        } else {
            industryAdapter.notifyDataSetChanged();
        }
        // Hidden when neither string produced a tag.
        itemCompanyIndustryRecycler.setVisibility(baseDictEntityList.isEmpty() ? View.GONE : View.VISIBLE);


        String phoneNumber = entity.getPhoneNumber();
        // A null or empty phone number shows "--"; the other rows take their fallback from
        // StringUtils.nonEmptyOrPlaceholder.
        tv_company_tel.setText("联系电话:" + (TextUtils.isEmpty(phoneNumber) ? "--" : phoneNumber));
        tv_company_web.setText("官网:" + StringUtils.nonEmptyOrPlaceholder(entity.getOfficialWebsite()));
        tv_company_email.setText("企业邮箱:" + StringUtils.nonEmptyOrPlaceholder(entity.getEmail()));
        tv_company_address.setText("联系地址:" + StringUtils.nonEmptyOrPlaceholder(entity.getCompanyAddress()));
        tv_company_simpleIntroduce.setText("公司简介:" + StringUtils.nonEmptyOrPlaceholder(entity.getSimpleIntroduce()));
        tv_company_legalname.setText("法定代表人:" + StringUtils.nonEmptyOrPlaceholder(entity.getLegalName()));
        tv_company_staffsize.setText("企业规模:" + StringUtils.nonEmptyOrPlaceholder(entity.getStaffSize()));
        tv_company_date_establishment.setText("成立日期:" + StringUtils.nonEmptyOrPlaceholder(entity.getDateOfEstablishment()));
        tv_company_business_status.setText("登记状态:" + StringUtils.nonEmptyOrPlaceholder(entity.getBusinessStatus()));
        tv_company_registered_capital.setText("注册资本:" + StringUtils.nonEmptyOrPlaceholder(entity.getRegisteredCapital()));
        tv_company_paid_capital.setText("实缴资本:" + StringUtils.nonEmptyOrPlaceholder(entity.getPaidInCapital()));
        tv_company_industry.setText("所属行业:" + StringUtils.nonEmptyOrPlaceholder(entity.getIndustry()));
        tv_company_unified_code.setText("统一社会信用代码:" + StringUtils.nonEmptyOrPlaceholder(entity.getUnifiedSocialCreditCode()));
        tv_company_taxpayer_number.setText("纳税人识别号:" + StringUtils.nonEmptyOrPlaceholder(entity.getTaxpayerIdentificationNumber()));
        tv_company_registration_number.setText("注册号:" + StringUtils.nonEmptyOrPlaceholder(entity.getRegistrationNumber()));
        tv_company_organization_code.setText("组织机构代码:" + StringUtils.nonEmptyOrPlaceholder(entity.getOrganizationCode()));
        tv_company_operating_period.setText("营业期限:" + StringUtils.nonEmptyOrPlaceholder(entity.getOperatingPeriod()));
        tv_company_approval_date.setText("准核日期:" + StringUtils.nonEmptyOrPlaceholder(entity.getApprovalDate()));
        tv_company_registration_authority.setText("登记机关:" + StringUtils.nonEmptyOrPlaceholder(entity.getRegistrationAuthority()));
        tv_company_business_scope.setText("经营范围:" + StringUtils.nonEmptyOrPlaceholder(entity.getBusinessScope()));


        // All three lists below follow one rule: null or empty hides the RecyclerView and shows
        // its empty layout; otherwise a new adapter is set on each call.
        List<CompanyDetailEntity.CompanyShareholdersListBean> companyShareholdersList = entity.getCompanyShareholdersList();
        if (companyShareholdersList == null || companyShareholdersList.size() == 0) {
            recycler_holders.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            HoldersAdapter holdersAdapter = new HoldersAdapter(companyShareholdersList);
            recycler_holders.setAdapter(holdersAdapter);
        }
        List<CompanyDetailEntity.CompanyPrincipalMembersListBean> companyPrincipalMembersList = entity.getCompanyPrincipalMembersList();
        if (companyPrincipalMembersList == null || companyPrincipalMembersList.size() == 0) {
            recycler_members.setVisibility(View.GONE);
            empty_members_layout.setVisibility(View.VISIBLE);
        } else {
            PrincipalMembersAdapter membersAdapter = new PrincipalMembersAdapter(companyPrincipalMembersList);
            recycler_members.setAdapter(membersAdapter);
        }
        List<CompanyDetailEntity.CompanyChangeHistoryListBean> companyChangeHistoryList = entity.getCompanyChangeHistoryList();
        if (companyChangeHistoryList == null || companyChangeHistoryList.size() == 0) {
            recycler_change_history.setVisibility(View.GONE);
            empty_change_layout.setVisibility(View.VISIBLE);
        } else {
            ChangeHistoryAdapter changeHistoryAdapter = new ChangeHistoryAdapter(companyChangeHistoryList);
            recycler_change_history.setAdapter(changeHistoryAdapter);
        }

    }

    @Override
    public void onError(String msg) {
    }

}
