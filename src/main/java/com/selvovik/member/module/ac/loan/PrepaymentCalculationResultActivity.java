/*
 * Shows a prepayment estimate passed in by the previous screen and lets the user submit it.
 * initViews reads the estimate and the request parameters from the Intent extras, fills the amount
 * and date fields, and shows the remaining-installment list only when it has entries. Pressing
 * apply sends the stored parameters through LoanPresenter. On success it opens
 * PrepaymentApplyStateActivity with request code 10003, and when that screen returns result 0x01
 * this page returns the same result to its own caller and closes.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.PrepaymentResidueAdapter;
import com.selvovik.member.bean.PrepaymentPreview;
import com.selvovik.member.bean.PrepaymentResidue;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.IPrepaymentApplyOrCancelCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.List;

/**
 * 提前还款测算结果页面
 */

public class PrepaymentCalculationResultActivity extends NetworkActivity implements IPrepaymentApplyOrCancelCallback{
    @BindView(R.id.tv_topbar_title) TextView mTvTitle;
    @BindView(R.id.tv_repay_principal) TextView mTvPrincipal;//预计提前还款本金
    @BindView(R.id.tv_repay_interest) TextView mTvInterest;//预计提前还款利息
    @BindView(R.id.tv_repay_operation_fee) TextView mTvOperationFee;//预计提前还款费用
    @BindView(R.id.tv_prepayment_total) TextView mTvPrepaymentTotal;//预计提前还款费用合计
    @BindView(R.id.tv_deadline_date) TextView mTvDeadlineDate;//提前还款日期
    @BindView(R.id.lv_remainder_installment) ListView mLvRemainderInstallment;//剩余分期
    @BindView(R.id.ll_prepayment_calculation_remainder_installment) LinearLayout llRemainderInstallment;//剩余分期布局
    @BindView(R.id.rl_prepayment_calculation_layout) RelativeLayout rlPrepaymentCalculationLayout;


    private PrepaymentPreview mPrepaymentPreview;//提前还款测算结果
    /**
     * Request parameters copied from the Intent in initViews and sent unchanged to
     * getPrepaymentApply. The deadline sent is this extra, while the date shown on screen comes
     * from the estimate's cut-off date.
     */
    private String mContractId;
    private int mPrepaymentType;
    private String mRepayPeriod;
    private String mAmount;
    private String mDeadlineDate;
    private PrepaymentResidueAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_prepayment_calculation_result;
    }

    @Override
    protected void initViews() {
        this.mTvTitle.setText(R.string.prepayment);
        // The prepaymentPreview extra must be present, because its getters are called below
        // without a null check.
        this.mPrepaymentPreview = (PrepaymentPreview) getIntent().getSerializableExtra("prepaymentPreview");
        this.mContractId = getIntent().getStringExtra("contractId");
        // Falls back to 0 when the caller put no prepaymentType extra.
        this.mPrepaymentType =  getIntent().getIntExtra("prepaymentType",0);
        this.mRepayPeriod = getIntent().getStringExtra("repayPeriod");
        this.mAmount = getIntent().getStringExtra("amount");
        this.mDeadlineDate = getIntent().getStringExtra("deadlineDate");
        String currency = mPrepaymentPreview.getCurrency();
        // Each amount is formatted by FormatUtil and followed by a space and the estimate's
        // currency code.
        this.mTvPrincipal.setText(FormatUtil.formatAmountString(mPrepaymentPreview.getPrepaymentPrincipal()) + " " + currency);
        this.mTvInterest.setText(FormatUtil.formatAmountString(mPrepaymentPreview.getTotal_paid_interest()) + " " + currency);
        this.mTvOperationFee.setText(FormatUtil.formatAmountString(mPrepaymentPreview.getTotal_paid_operation_fee()) + " " + currency);
        this.mTvPrepaymentTotal.setText(FormatUtil.formatAmountString(mPrepaymentPreview.getTotalPrepaymentAmount()) + " " + currency);
        // Reparses the cut-off timestamp from yyyy-MM-dd HH:mm:ss into yyyy-MM-dd, so only the
        // date part is displayed.
        this.mTvDeadlineDate.setText(DateUtil.formatDate(mPrepaymentPreview.getCut_off_date(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
        List<PrepaymentResidue> prepaymentResidueList = mPrepaymentPreview.getPrepaymentResidueList();
        // A null list and an empty list both hide the whole remaining-installment section instead
        // of showing an empty ListView.
        if(prepaymentResidueList != null && prepaymentResidueList.size() >0){
            this.llRemainderInstallment.setVisibility(View.VISIBLE);
            mAdapter = new PrepaymentResidueAdapter(this,mPrepaymentPreview.getPrepaymentResidueList());
            this.mLvRemainderInstallment.setAdapter(mAdapter);
        }else{
            this.llRemainderInstallment.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_topbar_left,R.id.btn_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_apply:
                // This activity is passed as the callback, so the outcome arrives in
                // onPrepaymentApplyOrCancelSuccess or onFailed.
                new LoanPresenter().getPrepaymentApply(mContractId,mPrepaymentType,mDeadlineDate,mRepayPeriod,mAmount,this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPrepaymentApplyOrCancelSuccess() {
        Intent intent = new Intent(this,PrepaymentApplyStateActivity.class);
        // Request code 10003 must match the check in onActivityResult, or a result from the state
        // page would not close this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("contractId",mContractId);
        startActivityForResult(intent,10003);
    }

    @Override
    public void onFailed(int respCode, String desc) {
        // Runs the base failure handling first, then shows the server's code and message anchored
        // to the root layout.
        super.onFailed(respCode, desc);
        AppUtil.errorHint(PrepaymentCalculationResultActivity.this, respCode, rlPrepaymentCalculationLayout, desc);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10003){
            // Only result 0x01 is forwarded to this page's caller. Any other result code leaves
            // this estimate page open.
            if(resultCode == 0x01){
                setResult(0x01);
                finish();
            }
        }
    }
}
