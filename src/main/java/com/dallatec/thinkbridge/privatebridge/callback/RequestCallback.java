package com.dallatec.thinkbridge.privatebridge.callback;

import io.reactivex.Flowable;

/**
 * 请求Api数据回调
 */
public interface RequestCallback<T> {

    /**
     * 开始
     */
    void onStart2();

    /**
     * 请求结果
     *
     * @param observable 请求Api数据供观察者订阅
     */
    void onResult(Flowable<T> observable);
}
