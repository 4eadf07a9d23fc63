/*
 * Runs the company search screen. A keyword typed or picked from history is saved at the front of
 * a comma-separated preference string, then sent to CompanyListPresenter with the two filter
 * strings, the filterParams map and the current page. Results come back through onSuccess, which
 * clears the list for page 1, appends otherwise, and advances page only after a full page of 20.
 * onError shows a toast on page 1 or fails the load-more footer. initData must create the
 * presenter, adapters and dictList before initListeners and onPostCreateSetup use them, and
 * initListeners needs moreRecycler, which only onPositionSelected assigns.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kongzue.dialog.v2.CustomDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.company.CompanyHistoryAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.NewCompanyListAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.SearchMoreAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.bidding.CompanyListPresenter;
import com.dallatec.thinkbridge.privatebridge.company.DictPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.nice_spinner.NiceSpinner;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseListForPageEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.DictListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.SearchMoreEntity;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.DictData;
import com.dallatec.thinkbridge.privatebridge.utils.KeyboardUtils;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.popup.DropDownPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as result callback for the search presenter, click handler for the screen's buttons and
 * the clear-history dialog, and position listener for the filter popup.
 */
public class CompanySearchActivity extends BaseActivity implements ResultCallback<BaseListForPageEntity<CompanyListEntity>>, View.OnClickListener, DropDownPopup.OnPositionListener {

    /**
     * Preference key for the search history, stored as one comma-separated string with the newest
     * keyword first.
     */
    private static final String HISTORY_KEY = "history_key";
    @BindView(R.id.search_edittext)
    EditText searchEdittext;
    @BindView(R.id.search_or_close)
    TextView searchOrClose;

    @BindView(R.id.historical_records_recycler)
    RecyclerView historicalRecordsRecycler;
    @BindView(R.id.search_record_lin)
    LinearLayout searchRecordLin;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * 1-based page to request next; doSearch resets it to 1, and onSuccess advances it only after
     * a full page.
     */
    int page = 1;

    private CompanyListPresenter searchPresenter;
    private NewCompanyListAdapter companyAdapter;

    /**
     * In-memory copy of the history entries, rebuilt from the preference string;
     * SearchHistoryClickListener reads it by position, so its order must match the adapter's.
     */
    List<String> historyKeys;
    /**
     * Backing list of companyAdapter; cleared in onSuccess when a first page arrives.
     */
    List<CompanyListEntity> companies;
    @BindView(R.id.delete_search_body)
    ImageView deleteSearchBody;
    @BindView(R.id.ll_content_layout)
    LinearLayout ll_content_layout;
    @BindView(R.id.spinner_1)
    NiceSpinner spinner_1;
    @BindView(R.id.spinner_2)
    NiceSpinner spinner_2;
    @BindView(R.id.spinner_3)
    TextView spinner_3;
    private DictPresenter companyLoader;
    private String keyword;
    private CustomDialog dialog;
    private CustomDialog.BindView dialogCallback;

    /**
     * Dictionary groups taken from the "list" intent extra; initData and initListeners build
     * spinner and filter options from it.
     */
    DictListEntity dictList;
    @BindView(R.id.chooise_layout)
    LinearLayout chooise_layout;
    DropDownPopup moreMenu;

    private RecyclerView moreRecycler;

    /**
     * Extra filter parameters sent with every search request; created empty in initData.
     */
    Map<String, String> filterParams;
    private SearchMoreAdapter searchMoreAdapter;
    List<BaseDictEntity> filterDicts;

