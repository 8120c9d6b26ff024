/*
 * Serializable description of one asset type: its type code, name and icon, the form inputs it
 * asks for and the images it asks to upload. InputFieldBean defines one input with its field type,
 * value type, required flag and optional SelectListBean options. Those options implement
 * DownSelectEditor.ISelectItem so they can be listed in that editor. UploadImageBean adds a field
 * name, label, required flag and sample image to UpYunUploadBean. All nested classes are
 * non-static inner classes, so each instance is tied to an enclosing instance, and serializing one
 * also serializes that enclosing object.
 */
package com.selvovik.member.bean;

import android.content.Context;

import com.selvovik.member.widget.editor.DownSelectEditor;

import java.io.Serializable;
import java.util.List;

public class AllAssetsBeam implements Serializable{
    private String asset_type;
    private String type_name;
    private String type_icon;
    /**
     * Getters return the held list itself, not a copy, so changes made through the returned list
     * show up in this bean; unset lists stay null.
     */
    private List<InputFieldBean> input_field_list;
    private List<UploadImageBean> upload_image_list;

    public String getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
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

    public List<InputFieldBean> getInput_field_list() {
        return input_field_list;
    }

    public void setInput_field_list(List<InputFieldBean> input_field_list) {
        this.input_field_list = input_field_list;
    }

    public List<UploadImageBean> getUpload_image_list() {
        return upload_image_list;
    }

    public void setUpload_image_list(List<UploadImageBean> upload_image_list) {
        this.upload_image_list = upload_image_list;
    }

    public class InputFieldBean implements Serializable {
        private String field_name;
        private String field_label;
        private String field_type;
        private String value_type;
        /**
         * Kept as an int rather than a boolean; nothing in this class interprets its value.
         */
        private int is_required;
        private List<SelectListBean> select_list;
        /**
         * Extra string held next to the definition fields; only its accessors and toString use it.
         */
        private String uploadStr;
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

        public int getIs_required() {
            return is_required;
        }

        public void setIs_required(int is_required) {
            this.is_required = is_required;
        }

        public List<SelectListBean> getSelect_list() {
            return select_list;
        }

        public void setSelect_list(List<SelectListBean> select_list) {
            this.select_list = select_list;
        }

        @Override
        public String toString() {
            // String concatenation prints select_list through each SelectListBean.toString, giving
            // for example select_list=[SelectListBean{value='a', name='b'}], or select_list=null
            // when it is unset.
            return "InputFieldBean{" +
                    "field_name='" + field_name + '\'' +
                    ", field_label='" + field_label + '\'' +
                    ", field_type='" + field_type + '\'' +
                    ", value_type='" + value_type + '\'' +
                    ", is_required=" + is_required +
                    ", select_list=" + select_list +
                    ", uploadStr='" + uploadStr + '\'' +
                    '}';
        }

        /**
         * Creating one needs an InputFieldBean instance, which in turn needs an AllAssetsBeam,
         * because both levels are non-static inner classes.
         */
        public class SelectListBean implements DownSelectEditor.ISelectItem,Serializable{
            private String value;
            private String name;

            @Override
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getText(Context context) {
                return getValue();
            }

            @Override
            public String toString() {
                return "SelectListBean{" +
                        "value='" + value + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }
        }
    }

    /**
     * Adds per-image metadata on top of what UpYunUploadBean holds; its field_name and is_required
     * are separate from the same-named fields of InputFieldBean, and is_required is again an int
     * with no meaning assigned here.
     */
    public class UploadImageBean extends UpYunUploadBean implements Serializable{
        private String field_name;
        private String filed_label;
        private int is_required;
        private String sample_image;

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
    }

}
