/*
 * Success delivers a LoanOrRetunLoanItem list; failure delivers an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.LoanOrRetunLoanItem;

import java.util.List;

public interface OnLoanOrReturnLoanListener {
    void onSuccess(List<LoanOrRetunLoanItem> items);
    void onFailed(int what, String message);
}
