/*
 * Lets the member draw an amount from a credit line in one currency. launch starts the screen with
 * request code 850 and passes the product, category and currency. initViews reads them, derives
 * the available balance and the amount already drawn, builds the charge-rule list and requests the
 * category's loan conditions; getTermDate parses their currency_list JSON into loanCurrencyList
 * for the adapter. Pressing next checks the typed amount against the available balance, asks the
 * server to create a loan, and on success opens GreatLoanSubmitActivity with the cached values. A
 * result of 851 coming back for request 850 is passed up and closes this screen.
 */
package com.selvovik.member.module.ac.loan.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.selvovik.member.adapter.LoanAmountRangeAdapter;
import com.selvovik.member.bean.BankAccountItem;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.bean.LoanCurrencyBean;
import com.selvovik.member.bean.LoanProductBean;
import com.selvovik.member.bean.LoanSelectConditionBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.CreditPresenter;
import com.selvovik.member.presenter.WithdrawNowPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.StringUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.SimpleButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GreatLoanLoanActivity extends NetworkActivity {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.edit_great_loan_amount)
    EditText mEtAmount;
    @BindView(R.id.btn_great_loan_next)
    SimpleButton mBtnNext;
    @BindView(R.id.tv_great_loan_available_balance)
    TextView mTvAvailableBalance;
    @BindView(R.id.tv_great_loan_available_balance_Currency)
    TextView mTvAvailableBalanceCurrency;
    @BindView(R.id.ll_great_loan_loan_layout)
    LinearLayout rlGreatLoan;
    @BindView(R.id.ll_great_loan_charge_rules)
    LinearLayout llChargeRules;
    @BindView(R.id.rv_great_loan_charge_rules)
    CustomRecyclerView mRvChargeRules;
    @BindView(R.id.rb_great_loan_balance)
    RadioButton rbBalance;
    @BindView(R.id.rb_great_loan_account)
    RadioButton rbAccount;
    @BindView(R.id.rg_great_loan_way)
    RadioGroup rgWay;
    private String TAG = "GreatLoanLoanActivity";
    private LoanProductBean loanProductBean;
    private CreditLoanHome.ProductCategory mProductCategory;
    /**
     * Amount still available to draw in mCurrency; it is shown to the user and is the upper bound
     * checked when next is pressed.
     */
    private double creditBalance = 0;
    private String mCurrency;
    /**
     * Credit limit minus available balance, that is, the part already drawn; it is only passed on
     * to the submit screen.
     */
    private double loanBalance;
    /**
     * Starts as "3" and is reset to "3" when no bank account comes back; next refuses to proceed
     * while it is empty.
     */
    private String loanWay = "3";
    /**
     * Shared with rangeAdapter: getTermDate refills this same list in place and then notifies the
     * adapter, so the field must keep pointing at the one instance the adapter was given.
     */
    List<LoanCurrencyBean> loanCurrencyList = new ArrayList<>();
    private LoanAmountRangeAdapter rangeAdapter;
    /**
     * Set to the first entry of the bank-account reply and null until then; it is forwarded
     * unchanged to the submit screen.
     */
    private BankAccountItem bankAccount;
    /**
     * Sent unchanged to greatLoanCreateLoan; it is null until the bank-account callback's empty
     * branch sets it to an empty string.
     */
    private String handlerId;

    /**
     * Request code 850 is the value onActivityResult matches when forwarding a result. The extras
     * are read back by key in initViews, so the key strings must match in both places. SINGLE_TOP
     * reuses an instance already at the top of the task instead of stacking a second one.
     */
    public static void launch(Activity activity, LoanProductBean loanProductBean, CreditLoanHome.ProductCategory mProductCategory, String mCurrency) {
        Intent intent = new Intent(activity, GreatLoanLoanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("loanProductBean", loanProductBean);
        intent.putExtra("productCategory", mProductCategory);
        intent.putExtra("currency", mCurrency);
        activity.startActivityForResult(intent, 850);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        loanProductBean = (LoanProductBean) intent.getSerializableExtra("loanProductBean");
        mProductCategory = (CreditLoanHome.ProductCategory) intent.getSerializableExtra("productCategory");
        mCurrency = intent.getStringExtra("currency");
        // Any currency other than USD (case-insensitive) falls back to the KHR figures. The
        // balances arrive as strings, so a null or non-numeric value throws from parseDouble and
        // the screen is not set up. Example: credit_usd "1000" and credit_usd_balance "400" give
        // creditBalance 400 and loanBalance 600.
        if ("USD".equalsIgnoreCase(mCurrency)) {
            creditBalance = Double.parseDouble(loanProductBean.getCredit_usd_balance());
            loanBalance = Double.parseDouble(loanProductBean.getCredit_usd()) - Double.parseDouble(loanProductBean.getCredit_usd_balance());
        } else {
            creditBalance = Double.parseDouble(loanProductBean.getCredit_khr_balance());
            loanBalance = Double.parseDouble(loanProductBean.getCredit_khr()) - Double.parseDouble(loanProductBean.getCredit_khr_balance());
        }
        mTvTitle.setText(mProductCategory.getCategory_name());
        mTvAvailableBalance.setText(FormatUtil.formatAmount(creditBalance));
        mTvAvailableBalanceCurrency.setText(mCurrency);
        // 费用
        rangeAdapter = new LoanAmountRangeAdapter(this, loanCurrencyList, loanProductBean.getSpecial_key());
        mRvChargeRules.setLayoutManager(new LinearLayoutManager(this));
        mRvChargeRules.setAdapter(rangeAdapter);
        mRvChargeRules.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter must exist before this request is made, because getTermDate ends by calling
        // rangeAdapter.notifyDataSetChanged.
        getLoanSelectConditions();
    }

    private void getLoanSelectConditions() {
        final CreditPresenter creditPresenter = new CreditPresenter();
        // The category id is turned into a string by concatenation, so an id of 12 is sent as
        // "12".
        String what = mProductCategory.getMember_credit_category_id() + "";
        creditPresenter.getLoanSelectConditions(what, new IHttpBeanCallback<LoanSelectConditionBean>() {
            @Override
            public void onSuccess(LoanSelectConditionBean bean) {
                getTermDate(bean);
            }

            @Override
            public void onShowLoading() {
                GreatLoanLoanActivity.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                GreatLoanLoanActivity.this.onHideLoading();
            }

            @Override
            public void onFailed(int code, String message) {
                GreatLoanLoanActivity.this.onFailed(code, message);
                // The error hint is anchored to the root layout rlGreatLoan, after the shared
                // failure handling has run.
                AppUtil.errorHint(GreatLoanLoanActivity.this, code, rlGreatLoan, message);
            }
        });
    }

    /**
     * Expects currency_list to be a JSON object whose entry under mCurrency holds an array of rule
     * objects, for example {"USD":[{...}]}. The list is cleared first, so any failure ends with no
     * rules and the section hidden. If mCurrency has no entry, optString yields an empty string,
     * the JSONArray constructor throws, and the catch leaves the list empty.
     */
    private void getTermDate(LoanSelectConditionBean bean) {
        loanCurrencyList.clear();
        String currency_list = bean.getCurrency_list();
        try {
            // A currency_list equal to the text "null" is treated the same as an empty one, and so
            // is a missing currency; in either case parsing is skipped.
            if (!TextUtils.isEmpty(currency_list) && !"null".equals(currency_list) && !TextUtils.isEmpty(mCurrency)) {
                JSONObject jsonObject = new JSONObject(currency_list);
                String jsonArray2 = jsonObject.optString(mCurrency);
                JSONArray jsonArray = new JSONArray(jsonArray2);
                // Rows collect in a temporary list and are added only after the whole array
                // parses, so a JSONException partway through leaves loanCurrencyList empty rather
                // than half-filled.
                List<LoanCurrencyBean> value = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.optJSONObject(i);
                    LoanCurrencyBean currencyBean = new LoanCurrencyBean();
                    currencyBean.setLoan_size_max(StringUtil.nullif(obj.optString("loan_size_max"), "null"));
                    currencyBean.setLoan_size_min(StringUtil.nullif(obj.optString("loan_size_min"), "null"));
                    currencyBean.setMin_term_days(StringUtil.nullif(obj.optString("min_term_days"), "null"));
                    currencyBean.setMax_term_days(StringUtil.nullif(obj.optString("max_term_days"), "null"));
                    currencyBean.setSpecial_service_fee(StringUtil.nullif(obj.optString("special_service_fee"), "null"));
                    // optInt gives 0 when term_type is missing or not a number.
                    currencyBean.setTerm_type(obj.optInt("term_type"));
                    currencyBean.setCurrency(StringUtil.nullif(obj.optString("currency"), "null"));
                    currencyBean.setCredit_amount(StringUtil.nullif(obj.optString("credit_amount"), "null"));
                    List<String> terms = new ArrayList<>();
                    String terms2 = obj.optString("credit_amount");

                    // terms is optional, and without it the bean gets an empty list. Each entry is
                    // read as an int and stored as its decimal string, so 30 becomes "30" and a
                    // non-numeric entry becomes "0".
                    JSONArray jsonArray1 = obj.optJSONArray("terms");
                    if (jsonArray1 != null) {
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            String s = String.valueOf(jsonArray1.optInt(j));
                            terms.add(s);
                        }
                    }

                    currencyBean.setTerms(terms);
                    value.add(currencyBean);
                }
                loanCurrencyList.addAll(value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rangeAdapter.notifyDataSetChanged();
        // Visibility follows the parsed count, so the charge-rules section appears only when at
        // least one rule was read.
        if (loanCurrencyList.size() > 0) {
            llChargeRules.setVisibility(View.VISIBLE);
        } else {
            llChargeRules.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the member's bank-account list. With none, the account option is hidden, the balance
     * option's radio indicator is replaced by a transparent drawable, loanWay falls back to "3"
     * and handlerId becomes empty. Otherwise only the first account is used.
     */
    private IHttpListCallback<BankAccountItem> callback = new IHttpListCallback<BankAccountItem>() {
        @Override
        public void onSuccess(List<BankAccountItem> data) {
            if (data == null || data.size() <= 0) {
                rbAccount.setVisibility(View.GONE);
                rbBalance.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                loanWay = "3";
                handlerId = "";
            } else {
                bankAccount = data.get(0);
                // Label example: name Savings with short_account 1234 is shown as "Savings(
                // *1234)".
                rbAccount.setText(bankAccount.getName() + "( *" + bankAccount.getShort_account() + ")");
            }
        }

        // No loading indicator is shown for this request; only failures reach the activity.
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {

        }

        @Override
        public void onFailed(int code, String message) {
            GreatLoanLoanActivity.this.onFailed(code, message);
            AppUtil.errorHint(GreatLoanLoanActivity.this, code, rlGreatLoan, message);
        }
    };

    /**
     * Handles both the back button and next; the binding routes both clicks here, and this method
     * tells them apart by id.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_great_loan_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_great_loan_next:
                // The amount is checked in order: a non-positive amount or an empty payout way
                // shows a prompt, then the amount must not exceed creditBalance. Example: with
                // creditBalance 500, an amount of 500 is sent and 500.01 is refused with the
                // over-limit message.
                double amount = amount();
                if (amount <= 0 || TextUtils.isEmpty(loanWay)) {
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                    return;
                }
                if (creditBalance >= amount) {
                    WithdrawNowPersenter withdrawNowPersenter = new WithdrawNowPersenter();
                    // BigDecimal.valueOf(...).toPlainString() keeps the amount out of scientific
                    // notation: 10000000.0 would print as "1.0E7" through Double.toString, but it
                    // is sent as "10000000".
                    withdrawNowPersenter.greatLoanCreateLoan(BigDecimal.valueOf(amount).toPlainString(), mCurrency, handlerId, mProductCategory.getMember_credit_category_id() + "", createLoanCallback);
                } else {
                    ToastUtil.messageToastLong(this, getResources().getString(R.string.your_input_amount_sur_amount));
                }
                break;
        }
    }

    /**
     * On success the created contract goes to the submit screen together with the balances,
     * currency, payout way and bank account cached here; a null reply does nothing and shows no
     * message.
     */
    private IHttpBeanCallback<LoanContractDetail> createLoanCallback = new IHttpBeanCallback<LoanContractDetail>() {
        @Override
        public void onSuccess(LoanContractDetail data) {
            if (data == null) {
                return;
            }
            GreatLoanSubmitActivity.launch(GreatLoanLoanActivity.this, mProductCategory.getCategory_name(), creditBalance, loanBalance, mCurrency, loanWay, bankAccount, data);
        }

        @Override
        public void onShowLoading() {
            GreatLoanLoanActivity.this.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            GreatLoanLoanActivity.this.onHideLoading();
        }

        @Override
        public void onFailed(int code, String message) {
            GreatLoanLoanActivity.this.onFailed(code, message);
            AppUtil.errorHint(GreatLoanLoanActivity.this, code, rlGreatLoan, message);
        }
    };

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_great_loan_loan;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 850/851 is handled: an 851 from a screen started with code 850 closes this
        // screen as well and reaches this screen's caller as 851.
        if (requestCode == 850 && resultCode == 851) {
            setResult(851);
            finish();
        }
    }

    /**
     * Reads the typed amount. Empty text or a lone "." counts as 0, which onClick then rejects;
     * "12." parses as 12.0; any other text that is not a number makes parseDouble throw.
     */
    public double amount() {
        String strAmount = mEtAmount.getText().toString().trim();
        if (TextUtils.isEmpty(strAmount) || ".".equalsIgnoreCase(strAmount)) {
            return 0.00;
        }
        return Double.parseDouble(strAmount);
    }
}
