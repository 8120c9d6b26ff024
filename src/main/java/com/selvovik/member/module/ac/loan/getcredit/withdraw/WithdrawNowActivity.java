/*
 * Runs the screen where a user draws money from a credit line, from picking currency, amount and
 * term to a confirmed loan contract. On start it shows the balances from the LoanProductBean extra
 * and fetches loan conditions for the category. It then parses the chosen currency's amount ranges
 * into loanCurrencyList, which the range adapter displays. The typed amount picks the first range
 * that contains it, and that range gives the term list, termType and unit label. "Next" creates a
 * contract, and its reply in mLoanContractDetail switches the screen to a confirm state. Submit
 * takes a six-digit password to confirm the contract, while cancel, close and back cancel a
 * pending contract; isExitActivity decides whether the screen then resets or finishes.
 */
package com.selvovik.member.module.ac.loan.getcredit.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.selvovik.member.R;
import com.selvovik.member.adapter.LoanAmountRangeAdapter;
import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.bean.LoanCurrencyBean;
import com.selvovik.member.bean.LoanProductBean;
import com.selvovik.member.bean.LoanSelectConditionBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.module.view.IWithdrawNow1;
import com.selvovik.member.presenter.CreditPresenter;
import com.selvovik.member.presenter.WithdrawNowPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.Logger;
import com.selvovik.member.utils.MeasureUtils;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.LoanPayableDialog;
import com.selvovik.member.widget.dialog.SelectCurrencyDialog;
import com.selvovik.member.widget.dialog.SelectMonthDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the IWithdrawNow1 view, whose amount(), currency() and month() read the current
 * input straight from the widgets.
 */
public class WithdrawNowActivity extends NetworkActivity implements IWithdrawNow1 {
    private String TAG = WithdrawNowActivity.class.getSimpleName();

