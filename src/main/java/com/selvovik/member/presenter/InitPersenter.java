/*
 * Runs two InitAPI requests, data initialisation and the user's receiving bank accounts, each
 * wrapped in show and hide loading calls on a callback passed per call. The two methods differ in
 * order: initData reports before hiding loading, while getReceiveBankAccounts hides loading first.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.BankAccount;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.http.listener.OnGetBankAccountListListener;
import com.selvovik.member.http.listener.OnInitDataListener;
import com.selvovik.member.presenter.imp.IGetReceiveBankAccountsCallback;
import com.selvovik.member.presenter.imp.InitDataCallback;

import java.util.List;

public class InitPersenter {

    private InitAPI mInitAPI = new InitAPI();


    /**
     * 数据初始化
     */
    public void initData(InitDataCallback mCallback){
        mCallback.onShowLoading();
        mInitAPI.dataInit(new OnInitDataListener() {
            @Override
            public void onSuccess(int i) {
                // The int from the API is passed on as is; reading its meaning is left to the
                // callback.
                mCallback.onInitDataSuccess(i);
                mCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                mCallback.onInitDataFailed(code,desc);
                mCallback.onHideLoading();


            }
        });
    }

    /**
     * 获取用户银行账户
     */
    public void getReceiveBankAccounts(String token, IGetReceiveBankAccountsCallback callback) {
        // The token goes to the API unchanged. The bank account list or the failure reaches the
        // callback only after loading is hidden.
        callback.onShowLoading();
        mInitAPI.getReceiveBankAccounts(token, new OnGetBankAccountListListener() {
            @Override
            public void onSuccess(List<BankAccount> list) {
                callback.onHideLoading();
                callback.onSuccess(list);
            }

            @Override
            public void onFailed(int code, String desc) {
                callback.onHideLoading();
                callback.onFailed(code, desc);
            }
        });
    }
}
