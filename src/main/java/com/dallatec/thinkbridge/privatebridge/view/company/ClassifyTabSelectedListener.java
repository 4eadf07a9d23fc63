/*
 * Keeps the look of the top category tabs in step with selection, and on a real selection switches
 * the company list to that category. onTabSelected and onTabUnselected both overwrite the
 * activity's shared topClassifyText and topClassifyDivider fields from the touched tab's custom
 * view. The selected tab gets the red color, the selected state and a visible divider. The
 * unselected tab gets the grey color and an invisible divider, which still keeps its space.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;

class ClassifyTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final CompanyListActivity activity;

    ClassifyTabSelectedListener(CompanyListActivity companyListActivity) {
        this.activity = companyListActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.topClassifyText = (TextView) tab.getCustomView().findViewById(R.id.top_name);
        this.activity.topClassifyDivider = tab.getCustomView().findViewById(R.id.top_line);
        this.activity.topClassifyText.setSelected(true);
        this.activity.topClassifyText.setTextColor(ContextCompat.getColor(this.activity.context, R.color.color_DE4445));
        this.activity.topClassifyDivider.setVisibility(View.VISIBLE);
        this.activity.classifyPopup.dismiss();
        // Position -1 means the tab is not in the layout yet (the first tab, selected before it is
        // added); initListeners already loads its first page, so nothing reloads.
        if (tab.getPosition() != -1) {
            // The tab position indexes dictList directly, so tabs must be added in dictList order,
            // as ClassifyTabsCallback does; position 0 is the inserted entry with an empty key.
            this.activity.sortKeyword = ((BaseDictEntity) this.activity.dictList.get(tab.getPosition())).getValue();
            this.activity.keyword = ((BaseDictEntity) this.activity.dictList.get(tab.getPosition())).getKey();
            this.activity.titleBarTitle.setText(this.activity.sortKeyword);
            WaitDialog.show(this.activity.context, "加载中···").setCanCancel(true);
            this.activity.currentPage = 1;
            this.activity.loadCompanyList();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        this.activity.topClassifyText = (TextView) tab.getCustomView().findViewById(R.id.top_name);
        this.activity.topClassifyText.setTextColor(ContextCompat.getColor(this.activity.context, R.color.color_787771));
        this.activity.topClassifyDivider = tab.getCustomView().findViewById(R.id.top_line);
        this.activity.topClassifyText.setSelected(false);
        this.activity.topClassifyDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
