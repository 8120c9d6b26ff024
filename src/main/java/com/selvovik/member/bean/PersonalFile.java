/*
 * Describes one kind of personal document a member can provide: its type, name and icon, review
 * results, expiry, a map flag, and two lists that make up the form for it. InputFieldListBean
 * entries describe text fields with a name, label, types, options, a required flag and a value;
 * UploadImageListBean entries describe image slots with a label, a required flag, a sample image
 * and a filled image. All members are plain fields with accessors, so filling and reading the
 * lists is left to callers. Both nested types are static and Serializable, so a PersonalFile can
 * be serialized together with its lists.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 页面描述：个人可提供
 */
public class PersonalFile implements Serializable {
    /**
     * relative_cert_result is a String while member_cert_result is an int; the code does not
     * relate or compare the two.
     */
    private String relative_cert_result;
    /**
     * Kept as text; no date parsing or expiry check happens in this class.
     */
    private String cert_expire_time;//证件过期时间
    /**
     * type, is_need_map and member_cert_result read 0 until set, and the class gives no meaning to
     * any value.
     */
    private int type;//证件照类型
    private String type_name;
    private String type_icon;
    private int is_need_map;//是否需要地图
    private int member_cert_result;//审核结果
    /**
     * Both lists stay null until set, and each setter keeps the given list reference itself, so
     * later changes to that list show up here.
     */
    private List<InputFieldListBean> input_field_list;
    private List<UploadImageListBean> upload_image_list;

    public String getRelative_cert_result() {
        return relative_cert_result;
    }

    public void setRelative_cert_result(String relative_cert_result) {
        this.relative_cert_result = relative_cert_result;
    }

    public String getCert_expire_time() {
        return cert_expire_time;
    }

    public void setCert_expire_time(String cert_expire_time) {
        this.cert_expire_time = cert_expire_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_icon() {
        return type_icon;
    }

    public void setType_icon(String type_icon) {
        this.type_icon = type_icon;
    }

    public int getIs_need_map() {
        return is_need_map;
    }

    public void setIs_need_map(int is_need_map) {
        this.is_need_map = is_need_map;
    }

    public int getMember_cert_result() {
        return member_cert_result;
    }

    public void setMember_cert_result(int member_cert_result) {
        this.member_cert_result = member_cert_result;
    }

    public List<InputFieldListBean> getInput_field_list() {
        return input_field_list;
    }

    public void setInput_field_list(List<InputFieldListBean> input_field_list) {
        this.input_field_list = input_field_list;
    }

    public List<UploadImageListBean> getUpload_image_list() {
        return upload_image_list;
    }

    public void setUpload_image_list(List<UploadImageListBean> upload_image_list) {
        this.upload_image_list = upload_image_list;
    }

    /**
     * Extends UpYunUploadBean, so whatever fields that base class has travel with each image slot
     * alongside the ones declared here.
     */
    public static class UploadImageListBean extends UpYunUploadBean implements Serializable {
        /**
         * fill_image is held apart from sample_image; this class never copies one into the other.
         */
        private String fill_image;
        private String field_name;
        /**
         * Spelled filed_label in both field and accessors, unlike field_label in
         * InputFieldListBean; any mapping by name has to use this spelling.
         */
        private String filed_label;
        /**
         * An int read as 0 until set; no check here ties it to whether fill_image is present.
         */
        private int is_required;//是否必填字段
        private String sample_image;//示例图片

        public String getFill_image() {
            return fill_image;
        }

        public void setFill_image(String fill_image) {
            this.fill_image = fill_image;
        }

        public String getField_name() {
            return field_name;
        }

        public void setField_name(String field_name) {
            this.field_name = field_name;
        }

        public String getFiled_label() {
            return filed_label;
        }

        public void setFiled_label(String filed_label) {
            this.filed_label = filed_label;
        }

        public int getIs_required() {
            return is_required;
        }

        public void setIs_required(int is_required) {
            this.is_required = is_required;
        }

        public String getSample_image() {
            return sample_image;
        }

        public void setSample_image(String sample_image) {
            this.sample_image = sample_image;
        }



        /**
         * Prints field_name, filed_label, is_required and sample_image only; fill_image and any
         * base-class fields are left out.
         */
        @Override
        public String toString() {
            return "UploadImageListBean{" +
                    "field_name='" + field_name + '\'' +
                    ", filed_label='" + filed_label + '\'' +
                    ", is_required=" + is_required +
                    ", sample_image='" + sample_image + '\'' +
                    '}';
        }
    }

    /**
     * Static form-field entry; field_value and uploadStr are two separate Strings that this code
     * neither links nor checks.
     */
    public static class InputFieldListBean implements Serializable {
        private String uploadStr;
        private String field_value;
        private String field_name;//字段名
        private String field_label;//字段标签
        private String field_type;//字段类型
        private String value_type;//值类型
        /**
         * select_list is one String, not a list; turning it into options is left to callers.
         */
        private String select_list;//下拉选项
        private int is_required;//是否必填字段

        public String getField_value() {
            return field_value;
        }

        public void setField_value(String field_value) {
            this.field_value = field_value;
        }

        public String getUploadStr() {
            return uploadStr;
        }

        public void setUploadStr(String uploadStr) {
            this.uploadStr = uploadStr;
        }

        public String getField_name() {
            return field_name;
        }

        public void setField_name(String field_name) {
            this.field_name = field_name;
        }

        public String getField_label() {
            return field_label;
        }

        public void setField_label(String field_label) {
            this.field_label = field_label;
        }

        public String getField_type() {
            return field_type;
        }

        public void setField_type(String field_type) {
            this.field_type = field_type;
        }

        public String getValue_type() {
            return value_type;
        }

        public void setValue_type(String value_type) {
            this.value_type = value_type;
        }

        public String getSelect_list() {
            return select_list;
        }

        public void setSelect_list(String select_list) {
            this.select_list = select_list;
        }

        public int getIs_required() {
            return is_required;
        }

        public void setIs_required(int is_required) {
            this.is_required = is_required;
        }

        /**
         * Omits field_value and uploadStr, so a printed entry shows how the field is described but
         * not its value.
         */
        @Override
        public String toString() {
            return "InputFieldListBean{" +
                    "field_name='" + field_name + '\'' +
                    ", field_label='" + field_label + '\'' +
                    ", field_type='" + field_type + '\'' +
                    ", value_type='" + value_type + '\'' +
                    ", select_list='" + select_list + '\'' +
                    ", is_required=" + is_required +
                    '}';
        }
    }
}
