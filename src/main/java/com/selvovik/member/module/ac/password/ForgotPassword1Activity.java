/*
 * Runs the first step of password recovery, from entering the phone number to passing a checked
 * SMS code to the second step. mIsSendCode, mCodeDialog and the countdown timer together decide
 * whether Next asks for a new code or only reopens the dialog for a code already sent. Editing the
 * number or choosing a country code clears that state through timerFinish and by dropping the
 * dialog, so the next request uses the new values. A successful send stores the verify id, builds
 * or reshows the dialog and restarts the countdown. When the dialog reports a code, the number,
 * country code, verify id and code go on to ForgotPassword2Activity.
 */
package com.selvovik.member.module.ac.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.common.Constants;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.SignUpPersenter;
import com.selvovik.member.presenter.imp.IGetCodeCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.CountryDialog;
import com.selvovik.member.widget.dialog.VerCodeDialog;

/**
 * First step of password recovery: the phone number gets an SMS code
 * (member_app/forgot.password.by.phone.start.php), the code is entered and checked in
 * VerCodeDialog, then ForgotPassword2Activity sets the new password with the "signUpMember"
 * extra (country code, phone, verify id and code).
 */
public class ForgotPassword1Activity extends NetworkActivity implements View.OnClickListener, IGetCodeCallback {

    private LinearLayout mLlForgotPassword1;
    private TextView mTvTitle;
    private TextView mTvPhoneCode;
    private EditText mEditPhoneNumber;

    /**
     * Built only when needed by startCodeDialog, for the number and country code current at that
     * moment. It is set back to null when either of them changes or a code is accepted, so the
     * next dialog is built with fresh values.
     */
    private VerCodeDialog mCodeDialog;
    /**
     * Set only by onSuccess. It is passed to the dialog constructor and copied into the
     * SignUpMember sent to the next step.
     */
    private String mVerifyId;
    /**
     * True from a successful send until the countdown ends or is cancelled. Next reopens the
     * dialog without a new request only while this is true and a dialog still exists.
     */
    private boolean mIsSendCode;

    /**
     * Counts down the resend label of the code dialog; below 2 seconds the label becomes the
     * clickable resend text.
     */
    private CountDownTimer timer = new CountDownTimer(Constants.COUNT_DOWN, 1000) {
        @Override
        public void onTick(long millisecond) {
            // Whole seconds left, rounded down: 59400 ms gives 59, and 1900 ms gives 1, which
            // already enables the resend label.
            long countTime = millisecond / 1000;
            if (mCodeDialog != null && mCodeDialog.getTvTime() != null) {
                if (countTime < 2) {
                    mCodeDialog.getTvTime().setText(getString(R.string.again_get_code));
                    mCodeDialog.getTvTime().setEnabled(true);
                } else {
                    mCodeDialog.getTvTime().setText(countTime + " s" + getString(R.string.again_get_code));
                    mCodeDialog.getTvTime().setEnabled(false);
                }
            }
        }

        @Override
        public void onFinish() {
            // Clearing mIsSendCode here means that once the countdown has run out, Next sends a
            // fresh code instead of reopening the old dialog.
            timerFinish();
            if (mCodeDialog != null && mCodeDialog.getTvTime() != null) {
                mCodeDialog.getTvTime().setText(getString(R.string.again_get_code));
                mCodeDialog.getTvTime().setEnabled(true);
            }
        }
    };

    public static void launch(Context context) {
        Intent intent = new Intent(context, ForgotPassword1Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_forgot_password1;
    }

    @Override
    protected void initViews() {
        // No ViewBinding is generated for this class, so the views are looked up here.
        mLlForgotPassword1 = (LinearLayout) findViewById(R.id.ll_forgot_password1);
        mTvTitle = (TextView) findViewById(R.id.tv_topbar_title);
        mTvPhoneCode = (TextView) findViewById(R.id.tv_forgot_password1_phone_code);
        mEditPhoneNumber = (EditText) findViewById(R.id.edit_forgot_password1_phone);

        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        mTvPhoneCode.setOnClickListener(this);
        findViewById(R.id.btn_forgot_password1_next).setOnClickListener(this);

        mTvTitle.setText(getString(R.string.forgot_password));
        mIsSendCode = false;
        // Any change to the number drops the pending code and the dialog, because both belong to
        // the number they were sent to.
        mEditPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timerFinish();
                mCodeDialog = null;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_forgot_password1_phone_code:
                selecterPhoneCode();
                break;
            case R.id.btn_forgot_password1_next:
                // Only an empty or all-space number is stopped here, because phoneNumber trims the
                // text first.
                if (TextUtils.isEmpty(phoneNumber())) {
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                    return;
                }
                // A dialog shown after a successful send reuses the existing mCodeDialog when it
                // is still set. Otherwise a new one is built with the current number.
                hideSoftInput(view);
                // A code is still pending for this number, so the dialog is reopened without a
                // new request.
                if (mIsSendCode && mCodeDialog != null) {
                    startCodeDialog();
                } else {
                    sendCode();
                }
                break;
            default:
                break;
        }
    }

