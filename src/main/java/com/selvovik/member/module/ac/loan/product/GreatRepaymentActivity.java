/*
 * Lets the user choose how much to repay on a loan category and checks that amount before the
 * confirmation step. initViews reads the category id and currency from the launch intent and asks
 * LoanPresenter for repayment data. contractCallback stores the loan and account balances that the
 * next button checks, and fills the labels. A valid amount opens GreatRepaymentSubmitActivity with
 * request code 850. When that screen returns 851, this one sets 851 too and finishes, so success
 * reaches whoever opened it.
 */
package com.selvovik.member.module.ac.loan.product;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.BankAccountItem;
import com.selvovik.member.bean.GreatRepaymentDate;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.ToastUtil;

public class GreatRepaymentActivity extends NetworkActivity {

    @BindView(R.id.tv_topbar_title) TextView mTvTitle;
    @BindView(R.id.tv_great_repayment_total_amount) TextView tvRepaymentTotalAmount; //总金额
    @BindView(R.id.tv_great_repayment_currency) TextView tvRepaymentCurrency; //币种
    @BindView(R.id.tv_great_repayment_date) TextView tvRepaymentDate; //还款日
    @BindView(R.id.edit_great_repayment_amount) EditText etRepaymentAmount; //还款金额
    @BindView(R.id.rb_great_repayment_balance) RadioButton rbRepaymentBalance;
    @BindView(R.id.rb_great_repayment_account) RadioButton rbRepaymentAccount;
    @BindView(R.id.rg_great_repayment_way) RadioGroup rgRepaymentWay;
    @BindView(R.id.ll_great_repayment_layout) LinearLayout llRepaymentLayout;

    private LoanPresenter mLoanPresenter;

    /**
     * Passed unchanged to the submit screen, which shows the bank card label for "1" and the
     * balance label for "3".
     */
    private String repaymentWay = "3"; //还款方式1银行卡，3余额支付
    /**
     * Stays 0 until the data request succeeds, so before then the next button rejects every
     * positive amount through the balance check.
     */
    private double account_balance;
    /**
     * Forwarded to the submit screen, which reads it only when repaymentWay is "1".
     */
    private BankAccountItem bankAccountBean;

    /**
     * Stays 0 until the data request succeeds; while it is 0 or less, the next button returns
     * without a toast.
     */
    private double loan_balance = 0;
    private String mCategoryId;
    private String mCurrency;

    /**
     * Extra keys must match the ones initViews reads back; request code 850 is what
     * onActivityResult of the caller expects to see with result 851.
     */
    public static void launch(Activity activity,String categoryId,String currency) {
        Intent intent = new Intent(activity,GreatRepaymentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("categoryId",categoryId);
        intent.putExtra("mCurrency",currency);
        activity.startActivityForResult(intent,850);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_great_repayment;
    }

    @Override
    protected void initViews() {
        mLoanPresenter = new LoanPresenter();
        mCategoryId = getIntent().getStringExtra("categoryId");
        mCurrency = getIntent().getStringExtra("mCurrency");

        mTvTitle.setText(getString(R.string.repayment));

        tvRepaymentCurrency.setText(mCurrency);

        // The labels stay empty and both balances stay 0 until contractCallback receives this
        // response.
        mLoanPresenter.getGreatRepaymentData(mCategoryId,mCurrency,contractCallback);
    }

    @OnClick({R.id.btn_topbar_left,R.id.btn_great_repayment_next})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_great_repayment_next:
                if(loan_balance <= 0){
                    return;
                }
                double repaymentAmount = getAmount();
                // Negated comparison rejects zero, negative and NaN amounts alike.
                if(!(repaymentAmount > 0) || TextUtils.isEmpty(repaymentWay)){
                    ToastUtil.messageToast(this,getString(R.string.plese_input_content));
                }else if(!(loan_balance >= repaymentAmount && account_balance >= repaymentAmount)){
                    ToastUtil.messageToastLong(this,getResources().getString(R.string.your_input_amount_sur_amount));
                }else {
                    GreatRepaymentSubmitActivity.launch(GreatRepaymentActivity.this,repaymentAmount,mCurrency,repaymentWay,
                            bankAccountBean,mCategoryId);
                }
                break;
            default:
                break;
        }
    }

    private IHttpBeanCallback<GreatRepaymentDate> contractCallback = new IHttpBeanCallback<GreatRepaymentDate>() {

        @Override
        public void onSuccess(GreatRepaymentDate contractBean) {
            if(contractBean != null){

                // Principal_balance must be numeric text, or Double.parseDouble throws
                // NumberFormatException.
                loan_balance = Double.parseDouble(contractBean.getPrincipal_balance());
                tvRepaymentTotalAmount.setText(FormatUtil.formatAmount(loan_balance));

                // Cuts a full timestamp down to its date, for example "2020-01-31 10:00:00"
                // becomes "2020-01-31".
                tvRepaymentDate.setText(DateUtil.formatDate(contractBean.getReceivable_date(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));

                account_balance = Double.parseDouble(contractBean.getAccount_balance());
                // A zero or negative balance shows as a plain 0 instead of a formatted amount.
                rbRepaymentBalance.setText(getResources().getString(R.string.balance) + " (" +
                        (account_balance > 0?FormatUtil.formatAmount(account_balance):0) + ")");
            }
        }

        @Override
        public void onShowLoading() {
            GreatRepaymentActivity.this.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            GreatRepaymentActivity.this.onHideLoading();
        }

        @Override
        public void onFailed(int code, String message) {
            GreatRepaymentActivity.this.onFailed(code, message);
            // Reports the failure twice: first through the activity's own handler, then as a hint
            // attached to the page layout.
            AppUtil.errorHint(GreatRepaymentActivity.this,code,llRepaymentLayout,message);

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 851 means the submit screen finished a repayment. Passing it on closes this
        // screen and tells the caller as well.
        if (requestCode == 850 && resultCode == 851) {
            setResult(851);
            this.finish();
        }
    }

    /**
     * Returns 0 for empty text or a lone "." so Double.parseDouble never sees them, for example
     * "12.5" gives 12.5 and "." gives 0.
     */
    private double getAmount() {
        String amount = etRepaymentAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount) || ".".equalsIgnoreCase(amount)) {
            return 0;
        }
        return Double.parseDouble(amount);
    }
}
