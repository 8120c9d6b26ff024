/*
 * Finishes sign-up by logging the new member in with the password, country code and phone carried
 * in the launching Intent. A successful login opens a dialog that cannot be dismissed and asks
 * whether to set a trading password. Declining goes to the home screen. Accepting requests a
 * verification code, then shows a code-entry dialog with a one-second countdown. A CountDownTimer
 * updates mCountTime and posts messages to a Handler, which redraws the countdown text. Entering
 * the code forwards the verify id and code to FirstSetTradingPasswordActivity and closes this
 * screen.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selvovik.member.R;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.bean.User;
import com.selvovik.member.common.Constants;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.SignUpPersenter;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IGetCodeCallback;
import com.selvovik.member.presenter.imp.IUserLoginCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.dialog.SetTradingPasswordDialog;
import com.selvovik.member.widget.dialog.VerCodeDialog;

public class SignUpSuccessActivity extends NetworkActivity implements IGetCodeCallback, IUserLoginCallback, SetTradingPasswordDialog.OnSetTradingPassword {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.ll_sign_up_success)
    LinearLayout llSignUpSuccess;
    /**
     * Created on the first successful code request and reused on resends; set back to null once a
     * code is entered.
     */
    private VerCodeDialog mCodeDialog = null;
    private SetTradingPasswordDialog tradingPasswordDialog;
    /**
     * Id returned with the code request; it is given to the dialog and forwarded with the entered
     * code.
     */
    private String mVerifyId;
    private String mVerifyCode;
    private SignUpMember mSignUpMember;
    /**
     * Seconds left, as shown in the dialog; its starting value also fixes the timer length below.
     */
    private long mCountTime = Constants.COUNT_DOWN;  //倒计时间

    /**
     * The extra key must match the one read in initViews, and SignUpMember must be Serializable
     * because it is read back with getSerializableExtra.
     */
    public static void launch(Context context, SignUpMember signUpMember) {
        Intent intent = new Intent(context, SignUpSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("signUpMember", signUpMember);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops ticks and drops queued redraw messages, so neither touches the dialog after the
        // activity is gone.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.finished));
        mBtnLeft.setVisibility(View.GONE);
        // There is no null check, so this screen must be started through launch with a member
        // attached.
        mSignUpMember = (SignUpMember) getIntent().getSerializableExtra("signUpMember");
        UserPersenter userPersenter = new UserPersenter("", 0, mSignUpMember.getPassword(), "", this);
        // The result arrives in onUserLoginSuccess or onUserLoginFailed.
        userPersenter.userLogin(2, "", mSignUpMember.getCountryCode(), mSignUpMember.getPhone(), "");
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_sign_up_success;
    }

    @Override
    public void onUserLoginSuccess(User user) {
        tradingPasswordDialog = new SetTradingPasswordDialog(this);
        // Outside touches and back presses are both blocked, so the dialog's own callback is the
        // only way out.
        tradingPasswordDialog.setCanceledOnTouchOutside(false);
        tradingPasswordDialog.setCancelable(false);
        tradingPasswordDialog.show();
        tradingPasswordDialog.setOnSetTradingPassword(this);
    }

    @Override
    public void onUserLoginFailed(int code, String msg) {
        AppUtil.errorHint(SignUpSuccessActivity.this, code, llSignUpSuccess, msg);
    }

    @Override
    public void onSetTradingPassword(boolean sure) {
        // Dismiss first so the dialog is not left open while the code request or the home screen
        // starts.
        if (tradingPasswordDialog != null && tradingPasswordDialog.isShowing()) {
            tradingPasswordDialog.dismiss();
        }
        if (sure) {
            sendCode();
        } else {
            MainActivity.launch(this, getString(R.string.home));
            finish();
        }
    }

    @Override
    public void onSuccess(String verifyId, String phone) {
        // Stored before startCodeDialog runs, because the dialog is built with this id.
        mVerifyId = verifyId;
        setVerifyId(verifyId);
        startCodeDialog();
        // Restarts the countdown from its full length each time a code is sent, resends included.
        timer.start();
    }

    @Override
    public void onFailed(int code, String msg) {
        super.onFailed(code, msg);
        AppUtil.errorHint(SignUpSuccessActivity.this, code, llSignUpSuccess, msg);
    }

    //1.获取验证码
    private void sendCode() {
        new SignUpPersenter(mSignUpMember.getCountryCode(), mSignUpMember.getPhone(), this).getCode(3, "");
    }

    //2.倒计时结束，重置倒计时间
    private void timerFinish() {
        timer.cancel();
        mCountTime = Constants.COUNT_DOWN;
    }

    //刷新弹框中的倒计时显示
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // The dialog may already be null if a code was entered while a message was still
            // queued.
            if (msg.what == COUNT_DOWN_TIME && mCodeDialog != null) {
                String time = mCountTime + "";
                // A tick value of 1 (for example 1800 ms left) shows the resend text and enables
                // it; 45 shows "45 s" and keeps it disabled.
                if (mCountTime < 2) {
                    mCodeDialog.getTvTime().setText(getString(R.string.again_get_code));
                    mCodeDialog.getTvTime().setEnabled(true);
                } else {
                    mCodeDialog.getTvTime().setText(time + " s");
                    mCodeDialog.getTvTime().setEnabled(false);
                }
            }
            super.handleMessage(msg);
        }
    };

    private final int COUNT_DOWN_TIME = 100;

    /**
     * The length is read from mCountTime once, when this field is initialised, so later resets of
     * mCountTime do not change it.
     */
    private CountDownTimer timer = new CountDownTimer(mCountTime, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds, rounded down: 45300 ms left gives 45.
            mCountTime = millisUntilFinished / 1000;
            handler.sendEmptyMessage(COUNT_DOWN_TIME);
        }

        @Override
        public void onFinish() {
            timerFinish();
        }
    };

    //3.弹框并且倒计时
    private void startCodeDialog() {
        // Only the first call builds the dialog; later resend calls show the same instance again.
        if (mCodeDialog == null) {
            mCodeDialog = new VerCodeDialog(this, mVerifyId, mSignUpMember.getCountryCode(), 4, mSignUpMember.getPhone(), true, new VerCodeDialog.VerCodeInputListener() {
                @Override
                public void onResult(String code) {
                    // Cancels the countdown and discards the dialog before handing the id and code
                    // to the next screen in a fresh SignUpMember.
                    mVerifyCode = code;
                    timerFinish();
                    mCodeDialog.cancel();
                    mCodeDialog = null;
                    SignUpMember signUpMember = new SignUpMember();
                    signUpMember.setVerifyId(mVerifyId);
                    signUpMember.setVerifyCode(mVerifyCode);
                    FirstSetTradingPasswordActivity.launch(SignUpSuccessActivity.this, signUpMember);
                    finish();

                }
            });
        }
        mCodeDialog.show();
        // Clearing these flags lets the code field take focus, and the keyboard is then asked to
        // open at once.
        mCodeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCodeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (mCodeDialog != null) {
            // Tapping the countdown text requests a new code; the handler keeps it disabled until
            // fewer than 2 seconds remain.
            mCodeDialog.getTvTime().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendCode();
                }
            });
        }
    }
}
