package com.selvovik.member.bean;

import java.util.List;

public class LoanTermBean {
    private List<String> terms;
    private int term_type;
    private List<CurrencyBean> currencyList;

    public List<String> getTerms() {
        return terms;
    }

    public void setTerms(List<String> terms) {
        this.terms = terms;
    }

    public int getTerm_type() {
        return term_type;
    }

    public void setTerm_type(int term_type) {
        this.term_type = term_type;
    }

    public List<CurrencyBean> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<CurrencyBean> currencyList) {
        this.currencyList = currencyList;
    }

    /**
     * One entry of currency_list, filled by Gson.
     */
    public static class CurrencyBean {
        private String currency;
        private String loan_size_min;
        private String loan_size_max;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getLoan_size_min() {
            return loan_size_min;
        }

        public void setLoan_size_min(String loan_size_min) {
            this.loan_size_min = loan_size_min;
        }

        public String getLoan_size_max() {
            return loan_size_max;
        }

        public void setLoan_size_max(String loan_size_max) {
            this.loan_size_max = loan_size_max;
        }
    }
}
