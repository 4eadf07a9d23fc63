/*
 * Read-only holder for one page's generic items in content; it has no setter.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

import java.util.List;

/**
 * 企业库分页数据：content 为当前页的内容
 */
public class BaseListForPageEntity<T> {
    private List<T> content;

    public List<T> getContent() {
        return content;
    }
}
