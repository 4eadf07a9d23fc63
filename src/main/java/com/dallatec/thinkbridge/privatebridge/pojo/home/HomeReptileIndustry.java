/*
 * Immutable pair of a channel code, kept as id, and a display name, set only by the constructor.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.home;

/**
 * 资讯的频道（行业）：id 为频道代码
 */
public class HomeReptileIndustry {
    private String id;
    private String name;

    public HomeReptileIndustry(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
