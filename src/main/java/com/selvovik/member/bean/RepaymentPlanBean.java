/*
 * Groups RepaymentHistoryItem entries under one date with a repayment total stored as text; the
 * total is set separately and is never computed from or checked against the list.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

public class RepaymentPlanBean implements Serializable {

    private String date;
    private String repayment_total;
    private List<RepaymentHistoryItem> planChildList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRepayment_total() {
        return repayment_total;
    }

    public void setRepayment_total(String repayment_total) {
        this.repayment_total = repayment_total;
    }

    public List<RepaymentHistoryItem> getPlanChildList() {
        return planChildList;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show here.
     */
    public void setPlanChildList(List<RepaymentHistoryItem> planChildList) {
        this.planChildList = planChildList;
    }
}
