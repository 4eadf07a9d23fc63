/*
 * IOException that carries a message and a numeric code. The message is also passed to the
 * superclass, so getMessage returns the same text as getMsg.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.error;

import java.io.IOException;

/**
 * 服务器返回的状态码不是 200 时抛出，带回服务器的 msg 和状态码
 */
public class DataResultException extends IOException {
    private String msg;
    private int code;

    public DataResultException(String msg, int code) {
        super(msg);
        this.msg = msg;
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}
