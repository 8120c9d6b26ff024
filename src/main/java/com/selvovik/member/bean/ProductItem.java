/*
 * Holds the settings of one loan product: descriptive texts, repayment and interest types, penalty
 * settings, prepayment flags, sub-product identity, creator and time fields, and listing
 * summaries. Every field, flags and counts included, is a String that starts as null. The class
 * does no parsing or validation, so whoever reads grace_days or max_contracts_per_client must
 * convert them. Unlike the prepayment beans, it does not implement Serializable and has no
 * toString, so logging an instance prints only the class name and hash.
 */
package com.selvovik.member.bean;

/**
 * Accessor names mirror the snake_case fields exactly (getProduct_key for product_key), so the
 * field name and the bean property name are the same string; keep both in step when renaming.
 */
public class ProductItem {

    /**
     * product_key, product_id, uid, product_code and sub_product_code are separate fields; no code
     * here ties one to another or keeps any of them unique.
     */
    private String product_key;
    private String product_description; //产品描述
    private String product_qualification; //产品资格
    private String product_feature; // 产品特点
    private String product_required; //应在材料
    private String product_notice; //注意事项
    private String state;
    private String create_time;

    /**
     * The repayment and interest settings are free strings; nothing here restricts them to a fixed
     * set of values, so a mistyped value is stored as given.
     */
    private String repayment_type;
    private String interest_type;
    /**
     * Yes/no settings such as this one and the is_ fields are strings rather than booleans, so an
     * unset value is null, not false, and each reader must decide how null and unexpected text are
     * treated.
     */
    private String penalty_is_compound_interest;
    /**
     * A count kept as text. Reading it needs Integer.parseInt or similar, which throws
     * NumberFormatException for null, empty or non-numeric text.
     */
    private String grace_days;
    private String is_editable_penalty; //是否编辑罚款
    private String is_full_interest_prepayment; //是否全利预付款
    private String is_approved_prepayment_request; //审批提前还款请求
    private String is_advance_interest; //是否提前支付利息
    private String product_id; //产品MODEL-->ID

    private String uid;
    private String sub_product_code;
    private String sub_product_name;
    private String sub_product_icon;
    private String creator_id;
    private String creator_name;
    /**
     * create_time and update_time are strings, so sorting by them compares characters; that
     * matches time order only when every value uses one fixed-width format.
     */
    private String update_time;
    private String is_only_for_counter;
    /**
     * Another count held as text: compared as strings, "10" sorts before "9", so parse it before
     * any limit check.
     */
    private String max_contracts_per_client;

    /**
     * penalty_rate, penalty_on and penalty_divisor_days are stored independently; no code here
     * combines them into a penalty amount.
     */
    private String penalty_rate;// 罚息利率
    private String penalty_on;
    private String penalty_divisor_days;

    private String sub_summary;

    /**
     * These four listing fields are plain strings with no link enforced to the sub_product_ fields
     * above; min_rate_desc is text, not a number that can be compared.
     */
    private String category;
    private String product_code;
    private String product_name;
    private String min_rate_desc;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSub_product_code() {
        return sub_product_code;
    }

    public void setSub_product_code(String sub_product_code) {
        this.sub_product_code = sub_product_code;
    }

    public String getSub_product_name() {
        return sub_product_name;
    }

    public void setSub_product_name(String sub_product_name) {
        this.sub_product_name = sub_product_name;
    }

    public String getSub_product_icon() {
        return sub_product_icon;
    }

    public void setSub_product_icon(String sub_product_icon) {
        this.sub_product_icon = sub_product_icon;
    }

    public String getRepayment_type() {
        return repayment_type;
    }

    public void setRepayment_type(String repayment_type) {
        this.repayment_type = repayment_type;
    }

    public String getInterest_type() {
        return interest_type;
    }

    public void setInterest_type(String interest_type) {
        this.interest_type = interest_type;
    }

    public String getPenalty_divisor_days() {
        return penalty_divisor_days;
    }

    public void setPenalty_divisor_days(String penalty_divisor_days) {
        this.penalty_divisor_days = penalty_divisor_days;
    }

    public String getPenalty_on() {
        return penalty_on;
    }

    public void setPenalty_on(String penalty_on) {
        this.penalty_on = penalty_on;
    }

    public String getPenalty_rate() {
        return penalty_rate;
    }

    public void setPenalty_rate(String penalty_rate) {
        this.penalty_rate = penalty_rate;
    }

    public String getPenalty_is_compound_interest() {
        return penalty_is_compound_interest;
    }

    public void setPenalty_is_compound_interest(String penalty_is_compound_interest) {
        this.penalty_is_compound_interest = penalty_is_compound_interest;
    }

    public String getGrace_days() {
        return grace_days;
    }

    public void setGrace_days(String grace_days) {
        this.grace_days = grace_days;
    }

    public String getIs_editable_penalty() {
        return is_editable_penalty;
    }

    public void setIs_editable_penalty(String is_editable_penalty) {
        this.is_editable_penalty = is_editable_penalty;
    }

    public String getIs_full_interest_prepayment() {
        return is_full_interest_prepayment;
    }

    public void setIs_full_interest_prepayment(String is_full_interest_prepayment) {
        this.is_full_interest_prepayment = is_full_interest_prepayment;
    }

    public String getIs_approved_prepayment_request() {
        return is_approved_prepayment_request;
    }

    public void setIs_approved_prepayment_request(String is_approved_prepayment_request) {
        this.is_approved_prepayment_request = is_approved_prepayment_request;
    }

    public String getIs_advance_interest() {
        return is_advance_interest;
    }

    public void setIs_advance_interest(String is_advance_interest) {
        this.is_advance_interest = is_advance_interest;
    }

    public String getProduct_key() {
        return product_key;
    }

    public void setProduct_key(String product_key) {
        this.product_key = product_key;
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

    /**
     * Returned exactly as stored; no trimming or length limit applies.
     */
    public String getSub_summary() {
        return sub_summary;
    }

    public void setSub_summary(String sub_summary) {
        this.sub_summary = sub_summary;
    }


    public String getIs_only_for_counter() {
        return is_only_for_counter;
    }

    public void setIs_only_for_counter(String is_only_for_counter) {
        this.is_only_for_counter = is_only_for_counter;
    }

    public String getMax_contracts_per_client() {
        return max_contracts_per_client;
    }

    public void setMax_contracts_per_client(String max_contracts_per_client) {
        this.max_contracts_per_client = max_contracts_per_client;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public String getMin_rate_desc() {
        return min_rate_desc;
    }

    public void setMin_rate_desc(String min_rate_desc) {
        this.min_rate_desc = min_rate_desc;
    }
}
