/*
 * Holds an app logo string and an app name, readable only through getters, so both stay null
 * unless written by reflection.
 */
package com.selvovik.member.bean;

public class ApplicationInfoBean {
    private String app_logo;
    private String app_name;

    public String getApp_logo() {
        return app_logo;
    }

    public String getApp_name() {
        return app_name;
    }
}
