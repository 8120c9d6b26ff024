/*
 * Standalone callback with loading hooks. It passes a User on successful login, or a code and a
 * message on failure.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.User;

public interface IUserLoginCallback {

    void onShowLoading();

    void onHideLoading();

    void onUserLoginSuccess(User user);

    void onUserLoginFailed(int code, String errorMsg);
}
