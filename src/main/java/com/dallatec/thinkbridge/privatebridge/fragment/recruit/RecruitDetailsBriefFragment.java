/*
 * Shows the brief tab of a recruitment detail page and manages downloading and opening its PDF
 * attachments. initView creates the download helper, the lists, the layout managers and the popup
 * views. initData then fills every section from the serialized template bean and the banner list
 * in the fragment arguments, and initListeners attaches click handlers to adapters that initData
 * created, so the three must run in that order. When a PDF is requested, the storage permission is
 * checked, the network type is read, and openOrDownloadPdf either opens a cached file or routes
 * through a shared PopupWindow. On Wi-Fi that popup shows download progress; on mobile data it
 * first asks for confirmation. Downloader progress callbacks arrive in onProgress, which opens the
 * viewer once the download is done.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitDetailsInformationAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitDetailsInvestmentAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitLocalEnvironmentAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.recruit.RecruitPdfAllAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.sitetesting.SitetestingDetailsInvestmentAdapter;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.myview.NumberProgressBar;
import com.dallatec.thinkbridge.privatebridge.myview.WrapContentHeightViewPager;
import com.dallatec.thinkbridge.privatebridge.pojo.ExPanableData;
import com.dallatec.thinkbridge.privatebridge.pojo.Expanable;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitClimatePdfBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitDetailTemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitInvestmentItem;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitMainLeader;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitMainUniversities;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.DividerGridItemDecoration;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.download.Downloader;
import com.dallatec.thinkbridge.privatebridge.utils.download.FileUtils;
import com.dallatec.thinkbridge.privatebridge.view.RecruitCostActivity;
import com.dallatec.thinkbridge.privatebridge.view.bidding.X5WebFileActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays three roles: it is the tab fragment, the click listener for the popup buttons and several
 * section links, and the download progress callback. All three share the popup, the download flags
 * and the current pdfName.
 */
