/*
 * Abstract base that makes each subclass supply a string key and a string value.
 */
package com.selvovik.member.bean;

public abstract class DialogSelectBean {
    public abstract String getValue();

    public abstract String getKey();
}
