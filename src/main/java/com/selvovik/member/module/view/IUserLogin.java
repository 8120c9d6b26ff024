/*
 * Exposes five String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface IUserLogin {
    String loginAccount();

    String loginEmail();

    String loginPassword();

    String loginPhone();

    String loginCountryCode();
}
