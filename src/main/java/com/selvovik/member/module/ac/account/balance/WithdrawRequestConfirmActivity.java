/*
 * Shows one withdrawal request, identified by the "bizId" intent extra, and confirms it with a
 * six-digit trading password. initViews reads the id, hides the confirm button and asks
 * AccountPersenter for details, with this activity as the callback. onSuccess fills the text views
 * and reveals the button. The button opens a PasswordKeypad, and the typed password goes to
 * WithdrawRequestConfirm, which reports to the separate callback field. A success marks the keypad
 * correct, and onPasswordCorrectly then returns result 1 and finishes. Error 11030 keeps the
 * keypad open; any other error closes it and goes through onFailed.
 */
package com.selvovik.member.module.ac.account.balance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.bean.WithdrawRequestBean;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.IWithDrawOrDepositCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;

/**
 * Implementing IHttpBeanCallback lets the detail request deliver straight to this activity's
 * onSuccess and onFailed.
 */
public class WithdrawRequestConfirmActivity extends NetworkActivity implements IHttpBeanCallback<WithdrawRequestBean> {

    @BindView(R.id.ll_withdraw_request_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_withdraw_request_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_withdraw_request_currency)
    TextView mTvCurrency;
    @BindView(R.id.tv_withdraw_request_type)
    TextView mTvType;
    @BindView(R.id.tv_withdraw_request_withdraw_amount)
    TextView mTvWithdrawAmount;
    @BindView(R.id.tv_withdraw_request_bank_charge)
    TextView mTvBankCharge;
    @BindView(R.id.tv_withdraw_request_charge_amount)
    TextView mTvChargeAmount;
    @BindView(R.id.tv_withdraw_request_state)
    TextView mTvState;
    @BindView(R.id.tv_withdraw_request_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_withdraw_request_account_name)
    TextView mTvAccountName;
    @BindView(R.id.tv_withdraw_request_account_number)
    TextView mTvAccountNumber;
    @BindView(R.id.tv_withdraw_request_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_withdraw_request_update_time)
    TextView mTvUpdateTime;
    @BindView(R.id.tv_withdraw_request_remark)
    TextView mTvRemark;
    @BindView(R.id.btn_tv_withdraw_request_confirm)
    SimpleButton nBtnConfirm;

