/*
 * Reacts to a tap in the hot-category popup by closing the popup, selecting the matching tab,
 * setting the title and category id from that entry, and reloading the list.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

import com.dallatec.thinkbridge.privatebridge.callback.OnItemClickListener;
import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;

/** 热门分类点击事件 */
class ClassifyItemClickListener implements OnItemClickListener {

    final ClassifyActivity activity;

    ClassifyItemClickListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.popupWindow.dismiss();
        // The same position indexes both the tab strip and industryList, so the two must list
        // categories in the same order.
        activity.topClassify.getTabAt(position).select();
        activity.className = ((IndustryData) activity.industryList.get(position)).getName();
        activity.titleText.setText(activity.className);
        activity.categoryId = ((IndustryData) activity.industryList.get(position)).getId();
        // Page is reset to 1 before resetListState and requestData so the new category loads from
        // its first page.
        activity.pageNo = 1;
        activity.resetListState();

        activity.requestData();
        }
}
