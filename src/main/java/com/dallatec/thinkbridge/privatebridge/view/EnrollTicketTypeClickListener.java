/*
 * Item click on the ticket-type list: shows the chosen price on the enroll button, stores the
 * ticket id in extraValue for later validation and submission, and marks the row as selected in
 * the adapter.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 功能：报名票种类型选择
 */
class EnrollTicketTypeClickListener implements BaseQuickAdapter.OnItemClickListener {
    final EnrollActivity activity;

    EnrollTicketTypeClickListener(EnrollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.textBuilder.setLength(0);
        // For a price of 99 the button reads "我要报名(99元)". position indexes ticketTypes directly,
        // so that list must match the adapter's data.
        activity.textBuilder.append("我要报名(").append(activity.ticketTypes.get(position).getPrice()).append("元)");
        activity.enrollBtn.setText(activity.textBuilder.toString());
        // textBuilder is shared, so it is emptied before and after use.
        activity.textBuilder.setLength(0);
        activity.extraValue = activity.ticketTypes.get(position).getId();
        activity.ticketTypeAdapter.setSelectedPosition(position);
    }
}
