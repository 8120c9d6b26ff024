/*
 * Shows one bill record. initViews reads the currency and the record id from the launching intent
 * and, when the id is non-empty, asks a BillPresenter for the detail with this activity as
 * callback. onSuccess copies the returned bean into the bound text views, computing the signed
 * amount here and turning the state code into text through state. onFailed hands the error to
 * AppUtil.errorHint together with llFlowDetail. The intent keys "mCurrency" and "billDetail" are
 * the ones FlowActivity.onItemClickListener writes.
 */
package com.selvovik.member.module.ac.account.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.BillDetailBean;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.BillPresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;

import java.text.DecimalFormat;

/**
 * 流水详情
 */
public class BillDetailActivity extends NetworkActivity implements IHttpBeanCallback<BillDetailBean> {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_bill_detail_trading_money)
    TextView mTvBillDetailTradingMoney;//交易金额
    @BindView(R.id.tv_bill_detail_trading_currency)
    TextView mTvCurrency;//币种
    @BindView(R.id.tv_bill_detail_trading_state)
    TextView mTvState;//交易状态
    @BindView(R.id.tv_bill_detail_instructions)
    TextView mTvBillDetailInstructions;//交易内容
    @BindView(R.id.tv_bill_detail_trading_type)
    TextView mTvBillDetailTradingType;//交易类型
    @BindView(R.id.tv_bill_detail_time)
    TextView mTvBillDetailTime;//交易时间
    @BindView(R.id.tv_bill_detail_trade_id)
    TextView mTvBillDetailTradeId;//交易单号
    @BindView(R.id.tv_bill_detail_end_balance)
    TextView mTvBillDetailEndBalance;//期末余额
    @BindView(R.id.tv_bill_detail_update_time)
    TextView mTvBillDetailUpdateTime;//更新时间
    @BindView(R.id.tv_bill_detail_remark)
    TextView mTvBillDetailRemark;//备注
    @BindView(R.id.ll_flow_detail)
    LinearLayout llFlowDetail;
    /**
     * Currency text taken from the intent; the shown currency comes from here, not from the
     * fetched bean, and stays null if the extra is absent.
     */
    private String mCurrency;
    private String billId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_flow_detail;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.statement_detail));
        mCurrency = getIntent().getStringExtra("mCurrency");
        billId = getIntent().getStringExtra("billDetail");
        // With a null or empty id no request is made, and the fields keep whatever the layout
        // shows.
        if (!TextUtils.isEmpty(billId)) {
            BillPresenter presenter = new BillPresenter();
            presenter.getBillDetail(billId, this);
        }


    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;

        }
    }

    @Override
    public void onSuccess(BillDetailBean bean) {
        // A null bean leaves every view untouched.
        if (bean != null) {
            // The amount is credit minus debit, with "+" added only when the result is positive; a
            // negative result gets its minus sign from DecimalFormat. Example: credit 30, debit 0
            // gives "+30.00"; credit 0, debit 12.5 gives "-12.50"; equal values give "0.00" with
            // no sign.
            mTvBillDetailTradingMoney.setText((bean.getCredit() - bean.getDebit() > 0 ? "+" : "") + new DecimalFormat("0.00").format(bean.getCredit() - bean.getDebit()));
            mTvCurrency.setText(mCurrency);
            mTvBillDetailInstructions.setText(bean.getSubject());
            mTvBillDetailTradingType.setText(bean.getTrading_type());
            mTvBillDetailTime.setText(bean.getCreate_time());
            mTvBillDetailTradeId.setText(bean.getTrade_id());
            mTvBillDetailEndBalance.setText(FormatUtil.formatAmountString(String.valueOf(bean.getEnd_balance())));
            mTvBillDetailUpdateTime.setText(bean.getUpdate_time());
            mTvBillDetailRemark.setText(bean.getT_remark());
            mTvState.setText(state(bean.getState()));

        }
    }

    @Override
    public void onFailed(int error, String msg) {
        super.onFailed(error, msg);
        AppUtil.errorHint(this, error, llFlowDetail, msg);

    }

    /**
     * Maps the numeric state code to display text: -1, 0, 90 and 100 each have a string resource.
     * Any other code yields an empty string, which leaves the state view blank.
     */
    private String state( int type){
        String  state ="";
        switch (type){
            case   -1:
                state = getString(R.string.cancelled);
                break;
            case  0:
                state = getString(R.string.new_create);
                break;
            case  90:
                state = getString(R.string.pendind_confirmed);
                break;
            case  100:
                state = getString(R.string.success);
                break;
        }
        return state;
    }

}
