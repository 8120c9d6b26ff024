/*
 * Standalone callback with loading and failure hooks and a success hook with no arguments.
 */
package com.selvovik.member.presenter.imp;

public interface ISetFingerprintPasswordCallback {

    void onShowLoading();

    void onHideLoading();

    void onFailed(int code, String errorMsg);

    void onSetFingerprintPasswordSuccess();
}
