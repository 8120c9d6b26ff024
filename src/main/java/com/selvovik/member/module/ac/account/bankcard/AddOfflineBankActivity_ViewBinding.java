/*
 * Connects AddOfflineBankActivity's annotated fields and click handler to its inflated layout. The
 * constructor looks up each required view in source and casts it into the matching target field.
 * For the four clickable ids it installs a debouncing listener that forwards to target.onClick,
 * and it keeps those views so unbind can detach them. unbind clears the target's fields, removes
 * the listeners and drops the target, so a second call throws.
 */
package com.selvovik.member.module.ac.account.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.member.R;
import com.selvovik.member.widget.ProgressImageView;
import com.selvovik.member.widget.editor.DownSelectEditor;

/**
 * The type parameter lets a subclass of the activity be bound by the same code.
 */
public class AddOfflineBankActivity_ViewBinding<T extends AddOfflineBankActivity> implements Unbinder {
    protected T target;

    /**
     * These four references exist only so unbind can remove their click listeners.
     */
    private View viewBtnTopbarLeft;
    private View viewIvAddOfflineBankImage;
    private View viewIvAddOfflineBankShowPicture;
    private View viewBtnAddOfflineBankSubmit;

    @UiThread
    public AddOfflineBankActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, naming the field and method in its error.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        // castView checks the view's type, naming the field if it does not match.
        target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        viewBtnTopbarLeft = view;
        // The debouncing listener filters rapid repeat clicks before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mDownSelectCurrency = Utils.findRequiredViewAsType(source, R.id.tv_add_offline_currency, "field 'mDownSelectCurrency'", DownSelectEditor.class);
        target.mDownSelectBank = Utils.findRequiredViewAsType(source, R.id.tv_add_offline_bank_bank_name, "field 'mDownSelectBank'", DownSelectEditor.class);
        target.mEditAccountName = Utils.findRequiredViewAsType(source, R.id.et_add_offline_bank_account_name, "field 'mEditAccountName'", EditText.class);
        target.mEditBankNumber = Utils.findRequiredViewAsType(source, R.id.et_add_offline_bank_account_number, "field 'mEditBankNumber'", EditText.class);
        target.mTvBankNumberTips = Utils.findRequiredViewAsType(source, R.id.tv_add_offline_bank_account_number_tips, "field 'mTvBankNumberTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_offline_bank_image, "field 'mIvPicture' and method 'onClick'");
        target.mIvPicture = Utils.castView(view, R.id.iv_add_offline_bank_image, "field 'mIvPicture'", ProgressImageView.class);
        viewIvAddOfflineBankImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAddOfflineBank = Utils.findRequiredViewAsType(source, R.id.ll_add_offline_bank, "field 'llAddOfflineBank'", LinearLayout.class);
        // This view has no field; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_add_offline_bank_show_picture, "method 'onClick'");
        viewIvAddOfflineBankShowPicture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_offline_bank_submit, "method 'onClick'");
        viewBtnAddOfflineBankSubmit = view;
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
        // target is null only after an earlier unbind, so a repeated call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears the target's view references so it no longer holds the views.
        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mTvTitle = null;
        target.mDownSelectCurrency = null;
        target.mDownSelectBank = null;
        target.mEditAccountName = null;
        target.mEditBankNumber = null;
        target.mTvBankNumberTips = null;
        target.mIvPicture = null;
        target.llAddOfflineBank = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the target.
        viewBtnTopbarLeft.setOnClickListener(null);
        viewBtnTopbarLeft = null;
        viewIvAddOfflineBankImage.setOnClickListener(null);
        viewIvAddOfflineBankImage = null;
        viewIvAddOfflineBankShowPicture.setOnClickListener(null);
        viewIvAddOfflineBankShowPicture = null;
        viewBtnAddOfflineBankSubmit.setOnClickListener(null);
        viewBtnAddOfflineBankSubmit = null;

        // Marks the binding as cleared for the check at the top.
        this.target = null;
    }
}
