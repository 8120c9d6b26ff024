/*
 * Front for CreditAPI covering product eligibility, term months, rate levels, rate tables, the
 * credit loan home data, product detail and the help-centre list. Each method takes its callback
 * as a parameter, so the presenter keeps no per-request state and one instance can run several
 * requests. Every method shows loading, calls the API, then passes on the listener's reply (the
 * success payload or the failure code and description) and hides loading. All methods except
 * getHomeHelpList report the result before hiding loading.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.CreditLoan;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.bean.CreditLoanRate;
import com.selvovik.member.bean.HomeHelpBean;
import com.selvovik.member.bean.LoanProductBean;
import com.selvovik.member.bean.LoanSelectConditionBean;
import com.selvovik.member.bean.LoanTermBean;
import com.selvovik.member.http.api.CreditAPI;
import com.selvovik.member.http.listener.OnCreditLoanHomeListener;
import com.selvovik.member.http.listener.OnCreditProductRateLevelListListener;
import com.selvovik.member.http.listener.OnCreditProductRateListListener;
import com.selvovik.member.http.listener.OnGetHomeHelpListListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.presenter.imp.ICreditLoanHomeCallback;
import com.selvovik.member.presenter.imp.ICreditLoanRateCallback;
import com.selvovik.member.presenter.imp.ICreditProductRateLevelCallback;
import com.selvovik.member.presenter.imp.IGetHomeHelpListCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;

import java.util.List;

public class CreditPresenter {

    /**
     * Created with the presenter and shared by all its methods.
     */
    private CreditAPI mCreditAPI = new CreditAPI();


    /**
     * 判断是否满足申请产品条件
     */
    public void getLoanSelectConditions(String token, IHttpBeanCallback<LoanSelectConditionBean> callback) {
        callback.onShowLoading();
        mCreditAPI.getLoanSelectConditions(token, new OnHttpBeanListener<LoanSelectConditionBean>() {
            @Override
            public void onSuccess(LoanSelectConditionBean loanSelectConditionBean) {
                callback.onSuccess(loanSelectConditionBean);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                callback.onFailed(code, desc);
                callback.onHideLoading();
            }
        });
    }


    /**
     * 获取产品分期的月份
     */
    public void getCreditLoanMonthList(String productId, IHttpBeanCallback<LoanTermBean> callback) {
        callback.onShowLoading();
        mCreditAPI.getCreditLoanMonth(productId, new OnHttpBeanListener<LoanTermBean>() {
            @Override
            public void onSuccess(LoanTermBean loanTermBean) {
                callback.onSuccess(loanTermBean);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                callback.onFailed(code, desc);
                callback.onHideLoading();
            }
        });
    }


    /**
     * 产品费率期限等级
     */
    public void getCreditLoanLevel(String productId, ICreditProductRateLevelCallback mCallback) {
        mCallback.onShowLoading();
        mCreditAPI.getProductRateLevel(productId, new OnCreditProductRateLevelListListener() {
            @Override
            public void onSuccess(CreditLoan creditLoans) {
                mCallback.onCreditProductRateLevelSuccess(creditLoans);
                mCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                mCallback.onFailed(code, desc);
                mCallback.onHideLoading();
            }
        });
    }

    /**
     * 获取利率表
     */
    public void getCreditLoanRate(String productId, int month, int level, String creditLevel, ICreditLoanRateCallback mCallback) {
        mCallback.onShowLoading();
        mCreditAPI.getCreditLoanRate(productId, month, level, creditLevel, new OnCreditProductRateListListener() {
            @Override
            public void onSuccess(int creditRentTotal, int creditChargeTotal, List<CreditLoanRate> list) {
                mCallback.onCreditLoanRateSuccess(creditRentTotal, creditChargeTotal, list);
                mCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                mCallback.onFailed(code, desc);
                mCallback.onHideLoading();
            }
        });
    }

    /**
     * Takes no inputs; the home data comes entirely from the API.
     */
    public void getCreditLoanHome(ICreditLoanHomeCallback mCallback) {
        mCallback.onShowLoading();
        mCreditAPI.getCreditloanHome(new OnCreditLoanHomeListener() {
            @Override
            public void onSuccess(CreditLoanHome creditLoanHome) {
                mCallback.onCreditLoanHomeSuccess(creditLoanHome);
                mCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                mCallback.onFailed(code, desc);
                mCallback.onHideLoading();
            }
        });
    }

    /**
     * productId is forwarded unchanged, and the result is delivered before loading is hidden, as
     * in the other bean requests here.
     */
    public void getLoanProductDetail(String productId, IHttpBeanCallback<LoanProductBean> callback) {
        callback.onShowLoading();
        mCreditAPI.getLoanProductDetail(productId, new OnHttpBeanListener<LoanProductBean>() {
            @Override
            public void onSuccess(LoanProductBean loanProductBean) {
                callback.onSuccess(loanProductBean);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                callback.onFailed(code, desc);
                callback.onHideLoading();
            }
        });
    }


    /**
     * 帮助中心列表
     */
    public void getHomeHelpList(String token, String helpeCategory, int pageNum, int pageSize, IGetHomeHelpListCallback callback) {
        // pageNum and pageSize are passed straight through, so any paging arithmetic is left to
        // the API and the caller.
        callback.onShowLoading();
        mCreditAPI.getHomeHelpList(token, helpeCategory, pageNum, pageSize, new OnGetHomeHelpListListener() {
            @Override
            public void onSuccess(int total, int page, List<HomeHelpBean> list) {
                // Unlike every other method in this class, loading is hidden before total, page
                // and list are delivered.
                callback.onHideLoading();
                callback.onSuccess(total, page, list);
            }

            @Override
            public void onFailed(int code, String desc) {
                callback.onHideLoading();
                callback.onFailed(code, desc);
            }
        });
    }
}
