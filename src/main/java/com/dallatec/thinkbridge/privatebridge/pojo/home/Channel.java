/*
 * Pairs a channel title with its channel code in two public, mutable fields.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.home;

/**
 * 新闻频道：标题和频道代码
 */
public class Channel {
    public String title;
    public String channelCode;

    public Channel(String title, String channelCode) {
        this.title = title;
        this.channelCode = channelCode;
    }
}
