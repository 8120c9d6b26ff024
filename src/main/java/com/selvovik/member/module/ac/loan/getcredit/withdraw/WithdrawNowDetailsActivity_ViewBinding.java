/*
 * Connects the ten TextViews of WithdrawNowDetailsActivity to its fields and sends back-icon
 * clicks to its onClick. The constructor looks up each view by id in the source view, and a
 * missing id or the wrong view class makes the lookup throw. unbind nulls those fields, detaches
 * the click listener and clears the target, so a second call throws.
 */
package com.selvovik.member.module.ac.loan.getcredit.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class WithdrawNowDetailsActivity_ViewBinding<T extends WithdrawNowDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * The back icon has no field on the activity, so this reference is the only handle unbind has
     * for removing its listener.
     */
    private View viewIvBack;

    @UiThread
    public WithdrawNowDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup also casts to TextView; the quoted description names the field in the
        // exception if the id is absent or the view is not a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_receivable_principal, "field 'mTvPrincipal'", TextView.class);
        target.mTvInterest = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_receivable_interest, "field 'mTvInterest'", TextView.class);
        target.mTvAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_receivable_admin_fee, "field 'mTvAdminFee'", TextView.class);
        target.mTvOperationFee = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_receivable_operation_fee, "field 'mTvOperationFee'", TextView.class);
        target.mTvLoanFee = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_loan_fee, "field 'mTvLoanFee'", TextView.class);
        target.mTvInsuranceFee = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_insurance_fee, "field 'mTvInsuranceFee'", TextView.class);
        target.mTvActualReceiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_actual_receive_amount, "field 'mTvActualReceiveAmount'", TextView.class);
        target.mTvTotalRepayment = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_total_repayment, "field 'mTvTotalRepayment'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_details_hint, "field 'mTvHint'", TextView.class);
        // The description mentions only the method because no field receives this view. Clicks go
        // through a debouncing listener to target.onClick, which checks the id.
        view = Utils.findRequiredView(source, R.id.iv_withdraw_details_back, "method 'onClick'");
        viewIvBack = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.mTvPrincipal = null;
        target.mTvInterest = null;
        target.mTvAdminFee = null;
        target.mTvOperationFee = null;
        target.mTvLoanFee = null;
        target.mTvInsuranceFee = null;
        target.mTvActualReceiveAmount = null;
        target.mTvTotalRepayment = null;
        target.mTvHint = null;

        // Removing the listener drops the anonymous class that captures target, so the icon no
        // longer keeps the activity reachable.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

        // Cleared last; a null target is what makes a later unbind call throw "Bindings already
        // cleared."
        this.target = null;
    }
}
