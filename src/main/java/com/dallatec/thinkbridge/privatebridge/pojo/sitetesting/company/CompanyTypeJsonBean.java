/*
 * Holds a company's detail block: a shareholder list, basic registration and contact facts, an
 * introduction and finance figures for one report period. Every value except the shareholder list
 * is a String, so figures such as capital, staff count or debt ratio need parsing before
 * arithmetic. It implements Serializable, and so does its list element type CompanyShareholderTen,
 * which lets it go through Java serialization along with CompanyDataBean.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.sitetesting.company;

import java.io.Serializable;
import java.util.List;

public class CompanyTypeJsonBean implements Serializable {

    /**
     * getShareholder_ten returns this list itself, so a caller that sorts or edits it changes this
     * object's data.
     */
    private List<CompanyShareholderTen> shareholder_ten;
    private String basic_url;//集团主页
    private String basic_found_date;//成立时间
    private String basic_capital;//注册资本

    private String basic_staff;//员工总数
    private String basic_representative;//法定代表人
    private String basic_chairman;//董事长

    private String basic_main_business;//主营业务
    private String basic_phone;//电话
    private String basic_email;//邮箱

    private String introduction;//公司介绍
    private String finance_taking;//收入
    /**
     * The finance fields here all belong to this single period; nothing records a separate period
     * for each figure.
     */
    private String finance_report_period;//报告期
    private String finance_retained_profits;//留存收益（报告期期末余额）
    private String finance_receivables;//应收账款（报告期期末余额）
    /**
     * A ratio as text: Double.parseDouble reads a form like "0.45" but throws on a trailing
     * percent sign, so strip that first if it is present.
     */
    private String finance_debt_ratio;//资产负债率（报告期期末余额）
    private String finance_operational_cash_flow;//经营活动产生的现金流量净额 经营现金流（累计）
    private String finance_flow_load;//流动负载（报告期期末余额）



    public String getBasic_capital() {
        return basic_capital;
    }

    public String getBasic_chairman() {
        return basic_chairman;
    }

    public String getBasic_email() {
        return basic_email;
    }

    public String getBasic_found_date() {
        return basic_found_date;
    }

    public String getBasic_main_business() {
        return basic_main_business;
    }

    public String getBasic_phone() {
        return basic_phone;
    }

    public String getBasic_representative() {
        return basic_representative;
    }

    public String getBasic_staff() {
        return basic_staff;
    }

    public String getBasic_url() {
        return basic_url;
    }

    public String getFinance_debt_ratio() {
        return finance_debt_ratio;
    }

    public String getFinance_flow_load() {
        return finance_flow_load;
    }

    public String getFinance_operational_cash_flow() {
        return finance_operational_cash_flow;
    }

    public String getFinance_receivables() {
        return finance_receivables;
    }

    public String getFinance_report_period() {
        return finance_report_period;
    }

    public String getFinance_retained_profits() {
        return finance_retained_profits;
    }

    public String getFinance_taking() {
        return finance_taking;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<CompanyShareholderTen> getShareholder_ten() {
        return shareholder_ten;
    }
}
