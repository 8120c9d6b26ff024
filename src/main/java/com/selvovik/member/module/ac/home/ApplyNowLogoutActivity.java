/*
 * Collects a loan application (name, phone with country code, address, amount, term and term unit)
 * and, when no user is logged in, checks the phone with an SMS code before submitting. A confirm
 * click validates the fields, then either asks SignUpPersenter for a code or reopens the code
 * dialog if a code was already sent. onSuccess stores the verify id, shows VerCodeDialog and
 * starts the countdown, and entering the code calls startApply, whose outcome arrives in
 * onApplyNowSuccess or onApplyNowFailed. The countdown state (timer, mCountTime, mIsSendCode,
 * mCodeDialog) is shared by these paths and reset by timerFinish whenever the phone or country
 * code changes.
 */
package com.selvovik.member.module.ac.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selvovik.member.R;
import com.selvovik.member.bean.Init;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.module.view.IApplyNow;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.SignUpPersenter;
import com.selvovik.member.presenter.imp.IApplyNowCallback;
import com.selvovik.member.presenter.imp.IGetCodeCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.InitUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.ApplyNowSuccessDialog;
import com.selvovik.member.widget.dialog.CountryDialog;
import com.selvovik.member.widget.dialog.DownDialog;
import com.selvovik.member.widget.dialog.VerCodeDialog;

import java.util.ArrayList;
import java.util.List;

