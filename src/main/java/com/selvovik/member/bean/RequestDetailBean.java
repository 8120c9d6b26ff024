/*
 * Describes one loan request in full: the member, credit, terms, purpose and rate, who created,
 * updated and audited it and when, and the images and assets attached to it. The scalar fields
 * match RequestHistoryBean name for name, but the two classes share no code, so a field added to
 * one does not appear in the other. Attached images and assets live in the static nested
 * ImageListBean and AssetListBean types, held in two lists that stay null until set. No accessor
 * validates, converts or copies anything.
 */
package com.selvovik.member.bean;

import java.util.List;

public class RequestDetailBean {

    private String uid;
    private String member_id;
    /**
     * Every value is kept as text, numeric ones such as credit, terms and interest_rate included.
     * Callers must parse them and allow for null when a field was never set.
     */
    private String credit;
    private String terms;
    private String purpose_type;
    private String purpose;
    private String interest_rate;
    /**
     * state and process_state are two separate text fields; nothing here ties one to the other or
     * restricts their values.
     */
    private String state;
    private String operator_id;
    private String operator_name;
    /**
     * All timestamps here are strings with no parsing, so their format is whatever the setter was
     * given.
     */
    private String create_time;
    /**
     * The update_operator fields and update_time are set independently of the creating operator
     * fields, so one group can be filled while the other stays null.
     */
    private String update_operator_id;
    private String update_operator_name;
    private String update_time;
    /**
     * category_name is a separate text value set on its own and is not looked up from
     * member_category_id.
     */
    private String member_category_id;
    private String category_name;
    /**
     * Plain text with no check; RequestHistoryBean carries a comment explaining its Y value for
     * the same field name.
     */
    private String is_slave;
    /**
     * Free text; the values noted on the same field in RequestHistoryBean are not enforced here.
     */
    private String loan_cycle_type;
    private String is_repay_old_loan;
    /**
     * Set independently of is_repay_old_loan; nothing here requires one when the other is present.
     */
    private String repay_contract_id;
    private String process_state;
    private String request_source;
    /**
     * The four auditor fields form a group, but each is written on its own, so a partial audit
     * record can exist.
     */
    private String auditor_id;
    private String auditor_name;
    private String auditor_remark;
    private String auditor_time;
    /**
     * Both lists are held by reference: getters return the stored object and setters keep the one
     * passed in, so edits a caller makes through either side show in this bean.
     */
    private List<ImageListBean> image_list;
    private List<AssetListBean> asset_list;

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

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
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

    public String getRequest_source() {
        return request_source;
    }

    public void setRequest_source(String request_source) {
        this.request_source = request_source;
    }

    public String getAuditor_id() {
        return auditor_id;
    }

    public void setAuditor_id(String auditor_id) {
        this.auditor_id = auditor_id;
    }

    public String getAuditor_name() {
        return auditor_name;
    }

    public void setAuditor_name(String auditor_name) {
        this.auditor_name = auditor_name;
    }

    public String getAuditor_remark() {
        return auditor_remark;
    }

    public void setAuditor_remark(String auditor_remark) {
        this.auditor_remark = auditor_remark;
    }

    public String getAuditor_time() {
        return auditor_time;
    }

    public void setAuditor_time(String auditor_time) {
        this.auditor_time = auditor_time;
    }

    /**
     * Returns null rather than an empty list when image_list was never set, so loops over it need
     * a null check.
     */
    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public List<AssetListBean> getAsset_list() {
        return asset_list;
    }

    public void setAsset_list(List<AssetListBean> asset_list) {
        this.asset_list = asset_list;
    }

    /**
     * Static, so an instance carries no link to an enclosing RequestDetailBean. Its only tie to a
     * request is the request_id text, which nothing here checks against the parent uid.
     */
    public static class ImageListBean {
        /**
         * image_key : 图片唯一标识
         * image_url : 图片链接
         * image_source : FACE（人脸）/BACK（国徽）FRONT（国徽）/INSIDE（店铺内视）/DOOR（店铺门口）/FAMILY（家庭合照） /YRMW（幼儿园门口合照）/DRVLC（驾驶证）/ASLG（商标或商品图）/PASS（合作放款通知图）/VHCLE（车辆照片）/VLCL（车辆行驶证）
         * creator_id : 创建或操作人id
         * creator_name : 创建或操作人姓名
         * create_time : 创建时间
         */

        private String uid;
        private String request_id;
        private String image_key;
        private String image_url;
        /**
         * Any string is accepted; the codes listed in the Javadoc above are not checked, so an
         * unknown or misspelt code passes through unchanged.
         */
        private String image_source;
        private String creator_id;
        private String creator_name;
        private String create_time;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRequest_id() {
            return request_id;
        }

        public void setRequest_id(String request_id) {
            this.request_id = request_id;
        }

        public String getImage_key() {
            return image_key;
        }

