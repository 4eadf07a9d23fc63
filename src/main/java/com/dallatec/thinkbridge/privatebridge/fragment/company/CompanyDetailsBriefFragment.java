/*
 * Shows a company's profile as four sections in a RecyclerView, built from a CompanyDataBean that
 * the caller puts in the arguments under "info". initView registers this page's root view with the
 * shared WrapContentHeightViewPager at index 0, reads the bean and its template JSON, and prepares
 * the list. It then calls initData, which rebuilds expanableList from scratch and attaches a fresh
 * CompanyDetailsDataAdapter. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView, which also empties the list.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.company;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.company.CompanyDetailsDataAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.myview.WrapContentHeightViewPager;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;
import com.dallatec.thinkbridge.privatebridge.pojo.Expanable;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyShareholderTen;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CompanyDetailsBriefFragment extends BaseFragment {
    private CompanyTypeJsonBean typeJsonBean;
    private CompanyDataBean companyData;
    private WrapContentHeightViewPager viewPager;
    /**
     * This is the adapter's backing list. Each Expanable holds a section name plus either
     * ExPanableData rows or a shareholder list set through setTeams.
     */
    private List<Expanable<List<ExPanableData>, List<CompanyShareholderTen>>> expanableList = new ArrayList();
    Unbinder unbinder5;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.company_project_null_body)
    LinearLayout companyProjectNullBody;

    /**
     * The pager is kept so initView can register this fragment's root view with it.
     */
    public CompanyDetailsBriefFragment(WrapContentHeightViewPager pager) {
        this.viewPager = pager;
    }

    @Override
    protected void initView() {
        this.viewPager.setViewForPosition(this.rootView, 0);
        // getArguments() must be non-null and hold a CompanyDataBean under "info". Otherwise this
        // line throws, either a NullPointerException or a ClassCastException for a wrong type. A
        // null template JSON makes initData fail later.
        this.companyData = (CompanyDataBean) getArguments().getSerializable("info");
        this.typeJsonBean = this.companyData.getTemplate_type_json();
        this.recycler.setLayoutManager(new LinearLayoutManager(this.activity));
        this.recycler.setNestedScrollingEnabled(false);
        // 1 is DividerItemDecoration.VERTICAL, so a divider is drawn between stacked rows using
        // the shape_item_recycler_lins drawable.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.activity, 1);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_item_recycler_lins));
        this.recycler.addItemDecoration(dividerItemDecoration);
        // initData runs last because it reads companyData and typeJsonBean, set above, and puts
        // its adapter on the recycler configured here.
        initData();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        // Clearing first keeps a repeated call from appending a second set of four sections.
        this.expanableList.clear();
        // The intro section holds one row, titled with the company name and valued with the
        // introduction. Every row value below also passes through
        // StringUtils.nonEmptyOrPlaceholder.
        ExPanableData exPanableData = new ExPanableData(this.companyData.getName(), StringUtils.nonEmptyOrPlaceholder(this.typeJsonBean.getIntroduction()));
        List arrayList = new ArrayList();
        arrayList.add(exPanableData);
        // The basic section has three rows: chairman, staff count and registered capital, in that
        // order.
        ExPanableData exPanableData2 = new ExPanableData("董事长", StringUtils.nonEmptyOrPlaceholder(this.typeJsonBean.getBasic_chairman()));
        ExPanableData exPanableData3 = new ExPanableData("员工人数", StringUtils.nonEmptyOrPlaceholder(this.typeJsonBean.getBasic_staff()));
        ExPanableData exPanableData4 = new ExPanableData("注册资本金", StringUtils.nonEmptyOrPlaceholder(this.typeJsonBean.getBasic_capital()));
        List arrayList2 = new ArrayList();
        arrayList2.add(exPanableData2);
        arrayList2.add(exPanableData3);
        arrayList2.add(exPanableData4);
        // The finance section has six rows from the finance getters. Their order in arrayList3 is
        // the order the adapter receives.
        ExPanableData exPanableData5 = new ExPanableData("营业收入", StringUtils.nonEmptyOrPlaceholder(this.typeJsonBean.getFinance_taking()));
        ExPanableData exPanableData6 = new ExPanableData("流动负荷", StringUtils.nonEmptyOrPlaceholder(this.typeJsonBean.getFinance_flow_load()));
        ExPanableData exPanableData7 = new ExPanableData("应收账款", StringUtils.nonEmptyOrPlaceholder(this.typeJsonBean.getFinance_receivables()));
        ExPanableData exPanableData8 = new ExPanableData("负债率", StringUtils.nonEmptyOrPlaceholder(this.typeJsonBean.getFinance_debt_ratio()));
        ExPanableData exPanableData9 = new ExPanableData("净利润", StringUtils.nonEmptyOrPlaceholder(this.typeJsonBean.getFinance_retained_profits()));
        ExPanableData exPanableData10 = new ExPanableData("经营现金流", StringUtils.nonEmptyOrPlaceholder(this.typeJsonBean.getFinance_operational_cash_flow()));
        List arrayList3 = new ArrayList();
        arrayList3.add(exPanableData5);
        arrayList3.add(exPanableData6);
        arrayList3.add(exPanableData7);
        arrayList3.add(exPanableData8);
        arrayList3.add(exPanableData9);
        arrayList3.add(exPanableData10);
        List<CompanyShareholderTen> shareholder_ten = this.typeJsonBean.getShareholder_ten();
        Expanable expanable = new Expanable();
        expanable.setName("公司简介");
        expanable.setList(arrayList);
        Expanable expanable2 = new Expanable();
        expanable2.setName("基本信息");
        expanable2.setList(arrayList2);
        Expanable expanable3 = new Expanable();
        expanable3.setName("财务信息");
        // Only the finance section gets a body, the report period. It is passed as returned,
        // without the placeholder helper.
        expanable3.setBody(this.typeJsonBean.getFinance_report_period());
        expanable3.setList(arrayList3);
        Expanable expanable4 = new Expanable();
        expanable4.setName("十大股东");
        // An empty shareholder list is stored as null. The adapter therefore gets one value for
        // "no shareholders", whether the JSON had no list or an empty one.
        if (shareholder_ten != null && shareholder_ten.size() != 0) {
            expanable4.setTeams(shareholder_ten);
        }else {
            expanable4.setTeams(null);
        }
        // Sections are added in a fixed order: intro, basic, finance, shareholders. The adapter
        // sees them at indexes 0 to 3.
        this.expanableList.add(expanable);
        this.expanableList.add(expanable2);
        this.expanableList.add(expanable3);
        this.expanableList.add(expanable4);
        // A new adapter is built on each call, always over the same expanableList instance.
        this.recycler.setAdapter(new CompanyDetailsDataAdapter(getActivity(), this.expanableList));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super.onCreateView has inflated the view. The Unbinder is kept for
        // onDestroyView.
        this.unbinder5 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields. Clearing the list drops all sections, so initData
        // must run again before anything is shown.
        this.unbinder5.unbind();
        this.expanableList.clear();
    }

    @Override
    protected int getLayoutId() {
        // This layout is shared with the news fragment. It must contain the recycler and
        // company_project_null_body ids that the binding requires.
        return R.layout.recruit_details_policy_fragment;
    }
}
