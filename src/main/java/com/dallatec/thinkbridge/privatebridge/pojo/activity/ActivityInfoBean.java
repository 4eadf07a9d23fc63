/*
 * Read-only record of one activity: every field is private, with a getter and no setter or
 * constructor. Values therefore reach it only through reflection, and unset fields stay null,
 * false or 0. Nearly everything, times, amounts and counts included, is held as a String, so
 * callers parse values before comparing or computing. The getters return fields unchanged and
 * share no state.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.activity;

public class ActivityInfoBean {
    private String id;
    private String author_id;
    private String title;
    private String img;
    /**
     * money and the num_ counts are strings too, so any numeric use must handle null or
     * non-numeric text.
     */
    private String money;
    private String num_entry;
    private String status;
    private String num_looked;
    private String num_thrash;
    private String state;
    private String city_id;
    /**
     * The start and end times of the activity and of its entry window are text with no fixed
     * format, so ordering them requires parsing.
     */
    private String activity_start_time;
    private String poi_id;
    private String address;
    private String start_time;
    private String entry_start_time;
    private String entry_end_time;
    /**
     * The only boolean field; when unset it reads false, so a missing value looks the same as
     * false.
     */
    private boolean is_entry;
    private String entry_num;
    private String status_status;
    private String status_name;
    private String status_msg;
    private String update_time;
    private String create_time;
    private String activity_end_time;
    private String activity_user_id;
    /**
     * Unlike status and status_status this is an int, so it defaults to 0 when absent and can
     * never be null.
     */
    private int sub_status;
    private String status_bak;
    private String ticket_interest;
    private String sub_title;
    private String is_register;
    private String register;

    public String getActivity_end_time() {
        return activity_end_time;
    }

    public String getActivity_start_time() {
        return activity_start_time;
    }

    public String getActivity_user_id() {
        return activity_user_id;
    }

    public String getAddress() {
        return address;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEntry_end_time() {
        return entry_end_time;
    }

    public String getEntry_num() {
        return entry_num;
    }

    public String getEntry_start_time() {
        return entry_start_time;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMoney() {
        return money;
    }

    public String getNum_entry() {
        return num_entry;
    }

    public String getNum_looked() {
        return num_looked;
    }

    public String getNum_thrash() {
        return num_thrash;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public String getRegister() {
        return register;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_bak() {
        return status_bak;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getStatus_status() {
        return status_status;
    }

    public int getSub_status() {
        return sub_status;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTicket_interest() {
        return ticket_interest;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public boolean is_entry() {
        return is_entry;
    }

    /**
     * Despite the is_ prefix this returns the String field, so callers compare text rather than
     * test a boolean, and the result may be null.
     */
    public String is_register() {
        return is_register;
    }
}
