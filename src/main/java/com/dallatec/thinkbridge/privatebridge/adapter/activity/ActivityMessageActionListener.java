/*
 * Handles taps on a row's action button by reading the button's current label and launching the
 * screen that label stands for. The labels set by ActivityMessageListAdapter.convert must
 * therefore match these cases exactly. Before branching, it records the row's activity id in the
 * adapter, where ActivityMessageDialogClickListener reads it later.
 */
package com.dallatec.thinkbridge.privatebridge.adapter.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInfoBean;
import com.dallatec.thinkbridge.privatebridge.view.ActivityDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.InvoiceActivity;
import com.dallatec.thinkbridge.privatebridge.view.payment.PaymentActivity;

class ActivityMessageActionListener implements View.OnClickListener {
    final ActivityMessageListAdapter adapter;
    final ActivityInfoBean bean;

    ActivityMessageActionListener(ActivityMessageListAdapter adapter, ActivityInfoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        //直接根据当前按钮显示的字进行判断
        String statusName = ((TextView) view).getText().toString().trim();
        // This is written on every tap, even when no case matches, so the adapter's activityId
        // always holds the last tapped row.
        adapter.activityId = bean.getId();
        // Labels with no case here, such as "已报名" or "已结束", make the tap do nothing.
        switch (statusName){
            case "我要报名":
                Intent enrollIntent = new Intent(view.getContext(), ActivityDetailsActivity.class);
                enrollIntent.putExtra("id",adapter.activityId);
                view.getContext().startActivity(enrollIntent);
                break;
            case "重新报名":
                Intent entryIntent = new Intent(view.getContext(), ActivityDetailsActivity.class);
                entryIntent.putExtra("id",adapter.activityId);
                view.getContext().startActivity(entryIntent);
                break;
            case "去支付":
                Intent payIntent = new Intent(view.getContext(), PaymentActivity.class);
                // Payment is keyed by the enrolment record id from getActivity_user_id, not by the
                // activity id, and pay_type is fixed to "1".
                payIntent.putExtra("id",bean.getActivity_user_id());
                payIntent.putExtra("pay_type","1");
                view.getContext().startActivity(payIntent);
                break;
            case "查看电子票":
                Intent invoiceIntent = new Intent(view.getContext(), InvoiceActivity.class);
                invoiceIntent.putExtra("id", adapter.activityId);
                view.getContext().startActivity(invoiceIntent);
                break;
        }
    }
}
