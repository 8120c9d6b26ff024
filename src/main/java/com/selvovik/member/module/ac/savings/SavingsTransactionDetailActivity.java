/*
 * Shows the details of one savings transaction handed over by launch. initViews fills each
 * TextView from the bean read back from the intent, and the back button finishes the screen.
 */
package com.selvovik.member.module.ac.savings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.SavingsTransactionBean;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.utils.FormatUtil;

public class SavingsTransactionDetailActivity extends NetworkActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_savings_transaction_detail_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_savings_transaction_detail_category_name)
    TextView mTvCategoryName;
    @BindView(R.id.tv_savings_transaction_detail_currency)
    TextView mTvCurrency;
    @BindView(R.id.tv_savings_transaction_detail_amount_title)
    TextView mTvAmountTitle;
    @BindView(R.id.tv_savings_transaction_detail_purchase_amount)
    TextView mTvPurchaseAmount;
    @BindView(R.id.tv_savings_transaction_detail_product_code)
    TextView mTvProductCode;
    @BindView(R.id.tv_savings_transaction_detail_fee)
    TextView mTvFee;
    @BindView(R.id.tv_savings_transaction_detail_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_savings_transaction_detail_update_time)
    TextView mTvUpdateTime;

    /**
     * The bean travels as an extra; the key written here must equal the one initViews passes to
     * getSerializableExtra.
     */
    public static void launch(Context context, SavingsTransactionBean bean) {
        Intent intent = new Intent(context, SavingsTransactionDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("savingsTransactionDetail", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId2() {
        return R.layout.activity_savings_transaction_detail_asset;
    }

    @Override
    protected void initViews() {
        // A missing extra leaves transaction null, and the lines below dereference it without a
        // check, so this screen must be opened through launch.
        SavingsTransactionBean transaction = (SavingsTransactionBean) getIntent().getSerializableExtra("savingsTransactionDetail");
        mTvTitle.setText(getString(R.string.transaction));
        // Type "1" selects the purchase title and a "+" sign. Any other value, null included,
        // selects the redeem title and "-"; type "2", for example, gives "-" followed by the
        // formatted amount.
        mTvAmountTitle.setText(getString(!"1".equals(transaction.getTrx_type()) ? R.string.savings_redeem_amount : R.string.purchase_amount));
        mTvPurchaseAmount.setText((!"1".equals(transaction.getTrx_type()) ? "-" : "+") + FormatUtil.formatAmountString(transaction.getAmount()));
        mTvProductName.setText(transaction.getProduct_name());
        mTvCategoryName.setText(transaction.getCategory_name());
        mTvCurrency.setText(transaction.getCurrency());
        // Fee and amount pass through FormatUtil.formatAmountString; the other fields are shown as
        // the bean holds them.
        mTvFee.setText(FormatUtil.formatAmountString(transaction.getFee()));
        mTvProductCode.setText(transaction.getProduct_code());
        mTvCreateTime.setText(transaction.getCreate_time());
        mTvUpdateTime.setText(transaction.getUpdate_time());
    }

    @OnClick({R.id.btn_topbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }
}
