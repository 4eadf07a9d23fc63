/*
 * Generic wrapper exposing one lists payload of a caller-chosen type T.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.home;

/**
 * 类描述：首页-列表
 */
public class HomeListBean<T> {
    private T lists;

    public T getLists() {
        return lists;
    }
}
