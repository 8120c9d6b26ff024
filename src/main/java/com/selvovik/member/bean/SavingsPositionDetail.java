/*
 * Carries the details of one savings position for a client: identifiers, category and product
 * descriptions, interest and term settings, withdrawal rules, order amounts and dates, plus a
 * nested earnings object. Every field here also appears under the same name in
 * SavingsPositionBean.TerminalContactBean. It is still a separate type with its own nested
 * EarningsBean, so moving data between the two means copying field by field. Every method only
 * reads or assigns one field.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID declared, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that value, and previously serialized instances
 * then fail to read.
 */
public class SavingsPositionDetail implements Serializable {
    private String uid;// 终端客户id
    private String client_obj_type;
    private String client_obj_guid;
    private String account_id;
    private String contract_sn;
    private String category_id;
    private String category_code;
    private String category_type;

    /**
     * This EarningsBean is the nested type declared at the end of this class, not
     * SavingsPositionBean.TerminalContactBean.EarningsBean. The two have the same fields but are
     * not assignable to each other.
     */
    private EarningsBean earnings;

    /**
     * The product fields are free text with no length or content checks.
     */
    private String product_id;
    private String product_category_id;
    private String product_code;
    private String product_name;
    private String product_description;
    private String product_qualification;
    private String product_feature;
    private String product_required;
    private String product_notice;
    private String interest_rate;// 年化利率
    private String interest_rate_unit;
    /**
     * Term bounds are Strings, so parse them before comparing, since as text "12" sorts before
     * "6".
     */
    private String min_terms;
    private String max_terms;
    /**
     * The settings from here to withdraw_book_days are Strings rather than booleans or ints. Any
     * of them can be null, and their accepted values are fixed by the producer of the data.
     */
    private String interest_start_type;
    private String is_allow_auto_renew;     // 是否允许购买时设置自动续期
    private String is_allow_prior_withdraw; // 是否允许客户申请提前支取
    private String is_withdraw_need_password;
    private String is_withdraw_need_id_card;
    private String is_withdraw_need_book;// 提前支取时是否需要客户提前预约
    private String is_withdraw_allow_agency;// 是否允许客户代理提前支取
    private String withdraw_book_days;

    /**
     * Order fields: dates, amount and state are all text, and nothing here checks that end_date
     * falls after interest_date.
     */
    private String trading_id;
    private String interest_date;
    private String end_date;// 合同到期的日期
    private String term;// 合同订单的期限
    private String pay_time;// 合同订单的支付时间
    private String amount;// 合同订单的购买金额
    /**
     * The only currency field in this class; amount carries no currency of its own.
     */
    private String currency;
    private String state;   // 合同订单的状态
    private String create_time;
    private String create_source;
    private String creator_id;
    private String creator_name;
    private String update_time;
    private double position_amount;//单个持仓所需的金额

    /**
     * Primitive double, so 0.0 comes back both for a zero amount and for one never set. The String
     * amount field is not converted into this value.
     */
    public double getPosition_amount() {
        return position_amount;
    }

    public void setPosition_amount(double position_amount) {
        this.position_amount = position_amount;
    }

