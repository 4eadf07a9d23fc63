/*
 * Holds the fields of a version-update record with getters only.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.version;

public class VersionUpdateBean {
    private String channel;
    private String description;
    private String download;
    /**
     * The only boolean field; it reads false when never set, so a missing value makes isForce()
     * return false.
     */
    private boolean force;
    private String id;
    private String size;
    private String version;

    public String getChannel() {
        return channel;
    }

    public String getDescription() {
        return description;
    }

    public String getDownload() {
        return download;
    }

    public String getId() {
        return id;
    }

    public String getSize() {
        return size;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForce() {
        return force;
    }
}