        public void setImage_key(String image_key) {
            this.image_key = image_key;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getImage_source() {
            return image_source;
        }

        public void setImage_source(String image_source) {
            this.image_source = image_source;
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
    }

    /**
     * Static nested like ImageListBean, with the same request_id link and creator fields. It also
     * holds the asset's type, certificate, size and value, and a four-level location where each
     * level has a code and a display text.
     */
    public static class AssetListBean {
        /**
         * asset_type : 资产类型编码
         * asset_type_lang : MOLI（动产）/IMMOVABLE（不动产）
         * asset_name : 资产名字
         * asset_cert_type : 房产证编码：PTH 土地证编码：LILI 驾驶证编码：DRVLC 车辆证件编码：VHCLE 资产类型是不动产或者资产证件类型是驾驶证，这两个属性必填
         * size : 面积
         * evaluation : 评估价
         * id1 : 省份代码
         * id1_text : 省份名
         * id2 : 城市代码
         * id2_text : 城市名
         * id3 : 城区代码
         * id3_text : 城区名
         * id4 : 街道代码
         * id4_text : 街道名
         * creator_id : 创建或操作人id
         * creator_name : 创建或操作人姓名
         * create_time : 创建时间
         */

        private String uid;
        private String request_id;
        private String asset_type;
        /**
         * Counterpart of asset_type_name in RequestNowAssetBean. Copying between the two classes
         * needs an explicit field mapping because several names differ.
         */
        private String asset_type_lang;
        private String asset_name;
        private String asset_sn;
        /**
         * The setter accepts any value, including null, so the requirement described in the
         * Javadoc is not enforced here.
         */
        private String asset_cert_type;
        /**
         * size and evaluation are text, so they carry no unit or number check and must be parsed
         * before use.
         */
        private String size;
        private String evaluation;
        /**
         * Each level pairs a code (id1 to id4) with its name (the matching _text field). The two
         * are set separately, so changing a code does not update its name.
         */
        private String id1;
        private String id1_text;
        private String id2;
        private String id2_text;
        private String id3;
        private String id3_text;
        private String id4;
        private String id4_text;
        private String address_group;//小区
        private String street;
        private String house_no;
        /**
         * Stored alongside the separate address parts and not built from them, so the two can
         * disagree.
         */
        private String full_text;
        /**
         * Coordinates are text with no range or format check; RequestNowAssetBean holds the same
         * values under address_coord_x and address_coord_y.
         */
        private String coord_x;
        private String coord_y;
        /**
         * The creator fields belong to the asset entry and are independent of the enclosing
         * request's operator and auditor fields.
         */
        private String creator_id;
        private String creator_name;
        private String create_time;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRequest_id() {
            return request_id;
        }

        public void setRequest_id(String request_id) {
            this.request_id = request_id;
        }

        public String getAsset_type() {
            return asset_type;
        }

        public void setAsset_type(String asset_type) {
            this.asset_type = asset_type;
        }

        public String getAsset_type_lang() {
            return asset_type_lang;
        }

        public void setAsset_type_lang(String asset_type_lang) {
            this.asset_type_lang = asset_type_lang;
        }

        public String getAsset_name() {
            return asset_name;
        }

        public void setAsset_name(String asset_name) {
            this.asset_name = asset_name;
        }

        public String getAsset_sn() {
            return asset_sn;
        }

        public void setAsset_sn(String asset_sn) {
            this.asset_sn = asset_sn;
        }

        public String getAsset_cert_type() {
            return asset_cert_type;
        }

        public void setAsset_cert_type(String asset_cert_type) {
            this.asset_cert_type = asset_cert_type;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public String getId1() {
            return id1;
        }

        public void setId1(String id1) {
            this.id1 = id1;
        }

        public String getId1_text() {
            return id1_text;
        }

        public void setId1_text(String id1_text) {
            this.id1_text = id1_text;
        }

        public String getId2() {
            return id2;
        }

        public void setId2(String id2) {
            this.id2 = id2;
        }

        public String getId2_text() {
            return id2_text;
        }

        public void setId2_text(String id2_text) {
            this.id2_text = id2_text;
        }

        public String getId3() {
            return id3;
        }

        public void setId3(String id3) {
            this.id3 = id3;
        }

        public String getId3_text() {
            return id3_text;
        }

        public void setId3_text(String id3_text) {
            this.id3_text = id3_text;
        }

        public String getId4() {
            return id4;
        }

        public void setId4(String id4) {
            this.id4 = id4;
        }

        public String getId4_text() {
            return id4_text;
        }

        public void setId4_text(String id4_text) {
            this.id4_text = id4_text;
        }

        public String getAddress_group() {
            return address_group;
        }

        public void setAddress_group(String address_group) {
            this.address_group = address_group;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getHouse_no() {
            return house_no;
        }

        public void setHouse_no(String house_no) {
            this.house_no = house_no;
        }

        public String getFull_text() {
            return full_text;
        }

        public void setFull_text(String full_text) {
            this.full_text = full_text;
        }

        public String getCoord_x() {
            return coord_x;
        }

        public void setCoord_x(String coord_x) {
            this.coord_x = coord_x;
        }

        public String getCoord_y() {
            return coord_y;
        }

        public void setCoord_y(String coord_y) {
            this.coord_y = coord_y;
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
    }
}
