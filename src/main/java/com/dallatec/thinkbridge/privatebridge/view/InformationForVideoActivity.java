/*
 * Plays a news video at the top of the page and shows a list beneath it, for a news id passed in
 * the intent. The video comes from the first element of a JSON array in the "videoUrl" extra, and
 * the list is backed by InformationForVideoAdapter. The id is sent to RecruitPresenter, whose
 * results come back to this activity's empty ResultCallback methods. The class is marked
 * @Deprecated. On destroy, the player is removed from its frame.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.home.InformationForVideoAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.presenter.home.RecruitPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.MyRecyclerView;
import com.dallatec.thinkbridge.privatebridge.pojo.home.NewsVideoEntity;
import com.dallatec.thinkbridge.privatebridge.utils.NetworkUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ShareHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw ResultCallback type, so onSuccess receives a plain Object.
 */
@Deprecated
public class InformationForVideoActivity extends BaseActivity implements ResultCallback {

    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.jzvd_frame)
    FrameLayout jzvdFrame;

    private ShareHelper shareHelper;
    private String id;
    private RecruitPresenter infoPresenter;
    private Bundle extras;

    private InformationForVideoAdapter adapter;

    private List<String> tags;

    private JzvdStd videoPlayer;                  //视频播放器
    private String videoUrl;   //视频链接

    @Override
    protected int getLayoutId() {
        // Adds the translucent navigation flag as a side effect of returning the layout id.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        return R.layout.activity_information_for_video;
    }

    @Override
    protected void initListeners() {
        // Shows the frame and builds the player without checking whether any video JSON is
        // present.
        jzvdFrame.setVisibility(View.VISIBLE);
        videoPlayer = new JzvdStd(this);

        videoPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Like the orientation and SAVE_PROGRESS fields below, the display type is static in Jzvd
        // and affects every player in the process.
        Jzvd.setVideoImageDisplayType(1);
        videoPlayer.setVisibility(View.VISIBLE);
        Jzvd.SAVE_PROGRESS = false;
        Jzvd.FULLSCREEN_ORIENTATION = 0;
        Jzvd.NORMAL_ORIENTATION = 7;

        try {
            Gson gson = new Gson();
            // Parses a JSON array of NewsVideoEntity and uses only the first URL. Any failure is
            // caught and printed, and the player is still added below.
            List<NewsVideoEntity> videoList = gson.fromJson(videoUrl, new InformationVideoTypeToken(this).getType());
            //参数Url  标题  首次进入播放的方式
            videoPlayer.setUp(videoList.get(0).getUrl(), "视频播放", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //网络类型为1时直接播放视频
        if (NetworkUtils.getNetworkType(this) == NetworkUtils.NETWORK_WIFI) {
            videoPlayer.startButton.performClick();
            videoPlayer.startVideo();
        }

        jzvdFrame.addView(videoPlayer);
    }

    @Override
    protected void initData() {

        // context is inherited from BaseActivity.
        shareHelper = new ShareHelper(context);

        extras = new Bundle();
        id = getIntent().getStringExtra("id");
        videoUrl = getIntent().getStringExtra("videoUrl");

        infoPresenter = new RecruitPresenter(this);

        // Sends id unchecked, so a null or empty id still reaches the presenter.
        infoPresenter.loadRecruit(id);

        //流式布局管理器
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); //设置是否换行
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);  //设置子View如何在纵轴上占用空间
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);  //设置子View如何在主轴上占用空间

        // The list is laid out by a LinearLayoutManager. Nested scrolling is turned off on the
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        tags = new ArrayList<>();
        // The adapter starts with null data.
        adapter = new InformationForVideoAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the player from its frame and drops the reference.
        if (videoPlayer != null) {
            jzvdFrame.removeView(videoPlayer);
            videoPlayer = null;
        }
    }
}
