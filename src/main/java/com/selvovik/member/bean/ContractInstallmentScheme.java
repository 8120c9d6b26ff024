/*
 * Holds one installment of a contract's schedule: index and name, receivable and penalty-start
 * dates, receivable parts, payment and penalty figures, state, timestamps and an overdue flag.
 * equals, hashCode and compareTo all read only receivable_date. Two installments with the same
 * date therefore count as the same element in a HashSet or TreeSet even when every other field
 * differs. The natural order sorts by that date string, with empty dates first. Amounts mix types:
 * some are Strings and some are primitive doubles.
 */
package com.selvovik.member.bean;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * compareTo returns 0 exactly when equals returns true for a non-null argument: equal strings, two
 * nulls or two empty strings. Sorted and hashed collections therefore treat the same instances as
 * duplicates.
 */
public class ContractInstallmentScheme implements Serializable, Comparable<ContractInstallmentScheme> {
    private String uid;
    private String contract_id;
    private String scheme_idx;
    private String scheme_name;
    private String receivable_date;
    private String penalty_start_date;
    /**
     * These receivable values and the other String amounts are stored as given; nothing here
     * parses them or ties them to the double fields.
     */
    private String receivable_principal;
    private String receivable_interest;
    private String receivable_operation_fee;
    private String receivable_admin_fee;
    private String recovery_amount;
    private String ref_amount;
    /**
     * amount, actual_payment_amount, paid_penalty and penalty are primitive doubles. They read 0.0
     * until set and cannot be null, and binary floating point applies to any sums, so 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double amount;
    private String settle_penalty;
    private String deduction_penalty;
    private double actual_payment_amount;
    private double paid_penalty;
    private String account_handler_id;
    private String state;
    private String create_time;
    private String execute_time;
    private String last_repayment_time;
    private String done_time;
    private double penalty;
    private int is_overdue;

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

    public double getPaid_penalty() {
        return paid_penalty;
    }

    public void setPaid_penalty(double paid_penalty) {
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

    public double getPenalty() {
        return penalty;
    }

    public void setPenalty(double penalty) {
        this.penalty = penalty;
    }

    public int getIs_overdue() {
        return is_overdue;
    }

    public void setIs_overdue(int is_overdue) {
        this.is_overdue = is_overdue;
    }

    /**
     * Reads only receivable_date so that it stays consistent with equals. A null date hashes to 0
     * and so does an empty string, since "".hashCode() is 0; both land in the same bucket yet
     * remain unequal.
     */
    @Override
    public int hashCode() {
        return receivable_date == null ? 0 : receivable_date.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The null check comes first so that the getClass call below never runs on null.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        // Exact class comparison, so an instance of a subclass never equals a plain
        // ContractInstallmentScheme, even with the same date; this keeps equals symmetric.
        if (obj.getClass() != getClass()) {
            return false;
        }
        ContractInstallmentScheme other = (ContractInstallmentScheme) obj;
        // Two null dates are equal, but a null date against any non-null one, including an empty
        // string, is not. For example, null against "" returns false here, which matches compareTo
        // giving -1 for that pair.
        if (this.receivable_date == null) {
            if (other.getReceivable_date() != null) {
                return false;
            }
        } else if (!this.receivable_date.equals(other.getReceivable_date())) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(@NonNull ContractInstallmentScheme o) {
        // A null argument throws NullPointerException. Empty dates sort first, a null date before
        // an empty string. Otherwise ordering is plain String comparison, which
        // follows time order only for a fixed-width, largest-unit-first format. With unpadded
        // months, "2" sorts after "10" because '2' > '1'.
        if (!TextUtils.isEmpty(this.receivable_date) && !TextUtils.isEmpty(o.getReceivable_date())) {
            // Both dates are non-empty, so the result is String.compareTo: the difference at the
            // first unequal character, or of the lengths. Callers can rely only on its sign.
            return this.receivable_date.compareTo(o.getReceivable_date());
        } else if (TextUtils.isEmpty(this.receivable_date) && TextUtils.isEmpty(o.getReceivable_date())) {
            // Both dates are empty. Each side maps to 0 for null and 1 for "", so null against ""
            // gives 0 - 1 = -1, "" against null gives 1, and two of the same kind give 0.
            return (this.receivable_date == null ? 0 : 1) - (o.getReceivable_date() == null ? 0 : 1);
        } else {
            // Exactly one side is empty. For example, this as "" or null against a non-empty date
            // returns -1, so the empty one sorts first; the reverse returns 1.
            return TextUtils.isEmpty(this.receivable_date) ? -1 : 1;
        }
    }

    /**
     * Doubles print unquoted in Java's default form, so an amount set to 1500 shows as 1500.0,
     * while String fields appear inside single quotes.
     */
    @Override
    public String toString() {
        return "ContractInstallmentScheme{" +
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
                ", paid_penalty=" + paid_penalty +
                ", account_handler_id='" + account_handler_id + '\'' +
                ", state='" + state + '\'' +
                ", create_time='" + create_time + '\'' +
                ", execute_time='" + execute_time + '\'' +
                ", last_repayment_time='" + last_repayment_time + '\'' +
                ", done_time='" + done_time + '\'' +
                ", penalty=" + penalty +
                ", is_overdue=" + is_overdue +
                '}';
    }
}
