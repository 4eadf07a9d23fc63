/*
 * Pairs a type label with a list of BaseDictEntity items, filled either through the setters after
 * the no-argument constructor or together through the two-argument one.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

import java.util.List;

public class SearchMoreEntity {
    private String typeString;
    private List<BaseDictEntity> datas;

    /**
     * Leaves both fields null until the setters run.
     */
    public SearchMoreEntity() {

    }

    public List<BaseDictEntity> getDatas() {
        return datas;
    }

    public String getTypeString() {
        return typeString;
    }

    public void setDatas(List<BaseDictEntity> datas) {
        this.datas = datas;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public SearchMoreEntity(String typeString, List<BaseDictEntity> datas) {
        this.typeString = typeString;
        this.datas = datas;
    }
}
