/*
 * Wires up the withdraw dialog on the details screen: it hands the reason text box to the
 * activity, attaches a listener to the reason radio group, and sends cancel and confirm clicks to
 * the activity.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.kongzue.dialog.v2.CustomDialog;
import com.dallatec.thinkbridge.privatebridge.R;

class WithdrawDialogBinder implements CustomDialog.BindView {
    final DemandSheetDetailsActivity activity;
    WithdrawDialogBinder(DemandSheetDetailsActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onBind(CustomDialog dialog, View view) {
        RadioGroup group=view.findViewById(R.id.dialog_withdraw_demandsheet_group);
        // Must be stored before any radio change, since the reason listener reads and refocuses
        // this field through the activity.
        this.activity.withdrawReasonEdit=view.findViewById(R.id.dialog_withdraw_demandsheet_edittext);
        group.setOnCheckedChangeListener(new WithdrawReasonChangeListener(this));

        TextView cancle=view.findViewById(R.id.dialog_withdraw_demandsheet_cancel);
        TextView comfirm=view.findViewById(R.id.dialog_withdraw_demandsheet_confirm);
        cancle.setOnClickListener(this.activity);
        comfirm.setOnClickListener(this.activity);
    }
}
