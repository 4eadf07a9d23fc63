/*
 * Base Reactive Streams subscriber that hands each emitted item to the subclass's onSuccess and
 * turns any failure into a user-visible message. onError checks the throwable's type in a fixed
 * order and maps it to one ErrorType. Messages for these types appear only when
 * BaseApplication.debuggable is set, and onErrorFinished runs afterwards. A DataResultException
 * instead carries its own code and message, which are reported through ErrorReporter and toasted
 * whatever the debug flag. Subclasses implement onSuccess and may override onErrorFinished as a
 * hook for the end of a failure.
 */
package com.dallatec.thinkbridge.privatebridge.utils.network;

import android.widget.Toast;

import com.dallatec.thinkbridge.privatebridge.application.BaseApplication;
import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.pojo.error.DataResultException;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.toast.ErrorReporter;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;
import io.reactivex.subscribers.DisposableSubscriber;

public abstract class ErrorObserver<T> extends DisposableSubscriber<T> {

    /**
     * Path for errors the server reports: the message is always reported and toasted. Code 429
     * also fires onErrorFinished, while any other code, for example 500, skips it, because onError
     * returns right after this call.
     */
    private void showErrorToast(int errorCode, String errorMsg) {
        ErrorReporter.report(errorMsg);
        if (errorCode == 429) {
            onErrorFinished();
        }
        Toast.makeText(MyApplication.appContext, errorMsg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onComplete() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onError(Throwable e) {
        // The first matching branch wins. InterruptedIOException also covers socket timeouts,
        // since SocketTimeoutException is its subclass in the JDK.
        if (e instanceof HttpException) {
            showErrorToast(ErrorType.BAD_NETWORK);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            showErrorToast(ErrorType.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            showErrorToast(ErrorType.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            showErrorToast(ErrorType.PARSE_ERROR);
        } else if (e instanceof DataResultException) {
            DataResultException resultException = (DataResultException) e;
            showErrorToast(resultException.getCode(), resultException.getMsg());
            // Returning here skips the trailing onErrorFinished, leaving that call to the 429
            // check in showErrorToast(int, String).
            return;
        } else {
            showErrorToast(ErrorType.UNKNOWN_ERROR);
        }
        onErrorFinished();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * In release builds nothing is shown for these types. The default branch maps any value not
     * listed to the unknown-error text.
     */
    public void showErrorToast(ErrorType errorType) {
        if (BaseApplication.debuggable) {
            switch (errorType) {
                case PARSE_ERROR:
                    ToastUtil.showToastBottom("解析数据失败");
                    break;
                case CONNECT_ERROR:
                    ToastUtil.showToastBottom("连接错误");
                    break;
                case CONNECT_TIMEOUT:
                    ToastUtil.showToastBottom("连接超时");
                    break;
                case BAD_NETWORK:
                    ToastUtil.showToastBottom("网络问题");
                    break;
                case UNKNOWN_ERROR:
                default:
                    ToastUtil.showToastBottom("未知错误");
                    break;
            }
        }
    }

    public abstract void onSuccess(T val);

    /**
     * Empty hook called after a handled failure, and for DataResultException only when the code is
     * 429.
     */
    public void onErrorFinished(){};

    public enum ErrorType {
        PARSE_ERROR,//解析错误
        BAD_NETWORK,//网络问题
        CONNECT_ERROR,//连接错误
        CONNECT_TIMEOUT,//连接超时
        UNKNOWN_ERROR;//未知错误
    }
}
