/*
 * Shows a news detail page: an optional video player above an embedded web page, with bottom
 * buttons to collect and to share. The intent supplies an id and an optional JSON list of videos;
 * the detail presenter is asked for the item, and its answer in onSuccess sets the collect box and
 * builds the share URL and share card. The share popup's buttons, the title bar and the bottom
 * buttons all route through onClick. Back navigation hands resultCode to the caller, and
 * resultCode becomes RESULT_OK once the collect box has been tapped.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter.home.HomeDetailPresenter;
import com.dallatec.thinkbridge.privatebridge.presenter2.CollectPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.myview.X5WebView;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeDetailsBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.NewsVideoEntity;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ShareHelper;
import com.dallatec.thinkbridge.privatebridge.utils.TimeAgoFormatter;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.c.g_2;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the detail response through the ResultCallback methods and handles every click on the
 * page and in the share popup through onClick.
 */
public class HomeDetailsActivity extends BaseActivity implements ResultCallback<MessageBean<HomeDetailsBean<HomeItemDataBean, List<HomeItemDataBean>>>>, View.OnClickListener {

  @BindView(R.id.customtitlebar)
  CustomTitleBar customTitleBar;
  @BindView(R.id.contact_sxq)
  ImageView       contactSxq;
  @BindView(R.id.buttom_collection)
  CheckBox        buttomCollection;
  @BindView(R.id.buttom_share)
  ImageView       buttomShare;
  @BindView(R.id.web_view)
  X5WebView       webView;
  @BindView(R.id.jzvd_frame)
  FrameLayout     jzvd_frame;

  private View              shareView;              //分享卡片
  private PopupWindow       sharePopup;             //分享弹窗
  private ShareHelper       shareHelper;            //分享帮助类
  private HomeDetailPresenter detailsPresenter;       //数据获取
  private CollectPresenter collectionPresenter;
  String   id;                                   //资讯id
  private JzvdStd  videoPlayer;                  //视频播放器
  private String   videoUrl;                     //视频链接
  private List<HomeItemDataBean> homeItems;
  /**
   * Points at the application-wide MyApplication.logBuffer rather than a private buffer, so each
   * use here resets it to length 0 before appending and again after reading it.
   */
  StringBuffer urlBuilder;
  private String baseUrl;
  private String shareUrl;
  String detailUrl;
  private ClipboardManager clipboardManager;        //剪切板管理器


  boolean isCollected;     //是否已收藏
  String  title;


  /**
   * Set by onClick just before toggleCollection sends it: 1 when the box ends up checked, 2 when
   * it ends up unchecked.
   */
  private int     collectState  = 0;   //收藏 0空闲 1收藏 2取消
  private int popupGravity      = Gravity.BOTTOM; // 分享内容弹窗出现的位置
  /**
   * onClick resets this to false before opening the share popup, so the activity is not finished
   * while another app is in front.
   */
  boolean finishOnStop = false;  //为true时在onStop中结束Activity
  /**
   * Stays 0 until the collect box is clicked. From then on it is RESULT_OK, so the caller can tell
   * that the collection state may have changed.
   */
  private int     resultCode   = 0;   //返回给上一页的结果码


  @Override
  protected int getLayoutId() {
    return R.layout.activity_home_details;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields through HomeDetailsActivity_ViewBinding. The lookup starts from
    // the window's decor view.
    ButterKnife.bind(this);
  }


