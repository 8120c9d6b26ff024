/*
 * Shows a LoanSummary's contract counts and USD amounts, and opens LoanContractsActivity filtered
 * by a contract-state code when one of five rows is tapped. initViews reads mSummary and onClick
 * reads mType, so both setters should be called before the view is built. Neither setter refreshes
 * views that already exist.
 */
package com.selvovik.member.module.fg.loancontracts;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.LoanSummary;
import com.selvovik.member.module.ac.account.LoanContractsActivity;
import com.selvovik.member.module.base.BaseFragment;
import com.selvovik.member.utils.FormatUtil;

public class LoanSummaryFragment extends BaseFragment {

    /**
     * Read only by initViews; if it is null, the text views keep their layout text.
     */
    private LoanSummary mSummary;

    /**
     * Passed unchanged as the first filter argument of every launch.
     */
    private String mType;

    @BindView(R.id.tv_total_contracts)
    TextView mTvTotalContracts;

    @BindView(R.id.tv_normal_contracts)
    TextView mTvNormalContracts;

    @BindView(R.id.tv_overdue_contracts)
    TextView mTvOverdueContracts;

    @BindView(R.id.tv_closed_contracts)
    TextView mTvClosedContracts;

    @BindView(R.id.tv_pending_approve_contracts)
    TextView mTvPendingApproveContracts;

    @BindView(R.id.tv_written_off_contracts)
    TextView mTvWrittenOffContracts;

    @BindView(R.id.tv_rejected_contracts)
    TextView mTvRejectedContracts;

    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;

    @BindView(R.id.tv_total_payable_principal)
    TextView mTvTotalPayablePrincipal;

    @BindView(R.id.tv_total_written_off_amount)
    TextView mTvTotalWrittenOffAmount;

    @BindView(R.id.tv_total_written_off_balance)
    TextView mTvTotalWrittenOffBalance;

    public void setSummary(LoanSummary summary) {
        mSummary = summary;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    protected void initViews() {

        if (mSummary != null) {
            // Concatenating with "" yields a String, so setText takes its text overload instead of
            // a resource-id overload.
            mTvTotalContracts.setText("" + mSummary.getTotalContracts());
            mTvNormalContracts.setText("" + mSummary.getNormalProcessingContracts());
            mTvOverdueContracts.setText("" + mSummary.getDelinquentContracts());
            mTvClosedContracts.setText("" + mSummary.getCompletedContracts());
            mTvPendingApproveContracts.setText("" + mSummary.getPendingApproveContracts());
            mTvRejectedContracts.setText("" + mSummary.getRejectedContracts());
            mTvWrittenOffContracts.setText("" + mSummary.getWrittenOffContracts());

            // Each amount is converted with doubleValue and formatted with currency code "USD".
            mTvTotalAmount.setText(FormatUtil.formatAmount(mSummary.getTotalPrincipal().doubleValue(), "USD"));
            mTvTotalPayablePrincipal.setText(FormatUtil.formatAmount(mSummary.getTotalPayablePrincipal().doubleValue(), "USD"));
            mTvTotalWrittenOffAmount.setText(FormatUtil.formatAmount(mSummary.getTotalWrittenOffAmount().doubleValue(), "USD"));
            mTvTotalWrittenOffBalance.setText(FormatUtil.formatAmount(mSummary.getTotalWrittenOffBalance().doubleValue(), "USD"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_loan_summary;
    }

    @OnClick({R.id.ll_all_contracts, R.id.ll_normal_contracts, R.id.ll_overdue_contracts,
            R.id.ll_closed_contracts, R.id.ll_pending_approve_contracts})
    public void onClick(View view) {
        // Row-to-code mapping: all "1", normal "6", overdue "4", closed "5", pending approval "3".
        // Only these five rows are click targets.
        switch (view.getId()) {
            case R.id.ll_all_contracts:
                LoanContractsActivity.launch(getActivity(), mType, "1");
                break;

            case R.id.ll_normal_contracts:
                LoanContractsActivity.launch(getActivity(), mType, "6");
                break;

            case R.id.ll_overdue_contracts:
                LoanContractsActivity.launch(getActivity(), mType, "4");
                break;

            case R.id.ll_closed_contracts:
                LoanContractsActivity.launch(getActivity(), mType, "5");
                break;

            case R.id.ll_pending_approve_contracts:
                LoanContractsActivity.launch(getActivity(), mType, "3");
                break;

            default:
                break;
        }
    }

}
