/*
 * Exposes four String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface IBankAccount {
    String countryCode();

    String phoneNumber();

    String account();

    String accountName();
}
