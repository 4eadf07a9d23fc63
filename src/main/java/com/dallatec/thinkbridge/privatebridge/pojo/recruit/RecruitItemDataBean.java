/*
 * Generic serializable record for one item in the investment-promotion module. It holds identity,
 * images, policy details and shared status fields, plus two caller-typed parts: T for the leading
 * industry and S for the template payload. Writing it with Java serialization succeeds only when
 * the actual T, S and list objects stored are themselves serializable; otherwise it throws
 * NotSerializableException. Fields are exposed only through getters.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recruit;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：首页-数据
 */
public class RecruitItemDataBean<T, S> implements Serializable {

    /**
     * id		ID
     * 类型 UUID
     */
    private String id;

    /**
     * name		名称
     * 类型 VARCHAR(20)
     */
    private String name;
    /**
     * img		图片
     */
    private String img;

    /**
     * img_logo		logo
     */
    private String img_logo;
    /**
     * city_name		下级名
     * 类型 VARCHAR(20)
     */

    private String city_name;
    /**
     * [leading_industry]
     * 县（市区）所在社区的主导产业	leading_industry
     * 1. 农牧业
     * 2. 乳制品
     */
    private T leading_industry;


    /**
     * 招摸-投资特点	characteristic
     * 服务高效
     * 吸引民企入驻
     */
    private List<String> characteristic;

    /**
     * - type	类型
     - 熊猫经济
     - 有相关政策
     - 重点园区
     */
    private List<String> policy_type;

    /**
     * content_policy_url	政策链接	String
     */
    private String content_policy_url;
    /**
     * 政策发布单位	release_unit	String
     */
    private String release_unit;

    /**
     * 发布时间
     */
    private String release_time;


    //======================================
    //=======以下为公共属性===================================
    //======================================

    private String type;
    /**
     * create_time		创建时间
     * 类型 DateTime
     */
    private String create_time;
    /**
     * update_time		更新时间
     * 类型 DateTime
     */
    private String update_time;

    /**
     * status		状态	类型 TINYINT
     0-正常
     */
    private String status;
    /**
     * is_collection : 是否已收藏（true:是，false:否）
     */
    private boolean is_collection;


    //======================================
    //=======模板数据===================================
    //======================================

    private String template_type;

    /**
     * Template payload whose class is the type argument S. It sits next to the template_type
     * string, but nothing in this class ties the two together.
     */
    private S template_type_json;

    public List<String> getCharacteristic() {
        return characteristic;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getContent_policy_url() {
        return content_policy_url;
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

    public String getImg_logo() {
        return img_logo;
    }

    /**
     * Per the field note, the leading industry can hold entries such as farming and dairy; its
     * concrete type comes from the type argument T.
     */
    public T getLeading_industry() {
        return leading_industry;
    }

    public String getName() {
        return name;
    }

    public String getRelease_time() {
        return release_time;
    }

    /**
     * Policy type tags, for example panda economy, related policy or key park; several can apply
     * to one item.
     */
    public List<String> getPolicy_type() {
        return policy_type;
    }

    public String getRelease_unit() {
        return release_unit;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A primitive boolean, so it reads false when the source gave no value.
     */
    public boolean is_collection() {
        return is_collection;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getTemplate_type() {
        return template_type;
    }

    public S getTemplate_type_json() {
        return template_type_json;
    }

    /**
     * Listed among the shared fields, alongside create and update time, status and the collection
     * flag.
     */
    public String getType() {
        return type;
    }
}
