/*
 * Success carries a CreditProgress bean; failure carries an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CreditProgress;

public interface OnCreditProgressListener {
    void onFailed(int what,String message);
    void onSuccess(CreditProgress progress);
}
