/*
 * Binds the dialog shown on the demand sheet list screen, switching between two layouts based on
 * the activity's isThisOpen flag.
 */
package com.dallatec.thinkbridge.privatebridge.view.demandsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.v2.CustomDialog;
import com.dallatec.thinkbridge.privatebridge.R;

class OpenDemandSheetDialogBinder implements CustomDialog.BindView {
    final DemandSheetActivity activity;
    OpenDemandSheetDialogBinder(DemandSheetActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onBind(CustomDialog dialog, View view) {

        ImageView img=view.findViewById(R.id.dialog_demandsheet_image);

        LinearLayout dailogLayout=view.findViewById(R.id.dialog_this_open_one_demandsheet_lin);
        TextView  open=view.findViewById(R.id.dialog_this_open_one_demandsheet_yes);
        TextView  cancle=view.findViewById(R.id.dialog_this_open_one_demandsheet_no);
        // When isThisOpen is set, only the image is shown and no click listeners are attached, so
        // this binder gives that state no buttons to handle.
        if (activity.isThisOpen) {
            dailogLayout.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        } else {
            dailogLayout.setVisibility(View.VISIBLE);
            // Yes and no both report to the activity, which must tell them apart by the clicked
            // view.
            open.setOnClickListener(activity);
            cancle.setOnClickListener(activity);
            img.setVisibility(View.GONE);
        }
    }
}
