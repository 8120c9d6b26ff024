/*
 * Standalone callback that does not extend INetworkCallback. It has its own loading hooks, a coded
 * failure hook, and a success hook taking a list of CalculationResult entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CalculationResult;

import java.util.List;

public interface ILoanCalculationCallback {

    // 回调开始计算
    void onShowLoading();

    // 计算结束
    void onHideLoading();

    void onCalculationFailed(int code, String str);

    void onCalculationSuccess(List<CalculationResult> resultlist);

}
