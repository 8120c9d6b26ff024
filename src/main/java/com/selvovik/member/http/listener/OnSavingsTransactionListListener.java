/*
 * Success passes only a page size int and a SavingsTransactionBean list, with no page index;
 * failure passes an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.SavingsTransactionBean;

import java.util.List;

public interface OnSavingsTransactionListListener {
    void onSuccess(int pageSize, List<SavingsTransactionBean> savingsTransactions);
    void onFailed(int what, String msg);
}