@SuppressLint("ValidFragment")
public class RecruitDetailsBriefFragment extends BaseFragment implements View.OnClickListener, Downloader.ProgressCallback {
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder11;
    @BindView(R.id.investment_environment_all)
    TextView investmentEnvironmentAll;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.typethree_lin)
    LinearLayout typethreeLin;
    @BindView(R.id.sitetesting_details_demand_img)
    ImageView sitetestingDetailsDemandImg;
    @BindView(R.id.sitetesting_details_demand_title)
    TextView sitetestingDetailsDemandTitle;
    @BindView(R.id.sitetesting_details_demand_body)
    TextView sitetestingDetailsDemandBody;
    @BindView(R.id.sitetesting_details_other_img)
    ImageView sitetestingDetailsOtherImg;
    @BindView(R.id.sitetesting_details_other_title)
    TextView sitetestingDetailsOtherTitle;
    @BindView(R.id.sitetesting_details_other_body)
    TextView sitetestingDetailsOtherBody;
    @BindView(R.id.information_recycler)
    MyRecyclerView informationRecycler;
    RecruitDetailTemplateTypeJsonBean detailBean;
    @BindView(R.id.recruit_details_phone)
    TextView recruitDetailsPhone;
    @BindView(R.id.recruit_details_phone_tv)
    TextView recruitDetailsPhoneTv;
    @BindView(R.id.recruit_details_pillar_industry)
    TextView recruitDetailsPillarIndustry;
    @BindView(R.id.recruit_details_local_environment)
    TextView recruitDetailsLocalEnvironment;
    @BindView(R.id.local_environment_img_recycler)
    RecyclerView localEnvironmentImgRecycler;
    @BindView(R.id.recruit_details_information)
    RelativeLayout recruitDetailsInformation;
    @BindView(R.id.recruit_details_keynote)
    TextView recruitDetailsKeynote;
    @BindView(R.id.open_or_close_img)
    ImageView openOrCloseImg;
    @BindView(R.id.recruit_details_company_num)
    TextView recruitDetailsCompanyNum;
    @BindView(R.id.recruit_details_company_info)
    TextView recruitDetailsCompanyInfo;
    @BindView(R.id.recruit_details_brief_investment)
    RecyclerView recruitDetailsBriefInvestment;
    @BindView(R.id.recruit_details_brief_lin)
    LinearLayout recruitDetailsBriefLin;
    @BindView(R.id.recruit_details_rela)
    RelativeLayout recruitDetailsRela;
    @BindView(R.id.investment_project_all)
    TextView investmentProjectAll;
    @BindView(R.id.recruit_details_all)
    TextView recruitDetailsAll;
    @BindView(R.id.sitetesting_details_other_rela)
    RelativeLayout sitetestingDetailsOtherRela;
    @BindView(R.id.sitetesting_details_demand_rela)
    RelativeLayout sitetestingDetailsDemandRela;
    @BindView(R.id.investment_environment_pdf_recycler)
    RecyclerView investmentEnvironmentPdfRecycler;
    @BindView(R.id.investment_project_pdf_recycler)
    RecyclerView investmentProjectPdfRecycler;
    private boolean pendingFlag = true;
    private SitetestingDetailsInvestmentAdapter panelAdapter;
    private List<ExPanableData> panelData = new ArrayList<>();
    private PopupWindow popupWindow;
    private View authView;
    /**
     * Network type captured by requestStoragePermission; openOrDownloadPdf compares it against the
     * Wi-Fi and mobile constants.
     */
    private int networkState;
    private String recruitType;
    private ImagePreview imageViewer;

    private List<String> bannerUrls;

    private WrapContentHeightViewPager viewPager;

    private List<Expanable> expandableList;

    private List<RecruitInvestmentItem> investmentItems;
    /**
     * Tap counter for the collapse toggle. An odd value means the next tap expands the section; it
     * starts at 1, so the section first opens on the first tap.
     */
    private int expandCount = 1;
    private Intent costIntent;
    private List<RecruitMainUniversities> universities;
    private List<RecruitMainLeader> leaders;

    private View progressView;
    /**
     * Directory where openOrDownloadPdf looks for cached files as pdfDir/pdfName.pdf; initView
     * sets it.
     */
    private String pdfDir;
    private Intent pdfIntent;
    private RecruitPdfAllAdapter climatePdfAdapter;
    private RecruitPdfAllAdapter invitePdfAdapter;
    private NumberProgressBar progressBar;
    private Downloader downloader;
    /**
     * True while no download has been started for the current attempt. resetFlags starts a
     * download only while this is true, and cancelling, completing or destroying the view set it
     * back to true.
     */
    private boolean firstDownload = true;
    /**
     * Set to false when a download starts or is cancelled, and to true when onProgress reports
     * completion.
     */
    private boolean downloadDone = false;
    /**
     * Shares the application-wide buffer, so each use here first clears it with setLength(0) and
     * discards whatever it held.
     */
    private StringBuffer textBuffer = MyApplication.logBuffer;
    /**
     * These three fields must be filled before requestStoragePermission or openOrDownloadPdf runs.
     * downloadUrl is the source and pdfName is the file stem used for the cache path and viewer
     * extras; fileName still carries its extension and is trimmed into pdfName after a permission
     * grant.
     */
    String downloadUrl;
    String pdfName;
    String fileName;
    String investmentText;

    /**
     * Both lists come from the detail bean in initData and are also handed to the "all" screen
     * through BundleStore.
     */
    List<RecruitClimatePdfBean> climatePdfList;
    List<RecruitClimatePdfBean> invitePdfList;

    private Bundle arguments;


    /**
     * Keeps the pager so initView can register this fragment's root view as page 0.
     */
    @SuppressLint("ValidFragment")
    public RecruitDetailsBriefFragment(WrapContentHeightViewPager mViewPager) {
        this.viewPager = mViewPager;
    }

    /**
     * The network type is read before the permission check so openOrDownloadPdf sees a current
     * value, whether it runs here or later from onRequestPermissionsResult. The permission check
     * only runs above LOLLIPOP; on API 21 and below the file is opened or downloaded directly.
     */
    final void requestStoragePermission() {
        networkState = NetworkUtils.getNetworkType(activity);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //1.是否请求权限的标识符
                requestPermissions(AppConstants.storagePermissions, AppConstants.startPage);
            } else {
                openOrDownloadPdf();
            }
        } else {
            openOrDownloadPdf();
        }
    }

    /**
     * Builds the two popup contents once. authView is the mobile-data confirmation with Continue
     * and Cancel, and progressView holds the progress bar and a cancel button. The single
     * popupWindow swaps between them with setContentView. All three buttons route to onClick.
     */
    private void initPopupViews() {
        authView = LayoutInflater.from(activity).inflate(R.layout.not_authincation_signout, null, false);
        progressView = LayoutInflater.from(activity).inflate(R.layout.download_progressbar_layout, null, false);
        popupWindow = new PopupWindow(authView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The background drawable and outside-touchable flag are set together so that touching
        // outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);

        TextView authTitle = authView.findViewById(R.id.not_authincation_title);
        authTitle.setVisibility(View.GONE);
        TextView authBody = authView.findViewById(R.id.not_authincation_body);
        authBody.setText("文件较大，当前网络为非wifi状态，是否继续查看？");
        authBody.setTextColor(Color.parseColor("#333333"));
        TextView authButtonOK = authView.findViewById(R.id.goon_authincation);
        authButtonOK.setText("继续");
        authButtonOK.setTextSize(16);
        authButtonOK.setTextColor(Color.parseColor("#F94200"));
        TextView authButtonNo = authView.findViewById(R.id.not_authincation);
        authButtonNo.setText("取消");
        authButtonNo.setTextSize(16);

        authButtonOK.setOnClickListener(this);
        authButtonNo.setOnClickListener(this);

        progressBar = progressView.findViewById(R.id.download_progressbar);
        progressBar.setProgress(0);
        TextView downCancel = progressView.findViewById(R.id.download_cancel);
        downCancel.setOnClickListener(this);
    }

    /**
     * Reads pdfName, pdfDir and networkState, so these must be set first. If pdfDir/pdfName.pdf
     * exists, the viewer opens at once with no network check. Otherwise, for example with pdfName
     * "plan" and no plan.pdf cached, Wi-Fi shows the progress popup and starts the download, while
     * mobile data shows the confirmation instead.
     */
    private void openOrDownloadPdf() {
        if (FileUtils.fileExists(pdfDir + "/" + pdfName + ".pdf")) {
            pdfIntent.putExtra("title", pdfName);
            pdfIntent.putExtra("pdfName", pdfName);
            startActivity(pdfIntent);

        } else {
            // resetFlags both shows the popup and, for the progress view, starts the download. If
            // the popup is already showing, it only dismisses it.
            if (networkState == NetworkUtils.NETWORK_WIFI) {
                popupWindow.setContentView(progressView);
                resetFlags();
            } else if (networkState == NetworkUtils.NETWORK_MOBILE) {
                popupWindow.setContentView(authView);
                resetFlags();
            } else {
                ToastUtil.showToastBottom("网络异常，请检查网络后重新尝试");
            }
        }
    }

    @Override
    protected void initData() {
        arguments = getArguments();
        bannerUrls = (List<String>) arguments.getSerializable("banner");
        detailBean = (RecruitDetailTemplateTypeJsonBean) arguments.getSerializable("type_json");
        recruitType = arguments.getString("type");
        if (recruitType.equals("7")) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            recycler.setLayoutManager(gridLayoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
            recycler.setLayoutManager(gridLayoutManager);
        }
        sitetestingDetailsDemandBody.setText("各大名校云集");
        sitetestingDetailsOtherBody.setText("各大领导汇集");
        climatePdfList = detailBean.getInvestment_climate_pdf();
        invitePdfList = detailBean.getInvite_investment_pdf();
        // Each PDF list shows at most two rows inline. With 5 items the adapter gets 2 and the
        // "all" link appears; with 2 items it gets 2 and the link stays hidden. An empty list
        // passes 1 with false.
        if (climatePdfList.size() > 2) {
            climatePdfAdapter = new RecruitPdfAllAdapter(activity, climatePdfList, 2, true);
            investmentEnvironmentAll.setVisibility(View.VISIBLE);
        } else if (climatePdfList.size() == 0) {
            climatePdfAdapter = new RecruitPdfAllAdapter(activity, climatePdfList, 1, false);
            investmentEnvironmentAll.setVisibility(View.GONE);
        } else {
            climatePdfAdapter = new RecruitPdfAllAdapter(activity, climatePdfList, climatePdfList.size(), true);
            investmentEnvironmentAll.setVisibility(View.GONE);
        }
        investmentEnvironmentPdfRecycler.setAdapter(climatePdfAdapter);
        if (invitePdfList.size() > 2) {
            invitePdfAdapter = new RecruitPdfAllAdapter(activity, invitePdfList, 2, true);
            investmentProjectAll.setVisibility(View.VISIBLE);
        } else if (invitePdfList.size() == 0) {
            invitePdfAdapter = new RecruitPdfAllAdapter(activity, invitePdfList, 1, false);
            investmentProjectAll.setVisibility(View.GONE);
        } else {
            invitePdfAdapter = new RecruitPdfAllAdapter(activity, invitePdfList, invitePdfList.size(), true);
            investmentProjectAll.setVisibility(View.GONE);
        }
        investmentProjectPdfRecycler.setAdapter(invitePdfAdapter);
        // A null banner list hides the local environment title and strip. Otherwise, tapping an
        // image opens a preview of all banner URLs, starting at the tapped position.
        if (bannerUrls == null) {
            recruitDetailsLocalEnvironment.setVisibility(View.GONE);
            localEnvironmentImgRecycler.setVisibility(View.GONE);
        } else {
            recruitDetailsLocalEnvironment.setVisibility(View.VISIBLE);
            localEnvironmentImgRecycler.setVisibility(View.VISIBLE);
            RecruitLocalEnvironmentAdapter recruitLocalEnvironmentAdapter = new RecruitLocalEnvironmentAdapter(activity, bannerUrls);
            localEnvironmentImgRecycler.setAdapter(recruitLocalEnvironmentAdapter);
            // setShowDownButton is called twice in the chain, and the later false is the value in
            // effect.
            recruitLocalEnvironmentAdapter.setItemClickListener(position -> {
                imageViewer = ImagePreview.getInstance().setContext(getActivity()).setIndex(position).setImageList(bannerUrls).setShowDownButton(true).setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
                        .setFolderName("BigImageViewDownload").setScaleLevel(1, 4, 8).setZoomTransitionDuration(300).setEnableClickClose(true).setEnableDragClose(true).setShowCloseButton(false)
                        .setCloseIconResId(R.drawable.ic_action_close).setShowDownButton(false).setDownIconResId(R.drawable.icon_download_new).setShowIndicator(true);
                imageViewer.start();
            });
        }

        // The keynote text goes through the placeholder helper, and the result is compared with
        // "暂无" to tell real content from the placeholder. Only real content is kept in
        // investmentText, and its "all" link appears when it exceeds 20 characters.
        String nonEmptyOrPlaceholder = StringUtils.nonEmptyOrPlaceholder(detailBean.getInvestment());
        textBuffer.setLength(0);
        if (!nonEmptyOrPlaceholder.equals("暂无")) {
            investmentText = nonEmptyOrPlaceholder;
            if (nonEmptyOrPlaceholder.length() > 20) {
                recruitDetailsAll.setVisibility(View.VISIBLE);
            } else {
                recruitDetailsAll.setVisibility(View.GONE);
            }
            // Five ideographic spaces are prepended in both branches to indent the first line.
            textBuffer.append("　　　　　").append(nonEmptyOrPlaceholder);
            recruitDetailsKeynote.setText(textBuffer.toString());

        } else {
            recruitDetailsAll.setVisibility(View.GONE);
            textBuffer.append("　　　　　").append(nonEmptyOrPlaceholder);
            recruitDetailsKeynote.setText(textBuffer.toString());
        }
        // The buffer is cleared after each section so the next value does not get appended to
        // earlier text.
        textBuffer.setLength(0);
        String phone = detailBean.getBasic_phone();
        if (!StringUtils.isEmpty(phone)) {
            // Dashes are removed before display, so "0571-8888" is shown as "05718888". That is
            // also the number the phone listener later dials.
            phone = phone.replace("-", "");
        }
        // An empty phone shows "--", which the dial listener treats as nothing to call.
        textBuffer.append(StringUtils.isEmpty(phone) ? "--" : phone);

        recruitDetailsPhone.setText(textBuffer.toString());
        textBuffer.setLength(0);
        // The contact panel rows are appended to the list the panel adapter was built with, so
        // notifyDataSetChanged is enough to render them.
        panelData.add(new ExPanableData("邮箱地址:", StringUtils.nonEmptyOrPlaceholder(detailBean.getBasic_email())));
        panelData.add(new ExPanableData("官网地址:", StringUtils.nonEmptyOrPlaceholder(detailBean.getBasic_url())));
        panelAdapter.notifyDataSetChanged();
        investmentEnvironmentAll.setOnClickListener(this);
        investmentProjectAll.setOnClickListener(this);
        Expanable cGross = new Expanable<>("生产总值:", StringUtils.nonEmptyOrPlaceholder(detailBean.getBasic_production_value()));
        Expanable cFiscalRevenue = new Expanable<>("财政收入:", StringUtils.nonEmptyOrPlaceholder(detailBean.getBasic_revenue()));
        Expanable cEconomicRanking = new Expanable<>("经济排行:", StringUtils.nonEmptyOrPlaceholder(detailBean.getBasic_economic_rankings()));
        expandableList.add(cGross);
        expandableList.add(cFiscalRevenue);
        expandableList.add(cEconomicRanking);
        // For any type other than "7", the universities tile is clickable and in normal colours,
        // and the enterprise count rows are hidden. Type "7" shows the enterprise rows and greys
        // out the universities tile, clearing its click listener.
        if (!recruitType.equals("7")) {
            Expanable cPopulation = new Expanable<>("人口数量:", StringUtils.nonEmptyOrPlaceholder(detailBean.getBase_population_num()));
            expandableList.add(cPopulation);
            recruitDetailsCompanyNum.setVisibility(View.GONE);
            recruitDetailsCompanyInfo.setVisibility(View.GONE);
            sitetestingDetailsDemandRela.setOnClickListener(this);
            sitetestingDetailsDemandImg.setImageResource(R.drawable.main_highschool_img);
            sitetestingDetailsDemandTitle.setTextColor(Color.parseColor("#333333"));
            sitetestingDetailsDemandBody.setTextColor(Color.parseColor("#666666"));
        } else {
            recruitDetailsCompanyNum.setVisibility(View.VISIBLE);
            recruitDetailsCompanyNum.setText(Html.fromHtml("企业数量:  <font color=\"#333333\">" + StringUtils.nonEmptyOrPlaceholder(detailBean.getBasic_enterprise_quantity()) + "</font>"));
            recruitDetailsCompanyInfo.setVisibility(View.VISIBLE);
            recruitDetailsCompanyInfo.setText(StringUtils.nonEmptyOrPlaceholder(detailBean.getBasic_enterprise_quantity_explain()));
            sitetestingDetailsDemandRela.setOnClickListener(null);
            sitetestingDetailsDemandImg.setImageResource(R.drawable.main_highschool_no_img);
            sitetestingDetailsDemandTitle.setTextColor(Color.parseColor("#B4B4B4"));
            sitetestingDetailsDemandBody.setTextColor(Color.parseColor("#B4B4B4"));
        }
        recruitDetailsPillarIndustry.setText(StringUtils.nonEmptyOrPlaceholder(detailBean.getBasic_pillar_industry()));
        leaders = detailBean.getBasic_main_leader();
        sitetestingDetailsDemandTitle.setText("主要高校");
        sitetestingDetailsOtherTitle.setText("主要领导");
        RecruitDetailsInformationAdapter detailsInformationAdapter = new RecruitDetailsInformationAdapter(activity, expandableList);
        recycler.setAdapter(detailsInformationAdapter);
        // Universities are copied only for types other than "7", which is the only case where
        // their tile can be clicked.
        if (!recruitType.equals("7")) {
            universities.addAll(detailBean.getBasic_main_universities());
        }
        // Types "5" and "6" hide the investment cost section. Every other type shows three fixed
        // cost items that open the cost screen through RecruitCostClickListener.
        if (recruitType.equals("5") || recruitType.equals("6")) {
            recruitDetailsBriefLin.setVisibility(View.GONE);
        } else {
            recruitDetailsBriefLin.setVisibility(View.VISIBLE);
            RecruitInvestmentItem investmentItem1 = new RecruitInvestmentItem(R.drawable.recruit_details_investment_energy, "土地及能源", "固有资源投资成本");
            RecruitInvestmentItem investmentItem2 = new RecruitInvestmentItem(R.drawable.recruit_details_investment_human, "人力成本", "固有资源投资成本");
            RecruitInvestmentItem investmentItem3 = new RecruitInvestmentItem(R.drawable.recruit_details_investment_revenue, "税收及附加", "固有资源投资成本");
            investmentItems.add(investmentItem1);
            investmentItems.add(investmentItem2);
            investmentItems.add(investmentItem3);
            RecruitDetailsInvestmentAdapter investmentAdapter = new RecruitDetailsInvestmentAdapter(activity, investmentItems);
            recruitDetailsBriefInvestment.setAdapter(investmentAdapter);
            investmentAdapter.setOnItemClickListener(new RecruitCostClickListener(this));
        }
    }

    /**
     * climatePdfAdapter and invitePdfAdapter are created in initData, so this must run after it.
     * Each PDF list click is handled by a listener object given this fragment.
     */
    @Override
    protected void initListeners() {
        sitetestingDetailsOtherRela.setOnClickListener(this);
        recruitDetailsPhone.setOnClickListener(view -> {
            String s = recruitDetailsPhone.getText().toString().trim();
            // Dials whatever is shown unless it equals "--".
            if (!s.equals("--")) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s)));

            }
        });
        climatePdfAdapter.setItemClickListener(new BriefPdfSelectListener(this));
        openOrCloseImg.setOnClickListener(view -> {
            // With expandCount starting at 1, the first tap shows the section with the take-up
            // icon, the second hides it with the open icon, and so on.
            if (expandCount % 2 == 0) {
                recruitDetailsRela.setVisibility(View.GONE);
                openOrCloseImg.setImageResource(R.drawable.sitetesting_details_open);
            } else {
                recruitDetailsRela.setVisibility(View.VISIBLE);
                openOrCloseImg.setImageResource(R.drawable.sitetesting_details_takeup);
            }
            expandCount++;
        });
        recruitDetailsAll.setOnClickListener(new BriefKeyPointsClickListener(this));
        invitePdfAdapter.setItemClickListener(new BriefAttachmentSelectListener(this));
    }

    /**
     * Acts as a toggle. If the popup is showing, it is only dismissed. Otherwise it is shown, and
     * when its content is the progress view a download starts, but only if none was started since
     * the last reset. A second show of the progress view therefore reuses the running download.
     */
    public void resetFlags() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (popupWindow.getContentView() == progressView) {
                if (firstDownload) {
                    downloader.downloadWithSuffix(downloadUrl, pdfName);
                }
                firstDownload = false;
                downloadDone = false;
            }
            showPopup(Gravity.CENTER);
        }

    }

    /**
     * The cancel and continue buttons drive the download popup. The two "all" links, the
     * universities tile and the leaders tile all open RecruitCostActivity, passing a type code and
     * a list through BundleStore rather than intent extras.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancelling stops the download, deletes the partial file at the path
            // openOrDownloadPdf checks so it is not mistaken for a cached copy, and puts the
            // confirmation view back into the popup.
            case R.id.download_cancel:
                downloader.cancel();
                progressBar.setProgress(0);
                firstDownload = true;
                downloadDone = false;
                FileUtils.deleteIfExists(pdfDir + "/" + pdfName + ".pdf");
                popupWindow.dismiss();
                popupWindow.setContentView(authView);
                break;
            // The popup is dismissed before the swap, so resetFlags sees it not showing and both
            // displays the progress view and starts the download.
            case R.id.goon_authincation:
                popupWindow.dismiss();
                popupWindow.setContentView(progressView);
                resetFlags();
                break;
            // Type 5 with "pdfAll" asks the cost screen for the full attachment list, with only
            // the title telling the two lists apart.
            case R.id.investment_environment_all:
                BundleStore.putInt("type", 5);
                costIntent.putExtra("title", "投资环境");
                BundleStore.putSerializable("pdfAll", (Serializable) climatePdfList);
                startActivity(costIntent);
                break;
            case R.id.investment_project_all:
                BundleStore.putInt("type", 5);
                costIntent.putExtra("title", "招商引资项目");
                BundleStore.putSerializable("pdfAll", (Serializable) invitePdfList);
                startActivity(costIntent);
                break;
            case R.id.not_authincation:
                popupWindow.dismiss();
                break;
            // Universities and leaders both go under the "leader" key, distinguished by type 3 and
            // type 4.
            case R.id.sitetesting_details_demand_rela:
                BundleStore.putInt("type", 3);
                BundleStore.putSerializable("leader", (Serializable) universities);
                startActivity(costIntent);
                break;
            case R.id.sitetesting_details_other_rela:
                BundleStore.putInt("type", 4);
                BundleStore.putSerializable("leader", (Serializable) leaders);
                startActivity(costIntent);
                break;
        }
    }

    /**
     * Binds the annotated views onto the view returned by BaseFragment, keeping the unbinder for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder11 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A started but unfinished download is cancelled and its partial file deleted. The popup and
     * downloader are then nulled; onProgress checks the popup for null and ignores callbacks that
     * arrive after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!firstDownload) {
            downloader.cancel();
            firstDownload = true;
            downloadDone = false;
            FileUtils.deleteIfExists(pdfDir + "/" + pdfName + ".pdf");
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        downloader = null;
        if (imageViewer != null) {
            imageViewer.reset();
            imageViewer = null;
        }
        unbinder11.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Acts only when the request code matches and the first permission was granted. The extension
     * is cut at the last dot, so "report.v2.pdf" becomes "report.v2", and a name with no dot is
     * used whole.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AppConstants.startPage && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pdfName = fileName;
            int index = pdfName.lastIndexOf('.');
            if (index != -1) {
                pdfName = pdfName.substring(0, index);
            }
            openOrDownloadPdf();
        }
    }

    /**
     * Refreshes both PDF lists whenever the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        invitePdfAdapter.notifyDataSetChanged();
        climatePdfAdapter.notifyDataSetChanged();
    }

    /**
     * Also a toggle: a showing popup is dismissed; otherwise it is shown over the activity content
     * root, centred horizontally and placed by the given gravity. The window is dimmed to alpha
     * 0.6, and a dismiss listener that receives this fragment is attached.
     */
    public void showPopup(int gravity) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            //1.获取当前展示的Activity的根view
            popupWindow.showAtLocation((View) getActivity().findViewById(android.R.id.content), gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
            //6.获取当前的窗口属性
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            //7.设置属性透明度0.0~1.0（完全透明~完全不透明）
            lp.alpha = 0.6f;
            //8.添加属性
            getActivity().getWindow().setAttributes(lp);
            //9.设置popupWindow的关闭监听
            popupWindow.setOnDismissListener(new BriefDismissListener(this));
        }

    }

    /**
     * Runs before initData and initListeners can work, because it creates the downloader, the
     * lists, the panel adapter, the popup views and both intents they use. Nested scrolling is
     * turned off on the inner lists, and one divider drawable is shared by two decorations.
     */
    @Override
    protected void initView() {
        viewPager.setViewForPosition(rootView, 0);
        pdfDir = AppConstants.filesDirPath;
        downloader = new Downloader();
        downloader.setListener(this);
        expandableList = new ArrayList<>();
        investmentItems = new ArrayList<>();
        universities = new ArrayList<>();

        recruitDetailsBriefInvestment.setLayoutManager(new GridLayoutManager(activity, 3));
        localEnvironmentImgRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        recycler.setNestedScrollingEnabled(false);
        recruitDetailsBriefInvestment.setNestedScrollingEnabled(false);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_item_recruit_details_information);
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(drawable);
        recycler.addItemDecoration(itemDecoration);
        DividerGridItemDecoration objectDividerGridItemDecoration = new DividerGridItemDecoration(activity, DividerItemDecoration.VERTICAL);
        objectDividerGridItemDecoration.setDrawable(drawable);
        recruitDetailsBriefInvestment.addItemDecoration(objectDividerGridItemDecoration);
        investmentEnvironmentPdfRecycler.setLayoutManager(new LinearLayoutManager(activity));
        investmentProjectPdfRecycler.setLayoutManager(new LinearLayoutManager(activity));
        investmentEnvironmentPdfRecycler.setNestedScrollingEnabled(false);
        investmentProjectPdfRecycler.setNestedScrollingEnabled(false);
        panelAdapter = new SitetestingDetailsInvestmentAdapter(activity, panelData, false);
        informationRecycler.setAdapter(panelAdapter);
        initPopupViews();
        // The "flag" extra is set once; pdfName and title are added on each open.
        pdfIntent = new Intent(activity, X5WebFileActivity.class);
        pdfIntent.putExtra("flag", "recruit_details_brief_fragment");
        costIntent = new Intent(activity, RecruitCostActivity.class);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.recruit_details_brief_fragment;
    }

    /**
     * Converts the byte counts to a percentage, so 512 of 2048 sets the bar to 25. On completion
     * it clears the in-flight flag, resets the bar, refreshes both PDF lists and opens the viewer
     * for the current pdfName.
     */
    @Override
    public void onProgress(long progress, long total, boolean done) {
        if (popupWindow == null) {
            return;
        }
        int currentProgress = (int) (progress * 100 / total);
        progressBar.setProgress(currentProgress);
        if (done) {
            //3.下载完毕,显示提示，跳转内嵌webView
            firstDownload = true;
            downloadDone = true;
            popupWindow.dismiss();
            ToastUtil.showToastBottom("下载完成~~");
            progressBar.setProgress(0);
            pdfIntent.putExtra("title", pdfName);
            pdfIntent.putExtra("pdfName", pdfName);
            climatePdfAdapter.notifyDataSetChanged();
            invitePdfAdapter.notifyDataSetChanged();
            startActivity(pdfIntent);
        }
    }

}
