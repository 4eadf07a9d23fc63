/*
 * Holds two string ids, userId and readId, set together through the two-argument constructor or
 * one at a time after the empty constructor; nothing checks either for null.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.greendaobean;

/**
 * greenDao数据表javaBean
 */
public class InfoMationReadBean {
    private String userId;
    private String readId;

    public InfoMationReadBean(String userId, String readId) {
        this.userId = userId;
        this.readId = readId;
    }

    public InfoMationReadBean() {
    }

    public String getReadId() {
        return this.readId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
