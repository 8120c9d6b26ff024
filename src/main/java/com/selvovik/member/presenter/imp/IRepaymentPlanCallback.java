/*
 * Extends INetworkCallback with a success hook that passes a total amount as a String and a list
 * of RepaymentPlanBean entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.RepaymentPlanBean;

import java.util.List;

public interface IRepaymentPlanCallback extends INetworkCallback{
    void onRepaymentHistorySuccess(String totalAmount, List<RepaymentPlanBean> historyItemList);

}
