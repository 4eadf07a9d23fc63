/*
 * Serializable read-only profile of a major university and the element type of both template
 * beans' basic_main_universities lists. It holds the name, synopsis, image path and the date the
 * university received its plaque.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recruit;

import java.io.Serializable;
import java.util.List;

/**
 * 方法功能 : 首页的资讯
 * 分页查询资讯列表
 * 详情数据bean # template_type_json
 */

public class RecruitMainUniversities implements Serializable {

    //院校-名字	universities_name
    private String universities_name;

    //院校-院校介绍	universities_synopsis
    private String universities_synopsis;

    /**
     * 院校-院校类型	universities_type
        - 本科及以上院校
        - 高职院校
     */
    private List<String> universities_type;


    //院校-院校图片	universities_img_url [String] 路径/URL
    private String universities_img_url;

    //院校-授牌时间	universities_create_time
    private String universities_create_time;

    public String getUniversities_create_time() {
        return universities_create_time;
    }

    public String getUniversities_img_url() {
        return universities_img_url;
    }

    public String getUniversities_name() {
        return universities_name;
    }

    public String getUniversities_synopsis() {
        return universities_synopsis;
    }

    /**
     * Types form a list, for example undergraduate-and-above and higher vocational, so one school
     * can carry more than one.
     */
    public List<String> getUniversities_type() {
        return universities_type;
    }
}
