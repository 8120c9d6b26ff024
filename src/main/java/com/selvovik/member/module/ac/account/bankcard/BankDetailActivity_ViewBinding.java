/*
 * Connects BankDetailActivity's @BindView fields and its onClick method to the views of an
 * inflated layout. The constructor finds each view by id in source, casts it to the field's type
 * and writes it straight into the activity's package-private fields. The back and confirm buttons
 * also get click listeners that forward to target.onClick. unbind undoes this: it nulls every
 * field, detaches both listeners and drops the target, and it may run only once per constructed
 * binding.
 */
package com.selvovik.member.module.ac.account.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CircleImageView;
import com.selvovik.member.widget.SimpleButton;

/**
 * The type parameter lets the same binding serve a subclass of BankDetailActivity.
 */
public class BankDetailActivity_ViewBinding<T extends BankDetailActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept so unbind can remove their listeners without finding them
     * again.
     */
    private View btnTopbarLeftView;
    private View btnBankDetailConfirmView;

    @UiThread
    public BankDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception if the id is absent, and the description string
        // names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        btnTopbarLeftView = view;
        // The debouncing listener ignores a second click arriving in rapid succession, so a double
        // tap on confirm does not open the keypad twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The remaining views only need a typed field and no listener, so findRequiredViewAsType
        // does the lookup and cast in one step. Each of these ids must still exist in the layout,
        // or binding fails.
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_detail_bank_name, "field 'mTvBankName'", TextView.class);
        target.mTvBankCurrency = Utils.findRequiredViewAsType(source, R.id.tv_bank_detail_bank_currency, "field 'mTvBankCurrency'", TextView.class);
        target.mTvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_bank_detail_account_name, "field 'mTvAccountName'", TextView.class);
        target.mTvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_detail_account_no, "field 'mTvAccountNo'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_bank_detail_phone, "field 'mTvPhone'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_bank_detail_state, "field 'mTvState'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_bank_detail_head, "field 'mIvHead'", CircleImageView.class);
        target.llBackDetail = Utils.findRequiredViewAsType(source, R.id.ll_back_detail, "field 'llBackDetail'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_bank_detail_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_bank_detail_confirm, "field 'mBtnConfirm'", SimpleButton.class);
        btnBankDetailConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so a second unbind call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mTvTitle = null;
        target.mTvBankName = null;
        target.mTvBankCurrency = null;
        target.mTvAccountName = null;
        target.mTvAccountNo = null;
        target.mTvPhone = null;
        target.mTvState = null;
        target.mIvHead = null;
        target.llBackDetail = null;
        target.mBtnConfirm = null;

        // Removing the listeners stops the views from holding objects that point back at the
        // activity.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        btnBankDetailConfirmView.setOnClickListener(null);
        btnBankDetailConfirmView = null;

        // Clearing target last marks this binding as already unbound.
        this.target = null;
    }
}