  @Override
  protected void initListeners() {
    Intent intent = getIntent();
    id = intent.getStringExtra("id");
    // Despite its name, this extra holds a JSON array of NewsVideoEntity objects, which initVideo
    // parses. It is null or empty when the item has no video.
    videoUrl = intent.getStringExtra("videoUrl");
    initVideo();

    // Does nothing when id is null or empty, so no detail request is sent and onSuccess never
    // runs.
    requestDetails();
    homeItems = new ArrayList<>();
    shareView = LayoutInflater.from(this).inflate(R.layout.app_share_layout, null);
    sharePopup = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    sharePopup.setOutsideTouchable(true);
    sharePopup.setFocusable(true);
    // An empty background drawable lets touches outside the popup and the back key dismiss it on
    // older platform versions.
    sharePopup.setBackgroundDrawable(new BitmapDrawable());
    sharePopup.setAnimationStyle(R.style.anim_menu_bottombar);
    shareView.findViewById(R.id.share_radiobutton_weixin).setOnClickListener(this);
    shareView.findViewById(R.id.share_radiobutton_weixincircle).setOnClickListener(this);
    shareView.findViewById(R.id.share_radiobutton_weibo).setOnClickListener(this);
    shareView.findViewById(R.id.share_radiobutton_dingding).setOnClickListener(this);
    shareView.findViewById(R.id.share_radiobutton_copyurl).setOnClickListener(this);
    shareView.findViewById(R.id.share_radiobutton_email).setOnClickListener(this);
    // Every share option and the close button report to onClick, which closes the popup after
    // acting.
    shareView.findViewById(R.id.close_share).setOnClickListener(this);

    shareHelper = new ShareHelper(this);
    collectionPresenter = new CollectPresenter(new CollectCallback(this));
  }


  @Override
  protected void onPostCreateSetup() {
    customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
    customTitleBar.getTitleBarRightBtn().setOnClickListener(this);
    contactSxq.setOnClickListener(this);
    buttomShare.setOnClickListener(this);
    buttomCollection.setOnClickListener(this);

    webView.setWebViewClient(new HomeWebViewClient(this));
    webView.setOnScrollListener(new HomeScrollListener(this));           //设置页面滚动监听
    webView.setWebChromeClient(new HomeWebChromeClient(this));

    super.onPostCreateSetup();
  }


