/*
 * Exposes four String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface IForgotPassword {
    String countryCode();

    String phoneNumber();

    String newPassword();

    String againPassword();
}
