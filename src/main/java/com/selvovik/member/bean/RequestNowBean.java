/*
 * Groups a count of active contracts with two lists: categories that can be picked in a
 * DownSelectEditor, and existing contracts that each carry a checked flag. A category reports uid
 * as its stored value and category_name as its shown text. Fields start at 0 or null, are written
 * through setters, and no setter checks its input.
 */
package com.selvovik.member.bean;

import android.content.Context;

import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.List;

public class RequestNowBean {
    /**
     * A plain int kept apart from loan_contract_list; nothing here ties it to that list's size.
     */
    private int active_contract_num;

    /**
     * The getter hands back this same list reference, so a caller that adds to or clears it
     * changes this bean; it stays null until the setter runs.
     */
    private List<LoanCategoryListBean> loan_category_list;

    private List<LoanContractListBean> loan_contract_list;


    public int getActive_contract_num() {
        return active_contract_num;
    }

    public void setActive_contract_num(int active_contract_num) {
        this.active_contract_num = active_contract_num;
    }

    public List<LoanCategoryListBean> getLoan_category_list() {
        return loan_category_list;
    }

    public void setLoan_category_list(List<LoanCategoryListBean> loan_category_list) {
        this.loan_category_list = loan_category_list;
    }

    public List<LoanContractListBean> getLoan_contract_list() {
        return loan_contract_list;
    }

    public void setLoan_contract_list(List<LoanContractListBean> loan_contract_list) {
        this.loan_contract_list = loan_contract_list;
    }

    /**
     * As an ISelectItem, a category with uid "7" and name "Car" shows "Car" and yields "7".
     */
    public static class LoanCategoryListBean implements DownSelectEditor.ISelectItem {
        private String uid;
        private String category_name;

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

        @Override
        public String getValue() {
            return uid;
        }

        /**
         * Returns category_name as stored without reading the context, so a null name gives null
         * text.
         */
        @Override
        public String getText(Context context) {
            return category_name;
        }
    }

    public static class LoanContractListBean {
        private String uid;
        private String contract_sn;
        private String loan_category_name;
        /**
         * apply_amount and principal_balance are text, so summing or comparing them needs parsing
         * first.
         */
        private String apply_amount;
        private String currency;
        private String principal_balance;
        //是否选中
        private boolean isCheck;

        /**
         * The flag is false for a new instance and changes only through setCheck; no other field
         * of the contract affects it.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getContract_sn() {
            return contract_sn;
        }

        public void setContract_sn(String contract_sn) {
            this.contract_sn = contract_sn;
        }

        public String getLoan_category_name() {
            return loan_category_name;
        }

        public void setLoan_category_name(String loan_category_name) {
            this.loan_category_name = loan_category_name;
        }

        public String getApply_amount() {
            return apply_amount;
        }

        public void setApply_amount(String apply_amount) {
            this.apply_amount = apply_amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPrincipal_balance() {
            return principal_balance;
        }

        public void setPrincipal_balance(String principal_balance) {
            this.principal_balance = principal_balance;
        }
    }
}
