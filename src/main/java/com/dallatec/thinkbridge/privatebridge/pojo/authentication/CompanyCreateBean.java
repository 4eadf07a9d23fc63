/*
 * Read-only id and name pair; nothing in the class ever assigns either field.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.authentication;

/**
 * 认证公司的bean类
 */
public class CompanyCreateBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
