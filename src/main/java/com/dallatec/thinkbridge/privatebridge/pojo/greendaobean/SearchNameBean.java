/*
 * Holds one saved search as a nullable id, keyword and category string. SearchNameBeanDao maps
 * these three fields to columns and writes the id back after an insert.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.greendaobean;

/**
 * greenDao数据表javaBean：搜索历史（关键词和搜索类别）
 */
public class SearchNameBean {
    /**
     * Stays null until the row is stored, and SearchNameBeanDao.hasKey tests exactly this.
     */
    private Long id;
    private String name;
    private String type;

    public SearchNameBean(Long id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
