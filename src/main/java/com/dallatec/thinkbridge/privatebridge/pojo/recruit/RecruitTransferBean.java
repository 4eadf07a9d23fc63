/*
 * Generic pair of the top-pinned recommendations and the module list, both of the single type T.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recruit;

/**
 * 类描述：置顶（推荐）+列表
 */
public class RecruitTransferBean<T> {
    /**
     * 置顶（推荐）数据
     */
    private T top;

    /**
     * 招商模块的列表
     */
    private T list;

    public T getList() {
        return list;
    }

    public T getTop() {
        return top;
    }
}
