/*
 * Shows a screen where the user enters a loan amount and term, picks a term unit from a dialog and
 * submits a loan application. launch passes the amount and term as "amount" and "time" extras, and
 * initViews writes them into the edit fields; the unit labels also come from init data loaded in
 * initViews. On a confirm click, the two fields are checked and this activity, which supplies the
 * IApplyNow values, is passed to LoanHomePersenter.applyNow. onApplyNowSuccess and
 * onApplyNowFailed handle the result: a success dialog leads to the application list, and a
 * failure shows an error hint.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.Init;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.ac.loan.verfication.CreditVerListActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.module.view.IApplyNow;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.imp.IApplyNowCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.InitUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.ApplyNowSuccessDialog;
import com.selvovik.member.widget.dialog.DownDialog;

import java.util.ArrayList;
import java.util.List;

public class ApplyNowLoginActivity extends NetworkActivity implements IApplyNow, IApplyNowCallback, ApplyNowSuccessDialog.OnApplyOnlineSuccessListener {

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;

    @BindView(R.id.btn_apply_now_confirm)
    SimpleButton mBtnConfirm;
    @BindView(R.id.ll_apply_now)
    LinearLayout mLinearLayout;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.edit_apply_now_amount)
    EditText mEditAmount;
    @BindView(R.id.edit_apply_now_loan_time)
    EditText mEditLoanTime;
    @BindView(R.id.tv_apply_now_loan_time_unit)
    TextView mTvLoanTimeUnit;

    /**
     * Display labels for term units, built from init data in initViews and used as the picker's
     * items.
     */
    private List<String> loanTimeList;
    /**
     * Created on the first unit pick and reused afterwards.
     */
    private DownDialog mTimeDownDialog;
    private ApplyNowSuccessDialog applyNowSuccessDialog;
    private Init mInit;

    /**
     * Either string may be null; initViews reads them back and writes them into the two edit
     * fields.
     */
    public static void launch(Context mContext, String mEditAmount, String editLoanTime) {
        Intent intent = new Intent(mContext, ApplyNowLoginActivity.class);
        intent.putExtra("amount", mEditAmount);
        intent.putExtra("time", editLoanTime);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_apply_now_login;
    }

    @Override
    protected void initViews() {
        loanTimeList = new ArrayList<>();

        String editAmount = getIntent().getStringExtra("amount");
        String editLoanTime=getIntent().getStringExtra("time");
        // The init data's loan time entries are turned into the labels offered by the unit dialog.
        mInit = new InitAPI().jsonDataInit();
        loanTimeList = InitUtil.showLoanTime(this, mInit.getLoanTime());

        mTvTitle.setText(getString(R.string.apply_now));
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.look_list);

        mEditAmount.setText(editAmount);
        mEditLoanTime.setText(editLoanTime);
        // Puts the cursor after the prefilled amount; "5000" gives position 4, and a null or empty
        // extra gives 0, so length() is never called on null.
        mEditAmount.setSelection(!TextUtils.isEmpty(editAmount) ? editAmount.length() : 0);

    }

    @OnClick({R.id.tv_apply_now_loan_time_unit,R.id.btn_apply_now_credit_ver,R.id.btn_apply_now_confirm, R.id.btn_topbar_right, R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                AppNowListActivity.launch(this);
                break;
            case R.id.btn_apply_now_confirm:
                hideSoftInput(mBtnConfirm);
                // Both trimmed fields must be non-empty before the amount is parsed.
                if (!TextUtils.isEmpty(amount()) && !TextUtils.isEmpty(loanTime())) {
                    // A zero or negative amount such as "0" is rejected with a hint, so only a
                    // positive amount reaches the presenter.
                    if (Integer.valueOf(amount()) <= 0) {
                        ToastUtil.messageToast(this, getString(R.string.enter_amount_hint));
                    } else {
                        // A new presenter is made on each submit; countryCode, loanName, phone and
                        // address all return empty strings here, and the last two arguments are
                        // passed empty.
                        new LoanHomePersenter(this)
                                .applyNow(loanName(), countryCode(), phone(), address(), amount(), loanTime(), loanTimeUnit(), "", "");
                    }
                } else {
                    ToastUtil.messageToast(this, getString(R.string.plese_input_content));
                }
                break;
            case R.id.tv_apply_now_loan_time_unit:
                // Hides the keyboard so it does not cover the unit dialog.
                hideSoftInput(mTvLoanTimeUnit);
                selectTime();
                break;
            case R.id.btn_apply_now_credit_ver:
                //跳转信用认证
                CreditVerListActivity.launch(this);
                break;
            default:
                break;
        }
    }

    private void selectTime() {
        if (mTimeDownDialog == null) {
            mTimeDownDialog = new DownDialog(this, getString(R.string.repayment_method_colon), loanTimeList, new DownDialog.ItemListener() {
                @Override
                public void onResult(String result) {
                    // Stores the chosen label as displayed; loanTimeUnit converts it back when the
                    // form is submitted.
                    mTvLoanTimeUnit.setText(result);
                }
            });
        }
        mTimeDownDialog.show();
    }

    /**
     * This screen collects no country code, name, phone or address, so these four IApplyNow values
     * are always empty.
     */
    @Override
    public String countryCode() {
        return "";
    }

    @Override
    public String loanName() {
        return "";
    }

    @Override
    public String phone() {
        return "";
    }

    @Override
    public String address() {
        return "";
    }

    @Override
    public String amount() {
        // Trimmed, so " 500 " is sent as "500", and input of only spaces counts as empty in the
        // confirm check.
        return mEditAmount.getText().toString().trim();
    }

    @Override
    public String loanTime() {
        return mEditLoanTime.getText().toString().trim();
    }

    @Override
    public String loanTimeUnit() {
        // Maps the label shown in the unit view back to the request value through
        // InitUtil.sendLoanTime; if the user never picked a unit, the view's current text is what
        // gets mapped.
        return InitUtil.sendLoanTime(this, mTvLoanTimeUnit.getText().toString().trim());
    }


    @Override
    public void onApplyNowSuccess() {
        // The dialog is built once and reused if a later submit succeeds again.
        if (applyNowSuccessDialog == null) {
            applyNowSuccessDialog = new ApplyNowSuccessDialog(this);
        }
        applyNowSuccessDialog.show();
        // Registers this activity, so confirming the dialog runs onApplyOnlineSuccessListener
        // below.
        applyNowSuccessDialog.setOnApplyOnlineSuccessListener(this);
    }

    @Override
    public void onApplyOnlineSuccessListener() {
        // Dismissing first keeps the dialog from staying attached to the window of an activity
        // that is finishing.
        if (applyNowSuccessDialog != null && applyNowSuccessDialog.isShowing()) {
            applyNowSuccessDialog.dismiss();
        }
        // Opens the application list and closes this form, so Back does not return to a form that
        // was already submitted.
        AppNowListActivity.launch(this);
        finish();
    }


    @Override
    public void onApplyNowFailed(int id, String msg) {
        // Shows the error code and message as a hint anchored to the root layout.
        AppUtil.errorHint(this, id, mLinearLayout, msg);
    }
}
