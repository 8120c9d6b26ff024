/*
 * Extends INetworkCallback with a success hook that delivers a list of MemberAccountBean entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.MemberAccountBean;

import java.util.List;

public interface IRecentTransferMemberListCallback extends INetworkCallback{

    void onGetRecentTransferMemberSuccess(List<MemberAccountBean> transferAccountList);
}
