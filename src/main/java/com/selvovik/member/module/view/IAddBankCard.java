/*
 * Exposes six String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface IAddBankCard {
    String accountName();

    String accountNo();

    String bankName();

    String bankCurrency();

    String phoneCode();

    String phoneNumber();
}
