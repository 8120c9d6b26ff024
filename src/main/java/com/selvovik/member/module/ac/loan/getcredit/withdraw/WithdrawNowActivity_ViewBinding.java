/*
 * Connects the views of a WithdrawNowActivity layout to that activity's fields, and sends clicks
 * and withdrawal-amount edits back to it. The constructor looks up each view by id in the source
 * view, casts it to the field's type and stores it on the target. For interactive views it also
 * keeps a private reference and installs a listener that forwards to target.onClick or
 * target.onTextChanged. unbind undoes all of this: it clears every target field, detaches each
 * stored listener and drops the target, so it can succeed only once per binding. The constructor
 * must finish before the activity reads any bound field.
 */
package com.selvovik.member.module.ac.loan.getcredit.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.SimpleButton;

public class WithdrawNowActivity_ViewBinding<T extends WithdrawNowActivity> implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    protected T target;

    /**
     * Views that received listeners are kept here privately, so unbind can still detach them after
     * the matching target fields have been nulled.
     */
    private View viewBtnRight;

    private View viewTvSelectCurrency;

    private View viewLlTotalRepay;

    private View viewEditWithdrawalAmount;

    /**
     * The same watcher instance is kept because removeTextChangedListener in unbind matches by
     * reference; passing a new watcher would leave this one attached.
     */
    private TextWatcher viewEditWithdrawalAmountTextWatcher;

    private View viewTvMonth;

    private View viewBtnNext;

    private View viewBtnSubmit;

    private View viewLlInstallmentScheme;

    private View viewLlProductLoanRange;

    private View viewBtnCancel;

    /**
     * Runs the lookups in a fixed order. A required id that is absent from source, or a view of
     * the wrong class, makes the Utils call throw, so a layout change can fail here instead of
     * leaving a field null.
     */
    @UiThread
    public WithdrawNowActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one call; the quoted description
        // only names the field in the error message.
        target.rlWithdrawNowLayout = Utils.findRequiredViewAsType(source, R.id.rl_withdraw_now_layout, "field 'rlWithdrawNowLayout'", RelativeLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_linearLayout, "field 'mScrollView'", LinearLayout.class);
        target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        // For views that have a handler, the lookup and the cast are split so the raw view can be
        // stored in a private field and given a listener; the description names both the field and
        // the method for error messages.
        view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
        target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        viewBtnRight = view;
        // Every clickable view forwards to the same target.onClick, so the activity must tell them
        // apart by v.getId(). The debouncing listener from the library drops a click that arrives
        // while another debounced click is still pending in the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mTvAmountUsd = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_now_amount_usd, "field 'mTvAmountUsd'", TextView.class);
        target.mTvAmountKhr = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_now_amount_khr, "field 'mTvAmountKhr'", TextView.class);
        target.mTvAmountKhrUnit = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_now_amount_khr_unit, "field 'mTvAmountKhrUnit'", TextView.class);
        target.mTvFirstRepay = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_calculate_first_repay, "field 'mTvFirstRepay'", TextView.class);
        target.mTvRepayDayTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_calculate_repay_day_title, "field 'mTvRepayDayTitle'", TextView.class);
        target.mTvRepayDay = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_calculate_repay_day, "field 'mTvRepayDay'", TextView.class);
        target.mTvTotalRepay = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_calculate_total_repay, "field 'mTvTotalRepay'", TextView.class);
        target.mTvInstallmentScheme = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_calculate_installment_scheme, "field 'mTvInstallmentScheme'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_withdraw_now1_select_currency, "field 'mTvSelectCurrency' and method 'onClick'");
        target.mTvSelectCurrency = Utils.castView(view, R.id.tv_withdraw_now1_select_currency, "field 'mTvSelectCurrency'", TextView.class);
        viewTvSelectCurrency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvCurrencyDown = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_now1_select_currency_down, "field 'mIvCurrencyDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.edit_withdraw_now1_withdrawal_amount, "field 'mEditWithdrawalAmount' and method 'onTextChanged'");
        target.mEditWithdrawalAmount = Utils.castView(view, R.id.edit_withdraw_now1_withdrawal_amount, "field 'mEditWithdrawalAmount'", EditText.class);
        viewEditWithdrawalAmount = view;
        // Only onTextChanged is forwarded, with its arguments unchanged; beforeTextChanged and
        // afterTextChanged do nothing. The watcher is attached through
        // TextView.addTextChangedListener right after this block.
        viewEditWithdrawalAmountTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(viewEditWithdrawalAmountTextWatcher);
        // The month selector, next, submit and cancel controls all follow the same pattern: look
        // up, cast, store privately, then forward clicks to onClick.
        view = Utils.findRequiredView(source, R.id.tv_withdraw_now1_seleter_month, "field 'mTvMonth' and method 'onClick'");
        target.mTvMonth = Utils.castView(view, R.id.tv_withdraw_now1_seleter_month, "field 'mTvMonth'", TextView.class);
        viewTvMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw_now1_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = Utils.castView(view, R.id.btn_withdraw_now1_next, "field 'mBtnNext'", SimpleButton.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw_now1_submit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_withdraw_now1_submit, "field 'mBtnSubmit'", SimpleButton.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdraw_now1_cancel, "field 'mBtnCancel' and method 'onClick'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_withdraw_now1_cancel, "field 'mBtnCancel'", SimpleButton.class);
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvPageTip = Utils.findRequiredViewAsType(source, R.id.product_page_tip, "field 'mTvPageTip'", TextView.class);
        target.mRvAmountRange = Utils.findRequiredViewAsType(source, R.id.rv_amount_range, "field 'mRvAmountRange'", CustomRecyclerView.class);
        target.mIvRangeOpenOrClose = Utils.findRequiredViewAsType(source, R.id.iv_range_open_or_close, "field 'mIvRangeOpenOrClose'", ImageView.class);
        // Bound as a plain View with no cast, so the target field must be typed View or a
        // supertype of whatever the layout holds.
        target.mViewRepayCalculate = Utils.findRequiredView(source, R.id.view_repay_calculate, "field 'mViewRepayCalculate'");
        target.mIvRepayCalculate = Utils.findRequiredViewAsType(source, R.id.iv_repay_calculate, "field 'mIvRepayCalculate'", ImageView.class);
        target.mLlWithdrawCalculateContent = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_calculate_content, "field 'mLlWithdrawCalculateContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_withdraw_calculate_total_repay, "field 'mLlTotalRepay' and method 'onClick'");
        target.mLlTotalRepay = Utils.castView(view, R.id.ll_withdraw_calculate_total_repay, "field 'mLlTotalRepay'", LinearLayout.class);
        viewLlTotalRepay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mViewLine = Utils.findRequiredView(source, R.id.view_withdraw_calculate_line, "field 'mViewLine'");
        target.mLlFirstRepay = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_calculate_first_repay, "field 'mLlFirstRepay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_withdraw_calculate_installment_scheme, "field 'mLlInstallmentScheme' and method 'onClick'");
        target.mLlInstallmentScheme = Utils.castView(view, R.id.ll_withdraw_calculate_installment_scheme, "field 'mLlInstallmentScheme'", LinearLayout.class);
        viewLlInstallmentScheme = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view has a click handler but no field on the target, so the private reference is
        // the only place it is kept; unbind detaches its listener even though no target field is
        // cleared for it.
        view = Utils.findRequiredView(source, R.id.ll_product_loan_range, "method 'onClick'");
        viewLlProductLoanRange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of touching views that have
        // been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the activity stop holding the view hierarchy; any read of these
        // fields after unbind yields null.
        target.rlWithdrawNowLayout = null;
        target.mScrollView = null;
        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mTvTitle = null;
        target.mTvAmountUsd = null;
        target.mTvAmountKhr = null;
        target.mTvAmountKhrUnit = null;
        target.mTvFirstRepay = null;
        target.mTvRepayDayTitle = null;
        target.mTvRepayDay = null;
        target.mTvTotalRepay = null;
        target.mTvInstallmentScheme = null;
        target.mTvSelectCurrency = null;
        target.mIvCurrencyDown = null;
        target.mEditWithdrawalAmount = null;
        target.mTvMonth = null;
        target.mBtnNext = null;
        target.mBtnSubmit = null;
        target.mBtnCancel = null;
        target.mTvPageTip = null;
        target.mRvAmountRange = null;
        target.mIvRangeOpenOrClose = null;
        target.mViewRepayCalculate = null;
        target.mIvRepayCalculate = null;
        target.mLlWithdrawCalculateContent = null;
        target.mLlTotalRepay = null;
        target.mViewLine = null;
        target.mLlFirstRepay = null;
        target.mLlInstallmentScheme = null;

        // Clearing each listener matters because the anonymous listeners capture target, so a view
        // that outlives the binding would otherwise keep the activity reachable.
        viewBtnRight.setOnClickListener(null);
        viewBtnRight = null;
        viewTvSelectCurrency.setOnClickListener(null);
        viewTvSelectCurrency = null;
        ((TextView) viewEditWithdrawalAmount).removeTextChangedListener(viewEditWithdrawalAmountTextWatcher);
        // The watcher reference is cleared only after it has been removed from the EditText just
        // above, because that removal needs the stored instance.
        viewEditWithdrawalAmountTextWatcher = null;
        viewEditWithdrawalAmount = null;
        viewTvMonth.setOnClickListener(null);
        viewTvMonth = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewLlTotalRepay.setOnClickListener(null);
        viewLlTotalRepay = null;
        viewLlInstallmentScheme.setOnClickListener(null);
        viewLlInstallmentScheme = null;
        viewLlProductLoanRange.setOnClickListener(null);
        viewLlProductLoanRange = null;

        // Cleared last, so an exception thrown earlier in unbind leaves target set and the
        // bindings marked as not yet cleared.
        this.target = null;
    }
}
