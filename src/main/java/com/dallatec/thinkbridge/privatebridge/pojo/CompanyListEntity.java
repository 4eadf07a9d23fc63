/*
 * Holds one company's registration, contact and product details as a mutable bean. Its getters
 * return each field unchanged, and its setters overwrite it with no checks, conversion or
 * defaults. Apart from the int id and the string list corporateCharacteristics, every field is a
 * String, dates, amounts and counts included, so callers must do any parsing. Fields start as
 * null, or 0 for id, and nothing validates them, so any field may be empty or hold arbitrary text.
 * The object keeps no state beyond its own fields.
 */
package com.dallatec.thinkbridge.privatebridge.pojo;

import java.util.List;

public class CompanyListEntity {
    /**
     * Dates and timestamps, here and in dateOfEstablishment, createAt and updateAt, are kept as
     * raw text with no enforced format, so comparing or sorting them requires parsing first.
     */
    private String approvalDate;
    private String businessScope;
    private String businessStatus;
    private String companyAddress;
    private String companyName;
    /**
     * The only list field: it holds whatever reference the setter was given and stays null until
     * set.
     */
    private List<String> corporateCharacteristics;
    private String createAt;
    private String dateOfEstablishment;
    private String districtBelongTo;
    private String email;
    private String englishName;
    /**
     * The only primitive field, so an entity whose id was never set reports 0 rather than null,
     * and callers cannot tell a missing id from a real 0.
     */
    private int id;
    private String imgLogo;
    private String industry;
    private String industryName;
    private String leadingIndustry;
    private String legalName;
    /**
     * Counts such as this one and staffSize are text, not numbers, so arithmetic on them needs
     * parsing and must cope with null or non-numeric values.
     */
    private String numberOfParticipants;
    private String officialWebsite;
    private String operatingPeriod;
    private String organizationCode;
    /**
     * Money amounts, here and in registeredCapital, are plain strings with no unit or scale fixed
     * by this class.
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
    /**
     * Identifiers such as stockNo, organizationCode, registrationNumber,
     * taxpayerIdentificationNumber and unifiedSocialCreditCode are kept as text, which preserves
     * leading zeros or letters that a numeric type would drop.
     */
    private String stockNo;
    private String taxpayerIdentificationNumber;
    private String typeOfCompany;
    private String unifiedSocialCreditCode;
    private String updateAt;
    private String usedName;

    /**
     * Each getter returns its field exactly as last stored; a String field never set reads as
     * null.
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

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this entity's state.
     */
    public List<String> getCorporateCharacteristics() {
        return corporateCharacteristics;
    }

    public String getCreateAt() {
        return createAt;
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

    public int getId() {
        return id;
    }

    public String getImgLogo() {
        return imgLogo;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIndustryName() {
        return industryName;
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

    public String getUpdateAt() {
        return updateAt;
    }

    public String getUsedName() {
        return usedName;
    }

    /**
     * Each setter replaces its field with the argument as given, null included, with no trimming
     * or validation, so the last call wins.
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

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * through getCorporateCharacteristics; passing null clears the field.
     */
    public void setCorporateCharacteristics(List<String> corporateCharacteristics) {
        this.corporateCharacteristics = corporateCharacteristics;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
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

    /**
     * Accepts any int, including 0 and negatives, with no range check.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImgLogo(String imgLogo) {
        this.imgLogo = imgLogo;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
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

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setUsedName(String usedName) {
        this.usedName = usedName;
    }
}
