/*
 * Reacts to a choice in ReportActivity's first filter spinner. It stores the chosen type id, goes
 * back to page 1, shows a cancelable wait dialog, and reloads by calling the activity's
 * initListeners again.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

import com.kongzue.dialog.v2.WaitDialog;
import com.dallatec.thinkbridge.privatebridge.pojo.home.ReportDictEntity;

import com.dallatec.thinkbridge.privatebridge.myview.nice_spinner.NiceSpinner;

class ReportFirstSpinnerListener implements NiceSpinner.OnSpinnerItemSelectedListener {
    final ReportActivity activity;

    ReportFirstSpinnerListener(ReportActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
        // The position indexes firstSpinnerTypes, whose entries must be TypeBean.
        activity.firstTypeId = ((ReportDictEntity.TypeBean) activity.firstSpinnerTypes.get(position)).getId();
        // The page resets to 1 so the reload starts from the first page of the newly filtered
        // results.
        activity.page = 1;
        WaitDialog.show(activity.context,"加载中···").setCanCancel(true);
        activity.initListeners();
    }
}
