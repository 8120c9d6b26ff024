/*
 * Exposes three String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface IWithdrawNow1 {
    String amount();

    String month();

    String currency();
}
