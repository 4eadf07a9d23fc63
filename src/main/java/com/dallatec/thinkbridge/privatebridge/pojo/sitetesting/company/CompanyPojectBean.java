/*
 * Describes one project belonging to a company: id, name, project code, image, feature tags,
 * industries, times, the owning company id, a detail block, view count and status. Unlike
 * CompanyDataBean it is not Serializable, although its nested CompanyTypeJsonBean and IndustryData
 * types are.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company;

import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;

import java.util.List;

public class CompanyPojectBean {
    private String id;
    private String name;

    private String project_code;//项目Id
    private String img;
    private List<String> characteristic;
    private List<IndustryData> leading_industry;

    private String create_time;//创建时间
    private String update_time;//更新时间
    /**
     * Links to its company by id only; no CompanyDataBean reference is held here.
     */
    private String company_id;//公司id

    private CompanyTypeJsonBean template_type_json;//基本信息
    /**
     * The view count is a String; parse it before adding or ranking, so "42" becomes 42.
     */
    private String num_looked;// 浏览量
    private String status;// 当前状态

    public List<String> getCharacteristic() {
        return characteristic;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public List<IndustryData> getLeading_industry() {
        return leading_industry;
    }

    public String getName() {
        return name;
    }

    public String getNum_looked() {
        return num_looked;
    }

    public String getProject_code() {
        return project_code;
    }

    public String getStatus() {
        return status;
    }

    public CompanyTypeJsonBean getTemplate_type_json() {
        return template_type_json;
    }

    public String getUpdate_time() {
        return update_time;
    }

}
