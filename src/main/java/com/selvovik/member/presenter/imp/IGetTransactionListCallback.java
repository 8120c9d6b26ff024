/*
 * Extends INetworkCallback with a paged TransactionBean result, currentPage first. The same hook
 * also passes the start date, end date and currency strings.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.TransactionBean;

import java.util.List;

public interface IGetTransactionListCallback extends INetworkCallback{

    void onSuccess(int currentPage, int totalPages,String startDate , String endDate, String currency, List<TransactionBean> list);
    void onFailed(int code, String errorMsg);

}
