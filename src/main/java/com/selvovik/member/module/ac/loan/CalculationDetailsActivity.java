/*
 * Shows a loan calculation result passed in by launch: the product name as the title, the loan
 * amount, repayment method, frequency and loan period, the result details in a ListView through
 * CalculationInsuranceAdapter, and the fee and total values. Every value is set once in initViews
 * from the CalculationResult extra. Tapping the "more" row toggles the ExpandView, then updates
 * the row's label and arrow icon to match the new state.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.CalculationInsuranceAdapter;
import com.selvovik.member.bean.CalculationResult;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.widget.ExpandView;

public class CalculationDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_calculation_result_loan_amount)
    TextView mTvLoanAmount;
    @BindView(R.id.tv_calculation_result_method)
    TextView mTvMethod;
    @BindView(R.id.tv_calculation_result_frequency)
    TextView mTvFrequency;
    @BindView(R.id.tv_calculation_result_loan_period)
    TextView mTvLoanPeriod;

    @BindView(R.id.tv_calculation_result_more)
    TextView mTvMore;
    @BindView(R.id.iv_calculation_result_more)
    ImageView mIvMore;
    @BindView(R.id.ev_calculation_result_more)
    ExpandView mEvMore;
    @BindView(R.id.tv_calculation_result_interest)
    TextView mTvInterest;
    @BindView(R.id.tv_calculation_result_admin_fee)
    TextView mTvAdminFee;
    @BindView(R.id.tv_calculation_result_receive_amount)
    TextView mTvReceiveAmount;
    @BindView(R.id.tv_calculation_result_total_interest)
    TextView mTvTotalInterest;
    @BindView(R.id.tv_calculation_result_operation_fee)
    TextView mTvOperationFee;
    @BindView(R.id.tv_calculation_result_total_repayment)
    TextView mTvTotalRepayment;

    @BindView(R.id.lv_calculation_result_list)
    ListView mListView;

    /**
     * The result is put under the key "calculationResult", which initViews reads back; a missing
     * extra makes initViews throw on its first use.
     */
    public static void launch(Context context, CalculationResult calculationResult) {
        Intent intent = new Intent(context, CalculationDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("calculationResult", calculationResult);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_calculation_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        CalculationResult mCalculationResult = (CalculationResult) getIntent().getSerializableExtra("calculationResult");
        mTvTitle.setText(mCalculationResult.getProductName());
        // The loan amount gets a "$ " prefix. The loan period is shown as the value followed by
        // the unit in brackets, so a value of 12 with a unit of "M" gives "12(M)".
        mTvLoanAmount.setText("$ " + mCalculationResult.getLoanAmount());
        mTvMethod.setText(mCalculationResult.getRepaymentType());
        mTvFrequency.setText(mCalculationResult.getRepaymentPeriod());
        mTvLoanPeriod.setText(mCalculationResult.getLoanPeriodValue()+"("+mCalculationResult.getLoanPeriodUnit()+")");

        CalculationInsuranceAdapter adapter = new CalculationInsuranceAdapter(this, mCalculationResult.getCalculationResultDetailsList());
        mListView.setAdapter(adapter);

        // An interest rate type of "0" shows the rate as a percentage, so 5 becomes "5 %". Any
        // other type, including null, shows it as a dollar amount, "$ 5". The constant comes first
        // so that a null type does not throw.
        if ("0".equals(mCalculationResult.getInterestRateType())) {
            mTvInterest.setText(mCalculationResult.getInterestRate() + " %");
        } else {
            mTvInterest.setText("$ " + mCalculationResult.getInterestRate());
        }
        // These five values are set exactly as returned, with no prefix added.
        mTvAdminFee.setText(mCalculationResult.getLoanFee());
        mTvReceiveAmount.setText(mCalculationResult.getArrivalAmount());
        mTvTotalInterest.setText(mCalculationResult.getTotalInterest());
        mTvOperationFee.setText(mCalculationResult.getTotalOperatorFee());
        mTvTotalRepayment.setText(mCalculationResult.getTotalPayment());
    }

    @OnClick({R.id.btn_topbar_left, R.id.rl_calculation_result_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.rl_calculation_result_more:
                // The label and icon are chosen after switchExpand, from the new value of
                // mIsExpand. When the view is expanded, the label reads turn_off with the matching
                // icon; when it is collapsed, it reads turn_up.
                mEvMore.switchExpand();
                if (mEvMore.mIsExpand) {
                    mTvMore.setText(getString(R.string.turn_off));
                    mIvMore.setImageResource(R.drawable.iocn_turn_off);
                } else {
                    mTvMore.setText(getString(R.string.turn_up));
                    mIvMore.setImageResource(R.drawable.iocn_turn_up);
                }
                break;
        }
    }


}
