/*
 * Standalone callback that declares the same loading and failure hooks as INetworkCallback without
 * extending it, plus a MemberCreditInfo success hook.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.MemberCreditInfo;

public interface IMemberCreditCallback {

    void onShowLoading();

    void onHideLoading();

    void onFailed(int code, String errorMsg);

    void onMemberCreditSuccess(MemberCreditInfo memberCreditBean);
}
