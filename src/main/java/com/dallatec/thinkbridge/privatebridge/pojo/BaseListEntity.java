/*
 * Read-only holder for one generic list of items, exposed through getList.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

import java.util.List;

/**
 * 列表数据：list
 */
public class BaseListEntity<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
