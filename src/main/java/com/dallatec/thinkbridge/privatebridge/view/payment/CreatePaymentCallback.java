/*
 * Handles the create-charge request that PaymentActivity's commit button starts. It shows a
 * cancelable wait dialog when the request starts and hides it on completion. On success it reads
 * the body's "data" object, saves its "id" as the activity's orderId, and passes the whole object
 * as a string to Pingpp.createPayment.
 */
package com.dallatec.thinkbridge.privatebridge.view.payment;

import com.kongzue.dialog.v2.WaitDialog;
import com.pingplusplus.android.Pingpp;
import com.dallatec.thinkbridge.privatebridge.callback.ResultCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

class CreatePaymentCallback implements ResultCallback<Response<ResponseBody>> {
    final PaymentActivity activity;
    CreatePaymentCallback(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        WaitDialog.dismiss();
    }

    @Override
    public void onSuccess(Response<ResponseBody> wResponse) {
        // Empties the map the activity filled for this request before parsing, so it is cleared
        // even when parsing fails.
        activity.requestParams.clear();
        try {
            String body = wResponse.body().string();
            JSONObject jsonObject = new JSONObject(body);
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            // Must be set before the payment starts, because onActivityResult forwards orderId to
            // PaymentResultActivity.
            activity.orderId = jsonObject1.getString("id");
            String data = jsonObject1.toString();
            Pingpp.createPayment(activity, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestStart() {
        WaitDialog.show(activity.context, "加载中···").setCanCancel(true);
    }

    @Override
    public void onError(String msg) {

    }
}
