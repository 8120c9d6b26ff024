/*
 * Holds one row of a calculated schedule as six text values: an index, three receivable parts, the
 * remaining principal and an amount. Every field is a String with a plain getter and setter and no
 * parsing or checks. Any arithmetic on these values needs the caller to parse them first, and null
 * or non-numeric text is stored exactly as given.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class CalculationResultDetails implements Serializable {

    private String schemeIndex;
    private String receivablePrincipal;
    private String receivableInterest;
    private String receivableOperationFee;
    private String remainingPrincipal;
    private String amount;

    public String getSchemeIndex() {
        return schemeIndex;
    }

    public void setSchemeIndex(String schemeIndex) {
        this.schemeIndex = schemeIndex;
    }

    public String getReceivablePrincipal() {
        return receivablePrincipal;
    }

    public void setReceivablePrincipal(String receivablePrincipal) {
        this.receivablePrincipal = receivablePrincipal;
    }

    public String getReceivableInterest() {
        return receivableInterest;
    }

    public void setReceivableInterest(String receivableInterest) {
        this.receivableInterest = receivableInterest;
    }

    public String getReceivableOperationFee() {
        return receivableOperationFee;
    }

    public void setReceivableOperationFee(String receivableOperationFee) {
        this.receivableOperationFee = receivableOperationFee;
    }

    public String getRemainingPrincipal() {
        return remainingPrincipal;
    }

    public void setRemainingPrincipal(String remainingPrincipal) {
        this.remainingPrincipal = remainingPrincipal;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Wraps each value in single quotes, and a null field prints as the text null inside them, so
     * in the output a null field and the string "null" look the same.
     */
    @Override
    public String toString() {
        return "CalculationResultDetails{" +
                "schemeIndex='" + schemeIndex + '\'' +
                ", receivablePrincipal='" + receivablePrincipal + '\'' +
                ", receivableInterest='" + receivableInterest + '\'' +
                ", receivableOperationFee='" + receivableOperationFee + '\'' +
                ", remainingPrincipal='" + remainingPrincipal + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
