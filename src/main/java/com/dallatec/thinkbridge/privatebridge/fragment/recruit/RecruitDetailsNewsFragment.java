/*
 * Shows a list of news entries on a recruit details page, taken from the "press" list in the
 * fragment's arguments. ButterKnife binds the recycler and an empty-state layout in onCreateView
 * and releases them in onDestroyView. initView registers the root view with the shared pager and
 * sets a vertical list layout, and initData fills the list or shows the empty state. A tapped
 * entry comes back through onPageSelected, which opens the news page for that entry's id.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.recruit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.RecruitOrCompanyNewsAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment;
import com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener;
import com.dallatec.thinkbridge.privatebridge.myview.WrapContentHeightViewPager;
import com.dallatec.thinkbridge.privatebridge.pojo.recruit.RecruitNewsBean;
import com.dallatec.thinkbridge.privatebridge.utils.DividerGridItemDecoration;
import com.dallatec.thinkbridge.privatebridge.view.H5NewsActivity;

import java.util.List;

/**
 * The suppressed lint rule concerns fragments whose only constructor takes arguments; here that
 * argument is the view pager.
 */
@SuppressLint({"ValidFragment"})
public class RecruitDetailsNewsFragment extends BaseFragment implements OnPageSelectedListener {

    @BindView(R.id.company_project_null_body)
    LinearLayout companyProjectNullBody;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    // Returned by ButterKnife.bind in onCreateView and used once in onDestroyView to null the
    // bound views.
    Unbinder unbinder12;
    private Bundle args;
    private List<RecruitNewsBean> newsList;
    private RecruitOrCompanyNewsAdapter newsAdapter;
    private WrapContentHeightViewPager viewPager;

    public RecruitDetailsNewsFragment(WrapContentHeightViewPager wrapContentHeightViewPager) {
        this.viewPager = wrapContentHeightViewPager;
    }

    @Override // com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment
    protected int getLayoutId() {
        return R.layout.recruit_details_policy_fragment;
    }

    // Copies the "press" entry from the given bundle into the arguments already attached to this
    // fragment. With no arguments it does nothing, and the shown list changes only when initData
    // runs again.
    public void setPressData(Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putSerializable("press", bundle.getSerializable("press"));
        }
    }

    @Override // com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment
    protected void initView() {
        // Registers this fragment's root view with the pager under position 2.
        this.viewPager.setViewForPosition(this.rootView, 2);
        this.recycler.setLayoutManager(new LinearLayoutManager(this.activity));
    }

    @Override // com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment
    protected void initData() {
        this.args = getArguments();
        // Arguments must be present and hold a "press" list before initData runs. A missing bundle
        // or a missing key leads to a NullPointerException here or on the next line.
        this.newsList = (List) this.args.getSerializable("press");
        // An empty list hides the recycler, shows the empty-state layout and returns before any
        // adapter is created.
        if (this.newsList.size() == 0) {
            this.recycler.setVisibility(View.GONE);
            this.companyProjectNullBody.setVisibility(View.VISIBLE);
            return;
        }
        this.recycler.setVisibility(View.VISIBLE);
        this.companyProjectNullBody.setVisibility(View.GONE);
        // The adapter and divider are set up once per view. Later calls on the same view reattach
        // the same adapter and refresh it, so the decoration is never added twice.
        if (this.newsAdapter == null || this.recycler.getAdapter() == null) {
            this.newsAdapter = new RecruitOrCompanyNewsAdapter(this.activity, this.newsList);
            this.recycler.setAdapter(this.newsAdapter);
            this.recycler.setNestedScrollingEnabled(false);
            DividerGridItemDecoration decoration = new DividerGridItemDecoration(this.activity, 0);
            decoration.setDrawable(this.activity.getResources().getDrawable(R.drawable.shape_item_recruit_details_information));
            this.recycler.addItemDecoration(decoration);
            // Item taps are reported back to this fragment through onPageSelected, together with
            // the tapped position.
            this.newsAdapter.setListener(this);
            return;
        }
        this.recycler.setAdapter(this.newsAdapter);
        this.newsAdapter.notifyDataSetChanged();
    }

    @Override // com.dallatec.thinkbridge.privatebridge.callback.OnPageSelectedListener
    public void onPageSelected(int i) {
        Intent intent = new Intent(this.activity, H5NewsActivity.class);
        intent.putExtra("id", this.newsList.get(i).getId());
        startActivity(intent);
    }

    @Override // com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment
    protected void initListeners() {
    }

    @Override // com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment, android.support.v4.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.unbinder12 = ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    @Override // com.dallatec.thinkbridge.privatebridge.baseview.BaseFragment, android.support.v4.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears recycler and companyProjectNullBody, so initData must not
        // run again until a new view is bound.
        this.unbinder12.unbind();
    }
}
