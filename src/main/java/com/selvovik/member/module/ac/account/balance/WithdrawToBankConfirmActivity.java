/*
 * Shows a confirmation screen for a withdrawal order to a bank account and submits it once the
 * user types a six-digit trading password. launch passes the order and bank beans as intent extras
 * and starts the screen for a result. initViews reads the beans back, fills the summary views and
 * builds the keypad. The submit click opens the keypad only when the order has a biz id. A
 * completed entry posts the biz id and password through AccountPersenter, whose callback either
 * marks the keypad successful or reports the error, and the keypad's onPasswordCorrectly callback
 * sets result 1 and closes the screen.
 */
package com.selvovik.member.module.ac.account.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.bean.PayWayBean;
import com.selvovik.member.bean.WithdrawOrderBean;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.IWithDrawOrDepositCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CircleImageView;

public class WithdrawToBankConfirmActivity extends NetworkActivity {

    @BindView(R.id.ll_withdraw_confirm_layout)
    LinearLayout llWithdrawLayout;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_topbar_right)
    TextView mTvRight;
    @BindView(R.id.iv_withdraw_confirm_bank_icon)
    CircleImageView mIvBackIcon;
    @BindView(R.id.tv_withdraw_confirm_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_withdraw_confirm_bank_number)
    TextView mTvBankNumber;
    @BindView(R.id.tv_withdraw_confirm_currency)
    TextView mTvCurrency;
    @BindView(R.id.tv_withdraw_confirm_withdraw_amount)
    TextView mTvWithdrawAmount;
    @BindView(R.id.tv_withdraw_confirm_charge_amount)
    TextView mTvChargeAmount;
    @BindView(R.id.tv_withdraw_confirm_bank_charge)
    TextView mTvBankCharge;
    @BindView(R.id.tv_withdraw_confirm_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_withdraw_confirm_note)
    TextView mTvNote;

    /**
     * Created by tradingPwd during initViews; onClick and both callbacks use it without a null
     * check, so initViews must have run before any click or reply.
     */
    private PasswordKeypad mKeypad;

    private PayWayBean withdrawBank;
    private WithdrawOrderBean withdrawOrderBean;
    /**
     * Copied from the order bean in initViews; an empty value blocks submission, otherwise it is
     * sent with every password entry.
     */
    private String mBizId;

    /**
     * The extra keys here must match the ones initViews reads, and both beans travel as
     * Serializable extras because initViews reads them with getSerializableExtra.
     */
    public static void launch(Activity activity, WithdrawOrderBean bean, PayWayBean payWayBean) {
        Intent intent = new Intent(activity, WithdrawToBankConfirmActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("withdrawOrderInfo", bean);
        intent.putExtra("withdrawBankInfo", payWayBean);
        activity.startActivityForResult(intent, 10003);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        withdrawOrderBean = (WithdrawOrderBean) getIntent().getSerializableExtra("withdrawOrderInfo");
        withdrawBank = (PayWayBean) getIntent().getSerializableExtra("withdrawBankInfo");
        // getBiz_id is called directly on the order bean, so launch is expected to supply both
        // extras.
        mBizId = withdrawOrderBean.getBiz_id();

        mTvTitle.setText(getString(R.string.withdraw_to_bank));

        Glide.with(this).load(withdrawBank.getLogo()).into(mIvBackIcon);
        mTvBankName.setText(withdrawBank.getName());
        // Only the account's short suffix is shown after a fixed mask.
        mTvBankNumber.setText("*** *** **** "+withdrawBank.getShort_account());

        mTvCurrency.setText(withdrawOrderBean.getCurrency());
        // Each amount goes through String.valueOf before formatting, so formatAmountString
        // receives the string form of whatever the getter returns.
        mTvWithdrawAmount.setText(FormatUtil.formatAmountString(String.valueOf(withdrawOrderBean.getAmount())));
        mTvChargeAmount.setText(FormatUtil.formatAmountString(String.valueOf(withdrawOrderBean.getFee())));
        mTvBankCharge.setText(FormatUtil.formatAmountString(String.valueOf(withdrawOrderBean.getBank_charge())));
        mTvTotalAmount.setText(FormatUtil.formatAmountString(String.valueOf(withdrawOrderBean.getTotal_amount())));

        mTvNote.setText(withdrawOrderBean.getBank_charge_note());

        // The keypad is built last, after every summary view has its text.
        tradingPwd();
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_withdraw_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_withdraw_submit:
                // A null or empty biz id shows a toast and returns before the keypad is opened, so
                // no request is sent.
                if (TextUtils.isEmpty(mBizId)) {
                    ToastUtil.messageToast(this, getString(R.string.invalid_biz_id));
                    return;
                }
                mKeypad.show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    /**
     * Shared by every submit attempt; the loading and generic failure hooks are empty, so replies
     * act only through the two withdraw methods.
     */
    private IWithDrawOrDepositCallback callback = new IWithDrawOrDepositCallback() {
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {

        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {

        }

        @Override
        public void onIWithDrawOrDepositSuccess() {
            mKeypad.setPasswordState(true, getString(R.string.success));
        }

        @Override
        public void onIWithDrawOrDepositFailed(int errorCode, String resultMsg) {
            int errorResId = AppUtil.getErrorMessageResId(WithdrawToBankConfirmActivity.this, errorCode);
            // wrong trading password: let the keypad show the error and stay open
            if (errorCode == 11030) {
                mKeypad.setPasswordState(false, getString(errorResId));
            } else {
                // Any other error code closes the keypad, then reports through the base onFailed
                // and an error hint anchored to the root layout.
                mKeypad.dismiss();
                WithdrawToBankConfirmActivity.this.onFailed(errorCode, resultMsg);
                AppUtil.errorHint(WithdrawToBankConfirmActivity.this, errorCode, llWithdrawLayout, resultMsg);
            }
        }

    };

    /**
     * Builds a keypad expecting six characters and wires its four callbacks; it is shown later by
     * the submit click.
     */
    private void tradingPwd() {

        mKeypad = new PasswordKeypad();
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {

            @Override
            public void onForgetPassword() {
                //前往忘记密码界面
                Intent intent = new Intent(WithdrawToBankConfirmActivity.this, VerifyPhoneActivity.class);
                // Sends the stored phone code and phone with flag "2" and verify_code_type 3,
                // started for result with the same request code 10003 that launch uses.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                intent.putExtra("flag", "2");
                intent.putExtra("verify_code_type", 3);
                startActivityForResult(intent, 10003);
            }

            @Override
            public void onInputCompleted(CharSequence input) {
                //充值提现请求获取
                AccountPersenter accountPersenter = new AccountPersenter();
                // A new presenter is made for each completed entry, so each entry triggers exactly
                // one submit request with the current biz id.
                accountPersenter.postWithdrawSubmit(mBizId, input.toString(), callback);
            }

            @Override
            public void onPasswordCorrectly() {
                mKeypad.dismiss();
                //充值提现返回
                setResult(1);
                finish();
            }

            @Override
            public void onCancel() {
                // Cancelling only closes the keypad; the page stays open and submit can reopen it.
                mKeypad.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_withdraw_to_bank_confirm;
    }
}
