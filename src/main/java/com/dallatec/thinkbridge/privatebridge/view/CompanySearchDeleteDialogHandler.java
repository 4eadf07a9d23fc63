/*
 * Fills the shared confirmation dialog layout for deleting search history. The title is hidden,
 * and the body and both buttons get new text and colours.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialog.v2.CustomDialog;
import com.dallatec.thinkbridge.privatebridge.R;

class CompanySearchDeleteDialogHandler implements CustomDialog.BindView {
    final CompanySearchActivity activity;

    CompanySearchDeleteDialogHandler(CompanySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBind(CustomDialog dialog, View rootView) {
        TextView title = rootView.findViewById(R.id.not_authincation_title);
        title.setVisibility(View.GONE);
        TextView body_title = rootView.findViewById(R.id.not_authincation_body);
        body_title.setText("确定删除搜索记录吗～");
        body_title.setTextColor(Color.parseColor("#333333"));
        TextView updateBtn = rootView.findViewById(R.id.goon_authincation);
        updateBtn.setText("确定");
        updateBtn.setTextColor(Color.parseColor("#E6530D"));
        // The cancel button keeps the layout's default text colour.
        TextView cancelBtn = rootView.findViewById(R.id.not_authincation);
        cancelBtn.setText("取消");
        // Both buttons share the activity as their click listener, so the activity receives both
        // the confirm and the cancel taps.
        updateBtn.setOnClickListener(this.activity);
        cancelBtn.setOnClickListener(this.activity);
    }
}
