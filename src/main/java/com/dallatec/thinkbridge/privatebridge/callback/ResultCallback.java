package com.dallatec.thinkbridge.privatebridge.callback;

/**
 * 页面管理者请求回调
 */
public interface ResultCallback<T> {

    /**
     * 请求开始前
     */
    void onRequestStart();

    /**
     * 成功回调
     *
     * @param data 返回的数据
     */
    void onSuccess(T data);

    /**
     * 完成回调
     */
    void onComplete();

    /**
     * 失败回调
     */
    void onError(String errorMsg);
}
