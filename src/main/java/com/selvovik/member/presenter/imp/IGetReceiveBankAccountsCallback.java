/*
 * Extends INetworkCallback with a success hook that delivers a list of BankAccount entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.BankAccount;

import java.util.List;

public interface IGetReceiveBankAccountsCallback extends INetworkCallback{
    void onSuccess(List<BankAccount> bankAccounts);
}
