/*
 * Delivers a list of Bank beans, or an int and message on failure.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.Bank;

import java.util.List;

public interface OnBankListListener {
    void onSuccess(List<Bank> banks);
    void onFailed(int what, String msg);
}
