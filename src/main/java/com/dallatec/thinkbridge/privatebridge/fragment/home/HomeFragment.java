/*
 * Loads the home channel data through ChannelNewsPresenter and turns it into one tab and one
 * NewsListFragment page per channel. A wait dialog is shown in onRequestStart and dismissed in
 * onComplete or onError. onSuccess takes the industry list, prepends a "推荐" channel with id "0"
 * once the fragment has been made visible, saves the channel list as JSON in preferences, builds
 * the page fragments and sets up the pager. The pager is set up only once. The VIP tip follows the
 * same login and status checks as ActivityFragment, but only when the fragment is added.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.home.HomeMessageListAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.viewpager.ChannelPagerAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.myview.TipView;
import com.dallatec.thinkbridge.privatebridge.pojo.CollectionList;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.HomeVisitedBeanDao;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.NewsRecord;
import com.dallatec.thinkbridge.privatebridge.pojo.home.Channel;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeItemDataBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.HomeReptileIndustry;
import com.dallatec.thinkbridge.privatebridge.presenter.home.ChannelNewsPresenter;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;
import com.dallatec.thinkbridge.privatebridge.utils.NewsRecordCache;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.view.SearchActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.vip.MyVipEquityActivity;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;

@SuppressLint("ValidFragment")
public class HomeFragment extends BaseFragment implements ResultCallback<MessageBean<CollectionList<List<HomeItemDataBean>>>>, View.OnClickListener {
    @BindView(R.id.home_fragment_search)
    LinearLayout homeFragmentSearch;
    @BindView(R.id.home_tablayout)
    TabLayout homeTablayout;
    @BindView(R.id.home_viewpager)
    ViewPager homeViewpager;
    @BindView(R.id.iv_operation)
    ImageView ivOperation;
    /**
     * Created only in onRequestStart. onComplete and onError dismiss it without a null check, so
     * they depend on that call having happened first.
     */
    private WaitDialog loadingDialog;
    private ChannelNewsPresenter presenter;
    private List<HomeReptileIndustry> industries;
    private String[] titles;
    private ChannelPagerAdapter pagerAdapter;
    private HomeMessageListAdapter messageAdapter;
    private HomeVisitedBeanDao visitedDao;
    private NewsRecordCache appCache;
    private NewsRecord newsRecord;
    /**
     * Rebuilt from the industries on each success. Its order fixes the order of tabs and pages.
     */
    private List<Channel> channels = new ArrayList<>();//新闻频道列表
    /**
     * Holds one fragment per entry of channels, index for index.
     */
    private List<NewsListFragment> newsFragments = new ArrayList<>();
    private Gson gson = new Gson();
    private List<Channel> selectedChannels;
    private String channelJson;
    private int tabIndex = 0;
    private int page = 1;
    private boolean vipChecked;
    private String vipStatus;
    @BindView(R.id.vip_tip_view)
    TipView vipTipView;
    /**
     * Sent with every home load. It equals the id given to the prepended "推荐" channel.
     */
    private String channelCode = "0";
    Unbinder unbinder;
    /**
     * Set to true on the first add and never reset here. A response that arrives before the
     * fragment is visible gets no "推荐" channel.
     */
    private boolean visible = false;

    /**
     * 用于保存用户选择后的新闻频道
     */
    private void buildChannelList() {
        channelJson = PrefsUtil.getString("selectedChannelJson", "");
        channels.clear();
        // Maps each industry to a Channel that takes its name as title and its id as code, e.g.
        // two industries give two channels in the same order.
        for (int i = 0; i < industries.size(); i++) {
            String tabText = industries.get(i).getName();
            String tabCode = industries.get(i).getId();
            channels.add(new Channel(tabText, tabCode));
        }
        channelJson = gson.toJson(channels);
        // The whole rebuilt list replaces the stored JSON under selectedChannelJson.
        PrefsUtil.putString2("selectedChannelJson", channelJson);
    }

    /**
     * 为每个新闻频道创建对应的新闻列表Fragment
     */
    private void buildFragmentList() {
        newsFragments.clear();
        for (int i = 0; i < channels.size(); i++) {
            NewsListFragment fragment = new NewsListFragment();
            Bundle bundle = new Bundle();
            // Each page learns its channel only through this argument. The pager relies on
            // newsFragments matching channels one to one.
            bundle.putString("channelCode", channels.get(i).channelCode);
            fragment.setArguments(bundle);
            newsFragments.add(fragment);
        }
    }

    private boolean isLoggedIn() {
        return PrefsUtil.getBoolean("islogin", false);
    }

    /**
     * 初始化滑动界面
     */
    private void setupPager() {
        // After the first setup, later responses return here before touching the adapter, tabs or
        // listeners.
        if (pagerAdapter != null) return;
        pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), channels, newsFragments);
        homeViewpager.setAdapter(pagerAdapter);
        // Keeps every channel page alive off screen, e.g. 6 channels give a limit of 6.
        homeViewpager.setOffscreenPageLimit(channels.size());
        // Creates one tab per adapter page. The loop below assumes the tab count equals
        // channels.size(), since getTabAt is used without a null check.
        homeTablayout.setupWithViewPager(homeViewpager, true);
        for (int i = 0; i < channels.size(); i++) {
            TabLayout.Tab tab = homeTablayout.getTabAt(i);
            tab.setCustomView(R.layout.tablayout_title_layout);
            View customView = tab.getCustomView();
            TextView title = customView.findViewById(R.id.tablayout_title);
            // The first tab starts out styled as selected: selected state, accent color, bold text
            // and a visible underline.
            if (i == 0) {
                title.setSelected(true);
                View underline = tab.getCustomView().findViewById(R.id.tablayout_title_line);
                title.setTextColor(Color.parseColor("#E6530D"));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                underline.setVisibility(View.VISIBLE);
            }
            // 12 sp is converted to pixels and set on the paint directly.
            title.getPaint().setTextSize(DensityUtils.sp2px(activity, 12.0F));
            title.setText(channels.get(i).title);
        }
        // Tab and page listeners are attached once, together with the adapter.
        homeTablayout.addOnTabSelectedListener(new HomeTabSelectedListener(this));
        homeViewpager.setOnPageChangeListener(new HomePageChangeListener(this));
    }

    @Override
    public void onComplete() {
        loadingDialog.doDismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        presenter = new ChannelNewsPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        homeFragmentSearch.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        loadHomeData();
    }

    public void loadHomeData() {
        //加载网络数据
        presenter.loadChannelNews(channelCode,page);
    }

    @Override
    public void onClick(View view) {
        // The search intent is built for every click but started only in the search case. The VIP
        // case opens a different activity.
        Intent intent = new Intent(activity, SearchActivity.class);
        switch (view.getId()) {
            case R.id.home_fragment_search:
                // The "intent" extra is set to "news".
                intent.putExtra("intent","news");
                startActivity(intent);
                break;
            case R.id.vip_tip_view:
                vipTipView.hideAnimated();
                startActivity(new Intent(activity, MyVipEquityActivity.class));
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        unbinder.unbind();
    }

    @Override
    public void onError(String s) {
        ToastUtil.showToastBottom(s);
        loadingDialog.doDismiss();
    }

    @Override
    protected void onVisibilityChanged(boolean isAdd) {
        // Only an add is handled; the VIP tip logic is otherwise the same as in ActivityFragment.
        if (isAdd) {
            visible = true;
            if (isLoggedIn()) {
                if(vipChecked) return;
                vipStatus = PrefsUtil.getString("user_vip_status", "1");
                if (vipStatus.equals("2")) {
                    vipTipView.hideAnimated();
                    vipTipView.setOnClickListener(null);
                } else {
                    vipChecked = true;
                    vipTipView.showVipBackground();
                    vipTipView.setOnClickListener(this);
                }
            } else {
                vipChecked = false;
                vipTipView.hideAnimated();
            }
        }
    }

    @Override
    public void onSuccess(MessageBean<CollectionList<List<HomeItemDataBean>>> homeMessageBean) {
        industries = homeMessageBean.getData().getReptile_industry();
        // Inserting at index 0 makes the recommended channel the first tab and page, e.g. [A, B]
        // becomes [推荐, A, B] with three tabs.
        if (visible)
            industries.add(0, new HomeReptileIndustry("0", "推荐"));
        // Order matters: channels are built from industries, fragments from channels, and the
        // pager from both.
        buildChannelList();
        buildFragmentList();
        setupPager();

    }

    @Override
    public void onRequestStart() {
        // Shown before each request. onComplete or onError dismisses it.
        loadingDialog = WaitDialog.show(activity, "载入中...");

    }

}
