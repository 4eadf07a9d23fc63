/*
 * Holds one followed entry as getter-only string fields and is serializable so instances can be
 * passed whole.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.user;

import java.io.Serializable;

public class UserFollowData implements Serializable {
    private String city_name;
    private String id;
    private String img_logo;
    private String name;
    /**
     * Counts such as policy_num and press_num are stored as strings, so callers must parse them
     * and handle null or non-numeric text.
     */
    private String policy_num;
    private String press_num;
    private String type;
    private String rule_time;

    public String getCity_name() {
        return city_name;
    }

    public String getId() {
        return id;
    }

    public String getImg_logo() {
        return img_logo;
    }

    public String getName() {
        return name;
    }

    public String getPolicy_num() {
        return policy_num;
    }

    public String getPress_num() {
        return press_num;
    }

    public String getRule_time() {
        return rule_time;
    }

    public String getType() {
        return type;
    }
}
