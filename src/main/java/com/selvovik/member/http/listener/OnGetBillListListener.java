/*
 * Success gives page index, page size and a single BillBean, not a list; failure gives an int and
 * message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.BillBean;

public interface OnGetBillListListener {
    void onSuccess(int pageIndex, int pageSize, BillBean users);
    void onFailed(int what, String message);
}
