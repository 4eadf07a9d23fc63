/*
 * Serializable template record with basic regional statistics, nested university and leader lists,
 * and cost and tax figures, all read-only. It is a subset of RecruitDetailTemplateTypeJsonBean,
 * without the download link, the enterprise count and its explanation, phone, email or the media
 * lists. Getters return stored fields directly, so list getters hand out the same instance and
 * return null when the source omitted the list.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recruit;

import java.io.Serializable;
import java.util.List;

/**
 * 方法功能 : 首页的资讯
 * 分页查询资讯列表
 * 详情数据bean # template_type_json
 */

public class  RecruitTemplateTypeJsonBean implements Serializable {

    /**
     * basic_pillar_industry 支柱行业
     */
    private String basic_pillar_industry;

    /**
     * basic_economic_rankings 经济排名
     */
    private String basic_economic_rankings;

    /**
     * investment		投资强度
     投资强度: 土地评估价格/投资强度/投资回报指标
     */
    private String investment;

    /**
     * 基础数据-主要院校 basic_main_universities
     */
    private List<RecruitMainUniversities> basic_main_universities;

    /**
     * 基础数据-主要领导 basic_main_leader
     */
    private List<RecruitMainLeader> basic_main_leader;

    /**
     * 人口数据-地区人口 base_population_num
     */
    private String base_population_num;

    /**
     * 基础数据-生产总值 basic_production_value
     */
    private String basic_production_value;

    /**
     * 基础数据-税收 basic_revenue
     */
    private String basic_revenue;

    /**
     * costing_social_security 社保
     */
    private String costing_social_security;

    /**
     * costing_vat 增值税
     */
    private String costing_vat;

    /**
     * costing_corporate_tax 企业所得税
     */
    private String costing_corporate_tax;

    /**
     * costing_other_tax 其他税
     */
    private String costing_other_tax;

    /**
     * costing_electric 电
     */
    private String costing_electric;

    /**
     * costing_water 水
     */
    private String costing_water;

    /**
     * costing_gas 气
     */
    private String costing_gas;

    /**
     * costing_soil 土地现行评估价格标准
     */
    private String costing_soil;

    /**
     * costing_minimum_wage_standard 最低工资标准
     */
    private String costing_minimum_wage_standard;

    /**
     * Figures such as population are strings, so callers must parse them before any arithmetic and
     * allow for non-numeric text.
     */
    public String getBase_population_num() {
        return base_population_num;
    }

    public String getBasic_economic_rankings() {
        return basic_economic_rankings;
    }

    /**
     * Elements are RecruitMainLeader, as in the detail bean, so leader data maps the same way in
     * both.
     */
    public List<RecruitMainLeader> getBasic_main_leader() {
        return basic_main_leader;
    }

    /**
     * Each university carries its own list of types.
     */
    public List<RecruitMainUniversities> getBasic_main_universities() {
        return basic_main_universities;
    }

    public String getBasic_pillar_industry() {
        return basic_pillar_industry;
    }

    public String getBasic_production_value() {
        return basic_production_value;
    }

    public String getBasic_revenue() {
        return basic_revenue;
    }

    /**
     * Corporate income tax. The social security and three tax getters read separate fields, and no
     * total is computed here.
     */
    public String getCosting_corporate_tax() {
        return costing_corporate_tax;
    }

    /**
     * Electricity, water and gas costs are three independent string fields.
     */
    public String getCosting_electric() {
        return costing_electric;
    }

    public String getCosting_gas() {
        return costing_gas;
    }

    public String getCosting_minimum_wage_standard() {
        return costing_minimum_wage_standard;
    }

    public String getCosting_other_tax() {
        return costing_other_tax;
    }

    public String getCosting_social_security() {
        return costing_social_security;
    }

    /**
     * Current appraised land price standard, separate from the combined indicator returned by
     * getInvestment.
     */
    public String getCosting_soil() {
        return costing_soil;
    }

    public String getCosting_vat() {
        return costing_vat;
    }

    public String getCosting_water() {
        return costing_water;
    }

    public String getInvestment() {
        return investment;
    }
}
