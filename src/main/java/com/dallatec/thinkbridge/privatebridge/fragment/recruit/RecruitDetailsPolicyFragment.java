/*
 * Shows a recruit's policy list and lets the user open each policy as a PDF, downloading it first
 * when it is not on disk. initView reads the list from the "policy" argument and attaches a
 * PolicyItemClickListener. A row tap leads to resetFlags, which shows one shared popup holding
 * either a mobile-data confirm view or a download progress view. Downloader progress arrives in
 * onProgress, which opens X5WebFileActivity when the download is done, and onDestroyView cancels
 * an unfinished download and deletes its partial file.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitPolicyDataAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.myview.NumberProgressBar;
import com.dallatec.thinkbridge.privatebridge.myview.WrapContentHeightViewPager;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitItemDataBean;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.download.Downloader;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;
import com.dallatec.thinkbridge.privatebridge.view.bidding.X5WebFileActivity;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;

import java.util.List;

/**
 * 描述：  招商详情-政策 Fragment
 */
@SuppressLint("ValidFragment")
public class RecruitDetailsPolicyFragment extends BaseFragment implements View.OnClickListener, Downloader.ProgressCallback {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.company_project_null_body)
    LinearLayout companyProjectNullBody;

    /**
     * Confirm view shown before downloading over mobile data; it is also the popup's first
     * content.
     */
    View signOutView;
    PopupWindow popupWindow;
    private NumberProgressBar downloadProgressBar;
    /**
     * Progress view; while it is the popup's content, resetFlags starts the download.
     */
    View downloadView;

    private RecruitPolicyDataAdapter adapter;
    List<RecruitItemDataBean> policies;

    private Downloader pdfDownloader;
    String policyUrl;
    String policyName;
    String pdfName;
    /**
     * Built once in initView and reused for every open; its title and pdfName extras are
     * overwritten before each start.
     */
    Intent intent;
    boolean shouldRefresh = true;
    /**
     * Folder in which each PDF is checked for and deleted, as saveDir/policyName.pdf.
     */
    String saveDir;
    /**
     * 网络类型： 2,移动网络（流量），1，WiFi网络
     */
    int networkType;

    private WrapContentHeightViewPager viewPager;
    /**
     * True while no download is running; resetFlags starts a download only when this is true.
     */
    private boolean downloadPending = true;
    private boolean downloadFinished = false;
    private List<RecruitItemDataBean> itemList;

    /**
     * Takes the wrapping pager so initView can register this page's view; with no no-argument
     * constructor, lint's ValidFragment check is suppressed above.
     */
    public RecruitDetailsPolicyFragment(WrapContentHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected void initView() {
        viewPager.setViewForPosition(rootView, 1);
        saveDir = AppConstants.filesDirPath;
        intent = new Intent(activity, X5WebFileActivity.class);
        intent.putExtra("flag", "recruit_details_policy_fragment");
        pdfDownloader = new Downloader();
        pdfDownloader.setListener(this);
        // Unchecked cast; if the arguments or the "policy" entry are missing, the size check below
        // throws a NullPointerException.
        policies = (List<RecruitItemDataBean>) getArguments().getSerializable("policy");
        // An empty list shows the placeholder and hides the list, but the adapter is still set
        // either way.
        if (policies.size() == 0) {
            companyProjectNullBody.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        } else {
            companyProjectNullBody.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        }
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // The list scrolls with its parent layout instead of on its own.
        recycler.setNestedScrollingEnabled(false);
        initPopupViews();
        refreshAdapter();
    }

    /**
     * Inflates both popup views and builds one PopupWindow that starts on the confirm view; the
     * fragment handles clicks for continue, cancel and download cancel.
     */
    private void initPopupViews() {
        signOutView = LayoutInflater.from(activity).inflate(R.layout.not_authincation_signout, null, false);
        downloadView = LayoutInflater.from(activity).inflate(R.layout.download_progressbar_layout, null, false);
        popupWindow = new PopupWindow(signOutView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);

        TextView not_authincation_title = signOutView.findViewById(R.id.not_authincation_title);
        // The shared sign-out layout is reused as a confirm dialog, so its title is hidden and its
        // texts are replaced.
        not_authincation_title.setVisibility(View.GONE);
        TextView not_authincation_body = signOutView.findViewById(R.id.not_authincation_body);
        not_authincation_body.setText("文件较大，当前网络为非wifi状态，是否继续查看？");
        not_authincation_body.setTextColor(Color.parseColor("#333333"));
        TextView goon_authincation = signOutView.findViewById(R.id.goon_authincation);
        goon_authincation.setText("继续");
        goon_authincation.setTextSize(16);
        goon_authincation.setTextColor(Color.parseColor("#F94200"));
        TextView not_authincation = signOutView.findViewById(R.id.not_authincation);
        not_authincation.setText("取消");
        not_authincation.setTextSize(16);
        goon_authincation.setOnClickListener(this);
        not_authincation.setOnClickListener(this);
        downloadProgressBar = downloadView.findViewById(R.id.download_progressbar);
        downloadProgressBar.setProgress(0);
        TextView download_cancel = downloadView.findViewById(R.id.download_cancel);
        download_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel on the confirm view only closes the popup.
            case R.id.not_authincation:
                popupWindow.dismiss();
                break;
            // Dismissing first matters: resetFlags then finds the popup closed, so it shows the
            // progress view and starts the download instead of just closing it.
            case R.id.goon_authincation:
                popupWindow.dismiss();
                popupWindow.setContentView(downloadView);
                resetFlags();
                break;
            // Stops the download, resets the state and deletes the partial file, then restores the
            // confirm view as content for the next time.
            case R.id.download_cancel:
                pdfDownloader.cancel();
                downloadProgressBar.setProgress(0);
                downloadPending = true;
                downloadFinished = false;
                FileUtils.deleteIfExists(saveDir + "/" + policyName + ".pdf");
                popupWindow.dismiss();
                popupWindow.setContentView(signOutView);
                break;
        }
    }

    /**
     * 显示或关闭弹窗；弹窗为下载视图时开始下载并更新标志位
     */
    public void resetFlags() {
        // Works as a toggle: a showing popup is only closed, so callers set the content view while
        // the popup is hidden and then call this.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (popupWindow.getContentView() == downloadView) {
                // downloadPending is cleared after the start, so showing the progress view again
                // while a download runs does not restart it.
                if (downloadPending) {
                    pdfDownloader.downloadWithSuffix(policyUrl, policyName);
                }
                downloadPending = false;
                downloadFinished = false;
            }
            showPopupWindow(Gravity.CENTER);
        }
    }

    /**
     * 显示PopupWindow
     *
     * @param gravity gravity
     */
    private void showPopupWindow(int gravity) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Anchored centrally on the activity's content view, and the window is dimmed to 0.6;
            // the dismiss listener set below puts alpha back to 1.
            popupWindow.showAtLocation((View) getActivity().findViewById(android.R.id.content), gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.6f;
            getActivity().getWindow().setAttributes(lp);
            popupWindow.setOnDismissListener(new PolicyDismissListener(this));
        }
    }

    /**
     * 设置适配器
     */
    private void refreshAdapter() {
        // The first call builds the adapter over policies and attaches the row listener; later
        // calls, such as after a finished download, reattach it and refresh.
        if (adapter == null) {
            adapter = new RecruitPolicyDataAdapter(activity, policies);
            recycler.setAdapter(adapter);
            adapter.setItemClickListener(new PolicyItemClickListener(this));
        } else {
            recycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新数据源
     */
    public void updateArguments(Bundle bundle) {
        // Only the stored "policy" entry is rewritten, and not at all without arguments; the
        // loaded policies list stays as it is until initView runs again.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putSerializable("policy", bundle.getSerializable("policy"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A running download is stopped and its partial file removed before the popup goes away.
        if (!downloadPending) {
            pdfDownloader.cancel();
            FileUtils.deleteIfExists(saveDir + "/" + policyName + ".pdf");
            downloadPending = true;
        }
        // These are dropped with the view; initView creates them again.
        adapter = null;
        popupWindow = null;
        pdfDownloader = null;
    }

    @Override
    protected void initData() {
    }

    /**
     * 申请文件读写权限回调
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 允许结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes and denials are ignored; on a grant this repeats the click
        // listener's branching using the fields that listener stored.
        if (requestCode != AppConstants.startPage) {
            return;
        }
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (FileUtils.fileExists(saveDir + "/" + policyName + ".pdf")) {
            shouldRefresh = false;
            intent.putExtra("title", policyName);
            intent.putExtra("pdfName", pdfName);
            startActivity(intent);
        } else {
            if (networkType == NetworkUtils.NETWORK_WIFI) {
                popupWindow.setContentView(downloadView);
                resetFlags();
            } else if (networkType == NetworkUtils.NETWORK_MOBILE) {
                popupWindow.setContentView(signOutView);
                resetFlags();
            } else {
                ToastUtil.showToastBottom("网络异常，请检查网络后重新尝试");
            }
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recruit_details_policy_fragment;
    }

    @Override
    public void onProgress(long current, long max, boolean done) {
        downloadProgressBar.setProgress(0);
        // Long math before the int cast: current 512 and max 2048 give 51200 / 2048 = 25; a max of
        // 0 throws ArithmeticException.
        int p = (int) (current * 100 / max);
        downloadProgressBar.setProgress(p);
        // On completion, downloadPending turns true again so a later tap can download, and the
        // list is refreshed before the viewer opens.
        if (done) {
            downloadPending = true;
            downloadFinished = true;
            popupWindow.dismiss();
            ToastUtil.showToastBottom("下载完成~~");
            downloadProgressBar.setProgress(0);
            intent.putExtra("title", policyName);
            intent.putExtra("pdfName", pdfName);
            refreshAdapter();
            startActivity(intent);
        }
    }

}
