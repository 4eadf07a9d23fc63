/*
 * Holds a project's template content as plain text fields covering strategy, basic contact
 * details, appeals, investment plans and support needs, each with its own getter. Every one of its
 * field names also appears in TemplateTypeJsonBean, which has more, but the two classes share no
 * type, so a value of one can't be passed where the other is expected.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company;

public class CompanyPojectTypeJsonBean {
    private String strategic_local;//本地项目
    private String strategic_bazaar;//落户园区
    private String strategic_company;//母公司概述
    private String basic_main_business;//项目主营业务
    /**
     * The contact phone is kept as text, so leading zeros, a plus sign or separators stay as
     * entered.
     */
    private String basic_linkman_phone;//联系电话
    private String basic_linkman;//联系人
    private String appeal_kernel;//市场定位及核心竞争力
    private String appeal_invest;//投资情况概述
    private String appeal_business;//主要开展业务

    private String investment_land_demand;//用地需求
    private String investment_intention;//拟投资方向
    private String remarks;//故意投资区域
    private String investment_annual_value_of_production;//达产年产值
    private String investment_revenue;//达产年税收
    private String investment_emphasize;//用地重点描述
    /**
     * The expected total is text: "5000" parses to 5000, but a blank or worded value makes
     * Integer.parseInt throw NumberFormatException, so check it before converting.
     */
    private String investment_sum;//预计总投资
    private String investment_technical_patent;//技术专利情况描述

    private String support_open;//开放创新及支持
    private String support_mating;//落地配套要求
    private String support_settle;//落地和生活需求描述

    public String getAppeal_business() {
        return appeal_business;
    }

    public String getAppeal_invest() {
        return appeal_invest;
    }

    public String getAppeal_kernel() {
        return appeal_kernel;
    }

    public String getBasic_linkman() {
        return basic_linkman;
    }

    public String getBasic_linkman_phone() {
        return basic_linkman_phone;
    }

    public String getBasic_main_business() {
        return basic_main_business;
    }

    public String getInvestment_annual_value_of_production() {
        return investment_annual_value_of_production;
    }

    public String getInvestment_emphasize() {
        return investment_emphasize;
    }

    public String getInvestment_intention() {
        return investment_intention;
    }

    public String getInvestment_land_demand() {
        return investment_land_demand;
    }

    public String getInvestment_obtain_employment() {
        return investment_obtain_employment;
    }

    public String getInvestment_revenue() {
        return investment_revenue;
    }

    public String getInvestment_sum() {
        return investment_sum;
    }

    public String getInvestment_technical_patent() {
        return investment_technical_patent;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStrategic_bazaar() {
        return strategic_bazaar;
    }

    public String getStrategic_company() {
        return strategic_company;
    }

    public String getStrategic_local() {
        return strategic_local;
    }

    public String getSupport_mating() {
        return support_mating;
    }

    public String getSupport_open() {
        return support_open;
    }

    public String getSupport_settle() {
        return support_settle;
    }

    /**
     * Declared after the getters, which Java allows anywhere in the class body;
     * getInvestment_obtain_employment above reads this field.
     */
    private String investment_obtain_employment;//拟获得地方支持及优惠
}
