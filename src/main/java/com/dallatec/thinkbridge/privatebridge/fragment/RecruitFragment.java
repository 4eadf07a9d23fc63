/*
 * Shows a paged list of recruit items under a banner and two region pickers, or a not-logged-in
 * panel, depending on a stored login flag. Each request goes to RecruitItemPresenter with pageNum,
 * and the answer comes back through onSuccess or onError, both of which stop the refresh layout's
 * spinners. A first-page answer rebuilds the banner, fills the two picker adapters and replaces
 * dataList, while later pages append to it. Clicks on a banner image or a list row open
 * RecruitDetailsActivity with the item's id. initView must run before initData, since initData
 * fills lists that initView creates.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitDataAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter.recruit.RecruitItemPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitTransferBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;
import com.dallatec.thinkbridge.privatebridge.utils.BannerImageLoader;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own presenter callback and as the click listener for both the banner and the row
 * list, so the two onItemClick overloads are told apart only by their parameter types.
 */
public class RecruitFragment extends BaseFragment
        implements ResultCallback<MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>>>,
        XBanner.OnItemClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Page to ask the presenter for; onSuccess treats 1 as a fresh load that rebuilds the banner
     * and pickers and replaces dataList instead of appending to it.
     */
    int pageNum=1;
    /**
     * Entries for the horizontal top picker; initData puts the code "0" entry first, followed by
     * coded regions.
     */
    List<IndustryData> cityList;
    /**
     * Entries for the five-column icon grid; initData puts the code "0" entry last.
     */
    List<IndustryData> classifyList;
    /**
     * Last VIP status acted on in onHiddenChanged, so the tip is only shown or hidden when the
     * stored status changes.
     */
    private String currentVipStatus;
    @BindView(R.id.contact_sxq)
    TextView contactSxq;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.error_msg)
    TextView errorMsg;
    @BindView(R.id.error_name)
    TextView errorName;
    @BindView(R.id.freeze_nothrough_lin)
    LinearLayout freezeNothroughLin;
    @BindView(R.id.freeze_notthrough_rela)
    RelativeLayout freezeNotthroughRela;
    @BindView(R.id.freeze_error_img)
    ImageView imgEsc;
    @BindView(R.id.not_login_btn)
    Button notLoginBtn;
    @BindView(R.id.notlogin_rela)
    RelativeLayout notloginRela;
    @BindView(R.id.notthrough_apply)
    TextView notthroughApply;
    @BindView(R.id.notthrough_reason)
    TextView notthroughReason;
    Unbinder unbinder;
    @BindView(R.id.prak_name)
    TextView prakName;
    @BindView(R.id.recruit_banner)
    XBanner recruitBanner;
    @BindView(R.id.recruit_classify)
    MyRecyclerView recruitClassify;
    @BindView(R.id.recruit_recyclerview)
    MyRecyclerView recruitRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.recruit_rela)
    RelativeLayout tabs;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_classify)
    MyRecyclerView topClassify;
    @BindView(R.id.top_classify_right)
    ImageView topClassifyRight;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.username_job)
    TextView usernameJob;
    @BindView(R.id.vip_tip_view)
    TipView vipTipView;
    private RecruitItemPresenter presenter;
    /**
     * Top items from the latest first-page answer; the banner click handler searches it by name to
     * find the id to open.
     */
    private List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>> bannerList;
    private Intent dialIntent;
    private FragmentClassifyAdapter classifyAdapter;
    private FragmentTopAdapter topAdapter;
    private RecruitDataAdapter dataAdapter;
    /**
     * Backing list for dataAdapter and the index space for row clicks; it is created once in
     * initView and afterwards only cleared and refilled, never replaced.
     */
    private List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>> dataList;

    private int pageIndex = 0;
    /**
     * Kept in step with bannerNames: a name is added only when its image is, so index i in both
     * lists refers to the same top item, except for the fallback image, which gets no name and has
     * clicks switched off.
     */
    private List<String> bannerImages = new ArrayList<>();
    private List<String> bannerNames = new ArrayList<>();
    private boolean loggedIn;
    private boolean tipShown;

    /**
     * Asks the presenter for page pageNum; the result is delivered through onSuccess or onError.
     */
    final void loadPage() {
        presenter.loadItem(pageNum);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Creates the grid adapter and its click listener on the first call, and on later calls only
     * hands classifyList to the existing adapter, so exactly one listener stays attached.
     */
    private void setupClassifyAdapter() {
        if (classifyAdapter == null) {
            classifyAdapter = new FragmentClassifyAdapter(R.layout.item_sitetesting_classify, classifyList);
            recruitClassify.setAdapter(classifyAdapter);
            classifyAdapter.setOnItemClickListener(new RecruitIndustryItemClickListener(this));
        } else {
            classifyAdapter.setNewData(classifyList);
        }
    }

    /**
     * Switches between content and the not-logged-in panel from the stored "islogin" flag, which
     * counts as false when unset. Logging in also hides freezeNothroughLin, which onHiddenChanged
     * then checks before auto-refreshing.
     */
    private void refreshLoginState() {
        loggedIn = false;
        tipShown = false;
        boolean islogin = PrefsUtil.getBoolean("islogin", false);
        PrefsUtil.getString("status", null);
        if (islogin) {
            notloginRela.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            freezeNothroughLin.setVisibility(View.GONE);
            loggedIn = true;
        } else {
            notloginRela.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            loggedIn = false;
        }
    }

    /**
     * Attaches the row adapter on first use and otherwise swaps in dataList; in both cases it ends
     * any running refresh or load-more animation, so each answer that reaches here closes its
     * spinner.
     */
    private void setupRecruitList() {
        if (dataAdapter == null) {

            dataAdapter = new RecruitDataAdapter(R.layout.item_recruit_data, dataList);
            recruitRecyclerview.setAdapter(dataAdapter);
            dataAdapter.setOnItemClickListener(this);

        } else {
            dataAdapter.setNewData(dataList);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    /**
     * The grid gets five columns, the row list a vertical layout and the top picker a horizontal
     * one; nested scrolling is turned off on all three.
     */
    private void setupLayoutManagers() {
        recruitClassify.setLayoutManager(new GridLayoutManager(activity, 5));
        recruitClassify.setNestedScrollingEnabled(false);
        recruitRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recruitRecyclerview.setNestedScrollingEnabled(false);
        topClassify.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        topClassify.setNestedScrollingEnabled(false);
    }

    /**
     * Unlike the grid, the top adapter receives cityList only once and is later just told to
     * redraw, which relies on cityList being filled in place and never reassigned.
     */
    private void setupTopAdapter() {
        if (topAdapter == null) {
            topAdapter = new FragmentTopAdapter(activity, cityList, true);
            topClassify.setAdapter(topAdapter);
            topAdapter.setClickListener(new RecruitIndustryClickListener(this));
        } else {
            topAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The presenter and the three lists are created here, before initData adds entries and before
     * any answer can reach onSuccess.
     */
    @Override
    protected void initView() {
        dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"));
        presenter = new RecruitItemPresenter(this);

        setupLayoutManagers();

        dataList = new ArrayList<>();
        classifyList = new ArrayList<>();
        cityList = new ArrayList<>();
        refreshLoginState();
    }

    /**
     * Fills the two picker lists with fixed entries pairing a region code with a label, plus an
     * icon for the grid. No adapter is attached here; that happens when the first page arrives in
     * onSuccess.
     */
    @Override
    protected void initData() {
        classifyList.add(new IndustryData("360000", R.drawable.jiangxi, "江西"));
        classifyList.add(new IndustryData("420000", R.drawable.hubei, "湖北"));
        classifyList.add(new IndustryData("440000", R.drawable.guangdong, "广东"));
        classifyList.add(new IndustryData("450000", R.drawable.guangxi, "广西"));
        classifyList.add(new IndustryData("350000", R.drawable.fujian, "福建"));
        classifyList.add(new IndustryData("430000", R.drawable.hunan, "湖南"));
        classifyList.add(new IndustryData("340000", R.drawable.anhui, "安徽"));
        classifyList.add(new IndustryData("320000", R.drawable.jiangsu, "江苏"));
        classifyList.add(new IndustryData("330000", R.drawable.zhejiang, "浙江"));
        classifyList.add(new IndustryData("0", R.drawable.quanbu, "全部"));
        cityList.add(new IndustryData("0", "全部"));
        cityList.add(new IndustryData("110000", "北京"));
        cityList.add(new IndustryData("120000", "天津"));
        cityList.add(new IndustryData("130000", "河北"));
        cityList.add(new IndustryData("140000", "山西"));
        cityList.add(new IndustryData("210000", "辽宁"));
        cityList.add(new IndustryData("220000", "吉林"));
        cityList.add(new IndustryData("320000", "江苏"));
        cityList.add(new IndustryData("330000", "浙江"));
        cityList.add(new IndustryData("340000", "安徽"));
        cityList.add(new IndustryData("350000", "福建"));
        cityList.add(new IndustryData("360000", "江西"));
        cityList.add(new IndustryData("370000", "山东"));
        cityList.add(new IndustryData("410000", "河南"));
        cityList.add(new IndustryData("420000", "湖北"));
        cityList.add(new IndustryData("430000", "湖南"));
        cityList.add(new IndustryData("440000", "广东"));
        cityList.add(new IndustryData("450000", "广西"));
        cityList.add(new IndustryData("460000", "海南"));
        cityList.add(new IndustryData("500000", "重庆"));
        cityList.add(new IndustryData("510000", "四川"));
        cityList.add(new IndustryData("520000", "贵州"));
        cityList.add(new IndustryData("530000", "云南"));
        cityList.add(new IndustryData("610000", "陕西"));
        cityList.add(new IndustryData("620000", "甘肃"));
        cityList.add(new IndustryData("630000", "青海"));

        //设置加载图片的方式
        recruitBanner.loadImage(new BannerImageLoader());


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit;
    }

    /**
     * The contact text opens the dialer with the dialIntent built in initView, so this must run
     * after initView.
     */
    @Override
    protected void initListeners() {
        vipTipView.setOnClickListener(new RecruitVipClickListener(this));
        refreshLayout.setOnRefreshListener(new RecruitRefreshListener(this));

        refreshLayout.setOnLoadMoreListener(new RecruitLoadMoreListener(this));
        notLoginBtn.setOnClickListener(new RecruitLoginClickListener(this));
        contactSxq.setOnClickListener(view -> startActivity(dialIntent));
        scrollView.setOnScrollListener(new RecruitScrollListener(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    /**
     * Detaches and drops the presenter before unbinding the views, which are null once unbind has
     * run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        unbinder.unbind();
    }

    /**
     * Stops both spinners so a failed refresh or load-more leaves no indicator running; dataList
     * keeps its previous rows.
     */
    @Override
    public void onError(String msg) {
        ToastUtil.showToastBottom(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Runs on every show and hide. It first re-reads the login flag; when shown, it starts a
     * refresh only if no rows are loaded yet and freezeNothroughLin is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshLoginState();
        if (!hidden) {
            if (dataList.size() == 0 && freezeNothroughLin.getVisibility() == View.GONE) {
                refreshLayout.autoRefresh();
            }
            // A missing status counts as "1". Status "2" hides the VIP tip and any other value
            // shows it; for example, reading "1" twice acts only the first time, and a later
            // change to "2" hides the tip once.
            String status = PrefsUtil.getString("user_vip_status", "1");
            if (StringUtils.isEmpty(currentVipStatus)||!currentVipStatus.equals(status)) {
                currentVipStatus = status;
                if (currentVipStatus.equals("2")) {
                    vipTipView.hideAnimated();
                } else {
                    vipTipView.showVipBackground();
                }
            }
        }
    }

    /**
     * Banner positions index bannerNames, which holds only items with a usable image; the name is
     * then matched against bannerList, and the first item with that name supplies the id. Example:
     * top items A, B, C where B has no image give names [A, C], so position 1 picks C at index 2.
     */
    @Override
    public void onItemClick(XBanner xBanner, Object model, View view, int position) {
        Intent intent = new Intent(activity, RecruitDetailsActivity.class);
        for (int i = 0; i < bannerList.size(); i++) {
            if (bannerNames.get(position).equals(bannerList.get(i).getName())) {
                intent.putExtra("id", bannerList.get(i).getId());
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        recruitBanner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        recruitBanner.startAutoPlay();
    }

    @Override
    public void onSuccess(MessageBean<RecruitTransferBean<List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>>>> t) {
        // Only the first page rebuilds the banner and pickers, so a pull-to-refresh replaces stale
        // banner entries while load-more leaves them alone.
        if (pageNum == 1) {
            bannerList = t.getData().getTop();
            bannerImages.clear();
            bannerNames.clear();
            // With no top items a single fallback image is shown and clicks are removed, because
            // bannerNames stays empty and a click would have no name to look up.
            if (bannerList.size() == 0) {
                recruitBanner.setOnItemClickListener(null);
                bannerImages.add("http://api.company.example/h5/banner/banner2.jpg");
            } else {
                for (int i = 0; i < bannerList.size(); i++) {
                    String img = bannerList.get(i).getImg();
                    if (StringUtils.isEmpty(img))
                        continue;
                    // Only the first comma-separated entry is used: "a.jpg,b.jpg" yields "a.jpg",
                    // while ",b.jpg" gives an empty first entry and "," splits to an empty array,
                    // and both are skipped.
                    String[] s = img.split(",");
                    if (s.length == 0)
                        continue;
                    if (StringUtils.isEmpty(s[0]))
                        continue;
                    bannerImages.add(s[0]);
                    bannerNames.add(bannerList.get(i).getName());
                }
                // Every top item may have been skipped for lacking an image, so the same fallback
                // as the empty case applies.
                if (bannerImages.size() == 0) {
                    recruitBanner.setOnItemClickListener(null);
                    bannerImages.add("http://api.company.example/h5/banner/banner2.jpg");
                } else {
                    recruitBanner.setOnItemClickListener(this);
                }
            }
            // Auto-scroll needs at least two images; a single image stays still.
            recruitBanner.setAutoPlayAble(bannerImages.size() > 1);
            recruitBanner.setData(bannerImages, bannerNames);
            setupTopAdapter();
            setupClassifyAdapter();
        }


        // Page 1 replaces the rows; later pages append to them.
        List<RecruitItemDataBean<List<IndustryInfoBean>, RecruitTemplateTypeJsonBean>> list = t.getData().getList();
        if(pageNum==1){
            dataList.clear();
        }
        dataList.addAll(list);
        // An empty page tells the user there is nothing more. On page 1 the adapter is still
        // refreshed so the cleared list shows as empty and the refresh spinner stops; other pages
        // only end load-more, and tabs keeps its visibility.
        if (list.size() == 0) {
            ToastUtil.showToastBottom("没有更多数据");
            if (pageNum == 1) {
                setupRecruitList();
            }
            refreshLayout.finishLoadMore();
            return;
        }
        setupRecruitList();
        // tabs becomes visible only once some page has returned rows.
        tabs.setVisibility(View.VISIBLE);

    }

    /**
     * position indexes dataList because the adapter was given that same list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String id = dataList.get(position).getId();
        Intent intent = new Intent(activity, RecruitDetailsActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