    /**
     * initViews reads both extras with getSerializableExtra and uses them without a null check, so
     * callers must pass non-null Serializable values. FLAG_ACTIVITY_SINGLE_TOP reuses an instance
     * already on top of the task instead of stacking a new one.
     */
    public static void launch(Context context, LoanProductBean loanProductBean, CreditLoanHome.ProductCategory productCategory) {
        Intent intent = new Intent(context, WithdrawNowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("loanProductBean", loanProductBean);
        intent.putExtra("productCategory", productCategory);
        context.startActivity(intent);
    }

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_withdraw_now_amount_usd)
    TextView mTvAmountUsd;
    @BindView(R.id.tv_withdraw_now_amount_khr)
    TextView mTvAmountKhr;
    @BindView(R.id.tv_withdraw_now_amount_khr_unit)
    TextView mTvAmountKhrUnit;
    @BindView(R.id.product_page_tip)
    TextView mTvPageTip;
    @BindView(R.id.tv_withdraw_now1_select_currency)
    TextView mTvSelectCurrency;
    @BindView(R.id.iv_withdraw_now1_select_currency_down)
    ImageView mIvCurrencyDown;
    @BindView(R.id.edit_withdraw_now1_withdrawal_amount)
    EditText mEditWithdrawalAmount;
    @BindView(R.id.tv_withdraw_now1_seleter_month)
    TextView mTvMonth;
    @BindView(R.id.iv_repay_calculate)
    ImageView mIvRepayCalculate;
    @BindView(R.id.view_repay_calculate)
    View mViewRepayCalculate;
    @BindView(R.id.btn_withdraw_now1_next)
    SimpleButton mBtnNext;
    @BindView(R.id.btn_withdraw_now1_submit)
    SimpleButton mBtnSubmit;
    @BindView(R.id.btn_withdraw_now1_cancel)
    SimpleButton mBtnCancel;
    @BindView(R.id.ll_withdraw_calculate_content)
    LinearLayout mLlWithdrawCalculateContent;
    @BindView(R.id.tv_withdraw_calculate_first_repay)
    TextView mTvFirstRepay;
    @BindView(R.id.ll_withdraw_calculate_first_repay)
    LinearLayout mLlFirstRepay;
    @BindView(R.id.tv_withdraw_calculate_installment_scheme)
    TextView mTvInstallmentScheme;
    @BindView(R.id.ll_withdraw_calculate_installment_scheme)
    LinearLayout mLlInstallmentScheme;
    @BindView(R.id.tv_withdraw_calculate_total_repay)
    TextView mTvTotalRepay;
    @BindView(R.id.ll_withdraw_calculate_total_repay)
    LinearLayout mLlTotalRepay;
    @BindView(R.id.tv_withdraw_calculate_repay_day_title)
    TextView mTvRepayDayTitle;
    @BindView(R.id.tv_withdraw_calculate_repay_day)
    TextView mTvRepayDay;
    @BindView(R.id.view_withdraw_calculate_line)
    View mViewLine;
    /**
     * Product passed in by launch; gives the balances, the special key for the adapter and the
     * fix_repayment_date check in setLoanView.
     */
    private LoanProductBean loanProductBean;
    private CreditLoanHome.ProductCategory mProductCategory;
    /**
     * Set only by the success callback of getLoanSelectConditions and null before it, which is why
     * onTextChanged checks for null.
     */
    private LoanSelectConditionBean LoanConditionBean;
    private List<String> mCurrencyList;
    @BindView(R.id.ll_withdraw_linearLayout)
    LinearLayout mScrollView;
    @BindView(R.id.iv_range_open_or_close)
    ImageView mIvRangeOpenOrClose;
    @BindView(R.id.rv_amount_range)
    CustomRecyclerView mRvAmountRange;
    @BindView(R.id.rl_withdraw_now_layout)
    RelativeLayout rlWithdrawNowLayout;
    private LoanAmountRangeAdapter rangeAdapter;
    /**
     * This same list instance is handed to rangeAdapter, so getTermDate clears and refills it in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    List<LoanCurrencyBean> loanCurrencyList = new ArrayList<>();
    private SelectCurrencyDialog mCurrencyDialog;
    private List<String> mMonthList;
    private SelectMonthDialog mSelectMonthDialog;
    /**
     * Currency code used as the key into the currency_list JSON and shown in the currency field.
     */
    private String selectCurrency;
    /**
     * Never reassigned in this class, so createContract always receives it as declared.
     */
    private String mInsuranceUid = "";
    /**
     * Unit label (month or day string) appended to the term text. calculatingTime resets it to
     * empty, and empty means no range matched.
     */
    private String monthOrDay;
    /**
     * 0 means months and any other value means days; -1 marks that no range matched the current
     * amount.
     */
    private int termType = -1;
    private PasswordKeypad mKeypad;
    /**
     * 是否退出页面，如果是true 则退出，如果是false 则不退出
     */
    private boolean isExitActivity;

