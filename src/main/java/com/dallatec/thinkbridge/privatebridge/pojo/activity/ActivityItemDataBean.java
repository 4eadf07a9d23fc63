/*
 * Data holder for one activity entry in a list. Nothing in the class assigns its private fields
 * and it has no setters, so each reads null (or 0 for sub_status) unless something sets it by
 * reflection, such as a JSON mapper. All values, including times, money and counts, are kept as
 * Strings, so callers parse them before comparing or doing arithmetic.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.activity;

public class ActivityItemDataBean {

    /**
     * Each time field is a raw String whose format this class neither checks nor converts.
     */
    private String activity_end_time;
    private String activity_start_time;
    private String address;
    private String author_id;
    private String city_id;
    private String content;
    private String create_time;
    private String entry_end_time;
    private String entry_start_time;
    private String id;
    private String img;
    private String money;
    /**
     * The num_ counts are Strings as well, and null or blank values are not rejected here, so
     * parse them with care.
     */
    private String num_entry;
    private String num_looked;
    private String num_thrash;
    private String poi_id;
    private String poi_info;
    private String start_time;
    private String state;
    private int sub_status; // 是否报名 0未报名 1已报名
    private String sub_title;
    private String title;
    private String update_time;

    public String getActivity_end_time() {
        return this.activity_end_time;
    }

    public String getActivity_start_time() {
        return this.activity_start_time;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAuthor_id() {
        return this.author_id;
    }

    public String getCity_id() {
        return this.city_id;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getEntry_end_time() {
        return this.entry_end_time;
    }

    public String getEntry_start_time() {
        return this.entry_start_time;
    }

    public String getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    public String getMoney() {
        return this.money;
    }

    public String getNum_entry() {
        return this.num_entry;
    }

    public String getNum_looked() {
        return this.num_looked;
    }

    public String getNum_thrash() {
        return this.num_thrash;
    }

    public String getPoi_id() {
        return this.poi_id;
    }

    public String getPoi_info() {
        return this.poi_info;
    }

    public String getStart_time() {
        return this.start_time;
    }

    public String getState() {
        return this.state;
    }

    /**
     * Read this to decide registration state: 1 is registered and 0 is not. An absent value also
     * yields 0, which reads as not registered.
     */
    public int getSub_status() {
        return this.sub_status;
    }

    public String getSub_title() {
        return this.sub_title;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUpdate_time() {
        return this.update_time;
    }
}
