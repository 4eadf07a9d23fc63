/*
 * Shows a paged, refreshable list of companies, with an industry-classification tab strip and a
 * drop-down popup beside it. initData creates the backing list and the two presenters.
 * initListeners builds the adapter, the arrow animators and the popup, then starts the first
 * loads. onPostCreateSetup attaches listeners to those objects, so it must run after
 * initListeners. Results come back through callback objects that are given this activity, and most
 * of its fields are package-private so helper classes in this package can reach them.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.company.IndustryForPopupWindowAdapter;
import com.dallatec.thinkbridge.privatebridge.adapter.company.NewCompanyListAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.bidding.CompanyListPresenter;
import com.dallatec.thinkbridge.privatebridge.company.DictListPresenter;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.CompanyListEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.DictListEntity;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.popup.DropDownPopup;
import com.dallatec.thinkbridge.privatebridge.utils.DensityUtils;
import com.dallatec.thinkbridge.privatebridge.view.CompanySearchActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;
    /**
     * Taken from customTitleBar in initData rather than bound by id.
     */
    TextView titleBarTitle;

    //数据
    private CompanyListPresenter presenter;
    List<CompanyListEntity> companyList;
    /**
     * One-based page number sent with each company request; starts at 1 for the first load.
     */
    int currentPage = 1;
    NewCompanyListAdapter companyListAdapter;
    /**
     * Search term sent with every page request; null until something assigns it.
     */
    String keyword;

    //行业分类
    private DictListPresenter dictPresenter;
    /**
     * Rotate topClassifyRight from 0 to 90 degrees when the popup opens and from 90 back to 0 when
     * it closes, each over 500 ms.
     */
    private ObjectAnimator rotateOpenAnimator;
    ObjectAnimator rotateCloseAnimator;
    List<BaseDictEntity> dictList;
    /**
     * Drop-down shown under the tab strip; built in initListeners, so it is null before that runs.
     */
    DropDownPopup classifyPopup;
    TextView topClassifyText;
    View topClassifyDivider;
    RecyclerView popupRecyclerView;
    private View popupBottomBg;
    IndustryForPopupWindowAdapter industryPopupAdapter;

    @BindView(R.id.classify_data)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.top_classify)
    TabLayout topClassify;
    @BindView(R.id.top_classify_right_img)
    ImageView topClassifyRight;

    //搜索
    private Button titleBarRightBtn;
    String sortKeyword;
    @BindView(R.id.search_null_lin)
    LinearLayout searchNullLin;
    /**
     * Forwarded to the search screen as the "list" extra.
     */
    DictListEntity dictListEntity;

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids without a case do nothing.
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.title_bar_right:
                Intent intent = new Intent(CompanyListActivity.this, CompanySearchActivity.class);
                // Passes whatever dictListEntity holds at the moment the button is pressed.
                intent.putExtra("list", dictListEntity);
                startActivity(intent);
                break;
            case R.id.top_classify_right_img:
                // Toggles the popup and starts the matching animation, so the arrow stays at 90
                // degrees while the popup is shown and at 0 while it is hidden.
                if (classifyPopup.isShowing()) {
                    rotateCloseAnimator.start();
                    classifyPopup.dismiss();
                } else {
                    rotateOpenAnimator.start();
                    classifyPopup.showAsDropDown(topClassify);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        dictPresenter.detachView();
    }

    //加载数据
    final void loadCompanyList() {
        // Requests a single page using the current keyword, currentPage and AppConstants.pageSize
        // rows; callers change keyword or currentPage before calling to get a different page.
        presenter.loadCompanies(keyword, currentPage, AppConstants.pageSize);
    }


    @Override
    protected void initData() {
        titleBarTitle = customTitleBar.getTitleBarTitle();
        titleBarTitle.setOnClickListener(this);

        titleBarRightBtn = customTitleBar.getTitleBarRightBtn();
        titleBarRightBtn.setOnClickListener(this);

        // Must exist before initListeners builds NewCompanyListAdapter on this same instance.
        companyList = new ArrayList<>();

        // Each presenter is given a callback that holds this activity; no request is sent until
        // initListeners.
        presenter = new CompanyListPresenter(new CompanyListCallback(this));
        dictPresenter = new DictListPresenter(new ClassifyTabsCallback(this));
    }

    @Override
    protected void onPostCreateSetup() {
        // Uses companyListAdapter and classifyPopup, which initListeners creates; if this ran
        // first, these calls would throw NullPointerException.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);
        customTitleBar.getTitleBarRightBtn().setOnClickListener(this);

        topClassifyRight.setOnClickListener(this);
        topClassify.addOnTabSelectedListener(new ClassifyTabSelectedListener(this));
        classifyPopup.setOnDismissListener(new DismissRestartListener(this));

        // Load-more is tied to recyclerView, whose adapter was set in initListeners.
        companyListAdapter.setOnLoadMoreListener(new LoadMoreListener(this), recyclerView);

        refreshLayout.setOnRefreshListener(new CompanyRefreshListener(this));

        companyListAdapter.setOnItemClickListener(new CompanyItemClickListener(this));
    }

    @Override
    protected void initListeners() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        companyListAdapter = new NewCompanyListAdapter(companyList);
        recyclerView.setAdapter(companyListAdapter);
        // The adapter shows this layout while companyList has no items.
        companyListAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_layout, null));

        rotateOpenAnimator = ObjectAnimator.ofFloat(topClassifyRight, "rotation", 0f, 90f);
        rotateOpenAnimator.setDuration(500);
        rotateCloseAnimator = ObjectAnimator.ofFloat(topClassifyRight, "rotation", 90f, 0f);
        rotateCloseAnimator.setDuration(500);

        //初始化弹窗
        DensityUtils.measureView(LayoutInflater.from(this).inflate(R.layout.single_recyclerview_layout, null));
        // The popup's content comes from single_recyclerview_layout; PopupHolder is handed that
        // view and configures the recycler inside it.
        classifyPopup = new DropDownPopup.Builder(this)
                .setContentLayout(R.layout.single_recyclerview_layout)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.anim_menu_topbar)
                .setOutsideTouchable(true)
                .setOnPositionListener(new PopupHolder())
                .build();

        // The user can cancel this dialog; it is shown before both requests, and the dictionary
        // request is sent before the first company page.
        WaitDialog.show(this, "加载中···").setCanCancel(true);

        dictPresenter.loadDictList();
        loadCompanyList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_list;
    }


    /**
     * Finds the popup's recycler and bottom-background views and stores them in the outer
     * activity's fields. It sends taps on the background to PopupCloseClickListener and lays items
     * out in rows that wrap onto new lines with stretched alignment.
     */
    class PopupHolder implements DropDownPopup.OnPositionListener {
        final CompanyListActivity activity = CompanyListActivity.this;
        @Override
        public void onPositionSelected(View popup, int position) {
            popupRecyclerView = popup.findViewById(R.id.recycler);
            popupBottomBg = popup.findViewById(R.id.recycler_buttom_bg);
            popupBottomBg.setOnClickListener(new PopupCloseClickListener(this));

            FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setAlignItems(AlignItems.STRETCH);
            popupRecyclerView.setLayoutManager(manager);
        }
    }

}
