/*
 * Success passes a sum as a String with a RepaymentPlanBean list; failure passes an int and
 * message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.RepaymentPlanBean;

import java.util.List;

public interface OnRepaymentPlanListener {
    void onSuccess(String sum, List<RepaymentPlanBean> repayments);
    void onFailed(int what, String msg);
}
