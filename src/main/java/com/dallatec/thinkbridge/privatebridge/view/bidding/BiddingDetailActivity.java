/*
 * Shows one bidding announcement. It loads the announcement through BiddingDetailPresenter using
 * the "id" intent extra, flattens the response into typed rows for BiddingDetailMessageAdapter,
 * and lets the user follow or unfollow it through CollectPresenter. Tapping an attachment checks
 * storage permission, then either opens a cached copy under downloadDir or downloads it with
 * Downloader while a progress popup is shown. On a mobile network it asks before downloading. The
 * file then opens in X5WebFileActivity through the reused pdfIntent. One PopupWindow is shared
 * between the mobile-network question and the progress view, and needsDownload tracks download
 * state across clicks, progress callbacks and the permission result. The presenter that
 * initListeners uses is created in initData, so initData must run first.
 */
package com.dallatec.thinkbridge.privatebridge.view.bidding;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.bidding.BiddingDetailMessageAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.bidding.BiddingDetailPresenter;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.NumberProgressBar;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingAccessoryBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingDetailTypeBean;
import com.dallatec.thinkbridge.privatebridge.pojo.bidding.BiddingOutLineBean;
import com.dallatec.thinkbridge.privatebridge.presenter2.CollectPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.download.Downloader;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own callback for the detail request and its own download progress listener.
 * Follow requests report to a separate CollectionCallback.
 */
