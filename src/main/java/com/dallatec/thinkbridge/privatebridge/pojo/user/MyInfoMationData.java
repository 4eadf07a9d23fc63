/*
 * Holds one information item as a set of string fields plus a read flag, exposed through getters
 * and serializable so it can be passed as a whole. Only isRead has a setter, so every other value
 * stays as the object was built. Times such as create_time and update_time are kept as raw strings
 * and are not parsed here.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.user;

import java.io.Serializable;

public class MyInfoMationData implements Serializable {

    /**
     * Defaults to false; it is read through isRead() and changed only by setRead.
     */
    private boolean isRead;
    private String content;
    private String create_time;
    private String create_uid;
    private String id;
    private String information_url_type;
    private String name;
    private String name_id;
    private String send;
    private String status;
    private String title;
    private String type;
    private String update_time;
    private String url;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public String getId() {
        return id;
    }

    public String getInformation_url_type() {
        return information_url_type;
    }

    public String getName() {
        return name;
    }

    public String getName_id() {
        return name_id;
    }

    public String getSend() {
        return send;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
