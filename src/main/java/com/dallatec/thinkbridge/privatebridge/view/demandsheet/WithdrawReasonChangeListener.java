/*
 * Records which withdraw reason is picked in the dialog's radio group, writing a choice number and
 * reason text into the activity and enabling the free-text box only for the third option.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.widget.RadioGroup;

import com.dallatec.thinkbridge.privatebridge.R;

class WithdrawReasonChangeListener implements RadioGroup.OnCheckedChangeListener {
    final WithdrawDialogBinder parent;
    WithdrawReasonChangeListener(WithdrawDialogBinder parent)
    {
        this.parent=parent;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Choices map to 1 and 2 for the two fixed reasons and 3 for the typed one; an id not
        // listed leaves the activity's choice and reason unchanged.
        switch (i){
            case R.id.dialog_withdraw_edit_error_radiobutton:
                this.parent.activity.withdrawChoice=1;
                this.parent.activity.withdrawReason="需求填错了";
                // Turning off focus in both modes and clearing it stops typing while a fixed
                // reason is picked.
                this.parent.activity.withdrawReasonEdit.setFocusable(false);
                this.parent.activity.withdrawReasonEdit.setFocusableInTouchMode(false);
                this.parent.activity.withdrawReasonEdit.clearFocus();
                break;
            case R.id.dialog_withdraw_choose_error_radiobutton:
                this.parent.activity.withdrawChoice=2;
                this.parent.activity.withdrawReason="选错了资源";
                this.parent.activity.withdrawReasonEdit.setFocusable(false);
                this.parent.activity.withdrawReasonEdit.setFocusableInTouchMode(false);
                this.parent.activity.withdrawReasonEdit.clearFocus();
                break;
            case R.id.dialog_withdraw_other_radiobutton:
                this.parent.activity.withdrawChoice=3;
                // Copies the text as it stands when the option is checked; text typed afterwards
                // is not copied by this listener.
                this.parent.activity.withdrawReason=this.parent.activity.withdrawReasonEdit.getText().toString();
                this.parent.activity.withdrawReasonEdit.setFocusable(true);
                this.parent.activity.withdrawReasonEdit.setFocusableInTouchMode(true);
                this.parent.activity.withdrawReasonEdit.requestFocus();
                break;
        }
    }
}
