/*
 * Read-only record of a recommended platform's id, name, image and type code. type is a string, so
 * checks against 1, 2 or 3 compare text values.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recommend;

/**
 * 推荐的平台：type 1 园区，2 企业，3 项目
 */
public class RecommendPlatformBean {
    private String company_id;
    private String name;
    private String img;
    private String type;

    public String getCompany_id() {
        return company_id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }
}
