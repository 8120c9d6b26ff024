/*
 * Holds a branch name, address and id, readable only through getters and null unless written by
 * reflection.
 */
package com.selvovik.member.bean;

public class Branch {
    private String branch_name;
    private String address;
    private String branch_id;

    public String getBranch_name() {
        return branch_name;
    }

    public String getAddress() {
        return address;
    }

    public String getBranch_id() {
        return branch_id;
    }
}
