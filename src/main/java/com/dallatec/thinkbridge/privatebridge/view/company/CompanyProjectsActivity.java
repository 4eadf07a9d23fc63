/*
 * Shows a read-only list of projects handed over through BundleStore under the key
 * companyProjects, and opens a project's details when a row is tapped. initData sets the layout
 * manager and initListeners reads the list and creates the adapter. onPostCreateSetup attaches
 * listeners to that adapter, so it relies on initListeners having already run.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.sitetesting.SiteTestingDataAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.IndustryInfoBean;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.SitetestingItemData;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.TemplateTypeJsonBean;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;

import java.util.List;

public class CompanyProjectsActivity extends BaseActivity {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private SiteTestingDataAdapter adapter;

    /**
     * The same instance the adapter displays, so ProjectItemClickListener can index it by adapter
     * position.
     */
    List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>> projectList;

    @Override
    protected void initData() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onPostCreateSetup() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new ProjectsBackClickListener(this));

        // adapter is created in initListeners; it must be non-null here.
        adapter.setOnItemClickListener(new ProjectItemClickListener(this));

        // Base setup runs only after this screen's listeners are attached.
        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        // The cast is unchecked for the element type; the stored object is taken as a list of
        // these items without verification.
        projectList = (List<SitetestingItemData<List<IndustryInfoBean>, TemplateTypeJsonBean>>) BundleStore.getSerializable("companyProjects");

        adapter = new SiteTestingDataAdapter(R.layout.item_sitetesting_data, projectList);
        recycler.setAdapter(adapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the stored list when this screen is finishing; a recreated screen still reads it.
        if (isFinishing()) {
            BundleStore.remove("companyProjects");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_projects;
    }
}
