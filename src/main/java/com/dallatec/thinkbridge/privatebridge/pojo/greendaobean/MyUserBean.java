/*
 * Row object for the local user: a nullable Long id plus username, job, phone and company_name
 * strings, each with a getter and a setter. MyUserBeanDao maps them to the columns _id, USERNAME,
 * JOB, PHONE and COMPANY_NAME. After an insert it writes the new row id back through setId.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.greendaobean;

/**
 * greenDao数据表javaBean：本地保存的当前用户（id 固定为 1）
 */
public class MyUserBean {
    /**
     * Null before the first insert; updateKeyAfterInsert in MyUserBeanDao fills it with the new
     * row id.
     */
    private Long id;
    private String username;
    private String job;
    private String phone;
    private String company_name;

    /**
     * Takes every column in table order and stores the values without checks.
     */
    public MyUserBean(Long id, String username, String job, String phone, String company_name) {
        this.id = id;
        this.username = username;
        this.job = job;
        this.phone = phone;
        this.company_name = company_name;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getJob() {
        return this.job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany_name() {
        return this.company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
