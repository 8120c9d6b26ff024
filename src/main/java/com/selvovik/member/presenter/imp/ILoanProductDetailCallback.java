/*
 * Extends INetworkCallback with a success hook that passes a list of ProductItemRate entries along
 * with a single CategoryItem.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.CategoryItem;
import com.selvovik.member.bean.ProductItemRate;

import java.util.List;

public interface ILoanProductDetailCallback extends INetworkCallback{

    void onProductDetailSuccess(List<ProductItemRate> list,CategoryItem categoryItem);

}
