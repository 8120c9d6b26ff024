/*
 * Carries loan term and currency options: a fixed-term flag, term type and value, the usable
 * currencies both as a list and as one string, and a page tip; accessors only pass values through.
 */
package com.selvovik.member.bean;

import java.util.List;

/**
 * Does not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
public class LoanSelectConditionBean {

    private int is_fix_loan_term;
    private int term_type;
    private String term_value;
    /**
     * usable_currency and currency_list are independent; setting one does not update the other,
     * and the list is null until set.
     */
    private List<String> usable_currency;
    private String currency_list;
    private String page_tip;

    public int getIs_fix_loan_term() {
        return is_fix_loan_term;
    }

    public void setIs_fix_loan_term(int is_fix_loan_term) {
        this.is_fix_loan_term = is_fix_loan_term;
    }

    public int getTerm_type() {
        return term_type;
    }

    public void setTerm_type(int term_type) {
        this.term_type = term_type;
    }

    public String getTerm_value() {
        return term_value;
    }

    public void setTerm_value(String term_value) {
        this.term_value = term_value;
    }

    public List<String> getUsable_currency() {
        return usable_currency;
    }

    public void setUsable_currency(List<String> usable_currency) {
        this.usable_currency = usable_currency;
    }

    public String getPage_tip() {
        return page_tip;
    }

    public void setPage_tip(String page_tip) {
        this.page_tip = page_tip;
    }

    public String getCurrency_list() {
        return currency_list;
    }

    public void setCurrency_list(String currency_list) {
        this.currency_list = currency_list;
    }
}
