/*
 * RxJava subscriber for an opinion submission. A result with ret 200 shows a success toast and
 * closes OpinionActivity, any other ret shows a failure toast, and a null result does nothing.
 */
package com.dallatec.thinkbridge.privatebridge.view.myuser;

import android.widget.Toast;

import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

import io.reactivex.subscribers.DisposableSubscriber;

class OpinionSubscriber extends DisposableSubscriber<MessageBean> {

    final OpinionActivity activity;

    OpinionSubscriber(OpinionActivity that) {
        this.activity = that;
    }


    @Override
    public void onNext(MessageBean data) {
        if (data != null) {
            if (data.getRet() == 200) {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Errors other than DataResultException show a generic failure message.
        if (t instanceof DataResultException) {
            // A DataResultException carries its own message, which is shown instead of the generic
            // failure text.
            ToastUtil.showToastBottom(((DataResultException) t).getMsg());
        } else {
            Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Completion needs no handling, because onNext has already closed the activity or left it
     * open.
     */
    @Override
    public void onComplete() {

    }
}
