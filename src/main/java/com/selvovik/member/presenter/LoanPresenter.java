/*
 * Connects loan screens to one LoanAPI instance. Each public method first shows a loading state on
 * the caller's callback. It then passes its arguments to the matching LoanAPI request along with
 * an anonymous listener. That listener forwards either the success data, or the failure code and
 * message, to the callback. In most methods both listener branches also hide the loading state, so
 * one request gives the screen one show and one hide. The presenter keeps no state except the
 * mLoanAPI field, so its methods do not depend on each other. They differ only in whether loading
 * is hidden before or after the result is delivered.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.BankAccountItem;
import com.selvovik.member.bean.ContractDisbursementScheme;
import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.bean.CreditProgress;
import com.selvovik.member.bean.GreatRepaymentDate;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.bean.LoanContractPayableInfo;
import com.selvovik.member.bean.LoanDisbursementLog;
import com.selvovik.member.bean.LoanHistoryItem;
import com.selvovik.member.bean.LoanOrRetunLoanItem;
import com.selvovik.member.bean.LoanRepaymentLog;
import com.selvovik.member.bean.PrepaymentInfo;
import com.selvovik.member.bean.PrepaymentPreview;
import com.selvovik.member.bean.RepayHistoryDetailBean;
import com.selvovik.member.bean.RepaymentBean;
import com.selvovik.member.bean.RepaymentContract;
import com.selvovik.member.bean.RepaymentHistoryItem;
import com.selvovik.member.bean.RepaymentPlanBean;
import com.selvovik.member.bean.RepaymentTotalBean;
import com.selvovik.member.http.api.LoanAPI;
import com.selvovik.member.http.listener.OnCancelRepaymentRequestListener;
import com.selvovik.member.http.listener.OnCreditProgressListener;
import com.selvovik.member.http.listener.OnGetLoanContractDetailListener;
import com.selvovik.member.http.listener.OnGetLoanContractPayableListener;
import com.selvovik.member.http.listener.OnGetLoanDisbursementLogListener;
import com.selvovik.member.http.listener.OnGetLoanRepaymentLogListener;
import com.selvovik.member.http.listener.OnGetPrepaymentInfoListener;
import com.selvovik.member.http.listener.OnLoanHistoryListener;
import com.selvovik.member.http.listener.OnLoanOrReturnLoanListener;
import com.selvovik.member.http.listener.OnLoanRepaymentApplyResultListener;
import com.selvovik.member.http.listener.OnPrepaymentApplyOrCancelListener;
import com.selvovik.member.http.listener.OnPrepaymentPreviewListener;
import com.selvovik.member.http.listener.OnRepaymentHistoryListener;
import com.selvovik.member.http.listener.OnRepaymentPlanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.presenter.imp.IBasicNetworkCallback;
import com.selvovik.member.presenter.imp.ICancelRepaymentRequestCallback;
import com.selvovik.member.presenter.imp.ICreditProgressCallback;
import com.selvovik.member.presenter.imp.IGetLoanContractDetailCallback;
import com.selvovik.member.presenter.imp.IGetLoanContractPayableCallback;
import com.selvovik.member.presenter.imp.IGetLoanDisbursementLogCallback;
import com.selvovik.member.presenter.imp.IGetLoanRepaymentLogCallback;
import com.selvovik.member.presenter.imp.IGetPrepaymentInfoCallback;
import com.selvovik.member.presenter.imp.ILoanHistoryCallback;
import com.selvovik.member.presenter.imp.ILoanOrReturnLoanCallback;
import com.selvovik.member.presenter.imp.IPrepaymentApplyOrCancelCallback;
import com.selvovik.member.presenter.imp.IPrepaymentPreviewCallback;
import com.selvovik.member.presenter.imp.IRepaymentHistoryCallback;
import com.selvovik.member.presenter.imp.IRepaymentPlanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

/**
 * Description: 贷款相关接口
 */
public class LoanPresenter {
    /**
     * Created together with the presenter and shared by every request method below; nothing in the
     * class replaces it.
     */
    private LoanAPI mLoanAPI = new LoanAPI();

