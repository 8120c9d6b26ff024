/*
 * Extends INetworkCallback with a success hook that passes the current page and a
 * SavingsTransactionBean list, but no total page count.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.SavingsTransactionBean;

import java.util.List;

public interface ISavingsTransactionListCallback extends INetworkCallback{

    void onSuccess(int currentPage,List<SavingsTransactionBean> list);

    void onFailed(int code, String msg);

}
