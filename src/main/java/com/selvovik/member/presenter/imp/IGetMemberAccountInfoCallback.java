/*
 * Extends INetworkCallback with a MemberAccountInfo success hook. Its onFailed has the same
 * signature as the inherited one, so one implementation serves both.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.MemberAccountInfo;

public interface IGetMemberAccountInfoCallback extends INetworkCallback{

    void OnSuccess(MemberAccountInfo memberAccountInfo);

    void onFailed(int code, String errorMsg);

}
