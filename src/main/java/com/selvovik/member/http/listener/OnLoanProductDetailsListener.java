/*
 * Success passes the ProductItemRate list first, then one CategoryItem; failure passes an int and
 * message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CategoryItem;
import com.selvovik.member.bean.ProductItemRate;

import java.util.List;

public interface OnLoanProductDetailsListener {
    void onSuccess(List<ProductItemRate> productItemRates, CategoryItem categoryItem);
    void onFailed(int what, String msg);
}
