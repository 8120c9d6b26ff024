/*
 * Runs a two-step savings redeem. First the user enters or confirms an amount and taps Next, and
 * the listener receives that amount. The caller then calls setRedeemFee, which shows the fee and
 * swaps Next for Redeem. A tap on Redeem notifies the listener again. show resets the dialog to
 * the first step each time it opens. For category "current" the amount is typed freely; for any
 * other category it is fixed to the full amount and cannot be edited.
 */
package com.selvovik.member.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;

public class SavingsRedeemDialog extends DialogParent implements View.OnClickListener {

    private EditText etRedeemAmount;
    private TextView tvRedeemFee;
    private OnRedeemListener onRedeemListener;
    private String mCurrentCurrency;
    /**
     * The most that may be entered, and the fixed amount shown for categories other than
     * "current".
     */
    private double mAmount;
    private String categoryType;
    private SimpleButton btnRedeem;
    private LinearLayout llRedeemFee;
    private SimpleButton btnNext;

    public SavingsRedeemDialog(@NonNull Context context, String mCurrentCurrency, double mAmount, String categoryType) {
        super(context);
        this.mCurrentCurrency = mCurrentCurrency;
        this.mAmount = mAmount;
        this.categoryType = categoryType;
    }

    public interface OnRedeemListener{
        void onNextListener(String amount);
        void onRedeemListener();
    }

    public void setOnRedeemListener(OnRedeemListener onRedeemListener) {
        this.onRedeemListener = onRedeemListener;
    }

    @Override
    public void show() {
        // super.show must come first: on the first show it runs onCreate, which finds the views
        // used below.
        super.show();
        llRedeemFee.setVisibility(View.GONE);
        tvRedeemFee.setText("");
        btnNext.setVisibility(View.VISIBLE);
        btnRedeem.setVisibility(View.GONE);
        if ("current".equals(categoryType)){
            etRedeemAmount.setText("");
            etRedeemAmount.setFocusable(true);
            etRedeemAmount.setFocusableInTouchMode(true);
            etRedeemAmount.requestFocus();
        }else{
            // String.valueOf on a double always shows a decimal part; for example, 100 is
            // displayed as 100.0.
            etRedeemAmount.setText(String.valueOf(mAmount));
            etRedeemAmount.setFocusable(false);
        }
    }

    /**
     * Second step: reveals the fee, swaps Next for Redeem and stops the amount field from taking
     * focus, so the confirmed amount stays as entered until show resets it.
     */
    public void setRedeemFee(String fee){
        llRedeemFee.setVisibility(View.VISIBLE);
        tvRedeemFee.setText(fee);
        btnRedeem.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.GONE);
        etRedeemAmount.setFocusable(false);
        etRedeemAmount.setFocusableInTouchMode(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_savings_redeem_layout);
        ImageView ivCancel = findViewById(R.id.iv_savings_redeem_cancel);
        TextView tvCurrency = findViewById(R.id.tv_savings_redeem_currency);
        etRedeemAmount = findViewById(R.id.et_savings_redeem_amount);
        llRedeemFee = findViewById(R.id.ll_savings_redeem_fee);
        tvRedeemFee = findViewById(R.id.tv_savings_redeem_fee);
        btnNext = findViewById(R.id.btn_savings_redeem_next);
        btnRedeem = findViewById(R.id.btn_savings_redeem);

        ivCancel.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnRedeem.setOnClickListener(this);

        tvCurrency.setText(mCurrentCurrency);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_savings_redeem_cancel:
                dismiss();
                break;
            case R.id.btn_savings_redeem_next:
                String strMoney = etRedeemAmount.getText().toString();
                double money;
                try {
                    // Empty or unparsable text counts as 0, which the check below rejects; for
                    // example, "abc" gives 0 and shows the enter-amount message.
                    money = TextUtils.isEmpty(strMoney) ? 0 : Double.valueOf(strMoney);
                } catch (NumberFormatException e) {
                    money = 0;
                }
                if (money <= 0) {
                    ToastUtil.messageToast(mContent,
                            mContent.getResources().getString(R.string.saving_enter_amount));
                    return;
                }
                // Example: with mAmount 500, entering 600 shows the enter-again message, while 500
                // passes.
                if (money > mAmount) {
                    ToastUtil.messageToast(mContent,
                            mContent.getResources().getString(R.string.saving_enter_amount_again));
                    return;
                }
                if (onRedeemListener != null){
                    // The raw text is passed rather than the parsed number, so "50.00" reaches the
                    // listener exactly as typed.
                    onRedeemListener.onNextListener(strMoney);
                }
                break;
            case R.id.btn_savings_redeem:
                // No amount check is made here; Redeem is only visible after setRedeemFee, which
                // follows a Next that passed the checks.
                if (onRedeemListener != null){
                    onRedeemListener.onRedeemListener();
                }
                break;
        }
    }
}
