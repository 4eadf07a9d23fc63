/*
 * Serializable read-only record for a user activity entry. It carries an activity ID, the start
 * time as an unparsed string, and a notice field that its field note marks as unused.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recommend;

import java.io.Serializable;

/**
 * 方法功能 : 推荐
 *
 * 活动数据bean # user_activity
 */

public class RecommendUserActivityBean implements Serializable {


    /**
     * activity_id 活动ID
     */
    private String activity_id;

    /**
     * activity_start_time 活动开始时间
     */
    private String activity_start_time;

    /**
     * notice 无用
     */
    private String notice;

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_start_time() {
        return activity_start_time;
    }

    public String getNotice() {
        return notice;
    }
}
