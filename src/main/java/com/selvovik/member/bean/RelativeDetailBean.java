/*
 * Holds one relative's record as plain data: RelativeDetailBean pairs a RelativeDetail with a list
 * of PersonalFile entries, and RelativeDetail in turn nests one ResidencePlace. Every type here
 * only stores and returns values through getters and setters. Nothing validates, converts or
 * derives anything, so all reference fields start as null and stay null until a setter runs.
 * Nearly every value, including dates, times, codes and coordinates, is kept as a String, so any
 * parsing or comparison happens in the code that reads these objects. The accessors need no
 * particular call order.
 */
package com.selvovik.member.bean;

import java.util.List;

/**
 * Top-level holder with no declared constructor, so the implicit no-argument one leaves both
 * fields null.
 */
public class RelativeDetailBean {

    /**
     * Null until setRelative_detail runs, so readers must check it before walking into it or into
     * its residence_place.
     */
    private RelativeDetail relative_detail;
    /**
     * The setter assigns the caller's list without copying, so later changes to that list, or to
     * the one the getter returns, show up here too. Null and empty are distinct states, because
     * nothing replaces null with an empty list.
     */
    private List<PersonalFile> profile_cert_result;
    /**
     * Returns the stored object itself, so edits made through the returned RelativeDetail change
     * this bean's data.
     */
    public RelativeDetail getRelative_detail() {
        return relative_detail;
    }

    public void setRelative_detail(RelativeDetail relative_detail) {
        this.relative_detail = relative_detail;
    }

    public List<PersonalFile> getProfile_cert_result() {
        return profile_cert_result;
    }

    public void setProfile_cert_result(List<PersonalFile> profile_cert_result) {
        this.profile_cert_result = profile_cert_result;
    }

    /**
     * Static nested class, so it can be created on its own without a RelativeDetailBean instance;
     * it holds thirty-nine String fields plus one nested ResidencePlace, all set and read
     * independently.
     */
    public static class RelativeDetail {

        /**
         * uid and obj_guid are two separate identifiers with no link enforced between them.
         * ResidencePlace declares fields with the same two names, and setting one level never
         * touches the other.
         */
        private String uid;
        private String obj_guid;
        private String relation_type;
        private String relation_name;
        private String relation_name_code;
        private String name;
        private String headshot;
        private String gender;
        private String civil_status;
        /**
         * Kept as text, not a date type, so its format is whatever the producer supplied, and
         * comparing these strings compares characters, not dates; the same holds for
         * id_expire_time, create_time and update_time.
         */
        private String birthday;
        /**
         * country_code, phone_number and contact_phone are stored separately; nothing joins
         * country_code to either number, so a full number has to be assembled by the reader.
         */
        private String country_code;
        private String phone_number;
        private String contact_phone;
        private String id_type;
        private String id_sn;
        private String id_full_text;
        private String id_expire_time;
        private String nationality;
        /**
         * Both _json fields are plain Strings that this class never parses, so a malformed value
         * is stored without complaint and only fails in whatever code decodes it.
         */
        private String id_en_name_json;
        private String id_kh_name_json;
        private String initials;
        private String display_name;
        private String kh_display_name;
        /**
         * The four id_address fields are independent strings; nothing keeps them consistent with
         * street, house_number, address_group or the nested residence_place.
         */
        private String id_address1;
        private String id_address2;
        private String id_address3;
        private String id_address4;
        private String address_group;
        /**
         * Stored as a String, so sorting by it with string comparison puts "10" before "9";
         * numeric order needs the caller to parse it first.
         */
        private String sort_index;
        private String street;
        private String house_number;
        private String member_id;
        /**
         * operator_id/operator_name and update_operator_id/update_operator_name are two parallel
         * sets with create_time and update_time alongside. The class never fills them itself, so
         * running another setter does not refresh update_time.
         */
        private String operator_id;
        private String operator_name;
        private String create_time;
        private String update_operator_id;
        private String update_operator_name;
        private String update_time;
        private String state;
        /**
         * The only non-String field of this class, and null until set. It is stored by reference,
         * so a ResidencePlace shared between two RelativeDetail objects changes for both.
         */
        private ResidencePlace residence_place;
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
        public String getObj_guid() {
            return obj_guid;
        }

