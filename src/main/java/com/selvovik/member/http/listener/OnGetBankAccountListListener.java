/*
 * Success delivers a BankAccount list; failure delivers an int and a message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.BankAccount;

import java.util.List;

public interface OnGetBankAccountListListener {
    void onSuccess(List<BankAccount> bankAccounts);
    void onFailed(int what, String msg);
}
