/*
 * Mirrors a dictionary JSON object whose keys are "1" to "4", each holding a list of
 * BaseDictEntity items. Gson's @SerializedName ties key "1" to dictGroup1 and so on, and the
 * getters and setters read or replace those lists by reference.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 字典表json
 */

public class DictListEntity implements Serializable {
    /**
     * A key absent from the JSON leaves its group null rather than empty, so callers check for
     * null before iterating.
     */
    @SerializedName("1")
    private List<BaseDictEntity> dictGroup1;
    @SerializedName("2")
    private List<BaseDictEntity> dictGroup2;
    @SerializedName("3")
    private List<BaseDictEntity> dictGroup3;
    @SerializedName("4")
    private List<BaseDictEntity> dictGroup4;

    public List<BaseDictEntity> getDictGroup1() {
        return dictGroup1;
    }

    public List<BaseDictEntity> getDictGroup2() {
        return dictGroup2;
    }

    public List<BaseDictEntity> getDictGroup3() {
        return dictGroup3;
    }

    public List<BaseDictEntity> getDictGroup4() {
        return dictGroup4;
    }

    public void setDictGroup1(List<BaseDictEntity> dictGroup1) {
        this.dictGroup1 = dictGroup1;
    }

    public void setDictGroup2(List<BaseDictEntity> dictGroup2) {
        this.dictGroup2 = dictGroup2;
    }

    public void setDictGroup3(List<BaseDictEntity> dictGroup3) {
        this.dictGroup3 = dictGroup3;
    }

    public void setDictGroup4(List<BaseDictEntity> dictGroup4) {
        this.dictGroup4 = dictGroup4;
    }
}
