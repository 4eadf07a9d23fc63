package com.dallatec.thinkbridge.privatebridge.callback;

/**
 * 元素列表管理
 */
public interface ItemList {
    /**
     * 集合尺寸
     * @return 尺寸
     */
    int size();

    /**
     * 重置
     */
    void reset();

    /**
     * 获取元素标题
     * @return 标题数组
     */
    String[] getTitles();

    /**
     * 清空集合
     */
    void clear();
}
