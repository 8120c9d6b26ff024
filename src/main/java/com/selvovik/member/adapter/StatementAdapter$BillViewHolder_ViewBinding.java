/*
 * Fills the view fields of a statement row holder from a row view, and clears them again on
 * unbind. The constructor looks up each field by resource id and fails if a view is missing or has
 * the wrong type. unbind nulls the same fields and the held target, so it may run only once per
 * binding.
 */
package com.selvovik.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class StatementAdapter$BillViewHolder_ViewBinding<T extends StatementAdapter.BillViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public StatementAdapter$BillViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is used in the error message if this lookup fails.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_statement_item_time, "field 'mTvTime'", TextView.class);
        target.llStatementTime = Utils.findRequiredViewAsType(source, R.id.ll_statement_item_time, "field 'llStatementTime'", LinearLayout.class);
        target.mIvStatementIcon = Utils.findRequiredViewAsType(source, R.id.iv_statement_item_icon, "field 'mIvStatementIcon'", ImageView.class);
        target.mTvStatementType = Utils.findRequiredViewAsType(source, R.id.tv_statement_item_type, "field 'mTvStatementType'", TextView.class);
        target.mTvStatementAmount = Utils.findRequiredViewAsType(source, R.id.tv_statement_item_amount, "field 'mTvStatementAmount'", TextView.class);
        target.tvStatementAmountCurrency = Utils.findRequiredViewAsType(source, R.id.tv_statement_item_amount_currency, "field 'tvStatementAmountCurrency'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so unbinding twice is treated as
        // an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTime = null;
        target.llStatementTime = null;
        target.mIvStatementIcon = null;
        target.mTvStatementType = null;
        target.mTvStatementAmount = null;
        target.tvStatementAmountCurrency = null;

        // Dropping the reference releases the holder and arms the null check above.
        this.target = null;
    }
}
