/*
 * Shows a loan contract's payable breakdown in a centered dialog: principal, interest, several
 * fees, the amount actually received and the total repayment, each formatted through FormatUtil.
 * The title gets the contract currency appended in parentheses, and the back icon closes the
 * dialog. The contract detail is stored at construction and read only in onCreate, so it must be
 * filled by the time the dialog is shown.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.utils.FormatUtil;

public class LoanPayableDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private LoanContractDetail mContractDetail;
    private String mTitle;

    public LoanPayableDialog(@NonNull Context context, LoanContractDetail loanContractDetail, String title) {
        super(context, R.style.style_parent_dialog);
        // Called right after super, before any content is set; the dialog's window already exists,
        // so its attributes can be changed here.
        setWindowAttributes();
        mContractDetail = loanContractDetail;
        mTitle = title;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loan_payable_details);
        ImageView backView = findViewById(R.id.iv_withdraw_details_back);
        TextView titleView = findViewById(R.id.tv_withdraw_details_title);
        TextView receivablePrincipalView = findViewById(R.id.tv_withdraw_details_receivable_principal);
        TextView receivableInterestView = findViewById(R.id.tv_withdraw_details_receivable_interest);
        TextView receivableAdminFeeView = findViewById(R.id.tv_withdraw_details_receivable_admin_fee);
        TextView receivableOperationFeeView = findViewById(R.id.tv_withdraw_details_receivable_operation_fee);
        TextView loanFeeView = findViewById(R.id.tv_withdraw_details_loan_fee);
        TextView insuranceFeeView = findViewById(R.id.tv_withdraw_details_insurance_fee);
        TextView serviceFeeView = findViewById(R.id.tv_withdraw_details_service_fee);
        TextView actualReceiveAmountView = findViewById(R.id.tv_withdraw_details_actual_receive_amount);
        TextView totalRepaymentView = findViewById(R.id.tv_withdraw_details_total_repayment);
        backView.setOnClickListener(this);
        // With a title T and currency C, the title reads "T (C)".
        String currencyStr = mContractDetail.getCurrency();
        titleView.setText(mTitle + " (" + currencyStr + ")");
        // Most amounts go through formatAmountString on the getter's value; the loan fee below is
        // converted to double and uses formatAmount instead.
        receivablePrincipalView.setText(FormatUtil.formatAmountString(mContractDetail.getReceivablePrincipal()));
        actualReceiveAmountView.setText(FormatUtil.formatAmountString(mContractDetail.getActualReceiveAmount()));
        receivableAdminFeeView.setText(FormatUtil.formatAmountString(mContractDetail.getReceivableAdminFee()));
        insuranceFeeView.setText(FormatUtil.formatAmountString(mContractDetail.getReceivableInsuranceFee()));
        receivableInterestView.setText(FormatUtil.formatAmountString(mContractDetail.getReceivableInterest()));
        receivableOperationFeeView.setText(FormatUtil.formatAmountString(mContractDetail.getReceivableOperationFee()));
        serviceFeeView.setText(FormatUtil.formatAmountString(mContractDetail.getTotalServiceFee()));
        totalRepaymentView.setText(FormatUtil.formatAmountString(mContractDetail.getTotalRepayment()));
        loanFeeView.setText(FormatUtil.formatAmount(mContractDetail.getTotalLoanFee().doubleValue()));
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Centers the dialog and sizes it to its content, with no decor padding and a transparent
     * window background.
     */
    private void setWindowAttributes() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
}
