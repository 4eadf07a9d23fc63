/*
 * Fills ReportActivity's two spinners from a report dictionary response. The data's author_type
 * list goes to firstSpinnerTypes and spinner_1, and its type list goes to secondSpinnerTypes and
 * spinner_2. The other callbacks do nothing.
 */
package com.dallatec.thinkbridge.privatebridge.view;

import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;
import com.dallatec.thinkbridge.privatebridge.pojo.MessageBean;
import com.dallatec.thinkbridge.privatebridge.pojo.home.ReportDictEntity;

class ReportDictCallback implements ResultCallback{

  final ReportActivity activity;

  ReportDictCallback(ReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRequestStart() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onSuccess(Object data) {
    // The raw callback delivers an Object, which is cast to MessageBean of ReportDictEntity. Any
    // other payload type throws ClassCastException.
    MessageBean<ReportDictEntity> message = (MessageBean<ReportDictEntity>) data;
    activity.firstSpinnerTypes = message.getData().getAuthor_type();
    activity.secondSpinnerTypes = message.getData().getType();
    // The lists are stored on the activity first, then passed to the spinners in the same order.
    activity.spinner_1.a(activity.firstSpinnerTypes);
    activity.spinner_2.a(activity.secondSpinnerTypes);
  }

  @Override
  public void onError(String message) {
  }

  @Override
  public void onComplete() {
  }

}
