/*
 * Success passes page index, page size, then a HomeHelpBean list; failure passes an int and
 * message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.HomeHelpBean;

import java.util.List;

public interface OnGetHomeHelpListListener {
    void onSuccess(int pageIndex, int pageSize, List<HomeHelpBean> homeHelpBeans);
    void onFailed(int what, String msg);
}
