/*
 * Reacts to a tap in the duties list by flipping that row's checked flag, marking the row as the
 * adapter selection and storing its option text as the pending value. Picking "其他" instead clears
 * the selection, closes the popup and opens the custom duty dialog at 0.8 of screen width.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

 class AuthTypeItemClickListener implements AdapterView.OnItemClickListener {
    final AuthenticationInfoActivity activity;

    AuthTypeItemClickListener(AuthenticationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (activity.dutiesChecked.get(position)) {
            activity.dutiesChecked.set(position, false);
        } else {
            activity.dutiesChecked.set(position, true);
        }
        activity.dutiesAdapter.selectedPosition = position;
        activity.pendingValue = activity.dutyOptions.get(position);
        // 选其他，显示自定义弹窗
        if (activity.pendingValue.equals("其他")) {
            activity.dutiesAdapter.selectedPosition = -1;
            activity.dutiesPopup.dismiss();
            activity.dutiesDialog.show();
            Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            WindowManager.LayoutParams p = activity.dutiesDialog.getWindow().getAttributes(); //获取对话框当前的参数值
            p.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度自适应内容
            p.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
            // p.height was just set to WRAP_CONTENT, which is -2, so y = (int)(-2 * 0.5) = -1.
            p.y = (int) (p.height * 0.5);
            activity.dutiesDialog.getWindow().setAttributes(p);
        }
        // Runs for every tap, including "其他", so the list redraws with the current selection.
        activity.dutiesAdapter.notifyDataSetChanged();
    }
}
