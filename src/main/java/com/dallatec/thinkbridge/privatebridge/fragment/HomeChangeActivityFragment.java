/*
 * Builds a three-page tabbed screen: a ViewPager of three child fragments, linked to a TabLayout
 * whose tabs use a custom title layout, plus a scan text button. initData fills the title and
 * fragment lists that initView creates, so initView must run first. initData then builds the tabs
 * and jumps to the page stored in BundleStore under "index". When the fragment is shown again, it
 * reads that index again and moves there. Tab restyling is handed to HomeTabSelectedListener and
 * scan clicks to ScanClickListener; a granted permission result with request code 2 opens
 * ScanActivity.
 */
package com.dallatec.thinkbridge.privatebridge.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.viewpager.MyViewPagerAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.home.ActivityFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.home.HomeFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.home.RecommendFragment;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.view.ScanActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeChangeActivityFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.home_change_activity_view_pager)
    ViewPager homeChangeActivityViewPager;
    @BindView(R.id.home_change_activity_tablayout)
    TabLayout homeChangeActivityTablayout;
    @BindView(R.id.sweep_one_sweep_tv)
    TextView sweepOneSweepTv;
    /**
     * Set only in onRequestPermissionsResult, just before the scan screen is started.
     */
    Intent intent= null;
    
    
    private HomeFragment homeFragment;
    private ActivityFragment activityFragment;
    private RecommendFragment recommendFragment;
    private List<String> titles;
    List<Fragment> fragments;
    
    /**
     * Reads the "islogin" preference and returns false when it is absent.
     */
    private boolean isLoggedIn(){
        return PrefsUtil.getBoolean( "islogin",false );
    }
    
    /**
     * Calls equals on the stored string, so the "status" key must exist; with the null default, a
     * missing key would throw a NullPointerException.
     */
    private boolean isStatusOne(){
        return PrefsUtil.getString("status",null).equals( "1" );
    }
    
    /**
     * titles and fragments must already be filled in the same order and be the same size.
     * getTabAt(i) relies on the TabLayout, linked in initView, holding one tab per adapter page.
     */
    private void setupTabs() {
        homeChangeActivityViewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), titles, fragments, null));
        homeChangeActivityViewPager.setCurrentItem(0);
        // The limit equals the page count (3), so every page stays alive instead of being
        // recreated when the user swipes away.
        homeChangeActivityViewPager.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = homeChangeActivityTablayout.getTabAt(i);
            tab.setCustomView(R.layout.tablayout_title_layout);
            TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tablayout_title);
            // The pager starts on page 0, so only the first tab is drawn as selected: bold #333333
            // text with its underline shown. Every other tab gets #666666 text.
            if (i == 0) {
                tvTitle.setSelected(true);
                View tvLine = tab.getCustomView().findViewById(R.id.tablayout_title_line);
                tvTitle.setTextColor(Color.parseColor("#333333"));
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvLine.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setTextColor(Color.parseColor("#666666"));
            }
            // The text goes into the custom title view, since that view replaces the tab's default
            // label.
            tvTitle.setText(titles.get(i));
        }
        // Later selection changes restyle the tabs through HomeTabSelectedListener, which receives
        // this fragment.
        homeChangeActivityTablayout.setOnTabSelectedListener(new HomeTabSelectedListener(this));
    }
    
    @Override
    protected void initView() {
        homeChangeActivityTablayout.setupWithViewPager(homeChangeActivityViewPager);// 关联tablLayout与viewpager，使其联动
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
    }
    
    @Override
    protected void initData() {
        // Title positions must match the fragment list below: title i labels fragments.get(i).
        titles.add("精选");
        titles.add("资讯");
        titles.add("活动");
        
        recommendFragment = new RecommendFragment();
        homeFragment = new HomeFragment();
        activityFragment = new ActivityFragment();
        //fragment集合，选择的界面
        fragments.add(recommendFragment);
        fragments.add(homeFragment);
        fragments.add(activityFragment);
        
        setupTabs();
        // This runs after setupTabs, so the stored index replaces the initial page 0; for example,
        // index 2 opens activityFragment.
        int index = BundleStore.getInt("index");
        homeChangeActivityViewPager.setCurrentItem(index);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_change_activity;
    }
    
    @Override
    protected void initListeners() {
        // Scan clicks go to ScanClickListener, not to this fragment's own onClick.
        sweepOneSweepTv.setOnClickListener(new ScanClickListener(this));
    }
    
    @Override
    public void onClick(View view) {
    }
    
    
    /**
     * 界面重新显示时切换到保存的页面
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Index 0 is the page of recommendFragment, whose resetFlags is called before the
            // pager moves back to it.
            int index = BundleStore.getInt("index");
            if (index==0){
                recommendFragment.resetFlags();
            }
            homeChangeActivityViewPager.setCurrentItem(index);
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled, and only the first permission's result is checked.
        if (requestCode == 2) {
            // 请求被取消时结果数组为空
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intent= new Intent( activity,ScanActivity.class);
                startActivity(intent);
            }
        }
    }
    
}
