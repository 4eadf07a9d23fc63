/*
 * Read-only record of one ticket type, holding its price, status, audit value and the table and id
 * it links to. All fields are strings reachable only through getters, filled through reflection
 * and null when absent.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.activity;

public class EnrollTicketTypeBean {
    private String id;
    private String price;
    private String price_name;
    private String status;
    private String update_time;
    private String create_time;
    private String registration_number;
    private String audit;
    /**
     * association_table and association_table_id are two separate strings, and nothing here checks
     * that they are set together.
     */
    private String association_table;
    private String association_table_id;
    private String bak;

    public String getAssociation_table() {
        return association_table;
    }

    public String getAssociation_table_id() {
        return association_table_id;
    }

    public String getAudit() {
        return audit;
    }

    public String getBak() {
        return bak;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_name() {
        return price_name;
    }

    public String getRegistration_number() {
        return registration_number;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
