/*
 * Read-only record of one data report: title, update time, author and type category values, report
 * address, and the industries it covers.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.home;

import java.util.List;

/**
 * 数据报表
 */
public class ReportListEntity {
    private String title;
    private String update_time;
    private String author_type;
    private String type;
    private String report_url;
    private List<IndustryIdsBean> industry_ids;

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getAuthor_type() {
        return author_type;
    }

    public String getType() {
        return type;
    }

    public String getReport_url() {
        return report_url;
    }

    public List<IndustryIdsBean> getIndustry_ids() {
        return industry_ids;
    }

    /**
     * Industry tag of a report, which carries only its name.
     */
    public static class IndustryIdsBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
