/*
 * Shows one loan contract's details and serves as the entry point to its related screens. The
 * contract id comes from the launching intent, and each onResume requests the detail through
 * LoanPresenter with this activity as the callback. onSuccess stores the result in mContract and
 * fills in the views. Most click targets need mContract and do nothing until a load has succeeded.
 * The pay-off button runs a second request through a separate callback field, which opens either
 * the prepayment form or the state of an existing request.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.bean.PrepaymentInfo;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.IGetLoanContractDetailCallback;
import com.selvovik.member.presenter.imp.IGetPrepaymentInfoCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.StringUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.LoanPayableDialog;

public class LoanContractDetailActivity extends NetworkActivity implements IGetLoanContractDetailCallback {
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_contact_sn)
    TextView mTvContactSn;
    @BindView(R.id.tv_contact_amount_currency)
    TextView mTvAmountCurrency;
    @BindView(R.id.tv_contact_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_contact_loan_date)
    TextView mTvLoanDate;
    @BindView(R.id.tv_contact_term)
    TextView mTvTerm;
    @BindView(R.id.tv_contact_disburse_amount)
    TextView mTvDisburseAmount;
    @BindView(R.id.tv_contact_payable)
    TextView mTvPayable;
    @BindView(R.id.tv_contact_remain_principal)
    TextView mTvRemainPrincipal;
    @BindView(R.id.tv_contact_due_date)
    TextView mTvDueDate;
    @BindView(R.id.btn_contact_paid_off)
    SimpleButton mBtnPaidOff;
    @BindView(R.id.iv_contact_state)
    ImageView mIvContactState;
    @BindView(R.id.tv_error_tips)
    TextView mTvErrorTips;
    @BindView(R.id.ll_repayment_and_prepayment)
    LinearLayout llRepaymentAndPrepayment;
    @BindView(R.id.rl_loan_contact_detail)
    RelativeLayout rlLoanContactDetail;
    @BindView(R.id.btn_contact_prepayment)
    SimpleButton btnContactPrepayment;
    /**
     * This id is read once in initViews and reused for reloads and for repayment history, even
     * before mContract exists.
     */
    private String contractId;
    /**
     * This stays null until the first successful load and is replaced on each reload from
     * onResume, so click handlers test it before use.
     */
    private LoanContractDetail mContract;


    /**
     * A separate callback object is needed because this activity already implements onSuccess and
     * onFailed for the detail request. Its loading and failure methods call the superclass
     * versions, so they share the base loading indicator but skip this class's onFailed, and a
     * prepayment failure therefore never shows the retry tip.
     */
    private IGetPrepaymentInfoCallback callback = new IGetPrepaymentInfoCallback() {
        @Override
        public void onGetPrepaymentInfoSuccess(PrepaymentInfo responseModel) {
            Intent intent = new Intent();
            // 如果无申请记录则进入提交提前还款申请界面
            // 如果有申请记录则进入提前还款申请状态界面
            if(responseModel.getPrepaymentInfoLastPrepaymentRequest() == null){
                // When there is no earlier request, the form receives both the contract and the
                // prepayment info as extras, which the putExtra overloads accept only for
                // Serializable or Parcelable objects.
                intent.setClass(LoanContractDetailActivity.this, PrepaymentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("contract",mContract);
                intent.putExtra("prepaymentInfo",responseModel);
            }else{
                // When an earlier request exists, only the contract id is passed, so the state
                // screen works from that id alone.
                intent.setClass(LoanContractDetailActivity.this, PrepaymentApplyStateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("contractId",mContract.getContractId());
            }
            startActivity(intent);
        }

        @Override
        public void onShowLoading() {
            LoanContractDetailActivity.super.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            LoanContractDetailActivity.super.onHideLoading();
        }

        @Override
        public void onFailed(int code, String message) {
            LoanContractDetailActivity.super.onFailed(code, message);
            AppUtil.errorHint(LoanContractDetailActivity.this, code, rlLoanContactDetail, message);
        }
    };

    /**
     * The id extra is the only input; without it, getStringExtra yields null, and that null is
     * what every later request sends.
     */
    public static void launch(Context context, String contractId) {
        Intent intent = new Intent(context, LoanContractDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        contractId = getIntent().getStringExtra("contractId");
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.more_point);
        mTvTitle.setText(getString(R.string.loan_contract_detail));
    }

    @Override
    protected void onResume() {
        // Loading in onResume rather than initViews refreshes the figures each time the user
        // returns, for example after a repayment screen closes.
        super.onResume();
        //get contract detail;
        new LoanPresenter().getLoanContractDetail(contractId, this);
    }

    @Override
    public void onSuccess(LoanContractDetail loanContractDetail) {
        mContract = loanContractDetail;
        // A null result still overwrites mContract, which disables the handlers that check it, but
        // the previously filled views keep their text.
        if (mContract != null) {
            mTvTotalAmount.setText(FormatUtil.formatAmountString(mContract.getLoanAmount()));
            mTvAmountCurrency.setText(mContract.getCurrency());
            mTvContactSn.setText(getString(R.string.contract_sn) + mContract.getContractSn());
            mTvLoanDate.setText(DateUtil.formatDate(mContract.getLendingTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
            mTvTerm.setText(formatPeriod());
            // The disbursed and payable figures are shown as received, unlike the total and
            // remaining principal, which go through FormatUtil first.
            mTvDisburseAmount.setText(mContract.getDisbursed_principal() + " " + mContract.getCurrency());
            mTvPayable.setText(mContract.getTotalRepayment() + " " + mContract.getCurrency());
            setDueDate();
            mTvRemainPrincipal.setText(FormatUtil.formatAmountString(mContract.getRemainPrincipal())+ " " + mContract.getCurrency());
            setContractState();
            if (mContract.getIs_show_prepayment()) {
                mBtnPaidOff.setVisibility(View.VISIBLE);
            } else {
                mBtnPaidOff.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailed(int code, String message) {
        // Only a failure of the detail request reveals the tap-to-retry tip, and onShowLoading
        // hides it again when the next request starts.
        super.onFailed(code, message);
        AppUtil.errorHint(this, code, rlLoanContactDetail, message);
        mTvErrorTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowLoading() {
        super.onShowLoading();
        mTvErrorTips.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right, R.id.ll_contact_disbursement_scheme, R.id.ll_contact_installment_scheme,
            R.id.tv_contact_payment_schedule, R.id.ll_contact_repayment_history, R.id.ll_contact_penalty, R.id.btn_contact_repayment,
            R.id.btn_contact_prepayment, R.id.btn_contact_paid_off,R.id.ll_contact_payable, R.id.ll_contact_billpay_method,
            R.id.tv_error_tips})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                selectHome();
                break;
            case R.id.ll_contact_disbursement_scheme:
                if (mContract != null) {
                    LoanContractOtherActivity.launch(this,mContract,"loan_contract_disbursement");
                }
                break;
            case R.id.ll_contact_installment_scheme:
                if(mContract != null){
                    LoanContractOtherActivity.launch(this, mContract,"loan_contract_installment");
                }
                break;
            case R.id.tv_contact_payment_schedule:
                if(mContract != null){
                    WebViewActivity.launch(this, "http://srs.microbank.example/microbank/counter/index.php?act=common_print_form&op=printInstallmentScheme&contract_id=" + mContract.getContractId(), getString(R.string.loan_contract_detail),true, true);
                }
                break;
            case R.id.ll_contact_repayment_history:
                // This uses the intent's contractId, so history opens even when the detail load
                // has failed.
                RepaymentHistoryActivity.launch(this, contractId, "");
                break;
            case R.id.ll_contact_penalty:
                if (mContract != null) {
                    LoanContractOtherActivity.launch(this, mContract,"loan_contract_penalty");
                }
                break;
            case R.id.btn_contact_repayment:
                // The contract id is checked as well, because the repayment screen is launched
                // with it.
                if (mContract != null && mContract.getContractId() != null) {
                    RepaymentActivity.launch(this, "", mContract.getContractId());
                }
                break;
            case R.id.btn_contact_prepayment:
                break;
            case R.id.btn_contact_paid_off:
                if (mContract != null && mContract.getContractId() != null) {
                    new LoanPresenter().getPrepaymentInfo(mContract.getContractId(), callback);
                }
                break;
            case R.id.ll_contact_payable:
                if (mContract != null) {
                    LoanPayableDialog loanPayableDialog = new LoanPayableDialog(this,mContract, getResources().getString(R.string.payable_details));
                    loanPayableDialog.show();
                }
                break;
            case R.id.tv_error_tips:
                // Retry repeats the same request that onResume makes, with the same id.
                new LoanPresenter().getLoanContractDetail(contractId, this);
                break;
            case R.id.ll_contact_billpay_method:
                if (mContract != null) {
                    BillPayActivity.launch(this, mContract);
                }
                break;
        }
    }

    /**
     * The chosen item's title is passed to MainActivity, so the titles in the home menu resource
     * decide what it opens, and this screen then finishes.
     */
    private void selectHome() {
        PopupMenu popup = new PopupMenu(this, mBtnRight);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.home, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String menuTitle = (String) item.getTitle();
                MainActivity.launch(LoanContractDetailActivity.this, menuTitle);
                LoanContractDetailActivity.this.finish();
                return false;
            }
        });
        popup.show();
    }

    /**
     * Builds the term text, so a period of 6 with unit "month" gives "6 Month(s)", and an unknown
     * unit such as "quarter" falls to the default and gives "6 quarter". The unit goes through
     * ifNull with an empty default because switching on a null String throws.
     */
    private String formatPeriod() {
        String loanPeriodUnit = StringUtil.ifNull(mContract.getLoanPeriodUnit(), "");
        switch (loanPeriodUnit) {
            case "month":
                return mContract.getLoanPeriod() + " Month(s)";
            case "day":
                return mContract.getLoanPeriod() + " Day(s)";
            case "week":
                return mContract.getLoanPeriod() + " Week(s)";
            case "year":
                return mContract.getLoanPeriod() + " Year(s)";
            default:
                return mContract.getLoanPeriod() + " " + mContract.getLoanPeriodUnit();
        }
    }

    /**
     * For monthly and weekly types, each X in the localized string is replaced by the due date
     * value, and daily ignores the value. An empty or null type leaves the text view unchanged.
     */
    private void setDueDate() {
        String type = mContract.getDueDateType();
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "monthly":
                    mTvDueDate.setText(getString(R.string.th_day_of_each_month).replace("X", mContract.getDueDate()));
                    break;
                case "weekly":
                    mTvDueDate.setText(getString(R.string.th_day_of_each_week).replace("X", mContract.getDueDate()));
                    break;
                case "daily":
                    mTvDueDate.setText(getString(R.string.every_day));
                    break;
                default:
                    mTvDueDate.setText(mContract.getDueDate());
                    break;
            }
        }
    }

    /**
     * The exact codes 101, 100, -1 and 11 are tested first, then the ranges 0 to 10 for in review
     * and 20 to 91 for running. For example, "35" shows running, while "15" or "95" matches
     * nothing and leaves the image unchanged.
     */
    private void setContractState() {
        String state = mContract.getContractState();
        if (!TextUtils.isEmpty(state)) {
            Integer iState = Integer.valueOf(state);
            if ("101".equals(state)) {
                mIvContactState.setImageResource(R.drawable.contract_written_off);
            } else if ("100".equals(state)) {
                mIvContactState.setImageResource(R.drawable.contract_complete);
            } else if ("-1".equals(state)) {
                mIvContactState.setImageResource(R.drawable.contract_cancel);
            } else if ("11".equals(state)) {
                mIvContactState.setImageResource(R.drawable.contract_rejected);
            } else if (iState >= 0 && iState <= 10) {
                // in review
                mIvContactState.setImageResource(R.drawable.contract_in_review);
            } else if (iState >= 20 && iState <= 91) {
                mIvContactState.setImageResource(R.drawable.contract_running);
            }
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_loan_contract_detail;
    }

}
