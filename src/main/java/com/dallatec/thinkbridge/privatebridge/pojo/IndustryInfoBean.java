/*
 * Serializable label holding an id, a parent id and a name. pid is stored by the constructor but
 * has no getter, so only id and name can be read back.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

import java.io.Serializable;

/**
 * 行业标签：id 为 "1" 的是行业，其余是特点
 */
public class IndustryInfoBean implements Serializable {
    private String id;
    private String pid;
    private String name;

    public IndustryInfoBean(String id, String pid, String name) {
        this.id = id;
        this.pid = pid;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
