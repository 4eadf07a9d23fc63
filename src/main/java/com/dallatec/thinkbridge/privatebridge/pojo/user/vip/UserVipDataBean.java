/*
 * Pairs a name with a vip_combo payload whose type T the caller chooses.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.user.vip;

public class UserVipDataBean<T> {
    private String name;
    private T vip_combo;

    public String getName() {
        return name;
    }

    public T getVip_combo() {
        return vip_combo;
    }
}
