/*
 * Read-only record of one registration with its ticket price, contact details and timestamps. Its
 * fields are private with getters only, so they are filled through reflection and stay null when
 * absent.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.activity;

public class ActivityInvoiceBean {
    private String id;
    /**
     * price is text, kept apart from price_name, so it needs parsing before any sum and may be
     * null or non-numeric.
     */
    private String price;
    private String price_name;
    private String mail;
    private String register;
    private String status;
    private String ticket_type;
    private String update_time;
    private String create_time;
    private String activity_id;
    /**
     * register_time, update_time and create_time are raw strings with no enforced format.
     */
    private String register_time;
    private String name;
    private String company;
    private String post;
    private String status_bak;
    private String phone;

    /**
     * Each getter returns its field as stored, with no defaults applied.
     */
    public String getActivity_id() {
        return activity_id;
    }

    public String getCompany() {
        return company;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPost() {
        return post;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_name() {
        return price_name;
    }

    public String getRegister() {
        return register;
    }

    public String getRegister_time() {
        return register_time;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_bak() {
        return status_bak;
    }

    public String getTicket_type() {
        return ticket_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

}
