/*
 * Holds a member's savings positions as plain data. The outer holder carries four lists, and three
 * public static nested classes give the element shapes for category summaries, single positions
 * with their contract and product terms, and per-position earnings. Every method reads or assigns
 * one field, with no validation, conversion or defaults beyond Java's own. A reference field
 * therefore stays null and a double stays 0.0 until it is set. The code that fills these objects
 * decides what the values mean, so readers must null-check the lists and the nested earnings
 * object.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Container for the four lists of a savings position view. Unlike its nested classes, it is not
 * declared Serializable, so writing an instance with Java object serialization throws
 * NotSerializableException. The nested types can still be serialized on their own.
 */
public class SavingsPositionBean {
    /**
     * The element type is declared outside this file. The list is whatever the setter received, or
     * null if setSummaryEarning was never called.
     */
    private List<SavingsPositionEarningBean> summaryEarning;
    /**
     * Per-category summaries, one CategoryBean each, which pairs category limits with USD and KHR
     * figures.
     */
    private List<CategoryBean> categoryList;
    /**
     * Positions per product, with the element type declared elsewhere. Nothing here links this
     * list to terminalContactList; the two are filled independently.
     */
    private List<SavingsPositionProductBean> currentProductList;
    /**
     * Detailed position records, one TerminalContactBean each, carrying contract, product,
     * withdrawal-rule and earnings fields.
     */
    private List<TerminalContactBean> terminalContactList;

    /**
     * Returns the stored reference itself, so a caller that adds to or removes from the returned
     * list changes the list this bean holds.
     */
    public List<SavingsPositionEarningBean> getSummaryEarning() {
        return summaryEarning;
    }

