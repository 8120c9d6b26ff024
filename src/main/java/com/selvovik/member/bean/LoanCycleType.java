/*
 * Wraps one int cycle type value that can only be set; it reads 0 until then.
 */
package com.selvovik.member.bean;

public class LoanCycleType {
    private int typeValue;

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }
}
