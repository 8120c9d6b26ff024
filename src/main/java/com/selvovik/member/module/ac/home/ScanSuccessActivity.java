/*
 * Drives a transfer to the member named in a scanned QR payload, from showing the payee to
 * confirming with a trading password. initViews reads the QrCodeBean extra and builds the
 * six-digit keypad. It then shows either a fixed-amount panel or an amount-and-currency input
 * panel, depending on whether the payload carries an amount. Tapping submit sends the transfer
 * request with this activity as callback; onScanTransferSuccess stores the returned id in mBizId
 * and opens the keypad, whose completed input submits that id with the password. Results of the
 * password step arrive in the callback field, and onPasswordCorrectly closes the screen with
 * result code 4097.
 */
package com.selvovik.member.module.ac.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.bean.MemberBaseInfo;
import com.selvovik.member.bean.QrCodeBean;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.IScanTransferCallback;
import com.selvovik.member.presenter.imp.IWithDrawOrDepositCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.List;

/**
 * Implements two callback interfaces: String results of the transfer request, and MemberBaseInfo
 * results that refresh the payee header.
 */
public class ScanSuccessActivity extends NetworkActivity implements IScanTransferCallback<String>,IHttpBeanCallback<MemberBaseInfo> {
    private static final String TAG = "ScanSuccessActivity";
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rl_sc_success_fixed)
    RelativeLayout mRlScSuccessFixed;
    @BindView(R.id.ll_sc_success_input)
    LinearLayout mLlScSuccessInput;
    @BindView(R.id.iv_sc_success_head)
    ImageView mIvScanHead;
    @BindView(R.id.tv_sc_success_name)
    TextView mTvScanName;
    @BindView(R.id.tv_sc_success_fixed_amount)
    TextView mTvScanFixedAmount;
    @BindView(R.id.tv_sc_success_fixed_currency)
    TextView mTvSanFixedCurrency;
    @BindView(R.id.tv_sc_success_input_currency)
    DownSelectEditor mDownSelectCurrency;
    @BindView(R.id.ev_sc_success_input_amount)
    EditText mEvScanInputAmount;
    @BindView(R.id.et_sc_success_input_remark)
    EditText mEtScanInputRemark;
    @BindView(R.id.ll_scan_success_layout)
    LinearLayout llScanSuccessLayout;

    /**
     * Payee data copied from the QR payload in initViews; toMemberId is sent with the transfer
     * request.
     */
    private String toMemberId;
    private String toMemberName;
    private String toMemberAvatar;
    /**
     * Amount from the QR payload; when non-empty it fixes the transfer amount and the typed amount
     * is ignored.
     */
    private String mAmount;
    /**
     * Currency sent with the transfer: the payload's currency, replaced by the selected list item
     * in input mode.
     */
    private String mCurrency;
    private String remark;
    /**
     * Amount actually submitted, chosen again on each submit tap from mAmount or the typed text.
     */
    private String transferAmount;

    /**
     * Created once in tradingPwd, so it exists before onScanTransferSuccess shows it.
     */
    private PasswordKeypad mKeypad;
    /**
     * Id returned by the transfer request; the keypad submits it together with the password, so it
     * must be set before the keypad is shown.
     */
    private String mBizId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        QrCodeBean qrcode = (QrCodeBean) getIntent().getSerializableExtra("qrCodeBean");

        toMemberId = qrcode.getMember_id();
        mAmount = qrcode.getAmount();
        mCurrency = qrcode.getCurrency();
        toMemberName = qrcode.getUser_name();
        toMemberAvatar = qrcode.getUser_avatar();
        // Built before the layout branches, so the keypad and its callbacks are in place for any
        // later transfer result.
        tradingPwd();
        mTvTitle.setText(getResources().getString(R.string.transfer));
        // Without a payee id there is nothing to transfer to, so the screen is closed.
        if (TextUtils.isEmpty(toMemberId)) {
            finish();
        }
        Glide.with(this)
                .load(toMemberAvatar)
                .into(mIvScanHead);
        mTvScanName.setText(toMemberName);
        if (!TextUtils.isEmpty(mAmount)) {
            //如果金额不为空那么就显示固定金额布局
            mRlScSuccessFixed.setVisibility(View.VISIBLE);
            mLlScSuccessInput.setVisibility(View.GONE);
            // The display uses the formatted amount, but submit sends the raw mAmount string.
            mTvScanFixedAmount.setText(FormatUtil.formatAmountString(mAmount));
            mTvSanFixedCurrency.setText(mCurrency);
        } else {
            //否则我们就展示输入金额的布局
            mRlScSuccessFixed.setVisibility(View.GONE);
            mLlScSuccessInput.setVisibility(View.VISIBLE);
            // The same list backs the selector items and the position lookup in onChanged, so
            // selector positions map straight onto list entries.
            final List<String> currencyList = new InitAPI().jsonDataInit().getCurrencyList();
            mDownSelectCurrency.setItems(currencyList.toArray(new String[currencyList.size()]));
            // The payload currency is preselected, so submitting without touching the selector
            // keeps it.
            mDownSelectCurrency.setDefaultValue(mCurrency);
            mDownSelectCurrency.setTitle(getString(R.string.currency));
            mDownSelectCurrency.addChangedListener(new DownSelectEditor.ChangedListener() {
                @Override
                public void onChanged(int index, int position) {
                    mCurrency = currencyList.get(position);
                }
            });
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_scan_success;
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_sc_success_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_sc_success_submit://提交
                remark = mEtScanInputRemark.getText().toString();
                // In fixed mode the typed field is ignored even if filled; in input mode an empty
                // field shows the enter-amount hint instead of sending a request.
                if (!TextUtils.isEmpty(mAmount)) {
                    transferAmount = mAmount;


                } else {
                    transferAmount = mEvScanInputAmount.getText().toString();

                }
                if (!TextUtils.isEmpty(transferAmount)) {
                    //获取的界面的数据，然后提交
                    AccountPersenter persenter = new AccountPersenter();
                    // A new presenter per tap; this activity receives onScanTransferSuccess or
                    // onFailed.
                    persenter.postScanTransfer(toMemberId, transferAmount, mCurrency, remark, this);

                } else {
                    ToastUtil.messageToast(this, getResources().getString(R.string.enter_amount_hint));
                }

                break;
            default:
                break;
        }
    }


    private void tradingPwd() {
        mKeypad = new PasswordKeypad();
        // The keypad takes six characters before onInputCompleted fires.
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {
            @Override
            public void onInputCompleted(CharSequence cs) {
                AccountPersenter persenter = new AccountPersenter();
                // Sends the id from the earlier transfer request with the entered password; the
                // outcome comes back through the callback field.
                persenter.postScanTransferSubmit(mBizId, cs.toString(), callback);
            }

            @Override
            public void onCancel() {
                mKeypad.dismiss();
            }

            @Override
            public void onPasswordCorrectly() {
                mKeypad.dismiss();
                // Result code 4097 is set only on this path in this class, after the keypad is
                // dismissed.
                setResult(4097);
                finish();

            }

            @Override
            public void onForgetPassword() {
                // Opens phone verification prefilled from stored preferences, with flag "2" and
                // verify_code_type 3, as request 10003.
                Intent intent = new Intent(ScanSuccessActivity.this, VerifyPhoneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                intent.putExtra("flag", "2");
                intent.putExtra("verify_code_type", 3);
                startActivityForResult(intent, 10003);
            }
        });
    }

    /**
     * Handles the password step; the loading hooks are left empty.
     */
    private IWithDrawOrDepositCallback callback = new IWithDrawOrDepositCallback() {
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {

        }

        // Success is reported through the keypad's state rather than by closing the screen here.
        @Override
        public void onIWithDrawOrDepositSuccess() {
            mKeypad.setPasswordState(true, getString(R.string.trading_success));
        }

        @Override
        public void onIWithDrawOrDepositFailed(int code, String msg) {
            int resId = AppUtil.getErrorMessageResId(ScanSuccessActivity.this, code);
            // Code 11030 keeps the keypad open showing the mapped message; any other code closes
            // it and shows the error against the root layout.
            if (code == 11030) {
                mKeypad.setPasswordState(false, getString(resId));
            } else {
                mKeypad.dismiss();
                AppUtil.errorHint(ScanSuccessActivity.this, code, llScanSuccessLayout, msg);
            }

        }

        // Request-level failure: the keypad is closed before the error is shown.
        @Override
        public void onFailed(int code, String msg) {
            mKeypad.dismiss();
            AppUtil.errorHint(ScanSuccessActivity.this, code, llScanSuccessLayout, msg);
        }
    };


    @Override
    public void onSuccess(MemberBaseInfo bean) {
        Glide.with(this)
                .load(bean.getMemberIcon())
                .into(mIvScanHead);
        mTvScanName.setText(bean.getLoginCode());
    }

    @Override
    public void onScanTransferSuccess(String rebate_id) {
        mBizId = rebate_id;
        mKeypad.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onFailed(int code, String msg) {
        // Base class handling runs first, then the error hint is shown on the root layout.
        super.onFailed(code, msg);

        AppUtil.errorHint(ScanSuccessActivity.this, code, llScanSuccessLayout, msg);

    }
}
