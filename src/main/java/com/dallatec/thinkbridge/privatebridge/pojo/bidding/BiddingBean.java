/*
 * Read-only summary of one bid listing, filled from JSON by Gson. The nested outline carries the
 * detailed announcement fields and attachments, and the class itself never assigns any field.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.bidding;

import com.google.gson.annotations.SerializedName;

/**
 * 招标JavaBean
 */
public class BiddingBean {
    private String bidtype;
    private String create_time;
    private String id;
    /**
     * Gson would otherwise look for a key spelled like the field, so this maps the lowercase
     * is_collection key in.
     */
    @SerializedName("is_collection")
    private boolean is_Collection;
    private String leading_industry;
    private BiddingOutLineBean outline;
    private String title;
    private String type;
    private String url;

    public String getBidtype() {
        return bidtype;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public boolean is_Collection() {
        return is_Collection;
    }

    public String getLeading_industry() {
        return leading_industry;
    }

    public BiddingOutLineBean getOutline() {
        return outline;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
