/*
 * Groups one industry value, two values of a shared type S for the top entries and the main list,
 * and a list of company records, all exposed only through getters.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.sitetesting;

import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company.CompanyDataBean;

import java.util.List;

public class SitetestingBean<T,S> {

    private T industry;
    private S top;
    private S list;

    private List<CompanyDataBean> company;

    public List<CompanyDataBean> getCompany() {
        return company;
    }

    public T getIndustry() {
        return industry;
    }

    public S getList() {
        return list;
    }

    public S getTop() {
        return top;
    }


}
