/*
 * Lets the user withdraw balance in a chosen currency to a linked bank account. initViews resolves
 * the currency and reads a balance snapshot from the launching intent, fills the currency picker
 * and requests the pay-way list. onPayWayListSuccess stores that list in bankList, and
 * getBankListByCurrentCurrency narrows it into currencyBankList and picks mCurrentBank. Changing
 * currency clears the amount, recomputes mBalance and refilters the banks. Submitting checks the
 * typed amount against mBalance and needs a bank before postWithdraw runs; a reply carrying a
 * business id opens the confirmation screen.
 */
package com.selvovik.member.module.ac.account.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.PayWayBean;
import com.selvovik.member.bean.SavingBalance;
import com.selvovik.member.bean.WithdrawOrderBean;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.ac.account.bankcard.BindCardActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.IPayWayCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CircleImageView;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.SelectPayWayDialog;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance receives three kinds of callback: the pay-way list (IPayWayCallback), the withdraw
 * order reply (IHttpBeanCallback) and bank picks from the dialog (OnSelectPayWaySuccess).
 */
public class WithdrawToBankActivity extends NetworkActivity implements IPayWayCallback, IHttpBeanCallback<WithdrawOrderBean>,
        SelectPayWayDialog.OnSelectPayWaySuccess {

    /**
     * Root layout, used only as the anchor view for error hints in onFailed.
     */
    @BindView(R.id.ll_withdraw_layout)
    LinearLayout llWithdrawLayout;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_topbar_right)
    TextView mTvRight;
    @BindView(R.id.et_withdraw_amount)
    EditText mEtAmount;
    @BindView(R.id.btn_withdraw_submit)
    SimpleButton mBtnSubmit;
    @BindView(R.id.iv_amount_remove)
    ImageView mIvRemoveAmount;
    @BindView(R.id.tv_withdraw_currency)
    DownSelectEditor mDownSelectCurrency;
    @BindView(R.id.iv_back_icon)
    CircleImageView mIvBackIcon;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_bank_number)
    TextView mTvBankNumber;
    @BindView(R.id.rl_select_bank)
    RelativeLayout rlSelectBank;
    @BindView(R.id.tv_bing_card)
    TextView mTvBingCard;
    @BindView(R.id.tv_available_balance)
    TextView mTvAvailableBalance;

    /**
     * Currency code used both to filter banks and as the currency sent with the withdrawal; set in
     * initViews and again by the picker listener.
     */
    private String mCurrentCurrency;
    /**
     * Formatted available balance for the selected currency; it is parsed back for the submit
     * checks and for the withdraw-all shortcut.
     */
    private String mBalance;
    private SelectPayWayDialog bankDialog;
    /**
     * bankList holds every pay way from the last successful load, and currencyBankList is the
     * filtered subset; dialog positions index into currencyBankList, so both must be rebuilt
     * together.
     */
    private List<PayWayBean> bankList;
    private List<PayWayBean> currencyBankList;
    /**
     * Null whenever no bank matches the currency, and submit then shows the bind-card message
     * instead of posting.
     */
    private PayWayBean mCurrentBank;

    private SavingBalance mSavingBalance;

    /**
     * The request code 10003 is the same one onActivityResult checks, so a result of 1 coming back
     * here is forwarded to this screen's own caller.
     */
    public static void launch(Activity context, String currency,SavingBalance mSavingBalance) {
        Intent intent = new Intent(context, WithdrawToBankActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mCurrency", currency);
        intent.putExtra("mSavingBalance", mSavingBalance);
        context.startActivityForResult(intent, 10003);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        bankList = new ArrayList<>();
        currencyBankList = new ArrayList<>();
        // Currency is resolved in order: the intent extra, else the first configured currency,
        // else "USD"; for example, a missing extra with an empty currency list gives "USD".
        mCurrentCurrency = getIntent().getStringExtra("mCurrency");
        mSavingBalance = (SavingBalance) getIntent().getSerializableExtra("mSavingBalance");
        mTvTitle.setText(getString(R.string.withdraw_to_bank));
        mBtnSubmit.setEnabled(false);

        // The listener below captures this final list, so picker indices map straight onto its
        // entries.
        final List<String> currencies = new InitAPI().jsonDataInit().getCurrencyList();
        if (TextUtils.isEmpty(mCurrentCurrency) && currencies.size() > 0) {
            mCurrentCurrency = currencies.get(0);
        }

        if (TextUtils.isEmpty(mCurrentCurrency)) {
            mCurrentCurrency = "USD";
        }

        mDownSelectCurrency.setItems(currencies.toArray(new String[currencies.size()]));
        mDownSelectCurrency.setDefaultValue(mCurrentCurrency);
        mDownSelectCurrency.setTitle(getString(R.string.currency));

        mDownSelectCurrency.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int oldIndex, int newIndex) {
                mCurrentCurrency = currencies.get(newIndex);
                // Clearing the text also fires the watcher, which disables submit until a new
                // amount is typed in the new currency.
                mEtAmount.setText("");
                mBalance = FormatUtil.formatAmountString(mSavingBalance.amountCurrency(WithdrawToBankActivity.this, mDownSelectCurrency.getSelectedValue()));
                mTvAvailableBalance.setText(getResources().getString(R.string.available_balance) + "(" + mBalance + ")");
                getBankListByCurrentCurrency();
            }
        });

        // Uses the picker's selected value, which setDefaultValue has just set to
        // mCurrentCurrency.
        mBalance = FormatUtil.formatAmountString(mSavingBalance.amountCurrency(this, mDownSelectCurrency.getSelectedValue()));
        mTvAvailableBalance.setText(getResources().getString(R.string.available_balance) + "(" + mBalance + ")");
        // Submit is enabled only by whether the field is non-empty; numeric checks are left to the
        // click handler.
        mEtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(mEtAmount.getText().toString())) {
                    mBtnSubmit.setEnabled(true);
                    mIvRemoveAmount.setVisibility(View.VISIBLE);
                } else {
                    mBtnSubmit.setEnabled(false);
                    mIvRemoveAmount.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        AccountPersenter accountPersenter = new AccountPersenter();

        // The load runs asynchronously; until onPayWayListSuccess arrives, mCurrentBank stays null
        // and submit shows the bind-card message.
        accountPersenter.getPayWayAccount(this);
    }

    /**
     * A single handler serves five views; the binding forwards each of their clicks here.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_withdraw_submit, R.id.iv_amount_remove, R.id.rl_select_bank, R.id.tv_all_with_withdraw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                this.finish();
                break;
            case R.id.iv_amount_remove:
                mEtAmount.setText("");
                mBtnSubmit.setEnabled(false);
                mIvRemoveAmount.setVisibility(View.GONE);
                break;
            case R.id.rl_select_bank:
                // A new dialog is built on each click over the current currencyBankList, with this
                // activity as its selection listener.
                bankDialog = new SelectPayWayDialog(this, currencyBankList);
                bankDialog.show();
                bankDialog.setOnSelectPayWaySuccess(this);
                break;
            case R.id.btn_withdraw_submit:
                hideSoftInput(mBtnSubmit);
                String amount = mEtAmount.getText().toString();
                // Checks run in order: a non-positive amount, a non-positive balance, then an
                // amount over the balance; for example, typing 150 against a balance of 100
                // reaches the third branch.
                double availableBalance = FormatUtil.formatDouble(FormatUtil.parseAmountString(mBalance));
                double dAmount = FormatUtil.formatDouble(amount);
                if (dAmount <= 0) {
                    ToastUtil.messageToast(this, getString(R.string.amount_greater_than_zero));
                } else if (availableBalance <= 0) {
                    ToastUtil.messageToast(this, getString(R.string.no_balance));
                } else if (dAmount > availableBalance) {
                    ToastUtil.messageToast(this, getString(R.string.error_11100));
                } else {
                    if (mCurrentBank != null) {

                        AccountPersenter accountPersenter = new AccountPersenter();
                        // The amount is posted as the raw typed string, not the parsed double used
                        // in the checks above.
                        accountPersenter.postWithdraw(mEtAmount.getText().toString(), mCurrentCurrency, mCurrentBank.getHandler_id(), this);

                    } else {
                        ToastUtil.messageToast(this, getString(R.string.please_bind_card));
                    }
                }
                break;
            case R.id.tv_all_with_withdraw:
                // Zero is detected by comparing three literal forms of mBalance; any other value
                // is parsed and placed in the field with the cursor at its end.
                if (mBalance.equals("0.00") || mBalance.equals("0.0") || mBalance.equals("0")) {
                    ToastUtil.messageToast(this, getString(R.string.no_balance));
                } else {
                    String formatBalance = FormatUtil.parseAmountString(mBalance);
                    mEtAmount.setText(formatBalance);
                    mEtAmount.setSelection(formatBalance.length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_withdraw_to_bank;
    }

    @Override
    public void onSelectPayWaySuccess(int position) {
        if (bankDialog!=null&&bankDialog.isShowing()){
            bankDialog.dismiss();
        }
        // A position equal to the list size, one past the last bank, opens card binding and closes
        // this screen; any other position selects that bank and shows it with only the short
        // account visible.
        if(position==currencyBankList.size()){
            BindCardActivity.launch(WithdrawToBankActivity.this);
            finish();
        }else {
            mCurrentBank = currencyBankList.get(position);
            Glide.with(this).load(mCurrentBank.getLogo())
                    .into(mIvBackIcon);
            mTvBankName.setText(mCurrentBank.getName());
            mTvBankNumber.setText("*** *** **** " + mCurrentBank.getShort_account());
            mTvBingCard.setText("");
        }
    }

    /**
     * A bank with an empty currency matches every currency; with banks tagged "USD", "" and "EUR"
     * and the current currency "USD", the first two are kept.
     */
    public void getBankListByCurrentCurrency() {
        currencyBankList.clear();
        if (bankList.size() > 0) {
            for (PayWayBean bankItem : bankList) {
                if (TextUtils.isEmpty(bankItem.getCurrency()) || mCurrentCurrency.equals(bankItem.getCurrency())) {
                    currencyBankList.add(bankItem);
                }
            }
        }

        // The first match is selected automatically, so the user can submit without opening the
        // dialog.
        if (currencyBankList.size() > 0) {
            mCurrentBank = currencyBankList.get(0);
            Glide.with(this).load(mCurrentBank.getLogo())
                    .into(mIvBackIcon);
            mTvBankName.setText(mCurrentBank.getName());
            mTvBankNumber.setText("*** *** **** " + mCurrentBank.getShort_account());
            mTvBingCard.setText("");
        } else {
            mCurrentBank = null;
            Glide.with(this).load(R.drawable.bank_default_icon)
                    .into(mIvBackIcon);
            mTvBankName.setText("");
            mTvBankNumber.setText("");
            mTvBingCard.setText(getString(R.string.please_bind_card));
        }
    }

    @Override
    public void onPayWayListSuccess(List<PayWayBean> payWayList) {
        // A null list is treated as empty, and filtering still runs so the empty state and
        // bind-card prompt are shown.
        bankList.clear();
        if (payWayList != null) {
            bankList.addAll(payWayList);
        }
        getBankListByCurrentCurrency();
    }

    @Override
    public void onPayWayListFailed(int errorCode, String msg) {
        // If the pay ways cannot be loaded, the screen closes.
        this.finish();
    }

    @Override
    public void onSuccess(WithdrawOrderBean data) {
        // The confirmation screen is opened only when the reply carries a non-empty business id,
        // together with the currently selected bank.
        if (data != null && !TextUtils.isEmpty(data.getBiz_id())) {
            WithdrawToBankConfirmActivity.launch(this, data, mCurrentBank);
        } else {
            ToastUtil.messageToast(this, getString(R.string.invalid_biz_id));
        }
    }

    @Override
    public void onFailed(int errorCode, String msg) {
        AppUtil.errorHint(this, errorCode, llWithdrawLayout, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started with request 10003 returns 1, the same result is passed up and
        // this screen closes, so the whole chain unwinds.
        if (requestCode == 10003 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
