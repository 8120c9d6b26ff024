/*
 * Collects an amount, currency and remark for a transfer to the member in the MemberAccountBean
 * extra, then submits it in two steps. The submit button posts the transfer through
 * AccountPersenter with this activity as the callback. onSuccess stores the returned bizId and
 * opens a six-digit password keypad. A completed password goes to tradingSub, which posts the
 * bizId with the password. The outcome then closes the screen with result 4097, reports the error,
 * or keeps the keypad open for code 11030, so mBizId must be set before any password is sent.
 */
package com.selvovik.member.module.ac.account.balance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.bean.MemberAccountBean;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.IWithDrawOrDepositCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.List;

/**
 * Implements IHttpBeanCallback<String> so the first transfer request delivers its bizId to
 * onSuccess and its errors to onFailed.
 */
public class TransferSubmitActivity extends NetworkActivity implements IHttpBeanCallback<String> {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.iv_opposite_picture)
    ImageView mIvPicture;

    @BindView(R.id.tv_opposite_name)
    TextView mTvName;

    @BindView(R.id.tv_opposite_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_transfer_currency)
    DownSelectEditor mTvCurrency;

    @BindView(R.id.et_transfer_amount)
    EditText mEtTransferAmount;

    @BindView(R.id.iv_transfer_amount_remove)
    ImageView mIvAmountRemove;

    @BindView(R.id.et_transfer_remark)
    EditText mEtRemark;

    @BindView(R.id.btn_transfer_submit)
    SimpleButton btnTransferSubmit;

    @BindView(R.id.ll_transfer_submit)
    LinearLayout llTransferSubmit;

    private MemberAccountBean memberAccountBean;
    /**
     * Currency sent with the transfer; it starts as USD and is replaced whenever the selector
     * reports a change.
     */
    private String mCurrentCurrency;
    /**
     * Built once in tradingPwd during initViews, shown only after a bizId arrives, and dismissed
     * on cancel, on success or on most failures.
     */
    private PasswordKeypad mKeypad;
    /**
     * Id returned by the first transfer request; tradingSub reuses it to confirm that same
     * transfer with the password.
     */
    private String mBizId;

    /**
     * The context must be an Activity because it is cast to start this screen for a result with
     * request code 4098; the screen sets result 4097 only in onPasswordCorrectly.
     */
    public static void launch(Context context, MemberAccountBean memberAccountBean) {
        Intent launchIntent = new Intent(context, TransferSubmitActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launchIntent.putExtra("memberAccountBean", memberAccountBean);
        ((Activity) context).startActivityForResult(launchIntent, 4098);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Title
        mTvTitle.setText(getString(R.string.go_to_member_account));
        // Must be present, since the header lines below dereference the bean without a null check.
        memberAccountBean = (MemberAccountBean) getIntent().getSerializableExtra("memberAccountBean");
        // Currency
        mCurrentCurrency = "USD";
        // The keypad is created here so mKeypad already exists when onSuccess shows it.
        tradingPwd();
        // The icon and login code are applied only when non-empty, otherwise the layout's defaults
        // stay; the phone is set unconditionally.
        if (!TextUtils.isEmpty(memberAccountBean.getTo_member_icon())) {
            Glide.with(this).load(memberAccountBean.getTo_member_icon()).into(mIvPicture);
        }
        if (!TextUtils.isEmpty(memberAccountBean.getLogin_code())) {
            mTvName.setText(memberAccountBean.getLogin_code());
        }
        mTvPhone.setText(memberAccountBean.getPhone_id());
        // 用户输入的金额
        mEtTransferAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the submit button and shows the clear icon while the field has text. For
                // example, typing "5" enables both, and deleting it disables both again.
                if (!TextUtils.isEmpty(mEtTransferAmount.getText().toString())) {
                    btnTransferSubmit.setBgColor(getResources().getColor(R.color.colorPurple1));
                    btnTransferSubmit.setClickable(true);
                    mIvAmountRemove.setVisibility(View.VISIBLE);
                } else {
                    btnTransferSubmit.setBgColor(getResources().getColor(R.color.colorPurple1Transparency));
                    btnTransferSubmit.setClickable(false);
                    mIvAmountRemove.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The currency list comes from InitAPI; the listener below captures the same list so a
        // selection maps back to its string.
        final List<String> bankList = new InitAPI().jsonDataInit().getCurrencyList();
        mTvCurrency.setItems(bankList.toArray(new String[bankList.size()]));
        // Matches the initial value of mCurrentCurrency, so the shown and the sent currency agree
        // until the user picks another.
        mTvCurrency.setDefaultValue("USD");
        mTvCurrency.setTitle(getString(R.string.select_bank));
        mTvCurrency.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int index, int id) {
                // The id argument, not index, is used as the position in bankList.
                mCurrentCurrency = bankList.get(id);
            }
        });


    }

    private void tradingPwd() {
        mKeypad = new PasswordKeypad();
        // With six digits, onInputCompleted receives the full password once all six are entered.
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {
            @Override
            public void onInputCompleted(CharSequence password) {
                tradingSub(password);
            }

            // 被点击遗忘密码
            @Override
            public void onForgetPassword() {
                // Opens phone verification with the stored phone code and phone, flag "2" and
                // verify_code_type 3, under request code 10003.
                Intent launchIntent = new Intent(TransferSubmitActivity.this, VerifyPhoneActivity.class);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launchIntent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                launchIntent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                launchIntent.putExtra("flag", "2");
                launchIntent.putExtra("verify_code_type", 3);
                startActivityForResult(launchIntent, 10003);
            }

            @Override
            public void onPasswordCorrectly() {
                // Dismisses the keypad, returns 4097 to the caller and closes the screen.
                mKeypad.dismiss();
                setResult(4097);
                finish();

            }

            @Override
            public void onCancel() {
                // Cancelling only hides the keypad and keeps mBizId; pressing submit again posts a
                // new transfer request whose bizId replaces it.
                mKeypad.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_transfer_submit;
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_transfer_submit, R.id.iv_transfer_amount_remove})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_transfer_submit:
                // The amount is sent as the raw typed string; no numeric parsing happens here.
                String amount = mEtTransferAmount.getText().toString();
                String remark = mEtRemark.getText().toString();
                if (!TextUtils.isEmpty(amount)) {
                    // A new presenter is created per tap; the result comes back through this
                    // activity's onSuccess or onFailed.
                    new AccountPersenter().postTransfer(memberAccountBean.getUid(), amount, mCurrentCurrency, remark, this);
                } else {
                    ToastUtil.messageToast(this, getResources().getString(R.string.enter_amount_hint));
                }
                break;
            case R.id.iv_transfer_amount_remove:
                // Setting empty text also runs the watcher's empty branch; the three lines below
                // apply the same disabled state directly.
                mEtTransferAmount.setText("");
                btnTransferSubmit.setBgColor(getResources().getColor(R.color.colorPurple1Transparency));
                btnTransferSubmit.setClickable(false);
                mIvAmountRemove.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onSuccess(String bizId) {
        // Stored before the keypad opens, because tradingSub reads mBizId once the password is
        // complete.
        mBizId = bizId;
        mKeypad.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onFailed(int code, String message) {
        super.onFailed(code, message);
        // After the base class handling, the error is shown anchored to the root layout
        // llTransferSubmit.
        AppUtil.errorHint(this, code, llTransferSubmit, message);
    }

    //提交交易
    private void tradingSub(CharSequence password) {
        // Confirms the pending transfer identified by mBizId with the entered password.
        new AccountPersenter().postTransferSubmit(mBizId, password.toString(), new IWithDrawOrDepositCallback() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {
            }

            @Override
            public void onFailed(int code, String message) {
                // On a request-level failure the keypad closes before the error hint appears.
                mKeypad.dismiss();
                AppUtil.errorHint(TransferSubmitActivity.this, code, llTransferSubmit, message);
            }

            @Override
            public void onIWithDrawOrDepositSuccess() {
                // Puts the keypad into its correct-password state with the trading-success text;
                // closing the screen happens in onPasswordCorrectly.
                mKeypad.setPasswordState(true, getString(R.string.trading_success));
            }

            @Override
            public void onIWithDrawOrDepositFailed(int code, String message) {
                // resId is looked up for every code but is used only in the 11030 branch.
                int resId = AppUtil.getErrorMessageResId(TransferSubmitActivity.this, code);
                // For code 11030 the keypad stays open and shows the mapped message as a failed
                // password state; any other code closes it and shows the general error hint.
                if (code == 11030) {
                    mKeypad.setPasswordState(false, getString(resId));
                } else {
                    // 关闭键盘
                    mKeypad.dismiss();
                    AppUtil.errorHint(TransferSubmitActivity.this, code, llTransferSubmit, message);
                }
            }
        });
    }

}
