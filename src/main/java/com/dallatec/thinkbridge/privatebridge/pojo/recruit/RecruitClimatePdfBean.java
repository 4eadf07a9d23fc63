/*
 * Read-only file name and url. Being Serializable, instances can be passed whole through Java
 * serialization.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.recruit;

import java.io.Serializable;

/**
 * 园区的文件（投资环境、招商 PDF、宣传视频）：文件名和地址
 */
public class RecruitClimatePdfBean implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
