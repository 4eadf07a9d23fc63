/*
 * Mutable row for a bid detail list: an int type tag plus, depending on the constructor used, a
 * title alone, a title with body text, or a title with an attachment. No constructor sets both
 * body and accessoryBean, and fields a constructor skips stay null until their setter is called.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.bidding;

/**
 * 招标详情条目的javaBean
 */
public class BiddingDetailTypeBean {
    private int typeInt;
    private String title;
    private String body;
    private BiddingAccessoryBean accessoryBean;

    /**
     * Type-only item; title, body and accessoryBean all start null.
     */
    public BiddingDetailTypeBean(int typeInt) {
        this.typeInt = typeInt;
    }

    public BiddingDetailTypeBean(int typeInt, String title) {
        this.typeInt = typeInt;
        this.title = title;
    }

    public BiddingDetailTypeBean(int typeInt, String title, String body) {
        this.typeInt = typeInt;
        this.title = title;
        this.body = body;
    }

    public BiddingDetailTypeBean(int typeInt, String title, BiddingAccessoryBean accessoryBean) {
        this.typeInt = typeInt;
        this.title = title;
        this.accessoryBean = accessoryBean;
    }

    public BiddingAccessoryBean getAccessoryBean() {
        return accessoryBean;
    }

    public void setAccessoryBean(BiddingAccessoryBean accessoryBean) {
        this.accessoryBean = accessoryBean;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypeInt() {
        return typeInt;
    }

    public void setTypeInt(int typeInt) {
        this.typeInt = typeInt;
    }

    /**
     * Prints typeInt, title and body only; accessoryBean is left out, so two items that differ
     * only in attachment print alike.
     */
    @Override
    public String toString() {
        return "BiddingDetailTypeBean{" +
                "typeInt=" + typeInt +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                '}';
    }
}
