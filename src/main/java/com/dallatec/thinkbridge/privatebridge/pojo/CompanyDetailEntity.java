/*
 * Holds one company's record: thirty-five text fields for registration, contact and profile data,
 * plus four lists of nested records for change history, principal members, products and
 * shareholders. Every getter and setter stores or returns the value with no check or conversion.
 * Values come back exactly as set and stay null, or 0 for int fields, until set. The class and its
 * four nested records implement Serializable, and the nested ones are static. A whole record,
 * lists included, can therefore be written by Java serialization, provided the list
 * implementations are serializable too.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and data serialized before such a change fails to load with
 * InvalidClassException.
 */
public class CompanyDetailEntity implements Serializable{

    /**
     * Dates such as this one, dateOfEstablishment and operatingPeriod are plain strings that
     * nothing here parses. Comparing them as strings matches date order only for zero-padded,
     * year-first text.
     */
    private String approvalDate;
    private String businessScope;
    /**
     * Both businessStatus and status are free text, and nothing here ties one to the other.
     */
    private String businessStatus;
    private String companyAddress;
    /**
     * List fields keep the reference passed to the setter, and the getter returns that same list,
     * so edits by one holder are seen by every other. A field never set returns null, not an empty
     * list.
     */
    private List<CompanyChangeHistoryListBean> companyChangeHistoryList;
    private String companyName;
    private List<CompanyPrincipalMembersListBean> companyPrincipalMembersList;
    private List<CompanyProductsListBean> companyProductsList;
    private List<CompanyShareholdersListBean> companyShareholdersList;//股东与出资信息
    private String corporateCharacteristics;
    private String dateOfEstablishment;
    private String districtBelongTo;
    private String email;
    private String englishName;
    /**
     * The company id is a String here. The nested records hold companyId as an int, except the
     * product record, which uses a String, so matching them needs Integer.parseInt or
     * String.valueOf.
     */
    private String id;
    /**
     * Text only; nothing here loads or checks the image it refers to.
     */
    private String imgLogo;
    private String industry;
    private String leadingIndustry;
    private String legalName;
    /**
     * Counts such as this one and staffSize are text, so any arithmetic must parse them first and
     * handle null.
     */
    private String numberOfParticipants;
    private String officialWebsite;
    private String operatingPeriod;
    private String organizationCode;
    /**
     * Capital amounts here and in registeredCapital are strings with no numeric form, so totals or
     * comparisons need parsing first.
     */
    private String paidInCapital;
    private String phoneNumber;
    private String productName;
    private String productProfile;
    private String registeredCapital;
    private String registrationAuthority;
    private String registrationNumber;
    private String simpleIntroduce;
    private String source;
    private String staffSize;
    private String status;
    private String stockNo;
    /**
     * Identifiers here and in registrationNumber, organizationCode and unifiedSocialCreditCode are
     * strings, so leading zeros and letters are kept as given.
     */
    private String taxpayerIdentificationNumber;
    private String typeOfCompany;
    private String unifiedSocialCreditCode;
    private String usedName;

