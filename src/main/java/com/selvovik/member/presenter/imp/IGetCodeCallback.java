/*
 * Success carries expires and phone as strings; failure carries a code and message, and loading
 * hooks are included.
 */
package com.selvovik.member.presenter.imp;

/**
 * Get code interface
 */

public interface IGetCodeCallback {

    void onSuccess(String expires, String phone);

    void onFailed(int code, String message);

    void onShowLoading();

    void onHideLoading();
}
