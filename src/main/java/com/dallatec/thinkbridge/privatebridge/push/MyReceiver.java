/*
 * Receives push SDK broadcasts and reacts by action. Registration, notification-received,
 * rich-push and connection events are only logged. Custom messages are forwarded as a local
 * broadcast, and opened notifications start a screen chosen from the notification's JSON extra.
 * Every intent's extras are logged through printBundle before dispatch, and all handling sits in
 * one catch so a missing key, bad JSON or a failed start is logged rather than thrown.
 */
package com.dallatec.thinkbridge.privatebridge.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.baseview.BaseActivity;
import com.dallatec.thinkbridge.privatebridge.utils.StringUtils;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.ServiceWebViewActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyActivityActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Any exception below ends here and the intent is dropped after logging. This includes a
        // JSONException from getString on a missing key and a NullPointerException when the intent
        // carries no extras.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs before the action is checked, so a failure inside it aborts the
            // whole dispatch.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                broadcastMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

                Intent i = null;
                String extraJson = bundle.getString("cn.jpush.android.EXTRA");
                // A null or empty extra skips this whole block, so opening such a notification
                // starts nothing.
                if (!StringUtils.isEmpty(extraJson)) {
                    // This is an exact text match. An empty object written with whitespace, such
                    // as "{ }", is not caught here: it goes to the parser, and getString("type")
                    // then throws.
                    if (extraJson.equals("{}")){
                        i = new Intent(context, MainActivity.class);
                    }else {
                        JSONObject extraJsonObject = new JSONObject(extraJson);
                        // getString throws if "type" is absent, which the outer catch turns into a
                        // log and no screen.
                        String type = extraJsonObject.getString("type");
                        if (type.equals("authentication")) {
                            i = new Intent(context, MainActivity.class);
                            i.putExtra("index", R.id.myuser_radio);
                        }else if (type.equals("signUp")) {
                            i = new Intent(context, MyActivityActivity.class);
                        }else if (type.equals("government")) {
                            // For example, extra {"type":"government","id":"42"} starts
                            // RecruitDetailsActivity with extra id "42". A missing id throws
                            // before any Intent is built.
                            String id = extraJsonObject.getString("id");
                            i = new Intent(context, RecruitDetailsActivity.class);
                            i.putExtra("id", id);
                        }else if (type.equals("news")) {
                            String url = extraJsonObject.getString("url");
                            String title = extraJsonObject.getString("title");
                            i = new Intent(context, ServiceWebViewActivity.class);
                            i.putExtra("url", url);
                            i.putExtra("title", title);
                        }
                    }
                    //打开自定义的Activity
                    if (i == null) {
                        // Reached when type matches none of the four known values.
                        Log.d(TAG, "[MyReceiver] Unhandled notification extra - " + extraJson);
                        return;
                    }
                    // NEW_TASK is required to start an activity from a receiver's context, which
                    // is not an activity. CLEAR_TOP clears activities stacked above an existing
                    // instance of the target.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] onReceive failed", e);
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra. The notification id is read as an int and the connection flag
        // as a boolean, and the JSON extra is expanded into one line per top-level key; for
        // example, extra {"type":"news"} yields "key:cn.jpush.android.EXTRA, value: [type -
        // news]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extra is logged and left out of the dump; the remaining keys are
                    // still printed.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    // 以本地广播转发自定义消息
    private void broadcastMessage(Context context, Bundle bundle) {
        // Forwarding happens only while the static BaseActivity.sIsNightMode flag is true;
        // otherwise the message is dropped without a log.
        if (BaseActivity.sIsNightMode){
            String messge = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", messge);
            // Extras are attached only when they parse as JSON and hold at least one key. A parse
            // failure is swallowed and the message is still sent, without extras.
            if(!StringUtils.isEmpty(extras)){
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            // A local broadcast stays inside this app process, and only receivers registered with
            // LocalBroadcastManager for this action get it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
