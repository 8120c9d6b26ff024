/*
 * Collects a phone number, requests a one-time verification code for it and, once the user enters
 * the code, opens the trading password screen with the verification id and code. Next either calls
 * sendCode, which asks SignUpPersenter for a code, or reopens the code dialog if a code was
 * already sent. The presenter answers through onSuccess or onFailed. mIsSendCode, mVerifyId, the
 * code dialog and the countdown are shared state: onSuccess sets them up, while timerFinish and a
 * country change reset them. A result of 1 from the password screen is passed back and closes this
 * screen.
 */
package com.selvovik.member.module.ac;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.common.Constants;
import com.selvovik.member.module.ac.account.password.trading.TradingPasswordSetActivity;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.view.ISignUp1;
import com.selvovik.member.presenter.SignUpPersenter;
import com.selvovik.member.presenter.imp.IGetCodeCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.CountryDialog;
import com.selvovik.member.widget.dialog.LoadingDialog;
import com.selvovik.member.widget.dialog.VerCodeDialog;

import cz.msebera.android.httpclient.util.TextUtils;

public class VerifyPhoneActivity extends BaseActivity implements ISignUp1, IGetCodeCallback {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_verify_phone_code)
    TextView mTvPhoneCode;
    @BindView(R.id.edit_verify_phone)
    EditText mEditPhone;
    @BindView(R.id.iv_phone_code)
    ImageView mIvPhoneCode;
    @BindView(R.id.ll_verify_phone)
    LinearLayout llVerifyPhone;

    private VerCodeDialog mCodeDialog;

    private LoadingDialog mLoadingDialog;

    /**
     * True from a successful code request until timerFinish runs; decides whether Next requests a
     * new code or only reshows the dialog.
     */
    private boolean mIsSendCode;

    private String mType;

    /**
     * Read from the intent only when flag is not "4"; otherwise stays 0 and is still passed to
     * getCode.
     */
    private int verifyCodeType ;

    private String mPhoneCode;
    private String mPhone;

    private String mVerifyId,mVerifyCode;

    /**
     * Message what value the countdown sends so the handler redraws the resend label.
     */
    private final int COUNT_DOWN_TIME = 100;

    /**
     * 倒计时
     */
    private long mCountTime = Constants.COUNT_DOWN;

    /**
     * Rewrites the dialog's resend label from mCountTime, ignoring ticks while no dialog exists.
     * At 0 or 1 it shows the plain resend text and enables the label; at 45 it shows "45 s" plus
     * the resend text, disabled so it cannot be tapped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COUNT_DOWN_TIME && mCodeDialog != null) {
                String countDownStr = mCountTime + "";
                if (mCountTime < 2) {
                    /**
                     * 再次获取验证码
                     */
                    mCodeDialog.getTvTime().setText(getString(R.string.again_get_code));
                    mCodeDialog.getTvTime().setEnabled(true);
                } else {
                    mCodeDialog.getTvTime().setText(countDownStr + " s" + getString(R.string.again_get_code));
                    mCodeDialog.getTvTime().setEnabled(false);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The total length comes from mCountTime at construction, in milliseconds, while onTick stores
     * whole seconds in the same field; integer division turns 45800 ms left into 45.
     */
    private CountDownTimer timer = new CountDownTimer(mCountTime, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mCountTime = (millisUntilFinished / 1000);
            handler.sendEmptyMessage(COUNT_DOWN_TIME);
        }

        @Override
        public void onFinish() {
            timerFinish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and drops queued redraws so no label is touched after the activity
        // is gone.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    protected void initViews() {
        // Flag "4" lets the user type the number and pick a country; any other value, null
        // included, locks both to the phone and country code passed in.
        mType = getIntent().getStringExtra("flag");

        if ("4".equals(mType)) {
            mIvPhoneCode.setVisibility(View.VISIBLE);
            mEditPhone.setEnabled(true);
            mEditPhone.setCursorVisible(true);
            mIvPhoneCode.setClickable(true);
            mTvPhoneCode.setClickable(true);
        } else {
            mIvPhoneCode.setVisibility(View.INVISIBLE);
            mEditPhone.setEnabled(false);
            mEditPhone.setCursorVisible(false);

            mIvPhoneCode.setClickable(false);
            mTvPhoneCode.setClickable(false);

            verifyCodeType = getIntent().getIntExtra("verify_code_type",0);
            mPhoneCode = getIntent().getStringExtra("phoneCode");
            mPhone = getIntent().getStringExtra("phone");

            mTvPhoneCode.setText("+" + mPhoneCode);
            mEditPhone.setText(mPhone);
        }

        mIsSendCode = false;

        mTvTitle.setText("Verify Phone");
    }


    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_verify_phone;
    }

    @OnClick({R.id.btn_topbar_left,R.id.tv_verify_phone_code, R.id.iv_phone_code, R.id.btn_verify_phone_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                this.finish();
                break;
            case R.id.tv_verify_phone_code:
            case R.id.iv_phone_code:
                selectPhoneCode();
                break;
            case R.id.btn_verify_phone_next:
                // An empty or whitespace-only number stops here with a toast and nothing is sent.
                if (TextUtils.isEmpty(phoneNumber())) {
                    ToastUtil.messageToast(this,getString(R.string.plese_input_content));
                    return;
                }

                if(mIsSendCode){
                    startCodeDialog();
                } else {
                    sendCode();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built once and reused, so it keeps the verification id and number it was
     * created with; selectPhoneCode and a successful entry set it to null to force a fresh one.
     * The window flags are cleared and soft input made visible so the keyboard opens for code
     * entry. Tapping the resend label requests a new code.
     */
    private void startCodeDialog() {
        if (mCodeDialog == null) {
            mCodeDialog = new VerCodeDialog(this, mVerifyId,
                    countryCode(), 4, phoneNumber(), true, new VerCodeDialog.VerCodeInputListener() {
                @Override
                public void onResult(String vCode) {
                    mVerifyCode = vCode;

                    onJudgeSuccess();

                    timerFinish();

                    mCodeDialog.cancel();
                    mCodeDialog = null;
                }
            });
        }
        mCodeDialog.show();
        mCodeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCodeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (mCodeDialog != null) {
            mCodeDialog.getTvTime().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendCode();
                }
            });
        }
    }

    /**
     * Stops the countdown, restores the starting count and marks no code as sent, so the next tap
     * on Next requests a new code.
     */
    private void timerFinish() {
        timer.cancel();
        mCountTime = Constants.COUNT_DOWN;
        mIsSendCode = false;
    }


    private void sendCode() {
        new SignUpPersenter(countryCode(), phoneNumber(), this).getCode(verifyCodeType, "");
    }

    @Override
    public void onSuccess(String verificationId, String mobileNumber) {
        mVerifyId = verificationId;
        setVerifyId(mVerifyId);
        mIsSendCode = true;
        startCodeDialog();
        timer.start();
    }


    public void onJudgeSuccess() {
        Intent intent = new Intent(this, TradingPasswordSetActivity.class);
        intent.setFlags(536870912);
        intent.putExtra("setTradingPasswordWay",mType);
        intent.putExtra("mVerifyId",mVerifyId);
        intent.putExtra("mVerifyCode",mVerifyCode);
        startActivityForResult(intent,10003);
    }

    @Override
    public void onFailed(int code, String message) {
        AppUtil.errorHint(this,code, llVerifyPhone,message);
    }

    @Override
    public void onShowLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, true);
        }
        mLoadingDialog.show();
    }

    @Override
    public void onHideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1 from the password screen (request 10003) is passed on; anything else
        // leaves this screen open.
        if(requestCode==10003&&resultCode==1){
            setResult(1);
            finish();
        }
    }

    /**
     * 选择国家
     */
    private void selectPhoneCode() {
        // A dialog already built would keep the previous country code, so it is dropped along with
        // the countdown.
        timerFinish();
        mCodeDialog = null;

        new CountryDialog(this, new CountryDialog.selecterCountryListener() {
            @Override
            public void onResult(String country) {
                mTvPhoneCode.setText(country);
            }
        }).show();
    }

    @Override
    public String countryCode() {
        // Every plus sign and surrounding space is removed, so "+44" becomes "44".
        return mTvPhoneCode.getText().toString().trim().replace("+", "");
    }

    @Override
    public String phoneNumber() {
        return mEditPhone.getText().toString().trim();
    }

}
