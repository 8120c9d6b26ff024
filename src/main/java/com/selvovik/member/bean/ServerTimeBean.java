/*
 * Holds one server time value as text; read-only, null unless filled.
 */
package com.selvovik.member.bean;

public class ServerTimeBean {
    private String time;

    public String getTime() {
        return time;
    }
}