public class BiddingDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback<MessageBean<CollectionList<BiddingBean>>>, Downloader.ProgressCallback {


    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.buttom_collection)
    CheckBox buttomCollection;
    @BindView(R.id.buttom_share)
    ImageView buttomShare;
    @BindView(R.id.recycler)
    MyRecyclerView recycler;
    @BindView(R.id.bidding_detail_title)
    TextView biddingDetailTitle;
    @BindView(R.id.bidding_detail_time)
    TextView biddingDetailTime;
    /**
     * Filled by onSuccess and handed to the adapter. The position in the adapter's child-click
     * callback indexes straight into this list.
     */
    private List<BiddingDetailTypeBean> typeList = new ArrayList<>();
    private BiddingDetailMessageAdapter adapter;
    private BiddingDetailTypeBean currentType;
    private BiddingDetailPresenter presenter;
    private CollectPresenter collectPresenter;
    /**
     * Seeded from the server's is_Collection in onSuccess, then overwritten with the checkbox
     * state on each tap.
     */
    boolean isCollected;
    /**
     * Stays 0 until the follow checkbox is tapped, then becomes -1. It is returned through
     * setResult when leaving by the title bar or the back key.
     */
    private int resultCode = 0; //结果码
    /**
     * Set in onClick to 1 when the checkbox becomes checked and 2 when it becomes unchecked, then
     * passed to changeCollection.
     */
    private int collectionAction = 0; //关注的还是取消关注的
    private String bidId;
    private Intent pdfIntent;
    private Downloader downloader;
    private String accessoryUrl;
    private String accessoryTitle;
    /**
     * Ends with a separator, so appending accessoryTitle gives the cached file's full path.
     */
    private String downloadDir = AppConstants.cacheDirPath + File.separator;
    /**
     * When true, the next show of the progress view starts a new download. It becomes false once a
     * download starts, so reopening the popup mid-download does not restart it. It is reset to
     * true on completion or cancel.
     */
    private boolean needsDownload = true;
    private boolean openAfterDownload = true;
    private boolean downloadDone = false;
    private PopupWindow popupWindow;
    private NumberProgressBar progressBar;
    private View notAuthPopupView;
    private View progressPopupView;
    /**
     * Value from NetworkUtils: 1 downloads at once, 2 asks first, anything else shows a network
     * error toast. It is kept here so onRequestPermissionsResult can take the same branch after
     * the permission prompt.
     */
    private int networkType;

    /**
     * Toggles the popup. If it is already showing, the call dismisses it and shows nothing, so
     * callers that want it visible must dismiss first.
     */
    private void showPopupWindow(int dialogType) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            //此段代码设置整个窗口背景变暗，也可以不要
            popupWindow.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), 1 | dialogType, 0, 0);
            // Dims the whole activity window to alpha 0.6 while the popup is up. The dismiss
            // listener is registered again on every show.
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = 0.6f;
            ((Activity) context).getWindow().setAttributes(params);
            popupWindow.setOnDismissListener(new PopupDismissListener(this));
        }
    }

    /**
     * Builds both popup contents once and starts the popup with the mobile-network question as its
     * content. All buttons route to this activity's onClick.
     */
    private void initPopupViews() {
        notAuthPopupView = LayoutInflater.from(context).inflate(R.layout.not_authincation_signout, null, false);
        progressPopupView = LayoutInflater.from(context).inflate(R.layout.download_progressbar_layout, null, false);
        popupWindow = new PopupWindow(notAuthPopupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可以响应点击事件
        popupWindow.setOutsideTouchable(true);
        //设置点击外部PopupWindow消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable together with the background drawable set above lets a touch outside the popup
        // or the back key close it.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);

        // The not-authenticated layout is reused as the mobile-network question: its title is
        // hidden, its body text replaced, and its two buttons relabelled 继续 and 取消.
        TextView download_text_title = notAuthPopupView.findViewById(R.id.not_authincation_title);
        download_text_title.setVisibility(View.GONE);
        TextView dowload_text_subtitle = notAuthPopupView.findViewById(R.id.not_authincation_body);
        dowload_text_subtitle.setText("文件较大，当前网络为非wifi状态，是否继续查看？");
        dowload_text_subtitle.setTextColor(Color.parseColor("#333333"));
        TextView goonText = notAuthPopupView.findViewById(R.id.goon_authincation);
        goonText.setText("继续");
        goonText.setTextSize(16);
        goonText.setTextColor(Color.parseColor("#F94200"));
        TextView cancelText = notAuthPopupView.findViewById(R.id.not_authincation);
        cancelText.setText("取消");
        cancelText.setTextSize(16);
        goonText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        // The progress view's cancel button is handled by the download_cancel case in onClick.
        progressBar = progressPopupView.findViewById(R.id.download_progressbar);
        progressBar.setProgress(0);
        TextView cancelDownload = progressPopupView.findViewById(R.id.download_cancel);
        cancelDownload.setOnClickListener(this);
    }

    /**
     * Sends collectionAction for bidId. The response goes to the CollectionCallback created in
     * initListeners.
     */
    private void toggleCollection() {
        collectPresenter.changeCollection(4, collectionAction, bidId);
    }

    /**
     * Creates the adapter and its click handler only once. Later calls just hand the same list
     * back through setNewData.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new BiddingDetailMessageAdapter(typeList);
            recycler.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter1, view, position) ->
            {
                // The clicked row must carry an accessory bean, as the attachment rows built in
                // onSuccess do. Url and title go into fields because the cancel, progress and
                // permission paths read them later.
                accessoryUrl = typeList.get(position).getAccessoryBean().getUrl();
                accessoryTitle = typeList.get(position).getAccessoryBean().getUrl_title();
                // Saved in a field so onRequestPermissionsResult can take the same branch after
                // the prompt.
                networkType = NetworkUtils.getNetworkType(context);
                // The permission is requested only above API 21. A permission prompt is answered in
                // onRequestPermissionsResult under the startPage request code.
                {
                    // On API 21 or lower, or when the permission is already granted, control goes
                    // straight to the cache check below.
                    if (Build.VERSION.SDK_INT > 21 && ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                this,
                                AppConstants.storagePermissions,
                                AppConstants.startPage);
                    } else {
                        // Files are cached under the attachment title. An earlier finished download
                        // with the same title is opened directly instead of being downloaded again.
                        if (needsDownload && FileUtils.fileExists(downloadDir + accessoryTitle)) {
                            openAfterDownload = true;
                            pdfIntent.putExtra("title", accessoryTitle);
                            pdfIntent.putExtra("pdfName", File.separator + accessoryTitle);
                            startActivity(pdfIntent);
                        } else {
                            // 1: 直接下载，2: 非wifi时先询问
                            if (networkType == NetworkUtils.NETWORK_WIFI) {
                                // On Wi-Fi the progress view is installed, so showDownloadDialog
                                // starts the download at once. On mobile the question view is
                                // shown, and the download only starts after 继续. While a download
                                // is running, needsDownload is false, so a second tap skips the
                                // cache branch and just reshows the progress popup.
                                popupWindow.setContentView(progressPopupView);
                                showDownloadDialog();
                            } else if (networkType == NetworkUtils.NETWORK_MOBILE) {
                                popupWindow.setContentView(notAuthPopupView);
                                showDownloadDialog();
                            } else {
                                ToastUtil.showToastBottom("网络异常，请检查网络后重新尝试");
                            }
                        }
                    }
                }


            });
        } else {
            // Reached only if onSuccess runs again. The same list instance is passed back.
            adapter.setNewData(typeList);
        }
    }

    /**
     * Dismisses the WaitDialog shown in onRequestStart.
     */
    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    /**
     * The presenter, viewer intent, downloader and popup views are all created here, before
     * initListeners issues the first load and before any click can arrive.
     */
    @Override
    protected void initData() {
        presenter = new BiddingDetailPresenter(this);
        recycler.setNestedScrollingEnabled(false);
        // One intent is reused for every open. Its title and pdfName extras are overwritten before
        // each startActivity.
        pdfIntent = new Intent(context, X5WebFileActivity.class);
        downloader = new Downloader();
        downloader.setListener(this);
        initPopupViews();
    }

    /**
     * Sends title-bar back and checkbox taps to onClick.
     */
    @Override
    protected void onPostCreateSetup() {
        super.onPostCreateSetup();
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        buttomCollection.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        // The same id selects the detail to load and is the target of every follow request.
        bidId = getIntent().getStringExtra("id");
        presenter.loadItems(bidId);
        collectPresenter = new CollectPresenter(new CollectionCallback(this));
    }


    /**
     * Starts a download only when the progress view is the current content and needsDownload is
     * true. With the question view it only shows the popup. If the popup is already showing, it
     * dismisses it instead.
     */
    public void showDownloadDialog() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (popupWindow.getContentView() == progressPopupView) {
                if (needsDownload) {
                    downloader.downloadToDirNamed(accessoryUrl, accessoryTitle);
                }
                // Cleared even when no download was started, so repeated shows of the progress
                // view never queue a second download.
                needsDownload = false;
                downloadDone = false;
            }
            showPopupWindow(Gravity.CENTER);
        }
    }

    /**
     * One handler for the title bar, the follow checkbox and all three popup buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                setResult(resultCode);
                finish();
                break;
            case R.id.buttom_collection:
                // -1 is Activity.RESULT_OK. It is set on any tap, whether or not the follow
                // request later succeeds.
                resultCode = -1;
                // The checkbox has already flipped when the click arrives, so isChecked is the new
                // wanted state: checked gives action 1, unchecked gives action 2.
                isCollected = buttomCollection.isChecked();
                if (isCollected) {
                    collectionAction = 1;
                } else {
                    collectionAction = 2;
                }
                toggleCollection();
                break;
            case R.id.download_cancel:
                // Stops the transfer and resets state so the next tap starts a fresh download. The
                // question view is restored as the default content.
                downloader.cancel();
                progressBar.setProgress(0);
                needsDownload = true;
                downloadDone = false;
                // The partial file is deleted so the next tap's cache check does not find a file
                // under this title and open an incomplete download.
                FileUtils.deleteIfExists(downloadDir + accessoryTitle);
                popupWindow.dismiss();
                popupWindow.setContentView(notAuthPopupView);
                break;
            // 继续 on a mobile network swaps in the progress view and starts the download. The popup
            // is dismissed first because showDownloadDialog only shows when the popup is closed.
            case R.id.goon_authincation:
                popupWindow.dismiss();
                popupWindow.setContentView(progressPopupView);
                showDownloadDialog();
                break;
            // 取消 only closes the question. Nothing is downloaded and the content view stays as it
            // is.
            case R.id.not_authincation:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onError(String message) {
        ToastUtil.showToastBottom(message);
        WaitDialog.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reports resultCode and finishes, then the event is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(resultCode);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Repeats the click handler's branching, using the networkType and accessoryTitle saved
        // at click time. If permission is denied, nothing happens.
        if (requestCode == AppConstants.startPage) {
            // An interrupted prompt delivers an empty grantResults, so the length check keeps that
            // case from reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Unlike the click handler, this cache check does not consult needsDownload, and
                // it sets openAfterDownload to false rather than true.
                if (FileUtils.fileExists(downloadDir + accessoryTitle)) {
                    openAfterDownload = false;

                    pdfIntent.putExtra("title", accessoryTitle);
                    pdfIntent.putExtra("pdfName", File.separator + accessoryTitle);
                    startActivity(pdfIntent);
                } else {
                    if (networkType == NetworkUtils.NETWORK_WIFI) {
                        popupWindow.setContentView(progressPopupView);
                        showDownloadDialog();
                    } else if (networkType == NetworkUtils.NETWORK_MOBILE) {
                        popupWindow.setContentView(notAuthPopupView);
                        showDownloadDialog();
                    } else {
                        ToastUtil.showToastBottom("网络异常，请检查网络后重新尝试");
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the detail as a flat row list. The first constructor argument is 1 for section
     * titles, 2 for label/value rows, 3 and 4 for the shared line and noLine beans, 5 for each
     * attachment and 6 for the no-attachments text.
     */
    @Override
    public void onSuccess(MessageBean<CollectionList<BiddingBean>> body) {
        BiddingBean bean = body.getData().getInfo();
        // The server's follow state seeds the checkbox, so the first tap toggles from the stored
        // state.
        isCollected = bean.is_Collection();
        buttomCollection.setChecked(isCollected);
        BiddingOutLineBean outline = bean.getOutline();
        biddingDetailTitle.setText(bean.getTitle());
        biddingDetailTime.setText(outline.getAnnouncement_time());
        //基本信息
        currentType = new BiddingDetailTypeBean(1, "基本信息");
        // Only one line and one noLine instance exist. The same object is added at several
        // positions in the list.
        BiddingDetailTypeBean line = new BiddingDetailTypeBean(3);
        BiddingDetailTypeBean noLine = new BiddingDetailTypeBean(4);
        //基本信息
        typeList.add(currentType);
        // Each field adds a row only when it is non-empty, but every section always gets its title
        // row and a closing line, even if all its fields are empty.
        if (!StringUtils.isEmpty(bean.getBidtype()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "公告类型:", bean.getBidtype()));
        if (!StringUtils.isEmpty(outline.getAnnouncement_time()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "发布时间:", outline.getAnnouncement_time()));
        if (!StringUtils.isEmpty(outline.getCorrection_date()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "更正时间:", outline.getCorrection_date()));
        if (!StringUtils.isEmpty(outline.getInitial_announcement_date()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "首次发布时间:", outline.getInitial_announcement_date()));
        typeList.add(line);
        //项目概况
        typeList.add(currentType = new BiddingDetailTypeBean(1, "项目概况"));
        if (!StringUtils.isEmpty(outline.getAdministrative()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "行 政 区:", outline.getAdministrative()));
        if (!StringUtils.isEmpty(outline.getPurchasing_unit()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "采购单位:", outline.getPurchasing_unit()));
        if (!StringUtils.isEmpty(outline.getmItem()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "所属行业:", outline.getmItem()));
        typeList.add(line);
        //项目预算
        typeList.add(currentType = new BiddingDetailTypeBean(1, "项目预算"));
        if (!StringUtils.isEmpty(outline.getBudget_amount()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "预算金额:", outline.getBudget_amount()));
        typeList.add(line);
        //文件的时间及地点
        typeList.add(currentType = new BiddingDetailTypeBean(1, "文件的时间及地点"));
        if (!StringUtils.isEmpty(outline.getTender_document_time()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "招标文件获取时间:", outline.getTender_document_time()));
        if (!StringUtils.isEmpty(outline.getTender_document_address()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "招标文件获取地点:", outline.getTender_document_address()));
        if (!StringUtils.isEmpty(outline.getTender_document_price()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "招标文件售价:", outline.getTender_document_price()));
        // The consultation pair is bracketed by noLine before and after only when either value
        // exists. For example, a time with no address gives noLine, the time row, then noLine.
        if (!StringUtils.isEmpty(outline.getConsultation_documents_time()) || !StringUtils.isEmpty(outline.getConsultation_documents_address()))
            typeList.add(noLine);
        if (!StringUtils.isEmpty(outline.getConsultation_documents_time()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "获得磋商文件时间:", outline.getConsultation_documents_time()));
        if (!StringUtils.isEmpty(outline.getConsultation_documents_address()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "获得磋商文件地点:", outline.getConsultation_documents_address()));
        if (!StringUtils.isEmpty(outline.getConsultation_documents_time()) || !StringUtils.isEmpty(outline.getConsultation_documents_address()))
            typeList.add(noLine);
        if (!StringUtils.isEmpty(outline.getResponse_file_submission_time()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "响应文件递交时间:", outline.getResponse_file_submission_time()));
        if (!StringUtils.isEmpty(outline.getResponse_file_submission_address()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "响应文件递交地址:", outline.getResponse_file_submission_address()));
        if (!StringUtils.isEmpty(outline.getResponse_file_open_time()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "响应文件开启时间:", outline.getResponse_file_open_time()));
        if (!StringUtils.isEmpty(outline.getResponse_file_open_address()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "响应文件开启地点:", outline.getResponse_file_open_address()));
        typeList.add(line);
        //联系人及联系方式
        typeList.add(currentType = new BiddingDetailTypeBean(1, "联系人及联系方式"));
        if (!StringUtils.isEmpty(outline.getProject_contacts()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "项目联系人:", outline.getProject_contacts()));
        if (!StringUtils.isEmpty(outline.getProject_contacts_telephone()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "项目联系方式:", outline.getProject_contacts_telephone()));
        // The purchasing unit can appear twice: once under 项目概况 and again in this contact block,
        // wrapped in noLine rows when any of its three fields is present.
        if (!StringUtils.isEmpty(outline.getPurchasing_unit()) || !StringUtils.isEmpty(outline.getPurchasing_unit_address()) || !StringUtils.isEmpty(outline.getPurchasing_unit_phone()))
            typeList.add(noLine);
        if (!StringUtils.isEmpty(outline.getPurchasing_unit()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "采购单位:", outline.getPurchasing_unit()));
        if (!StringUtils.isEmpty(outline.getPurchasing_unit_address()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "采购单位地址:", outline.getPurchasing_unit_address()));
        if (!StringUtils.isEmpty(outline.getPurchasing_unit_phone()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "采购单位联系方式:", outline.getPurchasing_unit_phone()));
        if (!StringUtils.isEmpty(outline.getPurchasing_unit()) || !StringUtils.isEmpty(outline.getPurchasing_unit_address()) || !StringUtils.isEmpty(outline.getPurchasing_unit_phone()))
            typeList.add(noLine);
        if (!StringUtils.isEmpty(outline.getAgency_name()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "代理结构:", outline.getAgency_name()));
        if (!StringUtils.isEmpty(outline.getAgency_address()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "代理结构地址:", outline.getAgency_address()));
        if (!StringUtils.isEmpty(outline.getAgency_phone()))
            typeList.add(currentType = new BiddingDetailTypeBean(2, "代理机构联系方式:", outline.getAgency_phone()));
        typeList.add(line);
        //其他
        typeList.add(currentType = new BiddingDetailTypeBean(1, "其他"));
        List<BiddingAccessoryBean> accessoryBeans = outline.getAnnex();
        // An empty annex list gives a single type 6 row. Otherwise each attachment becomes its own
        // type 5 row holding the bean the click handler reads.
        if (accessoryBeans.size() == 0) {
            typeList.add(currentType = new BiddingDetailTypeBean(6, "", "暂无其他补充"));
        } else {
            for (BiddingAccessoryBean accessoryBean : accessoryBeans) {
                typeList.add(currentType = new BiddingDetailTypeBean(5, "附件:", accessoryBean));
            }
        }
        // Called only after the whole list is built, so the adapter sees every row at once.
        setupAdapter();
    }

    @Override
    public void onRequestStart() {
        // The wait dialog can be cancelled by the user. It is dismissed in onComplete and in
        // onError.
        WaitDialog.show(context, "加载中···").setCanCancel(true);
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {
        progressBar.setProgress(0);
        // The multiplication happens in long before the int cast, so large byte counts do not
        // overflow. For example, 5,242,880 of 10,485,760 gives 50.
        int percent = (int) (progress * 100 / total);
        progressBar.setProgress(percent);
        if (done) {
            // needsDownload goes back to true so a later tap takes the cache branch and opens the
            // saved file without downloading again.
            needsDownload = true;
            downloadDone = true;
            popupWindow.dismiss();
            ToastUtil.showToastBottom("下载完成~~");
            progressBar.setProgress(0);
            pdfIntent.putExtra("title", accessoryTitle);
            pdfIntent.putExtra("pdfName", File.separator + accessoryTitle);
            // The viewer receives the title and a path made of a separator plus the title, the
            // same name used under downloadDir.
            startActivity(pdfIntent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidding_detail;
    }
}
