/*
 * Exposes a read-only url list that is filled only through reflection and is null otherwise.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

import java.util.List;

public class UploadImg {
    private List<String> url;

    public List<String> getUrl() {
        return url;
    }

}
