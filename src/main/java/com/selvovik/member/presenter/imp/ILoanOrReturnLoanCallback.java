/*
 * Extends INetworkCallback with a success hook that delivers a list of LoanOrRetunLoanItem
 * entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.LoanOrRetunLoanItem;

import java.util.List;

public interface ILoanOrReturnLoanCallback extends INetworkCallback{

    void onLoanOrReturnLoanListSuccess(List<LoanOrRetunLoanItem> item);
}