    /**
     * Submits a repayment application for one contract, passing the repayment type, bank account
     * number, remark and uploaded image IDs straight through to LoanAPI. The callback gets
     * onSuccess or onFailed before onHideLoading. A screen that reacts to the result still
     * receives the hide call afterwards, so its loading indicator must tolerate being hidden after
     * the result handler has run.
     */
    public void loanContractRepaymentApply(String ContractID,int RepaymentType,String BankAccountNumber,String Remark,List<String> ImageIDs,
                                            final IHttpEmptyCallback callback) {
        callback.onShowLoading();
        mLoanAPI.loanContractRepaymentApply(ContractID, RepaymentType, BankAccountNumber, Remark,ImageIDs, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                // The result is delivered first and loading is hidden second; the failure branch
                // below keeps the same order.
                callback.onSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }



    /**
     * Fetches the bank account list as BankAccountItem objects through the generic list listener
     * and callback. Unlike the method above, loading is hidden before the list or the error is
     * handed over, so the result handlers run with the loading state already cleared.
     */
    public void getAsiaweiluyList(final  IHttpListCallback<BankAccountItem> callback) {
        callback.onShowLoading();
        mLoanAPI.getAsiaweiluyList(new OnHttpListListener<BankAccountItem>() {
            @Override
            public void onSuccess(List<BankAccountItem> data) {
                callback.onHideLoading();
                callback.onSuccess(data);
            }
            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * 获取个人贷款/在户详情列表
     */
    public void getLoanOrReturnLoanList(boolean type, final ILoanOrReturnLoanCallback callback) {
        // The boolean type is forwarded untouched; the presenter does not interpret it. A
        // successful list goes to the dedicated onLoanOrReturnLoanListSuccess rather than a
        // generic onSuccess, and loading is hidden afterwards.
        callback.onShowLoading();
        mLoanAPI.getLoanOrReturnLoanList(type, new OnLoanOrReturnLoanListener() {
            @Override
            public void onSuccess(List<LoanOrRetunLoanItem> data) {
                callback.onLoanOrReturnLoanListSuccess(data);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }

    /**
     * 获取信用额度进度
     */
    public void getCreditProgress(final ICreditProgressCallback callback) {
        // Delivers a single CreditProgress object through onCreditProgressSuccess. As in the loan
        // list method, the result is delivered first and loading is hidden second.
        callback.onShowLoading();
        mLoanAPI.getCreditProgress(new OnCreditProgressListener() {
            @Override
            public void onSuccess(CreditProgress data) {
                callback.onCreditProgressSuccess(data);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }

    /**
     * 获取贷款合同信息
     */
    public void getLoanContractDetail(String contractId, final IGetLoanContractDetailCallback callback) {
        // The string contract ID goes to LoanAPI.GetContractDetail. Loading is hidden before the
        // LoanContractDetail or the error reaches the callback.
        callback.onShowLoading();
        mLoanAPI.GetContractDetail(contractId, new OnGetLoanContractDetailListener() {
            @Override
            public void onSuccess(LoanContractDetail data) {
                callback.onHideLoading();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * 获取贷款当前可还款金额
     */
    public void getLoanContractPayable(String contractId, final IGetLoanContractPayableCallback callback) {
        // Same shape as getLoanContractDetail but for the amount currently payable on the
        // contract. A LoanContractPayableInfo is delivered after loading is hidden.
        callback.onShowLoading();
        mLoanAPI.GetContractPayableInfo(contractId, new OnGetLoanContractPayableListener() {
            @Override
            public void onSuccess(LoanContractPayableInfo data) {
                callback.onHideLoading();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * 通过银行转账申请还款
     *
     * @param contractId        合同ID
     * @param repaymentAmount   计划还款金额
     * @param bankName          银行名称
     * @param accountNumber     银行账号
     * @param accountName       户名
     * @param branchName        支行名称
     */
    public void repaymentByBankTransferInput(String contractId, Double repaymentAmount, String bankName, String accountNumber, String accountName, String branchName, String idNumber, String phoneNumber, String swiftCode, final IBasicNetworkCallback callback) {
        // All nine request values are forwarded in the same order to RepaymentByBankTransferInput,
        // including the idNumber, phoneNumber and swiftCode fields that the doc comment leaves
        // out. repaymentAmount is a boxed Double and is not checked here, so a null amount reaches
        // the API call as is.
        callback.onShowLoading();
        mLoanAPI.RepaymentByBankTransferInput(contractId,repaymentAmount, bankName, accountNumber, accountName, branchName, idNumber, phoneNumber, swiftCode, new OnLoanRepaymentApplyResultListener() {
            @Override
            public void onSuccess() {
                // Success carries no data, so the callback only learns that the bank-transfer
                // repayment was accepted.
                callback.onHideLoading();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * 通过绑定账户申请还款
     */
    public void repaymentByBoundAccount(int contractId, Double repaymentAmount, String remark, int repaymentType, final IBasicNetworkCallback callback) {
        // contractId is an int here, while most other methods in this class take contract IDs as
        // String, so callers holding a String ID must convert it first. repaymentAmount is again a
        // boxed Double and is passed along unchecked.
        callback.onShowLoading();
        mLoanAPI.RepaymentByBoundAccount(contractId,repaymentAmount, remark, repaymentType, new OnLoanRepaymentApplyResultListener() {
            @Override
            public void onSuccess() {
                callback.onHideLoading();
                callback.onSuccess();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * 查询该合同的还款流水
     *
     * @param contractId 合同编号
     * @param callback   回调
     */
    public void getRepaymentLog(String contractId, final IGetLoanRepaymentLogCallback callback) {
        // The success branch carries two values together: the contract's ContractInstallmentScheme
        // and its list of LoanRepaymentLog entries. Both are forwarded in one onSuccess call after
        // loading is hidden.
        callback.onShowLoading();
        mLoanAPI.GetRepaymentLog(contractId, new OnGetLoanRepaymentLogListener() {
            @Override
            public void onSuccess(ContractInstallmentScheme scheme, List<LoanRepaymentLog> data) {
                callback.onHideLoading();
                callback.onSuccess(scheme, data);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * 查询该合同的放款流水
     *
     * @param contractId 合同编号
     * @param callback   回调
     */
    public void getDisbursementLog(String contractId, final IGetLoanDisbursementLogCallback callback) {
        // Disbursement counterpart of getRepaymentLog. The ContractDisbursementScheme and the
        // LoanDisbursementLog list arrive in one success call and are passed on together after
        // loading is hidden.
        callback.onShowLoading();
        mLoanAPI.GetDisbursementLog(contractId, new OnGetLoanDisbursementLogListener() {
            @Override
            public void onSuccess(ContractDisbursementScheme scheme, List<LoanDisbursementLog> data) {
                callback.onHideLoading();
                callback.onSuccess(scheme, data);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * Cancels a repayment request identified by RepaymentRequestId. Success maps to
     * onCancelSuccess on the callback and is reported before loading is hidden.
     */
    public void cancelRepaymentRequest(String RepaymentRequestId, final ICancelRepaymentRequestCallback callback) {
        callback.onShowLoading();
        mLoanAPI.cancelRepaymentRequest(RepaymentRequestId, new OnCancelRepaymentRequestListener() {
            @Override
            public void onSuccess() {
                callback.onCancelSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }

    /**
     * 获取提前还款信息
     */
    public void getPrepaymentInfo(String id, final IGetPrepaymentInfoCallback callback) {
        // Reads prepayment information for the given id. The PrepaymentInfo goes to
        // onGetPrepaymentInfoSuccess, then loading is hidden.
        callback.onShowLoading();
        mLoanAPI.getPrepaymentInfo(id, new OnGetPrepaymentInfoListener() {
            @Override
            public void onSuccess(PrepaymentInfo data) {
                callback.onGetPrepaymentInfoSuccess(data);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }

    /**
     * 获取提前还款查询
     */
    public void getPrepaymentPreview(String id, int prepaymentMoney, String repaymentDate, String applyAccountNumber, String remark, final IPrepaymentPreviewCallback callback) {
        // prepaymentMoney is an int here, while PrepaymentApplyInformation further down takes the
        // amount as a String. A preview and an application of the same amount therefore pass it in
        // different types. The resulting PrepaymentPreview is delivered before loading is hidden.
        callback.onShowLoading();
        mLoanAPI.getPrepaymentPreview(id, prepaymentMoney, repaymentDate, applyAccountNumber, remark, new OnPrepaymentPreviewListener() {
            @Override
            public void onSuccess(PrepaymentPreview data) {
                callback.onPrepaymentPreviewSuccess(data);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }

    /**
     * 获取提前还款申请
     */
    public void getPrepaymentApply(String id, int prepaymentMoney, String repaymentDate, String applyAccountNumber, String remark, final IPrepaymentApplyOrCancelCallback callback) {
        // Takes the same five values as getPrepaymentPreview and shares
        // IPrepaymentApplyOrCancelCallback with getPrepaymentCancel. Both methods report success
        // through onPrepaymentApplyOrCancelSuccess, so a screen that issues both cannot tell from
        // the callback alone which request finished.
        callback.onShowLoading();
        mLoanAPI.getPrepaymentApply(id, prepaymentMoney, repaymentDate, applyAccountNumber, remark, new OnPrepaymentApplyOrCancelListener() {
            @Override
            public void onSuccess() {
                callback.onPrepaymentApplyOrCancelSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }

    /**
     * 取消提前还款申请
     */
    public void getPrepaymentCancel(String id, final IPrepaymentApplyOrCancelCallback callback) {
        // Only the id is needed to cancel. Success carries no data and is reported through the
        // same onPrepaymentApplyOrCancelSuccess used by the apply request.
        callback.onShowLoading();
        mLoanAPI.getPrepaymentCancel(id, new OnPrepaymentApplyOrCancelListener() {
            @Override
            public void onSuccess() {
                callback.onPrepaymentApplyOrCancelSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }

    /**
     * 获取借款历史记录
     */
    public void getLoanHistoryList(int pageIndex, int pageSize, String ContractNo,final ILoanHistoryCallback callback) {
        // pageIndex, pageSize and ContractNo go to the API in that order. On success the listener
        // reports an int page size and page count together with total page and record counts as
        // Strings. All five are forwarded unchanged, and loading is hidden afterwards.
        callback.onShowLoading();
        mLoanAPI.getLoanHistoryList(pageIndex, pageSize, ContractNo,new OnLoanHistoryListener() {
            @Override
            public void onSuccess(int pageSize, int pageCount, String TotalPageCount, String TotalRecordCount, List<LoanHistoryItem> data) {
                callback.onLoanHistoryListSuccess(pageSize, pageCount, TotalPageCount, TotalRecordCount, data);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }

    /**
     * 获取还款历史记录
     */
    public void getRepaymentHistoryList(int pageIndex, int pageSize, final IRepaymentHistoryCallback callback, String StartDate, String EndDate) {
        // Here the callback is the third parameter, but LoanAPI expects the listener before the
        // date range. That is why StartDate and EndDate are passed after the anonymous listener.
        // Success carries total pages, the current page, a RepaymentTotalBean list and a
        // RepaymentHistoryItem list.
        callback.onShowLoading();
        mLoanAPI.getRepaymentHistoryList(pageIndex, pageSize, new OnRepaymentHistoryListener() {
            @Override
            public void onSuccess(int totalPages, int currentPage, List<RepaymentTotalBean> data1, List<RepaymentHistoryItem> data2) {
                callback.onRepaymentHistorySuccess(totalPages, currentPage, data1, data2);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        }, StartDate, EndDate);
    }

    /**
     * 获取还款计划明细
     */
    public void getRepaymentPlanList(String ContractNo, final IRepaymentPlanCallback callback) {
        // Success reports TotalClosingBalance as a String together with the RepaymentPlanBean
        // rows. Both go to onRepaymentHistorySuccess, which is the name IRepaymentPlanCallback
        // uses for its success handler; loading is hidden afterwards.
        callback.onShowLoading();
        mLoanAPI.getRepaymentPlanList(ContractNo, new OnRepaymentPlanListener() {
            @Override
            public void onSuccess(String TotalClosingBalance, List<RepaymentPlanBean> data) {
                callback.onRepaymentHistorySuccess(TotalClosingBalance, data);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });

    }


    /**
     * 提前还款
     */
    public void PrepaymentApplyInformation(String ContractID,String BankAccountNumber,int RepaymentType,String PrepaymentMoney,
                                           String Remark,List<String> repaymentCredentialIds,final  IHttpEmptyCallback callback) {
        // Submits a prepayment with the bank account, repayment type, amount and remark, plus the
        // credential image IDs in repaymentCredentialIds. The amount is a String here, unlike the
        // int used by getPrepaymentPreview. Result first, then loading hidden.
        callback.onShowLoading();
        mLoanAPI.PrepaymentApplyInformation(ContractID,BankAccountNumber,RepaymentType,PrepaymentMoney,Remark,repaymentCredentialIds, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }
    /**
     * Queries with a bank account number and a paid amount given as a String. The
     * GreatRepaymentDate bean is returned through the generic bean callback before loading is
     * hidden.
     */
    public void getGreatRepaymentData(String BankAccountNumber, String PaidAmount, final  IHttpBeanCallback<GreatRepaymentDate> callback) {
        callback.onShowLoading();
        mLoanAPI.getGreatRepaymentData(BankAccountNumber, PaidAmount,new OnHttpBeanListener<GreatRepaymentDate>() {
            @Override
            public void onSuccess(GreatRepaymentDate data) {
                callback.onSuccess(data);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });
    }

    /**
     * 确认账单归还
     */
    public void confirmGreatRepayment(String ContractID,String PrepaymentAmount,String BankAccountNumber,
                                      String  remark,String idCardPic,String bankCardPic, final  IHttpEmptyCallback callback) {
        // The contract ID, amount, bank account, remark and the two picture values idCardPic and
        // bankCardPic are all Strings and are forwarded in that order. Success carries no data.
        callback.onShowLoading();
        mLoanAPI.confirmGreatRepayment(ContractID,PrepaymentAmount,BankAccountNumber,remark,idCardPic,bankCardPic,new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });

    }
    /**
     * 我的合同账单
     */
    public void getRepaymentContractData(String idCardPic, final  IHttpListCallback<RepaymentContract> callback) {
        callback.onHideLoading();
        mLoanAPI.getRepaymentContractData(idCardPic, new OnHttpListListener<RepaymentContract>() {
            @Override
            public void onSuccess(List<RepaymentContract> data) {
                callback.onSuccess(data);
                callback.onShowLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });

    }
    /**
     * 给该合同账单打款
     */
    public void subRepaymentContractData(String ContractID,String BankAccountNumber, final  IHttpBeanCallback<String> callback) {
        // Sends the contract ID and bank account number. The success payload is a plain String,
        // handed to the bean callback before loading is hidden.
        callback.onShowLoading();
        mLoanAPI.subRepaymentContractData(ContractID,BankAccountNumber, new OnHttpBeanListener<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess(data);
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });

    }



    /**
     * 确认打款信息
     */
    public void confirmRepaymentContractData(String ContractID,String BankAccountNumber, final  IHttpEmptyCallback callback) {
        // Uses the same contract ID and bank account pair as subRepaymentContractData but returns
        // no data. Result first, then loading hidden.
        callback.onShowLoading();
        mLoanAPI.confirmRepaymentContractData(ContractID,BankAccountNumber,new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
                callback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
                callback.onHideLoading();
            }
        });

    }

    /**
     * 账单归还信息
     */
    public void getRepaymentData(String GreatRepaymentCode,String BankAccountNumber, final  IHttpBeanCallback<RepaymentBean> callback) {
        callback.onHideLoading();
        mLoanAPI.getRepaymentData(GreatRepaymentCode, BankAccountNumber,new OnHttpBeanListener<RepaymentBean>() {
            @Override
            public void onSuccess(RepaymentBean data) {
                callback.onShowLoading();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }
    /**
     * 账单记录明细
     */
    public void getRepaymentHistoryDetail(String ContractNo, final  IHttpBeanCallback<RepayHistoryDetailBean> callback) {
        // Looks up a repayment history detail by ContractNo. Loading is hidden before the
        // RepayHistoryDetailBean or the error is delivered.
        callback.onShowLoading();
        mLoanAPI. getRepaymentHistoryDetail(ContractNo,new OnHttpBeanListener<RepayHistoryDetailBean>() {
            @Override
            public void onSuccess(RepayHistoryDetailBean data) {
                callback.onHideLoading();
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }


}
