/*
 * Extends INetworkCallback with a success hook that delivers a list of CategoryItem entries.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CategoryItem;

import java.util.List;

public interface ILoanProductCallback extends INetworkCallback{

    void onGetLoanProductListSuccess(List<CategoryItem> loanProductList);
}
