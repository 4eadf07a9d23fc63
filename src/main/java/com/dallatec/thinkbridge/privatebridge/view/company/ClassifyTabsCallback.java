/*
 * Receives the dictionary response, takes its group-4 list as the activity's dictList and prepends
 * an extra entry. It then creates one custom tab per entry in the top TabLayout, and a popup
 * adapter over the same list whose item clicks go to ClassifyItemClickListener. Errors, request
 * start and completion are ignored, so a failed request leaves no tabs.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.adapter.company.IndustryForPopupWindowAdapter;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;
import com.dallatec.thinkbridge.privatebridge.pojo.DictListEntity;

class ClassifyTabsCallback implements ResultCallback {
    final CompanyListActivity activity;

    ClassifyTabsCallback(CompanyListActivity companyListActivity) {
        this.activity = companyListActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        this.activity.dictListEntity = (DictListEntity) obj;
        this.activity.dictList = this.activity.dictListEntity.getDictGroup4();
        // A null or empty group returns before the extra entry is added, so no tabs or popup
        // adapter are created.
        if (this.activity.dictList == null || this.activity.dictList.size() <= 0) {
            return;
        }
        // Inserting at index 0 shifts every server entry by one, so tab positions and popup
        // positions stay equal to dictList indexes. For example, three server entries give four
        // tabs, with the empty key at 0.
        this.activity.dictList.add(0, new BaseDictEntity("", "全部"));
        for (int i = 0; i < this.activity.dictList.size(); i++) {
            TabLayout.Tab newTab = this.activity.topClassify.newTab();
            newTab.setCustomView(R.layout.item_sitetesting_top);
            this.activity.topClassifyText = (TextView) newTab.getCustomView().findViewById(R.id.top_name);
            this.activity.topClassifyDivider = newTab.getCustomView().findViewById(R.id.top_line);
            this.activity.topClassifyText.setText(((BaseDictEntity) this.activity.dictList.get(i)).getValue());
            if (i == 0) {
                this.activity.topClassifyText.setTextColor(ContextCompat.getColor(this.activity.context, R.color.color_DE4445));
                this.activity.topClassifyDivider.setVisibility(View.VISIBLE);
                this.activity.topClassifyText.setSelected(true);
                // The first tab is selected before addTab, so its position is still -1 when
                // selection listeners run; ClassifyTabSelectedListener checks for that to skip a
                // reload.
                newTab.select();
                this.activity.keyword = ((BaseDictEntity) this.activity.dictList.get(i)).getKey();
                this.activity.titleBarTitle.setText("全部");
            }
            this.activity.topClassify.addTab(newTab);
            // The adapter is rebuilt and reattached on every pass of the loop, and the one from
            // the last pass, over the full list, is the one that remains.
            this.activity.industryPopupAdapter = new IndustryForPopupWindowAdapter(this.activity.dictList);
            this.activity.popupRecyclerView.setAdapter(this.activity.industryPopupAdapter);
            this.activity.industryPopupAdapter.setOnItemClickListener(new ClassifyItemClickListener(this));
        }
    }

    @Override
    public void onError(String str) {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onComplete() {
    }
}
