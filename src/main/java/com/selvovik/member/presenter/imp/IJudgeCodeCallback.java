/*
 * Standalone callback that declares the same three hooks as INetworkCallback without extending it,
 * plus a success hook with no arguments.
 */
package com.selvovik.member.presenter.imp;

public interface IJudgeCodeCallback {

    void onShowLoading();

    void onHideLoading();

    void onFailed(int code, String errorMsg);

    void onJudgeSuccess();
}
