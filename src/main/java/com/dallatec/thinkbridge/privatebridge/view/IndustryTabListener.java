/*
 * Keeps the category tabs and the list in step: selecting a tab highlights its custom view, closes
 * the popup, switches the activity to that tab's category and reloads from page one, while
 * unselecting greys the tab and hides its underline.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;

/**
 * TabLayout选中、取消选中时执行
 *
 */
class IndustryTabListener implements TabLayout.OnTabSelectedListener {

    final ClassifyActivity activity;

    IndustryTabListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab needs a custom view holding top_name and top_line; with no custom view
        // getCustomView returns null and this line throws.
        activity.topNameText = (TextView) tab.getCustomView().findViewById(R.id.top_name);
        activity.topLine = tab.getCustomView().findViewById(R.id.top_line);
        activity.topNameText.setSelected(true);
        activity.topNameText.setTextColor(Color.parseColor("#DE4445"));
        activity.topLine.setVisibility(View.VISIBLE);
        activity.popupWindow.dismiss();
        activity.className = ((IndustryData) activity.industryList.get(tab.getPosition())).getName();
        activity.categoryId = ((IndustryData) activity.industryList.get(tab.getPosition())).getId();
        // A new industry resets the sub-category to 0 and checks the "all" radio, so the previous
        // sub-filter is not carried into the new industry.
        activity.categoryCode = 0;
        activity.classifyRadioAll.setChecked(true);
        activity.titleText.setText(activity.className);
        activity.pageNo = 1;
        activity.resetListState();
        activity.requestData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        activity.topNameText = (TextView) tab.getCustomView().findViewById(R.id.top_name);
        activity.topNameText.setTextColor(Color.parseColor("#787771"));
        activity.topLine = tab.getCustomView().findViewById(R.id.top_line);
        activity.topNameText.setSelected(false);
        activity.topLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
