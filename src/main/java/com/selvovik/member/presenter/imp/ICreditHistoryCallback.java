/*
 * Delivers one page of CreditHistory rows with the page number and size, or a credit-history
 * failure with its code and message.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CreditHistory;

import java.util.List;

public interface ICreditHistoryCallback extends INetworkCallback {
    void onCreditHistorySuccess(int pageNum, int pageSize, List<CreditHistory> creditHistoryList);

    void onCreditHistoryFailed(int code, String message);
}
