/*
 * Presenter for the loan home screens: apply preview, the in-progress application list, apply-now
 * submission, the product list, the home layout and address lookup. It also covers the request
 * flow: initial data, submission, history and history detail. All requests go through one
 * LoanHomeAPI created in each constructor. getAppNowList and applyNow read a callback and inputs
 * stored by their own constructors. Every other method takes its callback as a parameter and works
 * on any instance. Each call shows loading and forwards the request, then delivers the success
 * payload or the failure code and description before hiding loading.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.AddressSelectBean;
import com.selvovik.member.bean.ApplyNowInfo;
import com.selvovik.member.bean.CreditLoan;
import com.selvovik.member.bean.Module;
import com.selvovik.member.bean.RequestDetailBean;
import com.selvovik.member.bean.RequestHistoryBean;
import com.selvovik.member.bean.RequestNowAssetBean;
import com.selvovik.member.bean.RequestNowBean;
import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.http.api.LoanHomeAPI;
import com.selvovik.member.http.listener.OnApplyNowListener;
import com.selvovik.member.http.listener.OnApplyPreviewListener;
import com.selvovik.member.http.listener.OnGetApplyNowListListener;
import com.selvovik.member.http.listener.OnGetCreditLoanShowListListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.presenter.imp.IApplyNowCallback;
import com.selvovik.member.presenter.imp.IApplyNowPreviewCallback;
import com.selvovik.member.presenter.imp.ICreditLoanCallback;
import com.selvovik.member.presenter.imp.IGetApplyNowListCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

public class LoanHomePersenter {


    /**
     * Assigned by all three constructors, so the per-call methods never see it unset.
     */
    private LoanHomeAPI mApi;



    /**
     * type and productId are passed through. On success the view gets the proposal id and the loan
     * amount as a double.
     */
    public void applyPreview(String type, String productId, IApplyNowPreviewCallback mCallback) {
        mCallback.onShowLoading();
        mApi.applyPreview(type, productId, new OnApplyPreviewListener() {
            @Override
            public void onSuccess(String loanProposeId, double loanAmount) {
                mCallback.onApplyNowPreviewSuccess(loanProposeId, loanAmount);
                mCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                mCallback.onApplyNowPreviewFailed(code, desc);
                mCallback.onHideLoading();
            }
        });
    }


    /**
     * 申请中的贷款列表
     */
    private IGetApplyNowListCallback mIGetApplyNowListCallback;
    /**
     * Fixed at construction, so each call to getAppNowList requests the same page; fetching
     * another page needs a new presenter.
     */
    private int pageNum;
    private int pageSize;

    /**
     * The only constructor that sets mIGetApplyNowListCallback; mIApplyNowCallback stays null
     * here.
     */
    public LoanHomePersenter(int pageNum, int pageSize, IGetApplyNowListCallback mIGetApplyNowListCallback) {

        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.mIGetApplyNowListCallback = mIGetApplyNowListCallback;
        mApi = new LoanHomeAPI();
    }

    /**
     * Requires the paging constructor. The total count, current page and list go unchanged to
     * onGetApplyNowListSuccess.
     */
    public void getAppNowList() {
        mIGetApplyNowListCallback.onShowLoading();
        mApi.getApplyNowList(pageNum, pageSize, new OnGetApplyNowListListener() {
            @Override
            public void onSuccess(int all, int page, List<ApplyNowInfo> applyNowInfo) {
                mIGetApplyNowListCallback.onGetApplyNowListSuccess(all, page, applyNowInfo);
                mIGetApplyNowListCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                mIGetApplyNowListCallback.onGetApplyNowListFailed(code, desc);
                mIGetApplyNowListCallback.onHideLoading();
            }
        });


    }

    /**
     * 立即申请贷款
     */
    private IApplyNowCallback mIApplyNowCallback;

    /**
     * Sets only the apply-now callback; pageNum and pageSize keep their default of zero.
     */
    public LoanHomePersenter(IApplyNowCallback mIApplyNowCallback) {
        this.mIApplyNowCallback = mIApplyNowCallback;
        mApi = new LoanHomeAPI();
    }

    /**
     * Requires the IApplyNowCallback constructor. All nine inputs are strings sent to the API
     * unchanged, with applyIds and loanRemark last in that order, so the argument order must match
     * LoanHomeAPI.applyNow.
     */
    public void applyNow(String productId, String loanAmount, String loanPeriod, String applyReason,
                         String bankName, String accountName, String accountNumber, String applyIds,String loanRemark) {
        mIApplyNowCallback.onShowLoading();
        mApi.applyNow(productId, loanAmount, loanPeriod, applyReason, bankName, accountName, accountNumber, applyIds,loanRemark, new OnApplyNowListener() {
            @Override
            public void onSuccess() {
                mIApplyNowCallback.onApplyNowSuccess();
                mIApplyNowCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                mIApplyNowCallback.onApplyNowFailed(code, desc);
                mIApplyNowCallback.onHideLoading();
            }
        });
    }

    /**
     * Serves the per-call methods only: both stored callbacks stay null, so getAppNowList and
     * applyNow throw NullPointerException on this instance.
     */
    public LoanHomePersenter() {
        mApi = new LoanHomeAPI();

    }

    /**
     * 产品列表
     */
    public void getCreditLoanList(ICreditLoanCallback mCallback) {
        mCallback.onShowLoading();
        mApi.getCreditLoanList(new OnGetCreditLoanShowListListener() {
            @Override
            public void onSuccess(List<CreditLoan> list) {
                mCallback.onSuccess(list);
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
     * 首页布局
     */
    public void getHomeModule(IHttpBeanCallback<Module> callback) {
        callback.onShowLoading();
        mApi.getHomeModule(new OnHttpBeanListener<Module>() {
            @Override
            public void onSuccess(Module module) {
                callback.onSuccess(module);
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
     * 获取下拉地址
     */
    public void getSelectAddress(String postcode, IHttpListCallback<AddressSelectBean> callback) {
        callback.onShowLoading();
        mApi.getSelectAddress(postcode, new OnHttpListListener<AddressSelectBean>() {
            @Override
            public void onSuccess(List<AddressSelectBean> list) {
                callback.onSuccess(list);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                callback.onFailed(code, desc);
                callback.onHideLoading();
            }
        });
    }

    //立贷相关


    public void getRequestInitData(IHttpBeanCallback<RequestNowBean> callback) {
        callback.onShowLoading();
        mApi.getRequestInitData(new OnHttpBeanListener<RequestNowBean>() {
            @Override
            public void onSuccess(RequestNowBean requestNowBean) {
                callback.onSuccess(requestNowBean);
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
     * Amount, period, purpose, reason and remark are strings passed as given, with the asset and
     * image lists alongside. Only success or failure comes back, with no payload.
     */
    public void addLoanRequestNow(String loanAmount, String loanPeriod, String loanPurpose,
                                  String applyReason, String remark, List<RequestNowAssetBean> listAsset,
                                  List<UpYunUploadBean> images, IHttpEmptyCallback callback) {

        callback.onShowLoading();
        mApi.addLoanRequestNow(loanAmount, loanPeriod, loanPurpose, applyReason, remark, listAsset, images, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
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
     * Returns the whole history as one list; unlike getAppNowList there is no paging parameter.
     */
    public void getRequestHistoryData(IHttpListCallback<RequestHistoryBean> callback) {
        callback.onShowLoading();
        mApi.getRequestHistoryData(new OnHttpListListener<RequestHistoryBean>() {
            @Override
            public void onSuccess(List<RequestHistoryBean> list) {
                callback.onSuccess(list);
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
     * uuid selects which history entry's RequestDetailBean the API returns.
     */
    public void getRequestHistoryDetailData(String uuid, IHttpBeanCallback<RequestDetailBean> callback) {
        callback.onShowLoading();
        mApi.getRequestHistoryDetailData(uuid, new OnHttpBeanListener<RequestDetailBean>() {
            @Override
            public void onSuccess(RequestDetailBean requestDetailBean) {
                callback.onSuccess(requestDetailBean);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                callback.onFailed(code, desc);
                callback.onHideLoading();
            }
        });
    }


}