    /**
     * Taken from the intent in initViews. When it is empty, no detail is loaded and a confirm tap
     * only shows a toast.
     */
    private String mBizId;
    /**
     * Built in tradingPwd during initViews, which must run before onClick or the confirm callback
     * touch it.
     */
    private PasswordKeypad mKeypad;
    private AccountPersenter accountPersenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.withdraw_request));
        mBizId = getIntent().getStringExtra("bizId");
        // Hidden until a non-null detail arrives in onSuccess, so confirmation is offered only for
        // a loaded request.
        nBtnConfirm.setVisibility(View.GONE);
        accountPersenter = new AccountPersenter();
        // A null or empty id sends no request, which leaves the fields blank and the button
        // hidden.
        if (!TextUtils.isEmpty(mBizId))
            accountPersenter.getWithdrawRequestDetail(mBizId, this);

        // The keypad is set up whatever the id is, after the presenter exists, because its input
        // callback uses accountPersenter.
        tradingPwd();
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_tv_withdraw_request_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_tv_withdraw_request_confirm:
                // Rejects an empty id with a toast before the keypad opens.
                if (TextUtils.isEmpty(mBizId)) {
                    ToastUtil.messageToast(this,getString(R.string.invalid_biz_id));
                    return;
                }
                mKeypad.show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    public void onSuccess(WithdrawRequestBean response) {
        // A null response changes nothing, and the confirm button stays hidden.
        if (response != null) {
            nBtnConfirm.setVisibility(View.VISIBLE);
            // Only the total amount is reformatted through FormatUtil; the other values are shown
            // as the strings returned.
            mTvTotalAmount.setText(FormatUtil.formatAmountString(response.getTotal_amount()));
            mTvCurrency.setText(response.getCurrency());
            mTvType.setText(response.getBiz_code());
            mTvWithdrawAmount.setText(response.getAmount());
            mTvBankCharge.setText(response.getBank_charge());
            mTvChargeAmount.setText(response.getFee());
            mTvState.setText(response.getState_msg());
            mTvBankName.setText(response.getHandler_bank_name());
            mTvAccountName.setText(response.getHandler_name());
            mTvAccountNumber.setText(response.getHandler_account());
            mTvCreateTime.setText(response.getCreate_time());
            mTvUpdateTime.setText(response.getUpdate_time());
            mTvRemark.setText(response.getRemark());
        }
    }

    @Override
    public void onFailed(int errorcode, String errormessage) {
        // Runs the base class handling first, then AppUtil.errorHint shows the error against
        // llDetail.
        super.onFailed(errorcode, errormessage);
        AppUtil.errorHint(this, errorcode, llDetail, errormessage);
    }

    private void tradingPwd() {
        // A count of 6 means onInputCompleted fires once six digits are entered.
        mKeypad = new PasswordKeypad();
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {
            @Override
            public void onForgetPassword() {

                Intent intent = new Intent(WithdrawRequestConfirmActivity.this, VerifyPhoneActivity.class);
                // SINGLE_TOP reuses a VerifyPhoneActivity already at the top of the stack instead
                // of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The current user's phone code and number come from PreferenceUtil, so the verify
                // screen starts for that user.
                intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                intent.putExtra("flag", "2");
                intent.putExtra("verify_code_type", 3);
                // Request code 10003 tags this launch for any result handling.
                startActivityForResult(intent, 10003);
            }

            @Override
            public void onInputCompleted(CharSequence password) {
                // The result goes to the callback field, not to this activity's IHttpBeanCallback
                // methods.
                accountPersenter.WithdrawRequestConfirm(mBizId, password.toString(), callback);
            }

            @Override
            public void onPasswordCorrectly() {
                mKeypad.dismiss();
                // Result code 1 tells the starting activity that the confirmation succeeded.
                setResult(1);
                finish();
            }

            @Override
            public void onCancel() {
                // Cancelling only closes the keypad, so the user can tap confirm again.
                mKeypad.dismiss();
            }
        });

    }

    /**
     * Separate from the IHttpBeanCallback because the confirm request reports outcomes to the
     * keypad rather than filling views.
     */
    private IWithDrawOrDepositCallback callback = new IWithDrawOrDepositCallback() {
        @Override
        public void onIWithDrawOrDepositSuccess() {
            // Only marks the keypad state; closing, setting the result and finishing happen in
            // onPasswordCorrectly.
            mKeypad.setPasswordState(true, getString(R.string.success));
        }

        @Override
        public void onIWithDrawOrDepositFailed(int errorcode, String errormessage) {
            // resid is looked up for every error but used only in the 11030 branch.
            int resid = AppUtil.getErrorMessageResId(WithdrawRequestConfirmActivity.this, errorcode);
            // 11030: wrong trading password, let the keypad show the error and stay open
            if (errorcode == 11030)
                mKeypad.setPasswordState(false, getString(resid));
            else {
                // For an error such as 500 the keypad closes first, then the activity's onFailed
                // runs the base handling and errorHint.
                mKeypad.dismiss();
                WithdrawRequestConfirmActivity.this.onFailed(errorcode, errormessage);
            }


        }

        // Loading hooks and the generic onFailed do nothing, so no progress UI shows while the
        // confirm request runs.
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {

        }

        @Override
        public void onFailed(int errorcode, String errormessage) {

        }
    };

    @Override
    protected int getLayoutId2() {
        // Layout inflated for this screen.
        return R.layout.activity_layout_withdraw_request_confirm;
    }

}
