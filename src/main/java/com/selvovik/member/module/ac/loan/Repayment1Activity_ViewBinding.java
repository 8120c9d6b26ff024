/*
 * Connects Repayment1Activity's bound fields and its click handler to the views of a given layout
 * root, and undoes that in unbind. The constructor looks up each required view by id and casts it,
 * failing with the field name in the message if a view is absent or of the wrong type. It installs
 * debouncing click listeners on the confirm and back buttons that forward to target.onClick.
 * unbind must be called once after the constructor: it nulls every field and clears both
 * listeners.
 */
package com.selvovik.member.module.ac.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.FooterGridView;
import com.selvovik.member.widget.SimpleButton;

public class Repayment1Activity_ViewBinding<T extends Repayment1Activity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener it set; the back button has no field
     * on the target, so this reference is its only handle.
     */
    private View viewBtnConfirmRepayment;

    private View viewBtnTopbarLeft;

    @UiThread
    public Repayment1Activity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rlRepaymentLayout = Utils.findRequiredViewAsType(source, R.id.rl_repayment_layout, "field 'rlRepaymentLayout'", RelativeLayout.class);
        target.pbMainLoad = Utils.findRequiredViewAsType(source, R.id.pb_main_load, "field 'pbMainLoad'", ProgressBar.class);
        target.tvMainLoad = Utils.findRequiredViewAsType(source, R.id.tv_main_load, "field 'tvMainLoad'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mSvContent = Utils.findRequiredViewAsType(source, R.id.scrollview_info, "field 'mSvContent'", ScrollView.class);
        target.mRcvCurrency = Utils.findRequiredViewAsType(source, R.id.rv_repayment_currency, "field 'mRcvCurrency'", CustomRecyclerView.class);
        target.mTvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_repayment_contract_no_date, "field 'mTvNoDate'", TextView.class);
        target.mRvNextContract = Utils.findRequiredViewAsType(source, R.id.rv_repayment_contract, "field 'mRvNextContract'", CustomRecyclerView.class);
        target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.ll_repayment_photo, "field 'mLlPhoto'", LinearLayout.class);
        target.mTvSelectView = Utils.findRequiredViewAsType(source, R.id.tv_repayment_select, "field 'mTvSelectView'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_repayment_receipt, "field 'mGridView'", FooterGridView.class);
        // The confirm button is fetched once and used both as the mBtnConfirmRepayment field and
        // as a click source; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.btn_confirm_repayment, "field 'mBtnConfirmRepayment' and method 'onClick'");
        target.mBtnConfirmRepayment = Utils.castView(view, R.id.btn_confirm_repayment, "field 'mBtnConfirmRepayment'", SimpleButton.class);
        viewBtnConfirmRepayment = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap reaches onClick once and does not send the repayment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        viewBtnTopbarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A second call finds target already null and throws IllegalStateException. Fields are nulled
     * and listeners detached so that neither holds the activity or its views after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rlRepaymentLayout = null;
        target.pbMainLoad = null;
        target.tvMainLoad = null;
        target.mTvTitle = null;
        target.mSvContent = null;
        target.mRcvCurrency = null;
        target.mTvNoDate = null;
        target.mRvNextContract = null;
        target.mLlPhoto = null;
        target.mTvSelectView = null;
        target.mGridView = null;
        target.mBtnConfirmRepayment = null;

        viewBtnConfirmRepayment.setOnClickListener(null);
        viewBtnConfirmRepayment = null;
        viewBtnTopbarLeft.setOnClickListener(null);
        viewBtnTopbarLeft = null;

        this.target = null;
    }
}
