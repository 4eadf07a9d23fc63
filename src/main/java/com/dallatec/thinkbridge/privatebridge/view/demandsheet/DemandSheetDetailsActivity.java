/*
 * Shows one demand sheet's details and its resource list, and lets the user edit, submit, withdraw
 * or delete the sheet, or delete selected resources. All four presenters are built with this
 * activity as their ResultCallback, so every request ends in the same onSuccess or onError. The
 * pageState and isDeleting fields record which request was sent, and they decide how onSuccess
 * handles the response. A detail load leaves pageState at 1, so the bottom button then submits;
 * entering manage mode sets it to 2, so the same button deletes the whole sheet. The text buffer
 * and parameter map come from MyApplication and are reset around each use.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v2.WaitDialog;
import com.kongzue.dialog.v2.CustomDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.demandsheet.DemandSheetResourcesAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetDetailPresenter;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetSubmitPresenter;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetDeletePresenter;
import com.dallatec.thinkbridge.privatebridge.demand.DemandSheetWithdrawPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.ExpandableTextView;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.MyScrollView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetBean;
import com.dallatec.thinkbridge.privatebridge.pojo.demandsheet.DemandSheetDetailsResource;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.DateUtils;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DemandSheetDetailsActivity extends BaseActivity implements ResultCallback<Object>, View.OnClickListener {

    @BindView(R.id.demandsheet_details_describe)
    TextView demandsheetDetailsDescribe;
    @BindView(R.id.recycler)
    MyRecyclerView recycler;
    @BindView(R.id.customtitlebar)
    CustomTitleBar customtitlebar;
    @BindView(R.id.demandsheet_details_title)
    TextView demandsheetDetailsTitle;
    @BindView(R.id.demandsheet_details_submit_time)
    TextView demandsheetDetailsSubmitTime;
    @BindView(R.id.demandsheet_details_status_textview)
    TextView demandsheetDetailsStatusTextview;
    @BindView(R.id.demandsheet_details_delete_order)
    TextView demandsheetDetailsDeleteOrder;
    @BindView(R.id.demandsheet_details_status_rela)
    RelativeLayout demandsheetDetailsStatusRela;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.myscrollview)
    MyScrollView myscrollview;
    @BindView(R.id.submit_demandsheet)
    TextView submitDemandsheet;
    @BindView(R.id.demandsheet_details_edit)
    TextView demandsheetDetailsEdit;
    @BindView(R.id.expandable_textview)
    ExpandableTextView expandableTextview;
    @BindView(R.id.demandsheet_resource_title)
    TextView demandsheetResourceTitle;
    @BindView(R.id.lin)
    LinearLayout fram;
    /**
     * Backing list handed to the adapter; onSuccess clears and refills this same instance, and a
     * finished resource deletion clears it before the reload.
     */
    List<DemandSheetDetailsResource> resources = new ArrayList<>();
    /**
     * 是否可管理、提交资源
     */
    private boolean isItemType;
    /**
     * Cached empty view; getEmptyView inflates it once and returns the same instance afterwards.
     */
    private View nullDataView;
    private DemandSheetDetailPresenter detailPresenter;
    DemandSheetResourcesAdapter resourcesAdapter;
    private DemandSheetSubmitPresenter submitPresenter;
    private CustomDialog popupDialog;
    /**
     * Status code of the last loaded sheet; 1 makes the delete-order button open the withdraw
     * dialog instead of the delete confirmation.
     */
    private int status;
    /**
     * Id, name and description from the last detail response; the id feeds every later submit,
     * withdraw, delete and reload, and the name and description prefill the edit screen.
     */
    private String demandSheetId;
    private String demandSheetName;
    private String demandSheetDesc;
    /**
     * Created on the first dialog and reused for later ones; onDestroy drops it.
     */
    private CustomDialog.BindView signOutCallback;
    /**
     * 页面状态：0：刷新，加载；1：提交；2：删除，3撤回
     */
    private int pageState = 0;
    /**
     * 是否是删除操作
     */
    boolean isDeleting = false;
    /**
     * 是否展开
     */
    private boolean descExpanded = true;

    /**
     * Inflates a fresh dialog view each time but reuses one binder. The goon_authincation case in
     * onClick then deletes either the selected resources or the whole sheet, depending on
     * isDeleting.
     */
    private void showSignOutDialog() {
        View viewDialog = LayoutInflater.from(this)
                .inflate(R.layout.not_authincation_signout, null);
        if (signOutCallback == null) signOutCallback = new DemandSheetConfirmDialogBinder(this);
        popupDialog = CustomDialog.build(DemandSheetDetailsActivity.this, viewDialog, signOutCallback);
        popupDialog.showDialog();
    }

    /**
     * Text, button and tab strip are chosen from isItemType only on the first call, so isItemType
     * must already be read from the intent, as initListeners does before its first call.
     */
    private View getEmptyView() {
        if (nullDataView == null) {
            nullDataView = LayoutInflater.from(this).inflate(R.layout.demandsheet_resource_nulldata_layout, null);
            Button button = nullDataView.findViewById(R.id.demandsheet_resource_nulldata_btn);
            TextView textView = nullDataView.findViewById(R.id.title);
            LinearLayout linearLayout = nullDataView.findViewById(android.R.id.tabs);
            if (isItemType) {
                textView.setText("您还没有添加资源，赶紧去查找吧~");
                button.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
                button.setOnClickListener(this);
            } else {
                textView.setText("您没有添加资源");
                button.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
            }
        }
        return nullDataView;
    }

    /**
     * 复用的文本缓冲
     */
    private StringBuffer textBuffer = MyApplication.logBuffer;

    /**
     * 收集选中的id
     *
     * @return 是否有选中项
     */
    private boolean collectSelectedIds() {
        // Appends each selected id plus a comma, e.g. ids 3 and 7 give "3,7,", to the emptied
        // buffer. Returns false when nothing is selected.
        textBuffer.setLength(0);
        boolean inRange = false;
        for (int i = 0; i < resources.size(); i++) {
            if (resources.get(i).isState()) {
                textBuffer.append(resources.get(i).getId()).append(",");
                inRange = true;
            }
        }
        return inRange;
    }

    /**
     * 刷新视图
     */
    private void refreshViewState() {
        // isItemType true hides the status row and its separator, shows the submit button and
        // labels the right title button 管理; false shows the status row and leaves the right button
        // invisible with empty text.
        view.setVisibility(isItemType ? View.GONE : View.VISIBLE);
        demandsheetDetailsStatusRela.setVisibility(isItemType ? View.GONE : View.VISIBLE);
        submitDemandsheet.setVisibility(isItemType ? View.VISIBLE : View.GONE);
        // 隐藏管理按钮
        customtitlebar.getTitleBarRightBtn().setVisibility(!isItemType ? View.INVISIBLE : View.VISIBLE);
        customtitlebar.getTitleBarRightBtn().setText(isItemType ? "管理" : "");
    }

    private CustomDialog.BindView withdrawCallback;
    EditText withdrawReasonEdit;
    /**
     * Filled from withdrawReasonEdit when choice 3 is confirmed, then sent by the withdraw
     * presenter.
     */
    String withdrawReason;

    private DemandSheetWithdrawPresenter withdrawPresenter;

    /**
     * The dialog is built non-cancelable, so it closes through the confirm or cancel case in
     * onClick.
     */
    private void showWithdrawDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_demandsheet_layout, null);
        if (withdrawCallback == null) withdrawCallback = new WithdrawDialogBinder(this);
        popupDialog = CustomDialog.build(DemandSheetDetailsActivity.this, view, withdrawCallback).setCanCancel(false);
        popupDialog.showDialog();
    }

    /**
     * Shared parameter map. It is cleared at the start of every onSuccess and onError so keys from
     * one request do not carry into the next.
     */
    private Map<String, String> requestParams = MyApplication.getCache();
    private DemandSheetDeletePresenter deletePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demand_sheet_details;
    }

    @Override
    protected void initData() {
        // Nested scrolling is turned off so the list moves with the enclosing MyScrollView instead
        // of scrolling on its own.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        detailPresenter = new DemandSheetDetailPresenter(this);
        submitPresenter = new DemandSheetSubmitPresenter(this);
        withdrawPresenter = new DemandSheetWithdrawPresenter(this);
        deletePresenter = new DemandSheetDeletePresenter(this);
    }

    @Override
    protected void onPostCreateSetup() {
        // Sends the title bar, submit, edit, delete-order and description clicks to onClick. The
        // adapter calls need resourcesAdapter, so initListeners must have created it before this
        // runs.
        customtitlebar.getTitleBarLeftBtn().setOnClickListener(this);
        submitDemandsheet.setOnClickListener(this);
        customtitlebar.getTitleBarRightBtn().setOnClickListener(this);
        demandsheetDetailsEdit.setOnClickListener(this);
        demandsheetDetailsDeleteOrder.setOnClickListener(this);
        expandableTextview.setOnClickListener(this);
        myscrollview.setOnScrollListener(new ScrollTitleUpdater(this));
        resourcesAdapter.setOnItemClickListener(new DemandSheetItemClickListener(this));
        resourcesAdapter.setOnItemChildClickListener(new DemandSheetItemChildClickListener(this));
    }

    @Override
    protected void initListeners() {
        // Reads the sheet id and isItemType from the starting intent; isItemType has to be set
        // before refreshViewState and getEmptyView use it.
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        isItemType = intent.getBooleanExtra("isItemType", false);
        // 详情
        detailPresenter.loadDemandSheetDetail(id);
        // 管理或者提交
        refreshViewState();
        resourcesAdapter = new DemandSheetResourcesAdapter(R.layout.item_demandsheet_resource_layout, resources);
        recycler.setAdapter(resourcesAdapter);
        resourcesAdapter.setEmptyView(getEmptyView());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // After this, resources is null, so no later callback may touch the list.
        detailPresenter.detachView();
        submitPresenter.detachView();
        withdrawPresenter.detachView();
        deletePresenter.detachView();
        resources.clear();
        resources = null;
        signOutCallback = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload only when the edit screen started below returns AppConstants.defaultType.
        // Manage mode ends first, so the labels match pageState again. pageState 0 with
        // isDeleting false makes onSuccess parse the response as detail data.
        if (AppConstants.startPage == requestCode) {
            if (AppConstants.defaultType == resultCode) {
                customtitlebar.getTitleBarRightBtn().setText("管理");
                submitDemandsheet.setText("提交需求单");
                resourcesAdapter.setShowAction(false);
                demandsheetDetailsEdit.setVisibility(View.GONE);
                // 重新加载详情
                pageState = 0;
                detailPresenter.loadDemandSheetDetail(demandSheetId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One handler for the screen's views, the empty view's button and both dialogs' buttons,
        // chosen by view id.
        switch (v.getId()) {
            // 标题栏左按钮
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.demandsheet_details_delete_order:
                // Status 1 (待受理) opens the withdraw dialog. Any other status asks to delete the
                // whole sheet: isDeleting false leads to type 1 in the goon_authincation case.
                // onSuccess hides this button for status 2.
                if (status == 1) {
                    //撤回
                    showWithdrawDialog();
                } else {
                    isDeleting = false;
                    showSignOutDialog();
                }
                break;
            case R.id.demandsheet_details_edit:
                // Opens the edit screen with the current name and description; onActivityResult
                // reloads when it returns AppConstants.defaultType.
                Intent intent3 = new Intent(this, AddDemandSheetActivity.class);
                intent3.putExtra("name", demandSheetName);
                intent3.putExtra("desc", demandSheetDesc);
                intent3.putExtra("isEdit", true);
                intent3.putExtra("id", demandSheetId);
                startActivityForResult(intent3, AppConstants.startPage);
                break;
            // 标题栏右按钮
            case R.id.title_bar_right:
                // The button label doubles as the mode flag: "管理" means selection mode is off.
                // Entering selection mode sets pageState 2. Leaving it sets isDeleting. If nothing
                // is selected, the labels revert, pageState becomes 1 and nothing is deleted.
                Button titleBarRightBtn = customtitlebar.getTitleBarRightBtn();
                String text = titleBarRightBtn.getText().toString();
                if (text.equals("管理")) {
                    titleBarRightBtn.setText("完成");
                    submitDemandsheet.setText("删除需求单");
                    // 显示选择按钮
                    resourcesAdapter.setShowAction(true);
                    pageState = 2;
                } else {
                    isDeleting = true;
                    boolean collectSelectedIds = collectSelectedIds();
                    if (collectSelectedIds) {
                        showSignOutDialog();
                    } else {
                        // 放弃删除
                        pageState = 1;
                        titleBarRightBtn.setText("管理");
                        submitDemandsheet.setText("提交需求单");
                        resourcesAdapter.setShowAction(false);
                    }
                }
                // Uses the label read before this click, so the edit button appears only on
                // entering manage mode and hides again on leaving it.
                demandsheetDetailsEdit.setVisibility(text.equals("管理") ? View.VISIBLE : View.GONE);
                break;
            // 提交或者删除
            case R.id.submit_demandsheet:
                // pageState 1, set by a detail load, submits the sheet. Any other state asks to
                // delete the whole sheet. For example, after entering manage mode pageState is 2
                // and the button reads 删除需求单.
                if (pageState == 1) {
                    submitPresenter.submitDemandSheet(demandSheetId);
                } else {
                    isDeleting = false;
                    showSignOutDialog();
                }
                break;
            // 未认证对话框
            case R.id.not_authincation:
                // Cancelling empties the shared buffer, so ids collected for deletion are not
                // reused by a later request.
                textBuffer.setLength(0);
                popupDialog.doDismiss();
                break;
            case R.id.goon_authincation:
                popupDialog.doDismiss();
                // isDeleting true means the selected resources are deleted. pageState 0 makes
                // onSuccess reload the details afterwards instead of leaving the screen.
                if (isDeleting) {
                    pageState = 0;
                    resourcesAdapter.setShowAction(false);
                    customtitlebar.getTitleBarRightBtn().setText("管理");
                    submitDemandsheet.setText("提交需求单");
                    String ids = textBuffer.toString();
                    requestParams.put("type", "2");
                    // Drops the trailing comma that collectSelectedIds leaves, e.g. "3,7," becomes
                    // "3,7".
                    requestParams.put("id", ids.substring(0, ids.lastIndexOf(",")));
                    textBuffer.setLength(0);
                    deletePresenter.deleteDemandSheet(requestParams);
                } else {
                    // pageState 2 makes onSuccess show 删除成功 and open the list screen; type 1 with
                    // demand_id names the whole sheet.
                    pageState = 2;
                    requestParams.put("type", "1");
                    requestParams.put("demand_id", demandSheetId);
                    deletePresenter.deleteDemandSheet(requestParams);
                }
                break;

            // 空视图中的查找资源btn
            case R.id.demandsheet_resource_nulldata_btn:
                // Opens the main screen on its home tab, passing the index both as an extra and
                // through BundleStore.
                Intent intent2 = new Intent(DemandSheetDetailsActivity.this, MainActivity.class);
                intent2.putExtra("index", R.id.home_radio);
                BundleStore.putInt("index", 0);
                startActivity(intent2);
                break;
            case R.id.expandable_textview:
                // Flips the stored state and redraws the stored plain-text description with it.
                descExpanded = !descExpanded;
                expandableTextview.setTextWithExpandState(htmlDescription, descExpanded);
                break;
            case R.id.dialog_withdraw_demandsheet_confirm:
                // 0 means no reason was picked. Choice 3 also needs typed text, which becomes
                // withdrawReason; any other choice sends withdrawReason as it stands.
                if (withdrawChoice == 0) {
                    ToastUtil.showToastBottom("请选择撤回原因");
                    return;
                }
                if (withdrawChoice == 3) {
                    withdrawReason = withdrawReasonEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(withdrawReason)) {
                        ToastUtil.showToastBottom("请填写撤回原因~");
                        return;
                    }
                }
                // pageState 3 makes onSuccess open the list screen without a toast.
                pageState = 3;
                withdrawPresenter.withdrawDemandSheet(demandSheetId, withdrawReason);
                popupDialog.doDismiss();
                break;
            case R.id.dialog_withdraw_demandsheet_cancel:
                // Resets the choice so the next withdraw dialog starts with no reason picked.
                withdrawChoice = 0;
                popupDialog.doDismiss();
                break;
        }
    }

    @Override
    public void onError(String error) {
        requestParams.clear();
        ToastUtil.showToastBottom(error);
        WaitDialog.dismiss();
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
        myscrollview.setVisibility(View.VISIBLE);
    }

    /**
     * 选中的撤回原因
     */
    int withdrawChoice = 0;

    @Override
    public void onSuccess(Object object) {

        // 清空参数
        requestParams.clear();
        if (pageState == 1) {
            ToastUtil.showToastBottom("提交成功，稍后会有人员和您联系~");
            DemandSheetDetailsActivity.this.startActivity(new Intent(this, DemandSheetActivity.class));
            return;
        } else if (pageState == 3) {
            DemandSheetDetailsActivity.this.startActivity(new Intent(this, DemandSheetActivity.class));
            return;
        } else if (pageState == 2) {
            ToastUtil.showToastBottom("删除成功");
            DemandSheetDetailsActivity.this.startActivity(new Intent(this, DemandSheetActivity.class));
            return;
        } else if (isDeleting && this.pageState == 0) {
            this.isDeleting = false;
            this.resources.clear();
            this.detailPresenter.loadDemandSheetDetail(demandSheetId);
            return;
        }
        // From here the response must be a MessageBean whose data is a CollectionList, or the
        // casts throw ClassCastException; pageState 1 makes the bottom button submit next.
        pageState = 1;
        MessageBean res = (MessageBean) object;
        DemandSheetBean desc = (DemandSheetBean) ((CollectionList) res.getData()).getInfo();
        List<DemandSheetDetailsResource> resource = ((CollectionList) res.getData()).getResource();
        resources.clear();
        resources.addAll(resource);
        // The adapter receives the same list instance that resources refers to.
        resourcesAdapter.setNewData(resources);
        recycler.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // An empty list shows the empty view on a darker background and hides the resources
        // heading; otherwise the heading shows on a lighter background.
        if (resources.size() == 0) {
            resourcesAdapter.setEmptyView(getEmptyView());
            demandsheetResourceTitle.setVisibility(View.GONE);
            fram.setBackgroundColor(Color.parseColor("#EFEEEC"));
        } else {
            demandsheetResourceTitle.setVisibility(View.VISIBLE);
            fram.setBackgroundColor(Color.parseColor("#f8f8f8"));
        }

        // The id from the response replaces the intent's id and is used by every later request.
        demandSheetId = desc.getId();
        // 储存需求单名称、描述
        demandSheetName = desc.getName();
        demandSheetDesc = desc.getDesc();
        demandsheetDetailsTitle.setText(demandSheetName);
        // The shared buffer is emptied first. Every use below ends with setLength(0).
        textBuffer.setLength(0);
        textBuffer.append("提交日期:")
                .append(DateUtils.formatTimestamp(desc.getCreate_time(), "yyyy-MM-dd"));
        demandsheetDetailsSubmitTime.setText(textBuffer.toString());
        textBuffer.setLength(0);
        textBuffer.append("<font color=\"#999999\">需求描述:</font>").append(demandSheetDesc);
        // Converting the parsed HTML back to a String keeps only its text, so htmlDescription is
        // plain text with the 需求描述: prefix.
        htmlDescription = Html.fromHtml(textBuffer.toString()).toString();
        expandableTextview.setTextWithExpandState(htmlDescription, descExpanded);
        textBuffer.setLength(0);
        // The status must be a decimal integer string, or parseInt throws NumberFormatException.
        status = Integer.parseInt(desc.getStatus());
        String textStatus = getStatusText(status);
        textBuffer.append("状态: ").append("<font color=\"#D33E42\">").append(textStatus).append("</font>");
        demandsheetDetailsStatusTextview.setText(Html.fromHtml(textBuffer.toString()));
        textBuffer.setLength(0);
        // Status 2 hides the delete-order button. Status 1 relabels it 撤回, which onClick routes to
        // the withdraw dialog. Other statuses show it with its existing text.
        if (status == 2) {
            demandsheetDetailsDeleteOrder.setVisibility(View.GONE);
        } else if (status == 1) {
            demandsheetDetailsDeleteOrder.setText("撤回");
            demandsheetDetailsDeleteOrder.setVisibility(View.VISIBLE);
        } else {
            demandsheetDetailsDeleteOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 需求描述文本
     */
    private String htmlDescription;

    /**
     * Maps status codes 1 to 7 to their labels; any other code yields null.
     */
    private String getStatusText(int status) {
        String textStatus = null;
        switch (status) {
            case 1:
                textStatus = "待受理";
                break;
            case 2:
                textStatus = "已受理";
                break;
            case 3:
                textStatus = "已拒绝";
                break;
            case 4:
                textStatus = "已完成";
                break;
            case 5:
                textStatus = "已评价";
                break;
            case 6:
                textStatus = "已终止";
                break;
            case 7:
                textStatus = "已撤回";
                break;
        }
        return textStatus;
    }

    @Override
    public void onRequestStart() {
        // Shows a blocking wait dialog that onComplete or onError closes.
        WaitDialog.show(this, "载入中...");
    }
}