    public String countryCode() {
        // "+855" is sent as "855".
        return mTvPhoneCode.getText().toString().trim().replace("+", "");
    }

    public String phoneNumber() {
        return mEditPhoneNumber.getText().toString().trim();
    }

    private void sendCode() {
        // The presenter reports back through onSuccess or onFailed of this activity.
        new SignUpPersenter(countryCode(), phoneNumber(), this).getForgetPasswordCode();
    }

    /**
     * 显示验证码弹窗
     */
    private void startCodeDialog() {
        if (mCodeDialog == null) {
            mCodeDialog = new VerCodeDialog(this, mVerifyId, countryCode(), 4, phoneNumber(), true,
                    new VerCodeDialog.VerCodeInputListener() {
                        @Override
                        public void onResult(String code) {
                            // The countdown and mIsSendCode are cleared before leaving. Coming
                            // back to this screen therefore needs a new code rather than reopening
                            // this dialog.
                            timerFinish();
                            mCodeDialog.cancel();
                            // Dropped so that a later send builds a new dialog rather than reusing
                            // one that is already cancelled.
                            mCodeDialog = null;
                            SignUpMember member = new SignUpMember();
                            member.setPhone(phoneNumber());
                            member.setCountryCode(countryCode());
                            member.setVerifyId(mVerifyId);
                            member.setVerifyCode(code);
                            Intent intent = new Intent(ForgotPassword1Activity.this, ForgotPassword2Activity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            // The second step reads this extra under the same "signUpMember" key.
                            intent.putExtra("signUpMember", member);
                            startActivity(intent);
                        }
                    });
        }
        mCodeDialog.show();
        // Lets the dialog window take focus and show the soft keyboard for code entry.
        mCodeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCodeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (mCodeDialog.getTvTime() != null) {
            // The resend label is only enabled once the countdown is nearly over.
            mCodeDialog.getTvTime().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A resend goes through onSuccess again. That restarts the countdown and
                    // reshows the dialog, which already exists, with the new verify id stored.
                    sendCode();
                }
            });
        }
    }

    /**
     * 验证码 倒计时完成
     */
    private void timerFinish() {
        timer.cancel();
        mIsSendCode = false;
    }

    /**
     * 选择国家代码
     */
    private void selecterPhoneCode() {
        // A new country code makes the pending code stale, just as editing the number does.
        timerFinish();
        mCodeDialog = null;
        CountryDialog dialog = new CountryDialog(this, new CountryDialog.selecterCountryListener() {
            @Override
            public void onResult(String code) {
                // Whatever text the dialog returns is later turned into the country code by
                // countryCode(), which removes the "+".
                mTvPhoneCode.setText(code);
            }
        });
        dialog.show();
    }

    /**
     * The code was sent: verifyId identifies it for the check in VerCodeDialog and for the reset
     * request of the next step.
     */
    @Override
    public void onSuccess(String verifyId, String phoneId) {
        // Stored before startCodeDialog: the dialog re-reads it from getVerifyId() on input.
        mVerifyId = verifyId;
        setVerifyId(mVerifyId);
        // Set before startCodeDialog, so a Next tap after the dialog is dismissed reopens it as
        // long as the countdown runs.
        mIsSendCode = true;
        startCodeDialog();
        // Cancelling first makes a resend restart the full Constants.COUNT_DOWN instead of leaving
        // the earlier countdown running.
        timer.cancel();
        timer.start();
    }

    @Override
    public void onFailed(int code, String message) {
        super.onFailed(code, message);
        // The error hint is anchored on the root layout after the base class has handled the
        // failure.
        AppUtil.errorHint(this, code, mLlForgotPassword1, message);
    }

    @Override
    protected void onDestroy() {
        // Stopped so that no tick or finish callback touches the dialog after the screen is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
