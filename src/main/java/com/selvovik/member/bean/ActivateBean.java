/*
 * Pairs a list of ActivateListBean records with one CertInfoBeam. The outer class and
 * ActivateListBean can be filled through setters. CertInfoBeam and ImgListBean have getters only,
 * so their private fields keep Java defaults (0 and null) unless written by reflection. No list is
 * created here, so getActivate_list and getImg_list return null until a list has been set.
 */
package com.selvovik.member.bean;

import java.util.List;

public class ActivateBean {
    private List<ActivateListBean> activate_list;
    private CertInfoBeam cert_info;

    public List<ActivateListBean> getActivate_list() {
        return activate_list;
    }

    public void setActivate_list(List<ActivateListBean> activate_list) {
        this.activate_list = activate_list;
    }

    public CertInfoBeam getCert_info() {
        return cert_info;
    }

    public void setCert_info(CertInfoBeam cert_info) {
        this.cert_info = cert_info;
    }

    /**
     * Of its ten fields, check_item and state are the only ones readable through getters; state is
     * an int, so an unset record reads 0.
     */
    public static class ActivateListBean {
        private String uid;
        private String check_item;
        private String member_id;
        private int state;
        private String create_time;
        private String target_task_id;
        private String operator_id;
        private String operator_name;
        private String update_time;
        private String remark;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCheck_item() {
            return check_item;
        }

        public void setCheck_item(String check_item) {
            this.check_item = check_item;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setTarget_task_id(String target_task_id) {
            this.target_task_id = target_task_id;
        }

        public void setOperator_id(String operator_id) {
            this.operator_id = operator_id;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * verify_state is an int and reads 0 when unset; img_list stays null unless it is written.
     */
    public static class CertInfoBeam {
        private int verify_state;
        private List<ImgListBean> img_list;

        public int getVerify_state() {
            return verify_state;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        /**
         * Pairs an image key with an image URL, both plain strings.
         */
        public static class ImgListBean {
            private String image_key;
            private String image_url;

            public String getImage_key() {
                return image_key;
            }

            public String getImage_url() {
                return image_url;
            }
        }
    }
}
