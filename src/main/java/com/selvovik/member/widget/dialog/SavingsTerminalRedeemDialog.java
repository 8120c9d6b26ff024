/*
 * A confirmation dialog that shows a currency, an amount and a service fee exactly as given, with
 * a cancel icon and a redeem button. The three strings are written into their views once, in
 * onCreate. The cancel icon closes the dialog. The redeem button only notifies
 * OnTerminalRedeemListener and leaves the dialog open.
 */
package com.selvovik.member.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class SavingsTerminalRedeemDialog extends DialogParent implements View.OnClickListener {
    private OnTerminalRedeemListener onRedeemListener;
    /**
     * These values are displayed without formatting and are read only once, in onCreate.
     */
    private String mCurrentCurrency, mAmount, serviceFee;

    public SavingsTerminalRedeemDialog(@NonNull Context context, String mCurrentCurrency, String mAmount, String serviceFee) {
        super(context);
        this.mCurrentCurrency = mCurrentCurrency;
        this.mAmount = mAmount;
        this.serviceFee = serviceFee;
    }

    public interface OnTerminalRedeemListener{
        void onTerminalRedeemListener();
    }

    public void setOnTerminalRedeemListener(OnTerminalRedeemListener onRedeemListener) {
        this.onRedeemListener = onRedeemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_savings_terminal_redeem_layout);
        ImageView ivCancel = findViewById(R.id.iv_savings_terminal_redeem_cancel);
        TextView tvCurrency = findViewById(R.id.tv_savings_terminal_redeem_currency);
        TextView tvAmount = findViewById(R.id.tv_savings_terminal_redeem_amount);
        TextView tvFee = findViewById(R.id.tv_savings_terminal_redeem_fee);
        SimpleButton btnRedeem = findViewById(R.id.btn_savings_terminal_redeem);

        ivCancel.setOnClickListener(this);
        btnRedeem.setOnClickListener(this);

        tvCurrency.setText(mCurrentCurrency);
        tvAmount.setText(mAmount);
        tvFee.setText(serviceFee);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_savings_terminal_redeem_cancel:
                dismiss();
                break;
            // The dialog stays open after the listener is notified; with no listener set, the tap
            // does nothing.
            case R.id.btn_savings_terminal_redeem:
                if (onRedeemListener != null){
                    onRedeemListener.onTerminalRedeemListener();
                }
                break;
        }
    }
}
