/*
 * Lets the user bind, rebind or unbind an account reached by a phone number, each step guarded by
 * a six-digit password keypad. initViews asks WithdrawNowPersenter whether an account is bound,
 * and onIsBindACESuccess switches between the entry layout and the read-only layout. Binding goes
 * keypad → getAceCode (returns verify id and bind id) → verification-code dialog → bindACE or
 * updateBindACE, while a CountDownTimer drives the dialog's resend label through a Handler.
 * Unbinding goes keypad → unBindACE → unBindACEFinish. The fields isUnbind, isEdit, mPassword,
 * mVerifyId and bindId carry state between these asynchronous steps.
 */
package com.selvovik.member.module.ac.account.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.bean.ACEAccount;
import com.selvovik.member.bean.MsgCodeBean;
import com.selvovik.member.bean.UnbindAceBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.module.view.IBankAccount;
import com.selvovik.member.presenter.SignUpPersenter;
import com.selvovik.member.presenter.WithdrawNowPersenter;
import com.selvovik.member.presenter.imp.IBindACECallback;
import com.selvovik.member.presenter.imp.IIsBindACECallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.Logger;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.BindACESuccessDialog;
import com.selvovik.member.widget.dialog.CountryDialog;
import com.selvovik.member.widget.dialog.VerCodeDialog;

public class BankAccountActivity extends NetworkActivity implements IBankAccount, IBindACECallback, IIsBindACECallback, IHttpBeanCallback<MsgCodeBean> {
    private String TAG = BankAccountActivity.class.getSimpleName();