public class ApplyNowLogoutActivity extends NetworkActivity implements IApplyNow,
        IApplyNowCallback, IGetCodeCallback, ApplyNowSuccessDialog.OnApplyOnlineSuccessListener {

    /**
     * 国家地区
     */
    @BindView(R.id.tv_apply_now_phone_code)
    TextView mTvCountryCode;
    /**
     * 电话号码
     */
    @BindView(R.id.edit_apply_now_phone)
    EditText mEditPhone;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    /**
     * 姓名
     */
    @BindView(R.id.edit_apply_now_loan_name)
    EditText mEditName;

    /**
     * 地址
     */
    @BindView(R.id.edit_apply_now_loan_address)
    EditText mEditAddress;

    /**
     * 贷款金额
     */
    @BindView(R.id.edit_apply_now_amount)
    EditText mEditAmount;

    /**
     * 贷款期限
     */
    @BindView(R.id.edit_apply_now_loan_time)
    EditText mEditLoanTime;
    @BindView(R.id.tv_apply_now_loan_time_unit)
    TextView mTvLoanTimeUnit;

    @BindView(R.id.btn_apply_now_confirm)
    SimpleButton mBtnConfirm;
    @BindView(R.id.ll_apply_now)
    LinearLayout mLinearLayout;

    /**
     * Created on the first country click and reused afterwards.
     */
    private CountryDialog mCountryDialog;

    /**
     * Term-unit labels offered by the unit picker, built in initViews from the loan-time data of
     * mInit.
     */
    private List<String> loanTimeList;
    private DownDialog mTimeDownDialog;
    private Init mInit;
    private ApplyNowSuccessDialog applyNowSuccessDialog;

    /**
     * True from a successful code request until timerFinish; while true, a confirm click reopens
     * the code dialog instead of requesting another code.
     */
    private boolean mIsSendCode;

    /**
     * Set to null whenever the phone, the country or an entered code ends a verification round, so
     * the next startCodeDialog builds a dialog for the current number and verify id.
     */
    private VerCodeDialog mCodeDialog = null;

    /**
     * Verify id from the last successful code request, sent together with the entered code in
     * startApply.
     */
    private String mVerifyId;
    private String mVerifyCode;

    /**
     * Amount and time are passed as strings and prefill the amount and term fields in initViews;
     * SINGLE_TOP reuses an instance already on top of the task instead of stacking another.
     */
    public static void launch(Context context, String amount, String time) {
        Intent intent = new Intent(context, ApplyNowLogoutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("amount", amount);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer and dropping queued countdown messages keeps ticks from updating the
        // code dialog after the activity is destroyed.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        loanTimeList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.apply_now));
        String amount = getIntent().getStringExtra("amount");
        String time = getIntent().getStringExtra("time");
        mEditAmount.setText(amount);
        mEditLoanTime.setText(time);
        mInit = new InitAPI().jsonDataInit();
        // The labels returned here become the options of the term-unit picker opened by
        // selectTime.
        loanTimeList = InitUtil.showLoanTime(this, mInit.getLoanTime());

        // Keeps the amount a plain decimal with at most two fraction digits; each setText below
        // re-enters this watcher, and the rewritten text passes the checks, so the recursion ends
        // after one round.
        mEditAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." becomes "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    //如果只输入了小数点,则在前面加上一个0,并且将光标移到第二个位置
                    s = "0" + s;
                    mEditAmount.setText(s);
                    mEditAmount.setSelection(2);
                }

                // A leading zero may only be followed by a dot: typing "05" leaves "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    //第一个字符为0
                    if (!s.toString().substring(1, 2).equals(".")) {
                        //第二个字符不为.
                        mEditAmount.setText(s.subSequence(0, 1));
                        mEditAmount.setSelection(1);
                        return;
                    }
                }
                if (s.toString().contains(".")) {
                    String str = s.toString().trim();
                    int index = str.indexOf(".");
                    // A dot typed after an existing dot is removed, so "1.5." becomes "1.5"; "1."
                    // alone is kept because nothing follows the first dot.
                    if (str.length() > index + 1 && str.substring(str.length() - 1, str.length()).equals(".")) {
                        mEditAmount.setText(s.subSequence(0, str.length() - 1));
                        mEditAmount.setSelection(str.length() - 1);
                        return;
                    } else {
                        // More than two digits after the dot are cut: "12.345" has 6 - 1 - 2 = 3
                        // of them, so the text becomes its first 2 + 3 = 5 characters, "12.34".
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            mEditAmount.setText(s);
                            mEditAmount.setSelection(s.length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_apply_now_logout;
    }

    /**
     * Any edit of the phone ends the current code round, so the next confirm requests a fresh code
     * for the new number.
     */
    @OnTextChanged(R.id.edit_apply_now_phone)
    void onTextChanged(CharSequence text) {
        timerFinish();
        mCodeDialog = null;
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_apply_now_confirm, R.id.tv_apply_now_phone_code,
            R.id.tv_apply_now_loan_time_unit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;

            //确认
            case R.id.btn_apply_now_confirm:
                hideSoftInput(mBtnConfirm);
                // All five fields must be non-empty after trimming before anything is requested.
                if (TextUtils.isEmpty(loanName())
                        || TextUtils.isEmpty(phone())
                        || TextUtils.isEmpty(address())
                        || TextUtils.isEmpty(amount())
                        || TextUtils.isEmpty(loanTime())) {
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                    return;
                }

                // The code-and-submit flow runs only when GlobalModel reports no logged-in user;
                // for a logged-in user the click ends after the field check.
                if (!GlobalModel.getInstance().isLogined()) {
                    if (TextUtils.isEmpty(phone())) {
                        ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                        return;
                    }
                    // The amount must parse to a value above zero, so "0" or "0.00" get their own
                    // hint.
                    if (Double.valueOf(amount()) <= 0) {
                        ToastUtil.messageToast(this, getString(R.string.enter_amount_hint));
                        return;
                    }
                    // While a code round is open the existing dialog is shown again; otherwise a
                    // new code is requested, and its success opens the dialog through onSuccess.
                    if (mIsSendCode) {
                        startCodeDialog();
                    } else {
                        getCode();
                    }
                }
                break;
            //选择国家
            case R.id.tv_apply_now_phone_code:
                hideSoftInput(mTvCountryCode);
                selecterPhoneCode();
                break;
            //选择时间单位
            case R.id.tv_apply_now_loan_time_unit:
                hideSoftInput(mTvLoanTimeUnit);
                selectTime();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // This activity is passed as the callback, so a sent code lands in onSuccess and an error
        // in onFailed.
        new SignUpPersenter(countryCode(), phone(), this)
                .getCode(0, "");
    }

    /**
     * 快速申请请求数据
     */
    private void startApply() {
        // Sends the form values with mVerifyId and the code typed into the dialog; this activity
        // is the callback for onApplyNowSuccess and onApplyNowFailed.
        new LoanHomePersenter(this).applyNow(loanName(), countryCode(), phone(), address(),
                amount(), loanTime(), loanTimeUnit(), mVerifyId, mVerifyCode);
    }


    /**
     * 显示验证码输入框
     */
    private void startCodeDialog() {
        // The dialog is built once per round with the verify id and phone current at that moment;
        // later calls only show it again.
        if (mCodeDialog == null) {
            mCodeDialog = new VerCodeDialog(this, mVerifyId, countryCode(), 4, phone(), true,
                    new VerCodeDialog.VerCodeInputListener() {
                        @Override
                        public void onResult(String verCode) {
                            // Entering the code submits at once, ends the countdown and discards
                            // the dialog, so a further confirm starts a new code round.
                            mVerifyCode = verCode;
                            startApply();
                            timerFinish();
                            mCodeDialog.cancel();
                            mCodeDialog = null;
                        }
                    });
        }
        mCodeDialog.show();
        // Clearing these two window flags lets the dialog's input take focus, and the soft-input
        // mode then opens the keyboard along with the dialog.
        mCodeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCodeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (mCodeDialog != null) {
            // The countdown label doubles as a resend link; its click requests a new code, and
            // onSuccess then starts the countdown again.
            mCodeDialog.getTvTime().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCode();
                }
            });
        }
    }

    /**
     * 计时
     */
    private long mCountTime = Constants.COUNT_DOWN;
    /**
     * Message code that each timer tick sends and the handler matches.
     */
    private final int COUNT_DOWN_TIME = 100;

    /**
     * Ends a code round: stops the countdown, restores mCountTime to Constants.COUNT_DOWN and
     * clears mIsSendCode so the next confirm requests a new code.
     */
    private void timerFinish() {
        timer.cancel();
        mCountTime = Constants.COUNT_DOWN;
        mIsSendCode = false;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick rewrites the resend label from mCountTime in whole seconds: at 45 it reads
            // "45 s" followed by the again-get-code text and stays disabled; below 2 it shows only
            // that text and becomes clickable.
            switch (msg.what) {
                case COUNT_DOWN_TIME:
                    // After the phone or country changed the dialog is gone and the tick updates
                    // nothing.
                    if (mCodeDialog != null) {
                        String titleStr = mCountTime + "";
                        if (mCountTime < 2) {
                            mCodeDialog.getTvTime().setText(getString(R.string.again_get_code));
                            mCodeDialog.getTvTime().setEnabled(true);
                        } else {
                            mCodeDialog.getTvTime().setText(titleStr + " " + "s" + getString(R.string.again_get_code));
                            mCodeDialog.getTvTime().setEnabled(false);
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The total duration is read from mCountTime once, when this field is initialised, so
     * mCountTime must stay declared above it or the timer would start from 0; ticks arrive every
     * 1000 ms.
     */
    private CountDownTimer timer = new CountDownTimer(mCountTime, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division turns the remaining milliseconds into whole seconds: 45300 becomes
            // 45.
            mCountTime = millisUntilFinished / 1000;
            handler.sendEmptyMessage(COUNT_DOWN_TIME);
        }

        @Override
        public void onFinish() {
            // When the countdown runs out the round ends, so the next confirm asks for a new code.
            timerFinish();
        }
    };

    /**
     * 选择国家
     */
    private void selecterPhoneCode() {
        // A new country code changes the number being verified, so the current code round and its
        // dialog are discarded.
        timerFinish();
        mCodeDialog = null;

        if (mCountryDialog == null) {
            mCountryDialog = new CountryDialog(this, new CountryDialog.selecterCountryListener() {
                @Override
                public void onResult(String string) {
                    // The picked text is shown as it is; countryCode() strips its "+" when the
                    // value is read.
                    mTvCountryCode.setText(string);
                }
            });
        }
        mCountryDialog.show();
    }

    /**
     * 选择贷款时间
     */
    private void selectTime() {
        // Options come from loanTimeList; the chosen label is shown in the unit field and
        // converted back by loanTimeUnit().
        if (mTimeDownDialog == null) {
            mTimeDownDialog = new DownDialog(this, getString(R.string.repayment_method_colon),
                    loanTimeList, new DownDialog.ItemListener() {
                @Override
                public void onResult(String string) {
                    mTvLoanTimeUnit.setText(string);
                }
            });
        }
        mTimeDownDialog.show();
    }

    @Override
    public String loanName() {
        return mEditName.getText().toString().trim();
    }

    @Override
    public String countryCode() {
        // Removes every "+", so "+1" is sent as "1".
        return mTvCountryCode.getText().toString().trim().replace("+", "");
    }

    @Override
    public String phone() {
        return mEditPhone.getText().toString().trim();
    }

    @Override
    public String address() {
        return mEditAddress.getText().toString().trim();
    }

    @Override
    public String amount() {
        return mEditAmount.getText().toString().trim();
    }

    @Override
    public String loanTime() {
        return mEditLoanTime.getText().toString().trim();
    }

    @Override
    public String loanTimeUnit() {
        // The displayed unit label is mapped by InitUtil.sendLoanTime to the value sent with the
        // application.
        return InitUtil.sendLoanTime(this,
                mTvLoanTimeUnit.getText().toString().trim());
    }

    @Override
    public void onApplyNowSuccess() {
        // The success dialog is reused; its listener leads to onApplyOnlineSuccessListener, which
        // closes it and finishes the activity.
        if (applyNowSuccessDialog == null) {
            applyNowSuccessDialog = new ApplyNowSuccessDialog(this);
        }
        applyNowSuccessDialog.show();
        applyNowSuccessDialog.setOnApplyOnlineSuccessListener(this);
    }

    @Override
    public void onApplyOnlineSuccessListener() {
        if (applyNowSuccessDialog != null && applyNowSuccessDialog.isShowing()) {
            applyNowSuccessDialog.dismiss();
        }
        finish();
    }

    @Override
    public void onApplyNowFailed(int errorCode, String message) {
        // Errors are shown through AppUtil.errorHint, anchored on the form's root layout.
        AppUtil.errorHint(this, errorCode, mLinearLayout, message);
    }

    @Override
    public void onSuccess(String verifyId, String message) {
        // The id is stored before startCodeDialog because a newly built dialog receives it in its
        // constructor.
        mVerifyId = verifyId;
        setVerifyId(verifyId);
        mIsSendCode = true;
        startCodeDialog();
        // The countdown starts only after a code was actually sent.
        timer.start();
    }

    @Override
    public void onFailed(int errorCode, String message) {
        // Base handling runs first, then the error is shown over the form layout.
        super.onFailed(errorCode, message);
        AppUtil.errorHint(this, errorCode, mLinearLayout, message);
    }
}
