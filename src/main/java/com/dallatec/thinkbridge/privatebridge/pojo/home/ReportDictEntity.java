/*
 * Holds two lists of report categories, a first level and a second, where each item is an id and a
 * name. Neither list has a setter.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.home;

import java.util.List;

/**
 * 数据报表的分类：author_type 为第一级，type 为第二级
 */
public class ReportDictEntity {
    private List<TypeBean> author_type;
    private List<TypeBean> type;

    public List<TypeBean> getAuthor_type() {
        return author_type;
    }

    public List<TypeBean> getType() {
        return type;
    }

    /**
     * Only the id has a getter, so the name is reachable only through toString.
     */
    public static class TypeBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        /**
         * NiceSpinner 用 toString 显示每一项
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
