/*
 * Shows a paged, filterable list of reports and opens a report's PDF, downloading it first when
 * needed. ReportListPresenter feeds the list through onSuccess, onError and onComplete, and the
 * page number only advances after a full batch. The spinner dictionary comes through
 * ReportDictPresenter and a separate callback. A single PopupWindow switches between a
 * confirmation view and a download-progress view, and the loadPending flag makes sure each
 * download starts only once. Progress from Downloader drives the bar and, on finish, opens the
 * file in X5WebFileActivity.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.home.ReportAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter.home.ReportDictPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter.home.ReportListPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.NumberProgressBar;
import com.dallatec.thinkbridge.privatebridge.myview.decoration.LinearDividerItemDecoration;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.ReportDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.home.ReportListEntity;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.download.Downloader;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;
import com.dallatec.thinkbridge.privatebridge.view.bidding.X5WebFileActivity;

import java.util.ArrayList;
import java.util.List;

import com.dallatec.thinkbridge.privatebridge.myview.nice_spinner.NiceSpinner;

/**
 * 简报页
 */

public class ReportActivity extends BaseActivity implements ResultCallback<MessageBean>,Downloader.ProgressCallback,View.OnClickListener{

    @BindView(R.id.recycler_report)
    RecyclerView recyclerReport;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.spinner_1)
    NiceSpinner spinner_1;
    @BindView(R.id.spinner_2)
    NiceSpinner spinner_2;
    ReportListPresenter presenter;
     /**
      * Both type filters start at "0" and are sent unchanged in the first list request.
      */
     String firstTypeId = "0";
     String secondTypeId = "0";
    List<ReportListEntity> reports;
    /**
     * Page of the next list request: it starts at 1, stays the same after a short batch and grows
     * by one after a full batch.
     */
    int page = 1;
    private ReportAdapter adapter;
    @BindView(R.id.title_bar_left)
    Button titleBarLeft;
    private ReportDictPresenter connectionMonitor;
    List<ReportDictEntity.TypeBean> firstSpinnerTypes;
    List<ReportDictEntity.TypeBean> secondSpinnerTypes;
    private Downloader downloader;
    PopupWindow popupWindow;
     View notAuthView;
     View progressView;
     Intent webIntent;
    private NumberProgressBar progressBar;
    /**
     * True when the next showing of the progress view should start a new download. togglePopup
     * clears it once a download starts, and a cancel or a finished download sets it again.
     */
    private boolean loadPending = true;
     String fileName;
     int position;
     String authType;
     String pdfName;
     String downloadDir;
     int reportType;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancelling sets loadPending again so the next showing starts over. It also deletes
            // the partial file at downloadDir/fileName.pdf and puts the confirmation view back as
            // the popup content.
            case R.id.download_cancel:
                downloader.cancel();
                progressBar.setProgress(0);
                loadPending = true;
                FileUtils.deleteIfExists(downloadDir + "/" + fileName + ".pdf");
                popupWindow.dismiss();
                popupWindow.setContentView(notAuthView);
                break;
            // Dismissing first makes isShowing false, so togglePopup takes its show branch and,
            // with progressView now as content, starts the download if one is pending.
            case R.id.goon_authincation:
                popupWindow.dismiss();
                popupWindow.setContentView(progressView);
                togglePopup();
                break;
            case R.id.not_authincation:
                popupWindow.dismiss();
                break;
            case R.id.title_bar_left:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initData() {
        // Sets the download folder, tags the viewer intent with flag report_activity and registers
        // this activity as the downloader's progress callback before wiring the list over the
        // reports list.
        downloadDir = AppConstants.filesDirPath;
        webIntent = new Intent(this, X5WebFileActivity.class);
        webIntent.putExtra("flag", "report_activity");
        downloader = new Downloader();
        downloader.setListener(this);
        reports = new ArrayList<>();
        presenter = new ReportListPresenter(this);
        connectionMonitor = new ReportDictPresenter(new ReportDictCallback(this));
        adapter = new ReportAdapter(reports);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerReport.setLayoutManager(manager);
        recyclerReport.addItemDecoration(new LinearDividerItemDecoration(
                this, R.color.color_e6e6e6, 5));
        recyclerReport.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_layout, null));
        // The dictionary load is sent here and the list load from initListeners. The wait dialog
        // opened below is closed by onComplete.
        connectionMonitor.loadReportDict();
        initPopupWindow();
        WaitDialog.show(context, "加载中···")
                .setCanCancel(true);
    }

    @Override
    protected void initListeners() {
        // The first list request uses the default filters, page 1 and AppConstants.pageSize as the
        // batch size.
        presenter.loadReportList(firstTypeId, secondTypeId, page, AppConstants.pageSize);
    }

    @Override
    protected void onPostCreateSetup() {
        titleBarLeft.setOnClickListener(this);
        spinner_1.setOnSpinnerItemSelectedListener(new ReportFirstSpinnerListener(this));
        spinner_2.setOnSpinnerItemSelectedListener(new ReportSecondSpinnerListener(this));
        refreshLayout.setOnRefreshListener(new ReportRefreshListener(this));
        adapter.setOnLoadMoreListener(new ReportLoadMoreListener(this), recyclerReport);
         adapter.setOnItemClickListener(new ReportItemClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Detaches both presenters and cancels any running download before dropping the popup and
        // downloader references.
        super.onDestroy();
        presenter.detach();
        connectionMonitor.detach();
        downloader.cancel();
        popupWindow = null;
        downloader =null;
    }

    @Override
    public void onError(String errorMessage) {
        refreshLayout.setRefreshing(false);
        if (page == 1) {
            ToastUtil.showToastBottom(errorMessage);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    public void onSuccess(MessageBean messageBean) {
        if (messageBean.getData() == null) {
            return;
        }
        if (messageBean.getData() instanceof BaseListEntity) {
            List<ReportListEntity> lists = ((BaseListEntity) messageBean.getData()).getList();
            refreshLayout.setRefreshing(false);
            if (page == 1) {
                reports.clear();
            }
            adapter.addData(lists);
            // A batch of fewer than 20 items ends load-more. A batch of 20 or more keeps it open
            // and moves the page on: page 1 returning 20 items makes the next load-more ask for
            // page 2.
            if (lists.size() < 20) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                page++;
            }
        }
    }
    //下载过程监听
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onProgress(long len, long total, boolean finish) {
        progressBar.setProgress(0);
        // The percentage is len*100/total cut to an int; for example, 512 of 2048 bytes gives 25.
        int i = (int) (len * 100 / total);
        progressBar.setProgress(i);
        // On finish the flag is set again for the next report, the popup closes, the bar resets,
        // the item at position is redrawn and the file opens in the viewer with its title and
        // pdfName.
        if (finish) {
            loadPending = true;
            popupWindow.dismiss();
            ToastUtil.showToastBottom("下载完成~~");
            progressBar.setProgress(0);
            webIntent.putExtra("title", fileName);
            webIntent.putExtra("pdfName", pdfName);
            adapter.notifyItemChanged(position);
            startActivity(webIntent);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only for requestCode AppConstants.startPage when the first permission is granted.
        // An existing downloadDir/fileName.pdf opens directly. Otherwise reportType 1 starts the
        // download with the progress view, reportType 2 first shows the confirmation view, and any
        // other type shows a network toast.
        if (requestCode == AppConstants.startPage&&grantResults.length > 0&&grantResults[0]== PackageManager.PERMISSION_GRANTED) {
            if (FileUtils.fileExists(downloadDir + "/" + fileName + ".pdf")) {
                webIntent.putExtra("title", fileName);
                webIntent.putExtra("pdfName", pdfName);
                startActivity(webIntent);
            } else {
                if (reportType == 1) {
                    popupWindow.setContentView(progressView);
                    togglePopup();
                } else if(reportType==2){
                    popupWindow.setContentView(notAuthView);
                    togglePopup();
                }else {
                    ToastUtil.showToastBottom("网络异常，请检查网络后重新尝试");
                }
            }
        }
    }
    /**
     * Builds the one popup shared by both content views, starting with the confirmation view. The
     * background drawable together with outside-touchable and focusable lets a touch outside close
     * it, and the confirmation buttons and the download cancel all route to onClick.
     */
    private void initPopupWindow() {
        notAuthView = LayoutInflater.from(this).inflate(R.layout.not_authincation_signout, null, false);
        progressView = LayoutInflater.from(this).inflate(R.layout.download_progressbar_layout, null, false);
        popupWindow = new PopupWindow(notAuthView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);

        TextView title = notAuthView.findViewById(R.id.not_authincation_title);
        title.setVisibility(View.GONE);
        TextView body = notAuthView.findViewById(R.id.not_authincation_body);
        body.setText("文件较大，当前网络为非wifi状态，是否继续查看？");
        body.setTextColor(Color.parseColor("#333333"));
        TextView goon = notAuthView.findViewById(R.id.goon_authincation);
        goon.setText("继续");
        goon.setTextSize(16);
        goon.setTextColor(Color.parseColor("#F94200"));
        TextView cancle = notAuthView.findViewById(R.id.not_authincation);
        cancle.setText("取消");
        cancle.setTextSize(16);
        goon.setOnClickListener(this);
        cancle.setOnClickListener(this);
        progressBar = progressView.findViewById(R.id.download_progressbar);
        progressBar.setProgress(0);
        TextView cancelDownload = progressView.findViewById(R.id.download_cancel);
        cancelDownload.setOnClickListener(this);
    }

    /**
     * Dismisses the popup when it is showing. Otherwise, with the progress view as content, it
     * starts a download only if loadPending is true and then clears the flag, so reopening the
     * view does not start a second download.
     */
    public void togglePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (popupWindow.getContentView() == progressView) {
                if (loadPending) {
                    downloader.downloadWithSuffix(authType, fileName);
                }
                loadPending = false;
            }
            showPopupAt(Gravity.CENTER);
        }
    }

    private void showPopupAt(int gravity) {
        if (!popupWindow.isShowing()) {
            // Shows the popup centered over the content view and dims the activity window to alpha
            // 0.6. ReportPopupDismissListener is attached to handle dismissal each time the popup
            // is shown.
            popupWindow.showAtLocation((View) this.findViewById(android.R.id.content), gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams wl = getWindow().getAttributes();
            wl.alpha = 0.6f;
            getWindow().setAttributes(wl);
            popupWindow.setOnDismissListener(new ReportPopupDismissListener(this));
        } else {
            popupWindow.dismiss();
        }
    }
}