  /**
   * Builds the detail page URL in the shared buffer, exposes WebJsBridge to the page and starts
   * loading the page.
   */
  @Override
  protected void initData() {
    contactSxq.setVisibility(View.GONE);
    WaitDialog.show(this, "加载中···");
    detailsPresenter = new HomeDetailPresenter(this);
    urlBuilder = MyApplication.logBuffer;
    clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    // Page JavaScript reaches WebJsBridge under the name "WebCallback". Its godetails method is
    // the only entry point from the page.
    webView.addJavascriptInterface(new WebJsBridge(), "WebCallback");
    baseUrl = "http://api.portal.example/";
    urlBuilder.setLength(0);
    urlBuilder.append(baseUrl).append("h5/news_details.html");
    detailUrl = urlBuilder.toString();
    urlBuilder.setLength(0);
    loadWebUrl();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {   //混合模式
      // On API 21 and later, the WebView refuses plain-http sub-resources inside a secure page.
      webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
  }


  private void loadWebUrl() {
    webView.loadUrl(detailUrl);
  }


  /** 切换收藏状态 */
  private void toggleCollection() {
    // collectState must be set before this call; onClick sets it from the checkbox. The id sent is
    // the one read from the intent.
    collectionPresenter.changeCollection(1, collectState, id);
  }


  /** 请求获取详情 */
  private void requestDetails() {
    // Rejects both null and the empty string, because the presenter is given the id as is.
    if (id != null && !id.equals("")) {
      detailsPresenter.loadHomeDetail(id);
    }
  }


  @Override
  public void onRequestStart() {
  }


  @Override
  public void onSuccess(MessageBean<HomeDetailsBean<HomeItemDataBean, List<HomeItemDataBean>>> result) {
    // Only a null result is checked. result.getData() is dereferenced directly, and a null info
    // object skips every update, so shareUrl stays null.
    if (result != null) {
      HomeItemDataBean detailInfo = result.getData().getInfo();
      if (detailInfo != null) {
        title = detailInfo.getTitle();
        boolean collection = detailInfo.is_Collection();
        // Syncs the checkbox to the server's state. The box's later clicks start from this value.
        buttomCollection.setChecked(collection);

        urlBuilder.setLength(0);
        // With id "42", shareUrl becomes baseUrl followed by "h5/share/news_details.html?id=42".
        urlBuilder.append(baseUrl).append("h5/share/news_details.html?id=").append(id);
        shareUrl = urlBuilder.toString();
        urlBuilder.setLength(0);
        // The subtitle joins the author name, a full-width space, the relative time from
        // TimeAgoFormatter and "发布".
        shareHelper.prepareMedia(shareUrl, detailInfo.getTitle(),
                                 detailInfo.getAuthor_Name() + "　" + TimeAgoFormatter.formatRelativeTime(detailInfo.getCreate_Time()) + "发布",
                                 detailInfo.getSummary_Imgs());
      }
    }
  }


  @Override
  public void onError(String message) {
    ToastUtil.showToastBottom(message);
  }


  @Override
  public void onComplete() {
  }


  @Override
  public void onBackPressed() {
    // Jzvd.backPress returns true when the video player consumed the back press, for example to
    // leave full screen. In that case the page stays open.
    if (Jzvd.backPress()) {
      return;
    }
    super.onBackPressed();
  }


  /** 分享,收藏点击的事件监听器 */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.title_bar_left:
        // Hands back resultCode so the caller learns whether the collect box was tapped.
        setResult(resultCode);
        finish();
        break;

      case R.id.contact_sxq:
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000000"));
        startActivity(intent);
        break;

      case R.id.title_bar_right:
      case R.id.buttom_share:
        finishOnStop = false;
        toggleSharePopup(popupGravity);
        break;

      case R.id.buttom_collection:
        // When onClick runs, the CheckBox has already flipped, so isChecked gives the state the
        // user wants. Checked sends 1 (collect) and unchecked sends 2 (cancel).
        resultCode = RESULT_OK;  //点击了收藏
        isCollected = buttomCollection.isChecked();
        if (isCollected) {
          collectState = 1; //收藏
        } else {
          collectState = 2;  //取消收藏
        }
        toggleCollection();
        break;

      case R.id.share_radiobutton_copyurl:
        // Copies shareUrl, which is null until onSuccess has built it.
        ClipData clipData = ClipData.newPlainText("text", shareUrl);
        clipboardManager.setPrimaryClip(clipData);
        // The popup is showing whenever one of its buttons is clicked, so this toggle dismisses
        // it.
        toggleSharePopup(popupGravity);
        break;

      case R.id.share_radiobutton_dingding:
        // Each platform case shares the media that onSuccess handed to shareHelper.prepareMedia,
        // then closes the popup.
        shareHelper.shareToPlatform(g_2.DINGTALK);
        toggleSharePopup(popupGravity);
        break;

      case R.id.share_radiobutton_email:
        shareHelper.shareToPlatform(g_2.EMAIL);
        toggleSharePopup(popupGravity);
        break;

      case R.id.share_radiobutton_weibo:
        shareHelper.shareToPlatform(g_2.SINA);
        toggleSharePopup(popupGravity);
        break;

      case R.id.share_radiobutton_weixin:
        shareHelper.shareToPlatform(g_2.WEIXIN);
        toggleSharePopup(popupGravity);
        break;

      case R.id.share_radiobutton_weixincircle:
        shareHelper.shareToPlatform(g_2.WEIXIN_CIRCLE);
        toggleSharePopup(popupGravity);
        break;

      case R.id.close_share:
        toggleSharePopup(popupGravity);
        break;

      default:
        break;
    }
  }


  //按返回键时返回结果并结束页面
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consuming KEYCODE_BACK here means the hardware back key does not go on to onBackPressed. The
    // player still gets the first chance to handle it, and otherwise resultCode is returned.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (Jzvd.backPress()) {
        return true;
      }
      setResult(resultCode);
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }


  /** 切换分享窗口状态 */
  public void toggleSharePopup(int shareGravity) {
    // Opens or closes the popup, depending on whether it is showing.
    if (sharePopup.isShowing()) {
      sharePopup.dismiss();             //退出分享弹窗
    } else {
      View rootView = findViewById(android.R.id.content);
      // With popupGravity set to BOTTOM, the popup sits at the bottom edge, centred horizontally.
      sharePopup.showAtLocation(rootView, shareGravity | Gravity.CENTER_HORIZONTAL, 0, 0);
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      // Dims the whole window to 60% opacity while the popup is up.
      lp.alpha = 0.6f;
      getWindow().setAttributes(lp);

      // A fresh dismiss listener is registered each time the popup opens.
      sharePopup.setOnDismissListener(new HomePopupDismissListener(this));
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes the result on to UMShareAPI, which needs it to finish share flows that return to this
    // activity.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (detailsPresenter != null) {
      detailsPresenter.detachView();
    }

    if (collectionPresenter != null) {
      collectionPresenter.detachView();
      collectionPresenter = null;
    }

    shareHelper = null;
    // Dismisses the popup before dropping it so its window does not outlive the activity.
    sharePopup.dismiss();
    sharePopup = null;
    UMShareAPI.get(this).release();

    if (webView != null) {
      webView.clearHistory();
      webView.clearCache(true);
      // Loads a blank page and stops loading before destroy, so the WebView lets go of the detail
      // page before it is torn down.
      webView.loadUrl("about:blank");
      webView.removeAllViews();
      webView.stopLoading();
      webView.destroy();
      webView = null;
    }

    if (videoPlayer != null) {
      jzvd_frame.removeView(videoPlayer);
      videoPlayer = null;
    }
  }


  @Override
  public void onPause() {
    super.onPause();
    // Releases every Jzvd player whenever the page is paused, so playback does not continue in the
    // background.
    Jzvd.releaseAllVideos();
  }


  @Override
  protected void onStop() {
    super.onStop();
    if (finishOnStop) {
      finish();
    }
  }


  final void showDetailsOnUi() {
    // Posts HomeJsRunnable to the main thread, so callers on other threads can use this method.
    runOnUiThread(new HomeJsRunnable(this));
  }


  /** 和HTML相互回调的JAVA方法必须放置在JavascriptInterface标记的对象内 */
  class WebJsBridge {
    /**
     * Holds the enclosing activity for code that receives this bridge object.
     */
    final HomeDetailsActivity activity = HomeDetailsActivity.this;
    /**
     * Methods that page JavaScript calls run off the main thread, so godetails posts its work to
     * the UI thread with the id the page passed.
     */
    @JavascriptInterface
    public void godetails(String id) {
      //设置webView点击事件回调
      runOnUiThread(new HomeLaunchRunnable(this, id));
    }
  }


  /** 初始化视频播放器 */
  private void initVideo() {
    //如果视频链接为空就不显示视频
    if (!TextUtils.isEmpty(videoUrl)) {
      // The frame becomes visible only when there is video JSON; otherwise it keeps its layout
      // visibility.
      jzvd_frame.setVisibility(View.VISIBLE);
      videoPlayer = new JzvdStd(this);

      videoPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
      // Jzvd's display type and the static SAVE_PROGRESS and orientation fields below apply to
      // every Jzvd player in the process, not just this one.
      Jzvd.setVideoImageDisplayType(3);
      videoPlayer.setVisibility(View.VISIBLE);
      Jzvd.SAVE_PROGRESS = false;
      Jzvd.FULLSCREEN_ORIENTATION = 0;
      Jzvd.NORMAL_ORIENTATION = 7;

      try {
        Gson gson = new Gson();
        // Only the first element's URL is used. A malformed string or an empty array throws, the
        // exception is caught, and the player is added without a source.
        List<NewsVideoEntity> videoList = gson.fromJson(videoUrl, new NewsListTypeToken(this).getType());
        //参数Url  标题  首次进入播放的方式
        videoPlayer.setUp(videoList.get(0).getUrl(), "", 0);
      } catch (Exception e) {
        e.printStackTrace();
      }

      //网络类型为1时直接播放视频
      if (NetworkUtils.getNetworkType(this) == NetworkUtils.NETWORK_WIFI) {
        videoPlayer.startButton.performClick();
        videoPlayer.startVideo();
      }

      // Added to the frame after setup, so the player appears already configured.
      jzvd_frame.addView(videoPlayer);
    }
  }

}
