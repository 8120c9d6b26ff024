/*
 * Thin presenter over AccountAPI for balance, deposit, withdrawal, transfer, linked-account and
 * withdrawal-request calls. Most methods share one shape: show loading, start the API call with an
 * anonymous listener, then on success or failure pass the API's result to the view callback and
 * hide loading. Money-moving actions run in two steps. A request method (postWithdraw,
 * postRecharge, postTransfer, postScanTransfer) is followed by a matching submit method, which
 * sends an id or key plus a code and reports through IWithDrawOrDepositCallback. The only state is
 * the AccountAPI instance made in the constructor.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.DepositCashBean;
import com.selvovik.member.bean.MemberAccountBean;
import com.selvovik.member.bean.PayWayBean;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.bean.RelativeDetailBean;
import com.selvovik.member.bean.RelativeListBean;
import com.selvovik.member.bean.SavingBalance;
import com.selvovik.member.bean.WithdrawOrderBean;
import com.selvovik.member.bean.WithdrawRequestBean;
import com.selvovik.member.bean.WithdrawToCashBean;
import com.selvovik.member.http.api.AccountAPI;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.presenter.imp.IPayWayCallback;
import com.selvovik.member.presenter.imp.IRecentTransferMemberListCallback;
import com.selvovik.member.presenter.imp.IScanTransferCallback;
import com.selvovik.member.presenter.imp.IWithDrawOrDepositCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

public class AccountPersenter {

    /**
     * A single AccountAPI is created once in the constructor and reused by every request method on
     * this presenter.
     */
    private AccountAPI mAccountAPI;
    public AccountPersenter(){
        mAccountAPI=new AccountAPI();
    }

    //账户余额
    public void getBalance(IHttpBeanCallback<SavingBalance> callback) {
        // Loading is shown before the request starts and hidden in both listener branches, so
        // either outcome ends with onHideLoading.
        callback.onShowLoading();
        // The balance bean from the API is handed to the view as it is. Delivery comes before
        // hiding, so the view's onSuccess runs before onHideLoading.
        mAccountAPI.getBalance(new OnHttpBeanListener<SavingBalance>() {
            @Override
            public void onSuccess(SavingBalance savingBalance) {
                callback.onSuccess(savingBalance);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }

    //获取存款账户
    public void getPayWayAccount(IPayWayCallback iPayWayCallback) {
        // Unlike the other methods here, this one neither shows nor hides loading. The view learns
        // the outcome only through the pay-way success or failure callbacks.
        mAccountAPI.getPayWayAccount(new OnHttpListListener<PayWayBean>() {
            @Override
            public void onSuccess(List<PayWayBean> datas) {
                iPayWayCallback.onPayWayListSuccess(datas);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                iPayWayCallback.onPayWayListFailed(errorCode,message);
            }
        });
    }

    //获取取款申请
    public void postWithdraw(String bankAccountID,String withdrawAmount,String securityPwd, IHttpBeanCallback<WithdrawOrderBean> callback){
        callback.onShowLoading();
        // First step of a withdrawal. The bank account id, amount and security password go to the
        // API as strings with no checking here, and the returned WithdrawOrderBean goes to the
        // view. postWithdrawSubmit is the matching second step.
        mAccountAPI.postWithdraw(bankAccountID, withdrawAmount, securityPwd,new OnHttpBeanListener<WithdrawOrderBean>() {
            @Override
            public void onSuccess(WithdrawOrderBean withdrawOrderBean) {
                callback.onSuccess(withdrawOrderBean);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }

    //获取取款申请后的验证
    public void postWithdrawSubmit(String orderID,String code,IWithDrawOrDepositCallback callback){
        callback.onShowLoading();
        // Second step of the withdrawal, sending the order id and code. The empty listener carries
        // no data, so the view hears only success or an error code and message.
        mAccountAPI.postWithdrawSubmit(orderID, code, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onIWithDrawOrDepositSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onIWithDrawOrDepositFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }

    //获取存款申请
    public void postRecharge(String bankAccountID,String depositAmount,String securityPwd, IHttpBeanCallback callback){
        callback.onShowLoading();
        // The callback parameter is a raw IHttpBeanCallback. The String the API returns is
        // therefore passed to onSuccess without the compiler checking it against the view's type
        // argument.
        mAccountAPI.postRecharge(bankAccountID, depositAmount, securityPwd,new OnHttpBeanListener<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }

    //获取存款申请后的验证
    public void postRechargeSubmit(String orderID,String code,IWithDrawOrDepositCallback callback){
        callback.onShowLoading();
        // Same shape as postWithdrawSubmit but on the deposit path. Both report through
        // IWithDrawOrDepositCallback, so one view callback type serves either flow.
        mAccountAPI.postRechargeSubmit(orderID, code, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onIWithDrawOrDepositSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onIWithDrawOrDepositFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }

    //转账
    public void postSearchMember(String mobile,IHttpListCallback<MemberAccountBean> callback) {
        callback.onShowLoading();
        // The mobile number is passed to the API as given. The whole result list is forwarded,
        // with no filtering and no choice of a single member here.
        mAccountAPI.postSearchMember(mobile, new OnHttpListListener<MemberAccountBean>() {
            @Override
            public void onSuccess(List<MemberAccountBean> memberAccountBeans) {
                callback.onSuccess(memberAccountBeans);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }

    //转账页面转账
    public void postTransfer(String bankAccountID,String accountNo,String txtAmount,String securityPwd,IHttpBeanCallback callback) {
        callback.onShowLoading();
        // bankAccountID, accountNo, amount and password are passed through in that order. As in
        // postRecharge, the String result goes to a raw callback, and postTransferSubmit is the
        // matching second step.
        mAccountAPI.postTransfer(bankAccountID, accountNo, txtAmount, securityPwd,new OnHttpBeanListener<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }
    //转账成功后短信验证
    public void postTransferSubmit(String key,String authCode,IWithDrawOrDepositCallback callback) {
        callback.onShowLoading();
        // The first argument is named key rather than an order id but is sent the same way.
        // Results go to the same withdraw-or-deposit callback as the other submit steps.
        mAccountAPI.postTransferSubmit(key, authCode, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onIWithDrawOrDepositSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onIWithDrawOrDepositFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }
    //最近转账人员
    public void postRecentMember(IRecentTransferMemberListCallback callback) {
        callback.onShowLoading();
        // Takes no input. Success goes to the dedicated recent-member callback, while failure uses
        // the generic onFailed of that interface.
        mAccountAPI.postRecentMember(new OnHttpListListener<MemberAccountBean>() {
            @Override
            public void onSuccess(List<MemberAccountBean> datas) {
                callback.onGetRecentTransferMemberSuccess(datas);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }

     //搜索最近转账人员
    public void postSearchRecentMember(String inputNum,IHttpListCallback callback) {
        callback.onShowLoading();
        // The typed input is passed to the API and this presenter does no filtering of its own.
        // The raw IHttpListCallback receives the List<MemberAccountBean> without a type check.
        mAccountAPI.postSearchRecentMember(inputNum, new OnHttpListListener<MemberAccountBean>() {
            @Override
            public void onSuccess(List<MemberAccountBean> datas) {
                callback.onSuccess(datas);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }

    //扫码转账
    public void postScanTransfer(String myBankAccountID,String qrCodePerson,String txtAmount,String securityPwd, IScanTransferCallback callback) {
        callback.onShowLoading();
        // qrCodePerson takes the place that postTransfer gives to accountNo. The String result
        // goes to onScanTransferSuccess rather than a generic onSuccess.
        mAccountAPI.postScanTransfer(myBankAccountID, qrCodePerson, txtAmount, securityPwd,new OnHttpBeanListener<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onScanTransferSuccess(s);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode, message);
                callback.onHideLoading();
            }
        });

    }

    //扫码转账申请后的验证
    public void postScanTransferSubmit(String orderID,String code,IWithDrawOrDepositCallback callback) {
        callback.onShowLoading();
        // Matching second step for postScanTransfer, reporting through the shared
        // withdraw-or-deposit callback.
        mAccountAPI.postScanTransferSubmit(orderID, code, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onIWithDrawOrDepositSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onIWithDrawOrDepositFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }


    //取现提款
    public void postWithdrawToCash(IHttpBeanCallback<WithdrawToCashBean> callback) {
        callback.onShowLoading();
        // Takes no arguments. The WithdrawToCashBean is fetched and forwarded in the usual order:
        // show, deliver, hide.
        mAccountAPI.postWithdrawToCash(new OnHttpBeanListener<WithdrawToCashBean>() {
            @Override
            public void onSuccess(WithdrawToCashBean withdrawToCashBean) {
                callback.onSuccess(withdrawToCashBean);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode, message);
                callback.onHideLoading();
            }
        });
    }

    //获取存款账号
    public void postCashDeposit(IHttpBeanCallback<DepositCashBean> callback){
        callback.onShowLoading();
        // No arguments. The DepositCashBean result, or the error, is forwarded unchanged.
        mAccountAPI.postCashDeposit(new OnHttpBeanListener<DepositCashBean>() {
            @Override
            public void onSuccess(DepositCashBean depositCashBean) {
                callback.onSuccess(depositCashBean);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode, message);
                callback.onHideLoading();
            }
        });
    }

    //查看附属账号列表
    public void getRelativeList(IHttpListCallback<RelativeListBean> callback) {
        callback.onShowLoading();
        // The list of linked accounts is forwarded as received, with no sorting or filtering here.
        mAccountAPI.getRelativeList(new OnHttpListListener<RelativeListBean>() {
            @Override
            public void onSuccess(List<RelativeListBean> datas) {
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
    //查附属账号详细账号信息
    public void getRelativeFileDetail(String id,IHttpBeanCallback<RelativeDetailBean> callback) {
        callback.onShowLoading();
        // The id selects one linked account. The detail bean and any failure follow the usual
        // order: deliver, then hide.
        mAccountAPI.getRelativeFileDetail(id, new OnHttpBeanListener<RelativeDetailBean>() {
            @Override
            public void onSuccess(RelativeDetailBean relativeDetailBean) {
                callback.onSuccess(relativeDetailBean);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode, message);
                callback.onHideLoading();
            }
        });
    }
   //获取附属账号证件照片
    public void getRelativeCertFile(String certID, String fileType, IHttpBeanCallback<PersonalFile> callback) {
        callback.onShowLoading();
        // certID and fileType go straight to the API, and the result comes back as a single
        // PersonalFile bean.
        mAccountAPI.getRelativeCertFile(certID, fileType, new OnHttpBeanListener<PersonalFile>() {
            @Override
            public void onSuccess(PersonalFile personalFile) {
                callback.onSuccess(personalFile);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onFailed(errorCode, message);
                callback.onHideLoading();
            }
        });
    }

    //获取取款申请记录
    public void getWithdrawRequestList(IHttpListCallback<WithdrawRequestBean> callback) {
        callback.onShowLoading();
        // No arguments. The list of withdrawal requests is forwarded whole.
        mAccountAPI.getWithdrawRequestList(new OnHttpListListener<WithdrawRequestBean>() {
            @Override
            public void onSuccess(List<WithdrawRequestBean> datas) {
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

    //获取取款申请单号明细
    public void getWithdrawRequestDetail(String applyNo, IHttpBeanCallback<WithdrawRequestBean> callback) {
        callback.onShowLoading();
        mAccountAPI.getWithdrawRequestDetail(applyNo, new OnHttpBeanListener<WithdrawRequestBean>() {
            @Override
            public void onSuccess(WithdrawRequestBean withdrawRequestBean) {
                // Unlike the rest of this class, loading is hidden before the result is delivered,
                // in both branches, so the view sees onHideLoading first.
                callback.onHideLoading();
                callback.onSuccess(withdrawRequestBean);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onHideLoading();
                callback.onFailed(errorCode,message);
            }
        });
    }

    //确认取款申请
    public void WithdrawRequestConfirm(String applyNo,String authCode,IWithDrawOrDepositCallback callback){
        callback.onShowLoading();
        // Confirms a withdrawal request by its apply number and an auth code. Like the other
        // submit steps, it uses the empty listener and the withdraw-or-deposit callback.
        mAccountAPI.WithdrawRequestConfirm(applyNo,authCode,new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onIWithDrawOrDepositSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                callback.onIWithDrawOrDepositFailed(errorCode,message);
                callback.onHideLoading();
            }
        });
    }
}
