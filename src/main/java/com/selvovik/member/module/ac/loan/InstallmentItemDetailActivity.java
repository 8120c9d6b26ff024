/*
 * Shows one installment of a loan contract and its repayment log, loaded by the contract id taken
 * from the "mContractId" intent extra. LoanPresenter reports back through the
 * IGetLoanRepaymentLogCallback methods. Those callbacks move the screen between the loading panel,
 * the error tip that doubles as a retry button, and the log list. The amounts shown are derived
 * from the scheme: the paid total and the remaining balance are worked out here. The state badge
 * is chosen by a fixed order of checks. A top-right popup menu opens MainActivity with the chosen
 * item's title and closes this screen.
 */
package com.selvovik.member.module.ac.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.RepaymentLogAdapter;
import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.bean.LoanRepaymentLog;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.IGetLoanRepaymentLogCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.widget.CustomListView;

import java.util.List;

public class InstallmentItemDetailActivity extends NetworkActivity implements IGetLoanRepaymentLogCallback {

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    /**
     * Read in initViews and reused by the error-tip retry, so both requests ask for the same
     * contract.
     */
    private String mContractId;
    @BindView(R.id.iv_state_finished)
    ImageView mIvStateFinished;
    @BindView(R.id.ll_loading)
    LinearLayout mLlLoading;
    @BindView(R.id.lv_repayment_log)
    CustomListView mLvRepaymentLog;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_error_tips)
    TextView mTvErrorTips;
    @BindView(R.id.tv_interest)
    TextView mTvInterest;
    @BindView(R.id.tv_last_repayment_time)
    TextView mTvLastRepaymentTime;
    @BindView(R.id.tv_repayment_log_no_date)
    TextView mTvLogNoDate;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_operation_fee)
    TextView mTvOperationFee;
    @BindView(R.id.tv_paid_amount)
    TextView mTvPaidAmount;
    @BindView(R.id.tv_payable_remaining)
    TextView mTvPayableRemaining;
    @BindView(R.id.tv_penalty)
    TextView mTvPenalty;
    @BindView(R.id.tv_principal)
    TextView mTvPrincipal;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rl_installment_item_detail)
    RelativeLayout rlInstallmentItemDetail;

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_installment_item_detail;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.installment_scheme));
        // The right-hand top-bar button is hidden by default in other screens' use of the layout
        // only by what its visibility was, so it is made visible here to offer the home menu.
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.more_point);
        mContractId = getIntent().getStringExtra("mContractId");
        LoanPresenter loanPresenter = new LoanPresenter();
        loanPresenter.getRepaymentLog(mContractId, this);
    }

    private void setInstallmentSchemeView(ContractInstallmentScheme installmentScheme) {
        mTvName.setText(installmentScheme.getScheme_name());
        mTvDate.setText(installmentScheme.getReceivable_date());
        // Principal, interest and operation fee go through formatAmountString, while the numeric
        // totals below go through formatAmount.
        mTvPrincipal.setText(FormatUtil.formatAmountString(installmentScheme.getReceivable_principal()));
        mTvInterest.setText(FormatUtil.formatAmountString(installmentScheme.getReceivable_interest()));
        mTvOperationFee.setText(FormatUtil.formatAmountString(installmentScheme.getReceivable_operation_fee()));
        mTvAmount.setText(FormatUtil.formatAmount(installmentScheme.getAmount()));
        mTvPenalty.setText(FormatUtil.formatAmount(installmentScheme.getPenalty()));
        // The paid figure adds the penalty already paid to the actual payment; for example, 500
        // paid plus 20 of penalty paid shows 520.
        mTvPaidAmount.setText(FormatUtil.formatAmount(installmentScheme.getActual_payment_amount() + installmentScheme.getPaid_penalty()));
        // Remaining equals amount plus penalty minus actual payment; for example, 1000 plus 50
        // minus 300 gives 750.
        mTvPayableRemaining.setText(FormatUtil.formatAmount(
                installmentScheme.getAmount() + installmentScheme.getPenalty() - installmentScheme.getActual_payment_amount()));
        // Both an empty value and the literal text "null" are shown as "-" rather than being
        // passed to the date parser.
        if (!TextUtils.isEmpty(installmentScheme.getLast_repayment_time()) && !"null".equals(installmentScheme.getLast_repayment_time())) {
            mTvLastRepaymentTime.setText(DateUtil.formatDate(installmentScheme.getLast_repayment_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } else {
            mTvLastRepaymentTime.setText("-");
        }

        // The checks run in order: state "-1" (invalid), then state "100" (paid), then the overdue
        // flag, and anything else counts as pending. The first match wins.
        if ("-1".equals(installmentScheme.getState())) {
            mIvStateFinished.setVisibility(View.VISIBLE);
            mIvStateFinished.setImageResource(R.drawable.icon_schema_invalid);
            mTvState.setText(R.string.invalid);
        } else if ("100".equals(installmentScheme.getState())) {
            mIvStateFinished.setVisibility(View.VISIBLE);
            mIvStateFinished.setImageResource(R.drawable.icon_schema_finished);
            mTvState.setText(R.string.paid1);
        } else if (installmentScheme.getIs_overdue() == 1) {
            mIvStateFinished.setVisibility(View.VISIBLE);
            mIvStateFinished.setImageResource(R.drawable.icon_schema_overdue);
            mTvState.setText(R.string.overdue);
        } else {
            // GONE removes the icon's space entirely when the installment is pending.
            mIvStateFinished.setVisibility(View.GONE);
            mTvState.setText(R.string.pending_repayment);
        }
    }

    @Override
    public void onShowLoading() {
        mLvRepaymentLog.setVisibility(View.GONE);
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
        AppUtil.errorHint(this, errorCode, rlInstallmentItemDetail, message);
        mTvErrorTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(ContractInstallmentScheme contractInstallmentScheme, List<LoanRepaymentLog> loanRepaymentLogList) {
        // A null scheme leaves the detail fields unchanged, and the log list is still handled on
        // its own.
        if (contractInstallmentScheme != null) {
            setInstallmentSchemeView(contractInstallmentScheme);
        }
        // A null or empty log leaves the list hidden after onShowLoading and keeps the no-data
        // text in place.
        if (loanRepaymentLogList != null && loanRepaymentLogList.size() > 0) {
            RepaymentLogAdapter repaymentLogAdapter = new RepaymentLogAdapter(InstallmentItemDetailActivity.this, loanRepaymentLogList);
            mLvRepaymentLog.setAdapter(repaymentLogAdapter);
            mLvRepaymentLog.setVisibility(View.VISIBLE);
            mTvLogNoDate.setVisibility(View.GONE);
        }
    }

    /**
     * This one handler serves three views and tells them apart by view id.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right, R.id.tv_error_tips})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                selectHome();
                break;
            case R.id.tv_error_tips:
                LoanPresenter presenter = new LoanPresenter();
                presenter.getRepaymentLog(mContractId, this);
                break;
        }
    }

    private void selectHome() {
        // The popup is anchored to the right top-bar button, and its items come from R.menu.home.
        PopupMenu popupMenu = new PopupMenu(this, mBtnRight);
        getMenuInflater().inflate(R.menu.home, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                String title = (String) menuItem.getTitle();
                // The chosen item's title is passed to MainActivity.launch, and then this screen
                // finishes so that it does not stay on the back stack.
                MainActivity.launch(InstallmentItemDetailActivity.this, title);
                finish();
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate so that the lookups find them in the content view.
        ButterKnife.bind(this);
    }
}
