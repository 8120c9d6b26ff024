/*
 * Outcome of a forgot-password request, with its own failure method and loading hooks.
 */
package com.selvovik.member.presenter.imp;

public interface IForgotPasswordCallback {

    void onForgotPasswordSuccess();

    void onFailed(int code, String message);

    void onShowLoading();

    void onHideLoading();
}
