/*
 * Mutable holder for one relative entry: a name, a uid and the int isCheck.
 */
package com.selvovik.member.bean;

public class RelativeBean {
    private String name;
    /**
     * isCheck is a plain int, so an unset value reads as 0, not null.
     */
    private int isCheck;
    private String uid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
