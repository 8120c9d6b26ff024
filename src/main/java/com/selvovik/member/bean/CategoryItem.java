/*
 * Carries one category record: code and name, a nested set of names keyed en, zh_cn and kh, text
 * blocks for its product, an open/closed flag, audit fields, and a minimum rate with a separate
 * description. Accessors keep the underscores of the field names, so bean properties come out as,
 * for example, getCategory_code rather than camel case. No method computes anything. min_rate and
 * min_rate_desc are stored independently, and nothing keeps them in agreement. Unlike several
 * other beans in this package, it does not implement Serializable.
 */
package com.selvovik.member.bean;

public class CategoryItem {
    private String uid;
    private String category_code;
    private String category_name;
    private CategoryLangBean category_lang;
    private String default_product_id;
    /**
     * These four free-text fields, like product_description, have no length or content checks and
     * are returned exactly as set, null included.
     */
    private String product_qualification;
    private String product_feature;
    private String product_required;
    private String product_notice;
    private String product_description;
    /**
     * Held as a String, not a boolean, so callers compare it against whatever text values they
     * receive; no mapping to true or false happens here.
     */
    private String is_close;

    /**
     * Timestamps and operator fields are unparsed Strings; no format is imposed or checked.
     */
    private String create_time;
    private String update_time;
    private String update_operator_id;
    private String creator_name;
    private String creator_id;
    private String default_product_name;
    /**
     * A primitive double, so it reads 0.0 until set and cannot be null; an unset rate cannot be
     * told apart from a rate of zero. The text form is kept separately in min_rate_desc.
     */
    private double min_rate;
    private String min_rate_desc;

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

    public CategoryLangBean getCategory_lang() {
        return category_lang;
    }

    public void setCategory_lang(CategoryLangBean category_lang) {
        this.category_lang = category_lang;
    }

    public String getDefault_product_id() {
        return default_product_id;
    }

    public void setDefault_product_id(String default_product_id) {
        this.default_product_id = default_product_id;
    }

    public String getProduct_description() {
        return product_description;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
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

    public String getDefault_product_name() {
        return default_product_name;
    }

    public void setDefault_product_name(String default_product_name) {
        this.default_product_name = default_product_name;
    }

    public double getMin_rate() {
        return min_rate;
    }

    public void setMin_rate(double min_rate) {
        this.min_rate = min_rate;
    }

    public String getMin_rate_desc() {
        return min_rate_desc;
    }

    public void setMin_rate_desc(String min_rate_desc) {
        this.min_rate_desc = min_rate_desc;
    }

    /**
     * Static nested type, so it can be created without an outer CategoryItem instance. It holds
     * one nullable String per key en, zh_cn and kh with no fallback between them, and callers
     * choose which getter to read.
     */
    public static class CategoryLangBean {

        private String en;
        private String zh_cn;
        private String kh;

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public String getZh_cn() {
            return zh_cn;
        }

        public void setZh_cn(String zh_cn) {
            this.zh_cn = zh_cn;
        }

        public String getKh() {
            return kh;
        }

        public void setKh(String kh) {
            this.kh = kh;
        }
    }
}
