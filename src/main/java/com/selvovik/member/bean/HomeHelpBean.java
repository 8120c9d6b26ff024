/*
 * Read-only help entry with a type, title and uid; with no setters, the fields stay null unless
 * written reflectively.
 */
package com.selvovik.member.bean;

public class HomeHelpBean {
    private String type;
    private String help_title;
    private String uid;

    public String getType() {
        return type;
    }

    public String getHelp_title() {
        return help_title;
    }

    public String getUid() {
        return uid;
    }
}
