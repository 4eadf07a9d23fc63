/*
 * Drives the site-measurement tab. Pages come through ProjectIndexPresenter, and onSuccess fills a
 * banner, a horizontal industry list, a five-column category grid and a paged item list. A
 * separate CompanyListPresenter fills a horizontal list of recommended companies. The "islogin"
 * preference chooses between the login prompt and the content, and onHiddenChanged re-reads it,
 * triggering a refresh when nothing is loaded. Views are bound in onCreateView and released in
 * onDestroyView. Refresh, load-more, scroll and click events go to listener classes built with
 * this fragment.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.FragmentClassifyAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.FragmentTopAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.RecommendCompanyListAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.sitetesting.SiteTestingDataAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseListForPageEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.bidding.CompanyListPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter4.ProjectIndexPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.BannerImageLoader;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @类 说 明 ：场地实测
 */

public class SiteTestingFragment extends BaseFragment implements ResultCallback<MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>>>, XBanner.OnItemClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in initView and detached and set to null in onDestroyView. loadPage needs it, so it
     * may only run between those two calls.
     */
    private ProjectIndexPresenter sitetestingPresenter;
    /**
     * Grid adapter over classifyItems, created on the first page-1 response.
     */
    private FragmentClassifyAdapter classifyAdapter;//第一个分类
    private RecommendCompanyListAdapter companyAdapter;
    private SiteTestingDataAdapter dataAdapter;//分类信息=资讯data
    private FragmentTopAdapter topAdapter;//分类顶部信息
    /**
     * Set by refreshLoginState from the "islogin" preference.
     */
    private boolean loggedIn;
    private boolean loginChecked;
    //登陆按钮
    @BindView(R.id.not_login_btn)
    Button notLoginBtn;
    //全部页面
    @BindView(R.id.notlogin_rela)
    RelativeLayout notloginRela;

    //下拉刷新加载更多
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //banner条
    @BindView(R.id.sitetesting_banner)
    XBanner sitetestingBanner;
    //分类recyvlerview
    @BindView(R.id.sitetesting_classify)
    MyRecyclerView sitetestingClassify;
    @BindView(R.id.sitetesting_recyclerview)
    MyRecyclerView sitetestingRecyclerview;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.top_classify)
    MyRecyclerView topClassify;
    @BindView(R.id.top_classify_right)
    ImageView topClassifyRight;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.title)
    TextView title;
    /**
     * Held as tabs; onSuccess makes it visible once a page with items arrives.
     */
    @BindView(R.id.sitetesting_rela)
    RelativeLayout tabs;

    //场地实测不通过
    @BindView(R.id.freeze_nothrough_lin)
    LinearLayout freezeNothroughLin;
    @BindView(R.id.freeze_notthrough_rela)
    RelativeLayout freezeNotthroughRela;
    //不通过
    @BindView(R.id.freeze_error_img)
    ImageView imgEsc;
    @BindView(R.id.error_name)
    TextView errorName;
    @BindView(R.id.notthrough_reason)
    TextView notthroughReason;
    @BindView(R.id.error_msg)
    TextView errorMsg;
    @BindView(R.id.username_job)
    TextView usernameJob;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.prak_name)
    TextView prakName;
    @BindView(R.id.notthrough_apply)
    TextView notthroughApply;
    @BindView(R.id.contact_sxq)
    TextView contactSxq;

    @BindView(R.id.sitetesting_company_recycler)
    RecyclerView sitetestingCompanyRecycler;
    @BindView(R.id.sitetesting_all_company)
    TextView sitetestingAllCompany;

    Unbinder unbinder4;

    private CompanyListPresenter companyPresenter;


    /**
     * Source of the horizontal top list. onSuccess replaces it with the response list and puts 全部
     * at index 0.
     */
    List<IndustryData> industries = new ArrayList<>();
    /**
     * Created in initView and passed to the recommended-company adapter when initData builds it.
     */
    List<CompanyListEntity> companyList;

    /**
     * Parallel to bannerNames: entry i of each comes from the same top item, which lets a banner
     * click find that item by name. The fallback image has no name.
     */
    private List<String> bannerImages = new ArrayList<>();
    private List<String> bannerNames = new ArrayList<>();
    /**
     * Top items of the latest page-1 response; banner clicks search this list.
     */
    private List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> topItems;
    /**
     * Items of all loaded pages in order, shown by dataAdapter; list clicks index straight into
     * it.
     */
    private List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> dataItems;
    /**
     * Up to nine industries plus a trailing 全部 entry, each given an icon, for the category grid.
     */
    List<IndustryData> classifyItems = new ArrayList<>();
    /**
     * Last VIP status applied to vipTipView, so the tip changes only when the stored value
     * differs.
     */
    private String vipStatus;
    @BindView(R.id.vip_tip_view)
    TipView vipTipView;


    /**
     * This is sent to loadProjectIndex. onSuccess builds the banner and category views and
     * clears dataItems only when it is 1.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sitetesting;
    }

    /**
     * The first call builds the grid adapter and its click listener. Later calls pass
     * classifyItems back through setNewData after onSuccess has refilled it in place.
     */
    private void setupClassifyAdapter() {
        if (classifyAdapter == null) {

            classifyAdapter = new FragmentClassifyAdapter(R.layout.item_sitetesting_classify, classifyItems);

            sitetestingClassify.setAdapter(classifyAdapter);

            classifyAdapter.setOnItemClickListener(new SiteTestingIndustryItemClickListener(this));
        } else {
            classifyAdapter.setNewData(classifyItems);
        }
    }

    /**
     * Chooses the login prompt or the refreshable content. Logging in also hides the not-passed
     * panel, which lets onHiddenChanged start an automatic refresh.
     */
    private void refreshLoginState() {
        loggedIn = false;
        loginChecked = false;
        boolean islogin = PrefsUtil.getBoolean("islogin", false);
        PrefsUtil.getString("status", "");
        if (islogin) {
            notloginRela.setVisibility(View.INVISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            freezeNothroughLin.setVisibility(View.GONE);
            loggedIn = true;
        } else {
            notloginRela.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.INVISIBLE);
            loggedIn = false;
        }

    }

    /**
     * Requests the current page; onSuccess reads the same field to decide whether to rebuild the
     * header views.
     */
    final void loadPage() {
        sitetestingPresenter.loadProjectIndex(page);
    }

    //显示推荐企业
    private void setupCompanyAdapter() {
        // Built only once; later company results are appended by CompanyListCallback.
        if (companyAdapter == null) {
            companyAdapter = new RecommendCompanyListAdapter(companyList);
            sitetestingCompanyRecycler.setAdapter(companyAdapter);
            companyAdapter.setOnItemClickListener(new SiteTestingCompanyItemClickListener(this));
        }

    }

    /**
     * Creates the list adapter on first use or hands it dataItems again. It then stops both the
     * refresh and load-more indicators, so each path that calls it ends them.
     */
    private void setupDataAdapter() {
        if (dataAdapter == null) {
            dataAdapter = new SiteTestingDataAdapter(R.layout.item_sitetesting_data, dataItems);

            sitetestingRecyclerview.setAdapter(dataAdapter);

            dataAdapter.setOnItemClickListener(this);
        } else {

            dataAdapter.setNewData(dataItems);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The first call shows industries with a click listener; later calls only notify the existing
     * adapter.
     */
    private void setupTopAdapter() {
        if (topAdapter == null) {
            topAdapter = new FragmentTopAdapter(activity, industries, true);
            topClassify.setAdapter(topAdapter);

            topAdapter.setClickListener(new SiteTestingIndustryClickListener(this));
        } else {
            topAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initView() {
        companyList = new ArrayList<>();
        sitetestingPresenter = new ProjectIndexPresenter(this);
        // Five columns, so the up to ten category entries built on page 1 fill at most two rows.
        sitetestingClassify.setLayoutManager(new GridLayoutManager(activity, 5));
        // Nested scrolling is off for the lists inside scrollView so that the outer scroll view
        // handles the scrolling.
        sitetestingClassify.setNestedScrollingEnabled(false);
        sitetestingRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        sitetestingRecyclerview.setNestedScrollingEnabled(false);
        topClassify.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        topClassify.setNestedScrollingEnabled(false);
        sitetestingCompanyRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        dataItems = new ArrayList<>();
        // Runs after the lists are set up, to show either the login prompt or the content.
        refreshLoginState();
    }

    @Override
    protected void initData() {
        sitetestingBanner.loadImage(new BannerImageLoader());

        // The adapter must exist before the company request starts, because
        // CompanyListCallback.onSuccess appends to it.
        setupCompanyAdapter();
        companyPresenter = new CompanyListPresenter(new CompanyListCallback());
        companyPresenter.loadCompanies("", 1, 10);
    }

    @Override
    protected void initListeners() {
        vipTipView.setOnClickListener(new SiteTestingVipClickListener(this));
        notLoginBtn.setOnClickListener(new SiteTestingLoginClickListener(this));
        refreshLayout.setOnRefreshListener(new SiteTestingRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new SiteTestingLoadMoreListener(this));
        scrollView.setOnScrollListener(new SiteTestingScrollListener(this));
        sitetestingAllCompany.setOnClickListener(new SiteTestingCompanyListClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check lets this run even when no presenter was created or it was already
        // released.
        if (sitetestingPresenter != null) {
            sitetestingPresenter.detachView();
            sitetestingPresenter = null;
        }
        // Unbinds last, setting the bound view fields to null.
        unbinder4.unbind();
    }

    @Override
    public void onError(String errMessage) {
        // Stops both indicators so a failed refresh or load-more does not keep spinning.
        ToastUtil.showToastBottom(errMessage);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Login state is re-read on every show and hide, since the user may have logged in or out
        // elsewhere.
        refreshLoginState();
        if (!hidden) {
            // Refreshes automatically only when nothing is loaded and the not-passed panel is
            // hidden.
            if (dataItems.size() == 0 && freezeNothroughLin.getVisibility() == View.GONE) {
                refreshLayout.autoRefresh();
            }
            // Defaults to "1" when nothing is stored. Only "2" hides the tip; any other value
            // shows it.
            String vipS = PrefsUtil.getString("user_vip_status", "1");
            if (StringUtils.isEmpty(vipStatus) || !vipStatus.equals(vipS)) {
                vipStatus = vipS;
                if (vipStatus.equals("2")) {
                    vipTipView.hideAnimated();
                    //不显示
                } else {
                    //显示
                    vipTipView.showVipBackground();
                }
            }
        }
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        String id;
        Intent intent = new Intent(activity, SiteTestingDetailsActivity.class);
        // Finds the first top item whose name matches the tapped banner's name and passes its id.
        // If none matches, the details screen opens without an id. This listener is set only when
        // bannerNames pairs with bannerImages, so position is valid.
        for (int i = 0; i < topItems.size(); i++) {
            if (bannerNames.get(position).equals(topItems.get(i).getName())) {
                id = topItems.get(i).getId();
                intent.putExtra("id", id);
                break;
            }
        }
        startActivity(intent);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay is stopped while paused and restarted in onResume.
        sitetestingBanner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        sitetestingBanner.startAutoPlay();
    }

    /**
     * Page 1 also rebuilds the banner and both category lists and empties dataItems. Every page
     * appends its list to dataItems.
     */
    @Override
    public void onSuccess(MessageBean<SitetestingBean<List<IndustryData>, List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>>> data) {
        //1. 页面首次进来显示banner,以及分类,精彩推送
        if (page == 1) {
            // The response's own list is used, so the 全部 entry added below goes into it.
            industries = data.getData().getIndustry();
            // Cleared and refilled in place, since this is the list handed to classifyAdapter.
            classifyItems.clear();

            // Copies the first nine industries, then adds 全部 after them and stops. For example,
            // with 14 industries, indexes 0–8 are copied and 全部 becomes entry 9; with 5, 全部
            // becomes entry 5.
            for (int i = 0; i <= industries.size(); i++) {
                if (i == 9 || i == industries.size()) {
                    classifyItems.add(new IndustryData("0", "全部"));
                    break;
                }
                classifyItems.add(new IndustryData(industries.get(i).getId(), industries.get(i).getName()));
            }
            // Added after the grid is built, so the grid keeps 全部 last while the top list shows it
            // first. For example, 5 industries become 6 top entries with 全部 at index 0.
            industries.add(0, new IndustryData("0", "全部"));
            int[] icons = {R.drawable.dashuju, R.drawable.yunjisuan, R.drawable.rengong, R.drawable.zhizao,
                    R.drawable.xincailiao, R.drawable.shengwu, R.drawable.newcart, R.drawable.xinnengyuan,
                    R.drawable.jieneng};
            // Gives each entry but the last the icon at its own index, and gives 全部 its own icon.
            // The grid holds at most ten entries, so at most nine icons are read, which matches
            // the array. With 14 industries, icons 0–8 are used.
            for (int i = 0; i < classifyItems.size() - 1; i++) {
                classifyItems.get(i).setmIntData(icons[i]);
            }
            classifyItems.get(classifyItems.size() - 1).setmIntData(R.drawable.site_quanbu);
            //准备banner数据
            topItems = data.getData().getTop();
            bannerImages.clear();
            bannerNames.clear();
            // With no top items, or none with an image, the banner shows one fixed fallback image
            // with no name and its click listener is removed.
            if (topItems.size() == 0) {
                sitetestingBanner.setOnItemClickListener(null);
                bannerImages.add("http://api.example/h5/banner/banner2.jpg");
            } else {
                // Each img value is a comma-separated list and only its first part is used. Items
                // with an empty first part are skipped, which keeps bannerImages and bannerNames
                // the same length.
                for (int i = 0; i < topItems.size(); i++) {
                    String list = topItems.get(i).getImg();
                    if (!StringUtils.isEmpty(list)) {
                        String[] strings = list.split(",");
                        if (strings.length != 0) {
                            if (!StringUtils.isEmpty(strings[0])) {
                                bannerImages.add(strings[0]);
                                bannerNames.add(topItems.get(i).getName());
                            }
                        }
                    }
                }
                if (bannerImages.size() == 0) {
                    sitetestingBanner.setOnItemClickListener(null);
                    bannerImages.add("http://api.example/h5/banner/banner2.jpg");
                } else {
                    sitetestingBanner.setOnItemClickListener(this);
                }
            }
            // Autoplay only with two or more images; a single image, such as the fallback, stays
            // still.
            boolean bannerAble = bannerImages.size() <= 1 ? false : true;
            sitetestingBanner.setAutoPlayAble(bannerAble);
            sitetestingBanner.setData(bannerImages, bannerNames);
            //顶部分类适配器
            setupTopAdapter();
            setupClassifyAdapter();
        }
        //存放场地实测数据
        List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> items;
        List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> list = data.getData().getList();
        items = list;
        if (page == 1) {
            dataItems.clear();
        }
        dataItems.addAll(items);
        // An empty page shows "没有更多数据" and leaves the tabs unchanged. An empty first page also
        // hands the emptied list to the adapter.
        if (items.size() == 0) {
            ToastUtil.showToastBottom("没有更多数据");
            if (page == 1) {
                setupDataAdapter();
            }
            refreshLayout.finishLoadMore();
        } else {
            // A non-empty page rebinds the list, stops the indicators and shows the tab bar.
            setupDataAdapter();
            tabs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dataItems directly, because dataAdapter was given that list.
        String id = dataItems.get(position).getId();
        Intent intent = new Intent(activity, SiteTestingDetailsActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Handles the recommended-company request. Content is appended to companyAdapter, a null
     * content is ignored, and errors are not shown.
     */
    public class CompanyListCallback implements ResultCallback<BaseListForPageEntity<CompanyListEntity>> {

        @Override
        public void onRequestStart() {

        }

        @Override
        public void onSuccess(BaseListForPageEntity<CompanyListEntity> data) {
            List<CompanyListEntity> content = data.getContent();
            if (content == null) {
                return;
            }
            companyAdapter.addData(content);
        }

        @Override
        public void onError(String errMessage) {

        }

        @Override
        public void onComplete() {

        }
    }
}
