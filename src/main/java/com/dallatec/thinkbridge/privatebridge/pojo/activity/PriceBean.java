/*
 * Holds a price and its price_name as strings, readable only; both stay null unless filled through
 * reflection.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.activity;

public class PriceBean {

    private String price;
    private String price_name;

    public String getPrice() {
        return price;
    }

    public String getPrice_name() {
        return price_name;
    }
}
