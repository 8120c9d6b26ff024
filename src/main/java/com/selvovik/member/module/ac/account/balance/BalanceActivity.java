/*
 * Shows the user's saving balance for one selectable currency and leads on to the deposit,
 * withdraw, transfer and bill-flow screens. initViews reads the deposit and withdraw closed flags
 * from PreferenceUtil and styles both entries to match. It then fills the currency picker from the
 * InitAPI currency list, starting at the launch currency or else the first list entry. Each
 * onResume asks AccountPersenter for the balance with this activity as callback. onSuccess caches
 * the SavingBalance and shows the amount for mCurrentCurrency, and the picker listener re-renders
 * from that cache. The cached balance and current currency are handed on when deposit or withdraw
 * is launched.
 */
package com.selvovik.member.module.ac.account.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.SavingBalance;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.ac.account.bill.FlowActivity;
import com.selvovik.member.module.ac.home.TransferActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.List;

/**
 * 余额
 */
public class BalanceActivity extends NetworkActivity implements IHttpBeanCallback<SavingBalance> {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_balance_selecter_currency)
    DownSelectEditor mDownSelectCurrency;
    @BindView(R.id.tv_balance_amount)
    TextView mTvBalanceAmount;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_balance_request_to_deposit)
    TextView mTvDeposit;
    @BindView(R.id.tv_balance_request_to_withdraw)
    TextView mTvWithdraw;
    @BindView(R.id.iv_balance_request_to_deposit)
    ImageView mIvDeposit;
    @BindView(R.id.iv_balance_request_to_withdraw)
    ImageView mIvWithdraw;
    /**
     * Last balance delivered to onSuccess. It is null until the first request returns, and the
     * deposit and withdraw launches pass whatever it holds at tap time.
     */
    private SavingBalance mSavingBalance;
    /**
     * Currency used for the shown amount and passed to the deposit, withdraw and flow screens. It
     * is set from the launch extra, else the first configured currency, and then from picker
     * changes.
     */
    private String mCurrentCurrency;
    private PreferenceUtil preferenceUtil;
    /**
     * Read once in initViews. While true, tapping the entry only shows a toast instead of opening
     * the screen.
     */
    private boolean depositeIsClose = false;
    private boolean withdrawIsClose = false;

    /**
     * Puts the currency under the "mCurrency" extra, which initViews reads back. SINGLE_TOP lets
     * an instance already on top receive the intent instead of a new one being created.
     */
    public static void launch(Context context, String currency) {
        Intent intent = new Intent(context, BalanceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mCurrency", currency);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.balance));
        mBtnRight.setImageResource(R.drawable.account_home_bill_white);
        preferenceUtil = PreferenceUtil.getInstance();
        // Each closed flag picks both the drawable and the text colour. The entries stay
        // clickable, and onClick checks the same flags.
        depositeIsClose = preferenceUtil.getHomeFunctionIsClose(PreferenceUtil.SP_HOME_DEPOSIT_IS_CLOSE);
        withdrawIsClose = preferenceUtil.getHomeFunctionIsClose(PreferenceUtil.SP_HOME_WITHDRAW_IS_CLOSE);
        if(depositeIsClose){
            mIvDeposit.setImageDrawable(getResources().getDrawable(R.drawable.balance_deposite_close));
            mTvDeposit.setTextColor(getResources().getColor(R.color.colorTextColor4));
        }else{
            mIvDeposit.setImageDrawable(getResources().getDrawable(R.drawable.balance_recharge));
            mTvDeposit.setTextColor(getResources().getColor(R.color.colorTextColor1));
        }
        if(withdrawIsClose){
            mIvWithdraw.setImageDrawable(getResources().getDrawable(R.drawable.balance_withdraw_close));
            mTvWithdraw.setTextColor(getResources().getColor(R.color.colorTextColor4));
        }else{
            mIvWithdraw.setImageDrawable(getResources().getDrawable(R.drawable.balance_withdraw_deposit));
            mTvWithdraw.setTextColor(getResources().getColor(R.color.colorTextColor1));
        }
        mCurrentCurrency = getIntent().getStringExtra("mCurrency");
        final List<String> currencies = new InitAPI().jsonDataInit().getCurrencyList();
        // A missing or empty extra falls back to the first currency. With an empty list it stays
        // empty and the picker gets no items.
        if (TextUtils.isEmpty(mCurrentCurrency) && currencies.size() > 0) {
            mCurrentCurrency = currencies.get(0);
        }
        // Picker indexes match the currencies list, which the listener relies on to map afterIndex
        // back to a code.
        mDownSelectCurrency.setItems(currencies.toArray(new String[currencies.size()]));
        mDownSelectCurrency.setDefaultValue(mCurrentCurrency);
        mDownSelectCurrency.setTitle(getString(R.string.currency));
        mDownSelectCurrency.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int beforeIndex, int afterIndex) {
                // Re-renders from the last fetched balance for the new pick, without a new
                // request. Skipped until an earlier onSuccess has set mSavingBalance.
                if (mSavingBalance != null) {
                    mTvBalanceAmount.setText(FormatUtil.formatAmountString(mSavingBalance.amountCurrency(BalanceActivity.this, mDownSelectCurrency.getSelectedValue())));
                }
                // Set after the amount is rendered. That render reads the picker's selected value
                // directly, not this field.
                mCurrentCurrency = currencies.get(afterIndex);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initViews refreshes the amount each time the user comes
        // back to this screen. The result arrives in onSuccess or onFailed.
        new AccountPersenter().getBalance(this);
    }

    /**
     * Routes each bound click by view id. A closed deposit or withdraw entry only shows the close
     * string as a toast.
     */
    @OnClick({R.id.btn_topbar_left, R.id.ll_balance_request_to_deposit, R.id.ll_balance_request_to_withdraw,
            R.id.ll_balance_transfer_accounts, R.id.ll_balance_convert_to_deposit, R.id.btn_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_balance_request_to_deposit:
                if(depositeIsClose){
                    ToastUtil.messageToast(this,getString(R.string.close));
                }else{
                    DepositActivity.launch(this, mCurrentCurrency, mSavingBalance);
                }
                break;
            case R.id.ll_balance_request_to_withdraw:
                if(withdrawIsClose){
                    ToastUtil.messageToast(this,getString(R.string.close));
                }else{
                    WithdrawActivity.launch(this, mCurrentCurrency, mSavingBalance);
                }
                break;
            case R.id.ll_balance_transfer_accounts:
                TransferActivity.launch(this);
                break;
            case R.id.ll_balance_convert_to_deposit:
                // The convert entry opens no screen and only shows a long toast.
                ToastUtil.messageToastLong(this, "not support convert yet!");
                break;
            case R.id.btn_topbar_right:
                FlowActivity.launch(this, mCurrentCurrency);
                break;
        }
    }

    @Override
    public void onSuccess(SavingBalance accountBalance) {
        mSavingBalance = accountBalance;
        mTvBalanceAmount.setText(FormatUtil.formatAmountString(accountBalance.amountCurrency(this, mCurrentCurrency)));
    }

    @Override
    public void onFailed(int code, String msg) {
        // Runs the base failure handling first, then shows an error hint for the code, anchored on
        // the balance layout.
        super.onFailed(code, msg);
        AppUtil.errorHint(this, code, llBalance, msg);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_balance;
    }

}
