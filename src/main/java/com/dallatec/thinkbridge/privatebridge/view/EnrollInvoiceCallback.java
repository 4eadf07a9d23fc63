/*
 * Prefills the enrolment form of EnrollActivity from a fetched list of invoice entries, using only
 * the first entry. Errors are only logged, and the start and complete hooks are empty, so this
 * callback never shows a dialog or a toast.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import android.util.Log;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.activity.ActivityInvoiceBean;

import java.util.List;

class EnrollInvoiceCallback implements ResultCallback<MessageBean<List<ActivityInvoiceBean>>>{
    final EnrollActivity activity;

    EnrollInvoiceCallback(EnrollActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onError(String msg) {
        // A failure is only written to the debug log under the tag "--"; the user sees nothing and
        // the form is left unchanged.
        Log.d("--",msg);
    }

    @Override
    public void onSuccess(MessageBean<List<ActivityInvoiceBean>> msg) {
        //设置预填充信息
        if (msg.getData().isEmpty()) {
            // An empty list returns before any field is touched, so the form keeps whatever it
            // already showed.
            return;
        }
        ActivityInvoiceBean bean = msg.getData().get(0);
        // Only the first entry is used. Its id is kept in extraText.
        activity.extraText = bean.getId();
        // The entry's name, phone, mail, company and post fill the five form fields in that order.
        activity.enrollName.setText(bean.getName());
        activity.enrollPhone.setText(bean.getPhone());
        activity.enrollEmail.setText(bean.getMail());
        activity.enrollWorkunit.setText(bean.getCompany());
        activity.enrollJob.setText(bean.getPost());
    }

    @Override
    public void onComplete() {

    }
}
