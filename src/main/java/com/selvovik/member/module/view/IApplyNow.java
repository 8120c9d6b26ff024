/*
 * Exposes seven String getters that callers read from whichever class implements it.
 */
package com.selvovik.member.module.view;

public interface IApplyNow {
    String loanTime();
    String loanTimeUnit();

    String loanName();

    String countryCode();

    String phone();

    String address();

    String amount();
}
