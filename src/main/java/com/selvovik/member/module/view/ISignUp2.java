/*
 * Exposes six String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface ISignUp2 {
    String loginAccount();

    String password();

    String againPassword();

    String occupation();

    String industry();

    String maritalStatus();
}
