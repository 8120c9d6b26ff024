/*
 * Success delivers a CategoryItem list; failure delivers an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CategoryItem;

import java.util.List;

public interface OnLoanProductListListener {
    void onSuccess(List<CategoryItem> categoryItems);
    void onFailed(int what, String msg);
}
