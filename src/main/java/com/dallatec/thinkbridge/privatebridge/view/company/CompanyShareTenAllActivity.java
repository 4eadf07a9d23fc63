/*
 * Lists every shareholder record placed in BundleStore under the key shareTen, with a title-bar
 * back button that finishes the screen. initData sets the layout manager. initListeners reads the
 * stored list and builds the adapter, passing the list's full size as the third argument.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.company.CompanyShareTenAdapter;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.myview.CustomTitleBar;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyShareholderTen;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;

import java.util.List;

public class CompanyShareTenAllActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.customtitlebar)
    CustomTitleBar customTitleBar;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Read from BundleStore in initListeners; size() is called on it right away, so the stored
     * value must be a non-null list.
     */
    private List<CompanyShareholderTen> shareholderList;

    @Override
    protected void initData() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onPostCreateSetup() {
        // The activity is the listener itself; onClick tells buttons apart by id.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(this);

        super.onPostCreateSetup();
    }

    @Override
    protected void initListeners() {
        shareholderList = (List<CompanyShareholderTen>) BundleStore.getSerializable("shareTen");

        CompanyShareTenAdapter adapter = new CompanyShareTenAdapter(this, shareholderList, shareholderList.size());
        recycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left button is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the stored list once the screen is finishing; a recreated screen still reads it.
        if (isFinishing()) {
            BundleStore.remove("shareTen");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_share_ten_all;
    }
}
