/*
 * Connects a FlowActivity to its layout. The constructor finds each view by id inside source and
 * stores it on target, and it gives the back button and the tips text debounced click listeners
 * that both call target.onClick, which tells them apart by id. unbind nulls the fields, removes
 * both listeners and clears target, so a second call throws IllegalStateException.
 */
package com.selvovik.member.module.ac.account.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class FlowActivity_ViewBinding<T extends FlowActivity> implements Unbinder {
    protected T target;

    /**
     * The two click sources are kept so unbind can detach their listeners after the target fields
     * are nulled.
     */
    private View view2131296458;
    private View view2131297881;

    @UiThread
    public FlowActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.llFlowLayout = Utils.findRequiredViewAsType(source, R.id.ll_flow_layout, "field 'llFlowLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        view2131296458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mRvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'mRvFlow'", RecyclerView.class);
        // The tips text is both a field and a click source, so it is fetched as a View, cast for
        // the field and kept for the listener. Required lookups throw if the id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.tv_flow_tips, "field 'mTvTips' and method 'onClick'");
        target.mTvTips = Utils.castView(view, R.id.tv_flow_tips, "field 'mTvTips'", TextView.class);
        view2131297881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.flow_swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llFlowLayout = null;
        target.mBtnLeft = null;
        target.mTvTitle = null;
        target.mRvFlow = null;
        target.mTvTips = null;
        target.swipeRefresh = null;

        view2131296458.setOnClickListener(null);
        view2131296458 = null;
        view2131297881.setOnClickListener(null);
        view2131297881 = null;

        this.target = null;
    }
}
