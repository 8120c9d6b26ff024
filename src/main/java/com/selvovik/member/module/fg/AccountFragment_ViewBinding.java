/*
 * Connects AccountFragment's view fields and its click handler to the layout. The constructor
 * finds each view by id in source, assigns the typed fields on target, and gives ten ids a click
 * listener that forwards to target.onClick. The clickable views are kept in their own fields so
 * that unbind can remove their listeners, null every bound field on target, and drop target. A
 * second unbind throws.
 */
package com.selvovik.member.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.RoundImageView;

public class AccountFragment_ViewBinding<T extends AccountFragment> implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * These ten fields each hold one clickable view so that unbind can remove its listener later.
     */
    private View view2131297860;
    private View view2131297855;
    private View view2131297862;
    private View view2131297861;
    private View view2131297378;
    private View view2131297858;
    private View view2131297857;
    private View view2131297854;
    private View view2131297853;
    private View view2131297859;

    @UiThread
    public AccountFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.llMainAccountFg = Utils.findRequiredViewAsType(source, R.id.ll_main_account_fg, "field 'llMainAccountFg'", LinearLayout.class);
        target.mIvTitlePhoto = Utils.findRequiredViewAsType(source, R.id.iv_fg_account_title_photo, "field 'mIvTitlePhoto'", RoundImageView.class);
        // This view is both a bound field and a click source, so it is found once and then cast to
        // TextView.
        View view = Utils.findRequiredView(source, R.id.tv_fg_account_title_name, "field 'mTvTitleName' and method 'onClick'");
        target.mTvTitleName = Utils.castView(view, R.id.tv_fg_account_title_name, "field 'mTvTitleName'", TextView.class);
        view2131297860 = view;
        // The debouncing listener ignores further taps until the current one has been handled, so
        // a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_fg_account_id, "field 'mTvId'", TextView.class);
        target.rvAccountAmount = Utils.findRequiredViewAsType(source, R.id.rv_account_amount, "field 'rvAccountAmount'", RecyclerView.class);
        target.mIvIsPhoneVerify = Utils.findRequiredViewAsType(source, R.id.iv_is_phone_verify, "field 'mIvIsPhoneVerify'", ImageView.class);
        target.mIvvIsIdCardVerify = Utils.findRequiredViewAsType(source, R.id.iv_is_id_card_verify, "field 'mIvvIsIdCardVerify'", ImageView.class);
        target.mIvvIsFingerprintVerify = Utils.findRequiredViewAsType(source, R.id.iv_is_fingerprint_verify, "field 'mIvvIsFingerprintVerify'", ImageView.class);

        // The local variable view is reused for each remaining click id, and each view is also
        // kept in its own field.
        view = Utils.findRequiredView(source, R.id.tv_fg_account_bill, "method 'onClick'");
        view2131297855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_fg_account_transaction, "method 'onClick'");
        view2131297862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_fg_account_total_assets, "method 'onClick'");
        view2131297861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_person_information, "method 'onClick'");
        view2131297378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fg_account_security, "method 'onClick'");
        view2131297858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fg_account_insurance_contracts, "method 'onClick'");
        view2131297857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fg_account_bank_account, "method 'onClick'");
        view2131297854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fg_account_about_us, "method 'onClick'");
        view2131297853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fg_account_setting, "method 'onClick'");
        view2131297859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws instead of touching views that are already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields leaves the fragment holding no views after its view is destroyed.
        target.llMainAccountFg = null;
        target.mIvTitlePhoto = null;
        target.mTvTitleName = null;
        target.mTvId = null;
        target.rvAccountAmount = null;
        target.mIvIsPhoneVerify = null;
        target.mIvvIsIdCardVerify = null;
        target.mIvvIsFingerprintVerify = null;
        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the fragment.
        view2131297860.setOnClickListener(null);
        view2131297860 = null;
        view2131297855.setOnClickListener(null);
        view2131297855 = null;
        view2131297862.setOnClickListener(null);
        view2131297862 = null;
        view2131297861.setOnClickListener(null);
        view2131297861 = null;
        view2131297378.setOnClickListener(null);
        view2131297378 = null;
        view2131297858.setOnClickListener(null);
        view2131297858 = null;
        view2131297857.setOnClickListener(null);
        view2131297857 = null;
        view2131297854.setOnClickListener(null);
        view2131297854 = null;
        view2131297853.setOnClickListener(null);
        view2131297853 = null;
        view2131297859.setOnClickListener(null);
        view2131297859 = null;

        this.target = null;
    }
}
