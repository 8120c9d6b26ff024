/*
 * Standalone callback with loading and failure hooks. Its success hook passes a nickname string.
 */
package com.selvovik.member.presenter.imp;

public interface ISignUpMemberCallback {

    void onShowLoading();

    void onHideLoading();

    void onFailed(int code, String errorMsg);

    void onSignUpMemberSuccess(String nickName);
}
