/*
 * Shows the user's saved items in three tabs that share one refreshable RecyclerView: projects
 * (type 3, the starting tab), news (type 1) and biddings (type 4). currentType and pageIndex
 * decide what a presenter loads and how onSuccess reads the reply. Each tab has its own backing
 * list, adapter and presenter, and each adapter is built on first use and reattached later. A tab
 * click drops pending loads, empties every list, resets to page 1, starts a load, then restyles
 * the tab bar and installs that tab's adapter. onSuccess replaces or appends the page, then shows
 * either the list or an empty-state panel whose button leads to where such items can be found.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v2.WaitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.bidding.BiddingDataListAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.home.HomeMessageListAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.sitetesting.SiteTestingDataAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter2.CollectedBiddingPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter2.CollectedNewsPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter2.FollowedParkPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter2.CollectedProjectPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.DividerGridItemDecoration;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.toast.ErrorReporter;
import com.dallatec.thinkbridge.privatebridge.view.ClassifyActivity;
import com.dallatec.thinkbridge.privatebridge.view.HomeDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.bidding.BiddingDetailActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for every presenter it creates (each gets this), as click listener for the
 * back button, tab labels and empty-state button, and as item click listener for the news adapter.
 */
public class CollectionListActivity extends BaseActivity implements ResultCallback, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.sitetesting_view)
    View sitetestingView;
    @BindView(R.id.zixun_view)
    View zixunView;
    @BindView(R.id.recycler)
    MyRecyclerView collectionRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.collection_sitetesting)
    TextView collectionSitetesting;
    @BindView(R.id.collection_deta)
    TextView collectionDeta;
    @BindView(R.id.collection_bidding)
    TextView collectionBidding;
    @BindView(R.id.bidding_view)
    View BiddingView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.not_login_btn)
    Button notLoginBtn;
    @BindView(R.id.notlogin_rela)
    RelativeLayout notloginRela;
    @BindView(android.R.id.tabs)
    LinearLayout tabs;
    @BindView(R.id.error_img)
    ImageView errorImg;
    private SiteTestingDataAdapter sitetestingAdapter;
    /**
     * Backing list for the project adapter; setupSiteTestingList passes this same reference to the
     * adapter, and onSuccess fills it.
     */
    List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> sitetestingList;
    List<HomeItemDataBean> newsList;
    List<BiddingBean> biddingList;
    private FollowedParkPresenter parkPresenter;
    private CollectedNewsPresenter newsPresenter;
    private CollectedProjectPresenter sitetestingPresenter;
    /**
     * Tab code: 1 news, 3 projects, 4 biddings. It starts at 3 to match the first load in
     * initListeners; the load methods send it to the presenter, and onSuccess switches on it when
     * a reply arrives.
     */
    int currentType = 3;
    /**
     * Page to request, starting at 1: tab switches and onActivityResult reset it to 1, and
     * onSuccess replaces the list only on page 1, appending otherwise.
     */
    int pageIndex = 1;
    private HomeMessageListAdapter homeAdapter;
    private CollectedBiddingPresenter biddingPresenter;
    private BiddingDataListAdapter biddingAdapter;
    private DividerGridItemDecoration gridDecoration;
    /**
     * Divider for the news and bidding tabs; the project tab removes it.
     */
    private DividerItemDecoration listDecoration;
    private int selectedColor;
    private int normalColor;

    /**
     * Both colors are parsed once here: selectedColor for the active tab label, normalColor for
     * the others.
     */
    public CollectionListActivity() {
        selectedColor = Color.parseColor("#E5263C");
        normalColor = Color.parseColor("#999999");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initData() {
        // The lists must exist before any load, because onRequestStart and onSuccess read all three
        // without null checks.
        sitetestingList = new ArrayList<>();
        newsList = new ArrayList<>();
        biddingList = new ArrayList<>();
        sitetestingPresenter = new CollectedProjectPresenter(this);
        newsPresenter = new CollectedNewsPresenter(this);
        biddingPresenter = new CollectedBiddingPresenter(this);
        // Created once but only attached when the user switches to the news or bidding tab, so the
        // starting project tab shows no divider.
        listDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        collectionRecycler.setLayoutManager(new LinearLayoutManager(context));
        collectionRecycler.setHasFixedSize(true);
    }

    @Override
    protected void initListeners() {
        // Starts the first load for the default project tab; its adapter is attached only when the
        // reply reaches onSuccess, which calls setupSiteTestingList on both the empty and the
        // filled path.
        loadSiteTestingData();
    }

    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        collectionSitetesting.setOnClickListener(this);
        collectionDeta.setOnClickListener(this);
        collectionBidding.setOnClickListener(this);
        notLoginBtn.setOnClickListener(this);
        // Pull-to-refresh and load-more are handed to helper listener objects that are given this
        // activity.
        refreshLayout.setOnRefreshListener(new CollectionListRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CollectionListLoadMoreListener(this));
        super.onPostCreateSetup();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a screen that returns RESULT_OK triggers a reload; the request code is not looked
        // at, so any detail screen opened with startActivityForResult counts.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Reload the current tab from page 1. The list is emptied and its adapter told first, so
        // stale rows vanish before the reply arrives and onRequestStart sees empty lists and shows
        // the loading dialog.
        pageIndex = 1;
        if (currentType == 1) {
            newsList.clear();
            homeAdapter.notifyDataSetChanged();
            loadInformationData();
        }
        if (currentType == 4) {
            biddingList.clear();
            biddingAdapter.notifyDataSetChanged();
            loadBiddingData();
        }
        if (currentType == 3) {
            sitetestingList.clear();
            sitetestingAdapter.notifyDataSetChanged();
            loadSiteTestingData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.not_login_btn:
                // The button label decides the destination. The labels compared here include those
                // that onSuccess writes in the project and bidding empty states; any other label,
                // such as the one set for news, falls to the home tab.
                String trim = notLoginBtn.getText().toString().trim();
                Intent intent = new Intent(this, MainActivity.class);
                switch (trim) {
                    case "找项目":
                        intent.putExtra("index", R.id.sitetesting_radio);
                        break;
                    case "找园区":
                        intent.putExtra("index", R.id.recruit_radio);
                        break;
                    // The bidding case opens the category screen directly and returns, so the
                    // MainActivity intent built above is never started.
                    case "找招投标":
                        Intent intent1 = new Intent(context, ClassifyActivity.class);
                        intent1.putExtra("className", "全部");
                        intent1.putExtra("type", 4);
                        startActivity(intent1);
                        return;
                    default:
                        intent.putExtra("index", R.id.home_radio);
                        BundleStore.putInt("index", 1);
                        break;
                }
                startActivity(intent);
                break;
            case R.id.collection_sitetesting://站点
                // Tapping the tab already shown does nothing, so its list and page position are
                // kept.
                if (currentType == 3) {
                    return;
                }
                // Must come before the new load starts: otherwise a late reply for the old tab
                // would be read under the new currentType and cast to the wrong list type.
                dropPendingLoads();
                // All three lists are emptied before the new tab loads. This keeps the
                // one-list-with-data rule, and it makes onRequestStart see empty lists and show the
                // loading dialog.
                sitetestingList.clear();
                newsList.clear();
                biddingList.clear();
                currentType = 3;
                pageIndex = 1;
                loadSiteTestingData();
                sitetestingView.setVisibility(View.VISIBLE);
                collectionSitetesting.setTextColor(selectedColor);
                zixunView.setVisibility(View.INVISIBLE);
                collectionBidding.setTextColor(normalColor);
                BiddingView.setVisibility(View.INVISIBLE);
                collectionDeta.setTextColor(normalColor);
                // The project tab shows no divider, so the one added by the news or bidding tab is
                // taken off here.
                collectionRecycler.removeItemDecoration(listDecoration);
                // Installs the project adapter over the now empty list, so the old tab's rows
                // disappear at once; the reply fills the list later through onSuccess.
                setupSiteTestingList();
                break;
            case R.id.collection_deta://资讯
                if (currentType == 1) {
                    return;
                }
                dropPendingLoads();
                sitetestingList.clear();
                newsList.clear();
                biddingList.clear();
                currentType = 1;
                pageIndex = 1;
                loadInformationData();
                sitetestingView.setVisibility(View.INVISIBLE);
                collectionSitetesting.setTextColor(normalColor);
                zixunView.setVisibility(View.VISIBLE);
                collectionDeta.setTextColor(selectedColor);
                BiddingView.setVisibility(View.INVISIBLE);
                collectionBidding.setTextColor(normalColor);
                // Removing before adding keeps exactly one divider whichever tab was active
                // before; RecyclerView would otherwise accept the same decoration twice and draw
                // it twice.
                collectionRecycler.removeItemDecoration(listDecoration);
                collectionRecycler.addItemDecoration(listDecoration);
                setupHomeList();
                break;
            case R.id.collection_bidding://招投标
                if (currentType == 4) {
                    return;
                }
                dropPendingLoads();
                sitetestingList.clear();
                newsList.clear();
                biddingList.clear();
                currentType = 4;
                pageIndex = 1;
                loadBiddingData();
                sitetestingView.setVisibility(View.INVISIBLE);
                collectionSitetesting.setTextColor(normalColor);
                zixunView.setVisibility(View.INVISIBLE);
                collectionDeta.setTextColor(normalColor);
                BiddingView.setVisibility(View.VISIBLE);
                collectionBidding.setTextColor(selectedColor);
                collectionRecycler.removeItemDecoration(listDecoration);
                collectionRecycler.addItemDecoration(listDecoration);
                setupBiddingList();
                break;
            default:
                break;
        }
    }

    /**
     * Detaches the tab presenters and makes new ones, so a result still in flight for the tab that
     * is left is dropped instead of being read as the new tab's list.
     */
    private void dropPendingLoads() {
        sitetestingPresenter.detachView();
        newsPresenter.detachView();
        biddingPresenter.detachView();
        sitetestingPresenter = new CollectedProjectPresenter(this);
        newsPresenter = new CollectedNewsPresenter(this);
        biddingPresenter = new CollectedBiddingPresenter(this);
    }

    /**
     * Not private, so other classes in the package can start a load. Each loader sends the current
     * tab code and page, and does nothing once onDestroy has nulled its presenter.
     */
    final void loadBiddingData() {
        if (biddingPresenter != null) {
            biddingPresenter.loadCollectedBiddings(currentType, pageIndex);
        }
    }

    final void loadInformationData() {
        if (newsPresenter != null) {
            newsPresenter.loadCollectedNews(currentType, pageIndex);
        }
    }

    private void loadRecruitData() {
        if (parkPresenter != null) {
            parkPresenter.loadFollowedParks(currentType, pageIndex);
        }
    }

    final void loadSiteTestingData() {
        if (sitetestingPresenter != null) {
            sitetestingPresenter.loadCollectedProjects(currentType, pageIndex);
        }
    }

    /**
     * The response is read according to currentType when it arrives. The list casts below are
     * unchecked; they hold because a tab switch drops the results still in flight for the tab
     * left. Example: on page 1 with 10 items the list becomes those 10; on page 2 with 10 more it
     * becomes 20.
     */
    @Override
    public void onSuccess(Object o) {
        switch (currentType) {
            case 1://资讯
                MessageBean bean = (MessageBean) o;
                if (bean == null) {
                    return;
                }
                CollectionList data = (CollectionList) bean.getData();
                @SuppressWarnings("unchecked")
                List<HomeItemDataBean> homeList = (List<HomeItemDataBean>) data.getList();
                // Page 1 replaces the list, so a reload does not duplicate rows; later pages
                // append.
                if (pageIndex == 1) {
                    newsList.clear();
                }
                newsList.addAll(homeList);
                // An empty list after merging means nothing is saved at all: the list is hidden,
                // both gestures are disabled, and the empty panel is shown with a label that
                // onClick maps to a destination.
                if (newsList.size() == 0) {

                    collectionRecycler.setVisibility(View.GONE);

                    refreshLayout.setEnableRefresh(false);

                    refreshLayout.setEnableLoadMore(false);

                    notloginRela.setVisibility(View.VISIBLE);

                    title.setText("您还没有收藏资讯，赶快去看看吧~");

                    notLoginBtn.setText("去看看");

                    Glide.with(this).load(Integer.valueOf(R.drawable.not_collection)).into(errorImg);

                    // The adapter is still installed over the empty list, and this call also stops
                    // the refresh and load-more animations.
                    setupHomeList();

                } else {

                    //如果网络返回没有更多数据了
                    if (homeList.size() == 0) {
                        ToastUtil.showToastBottom("没有更多数据");
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        return;
                    }

                    // Passes newsList to the adapter again so that the appended rows are drawn.
                    setupHomeList();

                    collectionRecycler.setVisibility(View.VISIBLE);

                    refreshLayout.setEnableRefresh(true);

                    refreshLayout.setEnableLoadMore(true);

                    notloginRela.setVisibility(View.GONE);
                }
                break;
            case 3://站点
                MessageBean messageBean = (MessageBean) o;
                if (messageBean == null) {
                    return;
                }
                CollectionList itemData = (CollectionList) messageBean.getData();
                @SuppressWarnings("unchecked")
                List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> list = (List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>) itemData.getList();
                if (pageIndex == 1) {
                    sitetestingList.clear();
                }
                sitetestingList.addAll(list);

                // Same rule as the news case: an empty total shows the empty panel, and an empty
                // later page only ends the indicators.
                if (sitetestingList.size() == 0) {
                    collectionRecycler.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                    notloginRela.setVisibility(View.VISIBLE);

                    title.setText("您还没有收藏项目，赶快去看看吧~");
                    notLoginBtn.setText("找项目");

                    Glide.with(this).load(Integer.valueOf(R.drawable.not_collection)).into(errorImg);
                    //显示空布局
                    setupSiteTestingList();
                } else {
                    //如果网络返回没有更多数据了
                    if (list.size() == 0) {
                        ToastUtil.showToastBottom("没有更多数据");
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    setupSiteTestingList();
                    collectionRecycler.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                    notloginRela.setVisibility(View.GONE);
                }
                break;
            case 4://招投标
                MessageBean biddingMessage = (MessageBean) o;
                CollectionList collectionList = (CollectionList) biddingMessage.getData();
                @SuppressWarnings("unchecked")
                List<BiddingBean> biddingData = (List<BiddingBean>) collectionList.getList();
                if (pageIndex == 1) {
                    biddingList.clear();
                }
                biddingList.addAll(biddingData);
                // A bidding empty state sets the label that onClick sends to the category screen.
                if (biddingList.size() == 0) {
                    collectionRecycler.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                    notloginRela.setVisibility(View.VISIBLE);
                    title.setText("您还没有收藏招投标，赶快去看看吧~");
                    notLoginBtn.setText("找招投标");
                    Glide.with(this).load(Integer.valueOf(R.drawable.not_collection)).into(errorImg);
                    setupBiddingList();
                } else {
                    //如果网络返回没有更多数据了
                    if (biddingData.size() == 0) {
                        ToastUtil.showToastBottom("没有更多数据");
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    setupBiddingList();
                    collectionRecycler.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                    notloginRela.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Builds the bidding adapter on the first call and makes a row click open its detail screen
     * for a result. Later calls reattach it, because another tab may have replaced the
     * RecyclerView's adapter, and pass the list again. Either way the refresh and load-more
     * indicators stop here, which is how onSuccess ends them.
     */
    private void setupBiddingList() {
        if (biddingAdapter == null) {
            biddingAdapter = new BiddingDataListAdapter(R.layout.item_bidding_data, biddingList);
            collectionRecycler.setAdapter(biddingAdapter);
            biddingAdapter.setOnItemClickListener((adapter, view, position) -> {
                // position indexes biddingList directly, since the adapter was built over that
                // list.
                BiddingBean biddingBean = biddingList.get(position);
                String id = biddingBean.getId();
                Intent intent = new Intent(this, BiddingDetailActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 0);
            });
        } else {
            collectionRecycler.setAdapter(biddingAdapter);
            biddingAdapter.setNewData(biddingList);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    /**
     * Same pattern as setupBiddingList for news, except that row clicks go to this activity's
     * onItemClick.
     */
    private void setupHomeList() {
        if (homeAdapter == null) {
            homeAdapter = new HomeMessageListAdapter(newsList);
            collectionRecycler.setAdapter(homeAdapter);
            homeAdapter.setOnItemClickListener(this);
        } else {
            collectionRecycler.setAdapter(homeAdapter);
            homeAdapter.setNewData(newsList);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the news adapter registers this activity as its click listener, so position always
        // indexes newsList.
        HomeItemDataBean homeItemDataBean = newsList.get(position);
        String id = homeItemDataBean.getId();
        Intent intent = new Intent(this, HomeDetailsActivity.class);
        intent.putExtra("id", id);
        startActivityForResult(intent, 0);
    }

    /**
     * Same pattern as setupBiddingList for projects; a row click opens the project detail screen,
     * whose RESULT_OK makes onActivityResult reload this tab.
     */
    private void setupSiteTestingList() {
        if (sitetestingAdapter == null) {
            sitetestingAdapter = new SiteTestingDataAdapter(R.layout.item_sitetesting_data, sitetestingList);
            collectionRecycler.setAdapter(sitetestingAdapter);
            sitetestingAdapter.setOnItemClickListener((adapter, view, position) -> {
                SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean> itemData = sitetestingList.get(position);
                String id = itemData.getId();
                Intent intent = new Intent(this, SiteTestingDetailsActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 0);
            });
        } else {
            collectionRecycler.setAdapter(sitetestingAdapter);
            sitetestingAdapter.setNewData(sitetestingList);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(String msg) {
        // Reports the message and closes the loading dialog that onRequestStart may have opened.
        ErrorReporter.report(msg);
        WaitDialog.dismiss();
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    public void onRequestStart() {
        // All three lists are empty only on the first load, after a tab switch, or on a RESULT_OK
        // reload, so only these show the blocking dialog. Refresh and load-more rely on their own
        // indicators. The user can cancel the dialog.
        if (sitetestingList.size() == 0 && newsList.size() == 0&&biddingList.size() == 0) {//首次加载才显示
            WaitDialog.show(this, "加载中···").setCanCancel(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Each presenter is detached and nulled, so the null checks in the load methods make later
        // calls do nothing.
        super.onDestroy();
        if (sitetestingPresenter != null) {
            sitetestingPresenter.detachView();
            sitetestingPresenter = null;
        }
        if (newsPresenter != null) {
            newsPresenter.detachView();
            newsPresenter = null;
        }
        if (parkPresenter != null) {
            parkPresenter.detachView();
            parkPresenter = null;
        }
        if (biddingPresenter != null) {
            biddingPresenter.detachView();
            biddingPresenter = null;
        }
        sitetestingList.clear();
        sitetestingList = null;
        newsList.clear();
        newsList = null;
    }
}