    /**
     * Non-null with a contract id only between a successful createContract and a successful
     * cancel; close, back and cancel use it to decide whether a server cancel is needed.
     */
    private LoanContractDetail mLoanContractDetail;
    /**
     * The range list starts visible, and each tap on ll_product_loan_range flips this flag.
     */
    private boolean isExpand = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_withdraw_now;
    }

    /**
     * Order matters here. The extras must be read before anything uses them, and rangeAdapter must
     * exist before getLoanSelectConditions, because its success path calls getTermDate, which
     * notifies the adapter. initView puts the screen in its input state, and tradingPwd builds
     * mKeypad before submit can be tapped.
     */
    @Override
    protected void initViews() {
        loanProductBean = (LoanProductBean) getIntent().getSerializableExtra("loanProductBean");
        mProductCategory = (CreditLoanHome.ProductCategory) getIntent().getSerializableExtra("productCategory");
        mBtnLeft.setVisibility(View.GONE);
        mBtnRight.setImageResource(R.drawable.icon_right_detele);
        mTvTitle.setText(mProductCategory.getCategory_name());
        mTvAmountUsd.setText(FormatUtil.formatAmountString(loanProductBean.getCredit_usd_balance()));
        String amountKhr = loanProductBean.getCredit_khr();
        Logger.d(TAG, "-----credit_khr----" + amountKhr);
        // The KHR row is shown only when credit_khr parses above zero, though the text shown is
        // credit_khr_balance. For example, a credit_khr of "0" hides both the amount and its unit.
        if(FormatUtil.formatDouble(amountKhr) > 0 ){
            Logger.d(TAG, "-----t----");
            mTvAmountKhr.setVisibility(View.VISIBLE);
            mTvAmountKhrUnit.setVisibility(View.VISIBLE);
            mTvAmountKhr.setText(FormatUtil.formatAmountString(loanProductBean.getCredit_khr_balance()));
        }else {
            mTvAmountKhr.setVisibility(View.GONE);
            mTvAmountKhrUnit.setVisibility(View.GONE);
        }
        rangeAdapter = new LoanAmountRangeAdapter(this, loanCurrencyList, loanProductBean.getSpecial_key());
        mRvAmountRange.setLayoutManager(new LinearLayoutManager(this));
        mRvAmountRange.setAdapter(rangeAdapter);
        mRvAmountRange.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        getLoanSelectConditions();
        initView();
        tradingPwd();
        setListener();
    }

    /**
     * Losing focus on the amount field runs checkTouchTerm, which may fill in a single matching
     * term. Touching the container calls getUITouch, and returning false leaves the touch for
     * other handlers.
     */
    private void setListener() {
        mEditWithdrawalAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    checkTouchTerm();
                }
            }
        });
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getUITouch();
                return false;
            }
        });
    }

    /**
     * 外部空白区域抬起事件
     */
    private void getUITouch() {
        String StrAmount = amount();
        if (!TextUtils.isEmpty(StrAmount)) {
            mScrollView.setFocusable(true);
            mScrollView.setFocusableInTouchMode(true);
            mScrollView.requestFocus();//获取焦点
        }

    }

    /**
     * 获取币种和月份
     */
    private void getLoanSelectConditions() {
        new CreditPresenter().getLoanSelectConditions(mProductCategory.getMember_credit_category_id() + "",
                new IHttpBeanCallback<LoanSelectConditionBean>() {
                    @Override
                    public void onSuccess(LoanSelectConditionBean loanSelectConditionBean) {
                        LoanConditionBean = loanSelectConditionBean;
                        mCurrencyList = LoanConditionBean.getUsable_currency();
                        if (mCurrencyList != null && mCurrencyList.size() > 0) {
                            if (mCurrencyList.size() == 1) {
                                mTvSelectCurrency.setClickable(false);
                                mIvCurrencyDown.setVisibility(View.GONE);
                            } else if (mCurrencyList.size() > 1) {
                                mTvSelectCurrency.setClickable(true);
                                mIvCurrencyDown.setVisibility(View.VISIBLE);
                            }
                            selectCurrency = mCurrencyList.get(0);//获取总额度数据之后，获取第一个币种对币种赋值
                            mTvSelectCurrency.setText(selectCurrency);
                            getTermDate();
                        } else {
                            ToastUtil.messageToast(WithdrawNowActivity.this, getResources().getString(R.string.no_loan_currency));
                            mTvSelectCurrency.setClickable(false);
                            mEditWithdrawalAmount.setEnabled(false);
                            mTvMonth.setClickable(false);
                        }
                        // The server tip line shows only when it is non-empty.
                        if (!TextUtils.isEmpty(loanSelectConditionBean.getPage_tip())) {
                            mTvPageTip.setVisibility(View.VISIBLE);
                            mTvPageTip.setText(loanSelectConditionBean.getPage_tip());
                        } else {
                            mTvPageTip.setVisibility(View.GONE);
                        }
                        // When the term is fixed, the label shows term_value with its unit, the
                        // pull-down icon is removed and the field is not clickable.
                        // calculatingTime later overwrites termType and monthOrDay from whichever
                        // range the amount matches.
                        if (LoanConditionBean.getIs_fix_loan_term() == 1) {
                            mTvMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            termType = loanSelectConditionBean.getTerm_type();
                            // A term_type of 0 shows the month label; any other value shows the
                            // day label.
                            monthOrDay = loanSelectConditionBean.getTerm_type() == 0 ? getString(R.string.month) : getString(R.string.day);
                            mTvMonth.setText(loanSelectConditionBean.getTerm_value() + " ( " + monthOrDay + " )");
                            mTvMonth.setClickable(false);
                        } else {
                            mTvMonth.setClickable(true);
                        }
                    }

                    @Override
                    public void onShowLoading() {
                        WithdrawNowActivity.this.onShowLoading();
                    }

                    @Override
                    public void onHideLoading() {
                        WithdrawNowActivity.this.onHideLoading();
                    }

                    @Override
                    public void onFailed(int errcode, String errmsg) {
                        WithdrawNowActivity.this.onFailed(errcode, errmsg);
                        AppUtil.errorHint(WithdrawNowActivity.this, errcode, rlWithdrawNowLayout, errmsg);
                    }
                });
    }

    //获取到币种之后，需要拿到币种对应的期数列表

    private void getTermDate() {
        loanCurrencyList.clear();
        String currencyJson = LoanConditionBean.getCurrency_list();
        try {
            if (!TextUtils.isEmpty(currencyJson) && !"null".equals(currencyJson)) {
                if (!TextUtils.isEmpty(selectCurrency)) {
                    JSONObject jsonObject = new JSONObject(currencyJson);
                    // optString returns an empty string for a missing currency key, and new
                    // JSONArray("") then throws JSONException, which leaves the list empty.
                    String strCurrency = jsonObject.optString(selectCurrency);
                    Logger.d(TAG, "-----currencyList-----" + strCurrency);
                    JSONArray jsonArray = new JSONArray(strCurrency);
                    // Beans collect in a local list and are added only after the whole array
                    // parses, so a JSONException partway through leaves loanCurrencyList empty
                    // rather than half filled.
                    List<LoanCurrencyBean> currencyList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsontmp = jsonArray.optJSONObject(i);
                        LoanCurrencyBean loanCurrencyBean = new LoanCurrencyBean();
                        loanCurrencyBean.setLoan_size_max(StringUtil.nullif(jsontmp.optString("loan_size_max"), "null"));
                        loanCurrencyBean.setLoan_size_min(StringUtil.nullif(jsontmp.optString("loan_size_min"), "null"));
                        loanCurrencyBean.setMin_term_days(StringUtil.nullif(jsontmp.optString("min_term_days"), "null"));
                        loanCurrencyBean.setMax_term_days(StringUtil.nullif(jsontmp.optString("max_term_days"), "null"));
                        loanCurrencyBean.setSpecial_service_fee(StringUtil.nullif(jsontmp.optString("special_service_fee"), "null"));
                        loanCurrencyBean.setTerm_type(jsontmp.optInt("term_type"));
                        loanCurrencyBean.setCurrency(StringUtil.nullif(jsontmp.optString("currency"), "null"));
                        loanCurrencyBean.setCredit_amount(StringUtil.nullif(jsontmp.optString("credit_amount"), "null"));
                        List<String> termList = new ArrayList<>();
                        String currency_key = jsontmp.optString("credit_amount");
                        JSONArray arrayTerms = jsontmp.optJSONArray("terms");
                        if (arrayTerms != null) {
                            for (int j = 0; j < arrayTerms.length(); j++) {
                                // optInt yields 0 for entries that are not numbers.
                                String termStr = String.valueOf(arrayTerms.optInt(j));
                                termList.add(termStr);
                            }
                        }
                        loanCurrencyBean.setTerms(termList);
                        currencyList.add(loanCurrencyBean);
                    }
                    loanCurrencyList.addAll(currencyList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed outside the try, so the adapter refreshes even after a parse failure and then
        // shows the cleared list.
        rangeAdapter.notifyDataSetChanged();
    }

    /**
     * Returns to the input state by hiding the calculation section, submit and cancel; it is used
     * at start and after a cancel that does not exit. The next button is not touched here, so the
     * callers handle it.
     */
    private void initView() {
        mViewRepayCalculate.setVisibility(View.GONE);
        mIvRepayCalculate.setVisibility(View.GONE);
        mLlWithdrawCalculateContent.setVisibility(View.GONE);
        mBtnSubmit.setVisibility(View.GONE);
        mBtnCancel.setVisibility(View.GONE);
    }

    /**
     * The allowed terms depend on which range the amount falls in, so any change to the amount,
     * including setText("") from code, clears the chosen term and restores the pull-down icon. A
     * fixed term is left as it is.
     */
    @OnTextChanged(value = R.id.edit_withdraw_now1_withdrawal_amount, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (LoanConditionBean == null || LoanConditionBean.getIs_fix_loan_term() != 1) {
            mTvMonth.setText("");
            mTvMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.iocn_pull_down, 0);
        }
    }

    @OnClick({R.id.btn_topbar_right, R.id.btn_withdraw_now1_cancel, R.id.btn_withdraw_now1_next,
            R.id.ll_product_loan_range, R.id.btn_withdraw_now1_submit, R.id.ll_withdraw_calculate_installment_scheme,
            R.id.ll_withdraw_calculate_total_repay, R.id.tv_withdraw_now1_select_currency, R.id.tv_withdraw_now1_seleter_month})
    public void onClick(View v) {
        switch (v.getId()) {
            // Close sets isExitActivity so cancelContractCallback finishes after the server
            // cancel; with no pending contract the screen finishes at once.
            case R.id.btn_topbar_right:
                isExitActivity = true;
                if (mLoanContractDetail != null && !TextUtils.isEmpty(mLoanContractDetail.getContractId())) {
                    new WithdrawNowPersenter().contractCancel(mLoanContractDetail.getContractId(), cancelContractCallback);
                } else {
                    finish();
                }
                break;
            // isExitActivity false makes a successful cancel reset the form for a new attempt
            // instead of leaving. With no pending contract this does nothing.
            case R.id.btn_withdraw_now1_cancel:
                isExitActivity = false;
                if (mLoanContractDetail != null && !TextUtils.isEmpty(mLoanContractDetail.getContractId())) {
                    new WithdrawNowPersenter().contractCancel(mLoanContractDetail.getContractId(), cancelContractCallback);
                }
                break;
            // All three values must be non-empty. month() strips the unit so that only the number
            // is sent, together with the category id as a string and the termType from the last
            // range match or fixed term. The reply arrives in creditContractCallback.
            case R.id.btn_withdraw_now1_next:
                String amount = amount();
                String currency = currency();
                String month = month();

                if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(currency) && !TextUtils.isEmpty(month)) {
                    new WithdrawNowPersenter().createContract(amount, currency, month, mInsuranceUid, mProductCategory.getMember_credit_category_id() + "", termType, creditContractCallback);
                } else {
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                }
                break;
            case R.id.ll_product_loan_range:
                isExpand = !isExpand;
                if (isExpand) {
                    mRvAmountRange.setVisibility(View.VISIBLE);
                    mIvRangeOpenOrClose.setImageResource(R.drawable.iocn_turn_off);
                } else {
                    mRvAmountRange.setVisibility(View.GONE);
                    mIvRangeOpenOrClose.setImageResource(R.drawable.iocn_turn_up);
                }
                break;
            // The keypad was built in tradingPwd; the contract is confirmed only when password
            // input completes.
            case R.id.btn_withdraw_now1_submit:

                mKeypad.show(getSupportFragmentManager(), "");
                break;
            // Both this row and the total-repayment row below pass the current contract detail on
            // for display.
            case R.id.ll_withdraw_calculate_installment_scheme:
                InstallmentSchemeActivity.launch(this, mLoanContractDetail);
                break;
            case R.id.ll_withdraw_calculate_total_repay:
                new LoanPayableDialog(this, mLoanContractDetail,
                        getResources().getString(R.string.withdraw_details)).show();
                break;
            // The size check repeats the clickable lock set when only one currency is usable.
            case R.id.tv_withdraw_now1_select_currency:
                if (mCurrencyList != null && mCurrencyList.size() > 1) {
                    selectCurrency();
                }
                break;
            case R.id.tv_withdraw_now1_seleter_month:
                // getUITouch first moves focus off the amount field, then checkTerm recomputes the
                // range and opens the term picker.
                getUITouch();
                checkTerm();
                break;
        }
    }

    /**
     * The dialog is built once, on the first call, with the list held at that time; onResult reads
     * the field. Choosing a currency clears amount and term, because ranges differ by currency,
     * and then rebuilds the ranges for the new currency.
     */
    private void selectCurrency() {
        if (mCurrencyDialog == null) {
            mCurrencyDialog = new SelectCurrencyDialog(this, getResources().getString(R.string.currency), this.mCurrencyList, new SelectCurrencyDialog.CurrencyItemIndexListener() {
                @Override
                public void onResult(int pos) {
                    selectCurrency = mCurrencyList.get(pos);
                    mTvSelectCurrency.setText(selectCurrency);
                    //选择第二币种之后，数据需要清空，需要重新计算
                    mEditWithdrawalAmount.setText("");
                    mTvMonth.setText("");
                    getTermDate();
                }
            });
        }
        mCurrencyDialog.show();
    }

    /**
     * 计算期限
     */
    private void checkTerm() {
        calculatingTime();
        if (mMonthList == null || termType == -1 || TextUtils.isEmpty(monthOrDay)) {
            ToastUtil.messageToastLong(this, getResources().getString(R.string.no_match_amount));
        } else {
            if (TextUtils.isEmpty(amount()) || TextUtils.isEmpty(currency())) {
                ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            } else {
                selectMonth();
            }
        }
    }

    /**
     * 默认获取焦点只有一个月份的情况
     */
    private void checkTouchTerm() {
        calculatingTime();
        if (mMonthList == null || termType == -1 || TextUtils.isEmpty(monthOrDay)) {
            ToastUtil.messageToastLong(this, getResources().getString(R.string.no_match_amount));
        } else if (TextUtils.isEmpty(amount()) || TextUtils.isEmpty(currency())) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
        } else {
            if (mMonthList.size() == 1) {
                if (mMonthList == null || termType == -1 || TextUtils.isEmpty(monthOrDay)) {
                    return;
                } else {
                    String month = mMonthList.get(0);
                    mTvMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mTvMonth.setText(month + " ( " + monthOrDay + " )");
                    mBtnNext.setEnabled(true);
                }
            }
        }
    }

    /**
     * 计算期限和类型
     */
    private void calculatingTime() {
        hideSoftInput(mTvMonth);
        mMonthList = null;
        termType = -1;
        monthOrDay = "";
        String amount_s = amount();
        if (!TextUtils.isEmpty(amount_s) && loanCurrencyList.size() > 0) {
            double amount = Double.valueOf(amount_s);
            for (LoanCurrencyBean loanCurrencyBean : loanCurrencyList) {
                double minAmount = Double.valueOf(loanCurrencyBean.getLoan_size_min());
                double maxAmount = Double.valueOf(loanCurrencyBean.getLoan_size_max());
                if (amount >= minAmount && amount <= maxAmount) {
                    mMonthList = loanCurrencyBean.getTerms();
                    termType = loanCurrencyBean.getTerm_type();
                    monthOrDay = termType == 0 ? getString(R.string.month) : getString(R.string.day);
                    break;
                }
            }
        }
    }

    /**
     * 选择月份弹框
     */
    private void selectMonth() {
        if (mMonthList.size() > 1) {
            if (mSelectMonthDialog == null) {
                mSelectMonthDialog = new SelectMonthDialog(this, monthOrDay);
            }
            mSelectMonthDialog.setNameList(mMonthList);
            mSelectMonthDialog.setItemIndexListener(new SelectMonthDialog.ItemIndexListener() {
                @Override
                public void onResult(int pos) {
                    String month = mMonthList.get(pos);
                    mTvMonth.setText(month + " ( " + monthOrDay + " )");
                    mBtnNext.setEnabled(true);
                }
            });
            mSelectMonthDialog.show();
        }
    }

    /**
     * A null reply is ignored. Otherwise the contract is kept for confirm or cancel, and the
     * screen switches to the confirm state.
     */
    private IHttpBeanCallback<LoanContractDetail> creditContractCallback = new IHttpBeanCallback<LoanContractDetail>() {
        @Override
        public void onSuccess(LoanContractDetail loanContractDetail) {
            if (loanContractDetail == null) return;
            mLoanContractDetail = loanContractDetail;
            setLoanView(mLoanContractDetail);
        }

        @Override
        public void onShowLoading() {
            WithdrawNowActivity.this.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            WithdrawNowActivity.this.onHideLoading();
        }

        @Override
        public void onFailed(int errcode, String errmsg) {
            WithdrawNowActivity.this.onFailed(errcode, errmsg);
            AppUtil.errorHint(WithdrawNowActivity.this, errcode, rlWithdrawNowLayout, errmsg);
        }
    };

    /**
     * Locks currency, amount and term, and swaps next for submit and cancel. The first repayment
     * reads as formatted amount, space, currency, then the receivable date in brackets, and the
     * instalment count is the size of the scheme list. With an empty or null scheme list those two
     * labels keep their previous text.
     */
    private void setLoanView(LoanContractDetail loanContractDetail) {
        mViewRepayCalculate.setVisibility(View.VISIBLE);
        mIvRepayCalculate.setVisibility(View.VISIBLE);
        mLlWithdrawCalculateContent.setVisibility(View.VISIBLE);
        mTvSelectCurrency.setClickable(false);
        mEditWithdrawalAmount.setEnabled(false);
        mTvMonth.setClickable(false);
        mBtnNext.setVisibility(View.GONE);
        mBtnSubmit.setVisibility(View.VISIBLE);
        mBtnCancel.setVisibility(View.VISIBLE);
        List<ContractInstallmentScheme> contractInstallmentSchemeList = loanContractDetail.getInstallmentSchemeList();
        if (contractInstallmentSchemeList != null && contractInstallmentSchemeList.size() > 0) {
            ContractInstallmentScheme scheme = contractInstallmentSchemeList.get(0);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(FormatUtil.formatAmount(scheme.getAmount())).append(" ")
                    .append(loanContractDetail.getCurrency()).append("(")
                    .append(scheme.getReceivable_date()).append(")");
            mTvFirstRepay.setText(stringBuilder);
            mTvInstallmentScheme.setText(String.valueOf(contractInstallmentSchemeList.size()));
        }
        mTvTotalRepay.setText(FormatUtil.formatAmountString(loanContractDetail.getTotalRepayment())
                + " " + loanContractDetail.getCurrency());
        if (!TextUtils.isEmpty(loanContractDetail.getDueDateType())) {
            // Weekly and monthly put the due date in place of X in their string resource, and
            // daily shows fixed text; any other type shows the raw due date. An empty type leaves
            // the label unchanged.
            switch (loanContractDetail.getDueDateType()) {
                case "weekly": {
                    String strText = getString(R.string.th_day_of_each_week);
                    String text = strText.replace("X", loanContractDetail.getDueDate());
                    mTvRepayDay.setText(text);
                    break;
                }
                case "monthly": {
                    String strText = getString(R.string.th_day_of_each_month);
                    String text = strText.replace("X", loanContractDetail.getDueDate());
                    mTvRepayDay.setText(text);
                    break;
                }
                case "daily": {
                    mTvRepayDay.setText(getString(R.string.every_day));
                    break;
                }
                default: {
                    mTvRepayDay.setText(loanContractDetail.getDueDate());
                    break;
                }
            }
        }
        // For fix_repayment_date products the first-repayment, instalment and total rows and the
        // divider are hidden, and the repay-day row is reused to show the deducted service fee.
        if ("fix_repayment_date".equals(loanProductBean.getSpecial_key())) {
            mLlFirstRepay.setVisibility(View.GONE);
            mLlInstallmentScheme.setVisibility(View.GONE);
            mLlTotalRepay.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
            mTvRepayDayTitle.setText(getString(R.string.service_fee));
            mTvRepayDay.setText(loanContractDetail.getTotal_deduct_service_fee());
            setViewHeight();
        }
    }

    /**
     * The cast requires mViewRepayCalculate's layout params to be LinearLayout.LayoutParams,
     * otherwise it throws ClassCastException. The height is set to 50dp converted to pixels.
     */
    public void setViewHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewRepayCalculate.getLayoutParams();
        layoutParams.height = (int) MeasureUtils.dp2px(this, 50);
        mViewRepayCalculate.setLayoutParams(layoutParams);
    }

    /**
     * The empty loading hooks mean this confirm call never shows the activity's loading indicator.
     */
    private IHttpEmptyCallback confirmContractCallback = new IHttpEmptyCallback() {
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {

        }

        @Override
        public void onSuccess() {
            // Sets the keypad to its correct-password state with the loan-success text.
            mKeypad.setPasswordState(true, getString(R.string.loan_success));
        }

        @Override
        public void onFailed(int errcode, String errmsg) {
            int resId = AppUtil.getErrorMessageResId(WithdrawNowActivity.this, errcode);
            // For code 11030 the keypad stays open and shows the message mapped from that code, so
            // the user can retry. Any other code closes the keypad and reports the error on the
            // screen.
            if (errcode == 11030) {
                mKeypad.setPasswordState(false, getString(resId));
            } else {
                mKeypad.dismiss();
                WithdrawNowActivity.this.onFailed(errcode, errmsg);
                AppUtil.errorHint(WithdrawNowActivity.this, errcode, rlWithdrawNowLayout, errmsg);
            }
        }
    };

    /**
     * On the exit path it just finishes. Otherwise it drops the contract, unlocks the inputs (the
     * term only when it is not fixed), restores next, hides the confirm section, clears the
     * amount, and reselects the first currency and rebuilds its ranges.
     */
    private IHttpEmptyCallback cancelContractCallback = new IHttpEmptyCallback() {
        @Override
        public void onShowLoading() {

        }

        @Override
        public void onHideLoading() {

        }

        @Override
        public void onSuccess() {
            if (isExitActivity) {
                finish();
            } else {
                mLoanContractDetail = null;
                mTvSelectCurrency.setClickable(true);
                mEditWithdrawalAmount.setEnabled(true);
                mTvMonth.setClickable(LoanConditionBean.getIs_fix_loan_term() != 1);
                mBtnNext.setVisibility(View.VISIBLE);
                initView();
                //将期限和金额清空，并且再置币种为第一个币种
                mEditWithdrawalAmount.setText("");
                if (LoanConditionBean.getIs_fix_loan_term() != 1) {
                    mTvMonth.setText("");
                }
                if (mCurrencyList.size() > 0) {
                    selectCurrency = mCurrencyList.get(0);
                    mTvSelectCurrency.setText(selectCurrency);
                    getTermDate();
                }
            }
        }

        @Override
        public void onFailed(int errcode, String errmsg) {
            WithdrawNowActivity.this.onFailed(errcode, errmsg);
            AppUtil.errorHint(WithdrawNowActivity.this, errcode, rlWithdrawNowLayout, errmsg);
        }
    };

    /**
     * Six-digit keypad. A completed entry confirms the pending contract, and with no contract or
     * id the entry is ignored. Forgot-password opens phone verification with the stored phone
     * code, the phone number and fixed flag and type extras, under request code 10003.
     */
    private void tradingPwd() {
        mKeypad = new PasswordKeypad();
        mKeypad.setPasswordCount(6);
        mKeypad.setCallback(new Callback() {
            @Override
            public void onCancel() {
                mKeypad.dismiss();
            }

            @Override
            public void onInputCompleted(CharSequence password) {
                if (mLoanContractDetail == null || mLoanContractDetail.getContractId() == null) {
                    return;
                }
                new WithdrawNowPersenter().contractConfirm(mLoanContractDetail.getContractId(), password.toString(), confirmContractCallback);
            }

            @Override
            public void onPasswordCorrectly() {
                mKeypad.dismiss();
                finish();
            }

            @Override
            public void onForgetPassword() {
                Intent intent = new Intent(WithdrawNowActivity.this, VerifyPhoneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                intent.putExtra("flag", "2");
                intent.putExtra("verify_code_type", 3);
                startActivityForResult(intent, 10003);
            }
        });
    }

    @Override
    public String amount() {
        return mEditWithdrawalAmount.getText().toString().trim();
    }

    /**
     * Reverses the label format term + " ( " + unit + " )": the unit words, brackets and spaces
     * are removed, so "6 ( <month label> )" becomes "6". An empty label gives an empty string,
     * which blocks next.
     */
    @Override
    public String month() {
        String strMonth = getString(R.string.month);
        return mTvMonth.getText().toString().trim().replaceAll(strMonth, "")
                .replace(getString(R.string.day), "")
                .replace("(", "").replace(")", "")
                .replace(" ", "");
    }

    @Override
    public String currency() {
        return mTvSelectCurrency.getText().toString().trim();
    }

    /**
     * Back works like the close button: a pending contract is cancelled, and the exit path
     * finishes after success. The event is consumed, and other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                isExitActivity = true;
                if (mLoanContractDetail != null && !TextUtils.isEmpty(mLoanContractDetail.getContractId())) {
                    new WithdrawNowPersenter().contractCancel(mLoanContractDetail.getContractId(), cancelContractCallback);
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
