/*
 * Serializable record for one recommended item from the home-page banner query. Every field is
 * exposed through a getter, and only the logo path can be replaced. Code-like fields hold their
 * numeric codes as strings.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recommend;

import java.io.Serializable;

/**
 * 方法功能 : 推荐
 *
 * 分页查询首页商品推荐————banner
 */

public class RecommendBannerBean implements Serializable {


    /**
     * id id
     */
    private String  id;


    /**
     * name 名称
     */
    private String name;


    /**
     * name_id 关联的名称id
     */
    private String name_id;


    /**
     * name_table 关联的名称Table
     */
    private Object name_table;

    /**
     * img_logo logo
     */
    private String img_logo;

    /**
     * marketing_type 营销类型
     0 企业,
     1 产品,
     2 文章,
     3,招商
     */
    private String marketing_type;

    /**
     * marketing_location 营销位置
     0banner，
     1业务
     */
    private String marketing_location;

    /**
     * create_time 创建时间
     */
    private String create_time;

    /**
     * create_uid 创建用户id
     */
    private String create_uid;

    /**
     * update_time 更新时间
     */
    private String update_time;

    /**
     * status 状态
     0 启用，
     1 删除
     */
    private String status;

    /**
     * url 链接地址
     */
    private String url;

    /**
     * start_time 上架开始时间
     */
    private String start_time;

    /**
     * end_time 下架下架时间
     */
    private String end_time;

    /**
     * remarks 备注信息
     */
    private String remarks;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getName_id() {
        return name_id;
    }

    /**
     * Typed as Object, so the concrete class comes from the parsed data, and callers must check it
     * before casting.
     */
    public Object getName_table() {
        return name_table;
    }

    public String getImg_logo() {
        return img_logo;
    }

    /**
     * The code comes back as a string: per the field note, "0" is enterprise, "1" product, "2"
     * article and "3" investment promotion. Compare it with equals, not ==.
     */
    public String getMarketing_type() {
        return marketing_type;
    }

    /**
     * String code: "0" is the banner slot and "1" the business slot.
     */
    public String getMarketing_location() {
        return marketing_location;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * "0" means enabled and "1" deleted; this class does no filtering by it.
     */
    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getStart_time() {
        return start_time;
    }

    /**
     * The start and end of the listing window stay raw strings, and no date parsing happens here.
     */
    public String getEnd_time() {
        return end_time;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * The only setter, overwriting the logo path after parsing.
     */
    public void setImg_logo(String img_logo) {
        this.img_logo = img_logo;
    }
}
