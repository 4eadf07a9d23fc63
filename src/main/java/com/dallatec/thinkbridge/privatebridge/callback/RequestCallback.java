package com.dallatec.thinkbridge.privatebridge.callback;

import io.reactivex.Flowable;

/**
 * 请求Api数据回调
 */
public interface RequestCallback<T> {

    /**
     * 释放页面（页面销毁时调用），之后的结果不再回调页面
     */
    void detachView();

    /**
     * 请求结果
     *
     * @param observable 请求Api数据供观察者订阅
     */
    void onResult(Flowable<T> observable);
}
