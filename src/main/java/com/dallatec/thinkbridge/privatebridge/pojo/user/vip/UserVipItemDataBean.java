/*
 * Holds one VIP price option as getter-only string fields.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.user.vip;

public class UserVipItemDataBean {

    private String id;
    private String vip_price_id;
    private String title;
    private String subhead;
    /**
     * Both prices and time_limit are strings, so any price comparison or discount calculation must
     * first parse them and cope with null or non-numeric values.
     */
    private String original_price;
    private String discount_price;
    private String time_limit;

    public String getDiscount_price() {
        return discount_price;
    }

    public String getId() {
        return id;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSubhead() {
        return subhead;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public String getTitle() {
        return title;
    }

    public String getVip_price_id() {
        return vip_price_id;
    }
}
