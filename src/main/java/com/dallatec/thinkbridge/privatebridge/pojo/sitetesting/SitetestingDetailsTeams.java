/*
 * One team member's name, experience and job as strings; as a Serializable class without a
 * serialVersionUID, its derived stream id changes whenever its fields change.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.sitetesting;

import java.io.Serializable;

public class SitetestingDetailsTeams implements Serializable {
    private String teams_name;
    private String teams_experience;
    private String teams_job;

    public String getTeams_experience() {
        return teams_experience;
    }

    public String getTeams_job() {
        return teams_job;
    }

    public String getTeams_name() {
        return teams_name;
    }
}
