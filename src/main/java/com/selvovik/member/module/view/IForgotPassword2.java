/*
 * Exposes two String getters that callers read from any implementing class.
 */
package com.selvovik.member.module.view;

public interface IForgotPassword2 {
    String password();

    String againPassword();
}