    /**
     * firstFilter and secondFilter are passed as the first two arguments of every search request
     * and stay null until assigned.
     */
    String firstFilter;
    String secondFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_search;
    }

    /**
     * Inflates a fresh confirmation view on each call but reuses one dialog handler; the dialog is
     * kept in a field so onClick can dismiss it.
     */
    private void showClearHistoryDialog() {
        View customView = LayoutInflater.from(this).inflate(R.layout.not_authincation_signout, null);
        if (dialogCallback == null) {
            dialogCallback = new CompanySearchDeleteDialogHandler(this);
        }
        dialog = CustomDialog.build(this, customView, dialogCallback);
        dialog.showDialog();
    }


    /**
     * Reads the search box at call time, not the keyword field, so a load-more request uses
     * whatever the box holds now.
     */
    final void requestSearch() {
        searchPresenter.loadFilteredCompanies(firstFilter, secondFilter, filterParams, searchEdittext.getText().toString().trim(), page, AppConstants.pageSize);
    }

    final void doSearch() {
        // The results area is made visible before the checks, so it shows even when the search
        // stops on a network or empty-keyword error.
        ll_content_layout.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(searchEdittext, context);
        // With no network only a toast appears; history and page stay unchanged.
        if (NetworkUtils.getNetworkType(CompanySearchActivity.this) == NetworkUtils.NETWORK_NONE) {
            ToastUtil.showToastBottom("网络异常，请检查网络后重新尝试");
        } else {
            keyword = searchEdittext.getText().toString().trim();
            if (StringUtils.isEmpty(keyword)) {
                ToastUtil.showToastBottom("关键字不可为空~");
            } else {
                searchRecordLin.setVisibility(View.GONE);
                String[] split = PrefsUtil.getString(HISTORY_KEY, "").split(",");
                Set<String> hashSet = new HashSet<>(Arrays.asList(split));
                // A keyword already in history is neither re-added nor moved; it keeps its place.
                if (!hashSet.contains(keyword)) {
                    // The first keyword is stored alone, without a separator.
                    if (TextUtils.isEmpty(PrefsUtil.getString(HISTORY_KEY, ""))) {
                        PrefsUtil.putString2(HISTORY_KEY, keyword);
                    } else {
                        // drop the oldest entry once the history is full
                        if (hashSet.size() > 9) {
                            // Example: with ten stored entries the set size is 10, above 9, so the
                            // text after the last comma (the oldest entry) is cut, and after the
                            // new keyword is prepended there are ten again.
                            String str = PrefsUtil.getString(HISTORY_KEY, "");
                            PrefsUtil.putString2(HISTORY_KEY, str.substring(0, str.lastIndexOf(",")));
                        }
                        // Prepending puts the newest keyword first in the string and therefore
                        // first in historyKeys.
                        PrefsUtil.putString2(HISTORY_KEY, keyword + "," + PrefsUtil.getString(HISTORY_KEY, ""));
                    }
                }


                // Re-reads the saved string so historyKeys mirrors exactly what was stored,
                // including when nothing was added.
                String k = PrefsUtil.getString(HISTORY_KEY, "");
                String[] split1 = k.split(",");

                historyKeys.clear();
                historyKeys.addAll(new ArrayList<>(Arrays.asList(split1)));
                refreshHistory();
                // A new search always restarts at page 1, which makes onSuccess replace the old
                // results.
                page = 1;
                requestSearch();
            }
        }
    }

    /**
     * Builds a new adapter over historyKeys on every call instead of notifying the old one, and
     * attaches the click listener to each new adapter.
     */
    private void refreshHistory() {
        BaseQuickAdapter<String, BaseViewHolder> historyAdapter = new CompanyHistoryAdapter(historyKeys);
        historicalRecordsRecycler.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new SearchHistoryClickListener(this));
    }

    @Override
    protected void initListeners() {
        // Starts loading dictionaries, with results delivered to CompanySearchRegionCallback.
        companyLoader = new DictPresenter(new CompanySearchRegionCallback(this));
        companyLoader.loadDicts();
        // This activity is registered as the popup's position listener, which is how moreRecycler
        // and the popup buttons get wired.
        moreMenu = new DropDownPopup.Builder(this)
                //设置展示的内容布局
                .setContentLayout(R.layout.chooise_more_layout)
                //设置大小
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置动画的风格
                .setAnimationStyle(R.style.anim_menu_topbar)
                //设置弹框之外的区域是否可以触摸
                .setOutsideTouchable(true)
                .setOnPositionListener(this)
                .build();

        // Needs moreRecycler, which is assigned only in onPositionSelected.
        moreRecycler.setLayoutManager(new LinearLayoutManager(context));


        // Seven filter sections in fixed display order; three take their options from dictList
        // groups 1 to 3 and four from DictData.
        List<SearchMoreEntity> searchMoreEntities = new ArrayList<>();
        searchMoreEntities.add(new SearchMoreEntity("搜索范围", DictData.searchTypeOptions()));
        searchMoreEntities.add(new SearchMoreEntity("企业类型", dictList.getDictGroup1()));
        searchMoreEntities.add(new SearchMoreEntity("注册资本", DictData.registeredCapitalOptions()));
        searchMoreEntities.add(new SearchMoreEntity("企业规模", dictList.getDictGroup2()));
        searchMoreEntities.add(new SearchMoreEntity("登记状态", dictList.getDictGroup3()));
        searchMoreEntities.add(new SearchMoreEntity("联系电话", DictData.phoneFilterOptions()));
        searchMoreEntities.add(new SearchMoreEntity("联系邮箱", DictData.emailFilterOptions()));
        searchMoreAdapter = new SearchMoreAdapter(searchMoreEntities);
        moreRecycler.setAdapter(searchMoreAdapter);
        searchMoreAdapter.setOnChildItemClickListener(new CompanySearchFilterListener(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm button of the clear-history dialog: removes the preference, empties the list
            // and hides the history block before dismissing.
            case R.id.goon_authincation:
                PrefsUtil.remove2(HISTORY_KEY);
                historyKeys.clear();
                refreshHistory();
                ToastUtil.showToastBottom("已清空~");
                searchRecordLin.setVisibility(View.GONE);
                dialog.doDismiss();
                break;
            case R.id.not_authincation:
                dialog.doDismiss();
                break;
            // The button's current label decides the action: exactly the search label runs
            // doSearch, and any other text closes the screen.
            case R.id.search_or_close:
                if (searchOrClose.getText().toString().trim().equals("搜索")) {
                    doSearch();
                } else {
                    finish();
                }
                break;
            case R.id.delete_search_body:
                showClearHistoryDialog();
                break;
            case R.id.spinner_3:
                // The same view toggles the more-filters popup, which drops down below
                // chooise_layout.
                if (moreMenu.isShowing()) {
                    moreMenu.dismiss();
                } else {
                    moreMenu.showAsDropDown(chooise_layout);
                }

                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both presenters and dismisses the popup before dropping the reference to it.
        searchPresenter.detachView();
        companyLoader.detachView();
        moreMenu.dismiss();

        moreMenu = null;
    }

    @Override
    public void onError(String error) {
        // A failed first page shows a toast; a failed later page marks the load-more footer as
        // failed. page is not advanced, so a retry asks for the same page.
        if (this.page == 1) {
            ToastUtil.showToastBottom(error);
        } else {
            companyAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        filterParams = new HashMap<>();

        // Without an intent an empty DictListEntity is used; otherwise dictList is whatever the
        // "list" extra holds.
        if (intent != null) {
            dictList = (DictListEntity) intent.getSerializableExtra("list");
        } else {
            dictList = new DictListEntity();
        }
        searchPresenter = new CompanyListPresenter(this);
        historyKeys = new ArrayList<>();
        companies = new ArrayList<>();


        // History entries wrap across rows in a flexbox layout, stretched to the row height.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        historicalRecordsRecycler.setLayoutManager(flexboxLayoutManager);

        recycler.setLayoutManager(new LinearLayoutManager(context));
        companyAdapter = new NewCompanyListAdapter(companies);
        recycler.setAdapter(companyAdapter);

        // The empty view appears when companies has no entries.
        companyAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_layout, null));
        // Restores the saved history at start; the history block stays hidden when nothing was
        // saved.
        if (!TextUtils.isEmpty(PrefsUtil.getString(HISTORY_KEY, ""))) {
            String k = PrefsUtil.getString(HISTORY_KEY, "");
            String[] split = k.split(",");

            historyKeys.clear();
            historyKeys.addAll(new ArrayList<>(Arrays.asList(split)));
        }

        if (historyKeys.size() == 0) {
            searchRecordLin.setVisibility(View.GONE);
        } else {
            searchRecordLin.setVisibility(View.VISIBLE);
            refreshHistory();
        }

        // spinner_2 options come from dictionary group 4.
        spinner_2.setItems(dictList.getDictGroup4());
    }

    @Override
    protected void onPostCreateSetup() {

        // Wiring uses companyAdapter and recycler, so initData must have created them first.
        deleteSearchBody.setOnClickListener(this);
        searchOrClose.setOnClickListener(this);
        spinner_3.setOnClickListener(this);
        searchEdittext.setOnEditorActionListener(new CompanySearchEditorActionListener(this));
        searchEdittext.addTextChangedListener(new CompanySearchTextWatcher(this));


        // Load-more is bound to recycler and fires CompanySearchLoadMoreListener when the list end
        // is reached.
        companyAdapter.setOnLoadMoreListener(new CompanySearchLoadMoreListener(this), recycler);
        companyAdapter.setOnItemClickListener(new SearchItemClickListener(this));
        spinner_1.setOnSpinnerItemSelectedListener(new CompanyRegionSelectListener(this));
        spinner_2.setOnSpinnerItemSelectedListener(new CompanyTypeSelectListener(this));
    }

    @Override
    public void onSuccess(BaseListForPageEntity<CompanyListEntity> entity) {
        // Null content adds nothing and only ends load-more.
        List<CompanyListEntity> results = entity.getContent();
        if (results == null) {
            companyAdapter.loadMoreEnd();
            return;
        }
        // page is still 1 only for a fresh search, so the previous results are cleared before the
        // new ones are added.
        if (page == 1) {
            companies.clear();

        }
        companyAdapter.addData(results);

        // a short page means there is nothing more to load
        if (results.size() < 20) {
            companyAdapter.loadMoreEnd();
        } else {
            // Example: a first page with 20 results completes loading and sets page to 2, so the
            // next load-more asks for page 2.
            companyAdapter.loadMoreComplete();
            page++;
        }
    }


    @Override
    public void onPositionSelected(View convertView, int which) {
        // Looks up the popup's recycler and its cancel and confirm buttons in convertView;
        // moreRecycler is kept for initListeners to fill.
        moreRecycler = convertView.findViewById(R.id.recycler_more_chooise);
        TextView tv_cancle = convertView.findViewById(R.id.tv_cancle);
        TextView tv_sure = convertView.findViewById(R.id.tv_sure);

        tv_cancle.setOnClickListener(new CompanySearchDismissClickListener(this));
        tv_sure.setOnClickListener(new CompanySearchAllRegionClickListener(this));
    }
}
