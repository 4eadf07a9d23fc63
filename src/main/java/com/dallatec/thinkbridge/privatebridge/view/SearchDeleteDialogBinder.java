/*
 * Fills a shared confirmation layout for the clear-search-history dialog. It hides the title, sets
 * the question text and labels the two buttons confirm and cancel.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.kongzue.dialog.v2.CustomDialog;
import com.dallatec.thinkbridge.privatebridge.R;

/**
 * 确定删除搜索记录提示框
 * */
 class SearchDeleteDialogBinder implements CustomDialog.BindView {
    final SearchActivity activity;

    SearchDeleteDialogBinder(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBind(CustomDialog dialog, View rootView) {
        TextView titleView = rootView.findViewById(R.id.not_authincation_title);
        titleView.setVisibility(View.GONE);
        TextView contentView = rootView.findViewById(R.id.not_authincation_body);
        contentView.setText("确定删除搜索记录吗～");
        contentView.setTextColor(Color.parseColor("#333333"));
        TextView submitBtn = rootView.findViewById(R.id.goon_authincation);
        submitBtn.setText("确定");
        submitBtn.setTextColor(Color.parseColor("#E6530D"));
        TextView cancelBtn = rootView.findViewById(R.id.not_authincation);
        cancelBtn.setText("取消");
        // Both buttons use the SearchActivity as their click listener, so its onClick must tell
        // them apart by view id.
        submitBtn.setOnClickListener(activity);
        cancelBtn.setOnClickListener(activity);
    }
}
