/*
 * Exposes two String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface ISignUp1 {
    String countryCode();

    String phoneNumber();
}
