/*
 * Shows a summary of a loan contract and confirms it with a six-digit trading password. launch
 * passes the title, the current credit and loan balances, the currency, the disbursement method,
 * the bank account and the contract detail. initViews fills the summary from the first
 * disbursement scheme and the first installment scheme, then builds the keypad in tradingPwd.
 * Tapping submit shows the keypad. A completed password is sent through
 * WithdrawNowPersenter.greatLoanConfirmLoan, and confirmContractCallback reports the outcome back
 * to the keypad. When the keypad reports a correct password, the activity returns result 851 to
 * its caller and closes. disbursementScheme and mKeypad are set in initViews and used by the later
 * callbacks, so initViews must run before any submit.
 */
package com.selvovik.member.module.ac.loan.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.bean.BankAccountItem;
import com.selvovik.member.bean.ContractDisbursementScheme;
import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.WithdrawNowPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.SimpleButton;

import java.util.List;

public class GreatLoanSubmitActivity extends NetworkActivity {

    /**
     * Created in tradingPwd at the end of initViews. onClick, the keypad callbacks and
     * confirmContractCallback all use this one instance.
     */
    private PasswordKeypad mKeypad;

    private String TAG = "GreatLoanSubmitActivity";

    private LoanContractDetail mLoanContractDetail;

    private String mTitle;
    private String mCurrency;
    /**
     * Both balances are the values before this loan; initViews shows them shifted by the
     * principal.
     */
    private double creditBalance;
    private double loanBalance;
    private String loanWay;
    private BankAccountItem bankAccountBean;

    /**
     * Started for a result with request code 850, so the launching activity receives the 851 set
     * in onPasswordCorrectly. Each extra key must match the one initViews reads.
     */
    public static void launch(Activity activity, String mTitle, double creditBalance, double loanBalance, String currency, String loanWay, BankAccountItem bankAccountBean, LoanContractDetail mLoanContractDetail){
        Intent intent = new Intent(activity, GreatLoanSubmitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("creditBalance", creditBalance);
        intent.putExtra("loanBalance", loanBalance);
        intent.putExtra("currency", currency);
        intent.putExtra("loanWay", loanWay);
        intent.putExtra("bankAccountBean", bankAccountBean);
        intent.putExtra("mLoanContractDetail", mLoanContractDetail);
        activity.startActivityForResult(intent,850);
    }

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_great_submit_loan_currency)
    TextView tvCurrency;

    @BindView(R.id.tv_great_submit_loan_amount)
    TextView tvLoanAmount;

    @BindView(R.id.tv_great_submit_service_fee)
    TextView tvServiceFee;

    @BindView(R.id.tv_great_submit_actual_receive_amount)
    TextView tvActualReceiveAmount;

    @BindView(R.id.tv_great_submit_loan_type)
    TextView tvLoanWay;

    @BindView(R.id.tv_great_submit_total_repayment)
    TextView tvTotalRepayment;

    @BindView(R.id.tv_great_submit_loan_balance)
    TextView tvLoanBalance;

    @BindView(R.id.tv_great_submit_credit_balance)
    TextView tvCreditBalance;

    @BindView(R.id.tv_great_submit_repayment_date)
    TextView tvRepaymentDate;

    @BindView(R.id.btn_great_submit)
    SimpleButton mBtnSubmit;

    @BindView(R.id.rl_great_submit)
    RelativeLayout rlGreatLoanSubmit;

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_great_loan_submit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The first disbursement scheme, if any. It stays null when the contract or the list is
     * missing, and in that case onInputCompleted sends nothing.
     */
    private ContractDisbursementScheme disbursementScheme;

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mLoanContractDetail = (LoanContractDetail) intent.getSerializableExtra("mLoanContractDetail");
        mTitle = intent.getStringExtra("mTitle");
        mCurrency = intent.getStringExtra("currency");
        // A missing balance extra reads as 0.0, so the adjusted balances fall back to plus or
        // minus the principal alone.
        creditBalance = intent.getDoubleExtra("creditBalance",0.0D);
        loanBalance = intent.getDoubleExtra("loanBalance", 0.0D);
        loanWay = intent.getStringExtra("loanWay");
        bankAccountBean = (BankAccountItem) intent.getSerializableExtra("bankAccountBean");

        //刷新顶部标题
        mTvTitle.setText(mTitle);

        tvCurrency.setText(mCurrency);

        // The literal is on the left so a null loanWay does not throw. "1" shows the account as
        // name plus "( *" plus short account plus ")". "3" shows the balance label. Any other
        // value leaves the layout's text in place.
        if("1".equalsIgnoreCase(loanWay)){
            tvLoanWay.setText(bankAccountBean.getName() + "( *" + bankAccountBean.getShort_account() + ")");
        }else if("3".equalsIgnoreCase(loanWay)){
            tvLoanWay.setText(getResources().getString(R.string.balance));
        }

