/*
 * Holds the template content shown for one project: strategic, basic, appeal, investment, space,
 * patent and support fields, plus a list of team members. Every value other than the team list is
 * a String, amounts and periods included, so numeric use means parsing first. The fields are read
 * only through getters and nothing in this class assigns them.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.sitetesting;

import java.util.List;

public class TemplateTypeJsonBean {

    private String strategic_local;//本地项目
    private String strategic_bazaar;//落户园区
    private String strategic_company;//母公司概述
    private String basic_main_business;//项目主营业务
    private String basic_linkman_phone;//联系电话
    private String basic_linkman;//联系人
    private String core_appeal;//核心诉求
    /**
     * Null unless filled, because no constructor or setter here assigns it, so check before
     * iterating; an empty list simply yields no members.
     */
    private List<SitetestingDetailsTeams> teams;//团队
    private String appeal_kernel;//市场定位及核心竞争力
    private String appeal_invest;//投资情况概述
    private String appeal_business;//主要开展业务

    private String investment_land_demand;//用地需求
    private String investment_intention;//拟投资方向
    private String remarks;//故意投资区域
    private String investment_annual_value_of_production;//达产年产值
    private String investment_capital_source;//融资等渠道
    private String investment_revenue;//达产年税收
    private String investment_construction_cycle;//建设周期
    private String investment_construction_content;//建设内容及工艺细节
    private String investment_obtain_employment;//拟获得地方支持及优惠
    private String investment_emphasize;//用地重点描述
    /**
     * Also text: parsing a value such as "1200" gives 1200, while a blank or worded value makes
     * Integer.parseInt throw NumberFormatException, so handle that case before converting.
     */
    private String investment_sum;//预计总投资
    private String investment_technical_patent;//技术专利情况描述
    private String space_product;//产品技术路线及储备情况
    private String space_market;//市场规模及行业地位
    private String space_qualification;//所获资质


    private String patent_source;//核心技术及专业情况
    private String patent_main;//主要问题及风险点描述
    private String patent_technological;//待提升
    private String support_open;//开放创新及支持
    private String support_mating;//落地配套要求
    private String support_settle;//落地和生活需求描述


    /**
     * Returns the region text stored in remarks; unlike the other investment values its name has
     * no investment_ prefix, so search for it by remarks.
     */
    public String getRemarks() {
        return remarks;
    }

    public String getSpace_qualification() {
        return space_qualification;
    }

    public String getBasic_main_business() {
        return basic_main_business;
    }



    public String getPatent_main() {
        return patent_main;
    }

    public String getPatent_source() {
        return patent_source;
    }

    public String getPatent_technological() {
        return patent_technological;
    }

    public String getCore_appeal() {
        return core_appeal;
    }

    public String getInvestment_annual_value_of_production() {
        return investment_annual_value_of_production;
    }

    public String getInvestment_capital_source() {
        return investment_capital_source;
    }

    public String getInvestment_construction_content() {
        return investment_construction_content;
    }

    public String getInvestment_construction_cycle() {
        return investment_construction_cycle;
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




    public String getSpace_market() {
        return space_market;
    }

    public String getSpace_product() {
        return space_product;
    }

    public String getStrategic_bazaar() {
        return strategic_bazaar;
    }



    /**
     * Hands back the stored list itself, so sorting or editing it through this reference changes
     * this object's data.
     */
    public List<SitetestingDetailsTeams> getTeams() {
        return teams;
    }

}
