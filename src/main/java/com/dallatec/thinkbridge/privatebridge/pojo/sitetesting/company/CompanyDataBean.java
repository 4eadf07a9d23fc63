/*
 * Describes one company record: identity, images, feature tags, industries, a detail block, entry
 * metadata, region codes, securities code, two status values and the user ids tied to creating,
 * updating, entering and following it. It implements Serializable, and its declared nested types
 * IndustryData and CompanyTypeJsonBean do too, so an instance can be written by Java serialization
 * as long as the runtime list objects are serializable. Fields are only read through getters.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company;

import com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.IndustryData;

import java.io.Serializable;
import java.util.List;

public class CompanyDataBean implements Serializable{
    private String id;
    private String name;
    private String project_code;
    private String create_time;
    private String update_time;
    private String img;
    private List<String> characteristic;
    private List<IndustryData> leading_industry;
    /**
     * Holds the company's detail block with shareholders and finance figures;
     * getTemplate_type_json returns this same object, not a copy.
     */
    private CompanyTypeJsonBean template_type_json;
    /**
     * Primitive, so it reads false when never set and cannot express an unknown state.
     */
    private boolean is_collection;
    private String img_logo;
    /**
     * Held as text, so comparing codes needs equals, for example "30".equals(getType()), which
     * stays false rather than throwing when type is null.
     */
    private String type;//企业类型10=母公司，30=分公司，50=子公司, 70=参股企业
    private String template_type;
    /**
     * Also a text code, so the same equals-based comparison applies.
     */
    private String add_type;//录入方式10 bd录入  60 crm招商系统自动录入
    private String province_code;// 省级名称
    private String city_name;//城市名称
    private String city_code;//城市编码
    private String area_code;//城市域区编码
    private String securities_code;//证券代码
    /**
     * status and status_bak are separate strings, and nothing in this class keeps them consistent
     * with each other.
     */
    private String status;//是否是新项目
    private String status_bak;//录入类型 10=未添加 “新客户”  20=“新融资”  30=“新上市”  40=“新项目”
    private String follow_up_person;//跟进人 //当前录入人
    private String add_person;//录入人 id
    private String editorial_staff;//主编辑 //谁提供信息更多 他就是主编辑
    private String update_uid;
    private String create_uid;


    public String getAdd_person() {
        return add_person;
    }

    public String getAdd_type() {
        return add_type;
    }

    public String getArea_code() {
        return area_code;
    }

    public List<String> getCharacteristic() {
        return characteristic;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public String getEditorial_staff() {
        return editorial_staff;
    }

    public String getFollow_up_person() {
        return follow_up_person;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImg_logo() {
        return img_logo;
    }

    public List<IndustryData> getLeading_industry() {
        return leading_industry;
    }

    public String getName() {
        return name;
    }

    public String getProject_code() {
        return project_code;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getSecurities_code() {
        return securities_code;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_bak() {
        return status_bak;
    }

    public String getTemplate_type() {
        return template_type;
    }

    public CompanyTypeJsonBean getTemplate_type_json() {
        return template_type_json;
    }

    public String getType() {
        return type;
    }


    public String getUpdate_time() {
        return update_time;
    }

    public String getUpdate_uid() {
        return update_uid;
    }

    public boolean is_collection() {
        return is_collection;
    }
}
