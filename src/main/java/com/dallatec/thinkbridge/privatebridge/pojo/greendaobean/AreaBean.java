/*
 * Row object holding a nullable Long id, a code, the strings sheng, di and xian, a name and an int
 * level. Each field has a getter and a setter.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.greendaobean;

/**
 * greenDao数据表javaBean：省市县地区
 */
public class AreaBean {
    /**
     * Boxed Long, so the id can be null when none has been assigned.
     */
    private Long id;
    private String code;
    private String sheng;
    private String di;
    private String xian;
    private String name;
    /**
     * Plain int, so level always holds a number and can never be null.
     */
    private int level;

    /**
     * Sets every field from the arguments exactly as given, with no checks.
     */
    public AreaBean(Long id, String code, String sheng, String di, String xian, String name, int level) {
        this.id = id;
        this.code = code;
        this.sheng = sheng;
        this.di = di;
        this.xian = xian;
        this.name = name;
        this.level = level;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSheng() {
        return this.sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getDi() {
        return this.di;
    }

    public void setDi(String di) {
        this.di = di;
    }

    public String getXian() {
        return this.xian;
    }

    public void setXian(String xian) {
        this.xian = xian;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
