/*
 * Shows the withdraw menu. It reads the currency and SavingBalance passed in by launch, then opens
 * the bank or cash withdraw screen, or the withdraw request list from the top-bar right button.
 * Only the bank route receives the currency and balance. A result for request code 10003 with
 * result code 1 closes this screen as well.
 */
package com.selvovik.member.module.ac.account.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.SavingBalance;
import com.selvovik.member.module.base.BaseActivity;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;

    private String mCurrentCurrency;
    private SavingBalance mSavingBalance;

    /**
     * Uses startActivity, so no result returns to the caller.
     */
    public static void launch(Context context, String currency, SavingBalance savingBalance) {
        Intent launchIntent = new Intent(context, WithdrawActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchIntent.putExtra("mCurrency", currency);
        launchIntent.putExtra("mSavingBalance", savingBalance);
        context.startActivity(launchIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getResources().getString(R.string.withdraw));
        // The right top-bar button shows the bill icon and opens WithdrawRequestActivity.
        mBtnRight.setImageResource(R.drawable.account_home_bill_white);
        Intent launchIntent = getIntent();
        mCurrentCurrency = launchIntent.getStringExtra("mCurrency");
        // If either extra is absent the field stays null and is passed on as is to
        // WithdrawToBankActivity.
        mSavingBalance = (SavingBalance) launchIntent.getSerializableExtra("mSavingBalance");
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_withdraw;
    }

    @OnClick({R.id.btn_topbar_left, R.id.ll_withdraw_to_bank,R.id.ll_withdraw_to_cash,R.id.btn_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_withdraw_to_bank:
                WithdrawToBankActivity.launch(this, mCurrentCurrency, mSavingBalance);
                break;
            case R.id.ll_withdraw_to_cash:
                // The cash screen receives no currency or balance.
                WithdrawToCashActivity.launch(this);
                break;
            case R.id.btn_topbar_right:
                WithdrawRequestActivity.launch(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10003 is handled here; any other result is left to the superclass.
        switch (requestCode) {
            case 10003:
                // Any result code other than 1 for request 10003 keeps this screen open.
                if (resultCode == 1) {
                    finish();
                }
                break;
        }
    }
}
