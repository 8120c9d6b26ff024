/*
 * Confirms a repayment that the amount screen has already checked. It shows the amount, currency
 * and payment method taken from the intent, then collects a six-digit trade password. The submit
 * button opens the keypad that tradingPwd built. A completed entry sends the password and
 * repayment details through LoanPresenter.confirmGreatRepayment. Success marks the keypad entry
 * correct, and its onPasswordCorrectly callback sets result 851 and finishes. Failures either keep
 * the keypad open or close it and report the error.
 */
package com.selvovik.member.module.ac.loan.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.bean.BankAccountItem;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.PreferenceUtil;

public class GreatRepaymentSubmitActivity extends NetworkActivity {

    @BindView(R.id.rl_great_repay_submit) RelativeLayout rlGreatLoanSubmit;
    @BindView(R.id.tv_topbar_title) TextView mTvTitle;
    @BindView(R.id.tv_great_submit_repay_currency) TextView tvCurrency;
    @BindView(R.id.tv_great_submit_repay_amount) TextView tvLoanAmount;
    @BindView(R.id.tv_great_submit_repayment_type) TextView tvRepaymentWay;

    private PasswordKeypad mKeypad;

    /**
     * Drawn from the intent; "1" selects the bank card and "3" selects the balance.
     */
    private String repaymentWay;
    private double mAmount;
    private String mCurrency;
    /**
     * Holds the card's handler id when the method is "1", an empty string for "3", and null for
     * any other value.
     */
    private String handlerId;
    private String mCategoryId;
    private BankAccountItem bankAccountBean;

    /**
     * Uses the same request code, 850, that the amount screen checks in onActivityResult together
     * with result 851.
     */
    public static void launch(Activity activity, double amount, String currency, String repaymentWay,
                              BankAccountItem bankAccountBean,String categoryId) {
        Intent intent = new Intent(activity,GreatRepaymentSubmitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mAmount",amount);
        intent.putExtra("mCurrency",currency);
        intent.putExtra("repaymentWay",repaymentWay);
        intent.putExtra("bankAccountBean", bankAccountBean);
        intent.putExtra("mCategoryId",categoryId);
        activity.startActivityForResult(intent,850);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_great_repayment_submit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Defaults to 0 if the extra is missing.
        mAmount = intent.getDoubleExtra("mAmount",0);
        mCurrency = intent.getStringExtra("mCurrency");
        repaymentWay = intent.getStringExtra("repaymentWay");
        bankAccountBean = (BankAccountItem) intent.getSerializableExtra("bankAccountBean");
        mCategoryId = intent.getStringExtra("mCategoryId");

        mTvTitle.setText(getString(R.string.repayment));

        tvCurrency.setText(mCurrency);

        tvLoanAmount.setText(FormatUtil.formatAmount(mAmount));
        if("1".equalsIgnoreCase(repaymentWay)){
            // Shows the card name followed by "( *" plus its short account and ")";
            // bankAccountBean must not be null on this path.
            tvRepaymentWay.setText(bankAccountBean.getName() + "( *" + bankAccountBean.getShort_account() + ")");
            handlerId = bankAccountBean.getHandler_id();
        }else if("3".equalsIgnoreCase(repaymentWay)){
            tvRepaymentWay.setText(getResources().getString(R.string.balance));
            handlerId = "";
        }

        // Building the keypad here means it exists before the submit button can call show on it.
        tradingPwd();
    }

    @OnClick({R.id.btn_topbar_left,R.id.btn_great_repayment_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_great_repayment_submit:
                mKeypad.show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    private void tradingPwd() {
        mKeypad = new PasswordKeypad();
        // Input is treated as complete after six characters, and only then does onInputCompleted
        // fire.
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {
            @Override
            public void onPasswordCorrectly() {
                mKeypad.dismiss();
                // Result 851 tells the amount screen to finish as well.
                setResult(851);
                GreatRepaymentSubmitActivity.this.finish();
            }

            @Override
            public void onInputCompleted(CharSequence input) {
                // Sends the amount as String.valueOf of the double, so 100.5 becomes "100.5" and
                // 100 becomes "100.0".
                LoanPresenter mLoanPresenter = new LoanPresenter();
                mLoanPresenter.confirmGreatRepayment(input.toString(),repaymentWay,handlerId,mCategoryId,
                        String.valueOf(mAmount), mCurrency,confirmCallback);
            }

            @Override
            public void onCancel() {
                mKeypad.dismiss();
            }

            // Opens phone verification for the current user's stored phone code and number, with
            // flag "2" and verify_code_type 3, under request code 10003.
            @Override
            public void onForgetPassword() {
                Intent intent = new Intent(GreatRepaymentSubmitActivity.this, VerifyPhoneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());//区号
                intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());//手机号
                intent.putExtra("flag", "2");
                intent.putExtra("verify_code_type", 3);
                startActivityForResult(intent, 10003);
            }
        });
    }

    private IHttpEmptyCallback confirmCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            // Marks the entry correct and shows the success text in the keypad, which leads to the
            // onPasswordCorrectly path above.
            mKeypad.setPasswordState(true,getString(R.string.repayment_success));

        }

        // Unlike the amount screen, this screen's loading hooks do not forward to the activity, so
        // no loading indicator is shown during confirmation.
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {

        }

        @Override
        public void onFailed(int code, String message) {
            int resId = AppUtil.getErrorMessageResId(GreatRepaymentSubmitActivity.this, code);
            // Code 11030 leaves the keypad open with its mapped message so the password can be
            // entered again. Every other code closes the keypad and reports through the activity
            // and the page layout.
            if (11030 == code) {
                mKeypad.setPasswordState(false, getString(resId));
            }else {
                mKeypad.dismiss();
                GreatRepaymentSubmitActivity.this.onFailed(code, message);
                AppUtil.errorHint(GreatRepaymentSubmitActivity.this,code,rlGreatLoanSubmit,message);
            }
        }
    };
}
