/*
 * Carries a single repayment record: the payer type, the contract and scheme it belongs to, the
 * amount and currency as text, a second payer-side amount and currency, and several time strings.
 * Every field is a String that is set and read directly with no parsing. The class is
 * Serializable, so whole items, or lists of them inside RepaymentPlanBean, can be written with
 * Java serialization.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing a
 * field changes that value, and items serialized earlier then fail to read back.
 */
public class RepaymentHistoryItem implements Serializable {

    private String uid;
    private String schemeId;
    private String receivableDate;
    private String payerType;
    private String contractId;
    private String contractsn;
    private String amount;
    private String currency;
    private String monthtime;
    private String daytime;
    private String createtime;


    /**
     * Stored apart from amount and currency; nothing here converts between the two pairs or keeps
     * them consistent.
     */
    private String payer_amount;
    private String payer_currency;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPayer_amount(String payer_amount) {
        this.payer_amount = payer_amount;
    }

    public void setPayer_currency(String payer_currency) {
        this.payer_currency = payer_currency;
    }

    public String getPayer_amount() {
        return payer_amount;
    }

    public String getPayer_currency() {
        return payer_currency;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getReceivableDate() {
        return receivableDate;
    }

    public void setReceivableDate(String receivableDate) {
        this.receivableDate = receivableDate;
    }

    public String getPayerType() {
        return payerType;
    }

    public void setPayerType(String payerType) {
        this.payerType = payerType;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractsn() {
        return contractsn;
    }

    public void setContractsn(String contractsn) {
        this.contractsn = contractsn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMonthtime() {
        return monthtime;
    }

    public void setMonthtime(String monthtime) {
        this.monthtime = monthtime;
    }

    public String getDaytime() {
        return daytime;
    }

    public void setDaytime(String daytime) {
        this.daytime = daytime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    @Override
    public String toString() {
        // The prefix is fixed text rather than the class name. The output also leaves out uid,
        // schemeId, receivableDate, payerType and the payer pair, so logs of this item do not show
        // those values.
        return "LoanOrRetunLoanItem{" +
                "contractId='" + contractId + '\'' +
                ", contractsn='" + contractsn + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", monthtime='" + monthtime + '\'' +
                ", daytime='" + daytime + '\'' +
                ", createtime='" + createtime + '\'' +
                '}';
    }
}
