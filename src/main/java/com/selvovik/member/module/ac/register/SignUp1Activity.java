/*
 * Runs the first registration step: the user picks a country code and types a phone number, and
 * Next asks SignUpPersenter whether that number is taken. If the number is free, a verification
 * code is requested. When the code request succeeds, the returned session id is kept and a
 * VerCodeDialog opens. A CountDownTimer then drives the dialog's resend label through a Handler.
 * Entering the code ends the countdown and hands phone, country code, session id and code to
 * SignUp2Activity. Editing the number or changing the country resets the countdown and drops the
 * dialog, so the next tap on Next checks the number again.
 */
package com.selvovik.member.module.ac.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selvovik.member.R;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.common.Constants;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.view.ISignUp1;
import com.selvovik.member.presenter.SignUpPersenter;
import com.selvovik.member.presenter.imp.IGetCodeCallback;
import com.selvovik.member.presenter.imp.IPhoneIsRegisteredCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.Logger;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.CountryDialog;
import com.selvovik.member.widget.dialog.LoadingDialog;
import com.selvovik.member.widget.dialog.VerCodeDialog;

import cz.msebera.android.httpclient.util.TextUtils;

/**
 * APP 注册
 */
public class SignUp1Activity extends BaseActivity
        implements View.OnFocusChangeListener, ISignUp1,
                   IGetCodeCallback, IPhoneIsRegisteredCallback {

    private                     String     TAG            = "SignUp1Activity";
    @BindView(R.id.ll_sign_up1)
    LinearLayout                       mLlSignUp1;
    @BindView(R.id.btn_topbar_left)
    ImageButton                        mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton                        mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView                           mTvTitle;

    @BindView(R.id.tv_phone_code)
    TextView                           mTvPhoneCode;
    @BindView(R.id.edit_sign_up1_phone)
    EditText                           mEditPhoneNumber;
    @BindView(R.id.tv_sign_up1_phone_user_text_hint)
    TextView                           mTvPhoneUserTextHint;

    @BindView(R.id.btn_sign_up1_next)
    SimpleButton                       mBtnNext;

    /**
     * Kept between taps on Next so reopening shows the same dialog. It is set to null whenever the
     * number, the country or the step changes, so the next open builds a fresh one for the new
     * values.
     */
    private VerCodeDialog  mCodeDialog    = null;
    private boolean        isShowPassword = false;
    /**
     * Session id from the code request; it is passed to the dialog and, with the entered code, to
     * SignUp2Activity.
     */
    private String         mVerifyId;
    private String         mVerifyCode;
    /**
     * True while a sent code is still waiting to be entered; Next then reopens the dialog instead
     * of checking the number and sending another code.
     */
    private boolean        mIsSendCode;
    /**
     * Seconds left, written on each tick and reset by timerFinish. It is declared above timer
     * because the timer's initializer reads it once as its total milliseconds, so later resets
     * never change that duration.
     */
    private long           mCountTime     = Constants.COUNT_DOWN;
    private final int COUNT_DOWN_TIME = 100;
    /**
     * Turns the seconds in mCountTime into the dialog's resend label; nothing happens if no dialog
     * exists.
     */
    private Handler handler      = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNT_DOWN_TIME :
                    if (mCodeDialog != null) {
                        String time = mCountTime + "";
                        // Below 2 seconds, e.g. a tick at 1,900 ms giving 1, the label shows the
                        // plain retry text and becomes enabled, so the click listener set in
                        // startCodeDialog can send a new code.
                        if (mCountTime < 2) {
                            mCodeDialog.getTvTime()
                                       .setText(getString(R.string. again_get_code));
                            mCodeDialog.getTvTime()
                                       .setEnabled(true);
                        } else {
                            // Otherwise, e.g. 45, the label reads "45 s" followed by the retry
                            // text and stays disabled, so no second code can be requested yet.
                            mCodeDialog.getTvTime()
                                       .setText(time + " s" + getString(R.string.again_get_code));
                            mCodeDialog.getTvTime()
                                       .setEnabled(false);
                        }
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Ticks once a second; each tick turns the remaining milliseconds into whole seconds (45,300
     * becomes 45) and posts COUNT_DOWN_TIME to the handler.
     */
    private CountDownTimer timer   = new CountDownTimer(mCountTime, 1000) {
        @Override
        public void onTick(long millisecond) {
            mCountTime = (millisecond / 1000);
            handler.sendEmptyMessage(COUNT_DOWN_TIME);
        }

        @Override
        public void onFinish() {
            // On expiry the pending-code state is reset, so Next goes back to the registration
            // check.
            timerFinish();
        }
    };


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and drops queued label updates so nothing touches the dialog after
        // the activity is gone.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // Starts with no code pending, so the first Next checks the number.
        mIsSendCode = false;
        mTvTitle.setText(getString(R.string.register));
        setListener();
    }

    private void setListener() {
        mEditPhoneNumber.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_phone_code, R.id.btn_sign_up1_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left :
                finish();
                break;
            case R.id.tv_phone_code :
                selecterPhoneCode();
                break;
            case R.id.btn_sign_up1_next :
                // An empty number (after trimming) stops here with a prompt; no other format check
                // is made in this method.
                if (TextUtils.isEmpty(phoneNumber())) {
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                    return;
                }
                Logger.d(TAG, "-----mIsSendCode-----" + mIsSendCode);
                // With a code still pending the dialog is reopened rather than requesting another;
                // otherwise the registration check is started with this activity as its callback.
                if (mIsSendCode) {
                    startCodeDialog();
                } else {
                    new SignUpPersenter().phoneIsRegistered(countryCode(), phoneNumber(), this);

                }

                break;
            default :
                break;
        }
    }

    /**
     * 显示验证码弹窗
     */
    private void startCodeDialog() {
        // Built only when absent; the dialog receives the number and country code as they are at
        // this moment.
        if (mCodeDialog == null) {
            Logger.d(TAG, "---mVerifyId----" + mVerifyId);
            mCodeDialog = new VerCodeDialog(SignUp1Activity.this, mVerifyId, countryCode(),
                                            4,
                                            phoneNumber(), true,
                                            new VerCodeDialog.VerCodeInputListener() {
                                                @Override
                                                public void onResult(String code) {
                                                    Logger.d(TAG, "---code----" + code);
                                                    // Ending the timer also clears mIsSendCode, and
                                                    // nulling the dialog means a later Next starts over
                                                    // with a fresh registration check.
                                                    mVerifyCode = code;
                                                    timerFinish();

                                                    mCodeDialog.cancel();
                                                    mCodeDialog = null;
                                                    SignUpMember member = new SignUpMember();
                                                    member.setPhone(phoneNumber());
                                                    member.setCountryCode(countryCode());
                                                    member.setVerifyId(mVerifyId);
                                                    member.setVerifyCode(mVerifyCode);
                                                    SignUp2Activity.launch(SignUp1Activity.this, member);
                                                }
                                            });
        }
        mCodeDialog.show();
        // Clearing these window flags and asking for a visible soft input lets the keyboard open
        // for code entry as soon as the dialog shows.
        mCodeDialog.getWindow()
                   .clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCodeDialog.getWindow()
                   .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        if (mCodeDialog != null) {
            // The resend label requests a new code, but the handler only enables it below 2
            // seconds, so earlier clicks do nothing.
            mCodeDialog.getTvTime()
                       .setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               sendCode();
                           }
                       });
        }
    }

    @OnTextChanged(value = R.id.edit_sign_up1_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s) {
        // Any edit to the number invalidates the pending code and dialog, so Next checks and sends
        // for the new number.
        timerFinish();
        mCodeDialog = null;
    }

    /**
     * 验证码 倒计时完成
     */
    private void timerFinish() {
        // Stops ticking and restores the full count; mIsSendCode false makes Next go back to the
        // registration check.
        timer.cancel();
        mCountTime = Constants.COUNT_DOWN;
        mIsSendCode = false;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request 10000 marks a code as pending again so Next reopens the dialog; resultCode is
        // not examined.
        if (requestCode == 10000) {
            mIsSendCode = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择国家代码
     */
    private void selecterPhoneCode() {
        // Changing country invalidates the pending code just as editing the number does; the
        // chosen code is shown as given and countryCode strips its plus sign later.
        timerFinish();
        mCodeDialog = null;
        CountryDialog dialog = new CountryDialog(SignUp1Activity.this,
                                                 new CountryDialog.selecterCountryListener() {
                                                     @Override
                                                     public void onResult(final String code) {
                                                          mTvPhoneCode.setText(code);

                                                     }
                                                 });
        dialog.show();
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_sign_up1;
    }

    @Override
    public String countryCode() {
        String code = mTvPhoneCode.getText()
                                  .toString()
                                  .trim();
        // "+86" becomes "86"; text without a plus is returned unchanged.
        if (code.contains("+")) {
            code = code.replace("+", "");
        }
        return code;
    }

    @Override
    public String phoneNumber() {
        return mEditPhoneNumber.getText()
                               .toString()
                               .trim();
    }

    @Override
    public void onSuccess(final String sessionId, final String data) {
        // The code was sent: keep the session id, mark a code as pending, show the dialog and
        // start the countdown that gates resending.
        mVerifyId = sessionId;
        setVerifyId(mVerifyId);
        mIsSendCode = true;
        startCodeDialog();
        timer.start();
    }


    @Override
    public void onSuccess(final int result) {
        // 0 means the number is free and a code is requested; any other value shows the in-use
        // toast and the hint under the field.
        if (result == 0) {
            sendCode();
        } else {
            ToastUtil.messageToast(this, getString(R.string.phone_used));
            mTvPhoneUserTextHint.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onFailed(int errorCode, String errDesc) {
        // Errors are shown through AppUtil.errorHint, anchored to the root layout.
        AppUtil.errorHint(this, errorCode, mLlSignUp1, errDesc);
    }

    private LoadingDialog mLoadingDialog;

    @Override
    public void onShowLoading() {
        // One loading dialog is created lazily and reused for every later show.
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
    public void onFocusChange(View v, boolean hasFocus) {
        // Focusing the number field again hides the in-use hint.
        if (hasFocus) {
            mTvPhoneUserTextHint.setVisibility(View.GONE);
        }
    }

    private void sendCode() {
        // A new presenter is built for each send with the current country code and number, so
        // resends use whatever the fields hold now.
        new SignUpPersenter(countryCode(), phoneNumber(), this).getRegisterCode();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, SignUp1Activity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking
        // another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
