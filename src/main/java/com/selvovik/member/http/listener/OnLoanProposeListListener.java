/*
 * Success delivers a LoanPropose list; failure delivers an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.LoanPropose;

import java.util.List;

public interface OnLoanProposeListListener {
    void onSuccess(List<LoanPropose> proposes);
    void onFailed(int what, String msg);
}
