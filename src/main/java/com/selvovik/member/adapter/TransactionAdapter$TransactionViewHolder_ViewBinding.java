/*
 * Fills the icon, type, time and amount fields of a transaction row holder from a row view, and
 * nulls them on unbind. A missing or wrongly typed view fails the constructor, and a second unbind
 * throws because the target is already cleared.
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

public class TransactionAdapter$TransactionViewHolder_ViewBinding<T extends TransactionAdapter.TransactionViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public TransactionAdapter$TransactionViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is used in the error message if this lookup fails.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_transaction_item_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvTradingType = Utils.findRequiredViewAsType(source, R.id.tv_transaction_item_type, "field 'mTvTradingType'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_item_time, "field 'mTvTime'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_item_amount, "field 'mTvAmount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvIcon = null;
        target.mTvTradingType = null;
        target.mTvTime = null;
        target.mTvAmount = null;

        // Clearing the target is what makes a repeated unbind fail the check above.
        this.target = null;
    }
}
