/*
 * Success delivers a WithdrawInsurance list; failure delivers an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.WithdrawInsurance;

import java.util.List;

public interface OnInsuranceListener {
    void onSuccess(List<WithdrawInsurance> insuranceCompanys);
    void onFailed(int what, String msg);
}