    /**
     * Getters return the field as stored and put no default in place of null.
     */
    public String getApprovalDate() {
        return approvalDate;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public List<CompanyChangeHistoryListBean> getCompanyChangeHistoryList() {
        return companyChangeHistoryList;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<CompanyPrincipalMembersListBean> getCompanyPrincipalMembersList() {
        return companyPrincipalMembersList;
    }

    public List<CompanyProductsListBean> getCompanyProductsList() {
        return companyProductsList;
    }

    public List<CompanyShareholdersListBean> getCompanyShareholdersList() {
        return companyShareholdersList;
    }

    public String getCorporateCharacteristics() {
        return corporateCharacteristics;
    }

    public String getDateOfEstablishment() {
        return dateOfEstablishment;
    }

    public String getDistrictBelongTo() {
        return districtBelongTo;
    }

    public String getEmail() {
        return email;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getId() {
        return id;
    }

    public String getImgLogo() {
        return imgLogo;
    }

    public String getIndustry() {
        return industry;
    }

    public String getLeadingIndustry() {
        return leadingIndustry;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getNumberOfParticipants() {
        return numberOfParticipants;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public String getOperatingPeriod() {
        return operatingPeriod;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getPaidInCapital() {
        return paidInCapital;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductProfile() {
        return productProfile;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public String getRegistrationAuthority() {
        return registrationAuthority;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getSimpleIntroduce() {
        return simpleIntroduce;
    }

    public String getSource() {
        return source;
    }

    public String getStaffSize() {
        return staffSize;
    }

    public String getStatus() {
        return status;
    }

    public String getStockNo() {
        return stockNo;
    }

    public String getTaxpayerIdentificationNumber() {
        return taxpayerIdentificationNumber;
    }

    public String getTypeOfCompany() {
        return typeOfCompany;
    }

    public String getUnifiedSocialCreditCode() {
        return unifiedSocialCreditCode;
    }

    public String getUsedName() {
        return usedName;
    }

    /**
     * Setters accept null or any text and assign it directly, without trimming or validating it.
     */
    public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    /**
     * Stores the caller's list itself, so adding to that list afterwards also changes this entity.
     */
    public void setCompanyChangeHistoryList(List<CompanyChangeHistoryListBean> companyChangeHistoryList) {
        this.companyChangeHistoryList = companyChangeHistoryList;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPrincipalMembersList(List<CompanyPrincipalMembersListBean> companyPrincipalMembersList) {
        this.companyPrincipalMembersList = companyPrincipalMembersList;
    }

    public void setCompanyProductsList(List<CompanyProductsListBean> companyProductsList) {
        this.companyProductsList = companyProductsList;
    }

    public void setCompanyShareholdersList(List<CompanyShareholdersListBean> companyShareholdersList) {
        this.companyShareholdersList = companyShareholdersList;
    }

    public void setCorporateCharacteristics(String corporateCharacteristics) {
        this.corporateCharacteristics = corporateCharacteristics;
    }

    public void setDateOfEstablishment(String dateOfEstablishment) {
        this.dateOfEstablishment = dateOfEstablishment;
    }

    public void setDistrictBelongTo(String districtBelongTo) {
        this.districtBelongTo = districtBelongTo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgLogo(String imgLogo) {
        this.imgLogo = imgLogo;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setLeadingIndustry(String leadingIndustry) {
        this.leadingIndustry = leadingIndustry;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setNumberOfParticipants(String numberOfParticipants) {
        this.numberOfParticipants = numberOfParticipants;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }

    public void setOperatingPeriod(String operatingPeriod) {
        this.operatingPeriod = operatingPeriod;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setPaidInCapital(String paidInCapital) {
        this.paidInCapital = paidInCapital;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductProfile(String productProfile) {
        this.productProfile = productProfile;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setRegistrationAuthority(String registrationAuthority) {
        this.registrationAuthority = registrationAuthority;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setSimpleIntroduce(String simpleIntroduce) {
        this.simpleIntroduce = simpleIntroduce;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStaffSize(String staffSize) {
        this.staffSize = staffSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStockNo(String stockNo) {
        this.stockNo = stockNo;
    }

    public void setTaxpayerIdentificationNumber(String taxpayerIdentificationNumber) {
        this.taxpayerIdentificationNumber = taxpayerIdentificationNumber;
    }

    public void setTypeOfCompany(String typeOfCompany) {
        this.typeOfCompany = typeOfCompany;
    }

    public void setUnifiedSocialCreditCode(String unifiedSocialCreditCode) {
        this.unifiedSocialCreditCode = unifiedSocialCreditCode;
    }

    public void setUsedName(String usedName) {
        this.usedName = usedName;
    }

    /**
     * One change entry: the change type, before and after text and date are all strings, while
     * companyId and priorityOrder are ints.
     */
    public static class CompanyChangeHistoryListBean implements Serializable{
        private String changeAfter;
        private String changeBefore;
        /**
         * Text, not a date type; sort change entries by priorityOrder or by parsed dates, and by
         * this string only if its format is fixed.
         */
        private String changeDate;
        private String changeType;
        private int companyId;
        /**
         * An int that reads 0 when no value was set, so entries without an order tie with any
         * entry whose order is 0 when sorted by it.
         */
        private int priorityOrder;

        public String getChangeAfter() {
            return changeAfter;
        }

        public String getChangeBefore() {
            return changeBefore;
        }

        public String getChangeDate() {
            return changeDate;
        }

        public String getChangeType() {
            return changeType;
        }

        public int getCompanyId() {
            return companyId;
        }

        public int getPriorityOrder() {
            return priorityOrder;
        }

        public void setChangeAfter(String changeAfter) {
            this.changeAfter = changeAfter;
        }

        public void setChangeBefore(String changeBefore) {
            this.changeBefore = changeBefore;
        }

        public void setChangeDate(String changeDate) {
            this.changeDate = changeDate;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setPriorityOrder(int priorityOrder) {
            this.priorityOrder = priorityOrder;
        }
    }

    /**
     * A principal member, with name and title as text and an int companyId and priorityOrder that
     * are both 0 when unset.
     */
    public static class CompanyPrincipalMembersListBean implements Serializable{
        private int companyId;
        private String name;
        private int priorityOrder;
        private String title;

        public int getCompanyId() {
            return companyId;
        }

        public String getName() {
            return name;
        }

        public int getPriorityOrder() {
            return priorityOrder;
        }

        public String getTitle() {
            return title;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriorityOrder(int priorityOrder) {
            this.priorityOrder = priorityOrder;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The only nested record that keeps companyId and priorityOrder as strings. In string order
     * "10" sorts before "9", so sorting numerically needs Integer.parseInt on priorityOrder. That
     * call throws NumberFormatException on null or non-numeric text.
     */
    public static class CompanyProductsListBean implements Serializable{
        private String companyId;
        private String priorityOrder;
        private String productIntro;
        private String productName;
        /**
         * Stored as plain text; turning it into a Uri or URL is left to the caller.
         */
        private String productUrl;

        public String getCompanyId() {
            return companyId;
        }

        public String getPriorityOrder() {
            return priorityOrder;
        }

        public String getProductIntro() {
            return productIntro;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setPriorityOrder(String priorityOrder) {
            this.priorityOrder = priorityOrder;
        }

        public void setProductIntro(String productIntro) {
            this.productIntro = productIntro;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }
    }

    /**
     * Shareholder record, which like every nested bean here declares Serializable. Capital amounts,
     * dates and the ratio are all stored as text.
     */
    public static class CompanyShareholdersListBean implements Serializable{
        /**
         * An int here, so it cannot hold null; a record whose id was never set reads 0.
         */
        private int companyId;
        private String name;
        private String paidInCapital;
        /**
         * Each capital figure has its own date string beside it, and each of the four fields is
         * set on its own, so any of them may be null while the others are not.
         */
        private String paidInCapitalDate;
        private int priorityOrder;
        /**
         * The ratio is kept as text, so any sum or comparison of ratios needs parsing first and a
         * rule for null.
         */
        private String shareholdRatio;
        private String subscribedCapital;
        private String subscribedCapitalDate;

        public int getCompanyId() {
            return companyId;
        }

        public String getName() {
            return name;
        }

        public String getPaidInCapital() {
            return paidInCapital;
        }

        public String getPaidInCapitalDate() {
            return paidInCapitalDate;
        }

        public int getPriorityOrder() {
            return priorityOrder;
        }

        public String getShareholdRatio() {
            return shareholdRatio;
        }

        public String getSubscribedCapital() {
            return subscribedCapital;
        }

        public String getSubscribedCapitalDate() {
            return subscribedCapitalDate;
        }

        /**
         * Like the outer setters, these assign without checks, and the int setters accept negative
         * values too.
         */
        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaidInCapital(String paidInCapital) {
            this.paidInCapital = paidInCapital;
        }

        public void setPaidInCapitalDate(String paidInCapitalDate) {
            this.paidInCapitalDate = paidInCapitalDate;
        }

        /**
         * Any int is accepted, including duplicates and negatives; the order of the list is
         * whatever order it holds, not this value.
         */
        public void setPriorityOrder(int priorityOrder) {
            this.priorityOrder = priorityOrder;
        }

        public void setShareholdRatio(String shareholdRatio) {
            this.shareholdRatio = shareholdRatio;
        }

        public void setSubscribedCapital(String subscribedCapital) {
            this.subscribedCapital = subscribedCapital;
        }

        public void setSubscribedCapitalDate(String subscribedCapitalDate) {
            this.subscribedCapitalDate = subscribedCapitalDate;
        }
    }
}
