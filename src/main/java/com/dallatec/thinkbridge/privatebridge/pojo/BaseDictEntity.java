/*
 * Serializable key and value pair, optionally with min and max text or a local value id. Each
 * constructor fills one subset of fields and leaves the rest null.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

import java.io.Serializable;

public class BaseDictEntity implements Serializable {
    private String key;
    private String value;
    private String localValueId;
    /**
     * Kept as text, so comparing them as numbers needs parsing first; as strings, "10" sorts
     * before "9".
     */
    private String max,min;

    public BaseDictEntity() {
    }

    public BaseDictEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public BaseDictEntity(String key, String value, String max, String min) {
        this.key = key;
        this.value = value;
        this.max = max;
        this.min = min;
    }

    public BaseDictEntity(String key, String value, String localValueId) {
        this.key = key;
        this.value = value;
        this.localValueId = localValueId;
    }

    public String getKey() {
        return key;
    }

    public String getLocalValueId() {
        return localValueId;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLocalValueId(String localValueId) {
        this.localValueId = localValueId;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the value, so widgets that show an object through toString display the value, not
     * the key; it is null if value was never set.
     */
    @Override
    public String toString() {
        return value;
    }
}
