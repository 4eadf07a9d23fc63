/*
 * Read-only record of one demand sheet with its requester, company, contact, follow-up and status
 * details, all held as strings. Implementing Serializable lets a whole instance be passed through
 * Java serialization, which works because every field is a String.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.demandsheet;

import java.io.Serializable;

/**
 * 需求单JavaBean
 */
public class DemandSheetBean implements Serializable{
    private String accept;
    private String company_name;
    /**
     * Timestamps stay as the strings received, so comparing create_time with update_time needs
     * parsing by the caller.
     */
    private String create_time;
    private String create_uid;
    private String demand_side;
    private String desc;
    private String follow_up_person;
    private String id;
    private String name;
    private String phone;
    private String remark;
    private String source;
    /**
     * Status is a free string; this class defines no set of allowed values.
     */
    private String status;
    private String update_time;


    public String getAccept() {
        return accept;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public String getDemand_side() {
        return demand_side;
    }

    public String getDesc() {
        return desc;
    }

    public String getFollow_up_person() {
        return follow_up_person;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
