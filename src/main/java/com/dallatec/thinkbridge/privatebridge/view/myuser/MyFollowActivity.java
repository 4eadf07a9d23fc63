/*
 * Shows the user's followed items as a paged list with pull-to-refresh and load-more, backed by
 * UserFollowPresenter. The activity is its own presenter callback: loadData asks for the current
 * page, and onRequestStart, onSuccess, onError and onComplete report back. onSuccess replaces the
 * list on page 1 and appends to it otherwise. The adapter is built in initListeners and only gets
 * its click listener in onPostCreateSetup, so that order is needed. Tapping a row opens a details
 * screen for a result, and returning with defaultType reloads from page 1.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v2.WaitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.myuser.MyFollowListAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.user.UserFollowData;
import com.dallatec.thinkbridge.privatebridge.presenter3.UserFollowPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */

public class MyFollowActivity extends BaseActivity implements ResultCallback<MessageBean<CollectionList<List<UserFollowData>>>>,View.OnClickListener, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customtitlebar;
    @BindView(R.id.recycler)
    MyRecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private UserFollowPresenter presenter;
    private MyFollowListAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared only when page 1 arrives.
     */
    private List<UserFollowData> follows = new ArrayList<>();
    /**
     * 1-based number of the last requested page; raised before load-more and lowered again on
     * error.
     */
    private int page = 1;
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected void initData() {

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        // The presenter gets this activity as its result callback.
        presenter = new UserFollowPresenter(this);

    }

    @Override
    protected void onPostCreateSetup() {
        // Uses adapter, so it relies on initListeners having created it already.
        customtitlebar.getTitleBarLeftBtn().setOnClickListener(this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListeners() {
        presenter.loadFollowers(page);
        adapter = new MyFollowListAdapter(R.layout.item_myfollow_layout, follows);
        recycler.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        // isFirstOnly(true) plays the load animation only the first time each row appears.
        adapter.openLoadAnimation();
        adapter.isFirstOnly(true);
    }


    /**
     * Inflated once and cached, so the repeated setEmptyView calls in onSuccess reuse one view;
     * the login button in that layout is hidden.
     */
    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.error_layout, null);
            ((ImageView) (emptyView.findViewById(R.id.error_img))).setImageResource(R.drawable.demandsheet_nulldata_image);
            ((TextView) (emptyView.findViewById(R.id.title))).setText("关注后可以及时了\n解动态，赶快去关注吧~");
            ((Button) (emptyView.findViewById(R.id.not_login_btn))).setVisibility(View.GONE);
        }
        return emptyView;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when a detail page returns defaultType.
        if (requestCode == AppConstants.startPage && resultCode == AppConstants.defaultType) {
            page = 1;
            loadData();
        }

    }

    private void loadData() {
        presenter.loadFollowers(page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left: finish(); break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter's link to this activity, which it was given as its callback in
        // initData.
        presenter.detachView();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToastBottom(msg);
        // Undoes the page step of a failed load-more so the same page is asked for next time: a
        // failure on page 3 leaves page 2, and the next pull asks for 3 again. Both finish calls
        // are made since either gesture may be running.
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // Type "1" opens the recruit details and any other value opens the company details; the
        // item's id goes along as "id".
        if (follows.get(position).getType().equals("1")) {
            intent = new Intent(this, RecruitDetailsActivity.class);
        } else {
            intent = new Intent(this, CompanyDetailsActivity.class);
        }
        intent.putExtra("id", follows.get(position).getId());
        // Started for a result with AppConstants.startPage so onActivityResult can reload the
        // list.
        startActivityForResult(intent, AppConstants.startPage);
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<List<UserFollowData>>> result) {
        List<UserFollowData> datas = result.getData().getList();
        // Page 1 means a first load or a refresh, so earlier rows are dropped before the new ones
        // are added.
        if (page == 1) follows.clear();
        follows.addAll(datas);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // When there is nothing at all to show, the empty view is set and both gestures are turned
        // off, since there is nothing to refresh or page through. A later non-empty load, such as
        // one from onActivityResult, turns them back on through the two enable calls above.
        if (follows.size() == 0) {
            adapter.setNewData(follows);
            adapter.setEmptyView(getEmptyView());
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else if (datas.size() == 0) {
            ToastUtil.showToastBottom("没有更多数据");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            adapter.setNewData(follows);
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onSuccess clear the old rows.
        page = 1;
        loadData();
    }

    @Override
    public void onRequestStart() {
        // The blocking wait dialog appears only while the list is empty; with rows on screen, the
        // refresh layout's own indicator shows progress.
        if (follows.size() == 0) WaitDialog.show(this, "载入中...");
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; onError lowers it back if the request fails.
        ++page;
        loadData();
    }
}
