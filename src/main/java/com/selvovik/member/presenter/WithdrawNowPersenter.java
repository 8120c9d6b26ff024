/*
 * Wraps each request on one WithdrawNowAPI instance so the caller's view shows a loading indicator
 * before the request and hides it when the listener answers, then passes on the success payload or
 * the error code and message. There are five constructors, and each one fills only the fields its
 * own flow needs: loan terms, ACE holder details, or a single callback. Methods that take their
 * callback as an argument work on any instance. getWithdrawCalculationResult, bindACE,
 * updateBindACE and isBindACE read stored fields, so they need the constructor that sets those
 * fields.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.ACEAccount;
import com.selvovik.member.bean.CreditHistory;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.bean.UnbindAceBean;
import com.selvovik.member.bean.WithdrawCalculationResult;
import com.selvovik.member.http.api.WithdrawNowAPI;
import com.selvovik.member.http.listener.OnBindACEListener;
import com.selvovik.member.http.listener.OnIsBindACEListener;
import com.selvovik.member.http.listener.OnWithdrawCalculationResultListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.presenter.imp.IBindACECallback;
import com.selvovik.member.presenter.imp.ICreditHistoryCallback;
import com.selvovik.member.presenter.imp.IIsBindACECallback;
import com.selvovik.member.presenter.imp.IWithdrawCalculationResultCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

public class WithdrawNowPersenter {

    private String mPurpose;
    /**
     * Every constructor creates this, and every request method goes through it.
     */
    private WithdrawNowAPI mWithdrawNowAPI;
    /**
     * Loan terms captured by the calculator constructor and sent unchanged, as strings, on each
     * getWithdrawCalculationResult call.
     */
    private String mProductId;
    private String mWithdrawalAmount;
    private String mRepaymentMethhod;
    private String mRepaymentFrequency;
    private String mLoanPeriod;
    /**
     * Receives calculator results; only the calculator constructor sets it, so it is null on other
     * instances.
     */
    private IWithdrawCalculationResultCallback mIIWithdrawNow1Callback;
    /**
     * Set only by the IIsBindACECallback constructor; isBindACE reports to it.
     */
    private IIsBindACECallback mIsBindACECallback;
    /**
     * Set only by the holder-details constructor; bindACE, updateBindACE and the shared
     * bindACEListener report to it.
     */
    private IBindACECallback mIBindACECallback;

    /**
     * Holder details fixed at construction and resent on every bindACE and updateBindACE call, so
     * different details need a new presenter.
     */
    private String mAccountName;
    private String mAccount;
    private String mCountryCode;
    private String mPhoneNumber;

    private ICreditHistoryCallback mICreditHistoryCallback;

    /**
     * Gets the calculation result for withdraw now
     */
    public WithdrawNowPersenter(String productid, String withdrawalamount, String repaymentmethod, String repaymentfrequency, String loanperiod, IWithdrawCalculationResultCallback iiWithdrawNow1Callback) {
        // Terms are stored as given, with no parsing or checks, so the server receives them
        // exactly as passed.
        this.mProductId = productid;
        this.mWithdrawalAmount = withdrawalamount;
        this.mRepaymentMethhod = repaymentmethod;
        this.mRepaymentFrequency = repaymentfrequency;
        this.mLoanPeriod = loanperiod;

        this.mIIWithdrawNow1Callback = iiWithdrawNow1Callback;

        mWithdrawNowAPI = new WithdrawNowAPI();

    }

    /**
     * Requires the calculator constructor. Shows loading, then sends the five stored terms, and
     * withdrawCalculationResultListener delivers the answer. Calling it again resends the same
     * terms, because nothing changes them after construction.
     */
    public void getWithdrawCalculationResult() {
        mIIWithdrawNow1Callback.onShowLoading();
        mWithdrawNowAPI.getWithdrawCalculatorResult(mProductId, mWithdrawalAmount, mRepaymentMethhod,
                mRepaymentFrequency, mLoanPeriod, withdrawCalculationResultListener);
    }

    /**
     * Field initializers run before any constructor body, so this listener exists on every
     * instance. It reports to mIIWithdrawNow1Callback, the calculator constructor's callback.
     */
    private OnWithdrawCalculationResultListener  withdrawCalculationResultListener = new OnWithdrawCalculationResultListener<WithdrawCalculationResult>() {

        @Override
        public void onWithdrawCalculationResultSuccess(WithdrawCalculationResult result) {
            // The result is delivered before loading is hidden, so the view handles the data while
            // the indicator is still shown.
            mIIWithdrawNow1Callback.onWithdrawNowGetResultSuccess(result);
            mIIWithdrawNow1Callback.onHideLoading();

        }

        @Override
        public void onWithdrawCalculationResultFailed(int code, String message) {
            mIIWithdrawNow1Callback.onWithdrawNowGetResultFailed(code, message);
            mIIWithdrawNow1Callback.onHideLoading();
        }
    };


    /**
     * Query Credit History
     */
    public WithdrawNowPersenter(ICreditHistoryCallback callback) {
        this.mICreditHistoryCallback = callback;
        mWithdrawNowAPI = new WithdrawNowAPI();
    }

    /**
     * Uses only the callback argument, so any instance can call it. Page number and size go
     * straight to the API, and loading is hidden before the list or the error is delivered.
     */
    public void getCreditHistoryList(int pagenum, int pagesize, final IHttpListCallback<CreditHistory> callback) {
        callback.onShowLoading();
        mWithdrawNowAPI.getCreditHistoryList(pagenum, pagesize, new OnHttpListListener<CreditHistory>() {
            @Override
            public void onSuccess(List<CreditHistory> list) {
                callback.onHideLoading();
                callback.onSuccess(list);
            }

            @Override
            public void onFailed(int code, String message) {
                callback.onHideLoading();
                callback.onFailed(code, message);
            }
        });
    }


    /**
     * Bare presenter for the methods that take their own callback, such as the loan, contract and
     * unbind calls.
     */
    public WithdrawNowPersenter() {
        mWithdrawNowAPI = new WithdrawNowAPI();
    }


    /**
     * Creates a loan from product, payment method, amount and term id and returns a
     * LoanContractDetail. The result or error is delivered first, then loading is hidden.
     */
    public void greatLoanCreateLoan(String productid, String paymentmethod, String loanamount, String termid, final IHttpBeanCallback<LoanContractDetail> callback) {
        callback.onShowLoading();
        mWithdrawNowAPI.greatLoanCreateLoan(productid, paymentmethod, loanamount, termid, new OnHttpBeanListener<LoanContractDetail>() {

            @Override
            public void onSuccess(LoanContractDetail result) {
                callback.onSuccess(result);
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
     * Takes a contract id, document reference and verification code. Loading is hidden before
     * success or failure is reported, the reverse of greatLoanCreateLoan.
     */
    public void greatLoanConfirmLoan(String contractId, String docRef, String verifyCode, final IHttpEmptyCallback callback) {
        callback.onShowLoading();
        mWithdrawNowAPI.greatLoanConfirmLoan(contractId, docRef, verifyCode, new OnHttpEmptyListener() {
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
     * Same pattern as greatLoanCreateLoan but goes through withdrawCreateContract and adds an
     * apply type and an integer withdrawal method id. The result is delivered before loading is
     * hidden.
     */
    public void createContract(String productId, String paymentMethod, String loanAmount, String termId, String applyType, int withdrwaalMethodId, final IHttpBeanCallback<LoanContractDetail> callback) {
        callback.onShowLoading();
        mWithdrawNowAPI.withdrawCreateContract(productId, paymentMethod, loanAmount, termId, applyType, withdrwaalMethodId, new OnHttpBeanListener<LoanContractDetail>() {
            @Override
            public void onSuccess(LoanContractDetail result) {
                callback.onSuccess(result);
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
     * Sends a contract id and verification code; loading is hidden before the outcome is
     * delivered.
     */
    public void contractConfirm(String contractId, String verifycode, final IHttpEmptyCallback callback) {
        callback.onShowLoading();
        mWithdrawNowAPI.contractConfirm(contractId, verifycode, new OnHttpEmptyListener() {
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
     * Cancels by document id; the outcome is delivered first, then loading is hidden.
     */
    public void contractCancel(String docId, final IHttpEmptyCallback callback) {
        callback.onShowLoading();
        mWithdrawNowAPI.contractCancel(docId, new OnHttpEmptyListener() {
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
     * Binds or updates the ACE account with the given holder details
     */

    public WithdrawNowPersenter(String accountName, String account, String countryCode, String phoneNumber, IBindACECallback callback) {
        this.mAccountName = accountName;
        this.mAccount = account;
        this. mCountryCode = countryCode;
        this.mPhoneNumber = phoneNumber;

        this.mIBindACECallback = callback;

        mWithdrawNowAPI = new WithdrawNowAPI();

    }

    /**
     * Requires the holder-details constructor. Password, bank id and OTP are passed per call, the
     * stored holder fields fill the rest, and bindACEListener reports the outcome.
     */
    public void bindACE(String password,
                        String bankId,
                        String otp) {
        mIBindACECallback.onShowLoading();
        mWithdrawNowAPI.bindACE(password, bankId, mAccountName, mAccount, mCountryCode, mPhoneNumber, otp, bindACEListener);
    }

    /**
     * Shared by bindACE and updateBindACE, so both report through onBindACESuccess or
     * onBindACEFailed and the callback cannot tell which request answered. Loading is hidden after
     * the outcome.
     */
    private OnBindACEListener bindACEListener = new OnBindACEListener() {
        @Override
        public void onSuccess() {
            mIBindACECallback.onBindACESuccess();
            mIBindACECallback.onHideLoading();
        }

        @Override
        public void onFailed(int code, String message) {
            mIBindACECallback.onBindACEFailed(code, message);
            mIBindACECallback.onHideLoading();
        }
    };

    /**
     * Like bindACE, but also sends accountY ahead of the stored holder fields and reuses
     * bindACEListener.
     */
    public void updateBindACE(String password,
                              String bankId,
                              String accountY,
                              String otp) {
        mIBindACECallback.onShowLoading();
        mWithdrawNowAPI.updateBindACE(password, bankId, accountY, mAccountName, mAccount, mCountryCode, mPhoneNumber, otp, bindACEListener);
    }

    /**
     * Presenter for the bind check only; isBindACE reports to this callback.
     */
    public WithdrawNowPersenter(IIsBindACECallback callback) {
        this.mIsBindACECallback = callback;
        mWithdrawNowAPI = new WithdrawNowAPI();

    }

    /**
     * Checks whether an ACE account is bound
     */
    public void isBindACE() {
        // Loading is hidden before the ACEAccount or the error reaches the callback, and failure
        // goes to the generic onFailed.
        mIsBindACECallback.onShowLoading();
        mWithdrawNowAPI.isBindACE(new OnIsBindACEListener() {
            @Override
            public void onSuccess(ACEAccount data) {
                mIsBindACECallback.onHideLoading();
                mIsBindACECallback.onIsBindACESuccess(data);
            }

            @Override
            public void onFailed(int code, String message) {
                mIsBindACECallback.onHideLoading();
                mIsBindACECallback.onFailed(code, message);
            }
        });
    }




    /**
     * Sends password and accountY and returns an UnbindAceBean; loading is hidden before the
     * outcome is delivered.
     */
    public void unBindACE(String password, String accountY, final IHttpBeanCallback<UnbindAceBean> callback) {
        callback.onShowLoading();
        mWithdrawNowAPI.unBindACE(password, accountY, new OnHttpBeanListener<UnbindAceBean>() {

            @Override
            public void onSuccess(UnbindAceBean result) {
                callback.onHideLoading();
                callback.onSuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onHideLoading();
                callback.onFailed(code, msg);
            }
        });
    }

    /**
     * Takes accountY, an apply id and an OTP; as in unBindACE, loading is hidden before the
     * outcome.
     */
    public void unBindACEFinish(String accountY,
                                String applyId,
                                String otp,
                                final IHttpEmptyCallback callback) {
        callback.onShowLoading();
        mWithdrawNowAPI.unBindACEFinish(accountY, applyId, otp, new OnHttpEmptyListener() {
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
}
