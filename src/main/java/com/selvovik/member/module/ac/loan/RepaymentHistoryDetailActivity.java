/*
 * Shows one repayment record. launch puts the record's uid in the intent; initViews reads it back,
 * sets the title and asks LoanPresenter for the detail with this activity as callback. onSuccess
 * copies the bean's fields into the labels, or shows the empty-data text when no bean comes back.
 * onFailed passes the error to the base class and then to AppUtil.errorHint.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.RepayHistoryDetailBean;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;

public class RepaymentHistoryDetailActivity extends NetworkActivity implements IHttpBeanCallback<RepayHistoryDetailBean> {

    @BindView(R.id.tv_history_detail_flow_id)
    TextView mTvFlowId;
    @BindView(R.id.tv_history_detail_contact_sn)
    TextView mTvContactSn;
    @BindView(R.id.tv_history_detail_contact_currency)
    TextView mTvContractCurrency;
    @BindView(R.id.tv_history_detail_contract_amount)
    TextView mTvContractAmount;
    @BindView(R.id.tv_history_detail_fact_amount)
    TextView mTvFactAmount;
    @BindView(R.id.tv_history_detail_account)
    TextView mTvAccount;
    @BindView(R.id.tv_history_detail_currency)
    TextView mTvCurrency;
    @BindView(R.id.tv_history_detail_exchange_rate)
    TextView mTvExchangeRate;
    @BindView(R.id.tv_history_detail_way)
    TextView mTvWay;
    @BindView(R.id.tv_history_detail_operator)
    TextView mTvOperator;
    @BindView(R.id.tv_history_detail_time)
    TextView mTvTime;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_repayment_detail_empty_data)
    TextView tvEmptyData;
    @BindView(R.id.repayment_detail_scrollView)
    ScrollView mScrollView;
    @BindView(R.id.ll_repayment_history_detail_layout)
    LinearLayout llRepaymentHistoryDetailLayout;

    /**
     * Uid read from the "mUid" extra; getStringExtra gives null if the activity was started
     * without that extra.
     */
    private String mUid;

    public static void launch(Context context, String uid) {
        Intent intent = new Intent(context, RepaymentHistoryDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mUid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mUid = getIntent().getStringExtra("mUid");
        mTvTitle.setText(getResources().getString(R.string.repayment_history_title));
        new LoanPresenter().getRepaymentHistoryDetail(mUid,this);
    }

    @Override
    public void onSuccess(RepayHistoryDetailBean result) {
        // The scroll view and the empty text are toggled together, so exactly one of them is
        // visible after a response.
        if (result != null) {
            mScrollView.setVisibility(View.VISIBLE);
            tvEmptyData.setVisibility(View.GONE);
            mTvFlowId.setText(result.getUid());
            mTvContactSn.setText(result.getContract_sn());
            mTvContractCurrency.setText(result.getCurrency());
            mTvContractAmount.setText(result.getAmount());
            mTvFactAmount.setText(result.getPayer_amount());
            mTvAccount.setText(result.getPayer_account());
            mTvCurrency.setText(result.getPayer_currency());
            mTvExchangeRate.setText(result.getPayer_exchange_rate());
            // The raw payer type is turned into a text label by setRepaymentWay rather than shown
            // as is.
            mTvWay.setText(setRepaymentWay(result.getPayer_type()));
            mTvOperator.setText(result.getCreator_name());
            mTvTime.setText(result.getCreate_time());
        } else {
            mScrollView.setVisibility(View.GONE);
            tvEmptyData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(int errorCode, String error) {
        // The base class handles the failure first; the error hint is then anchored to the root
        // layout.
        super.onFailed(errorCode, error);
        AppUtil.errorHint(this, errorCode, llRepaymentHistoryDetailLayout, error);
    }

    /**
     * Parses the payer type as an integer and picks a string resource: 10, 30, 21 and 22 each map
     * to their own label, and any other number falls back to the cash label. Integer.valueOf
     * throws NumberFormatException for a null or non-numeric value, and nothing here catches it.
     */
    private String setRepaymentWay(String state) {
        int id;
        switch (Integer.valueOf(state)) {
            case 10:
                id = R.string.repayment_way_bank_transfer;
                break;
            case 30:
                id = R.string.repayment_way_balance;
                break;
            case 21:
                id = R.string.repayment_way_Asiaweiluy;
                break;
            case 22:
                id = R.string.repayment_way_loan;
                break;
            default:
                id = R.string.repayment_way_cash;
                break;
        }
        return getResources().getString(id);
    }

    /**
     * Bound only to the top bar's left button, and a click on it closes this screen.
     */
    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_topbar_left) {
            finish();
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_repayment_history_detail;
    }
}