        public void setObj_guid(String obj_guid) {
            this.obj_guid = obj_guid;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public String getRelation_name() {
            return relation_name;
        }

        public void setRelation_name(String relation_name) {
            this.relation_name = relation_name;
        }

        public String getRelation_name_code() {
            return relation_name_code;
        }

        public void setRelation_name_code(String relation_name_code) {
            this.relation_name_code = relation_name_code;
        }

        /**
         * This pair is named in camel case (SortIndex) while the field and every other accessor
         * use the underscore form. Anything that maps properties by accessor name sees sortIndex,
         * whereas mapping by field name sees sort_index.
         */
        public String getSortIndex() {
            return sort_index;
        }

        public void setSortIndex(String sort_index) {
            this.sort_index = sort_index;
        }
        /**
         * name, display_name and kh_display_name are separate fields, and none is derived from
         * another or from initials, so a caller updating one must set the others itself.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public String getHeadshot() {
            return headshot;
        }

        public void setHeadshot(String headshot) {
            this.headshot = headshot;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getCivil_status() {
            return civil_status;
        }

        public void setCivil_status(String civil_status) {
            this.civil_status = civil_status;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public String getId_type() {
            return id_type;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public String getId_sn() {
            return id_sn;
        }

        public void setId_sn(String id_sn) {
            this.id_sn = id_sn;
        }

        public String getId_expire_time() {
            return id_expire_time;
        }

        public void setId_expire_time(String id_expire_time) {
            this.id_expire_time = id_expire_time;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getId_en_name_json() {
            return id_en_name_json;
        }

        public void setId_en_name_json(String id_en_name_json) {
            this.id_en_name_json = id_en_name_json;
        }

        public String getId_kh_name_json() {
            return id_kh_name_json;
        }

        public void setId_kh_name_json(String id_kh_name_json) {
            this.id_kh_name_json = id_kh_name_json;
        }

        public String getInitials() {
            return initials;
        }

        public void setInitials(String initials) {
            this.initials = initials;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public String getKh_display_name() {
            return kh_display_name;
        }

        public void setKh_display_name(String kh_display_name) {
            this.kh_display_name = kh_display_name;
        }

        public String getId_address1() {
            return id_address1;
        }

        public void setId_address1(String id_address1) {
            this.id_address1 = id_address1;
        }

        public String getId_address2() {
            return id_address2;
        }

        public void setId_address2(String id_address2) {
            this.id_address2 = id_address2;
        }

        public String getId_address3() {
            return id_address3;
        }

        public void setId_address3(String id_address3) {
            this.id_address3 = id_address3;
        }

        public String getId_address4() {
            return id_address4;
        }

        public void setId_address4(String id_address4) {
            this.id_address4 = id_address4;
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

        public String getHouse_number() {
            return house_number;
        }

        public void setHouse_number(String house_number) {
            this.house_number = house_number;
        }

        /**
         * Returns only the stored text; it is not rebuilt from id_type or id_sn, so the three can
         * disagree if they are set separately.
         */
        public String getId_full_text() {
            return id_full_text;
        }

        public void setId_full_text(String id_full_text) {
            this.id_full_text = id_full_text;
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

        /**
         * A free-form String; no set of allowed values is checked here.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Returns the same ResidencePlace object that was set, not a copy, so changes made through
         * it alter this record.
         */
        public ResidencePlace getResidence_place() {
            return residence_place;
        }

        public void setResidence_place(ResidencePlace residence_place) {
            this.residence_place = residence_place;
        }

        /**
         * Static nested class inside RelativeDetail that can be created without either outer
         * object; its thirty-two fields are all Strings with no validation.
         */
        public static class ResidencePlace {
            private String uid;
            private String obj_type;
            private String obj_guid;
            private String address_category;
            /**
             * The id1 to id4 groups each repeat the same four slots: the bare field, a _cbc_code,
             * a _text and a _text_json. These are independent strings, and nothing links a slot to
             * its siblings or to full_text.
             */
            private String id1;
            private String id1_cbc_code;
            private String id1_text;
            private String id1_text_json;
            private String id2;
            private String id2_cbc_code;
            private String id2_text;
            private String id2_text_json;
            private String id3;
            private String id3_cbc_code;
            private String id3_text;
            private String id3_text_json;
            private String id4;
            private String id4_cbc_code;
            private String id4_text;
            private String id4_text_json;
            /**
             * The coordinates are Strings, so arithmetic or range checks need parsing first, and
             * an empty or null value is accepted as is.
             */
            private String coord_x;
            private String coord_y;
            private String address_detail;
            private String street;
            private String house_number;
            private String address_group;
            /**
             * Not computed from address_detail, street, house_number or the id*_text fields; it
             * holds only what was set.
             */
            private String full_text;
            private String create_time;
            private String state;
            private String user_id;
            private String user_name;
            /**
             * Kept as a String rather than a boolean, so callers must compare text, and null here
             * is distinct from any string value.
             */
            private String is_import;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getObj_type() {
                return obj_type;
            }

            public void setObj_type(String obj_type) {
                this.obj_type = obj_type;
            }

            public String getObj_guid() {
                return obj_guid;
            }

            public void setObj_guid(String obj_guid) {
                this.obj_guid = obj_guid;
            }

            public String getAddress_category() {
                return address_category;
            }

            public void setAddress_category(String address_category) {
                this.address_category = address_category;
            }

            public String getId1() {
                return id1;
            }

            public void setId1(String id1) {
                this.id1 = id1;
            }

            public String getId1_cbc_code() {
                return id1_cbc_code;
            }

            public void setId1_cbc_code(String id1_cbc_code) {
                this.id1_cbc_code = id1_cbc_code;
            }

            public String getId1_text() {
                return id1_text;
            }

            public void setId1_text(String id1_text) {
                this.id1_text = id1_text;
            }

            public String getId1_text_json() {
                return id1_text_json;
            }

            public void setId1_text_json(String id1_text_json) {
                this.id1_text_json = id1_text_json;
            }

            public String getId2() {
                return id2;
            }

            public void setId2(String id2) {
                this.id2 = id2;
            }

            public String getId2_cbc_code() {
                return id2_cbc_code;
            }

            public void setId2_cbc_code(String id2_cbc_code) {
                this.id2_cbc_code = id2_cbc_code;
            }

            public String getId2_text() {
                return id2_text;
            }

            public void setId2_text(String id2_text) {
                this.id2_text = id2_text;
            }

            public String getId2_text_json() {
                return id2_text_json;
            }

            public void setId2_text_json(String id2_text_json) {
                this.id2_text_json = id2_text_json;
            }

            public String getId3() {
                return id3;
            }

            public void setId3(String id3) {
                this.id3 = id3;
            }

            public String getId3_cbc_code() {
                return id3_cbc_code;
            }

            public void setId3_cbc_code(String id3_cbc_code) {
                this.id3_cbc_code = id3_cbc_code;
            }

            public String getId3_text() {
                return id3_text;
            }

            public void setId3_text(String id3_text) {
                this.id3_text = id3_text;
            }

            public String getId3_text_json() {
                return id3_text_json;
            }

            public void setId3_text_json(String id3_text_json) {
                this.id3_text_json = id3_text_json;
            }

            public String getId4() {
                return id4;
            }

            public void setId4(String id4) {
                this.id4 = id4;
            }

            public String getId4_cbc_code() {
                return id4_cbc_code;
            }

            public void setId4_cbc_code(String id4_cbc_code) {
                this.id4_cbc_code = id4_cbc_code;
            }

            public String getId4_text() {
                return id4_text;
            }

            public void setId4_text(String id4_text) {
                this.id4_text = id4_text;
            }

            public String getId4_text_json() {
                return id4_text_json;
            }

            public void setId4_text_json(String id4_text_json) {
                this.id4_text_json = id4_text_json;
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

            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }

            public String getHouse_number() {
                return house_number;
            }

            public void setHouse_number(String house_number) {
                this.house_number = house_number;
            }

            public String getAddress_group() {
                return address_group;
            }

            public void setAddress_group(String address_group) {
                this.address_group = address_group;
            }

            public String getFull_text() {
                return full_text;
            }

            public void setFull_text(String full_text) {
                this.full_text = full_text;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            /**
             * Like every accessor in this file, it returns exactly the String stored, null
             * included.
             */
            public String getIs_import() {
                return is_import;
            }

            public void setIs_import(String is_import) {
                this.is_import = is_import;
            }
        }
    }
}
