/*
 * Presenter over BankAPI for branch lookups, the bank list, and adding, listing and deleting bound
 * cards. Every method shows loading and starts one BankAPI call with an anonymous listener. In
 * both the success and failure branches it forwards the result to the view callback before hiding
 * loading. The add and delete calls use OnBindCardAddDeleteListener, which returns no data, so the
 * view learns only success or an error code and message.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.Bank;
import com.selvovik.member.bean.BindCardItem;
import com.selvovik.member.bean.Branch;
import com.selvovik.member.bean.BranchDetail;
import com.selvovik.member.http.api.BankAPI;
import com.selvovik.member.http.listener.OnBankListListener;
import com.selvovik.member.http.listener.OnBindCardAddDeleteListener;
import com.selvovik.member.http.listener.OnBindCardListListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.presenter.imp.IBankListCallback;
import com.selvovik.member.presenter.imp.IBindCardAddOrDeleteCallback;
import com.selvovik.member.presenter.imp.IBindCardListCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

public class BankPersenter {
    /**
     * Made once in the constructor and reused by all six request methods.
     */
    private BankAPI mBankAPI;

    public BankPersenter() {
        mBankAPI = new BankAPI();
    }

    //获取网点详情
    public void getBranchDetail(String branchID, IHttpBeanCallback<BranchDetail> callback) {
        callback.onShowLoading();
        // The branch id is passed as it is, and the API's BranchDetail bean goes to the view
        // unchanged.
        mBankAPI.getBranchDetail(branchID, new OnHttpBeanListener<BranchDetail>() {
            @Override
            public void onSuccess(BranchDetail branchDetail) {
                callback.onSuccess(branchDetail);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode, message);
                callback.onHideLoading();
            }
        });
    }

    //获取网点列表
    public void getBranchList(IHttpListCallback<Branch> callback) {
        callback.onShowLoading();
        // No filter arguments. The whole branch list is forwarded as received.
        mBankAPI.getBranchList(new OnHttpListListener<Branch>() {
            @Override
            public void onSuccess(List<Branch> datas) {
                callback.onSuccess(datas);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode, message);
                callback.onHideLoading();
            }
        });
    }

    //删除绑卡
    public void deleteBindCard(String bankCardID, String authCode, IBindCardAddOrDeleteCallback callback) {
        callback.onShowLoading();
        // The presenter method is deleteBindCard but the API call is deleteBankCard. The card id
        // and auth code are passed in that order.
        mBankAPI.deleteBankCard(bankCardID, authCode, new OnBindCardAddDeleteListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode, message);
                callback.onHideLoading();
            }
        });
    }

    //添加绑卡
    public void addBindCard(String txtChannelId, String bankBranchName, String txtCardID, String txtCardHolderName, String imgSerialNo,String imgSerialNo2, String smsCode,IBindCardAddOrDeleteCallback callback) {
        callback.onShowLoading();
        // All seven strings, including both image serial numbers and the SMS code, are passed in
        // the order received. None is checked here, so empty or null values reach the API as they
        // are.
        mBankAPI.addBankCard(txtChannelId, bankBranchName, txtCardID, txtCardHolderName, imgSerialNo, imgSerialNo2, smsCode,new OnBindCardAddDeleteListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode, message);
                callback.onHideLoading();
            }
        });
    }

    //获取绑卡列表
    public void getBindCardList(IBindCardListCallback callback) {
        callback.onShowLoading();
        mBankAPI.getBindCardList(new OnBindCardListListener() {
            @Override
            public void onSuccess(String bankBinNo, List<BindCardItem> datas) {
                callback.onGetBindCardListSuccess(bankBinNo,datas);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode, message);
                callback.onHideLoading();
            }
        });
    }

    //获取银行列表
    public void getBankList(IBankListCallback callback) {
        callback.onShowLoading();
        mBankAPI.getBankList(new OnBankListListener() {
            // Uses its own OnBankListListener rather than the generic list listener, and reports
            // success through onGetBankListSuccess.
            @Override
            public void onSuccess(List<Bank> datas) {
                callback.onGetBankListSuccess(datas);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode, message);
                callback.onHideLoading();
            }
        });
    }

}
