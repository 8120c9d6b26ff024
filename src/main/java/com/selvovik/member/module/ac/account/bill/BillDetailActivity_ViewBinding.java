/*
 * Connects a BillDetailActivity to its layout. The constructor looks up each view by id inside
 * source and stores it in the matching field of target, and it gives the back button a debounced
 * click listener that calls target.onClick. unbind reverses this by nulling those fields,
 * detaching the listener and dropping target, so it must follow the constructor and can succeed
 * only once.
 */
package com.selvovik.member.module.ac.account.bill;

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

public class BillDetailActivity_ViewBinding<T extends BillDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back button so unbind can still remove its click listener after the target field
     * has been nulled.
     */
    private View view2131296458;

    @UiThread
    public BillDetailActivity_ViewBinding(final T target, View source) {
        // target is held until unbind, which uses it both to clear the fields and, once null, as
        // the marker that bindings are gone.
        this.target = target;

        View view;
        // The back button is both a field and a click source, so it is fetched as a plain View
        // first, then cast for the field and kept for the listener. Required lookups throw if the
        // id is absent from source.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        view2131296458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mBtnRight is only bound; no listener is attached to it.
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mTvBillDetailTradingMoney = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_trading_money, "field 'mTvBillDetailTradingMoney'", TextView.class);
        target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_trading_currency, "field 'mTvCurrency'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_trading_state, "field 'mTvState'", TextView.class);
        target.mTvBillDetailInstructions = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_instructions, "field 'mTvBillDetailInstructions'", TextView.class);
        target.mTvBillDetailTradingType = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_trading_type, "field 'mTvBillDetailTradingType'", TextView.class);
        target.mTvBillDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_time, "field 'mTvBillDetailTime'", TextView.class);
        target.mTvBillDetailTradeId = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_trade_id, "field 'mTvBillDetailTradeId'", TextView.class);
        target.mTvBillDetailEndBalance = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_end_balance, "field 'mTvBillDetailEndBalance'", TextView.class);
        target.mTvBillDetailUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_update_time, "field 'mTvBillDetailUpdateTime'", TextView.class);
        target.mTvBillDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_remark, "field 'mTvBillDetailRemark'", TextView.class);
        target.llFlowDetail = Utils.findRequiredViewAsType(source, R.id.ll_flow_detail, "field 'llFlowDetail'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mTvTitle = null;
        target.mTvBillDetailTradingMoney = null;
        target.mTvCurrency = null;
        target.mTvState = null;
        target.mTvBillDetailInstructions = null;
        target.mTvBillDetailTradingType = null;
        target.mTvBillDetailTime = null;
        target.mTvBillDetailTradeId = null;
        target.mTvBillDetailEndBalance = null;
        target.mTvBillDetailUpdateTime = null;
        target.mTvBillDetailRemark = null;
        target.llFlowDetail = null;

        view2131296458.setOnClickListener(null);
        view2131296458 = null;

        this.target = null;
    }
}
