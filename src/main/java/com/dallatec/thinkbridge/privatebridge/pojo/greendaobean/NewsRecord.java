/*
 * Row object with a nullable Long id, channelCode, page number, json text and a long time, each
 * with a getter and a setter. page and time are primitives, matching their NOT NULL columns in
 * NewsRecordDao. id, channelCode and json may be null.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.greendaobean;

/**
 * greenDao数据表javaBean：每个资讯频道按页缓存的列表 JSON
 */
public class NewsRecord {
    /**
     * Null until NewsRecordDao writes the new row id back after an insert.
     */
    private Long id;
    private String channelCode;
    /**
     * Plain int, so a page that is never set is stored as 0.
     */
    private int page;
    private String json;
    private long time;

    /**
     * Stores all five values exactly as given, with no checks.
     */
    public NewsRecord(Long id, String channelCode, int page, String json, long time) {
        this.id = id;
        this.channelCode = channelCode;
        this.page = page;
        this.json = json;
        this.time = time;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getJson() {
        return this.json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
