/*
 * Standalone callback with loading and failure hooks and a success hook that passes an int result.
 */
package com.selvovik.member.presenter.imp;

public interface IPhoneIsRegisteredCallback {

    void onShowLoading();

    void onHideLoading();

    void onFailed(int code, String errorMsg);

    void onSuccess(int result);
}
