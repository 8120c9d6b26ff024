/*
 * Holds repayment data in which some totals arrive as JSON text keyed by currency, and turns that
 * text into lists and numbers on demand. getRepaymentTotal reads total_repayment_amount, while
 * getCurrency and getAmount read next_total_repayment_amount. Each call re-parses the stored
 * string from scratch, so results follow the latest setter value. All three methods catch any
 * exception and return an empty or partial list or zero instead of throwing.
 * NextRepaymentSchemaDetail is a non-static inner class holding per-item fields with accessors and
 * a toString.
 */
package com.selvovik.member.bean;

import com.selvovik.member.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements Serializable, and so does NextRepaymentSchemaDetail. Because that class is inner,
 * serializing one of its instances also writes its enclosing RepaymentBean.
 */
public class RepaymentBean implements Serializable {

    /**
     * Parsed by getRepaymentTotal as a JSON object whose keys become currencies and whose values
     * become amounts; content that is not a JSON object makes that method return an empty list.
     */
    private String total_repayment_amount;
    /**
     * Read by getCurrency and getAmount, separately from total_repayment_amount. The two strings
     * are parsed independently, so their currency sets can differ.
     */
    private String next_total_repayment_amount;
    /**
     * Stored as text with no date parsing.
     */
    private String due_date;
    /**
     * A plain stored list that starts null; nothing in this class fills it from the JSON fields.
     */
    private List<NextRepaymentSchemaDetail> nextRepaymentSchemaList;


    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getTotal_repayment_amount() {
        return total_repayment_amount;
    }

    public void setTotal_repayment_amount(String total_repayment_amount) {
        this.total_repayment_amount = total_repayment_amount;
    }

    public String getNext_total_repayment_amount() {
        return next_total_repayment_amount;
    }

    public void setNext_total_repayment_amount(String next_total_repayment_amount) {
        this.next_total_repayment_amount = next_total_repayment_amount;
    }

    public List<NextRepaymentSchemaDetail> getNextRepaymentSchemaList() {
        return nextRepaymentSchemaList;
    }

    public void setNextRepaymentSchemaList(List<NextRepaymentSchemaDetail> nextRepaymentSchemaList) {
        this.nextRepaymentSchemaList = nextRepaymentSchemaList;
    }

    // Parses the currency -> amount JSON of the total repayment, skipping negative amounts.
    public List<NextRepayment> getRepaymentTotal(){
        // Built fresh on every call, so edits to the returned list never touch the stored JSON
        // string.
        List<NextRepayment>nextRepaymentList=new ArrayList<>();
        try {
            // If the field is null or not a JSON object, this throws, the catch below drops the
            // error, and the empty list is returned.
            JSONObject jsonObject = new JSONObject(getTotal_repayment_amount());
            Iterator<?> keys = jsonObject.keys();
            while (keys.hasNext()) {
                NextRepayment nextRepayment = new NextRepayment();
                String currency = keys.next().toString();
                // The value goes through String.valueOf and then Double.valueOf, so {"USD":"12.5"}
                // and {"USD":12.5} both give 12.5. A non-numeric value throws
                // NumberFormatException, which ends the loop and keeps only the entries added
                // before it.
                Double amount = Double.valueOf(String.valueOf(jsonObject.get(currency)));
                // Zero is kept and negatives are skipped; NaN also fails this test and is skipped.
                // Example: {"USD":5,"KHR":-1} yields one entry, USD 5.0.
                if (amount>=0){
                    nextRepayment.setCurrency(currency);
                    nextRepayment.setAmount(amount);
                    nextRepaymentList.add(nextRepayment);
                }
            }
        } catch (Exception e) {

        }
        // Returned after a failure too, so an empty list cannot tell an unreadable string from an
        // object with no non-negative amounts.
        return nextRepaymentList;
    }
    public List<String> getCurrency() {
        // Unlike getRepaymentTotal, no amount check is applied, so every key appears, including
        // ones whose value is negative or non-numeric.
        List<String> currency = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(getNext_total_repayment_amount());
            Iterator<?> keys = jsonObject.keys();
            while (keys.hasNext()) {
                // Appending "" turns the key object into its String form.
                currency.add(keys.next() + "");
            }
        } catch (Exception e) {

        }
        // Empty when the string is null or not a JSON object.
        return currency;
    }

    public double getAmount(String other) {
        try {
            // Re-parses the whole string on each call, so calling this once per key returned by
            // getCurrency parses the text once per currency.
            JSONObject jsonObject = new JSONObject(getNext_total_repayment_amount());
            // optDouble yields NaN, not 0, when the key is missing or its value is not numeric.
            // With {"USD":5}, getAmount("USD") returns 5.0 and getAmount("KHR") returns NaN. NaN
            // compares false with everything, so a check such as amount > 0 treats it as absent.
            double aDouble = jsonObject.optDouble(other);
            Logger.d("getAmount", "-------");
            return aDouble;
        } catch (Exception e) {

        }
        // Reached when anything in the try throws, such as a null or non-JSON field. So 0 here
        // means the text could not be read, while NaN above means a missing or non-numeric key.
        return 0;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to a RepaymentBean. It
     * can only be created through an existing outer instance (outer.new
     * NextRepaymentSchemaDetail()), and reflective creation needs that outer object too.
     */
    public class NextRepaymentSchemaDetail implements Serializable {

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
         * The four double fields (amount, actual_payment_amount, total_payable_amount,
         * USD_payable_amount) default to 0.0 rather than null, so an unset amount cannot be told
         * from a real zero. The other amount-like fields are Strings and default to null.
         */
        private double amount;
        private String settle_penalty;
        private String deduction_penalty;
        private double actual_payment_amount;
        private double total_payable_amount;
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
        /**
         * Defaults to false and is left out of the toString output.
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

        /**
         * Lists every field except check. Strings are wrapped in single quotes and doubles are
         * printed bare, so an unset String shows as 'null' while an unset double shows as 0.0.
         */
        @Override
        public String toString() {
            return "NextRepaymentSchemaDetail{" +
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
}
