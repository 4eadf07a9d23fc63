/*
 * Serializable read-only pair of a leader's name and job title; no method can set either field.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recruit;

import java.io.Serializable;

/**
 * 方法功能 : 首页的资讯
 * 分页查询资讯列表
 * 详情数据bean # template_type_json
 */

public class RecruitDetailsLeader implements Serializable {


    /**
     * 领导-姓名
     */
    private String name;

    /**
     * 领导-职务
     */
    private String job;

    public String getJob() {
        return job;
    }

    public String getName() {
        return name;
    }
}
