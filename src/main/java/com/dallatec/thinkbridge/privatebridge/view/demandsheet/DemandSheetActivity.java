/*
 * Shows the user's demand sheets in two tabs, drafts and submitted, backed by one list that the
 * adapter displays and that two presenters refill page by page through onSuccess. currentTab picks
 * the presenter, and pendingPage and submittedPage give the page for each; a page of 1 replaces
 * the list instead of appending to it. On the first load both tabs are fetched in turn so each
 * title can show a count, while only the draft items stay in the list. A first-time prompt,
 * remembered in PrefsUtil under "isThisOpen", can hold back loading until the user answers it.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.kongzue.dialog.v2.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.demandsheet.DemandSheetListAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetListPresenter;
import com.dallatec.thinkbridge.privatebridge.demand.SubmittedDemandSheetPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求对话单
 */
public class DemandSheetActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, ResultCallback<MessageBean<CollectionList<List<DemandSheetBean>>>> {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recycler)
    MyRecyclerView recycler;
    /**
     * Titles are shown with a count appended, e.g. "需求单(3)".
     */
    private String[] tabTitles = {"需求单", "已提交"};
    List<DemandSheetBean> demandSheets = new ArrayList<>();
    DemandSheetListAdapter listAdapter;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customtitlebar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_demandsheet_image)
    ImageView addDemandsheetImage;
    int currentTab = 0;
    private View emptyView;
    private WaitDialog loadingDialog;
    private CustomDialog.BindView dialogCallback;
    private CustomDialog dialog;
    /**
     * This is MyApplication.logBuffer, so every use resets it to length 0 before and after
     * building a title.
     */
    private StringBuffer tabTitleBuffer = MyApplication.logBuffer;
    TextView tabTitleView;
    /**
     * Page numbers for the draft and submitted requests; onNewIntent resets both to 1.
     */
    int pendingPage = 1;
    int submittedPage = 1;
    /**
     * Read for the detail screen's "isItemType" extra and for the empty view's text and button.
     */
    boolean isDraftTab = true;
    /**
     * Stays true until the submitted-tab response of the initial two-request sequence arrives.
     */
    private boolean isFirstLoad = true;
    private DemandSheetListPresenter listPresenter;
    private SubmittedDemandSheetPresenter submittedPresenter;
    /**
     * Records whether the first-time prompt has been answered; it also decides whether the add
     * dialog can be cancelled.
     */
    boolean isThisOpen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demandsheet;
    }

    private void showAddDialog() {
        View dialogCustomView = LayoutInflater.from(this).inflate(R.layout.dialog_demandsheet_layout, null);
        // The binder is created once; each show inflates a new view and replaces the dialog field,
        // which the close, yes and no clicks dismiss.
        if (dialogCallback == null) {
            dialogCallback = new OpenDemandSheetDialogBinder(this);
        }
        dialog = CustomDialog.build(this, dialogCustomView, dialogCallback);
        // Until the prompt has been answered the dialog cannot be cancelled, so the user must pick
        // an option.
        if (isThisOpen) {
            dialog.setCanCancel(true);
        } else {
            dialog.setCanCancel(false);
        }

        dialog.showDialog();

    }

    /**
     * 根据不同的下标，加载不同标题下的数据
     */
    final void loadCurrentPage() {
        // Tab 0 loads draft sheets at pendingPage; any other value loads submitted sheets at
        // submittedPage.
        if (currentTab == 0) {
            listPresenter.loadDemandSheetList(pendingPage);
        } else {
            submittedPresenter.loadSubmittedDemandSheets(submittedPage);
        }
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<List<DemandSheetBean>>> responses) {
        CollectionList<List<DemandSheetBean>> data = responses.getData();
        List<DemandSheetBean> info = data.getInfo();
        //防止重复加载
        if (currentTab == 0 && pendingPage == 1) {
            demandSheets.clear();
        }
        // On the submitted tab, a page-1 response replaces the list, except during the first load,
        // whose submitted response is only counted.
        if (currentTab == 1 && submittedPage == 1) {
            if (!isFirstLoad) {
                demandSheets.clear();
            }
        }
        recycler.setBackgroundColor(getResources().getColor(R.color.layoutColor));
        tabTitleBuffer.setLength(0);
        // Worked first load: the draft response arrives with currentTab 0, so currentTab becomes
        // 1, the submitted request starts, and the drafts are added below. When the submitted
        // response arrives, currentTab returns to 0, isFirstLoad ends, and only tab 1's title is
        // set, e.g. "已提交(2)" for two items, without touching the list.
        if (isFirstLoad) {
            if (currentTab != 0) {
                currentTab = 0;
                isFirstLoad = false;
                TabLayout.Tab tabAt1 = tablayout.getTabAt(1);
                tabTitleView = (TextView) tabAt1.getCustomView().findViewById(R.id.tablayout_title);
                tabTitleBuffer.append(tabTitles[1])
                        .append("(")
                        .append(info.size())
                        .append(")");
                tabTitleView.setText(tabTitleBuffer.toString());
                tabTitleBuffer.setLength(0);
                return;
            } else {
                currentTab = 1;
                loadCurrentPage();
            }
        }
        // Items are appended after any page-1 clear, so later pages add to those already shown,
        // and the selected tab's title shows the total, e.g. 10 loaded plus 5 gives 15.
        demandSheets.addAll(info);
        int selectedTabPosition = tablayout.getSelectedTabPosition();
        TabLayout.Tab tabAt = tablayout.getTabAt(selectedTabPosition);
        tabTitleView = (TextView) tabAt.getCustomView().findViewById(R.id.tablayout_title);
        tabTitleBuffer.append(tabTitles[selectedTabPosition])
                .append("(")
                .append(demandSheets.size())
                .append(")");
        tabTitleView.setText(tabTitleBuffer.toString());
        tabTitleBuffer.setLength(0);
        // An empty list hides the add icon, shows the empty view on white and disables load-more.
        if (demandSheets.size() == 0) {
            addDemandsheetImage.setVisibility(View.GONE);
            listAdapter.setNewData(demandSheets);
            listAdapter.setEmptyView(createEmptyView());
            recycler.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
            // A non-empty list with an empty page means paging has reached the end: a toast shows,
            // both refresh indicators stop, and the adapter is not refreshed.
            if (info.size() == 0) {
                ToastUtil.showToastBottom("没有更多数据");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                return;
            } else {
                addDemandsheetImage.setVisibility(View.VISIBLE);
                listAdapter.setNewData(demandSheets);
            }
        }

    }

    @Override
    public void onComplete() {
        // The static WaitDialog.dismiss matches the static show in onRequestStart.
        WaitDialog.dismiss();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onPostCreateSetup() {
        customtitlebar.getTitleBarLeftBtn().setOnClickListener(this);
        customtitlebar.getTitleBarRightBtn().setOnClickListener(this);
        addDemandsheetImage.setOnClickListener(this);
        // Tab changes, pull-to-refresh and load-more are each handled by a listener class holding
        // this activity.
        tablayout.addOnTabSelectedListener(new DemandSheetTabListener(this));
        refreshLayout.setOnRefreshListener(new DemandSheetRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new DemandSheetLoadMoreListener(this));
    }

    @Override
    protected void initData() {
        // The two tabs are added here; initListeners looks them up by index 0 and 1 to set their
        // custom title views.
        tablayout.addTab(tablayout.newTab().setText(tabTitles[0]));
        tablayout.addTab(tablayout.newTab().setText(tabTitles[1]));
        listPresenter = new DemandSheetListPresenter(this);
        submittedPresenter = new SubmittedDemandSheetPresenter(this);

    }

    @Override
    protected void initListeners() {

        tabTitleBuffer.setLength(0);
        // Every tab gets the custom title layout at size 14 with a count of the current list size,
        // "需求单(0)" and "已提交(0)" while the list is empty; tab 0 is also styled as selected, with
        // colour, bold text and its underline shown.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tablayout_title_layout);
            TextView tabTitle = (TextView) tabAt.getCustomView().findViewById(R.id.tablayout_title);
            tabTitle.setTextSize(14);
            tabTitleBuffer.append(tabTitles[i])
                    .append("(")
                    .append(demandSheets.size())
                    .append(")");
            if (i == 0) {
                tabTitle.setSelected(true);
                View tabTitleLine = tabAt.getCustomView().findViewById(R.id.tablayout_title_line);
                tabTitle.setTextColor(Color.parseColor("#E65325"));
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTitleLine.setVisibility(View.VISIBLE);
                tabTitle.setText(tabTitleBuffer.toString());
            } else {
                tabTitle.setText(tabTitleBuffer.toString());
            }
            tabTitleBuffer.setLength(0);
        }
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the demandSheets list, and setNewData in onSuccess hands it the same
        // list object.
        listAdapter = new DemandSheetListAdapter(R.layout.item_demandsheet_layout, demandSheets);
        recycler.setAdapter(listAdapter);
        listAdapter.setEmptyView(createEmptyView());
        recycler.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        listAdapter.setOnItemClickListener(this);
        // A false or absent "isThisOpen" preference shows the prompt and skips loading; the
        // prompt's no button triggers the load instead.
        isThisOpen = PrefsUtil.getBoolean("isThisOpen", false);
        if (!isThisOpen) {//如果提示框没有关闭就不加载数据
            showAddDialog();
        } else {
            loadCurrentPage();
        }
    }

    /**
     * 显示空布局
     */
    public View createEmptyView() {
        // Inflated once and cached, so the message and the visibility of its add button follow
        // isDraftTab as it was on the first call.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.error_layout, null);
            ImageView emptyImage = emptyView.findViewById(R.id.error_img);
            emptyImage.setImageResource(R.drawable.demandsheet_nulldata_image);
            TextView textView = emptyView.findViewById(R.id.title);
            String dialogTitle = isDraftTab ? "您还没有添加意向单\n赶快添加一个吧~" : "您还没有提交意向单哦~";
            textView.setText(dialogTitle);
            Button add = emptyView.findViewById(R.id.not_login_btn);
            add.setVisibility(isDraftTab ? View.VISIBLE : View.GONE);
            add.setText("添加需求单");
            add.setOnClickListener(this);
            Resources resources = getResources();
            add.setTextColor(resources.getColor(R.color.color_D33E42));
            Drawable drawable = resources.getDrawable(R.drawable.shape_radius_five_stroke_d33e42);
            add.setBackground(drawable);
        }
        return emptyView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Presenters come from initData, which these calls depend on.
        listPresenter.detachView();
        submittedPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showToastBottom(error);
        WaitDialog.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes demandSheets directly, matching the list the adapter shows.
        DemandSheetBean sheetBean = demandSheets.get(position);
        Intent intent = new Intent(this, DemandSheetDetailsActivity.class);
        intent.putExtra("id", sheetBean.getId());
        intent.putExtra("isItemType", isDraftTab);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.title_bar_right:
                // Re-reads the preference so the dialog's cancel setting reflects an answer given
                // since the screen opened.
                isThisOpen = PrefsUtil.getBoolean("isThisOpen", false);
                showAddDialog();
                break;
            // Close only dismisses the dialog and leaves loading state unchanged.
            case R.id.dialog_demandsheet_close:
                dialog.doDismiss();
                break;
            // Yes and no both record that the prompt was answered; yes opens the add screen, and
            // no loads the current tab, which initListeners skipped.
            case R.id.dialog_this_open_one_demandsheet_yes:
                PrefsUtil.putBoolean2("isThisOpen", true);
                dialog.doDismiss();
                Intent intent = new Intent(this, AddDemandSheetActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_this_open_one_demandsheet_no:
                dialog.doDismiss();
                PrefsUtil.putBoolean2("isThisOpen", true);
                loadCurrentPage();
                break;
            // Both the add icon and the empty view's button open the add screen.
            case R.id.add_demandsheet_image:
            case R.id.not_login_btn:
                Intent intent2 = new Intent(this, AddDemandSheetActivity.class);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent resets both pages to 1, so the reload replaces the list rather than
        // appending to it.
        pendingPage = 1;
        submittedPage = 1;
        loadCurrentPage();
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestStart() {//只有空数据时才显示dialog
        // The wait dialog appears only when nothing is listed yet, so refresh and load-more over
        // existing items show no spinner.
        if (demandSheets.size() != 0) {
            return;
        }
        WaitDialog.show(this, "载入中...");
    }
}
