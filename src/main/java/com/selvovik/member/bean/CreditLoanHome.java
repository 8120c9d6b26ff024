/*
 * Holds a member's credit-loan summary as a Serializable bean. It keeps scalar figures for the
 * product, the credit line and the balance, several amounts and dates stored as raw strings, and
 * nested beans for credit requests, product categories and repayment schedule rows. Most members
 * are plain getter and setter pairs with no validation, so every field stays at its Java default
 * (null, 0 or 0.0) until a setter runs. Three methods derive values by parsing string fields as
 * JSON objects keyed by currency: getRepaymentTotal reads total_repayment_amount, while
 * getCurrency and getAmount read next_total_repayment_amount. All three catch every exception and
 * fall back to an empty list or 0, so callers never see a parse error.
 */
package com.selvovik.member.bean;

import com.selvovik.member.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Java serialization writes every field here, including the three lists and the single request
 * bean, so each list implementation and element type must itself be Serializable, as the nested
 * classes below are. No serialVersionUID is declared, so the JVM computes one from the class
 * shape, and adding or removing fields changes it.
 */
public class CreditLoanHome implements Serializable {
    private String productId;
    /**
     * Stored as an int with no range check. Only its getter and toString read it, and it defaults
     * to 0 when no setter has run.
     */
    private int isActive;
    /**
     * credit and balance are doubles, unlike the amount fields below that hold JSON text. Both
     * default to 0.0 and are read only by their getters and toString; nothing here relates one to
     * the other.
     */
    private double credit;
    private double balance;
    /**
     * Times are kept as raw text; this class never parses, formats or compares them, so any
     * ordering or expiry check has to be done by the caller after parsing.
     */
    private String evaluateTime;
    private String monthlyMinRate;
    private String due_date;
    /**
     * Expected to hold JSON object text mapping currency codes to amounts. getCurrency and
     * getAmount re-parse it on every call, so a null or non-JSON value makes them return an empty
     * list and 0 rather than failing.
     */
    private String next_total_repayment_amount;
    /**
     * Int value with no range check, exposed unchanged by its getter and left out of toString, so
     * it does not appear in logged output.
     */
    private int is_can_add_new_request;
    /**
     * The single request bean and the list below are independent fields; setting one neither fills
     * nor updates the other, and either can be null while the other is set.
     */
    private LastCreditRequestInfoBean lastCreditRequestInfoBean;
    private List<LastCreditRequestInfoBean> lastCreditRequestInfoBeans;
    /**
     * Parsed only by getRepaymentTotal, which expects JSON object text of currency to amount. It
     * is a separate field from next_total_repayment_amount, so getRepaymentTotal and getCurrency
     * can report different currencies for the same object.
     */
    private String total_repayment_amount;
    /**
     * Holds NextRepaymentSchema rows, which are inner-class instances. Each row keeps a reference
     * to the CreditLoanHome used to construct it, so serializing this list also writes those
     * enclosing objects.
     */
    private List<NextRepaymentSchema> nextRepaymentSchemaList;
    private String expireTime;

    public int getIs_can_add_new_request() {
        return is_can_add_new_request;
    }

    public void setIs_can_add_new_request(int is_can_add_new_request) {
        this.is_can_add_new_request = is_can_add_new_request;
    }

    public LastCreditRequestInfoBean getLastCreditRequestInfoBean() {
        return lastCreditRequestInfoBean;
    }

    public void setLastCreditRequestInfoBean(LastCreditRequestInfoBean lastCreditRequestInfoBean) {
        this.lastCreditRequestInfoBean = lastCreditRequestInfoBean;
    }

    public List<LastCreditRequestInfoBean> getLastCreditRequestInfoBeans() {
        return lastCreditRequestInfoBeans;
    }

    public void setLastCreditRequestInfoBeans(List<LastCreditRequestInfoBean> lastCreditRequestInfoBeans) {
        this.lastCreditRequestInfoBeans = lastCreditRequestInfoBeans;
    }

    /**
     * Declared among the methods rather than with the other fields. Its accessors are named
     * getSubProductList and setSubProductList, not after the field, and toString leaves it out.
     */
    private List<ProductCategory> product_category_list;

