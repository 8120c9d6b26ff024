/*
 * Holds one code string, read-only; null unless filled from outside.
 */
package com.selvovik.member.bean;

public class ThirdAuthorizeBean {
    private String code;

    public String getCode() {
        return code;
    }
}
