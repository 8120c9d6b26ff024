/*
 * Success delivers hotline values as a string list; failure delivers an int and message.
 */
package com.selvovik.member.http.listener;

import java.util.List;

public interface OnHotLineListener {
    void onSuccess(List<String> hotline);
    void onFailed(int what, String msg);
}
