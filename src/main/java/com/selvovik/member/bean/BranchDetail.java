/*
 * Holds one branch's details with getters only. coord_x and coord_y are doubles and read 0.0 when
 * unset, and image_list stays null unless a list is written.
 */
package com.selvovik.member.bean;

import java.util.List;

public class BranchDetail {
    private String branch_name;
    private String contact_phone;
    private String address_detail;
    private String address_region;
    private double coord_x;
    private double coord_y;
    /**
     * Each image is kept as a plain string.
     */
    private List<String> image_list;

    public String getBranch_name() {
        return branch_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public String getAddress_region() {
        return address_region;
    }

    public double getCoord_x() {
        return coord_x;
    }

    public double getCoord_y() {
        return coord_y;
    }

    public List<String> getImage_list() {
        return image_list;
    }
}
