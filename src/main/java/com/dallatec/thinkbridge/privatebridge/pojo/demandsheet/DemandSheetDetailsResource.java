/*
 * One resource entry tied to a demand sheet through demand_id, holding its name, type, status and
 * times as strings, plus one local boolean flag.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.demandsheet;

public class DemandSheetDetailsResource {
    private String create_time;
    private String demand_id;
    private String id;
    /**
     * The only writable field, starting false; setState changes it on this object alone and
     * touches no other field.
     */
    private boolean isState;
    private String re_id;
    private String resource_name;
    private String status;
    private String type;
    private String update_time;

    public String getCreate_time() {
        return create_time;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public String getId() {
        return id;
    }

    public String getRe_id() {
        return re_id;
    }

    public boolean isState() {
        return isState;
    }

    public String getResource_name() {
        return resource_name;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setState(boolean state) {
        isState = state;
    }
}
