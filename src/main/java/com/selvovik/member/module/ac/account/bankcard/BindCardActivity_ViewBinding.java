/*
 * Connects BindCardActivity's @BindView fields and its onClick method to the views of an inflated
 * layout. The constructor looks up each view by id, casts it and assigns it to the activity's
 * fields. It attaches click listeners that forward to target.onClick for the back button, the
 * top-bar add button and the add-card button. unbind clears the fields and all three listeners and
 * then drops the target, so it works only once per binding.
 */
package com.selvovik.member.module.ac.account.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;

public class BindCardActivity_ViewBinding<T extends BindCardActivity> implements Unbinder {
    protected T target;

    private View btnTopbarLeftView;
    /**
     * These three views are held only so unbind can detach their listeners.
     */
    private View btnTopbarRightView;
    private View btnAddCardView;

    @UiThread
    public BindCardActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        btnTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The right top-bar button gets both a field and a listener, because the activity changes
        // its icon and also handles its clicks.
        view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
        target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        btnTopbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mTvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_no_date, "field 'mTvNoDate'", TextView.class);
        target.rvBindCard = Utils.findRequiredViewAsType(source, R.id.rv_bind_card_list, "field 'rvBindCard'", RecyclerView.class);
        target.llBindCard = Utils.findRequiredViewAsType(source, R.id.ll_bind_card, "field 'llBindCard'", LinearLayout.class);
        // btn_add_card has no field in the activity, only a click binding, so the view is kept
        // just here for unbind.
        view = Utils.findRequiredView(source, R.id.btn_add_card, "method 'onClick'");
        btnAddCardView = view;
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
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mTvTitle = null;
        target.mTvNoDate = null;
        target.rvBindCard = null;
        target.llBindCard = null;

        // Each stored clickable view loses its forwarding listener before the reference is
        // dropped.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        btnTopbarRightView.setOnClickListener(null);
        btnTopbarRightView = null;
        btnAddCardView.setOnClickListener(null);
        btnAddCardView = null;

        this.target = null;
    }
}
