/*
 * Holds one id string, set through the constructor or setId and read through getId.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.greendaobean;

/**
 * greenDao数据表javaBean：已读资讯的 id
 */
public class HomeVisitedBean {
    private String id;

    public HomeVisitedBean(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
