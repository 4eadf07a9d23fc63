/*
 * Detailed announcement data nested in a BiddingBean and filled by Gson. Every value, including
 * amounts, prices, dates and times, is held as the raw string received, so nothing here parses or
 * validates them, and any field absent from the JSON stays null. Annex is the only structured
 * field, a list of BiddingAccessoryBean attachments. The class only exposes getters, so instances
 * are read-only once deserialized.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.bidding;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BiddingOutLineBean {
    /**
     * Without a SerializedName, Gson's default naming reads each field from the key spelled
     * exactly like it, capitals and underscores included, so renaming these fields to Java style
     * would stop them from being filled.
     */
    private String Administrative;
    private String Agency_address;
    private String Agency_name;
    private String Agency_phone;
    /**
     * Null, not empty, when the JSON has no Annex key, so callers must check before iterating.
     */
    private List<BiddingAccessoryBean> Annex;
    private String Announcement_time;
    private String Budget_amount;
    private String Correction_date;
    private String Initial_announcement_date;
    private String Project_announcement_date;
    private String Project_contacts;
    private String Project_contacts_telephone;
    private String Purchase_name;
    private String Purchasing_unit;
    private String Purchasing_unit_address;
    private String Purchasing_unit_phone;
    private String Response_file_open_address;
    private String Response_file_open_time;
    private String Response_file_submission_address;
    private String Response_file_submission_time;
    private String Review_experts;
    private String Tender_document_address;
    private String Tender_document_price;
    private String Tender_document_time;
    private String Tender_opening_address;
    private String Tender_opening_time;
    private String Total_bid_amount;
    private String Total_transaction_amount;
    /**
     * These two start in lowercase, unlike their neighbours; the spelling must match the key, not
     * the surrounding convention.
     */
    private String consultation_documents_address;
    private String consultation_documents_time;
    /**
     * Maps the key Item onto mItem; without this, the m prefix would make Gson look for a key
     * named mItem.
     */
    @SerializedName("Item")
    private String mItem;

    public String getAdministrative() {
        return Administrative;
    }

    public String getAgency_address() {
        return Agency_address;
    }

    public String getAgency_name() {
        return Agency_name;
    }

    public String getAgency_phone() {
        return Agency_phone;
    }

    /**
     * Hands back the same list object the field holds, so a caller that modifies it also changes
     * this bean.
     */
    public List<BiddingAccessoryBean> getAnnex() {
        return Annex;
    }

    public String getAnnouncement_time() {
        return Announcement_time;
    }

    public String getBudget_amount() {
        return Budget_amount;
    }

    public String getConsultation_documents_address() {
        return consultation_documents_address;
    }

    public String getConsultation_documents_time() {
        return consultation_documents_time;
    }

    public String getCorrection_date() {
        return Correction_date;
    }

    public String getInitial_announcement_date() {
        return Initial_announcement_date;
    }

    public String getProject_announcement_date() {
        return Project_announcement_date;
    }

    public String getProject_contacts() {
        return Project_contacts;
    }

    public String getProject_contacts_telephone() {
        return Project_contacts_telephone;
    }

    public String getPurchase_name() {
        return Purchase_name;
    }

    public String getPurchasing_unit() {
        return Purchasing_unit;
    }

    public String getPurchasing_unit_address() {
        return Purchasing_unit_address;
    }

    public String getPurchasing_unit_phone() {
        return Purchasing_unit_phone;
    }

    public String getResponse_file_open_address() {
        return Response_file_open_address;
    }

    public String getResponse_file_open_time() {
        return Response_file_open_time;
    }

    public String getResponse_file_submission_address() {
        return Response_file_submission_address;
    }

    public String getResponse_file_submission_time() {
        return Response_file_submission_time;
    }

    public String getReview_experts() {
        return Review_experts;
    }

    public String getTender_document_address() {
        return Tender_document_address;
    }

    public String getTender_document_price() {
        return Tender_document_price;
    }

    public String getTender_document_time() {
        return Tender_document_time;
    }

    public String getTender_opening_address() {
        return Tender_opening_address;
    }

    public String getTender_opening_time() {
        return Tender_opening_time;
    }

    public String getTotal_bid_amount() {
        return Total_bid_amount;
    }

    public String getTotal_transaction_amount() {
        return Total_transaction_amount;
    }

    /**
     * The accessor name is built from the field name, m prefix included, rather than from the JSON
     * key.
     */
    public String getmItem() {
        return mItem;
    }
}
