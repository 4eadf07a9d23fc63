/*
 * Shows a paged list of activities that ActivityPagePresenter fetches and reports back through
 * onSuccess and onError. refresh sets the page back to 1 and reloads. onSuccess clears the list on
 * page 1 and appends otherwise, then either redraws it through the adapter or, for an empty page,
 * shows a no-more-data toast. onVisibilityChanged starts an automatic refresh while the list is
 * empty, and shows or hides the VIP tip from the stored login flag and VIP status. The fragment
 * registers with ObserverRegistry when its layout id is requested and unregisters in
 * onDestroyView.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.activity.ActivityMessageListAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.callback.Refreshable;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;
import com.dallatec.thinkbridge.privatebridge.myview.WrapContentHeightViewPager;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.presenter.ActivityPagePresenter;
import com.dallatec.thinkbridge.privatebridge.utils.ObserverRegistry;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.ActivityDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.ScanActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the activity list with pull-to-refresh, the my-activities and scan entries, and the VIP
 * tip. List responses come from ActivityPagePresenter.
 */
@SuppressLint("ValidFragment")
public class ActivityFragment extends BaseFragment implements ResultCallback<MessageBean<CollectionList<List<ActivityInfoBean>>>>, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, Refreshable {
    /**
     * Created in initView and detached and set to null in onDestroyView, so it exists only while
     * the view does.
     */
    private ActivityPagePresenter presenter;
    /**
     * The one list the adapter receives both at creation and in setNewData; onItemClick indexes it
     * by adapter position, so the two must stay the same list.
     */
    List<ActivityInfoBean> activities;
    private ActivityMessageListAdapter adapter;
    @BindView(R.id.recycler)
    MyRecyclerView activityRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabs)
    LinearLayout tabs;
    Unbinder unbinder;
    @BindView(R.id.open_myactivity)
    LinearLayout openMyactivity;
    @BindView(R.id.activity_signin)
    LinearLayout activitySignin;
    /**
     * One-based page number passed to the presenter. onSuccess treats page 1 as a reload that
     * replaces the list.
     */
    int page = 1;
    private WrapContentHeightViewPager viewPager;
    /**
     * Latches once the tip has been shown, so later visibility changes while logged in skip
     * reading the status again. A logged-out check resets it.
     */
    private boolean vipTipShown;
    private String vipStatus;
    @BindView(R.id.vip_tip_view)
    TipView vipTipView;

    /**
     * Results arrive asynchronously through onSuccess or onError, which both read the page value
     * current at that time.
     */
    final void loadPage() {
        presenter.loadPage(page);
    }

    private boolean isLoggedIn() {
        return PrefsUtil.getBoolean("islogin", false);
    }

    /**
     * The adapter is built lazily on the first non-empty result and gets the item click listener
     * then. Later calls only hand the same list to setNewData. Both refresh and load-more
     * indicators are ended, because either gesture can lead here.
     */
    private void showActivities() {
        if (adapter == null) {
            adapter = new ActivityMessageListAdapter(R.layout.item_activity, activities, true);
            activityRecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.setNewData(activities);
        }
        tabs.setBackgroundColor(Color.parseColor("#e8eaf2"));
        tabs.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        // Registration happens each time the layout id is requested. The matching unregister is in
        // onDestroyView.
        ObserverRegistry.getInstance().register(this);
        return R.layout.fragment_activity;
    }

    @Override
    protected void initView() {
        presenter = new ActivityPagePresenter(this);
        // activities must be non-null before onVisibilityChanged or onSuccess run, because both
        // read it without a null check.
        activities = new ArrayList<>();
        activityRecycler.setLayoutManager(new LinearLayoutManager(activity));
        activityRecycler.setHasFixedSize(true);
        activityRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshListener(new ActivityRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ActivityLoadMoreListener(this));
        openMyactivity.setOnClickListener(new ActivityMineClickListener(this));
        activitySignin.setOnClickListener(new ActivityScanClickListener(this));
    }

    @Override
    protected void initData() {

    }

    /**
     * Reruns the visibility check as if the fragment had just been added. An empty list then
     * refreshes and the VIP tip state is evaluated again.
     */
    public void resetFlags() {
        onVisibilityChanged(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the VIP tip is handled; it receives this listener only while the tip is being
        // shown.
        if (id == R.id.vip_tip_view) {
            vipTipView.hideAnimated();
            startActivity(new Intent(activity, MyVipEquityActivity.class));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        // Balances the register call in getLayoutId.
        ObserverRegistry.getInstance().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showToastBottom(message);
        // Rolls back the page so the same page can be requested again, e.g. a failed page 3 leaves
        // page at 2. Page 1 never goes below 1.
        if (page > 1) {
            page--;
        }
        // Both indicators are ended because the failed request may have come from either a refresh
        // or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, ActivityDetailsActivity.class);
        // The position maps straight into activities because the adapter shows that same list.
        intent.putExtra("id", activities.get(position).getId());
        intent.putExtra("isFlag", true);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 2:
                // Request code 2 opens the scanner only when the first result is granted. An empty
                // results array, which Android delivers for an interrupted request, is treated as
                // denied and shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(activity, ScanActivity.class));
                } else {
                    ToastUtil.showToastBottom("您没有开启权限");
                }
                break;
        }
    }

    @Override
    public void refresh() {
        page = 1;
        loadPage();
    }

    @Override
    protected void onVisibilityChanged(boolean isAdd) {
        // Only an add with no loaded data triggers autoRefresh, which animates the layout and
        // fires its refresh listener. Returning to a filled list keeps its contents.
        if (isAdd && activities.size() == 0) {
            refreshLayout.autoRefresh();
        }
        if (isLoggedIn()) {
            if (vipTipShown) return;
            // A missing status defaults to "1". Only "2" hides the tip and removes its click
            // listener; every other value shows it and sets the latch.
            vipStatus = PrefsUtil.getString("user_vip_status", "1");
            if (vipStatus.equals("2")) {
                vipTipView.hideAnimated();
                vipTipView.setOnClickListener(null);
            } else {
                vipTipShown = true;
                vipTipView.showVipBackground();
                vipTipView.setOnClickListener(this);
            }
        } else {
            vipTipShown = false;
            vipTipView.hideAnimated();
        }
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<List<ActivityInfoBean>>> listMessageBean) {
        // A response with null data is ignored.
        if (listMessageBean.getData() != null) {
            List<ActivityInfoBean> activity = listMessageBean.getData().getList();
            // Page 1 replaces the old contents; later pages append, e.g. 10 items on page 1 and 10
            // on page 2 give 20 rows.
            if (page == 1) {
                activities.clear();
            }
            activities.addAll(activity);
            // An empty page ends refreshing and loading with g() and b() and a toast, and only
            // notifies the adapter instead of redrawing the list.
            if (activity.size() == 0) {
                ToastUtil.showToastBottom("没有更多数据");
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            } else {
                showActivities();
            }
        }
    }
}
