/*
 * Forwards two kinds of calculator requests to CalculatorAPI and passes each outcome to a view
 * callback, wrapping the request in onShowLoading and onHideLoading. Each constructor stores the
 * request inputs and one callback. The six-argument form serves getCalculationResult and the
 * two-argument form serves getLimit. Calling a method on an instance built by the other
 * constructor leaves that method's callback field null.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.CalculationResult;
import com.selvovik.member.http.api.CalculatorAPI;
import com.selvovik.member.http.listener.OnCalculationListener;
import com.selvovik.member.http.listener.OnLimitCalculationListener;
import com.selvovik.member.presenter.imp.ILimitCalculationCallback;
import com.selvovik.member.presenter.imp.ILoanCalculationCallback;

import java.util.List;

public class CalculationPersenter {

    /**
     * Created in both constructors, so every instance has one whichever request it serves.
     */
    private CalculatorAPI mLoanCalculatorAPI;

    private ILoanCalculationCallback mCallback;

    /**
     * Loan inputs are kept as strings and passed to the API unchanged; nothing here parses or
     * checks them.
     */
    private String mLoanAmount;
    private String mRepaymentMethod;
    private String mRepaymentFrequency;
    private String mLoanPeriod;
    private String mLoanPeriodUnit;


    public CalculationPersenter(String loanAmount, String loanPeriod, String loanPeriodUnit, String repaymentMethod, String repaymentFrequency, ILoanCalculationCallback mCallback) {
        this.mLoanAmount = loanAmount;
        this.mRepaymentMethod = repaymentMethod;
        this.mRepaymentFrequency = repaymentFrequency;
        this.mLoanPeriod = loanPeriod;
        this.mLoanPeriodUnit = loanPeriodUnit;
        this.mCallback = mCallback;
        mLoanCalculatorAPI = new CalculatorAPI();
    }

    /**
     * Needs the six-argument constructor. The same stored inputs are sent on every call, so
     * repeated calls repeat the same request.
     */
    public void getCalculationResult() {
        mCallback.onShowLoading();
        mLoanCalculatorAPI.getCalculatorResult(mLoanAmount, mLoanPeriod, mLoanPeriodUnit, mRepaymentMethod, mRepaymentFrequency, new OnCalculationListener() {
            @Override
            public void onCalculationSuccess(List<CalculationResult> list) {
                // Loading is hidden before the list or error is handed over, on both the success
                // and the failure path.
                mCallback.onHideLoading();
                mCallback.onCalculationSuccess(list);
            }

            @Override
            public void onCalculationFailed(int code, String desc) {
                mCallback.onHideLoading();
                mCallback.onCalculationFailed(code, desc);
            }
        });
    }


    /**
     * 测算
     */
    private ILimitCalculationCallback mILimitCalculationCallback;
    private String value;

    /**
     * Sets only the limit fields; the loan inputs and mCallback stay null.
     */
    public CalculationPersenter(String value, ILimitCalculationCallback mCallback) {
        this.value = value;
        this.mILimitCalculationCallback = mCallback;
        mLoanCalculatorAPI = new CalculatorAPI();
    }

    public void getLimit() {
        mILimitCalculationCallback.onShowLoading();
        mLoanCalculatorAPI.limitCalculation(value, new OnLimitCalculationListener() {
            @Override
            public void onLimitCalculationSuccess(String limit) {
                // Here the result is delivered first and loading hidden afterwards, the reverse
                // order of getCalculationResult.
                mILimitCalculationCallback.onChangeLoginPasswordSuccess(limit);
                mILimitCalculationCallback.onHideLoading();
            }

            @Override
            public void onLimitCalculationFailed(int code, String desc) {
                mILimitCalculationCallback.onChangeLoginPasswordFailed(code, desc);
                mILimitCalculationCallback.onHideLoading();
            }
        });
    }
}