    /**
     * Returns null until setUid is called. This class neither generates nor validates identifiers.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getClient_obj_type() {
        return client_obj_type;
    }

    public void setClient_obj_type(String client_obj_type) {
        this.client_obj_type = client_obj_type;
    }

    public String getClient_obj_guid() {
        return client_obj_guid;
    }

    public void setClient_obj_guid(String client_obj_guid) {
        this.client_obj_guid = client_obj_guid;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_category_id() {
        return product_category_id;
    }

    public void setProduct_category_id(String product_category_id) {
        this.product_category_id = product_category_id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_description() {
        return product_description;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public String getProduct_qualification() {
        return product_qualification;
    }

    public void setProduct_qualification(String product_qualification) {
        this.product_qualification = product_qualification;
    }

    public String getProduct_feature() {
        return product_feature;
    }

    public void setProduct_feature(String product_feature) {
        this.product_feature = product_feature;
    }

    public String getProduct_required() {
        return product_required;
    }

    public void setProduct_required(String product_required) {
        this.product_required = product_required;
    }

    public String getProduct_notice() {
        return product_notice;
    }

    public void setProduct_notice(String product_notice) {
        this.product_notice = product_notice;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    public String getInterest_rate_unit() {
        return interest_rate_unit;
    }

    public void setInterest_rate_unit(String interest_rate_unit) {
        this.interest_rate_unit = interest_rate_unit;
    }

    public String getMin_terms() {
        return min_terms;
    }

    public void setMin_terms(String min_terms) {
        this.min_terms = min_terms;
    }

    public String getMax_terms() {
        return max_terms;
    }

    public void setMax_terms(String max_terms) {
        this.max_terms = max_terms;
    }

    public String getInterest_start_type() {
        return interest_start_type;
    }

    public void setInterest_start_type(String interest_start_type) {
        this.interest_start_type = interest_start_type;
    }

    public String getIs_allow_auto_renew() {
        return is_allow_auto_renew;
    }

    public void setIs_allow_auto_renew(String is_allow_auto_renew) {
        this.is_allow_auto_renew = is_allow_auto_renew;
    }

    public String getIs_allow_prior_withdraw() {
        return is_allow_prior_withdraw;
    }

    public void setIs_allow_prior_withdraw(String is_allow_prior_withdraw) {
        this.is_allow_prior_withdraw = is_allow_prior_withdraw;
    }

    public String getIs_withdraw_need_password() {
        return is_withdraw_need_password;
    }

    public void setIs_withdraw_need_password(String is_withdraw_need_password) {
        this.is_withdraw_need_password = is_withdraw_need_password;
    }

    public String getIs_withdraw_need_id_card() {
        return is_withdraw_need_id_card;
    }

    public void setIs_withdraw_need_id_card(String is_withdraw_need_id_card) {
        this.is_withdraw_need_id_card = is_withdraw_need_id_card;
    }

    public String getIs_withdraw_need_book() {
        return is_withdraw_need_book;
    }

    public void setIs_withdraw_need_book(String is_withdraw_need_book) {
        this.is_withdraw_need_book = is_withdraw_need_book;
    }

    public String getIs_withdraw_allow_agency() {
        return is_withdraw_allow_agency;
    }

    public void setIs_withdraw_allow_agency(String is_withdraw_allow_agency) {
        this.is_withdraw_allow_agency = is_withdraw_allow_agency;
    }

    public String getWithdraw_book_days() {
        return withdraw_book_days;
    }

    public void setWithdraw_book_days(String withdraw_book_days) {
        this.withdraw_book_days = withdraw_book_days;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getTrading_id() {
        return trading_id;
    }

    public void setTrading_id(String trading_id) {
        this.trading_id = trading_id;
    }

    public String getInterest_date() {
        return interest_date;
    }

    public void setInterest_date(String interest_date) {
        this.interest_date = interest_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_source() {
        return create_source;
    }

    public void setCreate_source(String create_source) {
        this.create_source = create_source;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_code() {
        return category_code;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    /**
     * Three doubles for one position's earnings, each 0.0 until set. total is stored as given, not
     * summed from yesterday and last_month.
     */
    public static class EarningsBean implements Serializable {

        private double yesterday;
        private double last_month;

        public double getYesterday() {
            return yesterday;
        }

        public void setYesterday(double yesterday) {
            this.yesterday = yesterday;
        }

        public double getLast_month() {
            return last_month;
        }

        public void setLast_month(double last_month) {
            this.last_month = last_month;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        /**
         * Declared after the accessors, which Java allows for fields. It behaves like the other
         * two fields.
         */
        private double total;
    }

    /**
     * Null until setEarnings is called, so a chained call such as getEarnings().getYesterday()
     * needs a null check first.
     */
    public EarningsBean getEarnings() {
        return earnings;
    }

    /**
     * Stores the given object without copying, so later changes made through the caller's
     * reference show up here.
     */
    public void setEarnings(EarningsBean earnings) {
        this.earnings = earnings;
    }
}
