/*
 * Holds loan terms as strings, an int term type and a list of per-currency loan size ranges; all
 * three can only be set.
 */
package com.selvovik.member.bean;

import java.util.List;

public class LoanTermBean {
    private List<String> terms;
    private int term_type;
    private List<CurrencyBean> currencyList;

    public void setTerms(List<String> terms) {
        this.terms = terms;
    }

    public void setTerm_type(int term_type) {
        this.term_type = term_type;
    }

    public void setCurrencyList(List<CurrencyBean> currencyList) {
        this.currencyList = currencyList;
    }

    /**
     * One entry of currency_list, filled by Gson.
     */
    public static class CurrencyBean {
        private String currency;
        /**
         * The minimum and maximum sizes are strings with no accessors, so only reflection can read
         * them.
         */
        private String loan_size_min;
        private String loan_size_max;
    }
}
