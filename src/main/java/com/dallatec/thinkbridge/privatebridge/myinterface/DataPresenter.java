/*
 * Presenter contract: models hand a Flowable to onSuccess, and Destroy runs teardown.
 */
package com.dallatec.thinkbridge.privatebridge.myinterface;

import io.reactivex.Flowable;

public interface DataPresenter<T> {
    //网络通信成功的回调
    void onSuccess(Flowable<T> t);

    //销毁处理
    void Destroy();
}
