/*
 * Shows one loan transaction that GreatTransactionActivity passes under the "recentLoanRepayment"
 * extra. initViews fills each text view from that object, adding a sign to the amount and mapping
 * the state code to a label. The back button finishes the screen.
 */
package com.selvovik.member.module.ac.loan.product;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.RecentLoanRepayment;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.utils.FormatUtil;

public class GreatTransactionDetailActivity extends NetworkActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_great_transaction_detail_money)
    TextView mTvMoney;
    @BindView(R.id.tv_great_transaction_detail_currency)
    TextView mTvCurrency;
    @BindView(R.id.tv_great_transaction_detail_state)
    TextView mTvState;
    @BindView(R.id.tv_great_transaction_detail_type)
    TextView mTvTradingType;
    @BindView(R.id.tv_great_transaction_detail_time)
    TextView mTvCreateTime;
    @BindView(R.id.ll_great_transaction_detail)
    LinearLayout llFlowDetail;

    RecentLoanRepayment loanRepayment;

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_great_transaction_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.transaction));
        // The extra is a serialized RecentLoanRepayment put there by the list screen's row click.
        loanRepayment = (RecentLoanRepayment) getIntent().getSerializableExtra("recentLoanRepayment");
        String data_type = loanRepayment.getData_type();
        // The sign is "-" when the data type equals "loan" in any case and "+" otherwise; for
        // example, a type of "LOAN" gives "-" before the formatted amount.
        mTvMoney.setText(("loan".equalsIgnoreCase(data_type) ? "-" : "+") + FormatUtil.formatAmountString(loanRepayment.getAmount()));
        mTvCurrency.setText(loanRepayment.getCurrency());
        mTvState.setText(state(loanRepayment.getState()));
        mTvTradingType.setText(loanRepayment.getData_type());
        mTvCreateTime.setText(loanRepayment.getCreate_time());
    }

    @OnClick(R.id.btn_topbar_left)
    public void onClick(View v) {
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
        }
    }

    /**
     * Only the code "100" maps to the success label; every other value shows the pending-disburse
     * label.
     */
    private String state(String state) {
        String stateString = "";
        switch (state) {
            case "100":
                stateString = getString(R.string.success);
                break;
            default:
                stateString = getString(R.string.pending_disburse);
                break;
        }
        return stateString;
    }
}
