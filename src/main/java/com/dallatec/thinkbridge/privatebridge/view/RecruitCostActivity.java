/*
 * Shows one recruit detail section, chosen by the integer stored under "type" in BundleStore: cost
 * rows built from a serialized bean, lists of leaders or universities, or a list of PDF files. A
 * chosen PDF opens in X5WebFileActivity when it is already in the download directory. Otherwise
 * checkPermissionAndNetwork may first request storage permission, and openOrDownloadPdf then
 * either starts the download at once or asks first in a confirm popup, depending on the network
 * type. One PopupWindow is shared by the confirm view and the progress view. The needDownload flag
 * is read and written by togglePopup, onClick, onProgress and onDestroy to guard against a second
 * concurrent download and to remove partial files.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitCostAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitMainLeaderAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitMainUniversitiesAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitPdfAllAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.NumberProgressBar;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitDetailTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitClimatePdfBean;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.RecyclerViewSpacesItemDecoration;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.download.Downloader;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;
import com.dallatec.thinkbridge.privatebridge.view.bidding.X5WebFileActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitCostActivity extends BaseActivity implements View.OnClickListener, Downloader.ProgressCallback {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(android.R.id.tabs)
    FrameLayout tabs;
    @BindView(R.id.company_project_null_body)
    LinearLayout companyProjectNullBody;
    /**
     * Assigned only in the PDF-list case of initListeners; onProgress refreshes it after a
     * download completes.
     */
    private RecruitPdfAllAdapter pdfAdapter;
    private TextView titleView;
    private List<ExPanableData> dataList;
    /**
     * A single popup serves both dialogs. setContentView swaps between authPopupView and
     * progressPopupView, and togglePopup decides whether to download by checking which one is
     * current.
     */
    private PopupWindow popupWindow;
    private View authPopupView;
    private View progressPopupView;
    private Downloader downloader;
    private String downloadDir;
    private Intent pdfIntent;
    /**
     * False only between starting a download in togglePopup and its completion or cancel.
     * onDestroy reads false as a download still running whose partial file must be deleted.
     */
    private boolean needDownload = true;
    private boolean allowMobileDownload = true;
    private boolean downloadComplete = false;
    /**
     * Last reading from NetworkUtils.getNetworkType. openOrDownloadPdf branches on it: 1
     * downloads at once, 2 asks first, anything else shows an error toast.
     */
    private int networkType2;
    private NumberProgressBar progressBar;
    /**
     * Package-visible. The existence check, the cleanup paths and the download request all use
     * pdfUrl and pdfName, so both must be set before checkPermissionAndNetwork runs.
     */
    String pdfUrl, pdfName, pdfTag;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_cost;
    }

    /**
     * Entry point for opening the selected PDF. The network type is stored first because
     * onRequestPermissionsResult later calls openOrDownloadPdf, which reads it. Above API level
     * 21, when write-storage permission is missing, it only requests the permission, and the flow
     * resumes in that callback.
     */
    final void checkPermissionAndNetwork() {

        networkType2 = NetworkUtils.getNetworkType(this);
        if (Build.VERSION.SDK_INT > 21) {
            int pdfStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (pdfStorage != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, AppConstants.storagePermissions, AppConstants.startPage);
            } else {
                openOrDownloadPdf();
            }
        } else {
            openOrDownloadPdf();
        }
    }

    /**
     * Builds both popup views once and wraps the confirm view in the shared PopupWindow. The
     * confirm view reuses a sign-out layout: its title is hidden, and its body and buttons are
     * relabelled as a continue/cancel question about a large file on a non-Wi-Fi network.
     */
    private void initPopups() {
        authPopupView = LayoutInflater.from(this).inflate(R.layout.not_authincation_signout, null, false);
        progressPopupView = LayoutInflater.from(this).inflate(R.layout.download_progressbar_layout, null, false);
        popupWindow = new PopupWindow(authPopupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // On older platform versions, outside touches dismiss a PopupWindow only when it has a
        // non-null background, so setOutsideTouchable alone is not enough.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        authPopupView.findViewById(R.id.not_authincation_title).setVisibility(View.GONE);
        TextView notAuthincationBody = authPopupView.findViewById(R.id.not_authincation_body);
        notAuthincationBody.setText("文件较大，当前网络为非wifi状态，是否继续查看？");
        notAuthincationBody.setTextColor(Color.parseColor("#333333"));
        TextView goonAuthincation = authPopupView.findViewById(R.id.goon_authincation);
        goonAuthincation.setText("继续");
        goonAuthincation.setTextSize(16);
        goonAuthincation.setTextColor(Color.parseColor("#F94200"));
        TextView notAuthincation = authPopupView.findViewById(R.id.not_authincation);
        notAuthincation.setText("取消");
        notAuthincation.setTextSize(16);
        goonAuthincation.setOnClickListener(this);
        notAuthincation.setOnClickListener(this);

        progressBar = progressPopupView.findViewById(R.id.download_progressbar);
        progressBar.setProgress(0);
        TextView cancellButton = progressPopupView.findViewById(R.id.download_cancel);
        cancellButton.setOnClickListener(this);

    }

    /**
     * An existing file opens directly, with no network check. Otherwise type 1 shows the progress
     * view, whose togglePopup call starts the download, and type 2 shows the confirm view first.
     */
    private void openOrDownloadPdf() {
        if (FileUtils.fileExists(downloadDir + "/" + pdfName + ".pdf")) {
            // The same Intent object is reused for every file, so these extras overwrite those of
            // the previous file.
            pdfIntent.putExtra("title", pdfName);
            pdfIntent.putExtra("pdfName", pdfName);
            startActivity(pdfIntent);
        } else {
            if (networkType2 == 1) {
                popupWindow.setContentView(progressPopupView);
                togglePopup();
            } else if (networkType2 == 2) {
                popupWindow.setContentView(authPopupView);
                togglePopup();
            } else {
                ToastUtil.showToastBottom("网络异常，请检查网络后重新尝试");
            }
        }
    }

    /**
     * Creates the objects later steps depend on: dataList and titleView are filled by
     * initListeners, and the popups and downloader must exist before any PDF can be opened.
     */
    @Override
    protected void initData() {
        titleView = customTitleBar.getTitleBarTitle();
        dataList = new ArrayList<>();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        downloader = new Downloader();
        downloader.setListener(this);
        initPopups();
        pdfIntent = new Intent(this, X5WebFileActivity.class);
        pdfIntent.putExtra("flag", "recruit_cost_activity");
        downloadDir = AppConstants.filesDirPath;
    }

    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        super.onPostCreateSetup();
    }

    /**
     * Builds the screen for the section index taken from BundleStore. Cases 0 to 2 read the same
     * "cost" bean and add fixed label rows, passing each value through
     * StringUtils.nonEmptyOrPlaceholder; case 1, for example, yields two rows. Cases 3 and 4 both
     * read the list under "leader" and differ only in adapter. An empty list hides the
     * RecyclerView and shows the empty-state body. A type outside 0 to 5 matches no case and
     * leaves the list without an adapter.
     */
    @Override
    protected void initListeners() {
        int type = BundleStore.getInt("type");
        RecruitDetailTemplateTypeJsonBean need;
        String costing_soil, costing_electric, costing_water, costing_gas,
                costing_minimum_wage_standard, costing_social_security, costing_vat, costing_corporate_tax, costing_other_tax;
        // Created for every type but attached only in cases 0 to 2, after their rows are added to
        // dataList.
        RecruitCostAdapter adapter = new RecruitCostAdapter(this, dataList);
        ExPanableData exPanableData, exPanableData2, exPanableData3, exPanableData4;
        List leader;
        RecyclerViewSpacesItemDecoration itemDecoration;
        HashMap<String, Integer> stringIntegerHashMap;
        switch (type) {
            case 0:
                tabs.setBackgroundColor(Color.WHITE);
                need = (RecruitDetailTemplateTypeJsonBean) BundleStore.getSerializable("cost");
                titleView.setText("土地及能源");
                costing_soil = need.getCosting_soil();
                costing_electric = need.getCosting_electric();
                costing_water = need.getCosting_water();
                costing_gas = need.getCosting_gas();
                exPanableData = new ExPanableData("土地成本", StringUtils.nonEmptyOrPlaceholder(costing_soil));
                exPanableData2 = new ExPanableData("大工业用电", StringUtils.nonEmptyOrPlaceholder(costing_electric));
                exPanableData3 = new ExPanableData("非居民生活用水", StringUtils.nonEmptyOrPlaceholder(costing_water));
                exPanableData4 = new ExPanableData("工业用气", StringUtils.nonEmptyOrPlaceholder(costing_gas));
                dataList.add(exPanableData);
                dataList.add(exPanableData2);
                dataList.add(exPanableData3);
                dataList.add(exPanableData4);
                recycler.setAdapter(adapter);
                break;
            case 1:
                tabs.setBackgroundColor(Color.WHITE);
                need = (RecruitDetailTemplateTypeJsonBean) BundleStore.getSerializable("cost");
                titleView.setText("人力成本");
                costing_minimum_wage_standard = need.getCosting_minimum_wage_standard();
                costing_social_security = need.getCosting_social_security();
                exPanableData = new ExPanableData("最低基本工资", StringUtils.nonEmptyOrPlaceholder(costing_minimum_wage_standard));
                exPanableData2 = new ExPanableData("五险一金合缴比例", StringUtils.nonEmptyOrPlaceholder(costing_social_security));
                dataList.add(exPanableData);
                dataList.add(exPanableData2);

                recycler.setAdapter(adapter);
                break;
            case 2:
                tabs.setBackgroundColor(Color.WHITE);
                need = (RecruitDetailTemplateTypeJsonBean) BundleStore.getSerializable("cost");
                titleView.setText("税收及附加");
                costing_vat = need.getCosting_vat();
                costing_corporate_tax = need.getCosting_corporate_tax();
                costing_other_tax = need.getCosting_other_tax();
                exPanableData = new ExPanableData("增值税税收优惠", StringUtils.nonEmptyOrPlaceholder(costing_vat));
                exPanableData2 = new ExPanableData("企业所得税税收优惠", StringUtils.nonEmptyOrPlaceholder(costing_corporate_tax));
                exPanableData3 = new ExPanableData("其他税收优惠", StringUtils.nonEmptyOrPlaceholder(costing_other_tax));
                dataList.add(exPanableData);
                dataList.add(exPanableData2);
                dataList.add(exPanableData3);
                recycler.setAdapter(adapter);
                break;
            case 4:
                titleView.setText("主要领导");
                leader = (List) BundleStore.getSerializable("leader");
                if (leader.size() == 0) {
                    companyProjectNullBody.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                } else {
                    RecruitMainLeaderAdapter recruitMainLeaderAdapter = new RecruitMainLeaderAdapter(this, leader);
                    stringIntegerHashMap = new HashMap<>();
                    // The item decoration reads its spacing, 14 dp converted to pixels, from the
                    // key bottom_decoration.
                    stringIntegerHashMap.put("bottom_decoration", DensityUtils.dp2px(this, 14f));
                    itemDecoration = new RecyclerViewSpacesItemDecoration(stringIntegerHashMap);
                    recycler.addItemDecoration(itemDecoration);
                    recycler.setAdapter(recruitMainLeaderAdapter);
                }
                break;
            case 3:
                titleView.setText("主要高校");
                leader = (List) BundleStore.getSerializable("leader");
                if (leader.size() == 0) {
                    companyProjectNullBody.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                } else {
                    RecruitMainUniversitiesAdapter adapter1 = new RecruitMainUniversitiesAdapter(this, leader);
                    stringIntegerHashMap = new HashMap<>();
                    stringIntegerHashMap.put("bottom_decoration", DensityUtils.dp2px(this, 14f));
                    itemDecoration = new RecyclerViewSpacesItemDecoration(stringIntegerHashMap);
                    recycler.addItemDecoration(itemDecoration);
                    recycler.setAdapter(adapter1);
                }
                break;
            case 5:
                tabs.setBackgroundColor(Color.WHITE);
                // Unlike the other cases, the title comes from the launching Intent rather than
                // from BundleStore.
                titleView.setText(getIntent().getStringExtra("title"));
                List<RecruitClimatePdfBean> bean = (List<RecruitClimatePdfBean>) BundleStore.getSerializable("pdfAll");
                pdfAdapter = new RecruitPdfAllAdapter(this, bean, bean.size(), true);
                pdfAdapter.setItemClickListener(new RecruitCostPdfSelectListener(this, bean));
                recycler.setAdapter(pdfAdapter);
                break;
        }
    }

    /**
     * When the popup is showing, dismisses it. Otherwise it shows the popup; if the content is the
     * progress view, it starts a download only while needDownload is true and then clears the
     * flag, so re-showing that view during a running download does not start another. Since
     * showPopupAtLocation is reached only while the popup is hidden, that call always shows it.
     */
    public void togglePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (popupWindow.getContentView() == progressPopupView) {
                if (needDownload) {
                    downloader.downloadWithSuffix(pdfUrl, pdfName);
                }
                needDownload = false;
                downloadComplete = false;
            }
            showPopupAtLocation(Gravity.CENTER);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_cancel:
                // Returns to the no-download state so the next request downloads afresh, deletes
                // the partial file, and leaves the confirm view as the popup's content.
                downloader.cancel();
                progressBar.setProgress(0);
                needDownload = true;
                downloadComplete = false;
                FileUtils.deleteIfExists(downloadDir + "/" + pdfName + ".pdf");
                popupWindow.dismiss();
                popupWindow.setContentView(authPopupView);
                break;
            case R.id.goon_authincation:
                // Dismissing must come first, because togglePopup would only close a popup that is
                // still showing instead of starting the download.
                popupWindow.dismiss();
                popupWindow.setContentView(progressPopupView);
                togglePopup();
                break;
            case R.id.not_authincation:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Once the screen is finishing, removes its BundleStore keys so the next opening does not read
     * values left over from this one. A screen recreated after a configuration change reads them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            BundleStore.remove("type");
            BundleStore.remove("cost");
            BundleStore.remove("leader");
            BundleStore.remove("pdfAll");
        }
        // needDownload is false only while a download is running, so this stops that download and
        // deletes its partial file.
        if (!needDownload) {
            downloader.cancel();
            FileUtils.deleteIfExists(downloadDir + "/" + pdfName + ".pdf");
        }
        popupWindow = null;
        dataList.clear();
        dataList = null;
        downloader = null;
    }

    /**
     * Resumes the flow paused by checkPermissionAndNetwork, using the network type that method
     * recorded.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AppConstants.startPage) {
            openOrDownloadPdf();
        }
    }

    /**
     * A call made while the popup is showing dismisses it instead. Showing the popup dims the
     * activity window to 0.6 alpha; the dismiss listener restores full alpha, so any way of
     * closing the popup, including outside touches, buttons or download completion, undims the
     * window.
     */
    private void showPopupAtLocation(int gravity) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // togglePopup passes CENTER, which combined with CENTER_HORIZONTAL places the popup in
            // the middle at offset 0,0.
            popupWindow.showAtLocation((View) findViewById(android.R.id.content), gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.alpha = 0.6f;
            getWindow().setAttributes(attributes);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    attributes.alpha = 1f;
                    getWindow().setAttributes(attributes);
                }
            });
        }
    }

    /**
     * The percentage is computed in long arithmetic before the int cast. For example, progress 512
     * of max 2048 gives 51200 / 2048 = 25. On completion it closes the progress popup, refreshes
     * the PDF list and opens the file in the viewer.
     */
    @Override
    public void onProgress(long progress, long max, boolean done) {
        // 下载进度改变时回调
        int i = (int) (progress * 100 / max);
        progressBar.setProgress(i);
        if (done) {
            // Marks that no download is running, so a later onDestroy keeps the finished file and
            // the next missing file can be downloaded.
            needDownload = true;
            downloadComplete = true;
            popupWindow.dismiss();
            ToastUtil.showToastBottom("下载完成~~");
            progressBar.setProgress(0);
            pdfIntent.putExtra("title", pdfName);
            pdfIntent.putExtra("pdfName", pdfName);
            pdfAdapter.notifyDataSetChanged();
            startActivity(pdfIntent);
        }
    }
}
