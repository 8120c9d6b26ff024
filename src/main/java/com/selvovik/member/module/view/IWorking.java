/*
 * Exposes six String getters that callers read from whichever class implements it.
 */
package com.selvovik.member.module.view;

public interface IWorking {
    String companyName();

    String companyPosition();

    String phoneNumber();

    String companyAddress();

    String monthIncome();

    String currency();
}
