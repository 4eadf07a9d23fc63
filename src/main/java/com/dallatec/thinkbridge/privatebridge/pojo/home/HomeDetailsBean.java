/*
 * Generic holder pairing an info payload of type T with a recommand payload of type S, each
 * readable only through its getter.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.home;

/**
 * 类描述：平台详情
 */
public class HomeDetailsBean<T, S> {
    private T info;
    private S recommand;

    public T getInfo() {
        return info;
    }

    public S getRecommand() {
        return recommand;
    }
}
