/*
 * One shareholder entry with name, position, regulation and proportion, all strings, so a
 * proportion must be parsed before use as a number.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company;

import java.io.Serializable;

public class CompanyShareholderTen implements Serializable {
    private String shareholder_name;
    private String positions;
    private String regulation;
    private String proportion;

    public String getPositions() {
        return positions;
    }

    public String getProportion() {
        return proportion;
    }

    public String getRegulation() {
        return regulation;
    }

    public String getShareholder_name() {
        return shareholder_name;
    }
}
