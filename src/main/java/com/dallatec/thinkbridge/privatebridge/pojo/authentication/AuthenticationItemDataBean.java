/*
 * Selectable entry whose id, name and city_name can only be read. The radioButtonChecked flag
 * starts false and is the only field with a setter, so it can change locally without touching the
 * other values.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.authentication;

/**
 * 认证时可选的园区/企业；radioButtonChecked 只在本地记录是否选中
 */
public class AuthenticationItemDataBean {
    private String id;
    private String name;
    private String city_name;
    private boolean radioButtonChecked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity_name() {
        return city_name;
    }

    public boolean isRadioButtonChecked() {
        return radioButtonChecked;
    }

    public void setRadioButtonChecked(boolean radioButtonChecked) {
        this.radioButtonChecked = radioButtonChecked;
    }
}
