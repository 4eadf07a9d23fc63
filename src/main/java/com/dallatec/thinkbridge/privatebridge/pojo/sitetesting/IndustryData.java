/*
 * Holds one industry entry as an id, a name and an int value, plus count and img, which no
 * constructor sets, so they read as null. Three constructors fill different subsets of fields, and
 * after construction only the int value can be changed.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.sitetesting;

import java.io.Serializable;

public class IndustryData implements Serializable {
    private String id;
    private String count;
    private String img;
    private String name;
    private int mIntData;

    public IndustryData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getmIntData() {
        return mIntData;
    }

    public void setmIntData(int mIntData) {
        this.mIntData = mIntData;
    }



    public IndustryData(String id, int mIntData, String name) {
        this.id = id;
        this.mIntData = mIntData;
        this.name = name;

    }

    /**
     * Leaves id null as well, so getId returns null on an instance built this way.
     */
    public IndustryData(int mIntData, String name) {
        this.mIntData = mIntData;
        this.name = name;
    }


}
