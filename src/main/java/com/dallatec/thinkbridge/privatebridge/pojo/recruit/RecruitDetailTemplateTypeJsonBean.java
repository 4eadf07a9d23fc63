/*
 * Serializable detail record for a region's investment-promotion template. It groups basic
 * statistics, cost and tax figures, contact data, and nested lists of universities, leaders and
 * media entries. It holds every field of RecruitTemplateTypeJsonBean plus a download link, the
 * enterprise count with its explanation, phone, email and three RecruitClimatePdfBean lists. Each
 * getter returns its stored field directly, so lists come back as the same instance rather than
 * copies, and they are null when the source omitted them.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recruit;

import java.io.Serializable;
import java.util.List;

/**
 * 方法功能 : 首页的资讯
 * 分页查询资讯列表
 * 详情数据bean # template_type_json
 */
public class RecruitDetailTemplateTypeJsonBean implements Serializable {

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
     * 基础数据-资料下载链接地址
     */
    private String basic_url;

    /**
     * 基础数据-主要院校 basic_main_universities
     */
    private List<RecruitMainUniversities> basic_main_universities;

    /**
     * 基础数据-主要领导 basic_main_leader
     */
    private List<RecruitMainLeader> basic_main_leader;

    /**
     * 基础数据-企业数量 basic_enterprise_quantity
     */
    private String basic_enterprise_quantity;

    /**
     * 基础数据-企业数量说明	basic_enterprise_quantity_explain
     */
    private String basic_enterprise_quantity_explain;

    /**
     * 人口数据-地区人口 base_population_num
     */
    private String base_population_num;

    /**
     * 基础数据-税收 basic_revenue
     */
    private String basic_revenue;

    /**
     * image_promotion_video 形象宣传片
     */
    private List<RecruitClimatePdfBean> image_promotion_video;

    /**
     * invite_investment_pdf 招商引资PDF介绍
     */
    private List<RecruitClimatePdfBean> invite_investment_pdf;

    /**
     * investment_climate_pdf 投资环境
     */
    private List<RecruitClimatePdfBean> investment_climate_pdf;

    /**
     * 成本-电[costing_electric]
     */

    private String costing_electric;

    /**
     * 成本-水[costing_water]
     */

    private String costing_water;
    /**
     * 成本-气[costing_gas]
     */

    private String costing_gas;

    /**
     * 土地现行评估价格标准[costing_soil]
     */
    private String costing_soil;

    /**
     * 最低工资标准[costing_minimum_wage_standard]
     */
    private String costing_minimum_wage_standard;

    /**
     *基础数据-生产总值 basic_production_value
     */
    private String basic_production_value;

    /**
     *成本-社保[costing_social_security]
     */
    private String costing_social_security;

    /**
     *成本-增值税[costing_vat]
     */
    private String costing_vat;

    /**
     *成本-企业所得税[costing_corporate_tax]
     */
    private String costing_corporate_tax;

    /**
     *成本-其他税[costing_other_tax]
     */
    private String costing_other_tax;

    /**
     * basic_phone		电话
     */
    private String basic_phone;

    /**
     * basic_email		邮箱
     */
    private String basic_email;


    /**
     * Population, like the other figures here, is kept as a string, so any arithmetic needs the
     * caller to parse it and handle non-numeric text.
     */
    public String getBase_population_num() {
        return base_population_num;
    }

    public String getBasic_economic_rankings() {
        return basic_economic_rankings;
    }

    /**
     * Entries are RecruitMainLeader objects, not RecruitDetailsLeader; both describe leaders but
     * use different field names.
     */
    public List<RecruitMainLeader> getBasic_main_leader() {
        return basic_main_leader;
    }

    /**
     * A university can carry several types, because each RecruitMainUniversities holds its types
     * as a list.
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

    public String getCosting_corporate_tax() {
        return costing_corporate_tax;
    }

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

    public String getCosting_soil() {
        return costing_soil;
    }

    public String getCosting_vat() {
        return costing_vat;
    }

    public String getCosting_water() {
        return costing_water;
    }

    /**
     * Per the field note, one string covers land appraisal price, investment intensity and return
     * indicators together.
     */
    public String getInvestment() {
        return investment;
    }

    /**
     * Download link for the basic-data material.
     */
    public String getBasic_url() {
        return basic_url;
    }

    public String getBasic_phone() {
        return basic_phone;
    }

    public String getBasic_email() {
        return basic_email;
    }

    /**
     * Paired with getBasic_enterprise_quantity_explain, which carries the text explaining this
     * count.
     */
    public String getBasic_enterprise_quantity() {
        return basic_enterprise_quantity;
    }

    public String getBasic_enterprise_quantity_explain() {
        return basic_enterprise_quantity_explain;
    }

    /**
     * Shares the RecruitClimatePdfBean element type with the two PDF lists, so video and PDF
     * entries are held in one shape.
     */
    public List<RecruitClimatePdfBean> getImage_promotion_video() {
        return image_promotion_video;
    }

    public List<RecruitClimatePdfBean> getInvite_investment_pdf() {
        return invite_investment_pdf;
    }

    /**
     * Investment-environment entries. Like every list getter here, it hands back the stored
     * reference, so a caller's changes are seen by later readers.
     */
    public List<RecruitClimatePdfBean> getInvestment_climate_pdf() {
        return investment_climate_pdf;
    }
}
