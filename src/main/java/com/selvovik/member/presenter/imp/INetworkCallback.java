/*
 * Base callback that many sibling interfaces extend. It declares show and hide loading hooks and a
 * failure hook with a code.
 */
package com.selvovik.member.presenter.imp;

public interface INetworkCallback {

    void onShowLoading();

    void onHideLoading();

    void onFailed(int code, String errorMsg);

}
