/*
 * Serializable read-only leader profile, used as the element of both template beans'
 * basic_main_leader lists. It holds name, duty, resume, work history and image path as strings.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recruit;

import java.io.Serializable;

/**
 * 方法功能 : 首页的资讯
 * 分页查询资讯列表
 * 详情数据bean # template_type_json
 */
public class RecruitMainLeader implements Serializable {
//     leader_name 领导名字
     private String leader_name;

//     leader_resume 领导简历
     private String leader_resume;

//     leader_duty 领导职务
     private String leader_duty;

//     leader_work 工作经历
     private String leader_work;

//     leader_img_url 领导图片
     private String leader_img_url;

    public String getLeader_duty() {
        return leader_duty;
    }

    public String getLeader_img_url() {
        return leader_img_url;
    }

    public String getLeader_name() {
        return leader_name;
    }

    public String getLeader_resume() {
        return leader_resume;
    }

    /**
     * Work history is kept separately from the resume text.
     */
    public String getLeader_work() {
        return leader_work;
    }
}
