/*
 * Serializable read-only record for one investment-promotion news article. It carries audit
 * timestamps, listing status, sort date, source with its link, a disclaimer flag, title, type and
 * the owning company.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recruit;

import java.io.Serializable;

/**
 * 类描述：招商资讯
 */
public class RecruitNewsBean implements Serializable {


    /**
     * id id
     */
    private String id;


    /**
     * create_time	创建日期
     */
    private String create_time;

    /**
     * create_uid	创建者
     */
    private String create_uid;

    /**
     * update_time	更新日期
     */
    private String update_time;

    /**
     * status
     * 状态
     *
     * 0上架
     * 1下架
     */
    private String status;

    /**
     * sort_time	排序日期
     */
    private String sort_time;

    /**
     * source	来源
     */
    private String source;

    /**
     * source_url	来源路径
     */
    private String source_url;

    /**
     * disclaimer	需要免责
     1 : 需要
     */
    private String disclaimer;

    /**
     * title	标题
     */
    private String title;

    /**
     * type	类型
     */
    private String type;

    /**
     * company_id
     * 企业ID(个人文章为null)
     */
    private String company_id;

    public String getId() {
        return id;
    }

    /**
     * Null for personal articles, so callers must handle a missing company before using it.
     */
    public String getCompany_id() {
        return company_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * "0" means listed and "1" delisted, both stored as strings.
     */
    public String getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getType() {
        return type;
    }

    /**
     * Sort date, kept apart from the create and update times.
     */
    public String getSort_time() {
        return sort_time;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    /**
     * Link to the source named by getSource.
     */
    public String getSource_url() {
        return source_url;
    }

    /**
     * Per the field note, "1" means a disclaimer is needed.
     */
    public String getDisclaimer() {
        return disclaimer;
    }


    public String getCreate_uid() {
        return create_uid;
    }
}
