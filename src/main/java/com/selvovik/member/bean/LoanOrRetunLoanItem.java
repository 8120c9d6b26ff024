/*
 * Holds one loan or repayment record for a listing: contract id and number, amount, currency and
 * three time strings, each stored and returned unchanged.
 */
package com.selvovik.member.bean;

/**
 * This class does not implement Serializable. Java serialization of any object graph containing
 * one fails with NotSerializableException.
 */
public class LoanOrRetunLoanItem {
    private String  contractId;
    private String  contractsn;
    private String  amount;
    private String  currency;
    /**
     * The three time values are separate strings. Nothing derives one from another or checks that
     * they describe the same moment.
     */
    private String  monthtime;
    private String  daytime;
    private String  createtime;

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
        // Prints all seven fields as stored, showing unset ones as the text null.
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
