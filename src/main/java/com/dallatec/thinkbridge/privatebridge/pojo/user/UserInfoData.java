/*
 * Holds a user profile as getter-only fields and is serializable so the whole profile can be
 * passed as one object. Apart from authenticate_status, every field is a string, including times,
 * counts and VIP values. No value is parsed or checked here, and any field that was never set
 * reads as null.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.user;

import java.io.Serializable;

public class UserInfoData implements Serializable {
    /**
     * The only int field: when it is never set it reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int authenticate_status;
    private String business;
    private String city_name;
    private String company_id;
    private String company_name;
    /**
     * Times are kept as text exactly as received, so sorting or comparing them needs parsing
     * first.
     */
    private String create_time;
    private String email;
    private String expiration_time;
    private String freeze_bak;
    private String id;
    private String img;
    private String img_logo;
    private String job;
    /**
     * Held as a string, so any arithmetic on it needs a parse that copes with null or non-numeric
     * text.
     */
    private String look_item_num;
    private String nick;
    private String phone;
    private String sex;
    private String status;
    private String status_bak;
    private String type;
    private String unionid;
    private String update_time;
    private String user_type;
    private String username;
    /**
     * vip_expire and expiration_time are separate string fields with no link enforced between
     * them, and neither is compared with the current time in this class.
     */
    private String vip_expire;
    private String vip_level;
    private String vip_status;

    public int getAuthenticate_status() {
        return authenticate_status;
    }

    public String getBusiness() {
        return business;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public String getFreeze_bak() {
        return freeze_bak;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImg_logo() {
        return img_logo;
    }

    public String getJob() {
        return job;
    }

    public String getLook_item_num() {
        return look_item_num;
    }

    public String getNick() {
        return nick;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_bak() {
        return status_bak;
    }

    public String getType() {
        return type;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getUsername() {
        return username;
    }

    public String getVip_expire() {
        return vip_expire;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getVip_status() {
        return vip_status;
    }
}
