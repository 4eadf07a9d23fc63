/*
 * Lists a company's news items in a RecyclerView, shows an empty-state body when there are none,
 * and opens H5NewsActivity for a tapped item. Items come from the arguments under "press".
 * setPressData copies a new list into the existing arguments and initData reads it back, so new
 * data appears only once initData runs again. initView registers the root view with the shared
 * pager at index 1 and sets up the list. The adapter reports taps back through
 * OnPageSelectedListener.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.company;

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

@SuppressLint("ValidFragment")
public class CompanyDetailsNewsFragment extends BaseFragment implements OnPageSelectedListener {
    private Bundle arguments;
    private WrapContentHeightViewPager viewPager;
    private List<RecruitNewsBean> newsList;
    Unbinder unbinder6;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.company_project_null_body)
    LinearLayout companyProjectNullBody;
    private RecruitOrCompanyNewsAdapter newsAdapter;

    public CompanyDetailsNewsFragment(WrapContentHeightViewPager pager) {
        this.viewPager = pager;
    }

    /**
     * Does nothing when the fragment has no arguments Bundle. The incoming bundle is read without
     * a check, so it must be non-null.
     */
    public void setPressData(Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putSerializable("press", bundle.getSerializable("press"));
        }
    }

    @Override
    public void onPageSelected(int position) {
        // position comes from the adapter's callback and indexes newsList, so it is valid only
        // while newsList matches the adapter's items.
        Intent intent = new Intent(this.activity, H5NewsActivity.class);
        intent.putExtra("id", this.newsList.get(position).getId());
        startActivity(intent);
    }

    @Override
    protected void initView() {
        // Index 1 places this page after the brief fragment, which registers at index 0 on the
        // same pager.
        this.viewPager.setViewForPosition(this.rootView, 1);
        this.recycler.setLayoutManager(new LinearLayoutManager(this.activity));
        this.recycler.setNestedScrollingEnabled(false);
        DividerGridItemDecoration dividerGridItemDecoration = new DividerGridItemDecoration(this.activity, 0);
        dividerGridItemDecoration.setDrawable(this.activity.getResources().getDrawable(R.drawable.shape_item_recruit_details_information));
        this.recycler.addItemDecoration(dividerGridItemDecoration);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        this.arguments = getArguments();
        // The "press" entry must be present. A missing entry leaves newsList null, and the size()
        // call below throws.
        this.newsList = (List) this.arguments.getSerializable("press");
        // An empty list hides the recycler and shows the empty body. With items, the two views
        // swap.
        if (this.newsList.size() == 0) {
            this.recycler.setVisibility(View.GONE);
            this.companyProjectNullBody.setVisibility(View.VISIBLE);
        } else {
            this.recycler.setVisibility(View.VISIBLE);
            this.companyProjectNullBody.setVisibility(View.GONE);
            // The first call creates the adapter and makes this fragment its listener. The early
            // return skips notifyDataSetChanged, because a new adapter already shows its list.
            if (this.newsAdapter == null) {
                this.newsAdapter = new RecruitOrCompanyNewsAdapter(this.activity, this.newsList);
                this.newsAdapter.setListener(this);
                this.recycler.setAdapter(this.newsAdapter);
                return;
            }
            // Later calls re-attach the existing adapter and then tell it to redraw. Re-attaching
            // matters after onDestroyView, when the recycler is a newly bound view.
            this.recycler.setAdapter(this.newsAdapter);
            this.newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.unbinder6 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view bindings are released. newsAdapter and newsList are kept, so a re-created
        // view takes the reuse branch in initData.
        this.unbinder6.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recruit_details_policy_fragment;
    }
}
