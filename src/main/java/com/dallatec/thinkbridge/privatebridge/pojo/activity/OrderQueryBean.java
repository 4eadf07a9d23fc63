/*
 * Holds a single status string, readable only, filled through reflection and otherwise null.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.activity;

public class OrderQueryBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