        // Without a contract id the whole summary is skipped: the fields keep their layout text
        // and disbursementScheme stays null.
        if(mLoanContractDetail != null && mLoanContractDetail.getContractId() != null) {
            //1、放款方案信息
            List<ContractDisbursementScheme> disbursementSchemeList = mLoanContractDetail.getDisbursementSchemeList();
            if (disbursementSchemeList != null && disbursementSchemeList.size() > 0) {
                //以第一个为主
                disbursementScheme = disbursementSchemeList.get(0);

                //本金
                double dPrincipal = Double.parseDouble(disbursementScheme.getPrincipal());
                // The principal is parsed once and reused for the two balance lines below. A
                // non-numeric principal throws NumberFormatException here.
                tvLoanAmount.setText(FormatUtil.formatAmount(dPrincipal));
                //服务费
                tvServiceFee.setText(FormatUtil.formatAmountString(disbursementScheme.getDeduct_service_fee()));
                //实际到账
                tvActualReceiveAmount.setText(FormatUtil.formatAmountString(disbursementScheme.getAmount()));

                // Loan balance rises and credit balance falls by the principal. For example, loan
                // 1000, credit 2000 and principal 500 show 1500 and 1500.
                tvLoanBalance.setText(FormatUtil.formatAmount(loanBalance + dPrincipal));
                tvCreditBalance.setText(FormatUtil.formatAmount(creditBalance - dPrincipal));
            }

            //2, 还款方案信息
            List<ContractInstallmentScheme> installmentSchemeList = mLoanContractDetail.getInstallmentSchemeList();
            if (installmentSchemeList != null && installmentSchemeList.size() > 0) {
                ContractInstallmentScheme installmentScheme = installmentSchemeList.get(0);
                // The receivable date is reparsed from "yyyy-MM-dd HH:mm:ss" and shown as
                // "yyyy-MM-dd", which drops the time part.
                tvRepaymentDate.setText(DateUtil.formatDate(installmentScheme.getReceivable_date(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));//显示还款日
            }

        }

        // This call comes last so the keypad exists before a submit tap can reach mKeypad.show.
        tradingPwd();
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_great_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_great_submit:
                //弹出输入交易密码框
                mKeypad.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * 交易密码操作
     */
    private void tradingPwd() {

        mKeypad = new PasswordKeypad();
        // Six digits is the length at which onInputCompleted fires.
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new com.mock.alipay.Callback() {
            @Override
            public void onForgetPassword() {
                //忘记密码, 跳转到验证手机
                Intent intent = new Intent(GreatLoanSubmitActivity.this, VerifyPhoneActivity.class);
                // Opens phone verification for the current user's phone code and number. "flag"
                // and verify_code_type are values read by VerifyPhoneActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                intent.putExtra("flag", "2");
                intent.putExtra("verify_code_type", 3);
                startActivityForResult(intent, 10003);
            }

            @Override
            public void onInputCompleted(CharSequence text) {
                //调用接口

                if(mLoanContractDetail != null && disbursementScheme != null) {
                    // The contract's biz id is sent as the loan order id. If it is empty, no
                    // request is made and the keypad stays open.
                    String loanOrderId = mLoanContractDetail.getBiz_id();
                    if (!TextUtils.isEmpty(loanOrderId)) {
                        WithdrawNowPersenter withdrawNowPersenter = new WithdrawNowPersenter();
                        // Sends the first disbursement scheme's contract id, the order id and the
                        // entered password. The reply arrives in confirmContractCallback.
                        withdrawNowPersenter.greatLoanConfirmLoan(disbursementScheme.getContract_id(),
                                loanOrderId, text.toString(), confirmContractCallback);
                    }
                }
            }

            @Override
            public void onPasswordCorrectly() {
                // The keypad is dismissed before finishing. Result 851 goes back to whoever called
                // launch.
                mKeypad.dismiss();
                //结束当前页
                setResult(851);
                GreatLoanSubmitActivity.this.finish();
            }

            @Override
            public void onCancel() {
                //点击键盘取消
                mKeypad.dismiss();
            }

        });
    }

    /**
     * 确定合同回调
     */
    private IHttpEmptyCallback confirmContractCallback = new IHttpEmptyCallback() {

        // Marks the keypad entry as successful and shows the loan success message.
        @Override
        public void onSuccess() {
            //提示借款成功
            mKeypad.setPasswordState(true, getString(R.string.loan_success));
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {

            // The message resource is looked up for every code but used only for 11030. That code
            // keeps the keypad open with the message so the user can enter the password again.
            // Every other code closes the keypad, runs the activity's own onFailed, and shows a
            // hint anchored on rlGreatLoanSubmit.
            int errResId = AppUtil.getErrorMessageResId(GreatLoanSubmitActivity.this, errorCode);
            if (errorCode == 11030) {
                mKeypad.setPasswordState(false, getString(errResId));
            } else {
                mKeypad.dismiss();
                GreatLoanSubmitActivity.this.onFailed(errorCode, errorMsg);
                AppUtil.errorHint(GreatLoanSubmitActivity.this, errorCode, rlGreatLoanSubmit, errorMsg);
            }

        }

        // Both loading hooks are empty, so no progress indicator appears while the confirm request
        // runs.
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {

        }
    };
}
