/*
 * Success delivers months as a list of strings; failure delivers an int and message.
 */
package com.selvovik.member.http.listener;

import java.util.List;

public interface OnCreditLoanMonthListener {
    void onSuccess(List<String> months);
    void onFailed(int what,String msg);
}
