/*
 * Builds fixed option lists for search filters. Each call returns a new ArrayList of
 * BaseDictEntity values whose first string is a position id starting at "0".
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import com.dallatec.thinkbridge.privatebridge.pojo.BaseDictEntity;

import java.util.ArrayList;
import java.util.List;

public class DictData {
    /**
     * The third string is "" for the unrestricted option and "true" or "false" for having or not
     * having a contact email.
     */
    public static List<BaseDictEntity> emailFilterOptions() {
        List<BaseDictEntity> list = new ArrayList<>();
        list.add(new BaseDictEntity("0", "不限", ""));
        list.add(new BaseDictEntity("1", "有联系邮箱", "true"));
        list.add(new BaseDictEntity("2", "无联系邮箱", "false"));
        return list;
    }

    /**
     * The six options are no restriction, and search by company name, address, business scope,
     * legal representative, or shareholder or executive.
     */
    public static List<BaseDictEntity> searchTypeOptions() {
        List<BaseDictEntity> list = new ArrayList<>();
        list.add(new BaseDictEntity("0", "不限"));
        list.add(new BaseDictEntity("1", "按企业名称查询"));
        list.add(new BaseDictEntity("2", "按地址查询"));
        list.add(new BaseDictEntity("3", "按经营范围查询"));
        list.add(new BaseDictEntity("4", "按法人代表查询"));
        list.add(new BaseDictEntity("5", "按股东/高管查询"));
        return list;
    }

    /**
     * The third and fourth strings are the upper and lower figures from each label, in units of 万.
     * For example, "100万到200万" carries "200" then "100". Both the unrestricted option and the
     * open-ended top option use "100000000" as the upper figure.
     */
    public static List<BaseDictEntity> registeredCapitalOptions() {
        List<BaseDictEntity> list = new ArrayList<>();
        list.add(new BaseDictEntity("0", "不限", "100000000", "0"));
        list.add(new BaseDictEntity("1", "100万以内", "100", "0"));
        list.add(new BaseDictEntity("2", "100万到200万", "200", "100"));
        list.add(new BaseDictEntity("3", "200万到500万", "500", "200"));
        list.add(new BaseDictEntity("4", "500万到1000万", "1000", "500"));
        list.add(new BaseDictEntity("5", "1000万到5000万", "5000", "1000"));
        list.add(new BaseDictEntity("6", "5000万以上", "100000000", "5000"));
        return list;
    }

    /**
     * Mirrors emailFilterOptions, with the same "", "true" and "false" values, but for contact
     * phone numbers.
     */
    public static List<BaseDictEntity> phoneFilterOptions() {
        List<BaseDictEntity> list = new ArrayList<>();
        list.add(new BaseDictEntity("0", "不限", ""));
        list.add(new BaseDictEntity("1", "有联系电话", "true"));
        list.add(new BaseDictEntity("2", "无联系电话", "false"));
        return list;
    }
}
