/*
 * Handles a tap on an entry in the category popup list: it selects the matching top tab and
 * reloads the company list from page one. It reaches the activity's shared fields through the
 * ClassifyTabsCallback that built the popup adapter.
 */
package com.dallatec.thinkbridge.privatebridge.view.company;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;

class ClassifyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ClassifyTabsCallback owner;

    ClassifyItemClickListener(ClassifyTabsCallback classifyTabsCallback) {
        this.owner = classifyTabsCallback;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.owner.activity.classifyPopup.dismiss();
        // Popup position i matches tab i because ClassifyTabsCallback builds both from the same
        // dictList, including the entry it inserts at index 0.
        this.owner.activity.topClassify.getTabAt(i).select();
        this.owner.activity.sortKeyword = ((BaseDictEntity) this.owner.activity.dictList.get(i)).getValue();
        this.owner.activity.titleBarTitle.setText(this.owner.activity.sortKeyword);
        this.owner.activity.keyword = ((BaseDictEntity) this.owner.activity.dictList.get(i)).getKey();
        WaitDialog.show(this.owner.activity.context, "加载中···").setCanCancel(true);
        this.owner.activity.currentPage = 1;
        this.owner.activity.loadCompanyList();
    }
}
