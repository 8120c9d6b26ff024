/*
 * Shows one savings holding and runs its redemption. initViews reads the holding from the
 * launching intent and fills the rows from either a current-type product or a fixed-term contract,
 * chosen by the categoryType extra. Tapping redeem leads to a preview request. Its success stores
 * the business id in mBizId and either updates or opens a confirmation dialog. Confirming the
 * dialog opens a password keypad, and the typed password is sent together with mBizId in the
 * withdraw request. When the keypad reports the password correct, the activity returns result 257
 * to its caller and finishes.
 */
package com.selvovik.member.module.ac.savings;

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
import com.selvovik.member.bean.SavingsPositionBean;
import com.selvovik.member.bean.SavingsPositionProductBean;
import com.selvovik.member.bean.SavingsWithdrawPreviewBean;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.SavingsPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.SavingsRedeemDialog;
import com.selvovik.member.widget.dialog.SavingsTerminalRedeemDialog;

/**
 * Acts as the listener for both redeem dialogs: onNextListener and onRedeemListener are set on
 * SavingsRedeemDialog, and onTerminalRedeemListener on SavingsTerminalRedeemDialog.
 */
public class SavingsAssetDetailActivity extends NetworkActivity implements SavingsRedeemDialog.OnRedeemListener, SavingsTerminalRedeemDialog.OnTerminalRedeemListener {


    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.ll_savings_asset_detail)
    LinearLayout mLlSavingsDetail;
    @BindView(R.id.tv_savings_asset_detail_category_name)
    TextView mTvCategoryName;
    @BindView(R.id.tv_savings_asset_detail_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_savings_asset_detail_currency)
    TextView mTvCurrency;
    @BindView(R.id.tv_savings_asset_detail_purchase_amount)
    TextView mTvPurchaseAmount;
    @BindView(R.id.tv_savings_asset_detail_yearly_interest)
    TextView mTvYearlyInterest;
    @BindView(R.id.tv_savings_asset_detail_income_amount)
    TextView mTvIncomeAmount;
    @BindView(R.id.tv_savings_asset_detail_product_code)
    TextView mTvProductCode;

    @BindView(R.id.ll_savings_current_withdraw)
    LinearLayout mLlWithdraw;
    @BindView(R.id.btn_savings_current_redeem)
    SimpleButton mBtnRedeem;

    @BindView(R.id.tv_savings_asset_detail_create_time)
    TextView mTvCreateTime;

    @BindView(R.id.tv_savings_asset_detail_end_time)
    TextView mTvEndTime;

    @BindView(R.id.ll_savings_asset_detail_create_time)
    LinearLayout mLlCreateTime;
    @BindView(R.id.ll_savings_asset_detail_end_time)
    LinearLayout mLlEndTime;

    /**
     * Built on the first redeem tap for a current holding and reused after that, so it keeps the
     * balance it was first built with.
     */
    private SavingsRedeemDialog redeemDialog;
    private SavingsTerminalRedeemDialog terminalRedeemDialog;
    /**
     * Both are read from the intent by initViews, and getSerializableExtra gives null for a
     * missing key; the list screen puts only the key that matches categoryType, and every branch
     * below reads only that one.
     */
    private SavingsPositionBean.TerminalContactBean positionTerminal;
    private SavingsPositionProductBean positionProductCurrent;
    /**
     * Created by tradingPwd at the end of initViews; both dialog listeners show it, so it must
     * exist before any dialog can call back.
     */
    private PasswordKeypad mKeypad;
    /**
     * Set from biz_id on each successful preview and sent with the password in the withdraw
     * request, so a preview has to succeed before the keypad is submitted.
     */
    private String mBizId;
    private String categoryType;
    /**
     * USD in any letter case selects the USD totals; every other value, including null, selects
     * the KHR totals. For example, "usd" shows getTotalAmountUsd and "KHR" shows
     * getTotalAmountKhr.
     */
    private String mCurrency;

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_savings_detail_asset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        positionTerminal = (SavingsPositionBean.TerminalContactBean) intent.getSerializableExtra("savingsPositionTerminal");
        positionProductCurrent = (SavingsPositionProductBean) intent.getSerializableExtra("savingsPositionProduct");
        categoryType = intent.getStringExtra("categoryType");
        mCurrency = intent.getStringExtra("mCurrency");

        // Only the exact string "current" takes this branch; any other value, or null, takes the
        // fixed-term branch, which reads positionTerminal.
        if ("current".equals(categoryType)) {
            //活期
            mLlCreateTime.setVisibility(View.GONE);
            mLlEndTime.setVisibility(View.GONE);
            mLlWithdraw.setVisibility(View.VISIBLE);
            mTvTitle.setText(positionProductCurrent.getProduct_name());
            mTvProductName.setText(positionProductCurrent.getProduct_name());
            mTvCategoryName.setText(positionProductCurrent.getCategory_name());
            mTvCurrency.setText(mCurrency);
            mTvPurchaseAmount.setText(FormatUtil.formatAmount(
                    "USD".equalsIgnoreCase(mCurrency) ? positionProductCurrent.getTotalAmountUsd() :
                            positionProductCurrent.getTotalAmountKhr()));
            // The rate is shown as received with a percent sign appended, so a rate of 3.5 is
            // displayed as "3.5%".
            mTvYearlyInterest.setText(positionProductCurrent.getInterest_rate_yearly() + "%");
            mTvIncomeAmount.setText(FormatUtil.formatKeepThreeDecimal("USD".equalsIgnoreCase(mCurrency) ?
                    positionProductCurrent.getTotalIncomeUsd() :
                    positionProductCurrent.getTotalIncomeKhr()));
            mTvProductCode.setText(positionProductCurrent.getProduct_code());

        } else {
            //设定日期
            mLlCreateTime.setVisibility(View.VISIBLE);
            mLlEndTime.setVisibility(View.VISIBLE);
            //期限类型为 "2" 时显示提现按钮
            String category_term_style = positionTerminal.getCategory_term_style();
            // An empty, null or any other style hides the withdraw row, so early redemption is
            // offered for a fixed-term holding only when its style is exactly "2".
            if (!TextUtils.isEmpty(category_term_style) && "2".equals(category_term_style)) {
                mLlWithdraw.setVisibility(View.VISIBLE);
            } else {
                mLlWithdraw.setVisibility(View.GONE);
            }
            mTvTitle.setText(positionTerminal.getProduct_name());
            mTvProductName.setText(positionTerminal.getProduct_name());
            mTvCategoryName.setText(positionTerminal.getCategory_name());
            mTvCurrency.setText(positionTerminal.getCurrency());
            mTvPurchaseAmount.setText(FormatUtil.formatAmountString(positionTerminal.getAmount()));
            mTvYearlyInterest.setText(positionTerminal.getInterest_rate() + "%");
            // getEarnings must be non-null for a fixed-term holding, because its total is read
            // directly.
            mTvIncomeAmount.setText(FormatUtil.formatKeepThreeDecimal(positionTerminal.getEarnings().getTotal()));
            mTvProductCode.setText(positionTerminal.getProduct_code());
            // Both dates are converted from the full date-time pattern to the date-only pattern,
            // which drops the time of day.
            mTvCreateTime.setText(DateUtil.formatDate(positionTerminal.getInterest_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            mTvEndTime.setText(DateUtil.formatDate(positionTerminal.getEnd_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        }

        // Runs last so the keypad exists before any redeem dialog can ask for it.
        tradingPwd(); //设置交易密码
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_savings_current_redeem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_savings_current_redeem:
                if ("current".equals(categoryType)) {
                    // This is the balance in the screen's currency. Zero or a negative value ends
                    // the tap without opening a dialog or showing any message.
                    double amount = ("USD".equalsIgnoreCase(mCurrency) ? positionProductCurrent.getTotalAmountUsd()
                            : positionProductCurrent.getTotalAmountKhr());

                    if (amount <= 0) {
                        //余额不足，无法赎回
                        return;
                    }
                    // The listener is set again after each show; the instance itself is created
                    // only once.
                    if (redeemDialog == null) {
                        redeemDialog = new SavingsRedeemDialog(this, mCurrency, amount, categoryType);
                    }
                    redeemDialog.show();
                    redeemDialog.setOnRedeemListener(this);

                } else {
                    //提前赎回---先获取预览的提现金额
                    new SavingsPersenter().getSavingsWithdrawPreview(positionTerminal.getUid(),
                            categoryType, positionTerminal.getAmount(), mCurrency, previewCallback);

                }

                break;
        }
    }


    /**
     * Shared by both preview requests: the fixed-term redeem tap and the current dialog's
     * onNextListener. Success always stores biz_id first. For a current holding it then writes the
     * fee into the existing dialog; otherwise it opens the fixed-term dialog.
     */
    private IHttpBeanCallback previewCallback = new IHttpBeanCallback<SavingsWithdrawPreviewBean>() {
        @Override
        public void onSuccess(SavingsWithdrawPreviewBean t) {
            mBizId = String.valueOf(t.getBiz_id());

            if ("current".equals(categoryType)) {
                //显示赎回手续费
                if (redeemDialog != null) {
                    // With no current dialog yet, the fee is not shown, but mBizId is still kept.
                    redeemDialog.setRedeemFee(FormatUtil.formatAmount(t.getRedeem_fee()));
                }
            } else {
                //设定日期
                if (terminalRedeemDialog == null) {
                    // Built only on the first successful preview, using that preview's amount and
                    // fee as text; later successes show the same instance.
                    terminalRedeemDialog = new SavingsTerminalRedeemDialog(
                            SavingsAssetDetailActivity.this,
                            mCurrency,
                            positionTerminal.getAmount(),
                            String.valueOf(t.getRedeem_fee()));
                }
                terminalRedeemDialog.show();
                terminalRedeemDialog.setOnTerminalRedeemListener(SavingsAssetDetailActivity.this);

            }

        }

        @Override
        public void onShowLoading() {
            SavingsAssetDetailActivity.this.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            SavingsAssetDetailActivity.this.onHideLoading();
        }

        @Override
        public void onFailed(int errorCode, String message) {
            // On failure, any open dialog is closed first. The base failure handling then runs,
            // and the error hint is anchored to the detail layout.
            if (redeemDialog != null && redeemDialog.isShowing()) {
                redeemDialog.dismiss();
            }
            if (terminalRedeemDialog != null && terminalRedeemDialog.isShowing()) {
                terminalRedeemDialog.dismiss();
            }

            SavingsAssetDetailActivity.super.onFailed(errorCode, message);
            AppUtil.errorHint(SavingsAssetDetailActivity.this, errorCode, mLlSavingsDetail, message);
        }
    };

    @Override
    public void onNextListener(String money) {
        hideSoftInput(mBtnRedeem);                    //隐藏软盘
        String product_id = positionProductCurrent.getProduct_id();
        if (!TextUtils.isEmpty(product_id)) {
            new SavingsPersenter().getSavingsWithdrawPreview(product_id, categoryType,
                    money, mCurrency, previewCallback);
        }
    }

    @Override
    public void onRedeemListener() {
        //成功 赎回
        if (redeemDialog != null && redeemDialog.isShowing()) {
            redeemDialog.dismiss();
        }
        mKeypad.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onTerminalRedeemListener() {
        if (terminalRedeemDialog != null && terminalRedeemDialog.isShowing()) {
            terminalRedeemDialog.dismiss();
        }
        mKeypad.show(getSupportFragmentManager(), "");
    }

    /**
     * Handles the withdraw request sent from the keypad. Its loading callbacks do nothing, so the
     * keypad's own state is the only progress feedback.
     */
    private IHttpEmptyCallback withdrawCallback = new IHttpEmptyCallback() {
        @Override
        public void onShowLoading() {
        }

        @Override
        public void onHideLoading() {
        }

        @Override
        public void onSuccess() {
            mKeypad.setPasswordState(true, getString(R.string.success));
        }

        @Override
        public void onFailed(int errorCode, String message) {
            //密码错误 也是走的这里
            int resId = AppUtil.getErrorMessageResId(SavingsAssetDetailActivity.this, errorCode);
            // Error 11030 leaves the keypad open and shows the mapped message as a failed password
            // state. Every other code closes the keypad and shows the error hint over the detail
            // layout.
            if (errorCode == 11030) {
                mKeypad.setPasswordState(false, getString(resId));
            } else {
                mKeypad.dismiss();
                AppUtil.errorHint(SavingsAssetDetailActivity.this, errorCode, mLlSavingsDetail, message);
            }
        }
    };


    // 设置交易密码
    private void tradingPwd() {
        // Builds the keypad once per screen, expecting six characters, and wires its callbacks; it
        // is shown only later, from the dialog listeners.
        mKeypad = new PasswordKeypad();
        mKeypad.setPasswordCount(6);
        Callback callback = new Callback() {
            @Override
            public void onCancel() {
                mKeypad.dismiss();
            }

            @Override
            public void onForgetPassword() {
                // 去忘记交易密码
                Intent intent = new Intent(SavingsAssetDetailActivity.this, VerifyPhoneActivity.class);
                // Starts phone verification with the current user's stored phone code and number
                // under request code 10003. SINGLE_TOP reuses that activity if it is already on
                // top instead of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                intent.putExtra("flag", "2");
                //verify_code_type 3：忘记交易密码
                intent.putExtra("verify_code_type", 3);
                startActivityForResult(intent, 10003);
            }

            @Override
            public void onInputCompleted(final CharSequence password) {
                // 用户输入了交易密码，去服务器校验
                String sign = password.toString();
                // The typed password goes out as the sign parameter, together with mBizId from the
                // last successful preview.
                new SavingsPersenter().getSavingsWithdraw(mBizId, sign, withdrawCallback);
            }

            @Override
            public void onPasswordCorrectly() {
                //密码输入正确 界面跳转
                //成功 赎回
                mKeypad.dismiss();
                // Result 257 tells the list screen, which started this one with request code 256,
                // that a redemption went through.
                setResult(257);
                finish();

            }
        };
        mKeypad.setCallback(callback);
    }
}
