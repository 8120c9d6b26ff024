/*
 * Shows one loan disbursement scheme and its disbursement log, loaded by the scheme id passed in
 * the launching intent. Loading starts in initViews through LoanPresenter, which reports back
 * through the IGetLoanDisbursementLogCallback methods. Those callbacks switch between the loading
 * panel, the error tip and the log list. The scheme fields are filled only on success. Tapping the
 * error tip repeats the same request, and the top-left button closes the screen. Views are
 * attached by ButterKnife in onCreate and must be bound before any callback touches them.
 */
package com.selvovik.member.module.ac.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.DisbursementLogAdapter;
import com.selvovik.member.bean.ContractDisbursementScheme;
import com.selvovik.member.bean.LoanDisbursementLog;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.IGetLoanDisbursementLogCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.widget.CustomListView;

import java.util.List;

public class DisbursementItemDetailActivity extends NetworkActivity implements IGetLoanDisbursementLogCallback {

    @BindView(R.id.iv_state_finished)
    ImageView mIvStateFinished;
    @BindView(R.id.ll_loading)
    LinearLayout mLlLoading;
    @BindView(R.id.lv_disbursement_log)
    CustomListView mLvDisbursementLog;
    @BindView(R.id.tv_admin_fee)
    TextView mTvAdminFee;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_deduct_interest_fee)
    TextView mTvDeductInterestFee;
    @BindView(R.id.tv_deduct_operation_fee)
    TextView mTvDeductOperationFee;
    @BindView(R.id.tv_done_time)
    TextView mTvDoneTime;
    @BindView(R.id.tv_error_tips)
    TextView mTvErrorTips;
    @BindView(R.id.tv_insurance_fee)
    TextView mTvInsuranceFee;
    @BindView(R.id.tv_loan_fee)
    TextView mTvLoanFee;
    @BindView(R.id.tv_disbursement_log_no_date)
    TextView mTvLogNoDate;
    @BindView(R.id.tv_principal)
    TextView mTvPrincipal;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rl_disbursement_item_detail_layout)
    RelativeLayout rlDisbursementItemDetailLayout;

    /**
     * Read once from the "schemeId" extra and reused for the retry request, so a missing extra
     * sends null both times.
     */
    private String schemeId;

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_disbursement_item_detail;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.disbursement_scheme));
        schemeId = getIntent().getStringExtra("schemeId");
        LoanPresenter loanPresenter = new LoanPresenter();
        // A new presenter is made for each request; this activity is the callback that receives
        // loading, failure and success.
        loanPresenter.getDisbursementLog(schemeId, this);
    }

    private void setDisbursementSchemeView(ContractDisbursementScheme disbursementScheme) {
        mTvDate.setText(disbursementScheme.getDisbursable_date());
        // Each amount passes through formatDouble first and then formatAmount before display.
        mTvPrincipal.setText(FormatUtil.formatAmount(FormatUtil.formatDouble(disbursementScheme.getPrincipal())));
        mTvAdminFee.setText(FormatUtil.formatAmount(FormatUtil.formatDouble(disbursementScheme.getDeduct_admin_fee())));
        mTvInsuranceFee.setText(FormatUtil.formatAmount(FormatUtil.formatDouble(disbursementScheme.getDeduct_insurance_fee())));
        mTvAmount.setText(FormatUtil.formatAmount(FormatUtil.formatDouble(disbursementScheme.getAmount())));
        mTvLoanFee.setText(FormatUtil.formatAmount(FormatUtil.formatDouble(disbursementScheme.getDeduct_loan_fee())));
        mTvDeductInterestFee.setText(FormatUtil.formatAmount(FormatUtil.formatDouble(disbursementScheme.getDeduct_interest())));
        mTvDeductOperationFee.setText(FormatUtil.formatAmount(FormatUtil.formatDouble(disbursementScheme.getDeduct_operation_fee())));
        // An empty done time leaves the view with whatever text the layout gave it; a value stored
        // with date and time is reduced to its date part.
        if (!TextUtils.isEmpty(disbursementScheme.getDone_time())) {
            mTvDoneTime.setText(DateUtil.formatDate(disbursementScheme.getDone_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        }
        // State "100" is checked before the overdue flag, so a scheme with state "100" and
        // is_overdue 1 still shows as paid off.
        if ("100".equals(disbursementScheme.getState())) {
            mIvStateFinished.setVisibility(View.VISIBLE);
            mIvStateFinished.setImageResource(R.drawable.icon_schema_finished);
            mTvState.setText(R.string.paid_off);
        } else if (disbursementScheme.getIs_overdue() == 1) {
            mIvStateFinished.setVisibility(View.VISIBLE);
            mIvStateFinished.setImageResource(R.drawable.icon_schema_overdue);
            mTvState.setText(R.string.overdue);
        } else {
            // INVISIBLE keeps the icon's space in the layout, so other views do not shift when
            // there is no state to show.
            mIvStateFinished.setVisibility(View.INVISIBLE);
            mTvState.setText("");
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_error_tips})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            // The error tip acts as the retry button; it sends the same request again with the
            // stored scheme id.
            case R.id.tv_error_tips:
                LoanPresenter presenter = new LoanPresenter();
                presenter.getDisbursementLog(schemeId, this);
                break;
        }
    }

    @Override
    public void onShowLoading() {
        // Hides the list and the error tip so that a retry starts from a clean loading state.
        mLvDisbursementLog.setVisibility(View.GONE);
        mTvErrorTips.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoading() {
        mLlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(int errorCode, String message) {
        super.onFailed(errorCode, message);
        AppUtil.errorHint(this, errorCode, rlDisbursementItemDetailLayout, message);
        // Showing the tip is what makes the retry click reachable again after a failure.
        mTvErrorTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(ContractDisbursementScheme disbursementScheme, List<LoanDisbursementLog> loanDisbursementLogList) {
        // A null scheme leaves the detail fields as they were and does not stop the log from being
        // shown.
        if (disbursementScheme != null) {
            setDisbursementSchemeView(disbursementScheme);
        }
        // A null or empty log keeps the list hidden, because onShowLoading set it to GONE, and
        // keeps the no-data text visible.
        if (loanDisbursementLogList != null && loanDisbursementLogList.size() > 0) {
            DisbursementLogAdapter disbursementLogAdapter = new DisbursementLogAdapter(DisbursementItemDetailActivity.this, loanDisbursementLogList);
            mLvDisbursementLog.setAdapter(disbursementLogAdapter);
            mLvDisbursementLog.setVisibility(View.VISIBLE);
            mTvLogNoDate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow super.onCreate, because the views must already be in the content
        // view when ButterKnife looks them up.
        ButterKnife.bind(this);
    }
}