    @BindView(R.id.ll_bank_account_layout)
    LinearLayout mLlBankAccount;
    @BindView(R.id.tv_topbar_right)
    TextView mTvRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.ll_bind_ace_one)
    LinearLayout mLlOne;
    @BindView(R.id.tv_bind_phone_code)
    TextView mTvPhoneCode;
    @BindView(R.id.edit_bind_phone_number)
    EditText mEditPhone;
    @BindView(R.id.btn_bind)
    SimpleButton mBtnBind;
    /**
     * Last password typed on the keypad, kept so the dialog's resend label can request a new code
     * without asking for it again.
     */
    private String mPassword;
    private PasswordKeypad mKeypad;
    /**
     * Chooses what a completed password does: true unbinds, false requests a bind code. initViews
     * and the bind button set it back to false.
     */
    private boolean isUnbind;

    @BindView(R.id.ll_bind_ace_show)
    LinearLayout mLlShow;
    @BindView(R.id.tv_bind_phone_number_show)
    TextView mTvPhoneShow;

    /**
     * Current verification-code dialog, built lazily by startCodeDialog; set to null when the
     * number or country code changes or after a code is submitted, so the next dialog is built
     * with fresh values.
     */
    private VerCodeDialog mCodeDialog;
    private String mVerifyCode;
    private String mVerifyId;

    /**
     * Bound account from the last lookup that returned one; its uid is read by the update and
     * unbind requests.
     */
    private ACEAccount mACEAccount;
    private BindACESuccessDialog bindACESuccessDialog;
    /**
     * Set when the user chooses to edit the shown account, which makes the code dialog call
     * updateBindACE instead of bindACE; only initViews resets it.
     */
    private boolean isEdit;


    public static void launch(Context context) {
        Intent intent = new Intent(context, BankAccountActivity.class);
        // Reuses an instance already at the top of the task instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and drops queued tick messages so nothing updates the dialog after
        // the activity is gone.
        timer.cancel();
        handler.removeMessages(COUNT_DOWN_TIME);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        isEdit = false;
        isUnbind = false;
        // The keypad must exist before any click handler calls mKeypad.show.
        tradingPwd();
        mTvTitle.setText(getString(R.string.asiaweiluy));
        mTvRight.setText("Unbind");
        // Unbind stays hidden until onIsBindACESuccess reports a bound account.
        mTvRight.setVisibility(View.GONE);
        //是否绑定AWL账户
        new WithdrawNowPersenter(this).isBindACE();
    }

    @OnTextChanged(R.id.edit_bind_phone_number)
    void onTextChanged(CharSequence sequence) {
        // Any edit to the number invalidates the pending code: the countdown resets and the dialog
        // is dropped, so the next bind builds a dialog for the new number.
        timerFinish();
        mCodeDialog = null;

    }

    @OnClick({R.id.btn_bind, R.id.tv_bind_phone_code, R.id.btn_topbar_left, R.id.btn_bind_show_edit, R.id.tv_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bind:
                hideSoftInput(mBtnBind);
                // The bind flow starts only with a non-empty number; the keypad's completed input
                // then goes to sendCodeBind.
                if (TextUtils.isEmpty(phoneNumber())) {
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                } else {
                    isUnbind = false;
                    mKeypad.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.tv_bind_phone_code:
                selectPhoneCode();
                break;

            case R.id.btn_bind_show_edit:
                // Opens the entry layout with an empty field; the number typed here is later sent
                // through updateBindACE.
                isEdit = true;
                mLlOne.setVisibility(View.VISIBLE);
                mLlShow.setVisibility(View.GONE);
                mEditPhone.setText("");
                break;

            case R.id.btn_topbar_left:
                finish();
                break;

            case R.id.tv_topbar_right:
                isUnbind = true;
                mKeypad.show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void tradingPwd() {
        mKeypad = new PasswordKeypad();
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {
            @Override
            public void onForgetPassword() {
                Intent intent = new Intent(BankAccountActivity.this, VerifyPhoneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Forgot-password route: opens phone verification prefilled with the stored user's
                // code and number, for a result under request code 10003.
                intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                intent.putExtra("flag", "2");
                intent.putExtra("verify_code_type", 3);
                startActivityForResult(intent, 10003);
            }

            @Override
            public void onInputCompleted(CharSequence text) {
                // isUnbind, set by whichever button opened the keypad, decides whether the
                // password unbinds or requests a bind code.
                mPassword = text.toString();
                if (isUnbind) {
                    unBindStart(mPassword);
                } else {
                    sendCodeBind(mPassword);
                }

            }

            @Override
            public void onPasswordCorrectly() {
                mKeypad.dismiss();
                finish();

            }

            @Override
            public void onCancel() {
                mKeypad.dismiss();

            }

        });
    }

    private void selectPhoneCode() {
        timerFinish();
        mCodeDialog = null;
        new CountryDialog(this, new CountryDialog.selecterCountryListener() {
            @Override
            public void onResult(String countryCode) {
                mTvPhoneCode.setText(countryCode);

            }
        }).show();
    }


    //获取国家代号

    @Override
    public String countryCode() {
        // Removes the plus sign, so "+44" becomes "44".
        return mTvPhoneCode.getText().toString().trim().replace("+", "");
    }

    //获取手机号-------------------------------
    @Override
    public String phoneNumber() {
        return mEditPhone.getText().toString().trim();
    }

    @Override
    public String account() {
        // Empty values: the presenter constructors take them, but this screen collects only the
        // country code and the number.
        return "";
    }

    @Override
    public String accountName() {
        return "";
    }

    private void startCodeDialog(final String phoneCode, final String phoneNumber) {

        // Reuses the dialog while it exists; a null field builds a new one with the current
        // mVerifyId and number.
        if (mCodeDialog == null) {
            mCodeDialog = new VerCodeDialog(this, mVerifyId, phoneCode, 4, phoneNumber, false, new VerCodeDialog.VerCodeInputListener() {
                @Override
                public void onResult(String code) {
                    Logger.d(TAG, "isEdit" + isEdit);
                    mVerifyCode = code;
                    // updateBindACE also sends the bound account's uid; both calls carry the
                    // verify id, the entered code and the bindId from getAceCode.
                    if (isEdit) {
                        new WithdrawNowPersenter(accountName(), account(), countryCode(), phoneNumber(), BankAccountActivity.this).
                                updateBindACE(mVerifyId, mVerifyCode, mACEAccount.getUid(), bindId);
                    } else {
                        new WithdrawNowPersenter(accountName(), account(), countryCode(), phoneNumber(), BankAccountActivity.this)
                                .bindACE(mVerifyId, mVerifyCode, bindId);
                    }

                    // After submitting, the countdown resets and the dialog is discarded, so a
                    // later attempt starts from a new code request.
                    timerFinish();
                    mCodeDialog.cancel();
                    mCodeDialog = null;
                }
            });
        }
        mCodeDialog.show();
        // Clearing these window flags and requesting a visible soft input lets the code field get
        // the keyboard as soon as the dialog opens.
        mCodeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCodeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (mCodeDialog != null) {
            // Resend reuses the stored password and routes the reply to this activity's own
            // onSuccess and onFailed, which reopen the same dialog and restart the timer.
            mCodeDialog.getTvTime().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendCode(mPassword);
                }
            });
        }
    }

    /**
     * The message's what value; the handler updates the label only for this value.
     */
    private final int COUNT_DOWN_TIME = 100;
    /**
     * Holds milliseconds from Constants.COUNT_DOWN until the first tick, then the whole seconds
     * left.
     */
    private long mCountTime = Constants.COUNT_DOWN;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ignored when no dialog exists, for example after the number was changed.
            if (msg.what == COUNT_DOWN_TIME && mCodeDialog != null) {
                final String time = mCountTime + "";
                // Below 2 the label becomes an enabled plain resend; at 59 it reads "59 s" plus
                // the resend text and stays disabled.
                if (mCountTime < 2) {
                    mCodeDialog.getTvTime().setText(getString(R.string.again_get_code));
                    mCodeDialog.getTvTime().setEnabled(true);
                } else {
                    mCodeDialog.getTvTime().setText(time + " s" + getString(R.string.again_get_code));
                    mCodeDialog.getTvTime().setEnabled(false);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Built with the initial mCountTime as total duration and one-second ticks; later resets of
     * mCountTime do not change that duration.
     */
    private CountDownTimer timer = new CountDownTimer(mCountTime, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 45300 ms left gives 45; the label update is posted through the handler.
            mCountTime = millisUntilFinished / 1000;
            handler.sendEmptyMessage(COUNT_DOWN_TIME);
        }

        @Override
        public void onFinish() {
            timerFinish();
        }
    };

    private void timerFinish() {
        // Cancels any running count and restores mCountTime to its starting value.
        timer.cancel();
        mCountTime = Constants.COUNT_DOWN;
    }

    private void sendCodeBind(String password) {

        // First code request after the password; the keypad closes only on success.
        new SignUpPersenter().getAceCode(countryCode(), phoneNumber(), password, new IHttpBeanCallback<MsgCodeBean>() {
            @Override
            public void onSuccess(MsgCodeBean bean) {
                mKeypad.dismiss();
                // The verify id is stored here and through setVerifyId, and the bind id kept; both
                // are sent back with the entered code.
                mVerifyId = bean.getVerify_id();
                setVerifyId(bean.getVerify_id());
                bindId = bean.getBind_id();
                startCodeDialog(countryCode(), phoneNumber());
                timer.start();
            }

            @Override
            public void onFailed(int code, String message) {
                int errStr = AppUtil.getErrorMessageResId(BankAccountActivity.this, code);
                // For code 11030 the keypad stays open showing the mapped message so the password
                // can be typed again; any other failure closes it and shows the error hint.
                if (code == 11030) {
                    mKeypad.setPasswordState(false, getString(errStr));
                } else {
                    mKeypad.dismiss();
                    AppUtil.errorHint(BankAccountActivity.this, code, mLlBankAccount, message);
                }

            }

            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }
        });
    }

    private String bindId;

    /**
     * Resend path: the reply is handled by this class's own IHttpBeanCallback methods.
     */
    private void sendCode(String password) {
        new SignUpPersenter().getAceCode(countryCode(), phoneNumber(), password, this);
    }

    @Override
    public void onSuccess(MsgCodeBean bean) {
        mVerifyId = bean.getVerify_id();
        setVerifyId(bean.getVerify_id());
        bindId = bean.getBind_id();
        startCodeDialog(countryCode(), phoneNumber());
        timer.start();
    }

    @Override
    public void onFailed(int code, String message) {
        // Unlike the first request there is no 11030 case here: every failure shows the error
        // hint.
        AppUtil.errorHint(this, code, mLlBankAccount, message);
    }

    @Override
    public void onBindACESuccess() {
        if (mCodeDialog != null && mCodeDialog.isShowing()) {
            mCodeDialog.dismiss();
        }
        aceBindSuccessDialogHint();
        // Calls onFinish directly, which only runs timerFinish to cancel and reset the countdown.
        timer.onFinish();
    }

    @Override
    public void onBindACEFailed(int code, String message) {
        if (mCodeDialog != null && mCodeDialog.isShowing()) {
            mCodeDialog.dismiss();
        }

        AppUtil.errorHint(this, code, mLlBankAccount, message);
    }

    //解绑账户
    private void unBindStart(String password) {

        // Two-step unbind: the first call sends the uid and password and returns a verify id,
        // which the second call submits to finish.
        new WithdrawNowPersenter().unBindACE(mACEAccount.getUid(), password, new IHttpBeanCallback<UnbindAceBean>() {
            @Override
            public void onSuccess(UnbindAceBean bean) {
                String verify_id =bean.getVerify_id();
                new WithdrawNowPersenter().unBindACEFinish(mACEAccount.getUid(), verify_id, "", new IHttpEmptyCallback() {
                    @Override
                    public void onSuccess() {
                        // Success is shown on the keypad itself rather than by closing it.
                        mKeypad.setPasswordState(true, getString(R.string.success));

                    }

                    @Override
                    public void onFailed(int code, String message) {
                        int errStr = AppUtil.getErrorMessageResId(BankAccountActivity.this, code);
                        // Same split as the first step: 11030 keeps the keypad open, other codes
                        // close it.
                        if (code == 11030) {
                            mKeypad.setPasswordState(false, getString(errStr));
                        } else {
                            mKeypad.dismiss();
                            AppUtil.errorHint(BankAccountActivity.this, code, mLlBankAccount, message);
                        }
                    }

                    @Override
                    public void onShowLoading() {

                    }

                    @Override
                    public void onHideLoading() {

                    }
                });

            }

            @Override
            public void onFailed(int code, String message) {
                int errStr = AppUtil.getErrorMessageResId(BankAccountActivity.this, code);
                if (code == 11030) {
                    mKeypad.setPasswordState(false, getString(errStr));
                } else {
                    mKeypad.dismiss();
                    AppUtil.errorHint(BankAccountActivity.this, code, mLlBankAccount, message);
                }
            }

            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }
        });


    }


    //查询是否绑定AWL成功回调
    @Override
    public void onIsBindACESuccess(ACEAccount account) {
        // A null account means nothing is bound: the entry layout shows and Unbind is hidden.
        if (account != null) {
            mACEAccount = account;
            mLlOne.setVisibility(View.GONE);
            mLlShow.setVisibility(View.VISIBLE);
            mTvPhoneShow.setText(mACEAccount.getPhone());
            mTvRight.setVisibility(View.VISIBLE);
        } else {
            mLlOne.setVisibility(View.VISIBLE);
            mLlShow.setVisibility(View.GONE);
            mTvRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_bank_account;
    }

    private void aceBindSuccessDialogHint() {
        bindACESuccessDialog = new BindACESuccessDialog(this);
        bindACESuccessDialog.setCanceledOnTouchOutside(false);
        bindACESuccessDialog.setCancelable(false);
        bindACESuccessDialog.show();
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (bindACESuccessDialog != null) {
                    bindACESuccessDialog.dismiss();
                    bindACESuccessDialog = null;
                    //是否绑定AWL账户
                    new WithdrawNowPersenter(BankAccountActivity.this).isBindACE();
                }
            }
        };
        // After 3000 ms the non-cancellable success dialog closes and a fresh lookup reloads the
        // layout with the newly bound number.
        handler.postDelayed(runnable, 3000);

    }
}
