/*
 * Carries one listed project item as read-only fields: ids, times, status, images, company and
 * city details, a view count and a collection flag. Its industry and template content are typed by
 * the generic parameters T and S, so the caller decides their shape, and erasure means nothing
 * checks that shape at runtime.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.sitetesting;

import java.util.List;

public class SitetestingItemData<T,S> {
    private String id;
    private String create_time;
    private String name;
    private String project_code;
    private String update_time;
    private String status;
    private String top_time;
    private String img;
    private String company_logo;
    private String company_name;
    private String city_name;
    /**
     * Kept as a String, so any numeric use needs parsing first, and a null or non-numeric value
     * must be handled there.
     */
    private String num_looked;
    /**
     * Primitive, so it reads false when never set; it is read through is_collection().
     */
    private boolean is_collection;
    private String company_id;
    private String follow_up_person;



    /**
     * Generic, so getLeading_industry returns whatever type T the caller declared, with no
     * conversion done here.
     */
    private T leading_industry;//行业
    private S template_type_json;//模板内容数据
    private List<String> characteristic; //特点




    public List<String> getCharacteristic() {
        return characteristic;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFollow_up_person() {
        return follow_up_person;
    }

    public String getId() {
        return id;
    }

    public T getLeading_industry() {
        return leading_industry;
    }

    public String getName() {
        return name;
    }

    public S getTemplate_type_json() {
        return template_type_json;
    }

    public String getTop_time() {
        return top_time;
    }

    public String getImg() {
        return img;
    }

    public String getNum_looked() {
        return num_looked;
    }

    public String getStatus() {
        return status;
    }

    public String getProject_code() {
        return project_code;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public boolean is_collection() {
        return is_collection;
    }
}
