package com.dallatec.thinkbridge.privatebridge.pojo.recommend;

import java.io.Serializable;

/**
 * 方法功能 : 推荐
 *
 * 需求数据bean # user_demand
 */

public class RecommendDemandBean implements Serializable {


    /**
     * id id
     */
    private String id;

    /**
     * user_id 用户ID
     */
    private String user_id;


    /**
     * demand_id 需求id { table: (user_demand_type) id}
     */
    private String demand_id;


    /**
     * demand_name 需求id { table: (user_demand_type) name}
     */
    private String demand_name;

    /**
     * dynamic 0有 1否 默认
     */
    private String dynamic;

    /**
     * status 0启用
     */
    private String status;

    /**
     * notice 无用
     */
    private String notice;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * demand_id and demand_name both point into the user_demand_type table, as its id and its
     * name.
     */
    public String getDemand_id() {
        return demand_id;
    }

    public String getDemand_name() {
        return demand_name;
    }

    /**
     * dynamic is "0" for yes and "1" for no, so it cannot be read as a 1-means-true flag.
     */
    public String getDynamic() {
        return dynamic;
    }

    public String getStatus() {
        return status;
    }

    public String getNotice() {
        return notice;
    }
}
