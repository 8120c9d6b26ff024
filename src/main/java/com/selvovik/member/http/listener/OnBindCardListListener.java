/*
 * Success passes a member name with a BindCardItem list; failure passes an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.BindCardItem;

import java.util.List;

public interface OnBindCardListListener {
    void onSuccess(String memberName, List<BindCardItem> items);

    void onFailed(int what, String message);
}
