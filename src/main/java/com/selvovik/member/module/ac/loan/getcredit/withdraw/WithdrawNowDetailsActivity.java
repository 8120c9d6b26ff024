/*
 * Shows a read-only breakdown of one loan contract's amounts. launch puts a LoanContractDetail and
 * a title into the Intent as extras, and initViews reads them back and writes each amount into a
 * bound TextView as the currency code, a space and the formatted value. A hint below them shows,
 * in localized words, how the received amount and the total repayment are composed. The back icon
 * closes the screen.
 */
package com.selvovik.member.module.ac.loan.getcredit.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.FormatUtil;

public class WithdrawNowDetailsActivity extends BaseActivity {

    /**
     * These fields are filled by the matching view binding class and must not be private so it can
     * assign them.
     */
    @BindView(R.id.tv_withdraw_details_title)
    TextView mTvTitle;
    @BindView(R.id.tv_withdraw_details_receivable_principal)
    TextView mTvPrincipal;
    @BindView(R.id.tv_withdraw_details_receivable_interest)
    TextView mTvInterest;
    @BindView(R.id.tv_withdraw_details_receivable_admin_fee)
    TextView mTvAdminFee;
    @BindView(R.id.tv_withdraw_details_receivable_operation_fee)
    TextView mTvOperationFee;
    @BindView(R.id.tv_withdraw_details_loan_fee)
    TextView mTvLoanFee;
    @BindView(R.id.tv_withdraw_details_insurance_fee)
    TextView mTvInsuranceFee;
    @BindView(R.id.tv_withdraw_details_actual_receive_amount)
    TextView mTvActualReceiveAmount;
    @BindView(R.id.tv_withdraw_details_total_repayment)
    TextView mTvTotalRepayment;
    @BindView(R.id.tv_withdraw_details_hint)
    TextView mTvHint;

    /**
     * Set in initViews from the "contract" extra; null until then.
     */
    private LoanContractDetail mContractDetail;

    /**
     * The extra keys "contract" and "title" must match the keys read in initViews. With
     * FLAG_ACTIVITY_SINGLE_TOP, if this activity is already at the top of the task, the intent
     * goes to that instance's onNewIntent instead of creating a new one.
     */
    public static void launch(Context context, LoanContractDetail loanContractDetail, String title) {
        Intent intent = new Intent(context, WithdrawNowDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("contract", loanContractDetail);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_withdraw_now_details;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Precondition: the intent carries a Serializable "contract" extra. If it is missing,
        // mContractDetail is null and the getCurrency call below throws.
        String title = getIntent().getStringExtra("title");
        mContractDetail = (LoanContractDetail) getIntent().getSerializableExtra("contract");
        mTvTitle.setText(title);
        String ccy = mContractDetail.getCurrency();
        // Each amount line uses the same shape: for currency "USD" the text is "USD " followed by
        // FormatUtil's rendering of the amount.
        mTvPrincipal.setText(ccy + " " + FormatUtil.formatAmountString(mContractDetail.getReceivablePrincipal()));  // 应收本金
        mTvActualReceiveAmount.setText(ccy + " " + FormatUtil.formatAmountString(mContractDetail.getActualReceiveAmount()));     // 实收金额
        mTvAdminFee.setText(ccy + " " + FormatUtil.formatAmountString(mContractDetail.getReceivableAdminFee()));        // 应收管理费
        mTvInsuranceFee.setText(ccy + " " + FormatUtil.formatAmountString(mContractDetail.getReceivableInsuranceFee()));  // 应收保险费
        mTvInterest.setText(ccy + " " + FormatUtil.formatAmountString(mContractDetail.getReceivableInterest()));      // 应收利息
        mTvOperationFee.setText(ccy + " " + FormatUtil.formatAmountString(mContractDetail.getReceivableOperationFee()));      // 应收operation fee
        mTvTotalRepayment.setText(ccy + " " + FormatUtil.formatAmountString(mContractDetail.getTotalRepayment()));    // 累计还款
        // Unlike the other lines, the loan fee is turned into a double and formatted with
        // formatAmount, so getTotalLoanFee must not return null here.
        mTvLoanFee.setText(ccy + " " + FormatUtil.formatAmount(mContractDetail.getTotalLoanFee().doubleValue()));         // LoanFee
        // Built only from string resources, so it contains no numbers. It shows two lines
        // separated by "\n": the received-amount formula with subtractions, and the
        // total-repayment formula with additions.
        mTvHint.setText(getString(R.string.actual_receive_amount) + " = " + getString(R.string.receivable_principal) + " - " + getString(R.string.admin_fee) + " - "
                + getString(R.string.loan_fee) + " - " + getString(R.string.insurance_fee) + "\n" +
                getString(R.string.total_repayment) + " = " + getString(R.string.receivable_principal) + " + " + getString(R.string.receivable_interest) + " + "
                + getString(R.string.receivable_operation_fee)
                );
    }

    /**
     * Only the back icon is wired to this handler; any other id does nothing.
     */
    @OnClick({R.id.iv_withdraw_details_back,})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_withdraw_details_back) {
            finish();
        }
    }
}
