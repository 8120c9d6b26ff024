/*
 * Success passes page index, a data count rather than page size, and a Message list.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.Message;

import java.util.List;

public interface OnGetMessageListListener {
    void onSuccess(int pageIndex, int dataCount, List<Message> messages);
    void onFailed(int what, String msg);
}