    /**
     * Stores the given list without copying. Passing null clears the field, and later edits the
     * caller makes to its own list show through getSummaryEarning.
     */
    public void setSummaryEarning(List<SavingsPositionEarningBean> summaryEarning) {
        this.summaryEarning = summaryEarning;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<SavingsPositionProductBean> getCurrentProductList() {
        return currentProductList;
    }

    public void setCurrentProductList(List<SavingsPositionProductBean> currentProductList) {
        this.currentProductList = currentProductList;
    }

    public List<TerminalContactBean> getTerminalContactList() {
        return terminalContactList;
    }

    public void setTerminalContactList(List<TerminalContactBean> terminalContactList) {
        this.terminalContactList = terminalContactList;
    }


    /**
     * Summary row for one savings category, with its bounds kept as text and its money figures as
     * doubles split by USD and KHR. Each currency has four figures: total, yesterday earning,
     * last-month earning and total earning, so eight doubles in all. Each is 0.0 until set, which
     * cannot be told apart from a real zero.
     */
    public static class CategoryBean implements Serializable {
        private String uid;
        /**
         * Snake_case names carry through to the accessors, so JavaBeans introspection sees a
         * property named category_name rather than categoryName. Renaming a field or accessor
         * changes that property name for any tool that maps by it.
         */
        private String category_name;
        /**
         * Rate bounds are Strings, and nothing here parses them or checks that min is not above
         * max. Callers that compare them must parse first, since as text "10" sorts before "9".
         */
        private String min_interest_rate_yearly;
        private String max_interest_rate_yearly;
        /**
         * Amount bounds, also text; a null or non-numeric value passes through unchanged.
         */
        private String min_amount;
        private String max_amount;
        /**
         * Term bounds as text. The class stores no unit for them.
         */
        private String min_terms;
        private String max_terms;
        /**
         * USD and KHR figures live in separate fields rather than one amount plus a currency code,
         * so supporting another currency means new fields and accessors here.
         */
        private double usdTotal;
        private double khrTotal;
        /**
         * Earning figures use double, so sums built from them can carry binary rounding; for
         * example, 0.1 + 0.2 stored here reads back as 0.30000000000000004.
         */
        private double usdYesterdayEarning;
        private double khrYesterdayEarning;
        private double usdLastMonthEarning;
        private double khrLastMonthEarning;
        private double usdTotalEarning;
        private double khrTotalEarning;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getMin_interest_rate_yearly() {
            return min_interest_rate_yearly;
        }

        public void setMin_interest_rate_yearly(String min_interest_rate_yearly) {
            this.min_interest_rate_yearly = min_interest_rate_yearly;
        }

        public String getMax_interest_rate_yearly() {
            return max_interest_rate_yearly;
        }

        public void setMax_interest_rate_yearly(String max_interest_rate_yearly) {
            this.max_interest_rate_yearly = max_interest_rate_yearly;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public void setMin_amount(String min_amount) {
            this.min_amount = min_amount;
        }

        public String getMax_amount() {
            return max_amount;
        }

        public void setMax_amount(String max_amount) {
            this.max_amount = max_amount;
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

        /**
         * Returns 0.0 when setUsdTotal was never called, since the field is a primitive double.
         */
        public double getUsdTotal() {
            return usdTotal;
        }

        public void setUsdTotal(double usdTotal) {
            this.usdTotal = usdTotal;
        }

        public double getKhrTotal() {
            return khrTotal;
        }

        public void setKhrTotal(double khrTotal) {
            this.khrTotal = khrTotal;
        }

        public double getUsdYesterdayEarning() {
            return usdYesterdayEarning;
        }

        public void setUsdYesterdayEarning(double usdYesterdayEarning) {
            this.usdYesterdayEarning = usdYesterdayEarning;
        }

        public double getKhrYesterdayEarning() {
            return khrYesterdayEarning;
        }

        public void setKhrYesterdayEarning(double khrYesterdayEarning) {
            this.khrYesterdayEarning = khrYesterdayEarning;
        }

        public double getUsdLastMonthEarning() {
            return usdLastMonthEarning;
        }

        public void setUsdLastMonthEarning(double usdLastMonthEarning) {
            this.usdLastMonthEarning = usdLastMonthEarning;
        }

        public double getKhrLastMonthEarning() {
            return khrLastMonthEarning;
        }

        public void setKhrLastMonthEarning(double khrLastMonthEarning) {
            this.khrLastMonthEarning = khrLastMonthEarning;
        }

        public double getUsdTotalEarning() {
            return usdTotalEarning;
        }

        public void setUsdTotalEarning(double usdTotalEarning) {
            this.usdTotalEarning = usdTotalEarning;
        }

        /**
         * The KHR all-time earning mirrors usdTotalEarning. Neither is derived here from the
         * yesterday or last-month fields; each is only what its setter received.
         */
        public double getKhrTotalEarning() {
            return khrTotalEarning;
        }

        public void setKhrTotalEarning(double khrTotalEarning) {
            this.khrTotalEarning = khrTotalEarning;
        }
    }

    /**
     * One position record for a client: contract identifiers, category and product descriptions,
     * interest terms, order amounts and dates, fee and redemption figures, withdrawal rules and a
     * nested earnings object. All fields except position_amount and earnings are Strings,
     * including amounts, rates, dates and yes/no flags. All parsing and format rules therefore
     * live in the code that fills or reads these records.
     */
    public static class TerminalContactBean implements Serializable {
        private String uid;// 终端客户id
        /**
         * client_obj_type and client_obj_guid are set separately, and the class does not check
         * that both are present together.
         */
        private String client_obj_type;
        private String client_obj_guid;
        private String account_id;
        /**
         * The contract serial number sits alongside trading_id and trx_id. The three are
         * independent fields, and none is derived from another here.
         */
        private String contract_sn;
        /**
         * The category fields are only Strings. Nothing in this class links a record to a
         * CategoryBean instance.
         */
        private String category_id;
        private String category_code;
        private String category_type;
        private String category_name;
        private String category_term_style;
        private String category_dividend_style;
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
        /**
         * The unit for interest_rate is stored separately, so a reader must combine the two to
         * show the rate.
         */
        private String interest_rate_unit;
        private String min_terms;
        private String max_terms;
        private String trading_id;
        /**
         * Dates and times in this class are Strings with no enforced format. Comparing or sorting
         * them as text is correct only if every producer uses one fixed-width format.
         */
        private String interest_date;
        private String end_date;// 合同到期的日期
        private String term;// 合同订单的期限
        private String pay_time;// 合同订单的支付时间
        private String amount;// 合同订单的购买金额
        /**
         * The only currency field in this class; amount and the fee, dividend and redemption
         * amounts carry no currency of their own.
         */
        private String currency;
        private String purchase_fee;
        private String dividend_cash_amount;
        private String dividend_investment_amount;
        /**
         * Redeemed and redeeming amounts are separate Strings, and nothing here keeps their sum
         * within amount.
         */
        private String redeemed_amount;
        private String redeeming_amount;
        private String state;   // 合同订单的状态
        private String trx_id;
        private String create_time;
        private String create_source;
        private String creator_id;
        private String creator_name;
        private String update_time;
        private String interest_rate_yearly;// 年化利率 与单位
        private double position_amount;//单个持仓所需的金额
        /**
         * Null until setEarnings is called, so getEarnings().getTotal() throws
         * NullPointerException on a record whose earnings were not set.
         */
        private EarningsBean earnings;
        /**
         * interest_start_type and the two fee rates are text like the rest. No fee is computed
         * from a rate here.
         */
        private String interest_start_type;
        private String purchase_fee_rate;
        private String redeem_fee_rate;
        private String is_allow_auto_renew;     // 是否允许购买时设置自动续期
        private String is_allow_prior_withdraw; // 是否允许客户申请提前支取
        /**
         * The withdrawal flags are Strings, not booleans, so their accepted values are fixed by
         * whoever fills them, and each is null when unset.
         */
        private String is_withdraw_need_password;
        private String is_withdraw_need_id_card;
        private String is_withdraw_need_book;// 提前支取时是否需要客户提前预约
        private String is_withdraw_allow_agency;// 是否允许客户代理提前支取
        /**
         * Booking lead time as text. Its consistency with is_withdraw_need_book is not checked.
         */
        private String withdraw_book_days;

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCategory_term_style() {
            return category_term_style;
        }

        public void setCategory_term_style(String category_term_style) {
            this.category_term_style = category_term_style;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTrx_id() {
            return trx_id;
        }

        public void setTrx_id(String trx_id) {
            this.trx_id = trx_id;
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

        public String getPurchase_fee_rate() {
            return purchase_fee_rate;
        }

        public void setPurchase_fee_rate(String purchase_fee_rate) {
            this.purchase_fee_rate = purchase_fee_rate;
        }

        public String getRedeem_fee_rate() {
            return redeem_fee_rate;
        }

        public void setRedeem_fee_rate(String redeem_fee_rate) {
            this.redeem_fee_rate = redeem_fee_rate;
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

        public String getPurchase_fee() {
            return purchase_fee;
        }

        public void setPurchase_fee(String purchase_fee) {
            this.purchase_fee = purchase_fee;
        }

        public String getDividend_cash_amount() {
            return dividend_cash_amount;
        }

        public void setDividend_cash_amount(String dividend_cash_amount) {
            this.dividend_cash_amount = dividend_cash_amount;
        }

        public String getDividend_investment_amount() {
            return dividend_investment_amount;
        }

        public void setDividend_investment_amount(String dividend_investment_amount) {
            this.dividend_investment_amount = dividend_investment_amount;
        }

        public String getRedeemed_amount() {
            return redeemed_amount;
        }

        public void setRedeemed_amount(String redeemed_amount) {
            this.redeemed_amount = redeemed_amount;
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

        public String getInterest_rate_yearly() {
            return interest_rate_yearly;
        }

        public void setInterest_rate_yearly(String interest_rate_yearly) {
            this.interest_rate_yearly = interest_rate_yearly;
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

        public String getCategory_dividend_style() {
            return category_dividend_style;
        }

        public void setCategory_dividend_style(String category_dividend_style) {
            this.category_dividend_style = category_dividend_style;
        }

        public String getRedeeming_amount() {
            return redeeming_amount;
        }

        public void setRedeeming_amount(String redeeming_amount) {
            this.redeeming_amount = redeeming_amount;
        }

        /**
         * Primitive double, so 0.0 comes back both when the amount was set to zero and when it was
         * never set. The String amount field is not converted into this value.
         */
        public double getPosition_amount() {
            return position_amount;
        }

        public void setPosition_amount(double position_amount) {
            this.position_amount = position_amount;
        }

        /**
         * Earnings of one position as three doubles, each 0.0 until set. The class does not
         * compute total from yesterday and last_month.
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

            /**
             * Returns the stored total with no sum formed. For example, yesterday = 1.5 and
             * last_month = 20.0 still leave total at 0.0 until setTotal is called.
             */
            public double getTotal() {
                return total;
            }

            public void setTotal(double total) {
                this.total = total;
            }

            /**
             * Declared after the accessors, which Java allows for fields. It behaves like
             * yesterday and last_month.
             */
            private double total;
        }

        /**
         * Returns the nested object itself, so setting values on the result updates this record.
         */
        public EarningsBean getEarnings() {
            return earnings;
        }

        public void setEarnings(EarningsBean earnings) {
            this.earnings = earnings;
        }
    }
}
