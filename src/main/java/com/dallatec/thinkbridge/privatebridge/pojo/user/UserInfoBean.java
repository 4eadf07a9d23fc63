/*
 * Wraps a user record of caller-chosen type T together with a UserReadBean and a token string.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.user;

public class UserInfoBean<T> {
    private T user_info;
    private UserReadBean read;
    private String token;

    public String getToken() {
        return token;
    }

    public UserReadBean getUserReadBean() {
        return read;
    }

    public T getUser_info() {
        return user_info;
    }
}
