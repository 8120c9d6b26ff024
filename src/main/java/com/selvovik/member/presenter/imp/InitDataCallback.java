/*
 * Standalone callback with loading hooks and a coded failure hook. Its success hook passes an int
 * named haveGesturePassword.
 */
package com.selvovik.member.presenter.imp;

public interface InitDataCallback {
    void onShowLoading();

    void onHideLoading();

    void onInitDataFailed(int code, String errorMsg);

    void onInitDataSuccess(int haveGesturePassword);
}
