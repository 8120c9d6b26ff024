/*
 * Read-only detail of one repayment: the contract's amount and currency beside the payer's own
 * amount, account, currency and exchange rate, plus the creator's name and the creation time.
 * Nothing in the class writes the fields.
 */
package com.selvovik.member.bean;

public class RepayHistoryDetailBean {
    private String uid;
    private String contract_sn;
    private String currency;
    private String amount;
    private String payer_amount;
    private String payer_account;
    private String payer_currency;
    /**
     * The rate is text like the amounts, so no conversion between payer_amount and amount happens
     * here; callers parse all three.
     */
    private String payer_exchange_rate;
    private String payer_type;
    private String creator_name;
    private String create_time;

    public String getUid() {
        return uid;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayer_amount() {
        return payer_amount;
    }

    public String getPayer_account() {
        return payer_account;
    }

    public String getPayer_currency() {
        return payer_currency;
    }

    public String getPayer_exchange_rate() {
        return payer_exchange_rate;
    }

    public String getPayer_type() {
        return payer_type;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
