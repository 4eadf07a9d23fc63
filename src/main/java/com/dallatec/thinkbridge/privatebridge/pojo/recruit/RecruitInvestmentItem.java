/*
 * Immutable investment-cost row made of an icon, a title and a body text, all set in the
 * constructor. The icon is held as an int, not as an address.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recruit;

/**
 * 园区详情中投资成本的一项：图标、标题和说明
 */
public class RecruitInvestmentItem {
    private int img;
    private String title;
    private String body;

    public RecruitInvestmentItem(int img, String title, String body) {
        this.img = img;
        this.title = title;
        this.body = body;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