    public List<ProductCategory> getSubProductList() {
        return product_category_list;
    }

    public void setSubProductList(List<ProductCategory> product_category_list) {
        this.product_category_list = product_category_list;
    }

    public void setTotal_repayment_amount(String total_repayment_amount) {
        this.total_repayment_amount = total_repayment_amount;
    }

    public String getTotal_repayment_amount() {
        return total_repayment_amount;
    }
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getMonthlyMinRate() {
        return monthlyMinRate;
    }

    public void setMonthlyMinRate(String monthlyMinRate) {
        this.monthlyMinRate = monthlyMinRate;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getNext_total_repayment_amount() {
        return next_total_repayment_amount;
    }

    public void setNext_total_repayment_amount(String next_total_repayment_amount) {
        this.next_total_repayment_amount = next_total_repayment_amount;
    }

    // total_repayment_amount holds a JSON object of currency -> amount; negative amounts are skipped
    public List<NextRepayment> getRepaymentTotal() {
        // A fresh list is built on every call, so changes a caller makes to it do not reach this
        // object, and every call parses the string again.
        List<NextRepayment> list = new ArrayList<>();
        try {
            // If total_repayment_amount is null or not JSON object text, this constructor throws,
            // the catch below swallows it, and the empty list is returned.
            JSONObject jsonObject = new JSONObject(getTotal_repayment_amount());
            // The result list follows the key order that jsonObject.keys() yields.
            Iterator<?> keys = jsonObject.keys();
            while ( keys.hasNext() ){
                NextRepayment next_repayment = new NextRepayment();
                String key = keys.next().toString();
                // The value is turned to text and back so that JSON numbers and numeric strings
                // both convert: 120.5 and "120.5" each give 120.5. A value that is not numeric,
                // such as "abc" or a JSON null, throws NumberFormatException. That ends the whole
                // loop, so the list keeps only the entries added before that key.
                Double value = Double.valueOf(String.valueOf(jsonObject.get(key)));
                // Zero is kept and negatives are dropped: for {"USD":10,"KHR":0,"EUR":-5} the list
                // holds USD 10.0 and KHR 0.0. A value of "NaN" parses to NaN, which fails this
                // test and is dropped as well.
                if(value>=0){
                    next_repayment.setCurrency(key);
                    next_repayment.setAmount(value);
                    list.add(next_repayment);
                }
            }
        }catch (Exception e){}

        // Empty when the text fails to parse or every amount is negative, and never null, so
        // callers can iterate it without a check.
        return list;
    }

    public List<String> getCurrency() {
        // Unlike getRepaymentTotal, this reads next_total_repayment_amount and lists every key
        // with no check on its value, so a currency whose amount is negative or non-numeric still
        // appears here.
        List<String> list = new ArrayList<>();
        try {
            // A null or non-JSON value throws here, and the catch returns the list still empty.
            JSONObject jsonObject = new JSONObject(getNext_total_repayment_amount());
            Iterator<?> keys = jsonObject.keys();
            while ( keys.hasNext() ){
                // Appending an empty string turns each key into a String before it is added.
                list.add(keys.next() + "");
            }
        }catch (Exception e){}

        return list;
    }

    /**
     * Re-parses next_total_repayment_amount on every call. A caller that loops over getCurrency
     * and calls this for each key therefore parses the same text once for the list and once more
     * per currency.
     */
    public double getAmount(String currency) {
        try {
            JSONObject jsonObject = new JSONObject(getNext_total_repayment_amount());
            // optDouble does not throw. A missing key or a value that cannot be read as a number
            // yields NaN, not 0. For {"USD":10}, passing "USD" returns 10.0 while passing "EUR"
            // returns NaN, so callers comparing or summing results need to handle NaN.
            double optDouble = jsonObject.optDouble(currency);

            // Passed to Logger.d with a fixed tag on every call whose text parsed, just before the
            // value is returned.
            Logger.d("getAmount","-------");
            return optDouble;

        }catch (Exception e){
            // 0 is returned only when the text itself fails to parse, and callers cannot tell this
            // apart from a real zero amount.
            return 0;
        }

    }

    /**
     * Static nested class, so it can be built and serialized without a CreditLoanHome. Every field
     * is a String except the nested step-state bean, and all start as null.
     */
    public static class LastCreditRequestInfoBean implements Serializable {

        private String uid;
        private String member_id;
        /**
         * Held as text here, while the outer class keeps its own credit as a double; no conversion
         * happens between the two.
         */
        private String credit;
        private String terms;
        private String purpose_type;
        private String purpose;
        private String interest_rate;
        private String state;
        private String operator_id;
        private String operator_name;
        private String create_time;
        private String update_operator_id;
        private String update_operator_name;
        private String member_category_id;
        private String category_name;
        private String is_slave;
        private String loan_cycle_type;
        private String is_repay_old_loan;
        private String repay_contract_id;
        private String process_state;
        private String reject_remark;
        /**
         * Null until set. getProcess_step_state returns it as it stands, so callers must check for
         * null before reading its steps.
         */
        private ProcessStepStateBean process_step_state;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getTerms() {
            return terms;
        }

        public void setTerms(String terms) {
            this.terms = terms;
        }

        public String getPurpose_type() {
            return purpose_type;
        }

        public void setPurpose_type(String purpose_type) {
            this.purpose_type = purpose_type;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public String getInterest_rate() {
            return interest_rate;
        }

        public void setInterest_rate(String interest_rate) {
            this.interest_rate = interest_rate;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getOperator_id() {
            return operator_id;
        }

        public void setOperator_id(String operator_id) {
            this.operator_id = operator_id;
        }

        public String getOperator_name() {
            return operator_name;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_operator_id() {
            return update_operator_id;
        }

        public void setUpdate_operator_id(String update_operator_id) {
            this.update_operator_id = update_operator_id;
        }

        public String getUpdate_operator_name() {
            return update_operator_name;
        }

        public void setUpdate_operator_name(String update_operator_name) {
            this.update_operator_name = update_operator_name;
        }

        public String getMember_category_id() {
            return member_category_id;
        }

        public void setMember_category_id(String member_category_id) {
            this.member_category_id = member_category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getIs_slave() {
            return is_slave;
        }

        public void setIs_slave(String is_slave) {
            this.is_slave = is_slave;
        }



        public String getLoan_cycle_type() {
            return loan_cycle_type;
        }

        public void setLoan_cycle_type(String loan_cycle_type) {
            this.loan_cycle_type = loan_cycle_type;
        }

        public String getIs_repay_old_loan() {
            return is_repay_old_loan;
        }

        public void setIs_repay_old_loan(String is_repay_old_loan) {
            this.is_repay_old_loan = is_repay_old_loan;
        }

        public String getRepay_contract_id() {
            return repay_contract_id;
        }

        public void setRepay_contract_id(String repay_contract_id) {
            this.repay_contract_id = repay_contract_id;
        }

        public String getProcess_state() {
            return process_state;
        }

        public void setProcess_state(String process_state) {
            this.process_state = process_state;
        }

        public String getReject_remark() {
            return reject_remark;
        }

        public void setReject_remark(String reject_remark) {
            this.reject_remark = reject_remark;
        }

        public ProcessStepStateBean getProcess_step_state() {
            return process_step_state;
        }

        public void setProcess_step_state(ProcessStepStateBean process_step_state) {
            this.process_step_state = process_step_state;
        }

        /**
         * Holds four int fields with plain accessors. Any field never set stays 0, so an unset
         * value cannot be told apart from an explicit 0.
         */
        public static class ProcessStepStateBean implements Serializable {

            private int approve_request;
            private int co_research;
            private int committee_grant;
            private int sign_credit_contract;

            public int getApprove_request() {
                return approve_request;
            }

            public void setApprove_request(int approve_request) {
                this.approve_request = approve_request;
            }

            public int getCo_research() {
                return co_research;
            }

            public void setCo_research(int co_research) {
                this.co_research = co_research;
            }

            public int getCommittee_grant() {
                return committee_grant;
            }

            public void setCommittee_grant(int committee_grant) {
                this.committee_grant = committee_grant;
            }

            public int getSign_credit_contract() {
                return sign_credit_contract;
            }

            public void setSign_credit_contract(int sign_credit_contract) {
                this.sign_credit_contract = sign_credit_contract;
            }
        }
    }
    /**
     * Static nested class mixing String, long and int fields. Numeric fields default to 0 and
     * String fields to null. toString prints every field except loan_max_amount and
     * loan_max_month, and it prints member_credit_category_id right after uid, out of declaration
     * order.
     */
    public static class ProductCategory implements Serializable {

        private String uid;
        private String category_code;
        private String category_name;
        private String is_close;
        private String creator_id;
        private String creator_name;
        private String create_time;
        private String update_time;
        private String update_operator_id;
        /**
         * The two ids typed long and the credit figures typed int below cannot hold values outside
         * those Java ranges, while loan_sub_product_id, by contrast, is a String.
         */
        private long sub_product_id;
        private long member_credit_category_id;
        private int credit;
        private int credit_balance;
        private int member_is_close;
        private String loan_sub_product_id;

        private String product_feature;
        private int category_is_active;
        /**
         * Kept as text, unlike credit and credit_balance, so any arithmetic or comparison on the
         * loan limits needs the caller to parse them first.
         */
        private String loan_max_amount;
        private String loan_max_month;


        public String getLoan_max_month() {
            return loan_max_month;
        }

        public void setLoan_max_month(String loan_max_month) {
            this.loan_max_month = loan_max_month;
        }

        public String getLoan_max_amount() {
            return loan_max_amount;
        }

        public void setLoan_max_amount(String loan_max_amount) {
            this.loan_max_amount = loan_max_amount;
        }

        public String getProduct_feature() {
            return product_feature;
        }

        public void setProduct_feature(String product_feature) {
            this.product_feature = product_feature;
        }

        public long getMember_credit_category_id() {
            return member_credit_category_id;
        }

        public void setMember_credit_category_id(long member_credit_category_id) {
            this.member_credit_category_id = member_credit_category_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCategory_code() {
            return category_code;
        }

        public void setCategory_code(String category_code) {
            this.category_code = category_code;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getIs_close() {
            return is_close;
        }

        public void setIs_close(String is_close) {
            this.is_close = is_close;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getUpdate_operator_id() {
            return update_operator_id;
        }

        public void setUpdate_operator_id(String update_operator_id) {
            this.update_operator_id = update_operator_id;
        }

        public long getSub_product_id() {
            return sub_product_id;
        }

        public void setSub_product_id(long sub_product_id) {
            this.sub_product_id = sub_product_id;
        }

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }

        public int getCredit_balance() {
            return credit_balance;
        }

        public void setCredit_balance(int credit_balance) {
            this.credit_balance = credit_balance;
        }

        public int getMember_is_close() {
            return member_is_close;
        }

        public void setMember_is_close(int member_is_close) {
            this.member_is_close = member_is_close;
        }

        public String getLoan_sub_product_id() {
            return loan_sub_product_id;
        }

        public void setLoan_sub_product_id(String loan_sub_product_id) {
            this.loan_sub_product_id = loan_sub_product_id;
        }

        public int getCategory_is_active() {
            return category_is_active;
        }

        public void setCategory_is_active(int category_is_active) {
            this.category_is_active = category_is_active;
        }

        @Override
        public String toString() {
            return "ProductCategory{" +
                    "uid='" + uid + '\'' +
                    ", member_credit_category_id=" + member_credit_category_id +
                    ", category_code='" + category_code + '\'' +
                    ", category_name='" + category_name + '\'' +
                    ", is_close='" + is_close + '\'' +
                    ", creator_id='" + creator_id + '\'' +
                    ", creator_name='" + creator_name + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", update_operator_id='" + update_operator_id + '\'' +
                    ", sub_product_id=" + sub_product_id +
                    ", credit=" + credit +
                    ", credit_balance=" + credit_balance +
                    ", member_is_close=" + member_is_close +
                    ", loan_sub_product_id='" + loan_sub_product_id + '\'' +
                    ", product_feature='" + product_feature + '\'' +
                    ", category_is_active=" + category_is_active +
                    '}';
        }
    }
    /**
     * Declared without static, so this is an inner class. Creating one needs an enclosing
     * CreditLoanHome (outer.new NextRepaymentSchema()), and each instance holds a hidden reference
     * to that object, which Java serialization writes along with the row.
     */
    public class NextRepaymentSchema implements Serializable{

        private String uid;
        private String contract_id;
        private String scheme_idx;
        private String scheme_name;
        private String receivable_date;
        private String penalty_start_date;
        private String receivable_principal;
        private String receivable_interest;
        private String receivable_operation_fee;
        private String receivable_admin_fee;
        private String recovery_amount;
        private String ref_amount;
        /**
         * amount, actual_payment_amount, USD_payable_amount and total_payable_amount are doubles,
         * while the other money fields are Strings; nothing in this class converts between them.
         */
        private double amount;
        private String settle_penalty;
        private String deduction_penalty;
        private double actual_payment_amount;
        private String paid_penalty;
        private String account_handler_id;
        private String state;
        private String create_time;
        private String execute_time;
        private String last_repayment_time;
        private String done_time;
        private String currency;
        private String contract_sn;
        private double USD_payable_amount;
        private double total_payable_amount;

        /**
         * Not one of the schedule values. It defaults to false, is changed only through setCheck,
         * and is the one field toString leaves out.
         */
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getContract_id() {
            return contract_id;
        }

        public void setContract_id(String contract_id) {
            this.contract_id = contract_id;
        }

        public String getScheme_idx() {
            return scheme_idx;
        }

        public void setScheme_idx(String scheme_idx) {
            this.scheme_idx = scheme_idx;
        }

        public String getScheme_name() {
            return scheme_name;
        }

        public void setScheme_name(String scheme_name) {
            this.scheme_name = scheme_name;
        }

        public String getReceivable_date() {
            return receivable_date;
        }

        public void setReceivable_date(String receivable_date) {
            this.receivable_date = receivable_date;
        }

        public String getPenalty_start_date() {
            return penalty_start_date;
        }

        public void setPenalty_start_date(String penalty_start_date) {
            this.penalty_start_date = penalty_start_date;
        }

        public String getReceivable_principal() {
            return receivable_principal;
        }

        public void setReceivable_principal(String receivable_principal) {
            this.receivable_principal = receivable_principal;
        }

        public String getReceivable_interest() {
            return receivable_interest;
        }

        public void setReceivable_interest(String receivable_interest) {
            this.receivable_interest = receivable_interest;
        }

        public String getReceivable_operation_fee() {
            return receivable_operation_fee;
        }

        public void setReceivable_operation_fee(String receivable_operation_fee) {
            this.receivable_operation_fee = receivable_operation_fee;
        }

        public String getReceivable_admin_fee() {
            return receivable_admin_fee;
        }

        public void setReceivable_admin_fee(String receivable_admin_fee) {
            this.receivable_admin_fee = receivable_admin_fee;
        }

        public String getRecovery_amount() {
            return recovery_amount;
        }

        public void setRecovery_amount(String recovery_amount) {
            this.recovery_amount = recovery_amount;
        }

        public String getRef_amount() {
            return ref_amount;
        }

        public void setRef_amount(String ref_amount) {
            this.ref_amount = ref_amount;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getSettle_penalty() {
            return settle_penalty;
        }

        public void setSettle_penalty(String settle_penalty) {
            this.settle_penalty = settle_penalty;
        }

        public String getDeduction_penalty() {
            return deduction_penalty;
        }

        public void setDeduction_penalty(String deduction_penalty) {
            this.deduction_penalty = deduction_penalty;
        }

        public double getActual_payment_amount() {
            return actual_payment_amount;
        }

        public void setActual_payment_amount(double actual_payment_amount) {
            this.actual_payment_amount = actual_payment_amount;
        }

        public String getPaid_penalty() {
            return paid_penalty;
        }

        public void setPaid_penalty(String paid_penalty) {
            this.paid_penalty = paid_penalty;
        }

        public String getAccount_handler_id() {
            return account_handler_id;
        }

        public void setAccount_handler_id(String account_handler_id) {
            this.account_handler_id = account_handler_id;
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

        public String getExecute_time() {
            return execute_time;
        }

        public void setExecute_time(String execute_time) {
            this.execute_time = execute_time;
        }

        public String getLast_repayment_time() {
            return last_repayment_time;
        }

        public void setLast_repayment_time(String last_repayment_time) {
            this.last_repayment_time = last_repayment_time;
        }

        public String getDone_time() {
            return done_time;
        }

        public void setDone_time(String done_time) {
            this.done_time = done_time;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getContract_sn() {
            return contract_sn;
        }

        public void setContract_sn(String contract_sn) {
            this.contract_sn = contract_sn;
        }

        public double getUSD_payable_amount() {
            return USD_payable_amount;
        }

        public void setUSD_payable_amount(double USD_payable_amount) {
            this.USD_payable_amount = USD_payable_amount;
        }

        public double getTotal_payable_amount() {
            return total_payable_amount;
        }

        public void setTotal_payable_amount(double total_payable_amount) {
            this.total_payable_amount = total_payable_amount;
        }

        @Override
        public String toString() {
            // Prints every field except check, with total_payable_amount moved up after
            // actual_payment_amount instead of following declaration order.
            return "NextRepaymentSchema{" +
                    "uid='" + uid + '\'' +
                    ", contract_id='" + contract_id + '\'' +
                    ", scheme_idx='" + scheme_idx + '\'' +
                    ", scheme_name='" + scheme_name + '\'' +
                    ", receivable_date='" + receivable_date + '\'' +
                    ", penalty_start_date='" + penalty_start_date + '\'' +
                    ", receivable_principal='" + receivable_principal + '\'' +
                    ", receivable_interest='" + receivable_interest + '\'' +
                    ", receivable_operation_fee='" + receivable_operation_fee + '\'' +
                    ", receivable_admin_fee='" + receivable_admin_fee + '\'' +
                    ", recovery_amount='" + recovery_amount + '\'' +
                    ", ref_amount='" + ref_amount + '\'' +
                    ", amount=" + amount +
                    ", settle_penalty='" + settle_penalty + '\'' +
                    ", deduction_penalty='" + deduction_penalty + '\'' +
                    ", actual_payment_amount=" + actual_payment_amount +
                    ", total_payable_amount=" + total_payable_amount +
                    ", paid_penalty='" + paid_penalty + '\'' +
                    ", account_handler_id='" + account_handler_id + '\'' +
                    ", state='" + state + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", execute_time='" + execute_time + '\'' +
                    ", last_repayment_time='" + last_repayment_time + '\'' +
                    ", done_time='" + done_time + '\'' +
                    ", currency='" + currency + '\'' +
                    ", contract_sn='" + contract_sn + '\'' +
                    ", USD_payable_amount=" + USD_payable_amount +
                    '}';
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object; it
     * is null until setNextRepaymentSchemaList runs.
     */
    public List<NextRepaymentSchema> getNextRepaymentSchemaList() {
        return nextRepaymentSchemaList;
    }

    public void setNextRepaymentSchemaList(List<NextRepaymentSchema> nextRepaymentSchemaList) {
        this.nextRepaymentSchemaList = nextRepaymentSchemaList;
    }

    @Override
    public String toString() {
        // Prints only the fields from productId through next_total_repayment_amount plus the
        // schedule list. is_can_add_new_request, expireTime, total_repayment_amount, both
        // request-bean fields and the category list are left out, and each schedule row prints
        // through its own toString.
        return "CreditLoanHome{" +
                "productId='" + productId + '\'' +
                ", isActive=" + isActive +
                ", credit=" + credit +
                ", balance=" + balance +
                ", evaluateTime='" + evaluateTime + '\'' +
                ", monthlyMinRate='" + monthlyMinRate + '\'' +
                ", due_date='" + due_date + '\'' +
                ", next_total_repayment_amount='" + next_total_repayment_amount + '\'' +
                ", nextRepaymentSchemaList=" + nextRepaymentSchemaList +
                '}';
    }
}
