/*
 * Shows one channel's news list in a pull-to-refresh recycler. initData shows the channel's cached
 * first page at once, loadData triggers a refresh, and the refresh and load-more listeners set
 * page and call requestNews, whose presenter answers through onSuccess or onError. onSuccess
 * replaces the list and re-caches it when page is 1 and appends otherwise; tapping an item records
 * it as visited and opens HomeDetailsActivity.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.home.HomeMessageListAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter.home.ChannelNewsPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.HomeVisitedBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.HomeVisitedBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.NewsRecord;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.AnalyticsEvents;
import com.dallatec.thinkbridge.privatebridge.utils.DividerGridItemDecoration;
import com.dallatec.thinkbridge.privatebridge.utils.NewsRecordCache;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.HomeDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;

/**
 * 资讯界面
 */

@SuppressLint("ValidFragment")
public class NewsListFragment extends BaseFragment implements ResultCallback<MessageBean<CollectionList<List<HomeItemDataBean>>>>, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tip_view)
    TipView mTipView;
    @BindView(R.id.recycler)
    MyRecyclerView mRvNews;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.fl_content)
    RelativeLayout flContent;
    /**
     * Released in onDestroyView, which nulls the bound view fields.
     */
    Unbinder unbinder9;
    private ChannelNewsPresenter newsPresenter;
    private HomeMessageListAdapter newsAdapter;
    private boolean loading;
    private boolean loaded;
    /**
     * The adapter is built on this same list and setNewData is given it again, so clearing or
     * appending here changes the adapter's data.
     */
    private List<HomeItemDataBean> newsList = new ArrayList<>();
    private RotateAnimation rotateAnimation;
    private String channelCode;
    private Gson gson = new Gson();
    private HomeVisitedBeanDao visitedDao;
    private boolean hasTopItem;
    private NewsRecordCache listHelper;
    private boolean pending;
    private NewsRecord newsRecord;
    private NewsRecord currentRecord;
    /**
     * Page to request next; starts at 1, reset to 1 by refresh and incremented by load-more before
     * requestNews reads it.
     */
    int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void initView() {
        visitedDao = MyApplication.getDaoSession().getHomeVisitedBeanDao();
        listHelper = new NewsRecordCache();
        newsPresenter = new ChannelNewsPresenter(this);
        mRvNews.setLayoutManager(new GridLayoutManager(activity, 1));
        DividerGridItemDecoration dividerGridItemDecoration = new DividerGridItemDecoration(activity, 0);
        dividerGridItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_item_recruit_details_information));
        mRvNews.addItemDecoration(dividerGridItemDecoration);
        mRvNews.setHasFixedSize(true);
    }

    @Override
    protected void initData() {
        // Throws if the fragment was created without arguments; channelCode picks both the cache
        // entry and the channel requested.
        channelCode = getArguments().getString("channelCode");
        // 先显示该频道缓存的第一页，刷新成功后被替换
        newsRecord = NewsRecordCache.getLatestRecord(channelCode);
        if (newsRecord != null) {
            newsList.addAll(NewsRecordCache.getHomeItems(newsRecord.getJson()));
        }
        newsAdapter = new HomeMessageListAdapter(newsList);
        mRvNews.setAdapter(newsAdapter);
    }

    @Override
    protected void initListeners() {
        newsAdapter.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new NewsLoadMoreListener(this));
    }

    /**
     * Requests the current page for channelCode; callers set page first, and the answer arrives in
     * onSuccess or onError.
     */
    final void requestNews() {
        newsPresenter.loadChannelNews(channelCode, page);
    }

    /**
     * autoRefresh starts the refresh animation and fires the NewsRefreshListener set in
     * initListeners, which sends the first-page request.
     */
    @Override
    protected void loadData() {
        // 加载数据
        mRefreshLayout.autoRefresh();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super.onCreateView; the four annotated fields stay
        // null until this line.
        unbinder9 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, since the binding clears its
        // target on the first call.
        unbinder9.unbind();

    }

    @Override
    public void onError(String errorMsg) {
        // Both indicators are finished because the error may answer either a refresh or a
        // load-more request, and the code does not track which.
        ToastUtil.showToastBottom(errorMsg);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), AnalyticsEvents.pageInformationListClick);

        // Positions from the adapter index newsList directly, which holds because the adapter
        // works on this same list.
        String id = newsList.get(position).getId();
        //点击放入数据库
        HomeVisitedBean homeVisitedBean = new HomeVisitedBean(id);
        // Insert-or-replace, run in a transaction, writes the visited id without failing when the
        // same item is tapped again.
        visitedDao.insertOrReplaceInTx(homeVisitedBean);
        Intent intent = new Intent(activity, HomeDetailsActivity.class);
        intent.putExtra("videoUrl", newsList.get(position).getNews_video());
        intent.putExtra("id", id);
        startActivity(intent);
        newsAdapter.notifyItemChanged(position);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        // Re-reads the channel from the arguments on each visibility change; page and list are
        // left as they are.
        channelCode = getArguments().getString("channelCode");
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<List<HomeItemDataBean>>> datas) {
        List<HomeItemDataBean> lists = datas.getData().getLists();
        if (newsList == null || lists == null) {
            return;
        }
        // An empty page ends both indicators with no delay and shows a no-more-data toast; the
        // list is left untouched, so a refresh that returns nothing keeps the cached or earlier
        // items.
        if (lists.size()==0){
            mRefreshLayout.finishRefresh(0);
            mRefreshLayout.finishLoadMore(0);
            ToastUtil.showToastBottom("没有更多数据");
        }else {

            // Page 1 replaces the list and overwrites the channel's cache with just these items as
            // JSON; e.g. a refresh gives 10 items, load-more with page 2 adds 10 more for 20
            // shown, while the cache still holds the first 10.
            if (page == 1) {
                newsList.clear();
                NewsRecordCache.saveRecord(channelCode, gson.toJson(lists));
            }
            newsList.addAll(lists);
            newsAdapter.setNewData(newsList);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }
    /**
     * 有置顶项且列表不为空时，移除列表里第一条记录
     */
    private void trimHeader(List<HomeItemDataBean> list) {
        if (hasTopItem && !StringUtils.isListEmpty(newsList)) {
            newsList.remove(0);
        }
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onComplete() {
    }


}
