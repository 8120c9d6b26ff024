/*
 * Holds an int flag passed in at construction and exposed through a getter and setter, apparently
 * reporting a language-setting result.
 */
package com.selvovik.member.event;

public class LanguageEvent {
    private int isSetSuccess;

    public LanguageEvent(int isSetSuccess) {
        this.isSetSuccess = isSetSuccess;
    }

    public int getIsSetSccess() {
        return isSetSuccess;
    }

    public void setIsSetSccess(int isSetSuccess) {
        this.isSetSuccess = isSetSuccess;
    }
}
