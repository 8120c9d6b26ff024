/*
 * Shows a fixed policy text screen. A boolean extra, set through launch, chooses between the
 * repayment policy and the loan policy, and initViews fills the title plus four paragraph views
 * from string resources for that choice. The back button finishes the screen.
 */
package com.selvovik.member.module.ac.loan.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;

public class LoanPolicyActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_loan_policy_title)
    TextView mTvPolicyTitle;
    @BindView(R.id.tv_loan_policy_one)
    TextView tvPolicyOne;
    @BindView(R.id.tv_loan_policy_two)
    TextView tvPolicyTwo;
    @BindView(R.id.tv_loan_policy_three)
    TextView tvPolicyThree;
    @BindView(R.id.tv_loan_policy_four)
    TextView tvPolicyFour;

    /**
     * The flag is stored under "isRepayment", the key that initViews reads back.
     */
    public static void launch(Context context,boolean isRepayment){
        Intent intent=new Intent(context,LoanPolicyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isRepayment",isRepayment);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_loan_policy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to false, so the loan policy texts are shown.
        boolean isRepayment=getIntent().getBooleanExtra("isRepayment",false);
        if(isRepayment){
            // The toolbar title and the page heading both use the same policy name string.
            mTvTitle.setText(getResources().getString(R.string.repayment_policy));
            mTvPolicyTitle.setText(getResources().getString(R.string.repayment_policy));
            tvPolicyOne.setText(getResources().getString(R.string.repayment_policy_one));
            tvPolicyTwo.setText(getResources().getString(R.string.repayment_policy_two));
            tvPolicyThree.setText(getResources().getString(R.string.repayment_policy_three));
            tvPolicyFour.setText(getResources().getString(R.string.repayment_policy_four));
        } else {
            mTvTitle.setText(getResources().getString(R.string.loan_policy));
            mTvPolicyTitle.setText(getResources().getString(R.string.loan_policy));
            tvPolicyOne.setText(getResources().getString(R.string.loan_policy_one));
            tvPolicyTwo.setText(getResources().getString(R.string.loan_policy_two));
            tvPolicyThree.setText(getResources().getString(R.string.loan_policy_three));
            tvPolicyFour.setText(getResources().getString(R.string.loan_policy_four));
        }
    }

    @OnClick(R.id.btn_topbar_left)
    public void onClick(View v){
        if (v.getId() == R.id.btn_topbar_left){
            finish();
        }
    }
}
