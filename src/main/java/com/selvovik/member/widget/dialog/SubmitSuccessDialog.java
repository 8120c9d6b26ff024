/*
 * Centered dialog that confirms a completed submission. It shows a hint text and the amount
 * formatted by FormatUtil with the currency string in front. Tapping the complete view calls
 * OnTransferComplete. The dialog does not dismiss itself, so the listener has to close it, and
 * with no listener the tap has no effect.
 */
package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.utils.FormatUtil;

public class SubmitSuccessDialog extends Dialog implements View.OnClickListener {

    private String mAmount, successHint, mCurrency;
    private OnTransferComplete onTransferComplete;

    public void setOnTransferComplete(OnTransferComplete onTransferComplete) {
        this.onTransferComplete = onTransferComplete;
    }

    public SubmitSuccessDialog(@NonNull Context context, String successHint, String amount, String currency) {
        super(context, R.style.style_parent_dialog);
        // Only changes the window, so running it before the fields are assigned is harmless; the
        // strings are read later in onCreate.
        setWindowAttributes();
        mAmount = amount;
        this.successHint = successHint;
        mCurrency = currency;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_submit_success);
        TextView tvTransferComplete = (TextView) findViewById(R.id.tv_transfer_complete);
        TextView tvTransferSuccess = (TextView) findViewById(R.id.tv_transfer_success);
        TextView tvTransferSuccessAmount = (TextView) findViewById(R.id.tv_transfer_success_amount);

        // The currency is joined directly to the formatted amount with no separator, so the
        // currency string must carry any spacing it needs.
        tvTransferSuccessAmount.setText(mCurrency + FormatUtil.formatAmountString(mAmount));
        tvTransferSuccess.setText(successHint);
        tvTransferComplete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (onTransferComplete != null) {
            onTransferComplete.onTransferComplete();
        }
    }

    /**
     * 弹出框居中显示
     */
    private void setWindowAttributes() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // WRAP_CONTENT width and height keep the dialog sized to its layout, and the centered
        // gravity puts it mid-screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public interface OnTransferComplete{
        void onTransferComplete();
    }
}
