/*
 * ACE bind outcome plus loading hooks; the presenter delivers the outcome before hiding loading.
 */
package com.selvovik.member.presenter.imp;

public interface IBindACECallback {
    void onBindACESuccess();
    void onBindACEFailed(int code, String message);

    void onShowLoading();
    void onHideLoading();
}
