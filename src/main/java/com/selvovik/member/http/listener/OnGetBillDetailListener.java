/*
 * Success hands over one BillDetailBean; failure hands over an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.BillDetailBean;

public interface OnGetBillDetailListener {
    void onSuccess(BillDetailBean billDetailBean);
    void onFailed(int what, String message);
}
