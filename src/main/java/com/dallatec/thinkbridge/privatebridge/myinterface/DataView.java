/*
 * Callbacks through which presenters deliver a result or an error message.
 */
package com.dallatec.thinkbridge.privatebridge.myinterface;

public interface DataView<T> {
    //数据处理结果回调  T表示Object对象
    void onSccuess(T t);

    //错误处理
    void onError(String msg);
}
