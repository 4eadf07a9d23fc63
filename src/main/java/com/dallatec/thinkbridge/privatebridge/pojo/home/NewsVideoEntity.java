/*
 * Holds one video's url, which can only be read through a getter.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.home;

/**
 * 资讯的视频（news_video 中的一项）
 */
public class NewsVideoEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
