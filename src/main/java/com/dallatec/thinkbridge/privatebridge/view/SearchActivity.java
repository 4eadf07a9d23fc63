/*
 * Runs a keyword search screen for one of five content kinds picked by the launching intent's
 * "intent" extra: news, projects ("siteTesting"), companies, parks ("recruit") or bidding.
 * initData reads the extras and opens the greenDAO search-history table. initListeners then
 * creates only the matching presenter and result list and loads that kind's past keywords.
 * onSearch stores the keyword, resets to page 1 and calls loadData, and the presenter answers
 * through the ResultCallback methods: onSuccess merges each page into the kind's list and
 * refreshAdapter binds it to the shared recycler. Tapping a result opens that kind's detail screen
 * with the item's id, and the history panel can be emptied through a confirmation dialog.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v2.WaitDialog;
import com.kongzue.dialog.v2.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.bidding.BiddingDataListAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.CompanyClassifyAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.home.HomeMessageListAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitDataAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.search.HistoricalRecordsAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.sitetesting.SiteTestingDataAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.bidding.BiddingSearchPresenter;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.company.CompanyListPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter.home.NewsSearchPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter4.ProjectSearchPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.SearchNameBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.SearchNameBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.DividerGridItemDecoration;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.bidding.BiddingDetailActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */

