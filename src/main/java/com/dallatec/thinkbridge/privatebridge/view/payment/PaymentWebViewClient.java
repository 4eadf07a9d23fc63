/*
 * Steers navigation in the payment web view. Alipay and WeChat pay links are handed to outside
 * apps through intents. Other URLs are reloaded with a Referer header set to the activity's
 * homeUrl. A URL with scheme exampleapp and host callback.example opens PaymentResultActivity for
 * the current activity id and closes the payment screen. Each finished page load asks the activity
 * to post a UI update.
 */
package com.dallatec.thinkbridge.privatebridge.view.payment;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.support.v7.app.AlertDialog;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;

class PaymentWebViewClient extends WebViewClient {

    final PaymentActivity activity;

    PaymentWebViewClient(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        activity.postUiUpdate();
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling the handler aborts any load that hits a certificate error, so such a page is
        // never shown.
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        final Intent intent;
        if (str.startsWith("alipays://") || str.startsWith("alipay")) {
            try {
                activity.loadEnabled = false;
                intent = Intent.parseUri(str, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                activity.startActivity(intent);
            } catch (Exception e) {
                activity.loadEnabled = false;
                new AlertDialog.Builder(activity.context)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new OpenAlipayListener(this))
                        .setNegativeButton("取消", null)
                        .show();
            }
            // Alipay links return here in every case and never reach the callback check below.
            return true;
        } else if (str.startsWith("weixin://wap/pay?")) {
            try {
                activity.loadEnabled = false;
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(str));
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                activity.loadEnabled = false;
                ToastUtil.showToastBottom("未安装微信");
                e.printStackTrace();
            }
        } else {
            // The Referer entry is written into the shared extraParams map on every load,
            // overwriting any earlier value. This URL then goes on to the callback check.
            activity.extraParams.put("Referer", activity.homeUrl);
            activity.mX5Webview.loadUrl(str, activity.extraParams);
        }
        // A URL with no scheme would make getScheme() return null, so the equals call needs a
        // scheme to be present.
        Uri uri = Uri.parse(str);
        if (uri.getScheme().equals("exampleapp") && uri.getHost().equals("callback.example")) {
            final Intent intent1 = new Intent(activity.context, PaymentResultActivity.class);
            intent1.putExtra("id", activity.activityId);
            activity.startActivity(intent1);
            activity.finish();
            return true;
        } else if (str.startsWith("http") || str.startsWith("https")) {
            return true;
        } else {
            return true;
        }
    }
}
