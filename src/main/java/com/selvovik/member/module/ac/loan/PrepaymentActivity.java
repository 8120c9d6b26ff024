/*
 * Shows an early-repayment summary for a loan contract and requests a repayment preview. initViews
 * reads the contract and PrepaymentInfo from intent extras, fills the amount and period fields,
 * and sets the deadline text to today's date. The date dialog changes that text only when
 * DateUtil.comparyDate accepts the chosen date against today. Next sends the contract id, type,
 * deadline text, period and amount to LoanPresenter. On success it opens
 * PrepaymentCalculationResultActivity with the same values and request code 10003, and this screen
 * finishes when that activity returns result code 1.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.bean.PrepaymentInfo;
import com.selvovik.member.bean.PrepaymentPreview;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.module.view.IPrepaymentPreview;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.IPrepaymentPreviewCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.DateSelectDialog;

import java.util.Date;

public class PrepaymentActivity extends NetworkActivity implements IPrepaymentPreview,IPrepaymentPreviewCallback {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.ll_need_repayment_detail)
    LinearLayout mLlNeedRepaymentDetail;

    @BindView(R.id.tv_total_repayment)
    TextView mTvTotalRepayment;
    @BindView(R.id.tv_prepayment_currency)
    TextView mTvCurrency;
    @BindView(R.id.tv_prepayment_principal)
    TextView mTvPrincipal;
    @BindView(R.id.tv_prepayment_interest)
    TextView mTvInterest;
    @BindView(R.id.tv_prepayment_operation_fee)
    TextView mTvOperationFee;

    @BindView(R.id.tv_residual_principal)
    TextView mTvResidualPrincipal;
    @BindView(R.id.tv_residual_periods)
    TextView mTvResidualPeriods;
    @BindView(R.id.tv_prepayment_deadline_date)
    TextView mTvDeadlineDate;
    @BindView(R.id.iv_mark_need_repayment)
    ImageView mIvNeedRepaymentMark;

    @BindView(R.id.ll_prepayment_layout)
    LinearLayout llPrepaymentLayout;
    @BindView(R.id.btn_next)
    SimpleButton mBtnNext;

    /**
     * Both come from the launching intent's "contract" and "prepaymentInfo" extras and are used
     * without null checks, so the caller must supply both.
     */
    private LoanContractDetail mContract;
    private PrepaymentInfo mPrepaymentInfo;

    /**
     * Set to 1 in initViews and never changed afterwards; the same value goes into the preview
     * request and the result intent.
     */
    private int mPrepaymentType;
    /**
     * Replaced on every date selection; the callback reads this field to dismiss the dialog it
     * belongs to.
     */
    private DateSelectDialog dateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.prepayment);
        // The extras must be Serializable instances of these exact classes, or the casts throw
        // ClassCastException.
        mContract = (LoanContractDetail) getIntent().getSerializableExtra("contract");
        mPrepaymentInfo = (PrepaymentInfo) getIntent().getSerializableExtra("prepaymentInfo");

        mPrepaymentType = 1;

        mTvCurrency.setText(mPrepaymentInfo.getCurrency());
        mTvTotalRepayment.setText(FormatUtil.formatAmount(mPrepaymentInfo.getTotal_overdue_amount()));
        mTvPrincipal.setText(FormatUtil.formatAmount(mPrepaymentInfo.getPrincipal()));
        mTvInterest.setText(FormatUtil.formatAmount(mPrepaymentInfo.getInterest()));
        mTvOperationFee.setText(FormatUtil.formatAmount(mPrepaymentInfo.getOperation_fee()));
        mTvResidualPeriods.setText(mPrepaymentInfo.getTotalLeftPeriods());
        mTvResidualPrincipal.setText(FormatUtil.formatAmountString(mPrepaymentInfo.getTotalLeftPrincipal()));
        // The default deadline is today, in the same DateUtil.format form that the date check
        // compares against and that deadlineDate() sends.
        mTvDeadlineDate.setText(DateUtil.format(new Date()));

    }

    /**
     * ll_collapse and ll_need_repayment both toggle the repayment detail, so either one expands or
     * collapses it.
     */
    @OnClick({R.id.btn_topbar_left, R.id.iv_prepayment_deadline_date, R.id.btn_next, R.id.ll_need_repayment, R.id.ll_collapse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                //back to previous page
                finish();
                break;

            case R.id.btn_next:
                getPrepaymentPreview();
                break;

            case R.id.iv_prepayment_deadline_date:
                //Select prepayment date
                selectDeadlineDate();
                break;


            case R.id.ll_collapse:
            case R.id.ll_need_repayment:
                switchNeedRepaymentDetailDisplay();
                break;

        }
    }


    /**
     * A new presenter is created for each request, with this activity as the callback for both
     * success and failure.
     */
    private void getPrepaymentPreview() {
        LoanPresenter presenter = new LoanPresenter();
        presenter.getPrepaymentPreview(mContract.getContractId(), mPrepaymentType, deadlineDate(), repayPeriod(), amount(), this);


    }

    @Override
    public String amount() {
        return "";
    }

    @Override
    public String repayPeriod() {
        return "";
    }

    /**
     * Reads the displayed text, so the value sent is either today's date or the last date the
     * dialog accepted.
     */
    public String deadlineDate() {
        //get prepayment date
        return mTvDeadlineDate.getText().toString();
    }

    /**
     * Passes the preview and the exact inputs used for it as extras, and uses the request code
     * that onActivityResult checks.
     */
    @Override
    public void onPrepaymentPreviewSuccess(PrepaymentPreview preview) {
        //calculate prepayment success, go to result page
        Intent intent = new Intent(this, PrepaymentCalculationResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("prepaymentPreview", preview);
        intent.putExtra("contractId", mContract.getContractId());
        intent.putExtra("prepaymentType", mPrepaymentType);
        intent.putExtra("repayPeriod", repayPeriod());
        intent.putExtra("amount", amount());
        intent.putExtra("deadlineDate", deadlineDate());
        startActivityForResult(intent, 10003);
    }


    /**
     * The base handling runs first; then the error hint is shown, anchored on the prepayment
     * layout.
     */
    @Override
    public void onFailed(int errorCode, String message) {
        super.onFailed(errorCode, message);
        AppUtil.errorHint(PrepaymentActivity.this, errorCode, llPrepaymentLayout, message);
    }

    /**
     * A new dialog is built for every selection and stored in dateDialog, so the callback can
     * dismiss it.
     */
    private void selectDeadlineDate() {
        dateDialog = new DateSelectDialog(this, false);
        dateDialog.setOnSelectDateComplete(new DateSelectDialog.OnSelectDateComplete() {
            @Override
            public void onSelectDateComplete(String fromDate, String toDate) {
                if (dateDialog != null && dateDialog.isShowing()) {
                    dateDialog.dismiss();
                }
                // An empty fromDate is ignored and toDate is never used. A date that comparyDate
                // rejects keeps the previous deadline and shows a toast.
                if (!TextUtils.isEmpty(fromDate)) {
                    if (DateUtil.comparyDate(fromDate, DateUtil.format(new Date()))) {
                        mTvDeadlineDate.setText(fromDate);
                    } else {
                        ToastUtil.messageToastLong(PrepaymentActivity.this, getResources().getString(R.string.date_select_hint));
                    }
                }
            }
        });

        dateDialog.show();
    }

    /**
     * Switches the detail layout between VISIBLE and GONE. Merging state_expanded into the mark's
     * drawable state when shown, and passing null when hidden, lets a state-dependent drawable
     * follow the toggle.
     */
    private void switchNeedRepaymentDetailDisplay() {
        //Expandable layout show/hide repayment detail
        if (mLlNeedRepaymentDetail.getVisibility() == View.VISIBLE) {
            mLlNeedRepaymentDetail.setVisibility(View.GONE);
            mIvNeedRepaymentMark.setImageState(null, true);
        } else {
            mLlNeedRepaymentDetail.setVisibility(View.VISIBLE);
            mIvNeedRepaymentMark.setImageState(new int[]{R.attr.state_expanded}, true);
        }
    }

    /**
     * Finishes only when the result page returns code 1 for request 10003; any other result keeps
     * this screen open for another attempt.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10003 && resultCode == 1) {
            finish();
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_prepayment;
    }
}
