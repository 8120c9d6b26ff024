/*
 * Holds a set of option lists and flags as plain fields with getters and setters and no logic. It
 * has a closed flag with a reason, a trading password setting, a currency list and typed option
 * lists for work type, marital status, gender, guarantee relationship, mortgage, loan purpose,
 * credit loan, certificate type, assets type and loan cycle type. Repayment type, repayment
 * period, loan time and loan purpose type are plain string lists. Getters return the stored list
 * references, so a caller that edits a list changes this object; unset lists read null and isClose
 * reads 0.
 */
package com.selvovik.member.bean;

import java.util.List;

public class Init {
    /**
     * An int rather than a boolean, and no value is interpreted here; callers decide which numbers
     * mean closed.
     */
    private int isClose;
    private String closedReason;
    private String tradingPasswordWay;
    private List<String> currencyList;
    /**
     * workTypeList and genderList share the generic DownSelectBean type, while the other option
     * lists each use a type of their own.
     */
    private List<DownSelectBean> workTypeList;
    private List<MaritalStatus> maritalStatusList;
    private List<DownSelectBean> genderList;
    /**
     * Its elements implement DownSelectEditor.ISelectItem, so this list can feed a selector
     * directly, with the item code as the value.
     */
    private List<GuaranteeRelationship> guaranteeRelationshipList;
    private List<Mortgage> mortgageList;
    private List<LoanPurpose> loanPurposeList;
    private List<String> repaymentType;//还款类型
    private List<String> repaymentPeriod;//还款期限
    private List<String> loanTime; // 借款周期
    /**
     * A string list kept apart from loanPurposeList, which holds LoanPurpose objects, so the two
     * are set and read separately and nothing keeps them in step. The field starts with a capital
     * letter, so its setter assigns it without this.
     */
    private List<String> LoanPurposeType;//借款用途
    private List<CreditLoan> creditLoanList;
    private List<CertType> certTypeList;
    private List<AssetsType> assetsTypeList;
    private List<LoanCycleType> loanCycleTypeList;

    public List<String> getLoanPurposeType() {
        return LoanPurposeType;
    }

    public void setLoanPurposeType(List<String> loanPurposeType) {
        LoanPurposeType = loanPurposeType;
    }

    public List<LoanCycleType> getLoanCycleTypeList() {
        return loanCycleTypeList;
    }

    public void setLoanCycleTypeList(List<LoanCycleType> loanCycleTypeList) {
        this.loanCycleTypeList = loanCycleTypeList;
    }

    public List<AssetsType> getAssetsTypeList() {
        return assetsTypeList;
    }

    public void setAssetsTypeList(List<AssetsType> assetsTypeList) {
        this.assetsTypeList = assetsTypeList;
    }

    public List<CertType> getCertTypeList() {
        return certTypeList;
    }

    public void setCertTypeList(List<CertType> certTypeList) {
        this.certTypeList = certTypeList;
    }

    /**
     * Returns 0 when the value was never set, because that is the int default.
     */
    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public String getClosedReason() {
        return closedReason;
    }

    public void setClosedReason(String closedReason) {
        this.closedReason = closedReason;
    }

    public String getTradingPasswordWay() {
        return tradingPasswordWay;
    }

    public void setTradingPasswordWay(String tradingPasswordWay) {
        this.tradingPasswordWay = tradingPasswordWay;
    }

    /**
     * Returns null, not an empty list, when no currency list was set, so callers must check for
     * null before iterating.
     */
    public List<String> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<String> currencyList) {
        this.currencyList = currencyList;
    }

    public List<DownSelectBean> getWorkTypeList() {
        return workTypeList;
    }

    public void setWorkTypeList(List<DownSelectBean> workTypeList) {
        this.workTypeList = workTypeList;
    }

    public List<MaritalStatus> getMaritalStatusList() {
        return maritalStatusList;
    }

    public void setMaritalStatusList(List<MaritalStatus> maritalStatusList) {
        this.maritalStatusList = maritalStatusList;
    }

    public List<DownSelectBean> getGenderList() {
        return genderList;
    }

    public void setGenderList(List<DownSelectBean> genderList) {
        this.genderList = genderList;
    }

    public List<GuaranteeRelationship> getGuaranteeRelationshipList() {
        return guaranteeRelationshipList;
    }

    public void setGuaranteeRelationshipList(List<GuaranteeRelationship> guaranteeRelationshipList) {
        this.guaranteeRelationshipList = guaranteeRelationshipList;
    }

    public List<Mortgage> getMortgageList() {
        return mortgageList;
    }

    public void setMortgageList(List<Mortgage> mortgageList) {
        this.mortgageList = mortgageList;
    }


    public List<LoanPurpose> getLoanPurposeList() {
        return loanPurposeList;
    }

    public void setLoanPurposeList(List<LoanPurpose> loanPurposeList) {
        this.loanPurposeList = loanPurposeList;
    }


    public List<String> getRepaymentType() {
        return repaymentType;
    }

    public void setRepaymentType(List<String> repaymentType) {
        this.repaymentType = repaymentType;
    }

    public List<String> getRepaymentPeriod() {
        return repaymentPeriod;
    }

    public void setRepaymentPeriod(List<String> repaymentPeriod) {
        this.repaymentPeriod = repaymentPeriod;
    }

    public List<CreditLoan> getCreditLoanList() {
        return creditLoanList;
    }

    public void setCreditLoanList(List<CreditLoan> creditLoanList) {
        this.creditLoanList = creditLoanList;
    }

    public List<String> getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(List<String> loanTime) {
        this.loanTime = loanTime;
    }
}
