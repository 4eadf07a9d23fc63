/*
 * Immutable pair of title and message strings, set only in the constructor; either may be null.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

/**
 * 详情页中的一行：标题和内容
 */
public class ExPanableData {
    private String title;
    private String message;

    public ExPanableData(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
