/*
 * Fills in a reused confirmation dialog for the demand sheet details screen: it hides the dialog's
 * title, picks the body text from the activity's isDeleting flag, relabels the two buttons, and
 * routes both of their clicks to the activity.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.view.View;
import android.widget.TextView;

import com.kongzue.dialog.v2.CustomDialog;
import com.dallatec.thinkbridge.privatebridge.R;

class DemandSheetConfirmDialogBinder implements CustomDialog.BindView {
    final DemandSheetDetailsActivity activity;

    DemandSheetConfirmDialogBinder(DemandSheetDetailsActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onBind(CustomDialog dialog, View view) {
        TextView title =view.findViewById(R.id.not_authincation_title);
        title.setVisibility(View.GONE);
        TextView textView=  view.findViewById(R.id.not_authincation_body);
        TextView ok = view.findViewById(R.id.not_authincation);
        TextView cancle = view.findViewById(R.id.goon_authincation);
        if (this.activity.isDeleting){
            textView.setText("确定修改此需求单资源吗？");
        } else {
            textView.setText("确认删除此需求单吗～");
        }
        ok.setText("取消");
        cancle.setText("确定");
        // Both buttons share one listener, so the activity must tell them apart by the clicked
        // view.
        ok.setOnClickListener(this.activity);
        cancle.setOnClickListener(this.activity);

    }
}
