/*
 * Generic envelope whose four fields have getters but no setters. ret and code are separate ints,
 * msg is text, and data carries a payload of type T.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

/**
 * 接口返回的外层结构：ret / code 为状态码（200 成功），msg 为提示，data 为数据
 */
public class MessageBean<T> {
    private int ret;
    private int code;
    private String msg;
    private T data;

    public int getRet() {
        return ret;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
