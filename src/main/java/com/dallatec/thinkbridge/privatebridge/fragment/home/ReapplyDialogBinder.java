/*
 * Fills the custom reapply dialog. It hides the title and one of the two buttons, and shows the
 * getStatus_bak text of the first activityList entry as the body. The remaining button gets a
 * fixed reapply label, and its clicks go to an ActivityDetailsClickListener built from this
 * binder.
 */
package com.dallatec.thinkbridge.privatebridge.fragment.home;

import android.view.View;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;

class ReapplyDialogBinder implements com.kongzue.dialog.v2.CustomDialog.BindView {
    final RecommendFragment fragment;

    ReapplyDialogBinder(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void onBind(com.kongzue.dialog.v2.CustomDialog dialog, View view) {
        TextView textView = view.findViewById(R.id.not_authincation);
        TextView textView2 = view.findViewById(R.id.goon_authincation);
        ((TextView) view.findViewById(R.id.not_authincation_title)).setVisibility(View.GONE);
        // The body view is stored on the fragment as dialogTitleView. activityList must not be
        // empty, or get(0) on the next line throws.
        this.fragment.dialogTitleView = (TextView) view.findViewById(R.id.not_authincation_body);
        this.fragment.dialogTitleView.setText(((ActivityInfoBean) this.fragment.activityList.get(0)).getStatus_bak());
        textView.setVisibility(View.GONE);
        textView2.setText("重新申请");
        textView2.setTextSize(16.0f);
        textView2.setOnClickListener(new ActivityDetailsClickListener(this));
    }
}
