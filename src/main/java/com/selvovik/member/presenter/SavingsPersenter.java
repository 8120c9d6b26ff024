/*
 * Turns the UI's savings requests (categories, summary, positions, products, packages, buy and
 * withdraw previews and confirmations, transaction history) into calls on one SavingsAPI instance,
 * and relays each answer to a callback the caller supplies. Every public method follows the same
 * order: it calls onShowLoading on the callback, then passes its arguments unchanged to the
 * matching SavingsAPI method along with an anonymous listener. When that listener fires, it calls
 * onHideLoading before handing on either the data or the error code and message. The presenter
 * keeps no per-request state; the SavingsAPI field is the only thing its methods share.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.SavingsBuyPreviewBean;
import com.selvovik.member.bean.SavingsCategoryBean;
import com.selvovik.member.bean.SavingsPackageBean;
import com.selvovik.member.bean.SavingsPositionBean;
import com.selvovik.member.bean.SavingsPositionDetail;
import com.selvovik.member.bean.SavingsPositionProductBean;
import com.selvovik.member.bean.SavingsProductListBean;
import com.selvovik.member.bean.SavingsSummaryBean;
import com.selvovik.member.bean.SavingsTransactionBean;
import com.selvovik.member.bean.SavingsWithdrawPreviewBean;
import com.selvovik.member.http.api.SavingsAPI;
import com.selvovik.member.http.listener.OnSavingsTransactionListListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.presenter.imp.ISavingsTransactionListCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

public class SavingsPersenter {
    /**
     * Every request method uses this field. It is set once in the constructor and never replaced,
     * so all calls go through the same SavingsAPI object.
     */
    private SavingsAPI savingsAPI;

    public SavingsPersenter() {
        // The field has no initializer, so on a new instance this check is true and the API object
        // is created here before any request method can run.
        if (savingsAPI == null) {
            savingsAPI = new SavingsAPI();
        }
    }

    /**
     * Requests the category list. The callback receives the list exactly as the listener delivered
     * it, with no filtering or reshaping in this method.
     */
    public void getSavingsCategoryList(IHttpListCallback<SavingsCategoryBean> iSavingsCategoryListCallback) {
        // Called before the API call, so even a listener that fires during that call triggers show
        // before hide.
        iSavingsCategoryListCallback.onShowLoading();
        savingsAPI.getSavingsCategoryList(new OnHttpListListener<SavingsCategoryBean>() {
            @Override
            public void onSuccess(List<SavingsCategoryBean> savingsCategoryBeans) {
                // Hiding comes before the result on both paths. Anything the callback starts from
                // onSuccess or onFailed therefore begins after onHideLoading has run.
                iSavingsCategoryListCallback.onHideLoading();
                iSavingsCategoryListCallback.onSuccess(savingsCategoryBeans);
            }

            // The API's error code and message are passed on unchanged; there is no retry or error
            // mapping in the presenter.
            @Override
            public void onFailed(int errCode, String errMess) {
                iSavingsCategoryListCallback.onHideLoading();
                iSavingsCategoryListCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * Uses the list form of the callback, so the caller receives a List of SavingsSummaryBean
     * rather than a single bean.
     */
    public void getSavingsSummary(IHttpListCallback<SavingsSummaryBean> savingsSummaryCallback) {
        savingsSummaryCallback.onShowLoading();
        savingsAPI.getSavingsSummary(new OnHttpListListener<SavingsSummaryBean>() {
            @Override
            public void onSuccess(List<SavingsSummaryBean> savingsSummaryBeans) {
                savingsSummaryCallback.onHideLoading();
                savingsSummaryCallback.onSuccess(savingsSummaryBeans);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                savingsSummaryCallback.onHideLoading();
                savingsSummaryCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * Unlike most methods here, this one uses the bean form: the reply for categoryId arrives as
     * one SavingsPositionBean. categoryId is forwarded without any null or empty check.
     */
    public void getSavingsPositionList(String categoryId, IHttpBeanCallback<SavingsPositionBean> ISavingsPositionListCallback) {
        ISavingsPositionListCallback.onShowLoading();
        savingsAPI.getSavingsPositionList(categoryId, new OnHttpBeanListener<SavingsPositionBean>() {
            @Override
            public void onSuccess(SavingsPositionBean savingsPositionBean) {
                ISavingsPositionListCallback.onHideLoading();
                ISavingsPositionListCallback.onSuccess(savingsPositionBean);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                ISavingsPositionListCallback.onHideLoading();
                ISavingsPositionListCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * positionAccountId is passed straight through, and the detail records come back as a list of
     * SavingsPositionDetail.
     */
    public void getSavingsPositionDetail(String positionAccountId, IHttpListCallback<SavingsPositionDetail> savingsPositionDetailCallback) {
        savingsPositionDetailCallback.onShowLoading();
        savingsAPI.getSavingsPositionDetail(positionAccountId, new OnHttpListListener<SavingsPositionDetail>() {
            @Override
            public void onSuccess(List<SavingsPositionDetail> savingsPositionDetails) {
                savingsPositionDetailCallback.onHideLoading();
                savingsPositionDetailCallback.onSuccess(savingsPositionDetails);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                savingsPositionDetailCallback.onHideLoading();
                savingsPositionDetailCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * Same flow as the detail request, but returns the products of the position identified by
     * positionAccountId.
     */
    public void getSavingsPositionProduct(String positionAccountId, IHttpListCallback<SavingsPositionProductBean> savingsPositionProductCallback) {
        savingsPositionProductCallback.onShowLoading();
        savingsAPI.getSavingsPositionProduct(positionAccountId, new OnHttpListListener<SavingsPositionProductBean>() {
            @Override
            public void onSuccess(List<SavingsPositionProductBean> savingsPositionProductBeans) {
                savingsPositionProductCallback.onHideLoading();
                savingsPositionProductCallback.onSuccess(savingsPositionProductBeans);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                savingsPositionProductCallback.onHideLoading();
                savingsPositionProductCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * keyword and productTag are both forwarded unchanged, so any filtering by them happens in
     * SavingsAPI, not here.
     */
    public void getSavingsProductList(String keyword, String productTag, IHttpListCallback<SavingsProductListBean> savingsProductListCallback) {
        savingsProductListCallback.onShowLoading();
        savingsAPI.getSavingsProductList(keyword, productTag, new OnHttpListListener<SavingsProductListBean>() {
            @Override
            public void onSuccess(List<SavingsProductListBean> savingsProductListBeans) {
                savingsProductListCallback.onHideLoading();
                savingsProductListCallback.onSuccess(savingsProductListBeans);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                savingsProductListCallback.onHideLoading();
                savingsProductListCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * 理财包列表
     *
     * @param keyword
     * @param tag     理财包标签
     * @param savingsPackageCallback
     */
    public void getSavingsTerminalProductList(String keyword, String tag, IHttpListCallback<SavingsPackageBean> savingsPackageCallback) {
        // Fetches packages as SavingsPackageBean, separately from getSavingsProductList, though
        // the inputs have the same keyword-plus-tag shape.
        savingsPackageCallback.onShowLoading();
        savingsAPI.getSavingsTerminalProductList(keyword, tag, new OnHttpListListener<SavingsPackageBean>() {
            @Override
            public void onSuccess(List<SavingsPackageBean> savingsPackageBean) {
                savingsPackageCallback.onHideLoading();
                savingsPackageCallback.onSuccess(savingsPackageBean);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                savingsPackageCallback.onHideLoading();
                savingsPackageCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * A single product's detail is delivered through the bean callback as a
     * SavingsProductListBean, the same type as the entries of getSavingsProductList.
     */
    public void getSavingsProductDetail(String productId, IHttpBeanCallback<SavingsProductListBean> savingsProductDetailCallback) {
        savingsProductDetailCallback.onShowLoading();
        savingsAPI.getSavingsProductDetail(productId, new OnHttpBeanListener<SavingsProductListBean>() {
            @Override
            public void onSuccess(SavingsProductListBean savingsPositionProductBean) {
                savingsProductDetailCallback.onHideLoading();
                savingsProductDetailCallback.onSuccess(savingsPositionProductBean);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                savingsProductDetailCallback.onHideLoading();
                savingsProductDetailCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * All five inputs, including the amount, period and interest rate, stay strings. Nothing is
     * parsed or validated here before they reach SavingsAPI, and the preview comes back as one
     * SavingsBuyPreviewBean.
     */
    public void getSavingsProductBuyPreview(String productId, String amountStr, String period, String interestRate, String paymentAccountNo, IHttpBeanCallback<SavingsBuyPreviewBean> savingsBuyPreviewCallback) {
        savingsBuyPreviewCallback.onShowLoading();
        savingsAPI.getSavingsProductBuyPreview(productId, amountStr, period, interestRate, paymentAccountNo, new OnHttpBeanListener<SavingsBuyPreviewBean>() {
            @Override
            public void onSuccess(SavingsBuyPreviewBean savingsProductBuyPreviewBean) {
                savingsBuyPreviewCallback.onHideLoading();
                savingsBuyPreviewCallback.onSuccess(savingsProductBuyPreviewBean);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                savingsBuyPreviewCallback.onHideLoading();
                savingsBuyPreviewCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * Sends only a trade number and a transaction password. Success has no payload, so the empty
     * callback just gets onSuccess().
     */
    public void getSavingsProductBuy(String tradeNo, String transactionPw, IHttpEmptyCallback savingsBuyCallback) {
        savingsBuyCallback.onShowLoading();
        savingsAPI.getSavingsProductBuy(tradeNo, transactionPw, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                savingsBuyCallback.onHideLoading();
                savingsBuyCallback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                savingsBuyCallback.onHideLoading();
                savingsBuyCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * As with the buy preview, every value including amountStr is passed on as a string without
     * checks. The result arrives as one SavingsWithdrawPreviewBean.
     */
    public void getSavingsWithdrawPreview(String positionId, String amountStr, String acceptorName, String acceptorAccount, IHttpBeanCallback<SavingsWithdrawPreviewBean> savingsWithdrawPreviewCallback) {
        savingsWithdrawPreviewCallback.onShowLoading();
        savingsAPI.getSavingsWithdrawPreview(positionId, amountStr, acceptorName, acceptorAccount, new OnHttpBeanListener<SavingsWithdrawPreviewBean>() {
            @Override
            public void onSuccess(SavingsWithdrawPreviewBean savingsWithdrawPreviewBean) {
                savingsWithdrawPreviewCallback.onHideLoading();
                savingsWithdrawPreviewCallback.onSuccess(savingsWithdrawPreviewBean);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                savingsWithdrawPreviewCallback.onHideLoading();
                savingsWithdrawPreviewCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * Follows the same shape as getSavingsProductBuy: tradeNo and transactionPw go out, and
     * success comes back empty.
     */
    public void getSavingsWithdraw(String tradeNo, String transactionPw, IHttpEmptyCallback savingsWithdrawCallback) {
        savingsWithdrawCallback.onShowLoading();
        savingsAPI.getSavingsWithdraw(tradeNo, transactionPw, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                savingsWithdrawCallback.onHideLoading();
                savingsWithdrawCallback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                savingsWithdrawCallback.onHideLoading();
                savingsWithdrawCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * 交易记录
     * @param posAccountNo
     * @param startDate
     * @param orderType
     * @param endDate
     * @param pageNum
     * @param pageSize
     * @param listener
     */
    public void getTransactionHistoryList(String posAccountNo, String startDate, String orderType, String endDate, String accountNo, int pageNum, int pageSize, String sortField, String sortOrder, ISavingsTransactionListCallback listener) {
        // posAccountNo, the dates, orderType, accountNo, the paging ints and the sort strings go
        // to SavingsAPI in the order received. The transaction-list listener reports a count
        // together with the list.
        listener.onShowLoading();
        savingsAPI.getTransactionHistoryList(posAccountNo, startDate, orderType, endDate, accountNo, pageNum, pageSize, sortField, sortOrder, new OnSavingsTransactionListListener() {
            @Override
            public void onSuccess(int count, List<SavingsTransactionBean> list) {
                // count and list are handed on together in a single onSuccess call, after hiding
                // loading as on every other path in this class.
                listener.onHideLoading();
                listener.onSuccess(count, list);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                listener.onHideLoading();
                listener.onFailed(errCode, errMess);
            }
        });
    }


}
