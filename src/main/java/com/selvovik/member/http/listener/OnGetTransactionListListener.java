/*
 * Success passes page index, page size, string balance, minimum valid balance and member id, then
 * a TransactionBean list.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.TransactionBean;

import java.util.List;

public interface OnGetTransactionListListener {
    void onSuccess(int pageIndex, int pageSize, String balance, String minValidBalance,
                   String memberId,List<TransactionBean> transactionBeans);
    void onFailed(int what, String message);
}
