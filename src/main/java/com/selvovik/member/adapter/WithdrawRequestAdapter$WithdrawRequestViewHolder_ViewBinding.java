/*
 * Binds the five view fields of a WithdrawRequestViewHolder to views in its item layout by id, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor creates this binding.
 * The constructor looks up each id in source and casts the view to the field's type. unbind is
 * single-use: it nulls every field and drops the target, so a second call throws.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class WithdrawRequestAdapter$WithdrawRequestViewHolder_ViewBinding<T extends WithdrawRequestAdapter.WithdrawRequestViewHolder>
        implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails with an exception naming the field if the id is absent from
     * source or the view has another type.
     */
    @UiThread
    public WithdrawRequestAdapter$WithdrawRequestViewHolder_ViewBinding(T target,
                                                                        View source) {
        this.target = target;
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_request_item_icon,
                "field 'mIvIcon'", ImageView.class);
        target.mTvTradingType = Utils.findRequiredViewAsType(source,
                R.id.tv_withdraw_request_item_type, "field 'mTvTradingType'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_item_time,
                "field 'mTvTime'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_item_amount,
                "field 'mTvAmount'", TextView.class);
        target.mTvCurrency = Utils.findRequiredViewAsType(source,
                R.id.tv_withdraw_request_item_currency, "field 'mTvCurrency'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvIcon = null;
        target.mTvTradingType = null;
        target.mTvTime = null;
        target.mTvAmount = null;
        target.mTvCurrency = null;

        // Dropping the target is what makes a second unbind throw.
        this.target = null;
    }
}
