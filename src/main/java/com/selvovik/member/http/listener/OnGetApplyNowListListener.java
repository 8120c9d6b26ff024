/*
 * Success passes page index before page size, then an ApplyNowInfo list; failure passes an int and
 * message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.ApplyNowInfo;

import java.util.List;

public interface OnGetApplyNowListListener {
    void onSuccess(int pageIndex, int pageSize, List<ApplyNowInfo> categoryItems);
    void onFailed(int what, String msg);
}
