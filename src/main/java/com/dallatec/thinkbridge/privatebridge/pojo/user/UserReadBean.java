/*
 * Holds read-state values for a user and an information item, with getters only.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.user;

import java.io.Serializable;

public class UserReadBean implements Serializable {
    private String id;
    private String user_id;
    private String information_id;
    /**
     * read is text rather than a boolean, while num is an int that defaults to 0 when unset.
     */
    private String read;
    private int num;

    public String getId() {
        return id;
    }

    public String getInformation_id() {
        return information_id;
    }

    public int getNum() {
        return num;
    }

    public String getRead() {
        return read;
    }

    public String getUser_id() {
        return user_id;
    }
}
