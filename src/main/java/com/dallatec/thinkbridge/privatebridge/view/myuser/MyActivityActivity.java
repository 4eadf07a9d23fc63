/*
 * Lists the activities the user has signed up for, loading them page by page through
 * ActivityListPresenter with the current pageIndex. Results arrive through the ResultCallback
 * methods: page 1 replaces activityList and later pages append to it. An empty total shows an
 * empty-state panel, and an empty later page only reports that no more data exists. The activity
 * is registered with ObserverRegistry as a Refreshable while alive. Startup, refresh and
 * onNewIntent all run the same requestData call.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v2.WaitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.activity.ActivityMessageListAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.Refreshable;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.presenter3.ActivityListPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.ObserverRegistry;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.ActivityDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MyActivityActivity extends BaseActivity implements ResultCallback<MessageBean<List<ActivityInfoBean>>>, BaseQuickAdapter.OnItemClickListener, Refreshable {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.not_login_btn)
    Button notLoginBtn;
    @BindView(R.id.notlogin_rela)
    RelativeLayout notloginRela;
    @BindView(R.id.recycler)
    MyRecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Owned here and handed to the adapter, so the adapter displays this same list and row
     * positions match its indices.
     */
    private List<ActivityInfoBean> activityList;
    private ActivityListPresenter activityPresenter;
    private ActivityMessageListAdapter adapter;
    /**
     * Page number sent with every request; only page 1 clears the list before adding results. It
     * is package-visible, so other classes in this package can change it.
     */
    int pageIndex = 1;

    @Override
    protected void initData() {
        // activityList must exist before requestData, because onRequestStart reads its size.
        activityList = new ArrayList<>();
        activityPresenter = new ActivityListPresenter(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));

        // The first load runs only after the presenter and layout manager exist.
        requestData();
    }

    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new MyActivityClickListener(this));
        notLoginBtn.setOnClickListener(new MyActivityHomeClickListener(this));
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshListener(new MyActivityRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MyActivityLoadMoreListener(this));
    }

    @Override
    protected int getLayoutId() {
        // Registration happens when the layout id is requested and is undone in onDestroy, keeping
        // the two calls paired.
        ObserverRegistry.getInstance().register(this);
        return R.layout.activity_my_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ObserverRegistry.getInstance().unregister(this);
        // The guard lets onDestroy run even when initData never created the presenter.
        if (activityPresenter != null) {
            activityPresenter.detachView();
        }
    }


    @Override
    public void onRequestStart() {
        //列表为空时才显示加载框
        if (activityList.size() != 0) return;
        WaitDialog.show(this, "加载中···");
    }

    @Override
    public void onError(String message) {
        ToastUtil.showToastBottom(message);
        // Both indicators are stopped because the failed call may have come from either a
        // pull-to-refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    public void onSuccess(MessageBean<List<ActivityInfoBean>> data) {
        // getData must return a list, since addAll on null throws NullPointerException.
        List<ActivityInfoBean> activities = data.getData();

        // For example, page 1 with 3 items leaves 3 in the list; page 2 with 2 more then gives 5.
        if (pageIndex == 1) {
            activityList.clear();
        }
        activityList.addAll(activities);

        refreshLayout.setVisibility(View.VISIBLE);
        notloginRela.setVisibility(View.GONE);
        // Total empty: show the empty-state panel with a sign-up prompt and return before the
        // adapter is touched.
        if (activityList.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            notloginRela.setVisibility(View.VISIBLE);
            notLoginBtn.setText("去报名");
            notLoginBtn.setFocusable(true);
            title.setText("您还没有报名活动，快去报名吧～");
            errorImg.setImageResource(R.drawable.not_activity);
            return;
        } else {
            // The list is non-empty but this page added nothing, so the adapter keeps its current
            // rows.
            if (activities.size() == 0) {
                //没有更多数据刷新完成，隐藏加载
                ToastUtil.showToastBottom("没有更多数据");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                return;
            } else {
                //刷新
                refreshAdapter();
            }
        }

    }


    /**
     * Creates the adapter on the first non-empty result and later passes it the same list again
     * through setNewData. Either path then stops both refresh indicators.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new ActivityMessageListAdapter(R.layout.item_activity, activityList, false);
            recycler.setAdapter(adapter);
            // 设置adapter点击监听
            adapter.setOnItemClickListener(this);
        } else {
            adapter.setNewData(activityList);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        //点击项跳转到活动详情
        Intent intent = new Intent(MyActivityActivity.this, ActivityDetailsActivity.class);
        // Position i indexes activityList directly because the adapter was built on that list.
        intent.putExtra("id", activityList.get(i).getId());
        startActivity(intent);
    }


    @Override
    public void refresh() {
        // Re-requests the current pageIndex rather than resetting it to 1.
        requestData();
    }

    /**
     * 请求当前页的报名活动列表
     */
    final void requestData() {
        activityPresenter.loadActivities(pageIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        requestData();
    }
}
