/*
 * Loads loan product categories and one product's interest rates through a single
 * LoanProductListAPI, turning each listener result into calls on a presenter callback. The list
 * request reports to a callback fixed at construction. The detail request instead takes its
 * callback on each call.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.CategoryItem;
import com.selvovik.member.bean.ProductItemRate;
import com.selvovik.member.http.api.LoanProductListAPI;
import com.selvovik.member.http.listener.OnLoanProductDetailsListener;
import com.selvovik.member.http.listener.OnLoanProductListListener;
import com.selvovik.member.presenter.imp.ILoanProductCallback;
import com.selvovik.member.presenter.imp.ILoanProductDetailCallback;

import java.util.List;

/**
 * Description: 贷款产品、组织相关接口
 */

public class LoanProductPersenter {
    private LoanProductListAPI mLoanProductAPI;
    /**
     * Set only by the one-argument constructor. getLoanProductList reports through it, so that
     * constructor must be used before calling that method.
     */
    private ILoanProductCallback mCallback;

    public LoanProductPersenter() {
        mLoanProductAPI = new LoanProductListAPI();
    }

    public LoanProductPersenter(ILoanProductCallback callback) {
        this.mCallback = callback;
        mLoanProductAPI = new LoanProductListAPI();
    }

    /**
     * Loading is hidden before the CategoryItem list or the error is delivered to the stored
     * callback.
     */
    public void getLoanProductList() {
        mCallback.onShowLoading();
        mLoanProductAPI.getLoanProductList(new OnLoanProductListListener() {
            @Override
            public void onSuccess(List<CategoryItem> data) {
                mCallback.onHideLoading();
                mCallback.onGetLoanProductListSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                mCallback.onHideLoading();
                mCallback.onFailed(code, msg);
            }
        });
    }

    /**
     * Uses the callback passed in rather than mCallback, so this works with either constructor.
     * Success forwards the interest-rate list and the product together, then hides loading.
     */
    public void getLoanProductDetails(String LoanProductId, final ILoanProductDetailCallback callback) {
        callback.onShowLoading();
        mLoanProductAPI.getLoanProductDetails(LoanProductId, new OnLoanProductDetailsListener() {
            @Override
            public void onSuccess(List<ProductItemRate> interestRates, CategoryItem loanProduct) {
                callback.onProductDetailSuccess(interestRates,loanProduct);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }


}
