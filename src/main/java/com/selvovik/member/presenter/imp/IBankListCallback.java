/*
 * Extends INetworkCallback so that a successful call delivers the full bank list.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.Bank;

import java.util.List;

public interface IBankListCallback extends INetworkCallback {

    void onGetBankListSuccess(List<Bank> allBankList);
}