public class SearchActivity extends BaseActivity implements ResultCallback, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Shown in place of the results when a search ends with an empty list; onSuccess hides it
     * again before each payload is handled.
     */
    @BindView(R.id.company_project_null_body)
    LinearLayout companyProjectNullBody;
    /**
     * Holds past keywords for the current category, newest first. It is cleared and refilled in
     * place rather than reassigned, because historyAdapter keeps this same list instance and only
     * gets notifyDataSetChanged.
     */
    List<SearchNameBean> searchHistory;
    @BindView(R.id.historical_records_recycler)
    MyRecyclerView historicalRecordsRecycler;
    @BindView(R.id.delete_search_body)
    TextView deleteSearchBody;

    @BindView(R.id.search_edittext)
    EditText searchEdittext;
    @BindView(R.id.search_or_close)
    TextView searchOrClose;

    //全部资讯
    private NewsSearchPresenter newsPresenter;
    private List<HomeItemDataBean> newsList;
    private HomeMessageListAdapter newsAdapter;

    //项目
    private ProjectSearchPresenter siteTestingPresenter;
    private List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> siteTestingList;
    private SiteTestingDataAdapter siteTestingAdapter;

    //招聘
    private com.dallatec.thinkbridge.privatebridge.presenter.recruit.ParkSearchPresenter recruitPresenter;
    private List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>> recruitDataList;
    private RecruitDataAdapter recruitAdapter;

    //企业
    private CompanyListPresenter companyPresenter;
    private List<CompanyDataBean> companyList;
    private CompanyClassifyAdapter companyAdapter;

    //招标
    private BiddingSearchPresenter biddingPresenter;
    private List<BiddingBean> biddingList;
    private BiddingDataListAdapter biddingAdapter;

    //搜索记录
    private HistoricalRecordsAdapter historyAdapter;
    private SearchNameBeanDao searchNameDao;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    MyRecyclerView recycler;
    @BindView(R.id.search_record_lin)
    LinearLayout searchRecordLin;

    /**
     * Selects the mode ("news", "siteTesting", "company", "recruit" or "bidding") for every switch
     * in this class. Any other value leaves all presenters and lists null, so searches do nothing.
     */
    private String category;
    private CustomDialog.BindView authListener;
    private CustomDialog authDialog;
    private AlertDialog dialog;

    /**
     * A delay of 0 stops both the pull-to-refresh header and the load-more footer at once. It is
     * called after every success, error and completion so neither animation is left running.
     */
    private void finishRefreshing() {
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
    }

    /**
     * Read from the "type" extra, defaulting to 0, and passed only to the company and park
     * presenters.
     */
    private int type;
    /**
     * Page requested by loadData; 1 means a fresh result set, so the data handlers clear their
     * list before adding the page.
     */
    int pageNo = 1;
    /**
     * Trimmed text of the last accepted search, reused by loadData for every later page of the
     * same query.
     */
    private String keyword;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        // category must be non-null before initListeners and onItemClick run, since a switch on a
        // null String throws NullPointerException.
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        category = intent.getStringExtra("intent");
        initRecyclerViews();
        searchHistory = new ArrayList<>();
        // Depends on MyApplication's DAO session being ready; initListeners queries this DAO, so
        // initData has to run first.
        searchNameDao = MyApplication.getDaoSession().getSearchNameBeanDao();
    }

    @Override
    protected void onPostCreateSetup() {
        super.onPostCreateSetup();
        // The refresh and load-more listeners are given this activity so they can drive paging.
        refreshLayout.setOnRefreshListener(new SearchRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new SearchLoadMoreListener(this));
        deleteSearchBody.setOnClickListener(this);
        searchOrClose.setOnClickListener(this);
        searchEdittext.addTextChangedListener(new SearchTextWatcher(this));
        searchEdittext.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEdittext.setOnTouchListener(new SearchTouchListener(this));
        searchEdittext.setOnFocusChangeListener(new SearchFocusListener(this));
    }

    @Override
    protected void initListeners() {
        // Each case sets the hint text and creates just that category's list and presenter;
        // unmatched categories create nothing.
        switch (category) {
            case "news":
                searchEdittext.setHint("请输入关键字搜索资讯");
                newsList = new ArrayList<>();
                newsPresenter = new NewsSearchPresenter(this);
                break;
            case "siteTesting":
                searchEdittext.setHint("请输入关键字搜索项目");
                siteTestingList = new ArrayList<>();
                siteTestingPresenter = new ProjectSearchPresenter(this);
                break;
            case "company":
                searchEdittext.setHint("请输入关键字搜索企业");
                companyList = new ArrayList<>();
                companyPresenter = new CompanyListPresenter(this);
                break;
            case "recruit":
                searchEdittext.setHint("请输入关键字搜索园区");
                recruitDataList = new ArrayList<>();
                recruitPresenter = new com.dallatec.thinkbridge.privatebridge.presenter.recruit.ParkSearchPresenter(this);
                break;
            case "bidding":
                searchEdittext.setHint("请输入关键字搜索招投标");
                biddingList = new ArrayList<>();
                biddingPresenter = new BiddingSearchPresenter(this);
                break;
        }
        // Loads only this category's saved keywords, sorted by descending id so the latest search
        // is first; the panel is hidden when there are none.
        searchHistory.addAll(searchNameDao.queryBuilder().where(SearchNameBeanDao.Properties.Type.eq(category)).orderDesc(SearchNameBeanDao.Properties.Id).build().list());
        if (searchHistory.size() == 0) {
            searchRecordLin.setVisibility(View.GONE);
        } else {
            searchRecordLin.setVisibility(View.VISIBLE);
            refreshHistoryAdapter();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_or_close:
                // The button's label decides its role: when it reads "搜索" it starts a search,
                // otherwise it closes the screen.
                if (searchOrClose.getText().toString().trim().equals("搜索")) {
                    onSearch();
                } else {
                    finish();
                }
                break;
            case R.id.delete_search_body:
                showSignOutDialog();
                break;
            // The two ids below belong to the delete-history confirmation dialog built in
            // showSignOutDialog, so its clicks are handled here as well.
            case R.id.not_authincation:
                authDialog.doDismiss();
                break;
            case R.id.goon_authincation:
                // Confirmation deletes this category's rows from the database in one transaction,
                // then empties the shared in-memory list so the adapter shows nothing before the
                // panel is hidden.
                searchNameDao.deleteInTx(searchHistory);
                searchHistory.clear();
                refreshHistoryAdapter();
                ToastUtil.showToastBottom("已清空~");
                searchRecordLin.setVisibility(View.GONE);
                authDialog.doDismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks are needed because only the current category's presenter and list were
        // created in initListeners.
        if (newsPresenter != null) {
            newsPresenter.detachView();
            newsPresenter = null;
        }

        if (siteTestingPresenter != null) {
            siteTestingPresenter.detachView();
            siteTestingPresenter = null;
        }

        if (companyPresenter != null) {
            companyPresenter.detachView();
            companyPresenter = null;
        }

        if (recruitPresenter != null) {
            recruitPresenter.detachView();
            recruitPresenter = null;
        }

        if (biddingPresenter != null) {
            biddingPresenter.detachView();
            biddingPresenter = null;
        }

        if (newsList != null) {
            newsList.clear();
            newsList = null;
        }
        if (siteTestingList != null) {
            siteTestingList.clear();
            siteTestingList = null;
        }
        if (companyList != null) {
            companyList.clear();
            companyList = null;
        }
        if (recruitDataList != null) {
            recruitDataList.clear();
            recruitDataList = null;
        }
        if (biddingList != null) {
            biddingList.clear();
            biddingList = null;
        }

        // searchHistory is set in initData, so unlike the per-category fields it is never null
        // here.
        searchHistory.clear();
        searchHistory = null;
        searchNameDao = null;
    }

    @Override
    public void onError(String error) {
        // Stops the refresh animations and the wait dialog so the screen is not left in a loading
        // state after a failed request.
        finishRefreshing();
        ToastUtil.showToastBottom(error);
        WaitDialog.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the current category's list directly; this works because each adapter
        // was given that exact list instance in refreshAdapter.
        Intent intent = null;
        switch (category) {
            case "news":
                intent = new Intent(this, HomeDetailsActivity.class);
                intent.putExtra("id", newsList.get(position).getId());
                break;
            case "siteTesting":
                intent = new Intent(this, SiteTestingDetailsActivity.class);
                intent.putExtra("id", siteTestingList.get(position).getId());
                break;
            case "company":
                intent = new Intent(this, CompanyDetailsActivity.class);
                intent.putExtra("id", companyList.get(position).getId());
                break;
            case "recruit":
                intent = new Intent(this, RecruitDetailsActivity.class);
                intent.putExtra("id", recruitDataList.get(position).getId());
                break;
            case "bidding":
                intent = new Intent(this, BiddingDetailActivity.class);
                intent.putExtra("id", biddingList.get(position).getId());
                break;
        }
        // Every detail screen receives only the item's id under the "id" key.
        startActivity(intent);
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
        finishRefreshing();
    }

    /**
     * Casts the payload to the news shape, a MessageBean whose data is a plain list; a payload of
     * another shape throws ClassCastException here.
     */
    private void onNewsData(Object o) {
        MessageBean<List<HomeItemDataBean>> backstageData = (MessageBean<List<HomeItemDataBean>>) o;
        List<HomeItemDataBean> list = backstageData.getData();
        // An empty page while items are already shown means the end was reached, e.g. page 3
        // returning 0 items after 20 shown gives the toast and leaves the 20 in place.
        if (list.size() == 0 && newsList.size() != 0) {
            ToastUtil.showToastBottom("没有更多数据了");
            finishRefreshing();
        }
        // Page 1 replaces the list; later pages append.
        if (pageNo == 1) {
            newsList.clear();
        }
        newsList.addAll(list);
        // Only an empty list after merging counts as no results, e.g. page 1 returning 0 items
        // shows the empty body and hides both the results and the history panel.
        if (newsList.size() == 0) {
            companyProjectNullBody.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            searchRecordLin.setVisibility(View.GONE);
        }
    }

    /**
     * Project results arrive wrapped one level deeper: MessageBean data is a CollectionList whose
     * getList holds the page.
     */
    private void onSiteTestingData(Object o) {
        MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>> backstageData = (MessageBean<CollectionList<List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>) o;
        List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> list = backstageData.getData().getList();
        if (list.size() == 0 && siteTestingList.size() != 0) {
            ToastUtil.showToastBottom("没有更多数据了");
            finishRefreshing();
        }
        if (pageNo == 1) {
            siteTestingList.clear();
        }
        siteTestingList.addAll(list);
        if (siteTestingList.size() == 0) {
            companyProjectNullBody.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            searchRecordLin.setVisibility(View.GONE);
        }
    }

    /**
     * Company results use the same flat MessageBean list shape as news, with the same paging and
     * empty-result rules.
     */
    private void onCompanyData(Object o) {
        MessageBean<List<CompanyDataBean>> backstageData = (MessageBean<List<CompanyDataBean>>) o;
        List<CompanyDataBean> list = backstageData.getData();
        if (list.size() == 0 && companyList.size() != 0) {
            ToastUtil.showToastBottom("没有更多数据了");
            finishRefreshing();
        }
        if (pageNo == 1) {
            companyList.clear();
        }
        companyList.addAll(list);
        if (companyList.size() == 0) {
            companyProjectNullBody.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            searchRecordLin.setVisibility(View.GONE);
        }
    }

    /**
     * Park results use the CollectionList wrapper like projects; the end-of-data and empty-result
     * handling matches the other handlers.
     */
    private void onRecruitData(Object o) {
        MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>> backstageData = (MessageBean<CollectionList<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>) o;
        List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>> list = backstageData.getData().getList();
        if (list.size() == 0 && recruitDataList.size() != 0) {
            ToastUtil.showToastBottom("没有更多数据了");
            finishRefreshing();
        }
        if (pageNo == 1) {
            recruitDataList.clear();
        }
        recruitDataList.addAll(list);
        if (recruitDataList.size() == 0) {
            companyProjectNullBody.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            searchRecordLin.setVisibility(View.GONE);
        }
    }

    /**
     * Bidding results also come inside a CollectionList; paging and the empty view follow the same
     * steps as the other four handlers.
     */
    private void onBiddingData(Object o) {
        MessageBean<CollectionList<List<BiddingBean>>> messageBean = (MessageBean<CollectionList<List<BiddingBean>>>) o;
        CollectionList<List<BiddingBean>> collectionList = messageBean.getData();
        List<BiddingBean> list = collectionList.getList();
        if (list.size() == 0 && biddingList.size() != 0) {
            ToastUtil.showToastBottom("没有更多数据了");
            finishRefreshing();
        }
        if (pageNo == 1) {
            biddingList.clear();
        }
        biddingList.addAll(list);
        if (biddingList.size() == 0) {
            companyProjectNullBody.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            searchRecordLin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object messageBean) {
        // Hidden first so a non-empty result after an earlier empty search becomes visible; the
        // category handler shows it again if the merged list is still empty.
        companyProjectNullBody.setVisibility(View.GONE);
        switch (category) {
            case "news":
                onNewsData(messageBean);
                break;
            case "siteTesting":
                onSiteTestingData(messageBean);
                break;
            case "company":
                onCompanyData(messageBean);
                break;
            case "recruit":
                onRecruitData(messageBean);
                break;
            case "bidding":
                onBiddingData(messageBean);
                break;
        }
        // Runs after the handler has merged the page, so the adapter always receives the updated
        // list.
        refreshAdapter();
    }

    /**
     * Shows the loading dialog only while no results are displayed yet.
     */
    @Override
    public void onRequestStart() {
        // Because only the current category's list exists, these checks amount to asking whether
        // that list already has items. A non-empty list means this is a refresh or next page, and
        // the refresh layout's own animation is used instead of the dialog.
        boolean shouldHin = newsList != null && newsList.size() != 0;
        if (shouldHin) {
            return;
        }
        shouldHin = siteTestingList != null && siteTestingList.size() != 0;
        if (shouldHin) {
            return;
        }
        shouldHin = companyList != null && companyList.size() != 0;
        if (shouldHin) {
            return;
        }
        shouldHin = recruitDataList != null && recruitDataList.size() != 0;
        if (shouldHin) {
            return;
        }
        shouldHin = biddingList != null && biddingList.size() != 0;
        if (shouldHin) {
            return;
        }
        WaitDialog.show(this, "加载中···");
    }


    private void showSignOutDialog() {
        // A new view and dialog are built on every call, while the binder is created once and
        // reused.
        View view = LayoutInflater.from(this).inflate(R.layout.not_authincation_signout, null);
        if (authListener == null) {
            authListener = new SearchDeleteDialogBinder(this);
        }
        authDialog = CustomDialog.build(this, view, authListener);
        authDialog.showDialog();
    }

    final void onSearch() {
        // The results area is made visible before the input is validated, so it stays shown even
        // when the search is rejected below.
        refreshLayout.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // When the input method is not active, toggleSoftInput is used; otherwise the keyboard is
        // hidden from the focused window, and skipped if nothing has focus.
        boolean active = imm.isActive();
        if (!active) {
            imm.toggleSoftInput(

                    InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            if (getCurrentFocus() != null) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // With no network, nothing is stored or requested and only a toast is shown.
        if (NetworkUtils.getNetworkType(SearchActivity.this) == NetworkUtils.NETWORK_NONE) {
            ToastUtil.showToastBottom("网络异常，请检查网络后重新尝试");
        } else {
            keyword = searchEdittext.getText().toString().trim();
            // Blank or whitespace-only input is rejected after trimming, so no empty keyword is
            // saved to history.
            if (StringUtils.isEmpty(keyword)) {
                ToastUtil.showToastBottom("关键字不可为空~");
            } else {
                // The field is made unfocusable so the keyboard does not reopen while results are
                // shown.
                searchEdittext.setFocusable(false);
                searchEdittext.setFocusableInTouchMode(false);
                searchEdittext.clearFocus();

                // Old results are dropped before the new query so onRequestStart sees an empty
                // list and shows the wait dialog.
                if (newsList != null) {
                    newsList.clear();
                }

                if (siteTestingList != null) {
                    siteTestingList.clear();
                }

                if (companyList != null) {
                    companyList.clear();
                }

                if (recruitDataList != null) {
                    recruitDataList.clear();
                }

                if (biddingList != null) {
                    biddingList.clear();
                }

                searchHistory.clear();
                searchRecordLin.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);

                // A null id lets greenDAO assign a new key, and the history is re-queried in
                // descending id order so this keyword is listed first.
                searchNameDao.insertOrReplace(new SearchNameBean(null, keyword, category));
                searchHistory.addAll(searchNameDao.queryBuilder().where(SearchNameBeanDao.Properties.Type.eq(category)).orderDesc(SearchNameBeanDao.Properties.Id).build().list());
                refreshHistoryAdapter();
                // A new keyword always starts from the first page.
                pageNo = 1;
                loadData();
            }
        }
    }

    /**
     * Sends the current keyword and page to the category's presenter; results come back through
     * onRequestStart, onSuccess or onError and onComplete.
     */
    final void loadData() {
        switch (category) {
            case "news":
                newsPresenter.searchNews(keyword, pageNo);
                break;
            case "siteTesting":
                siteTestingPresenter.searchProjects(keyword, pageNo);
                break;
            case "company":
                // Company and park searches also pass the intent's type; the other three use only
                // keyword and page.
                companyPresenter.loadCompanyList(type, keyword, pageNo);
                break;
            case "recruit":
                recruitPresenter.searchParks(type, keyword, pageNo);
                break;
            case "bidding":
                biddingPresenter.loadItems(keyword, pageNo);
                break;
        }
    }

    /**
     * Each adapter is created lazily on the first successful result and attached to the single
     * shared recycler. Later pages call setNewData with the same list instance that the handlers
     * already updated.
     */
    private void refreshAdapter() {
        switch (category) {
            case "news":
                if (newsAdapter == null) {
                    newsAdapter = new HomeMessageListAdapter(newsList);
                    recycler.setAdapter(newsAdapter);
                    newsAdapter.setOnItemClickListener(this);
                } else {
                    newsAdapter.setNewData(newsList);
                }
                break;
            case "siteTesting":
                if (siteTestingAdapter == null) {
                    siteTestingAdapter = new SiteTestingDataAdapter(R.layout.item_sitetesting_data, siteTestingList);
                    recycler.setAdapter(siteTestingAdapter);
                    siteTestingAdapter.setOnItemClickListener(this);
                } else {
                    siteTestingAdapter.setNewData(siteTestingList);
                }
                break;
            case "company":
                if (companyAdapter == null) {
                    companyAdapter = new CompanyClassifyAdapter(R.layout.item_company_data, companyList);
                    recycler.setAdapter(companyAdapter);
                    companyAdapter.setOnItemClickListener(this);
                } else {
                    companyAdapter.setNewData(companyList);
                }
                break;
            case "recruit":
                if (recruitAdapter == null) {
                    recruitAdapter = new RecruitDataAdapter(R.layout.item_recruit_data, recruitDataList);
                    recycler.setAdapter(recruitAdapter);
                    recruitAdapter.setOnItemClickListener(this);
                } else {
                    recruitAdapter.setNewData(recruitDataList);
                }
                break;
            case "bidding":
                if (biddingAdapter == null) {
                    biddingAdapter = new BiddingDataListAdapter(R.layout.item_bidding_data, biddingList);
                    recycler.setAdapter(biddingAdapter);
                    biddingAdapter.setOnItemClickListener(this);
                } else {
                    biddingAdapter.setNewData(biddingList);
                }
                break;
        }
        finishRefreshing();
    }

    private void initRecyclerViews() {
        // Past keywords are laid out two per row, while search results use a single vertical list.
        historicalRecordsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The same divider drawable is shared by both decorations; the results list gets only the
        // first one.
        Drawable drawable = getResources().getDrawable(R.drawable.shape_item_recruit_details_information);
        DividerGridItemDecoration itemDecorationVertical = new DividerGridItemDecoration(this, 0);
        itemDecorationVertical.setDrawable(drawable);
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(this, 1);
        itemDecoration.setDrawable(drawable);
        historicalRecordsRecycler.addItemDecoration(itemDecorationVertical);
        historicalRecordsRecycler.addItemDecoration(itemDecoration);
        recycler.addItemDecoration(itemDecorationVertical);
    }

    /**
     * The first call wraps searchHistory in a new adapter; later calls only notify, which relies
     * on the list having been changed in place.
     */
    private void refreshHistoryAdapter() {
        if (historyAdapter == null) {
            historyAdapter = new HistoricalRecordsAdapter(this, searchHistory);
            historicalRecordsRecycler.setAdapter(historyAdapter);
            historyAdapter.setListener(new SearchRecordItemClickListener(this));
        } else {
            historyAdapter.notifyDataSetChanged();
        }
    }

}
