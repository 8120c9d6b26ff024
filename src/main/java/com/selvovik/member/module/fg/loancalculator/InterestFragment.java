/*
 * Loan calculator screen where the user types an amount and a period, picks a period unit,
 * repayment method and frequency from pop-up lists, and taps calculate to see results that open a
 * details screen when tapped. The chosen labels are read back from the text views and converted by
 * InitUtil into the values handed to CalculationPersenter. The presenter's callback then refills
 * mCalculationResultList, which the adapter shares. The frequency row is hidden when the unit is
 * day or the method is single repayment, and validation skips frequency only while that row is
 * hidden. initViews must run before any click, since it creates the list, the adapter and mInit.
 */
package com.selvovik.member.module.fg.loancalculator;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.CalculationResultAdapter;
import com.selvovik.member.bean.CalculationResult;
import com.selvovik.member.bean.Init;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.ac.loan.CalculationDetailsActivity;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.module.view.ILoanCalculation;
import com.selvovik.member.presenter.CalculationPersenter;
import com.selvovik.member.presenter.imp.ILoanCalculationCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.InitUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.DownDialog;

import java.util.ArrayList;
import java.util.List;

public class InterestFragment extends NetworkFragment implements ILoanCalculation, ILoanCalculationCallback {
    @BindView(R.id.ll_fg_calculation_interest)
    LinearLayout mLinearLayout;
    @BindView(R.id.ll_fg_loan_calculator_frequency)
    LinearLayout mLlFrequency;

    @BindView(R.id.edit_fg_loan_calculator_amount)
    EditText mEditLoanAmount;
    @BindView(R.id.edit_fg_loan_calculator_loan_period)
    EditText mEditLoanPeriod;
    @BindView(R.id.tv_fg_loan_calculator_loan_period)
    TextView mTvLoanPeriod;
    @BindView(R.id.tv_fg_loan_calculator_method)
    TextView mTvRepaymentMethod;
    @BindView(R.id.tv_fg_loan_calculator_frequency)
    TextView mTvRepaymentFrequency;

    @BindView(R.id.lv_fg_loan_calculator)
    ListView mListView;

    private CalculationResultAdapter mAdapter;
    private List<CalculationResult> mCalculationResultList;
    /**
     * Option data loaded from InitAPI, from which every picker builds its choices each time it
     * opens.
     */
    private Init mInit;


    public static InterestFragment getInstance() {
        return new InterestFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    protected void initViews() {
        mCalculationResultList = new ArrayList<>();
        mInit = new InitAPI().jsonDataInit();
        mAdapter = new CalculationResultAdapter(getActivity(), mCalculationResultList);
        mListView.setAdapter(mAdapter);

        setListener();
    }

    private void setListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header or footer, so the row position indexes the results list
                // directly.
                CalculationResult calculationResult = mCalculationResultList.get(position);
                CalculationDetailsActivity.launch(getActivity(),calculationResult);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_calculator_interest;
    }

    @OnClick({R.id.tv_fg_loan_calculator_loan_period, R.id.tv_fg_loan_calculator_method, R.id.tv_fg_loan_calculator_frequency, R.id.btn_fg_loan_calculator_in_calculator})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fg_loan_calculator_loan_period:
                AppUtil.closeKeyboard(getActivity(),getActivity().getWindow());
                selectTime();
                break;
            case R.id.tv_fg_loan_calculator_method:
                AppUtil.closeKeyboard(getActivity(),getActivity().getWindow());
                selectRepaymentMethod();
                break;
            case R.id.tv_fg_loan_calculator_frequency:
                AppUtil.closeKeyboard(getActivity(),getActivity().getWindow());
                selectRepaymentFrequency();
                break;
            case R.id.btn_fg_loan_calculator_in_calculator:
                // Old results are cleared before validation, so a rejected input leaves the list
                // empty.
                mCalculationResultList.clear();
                mAdapter.notifyDataSetChanged();
                // Frequency is required only while its row is visible. For example, with the
                // period unit set to day the row is GONE and only amount, period and method are
                // checked.
                if(mLlFrequency.getVisibility() == View.VISIBLE){
                    if (TextUtils.isEmpty(loanAmount())
                            || TextUtils.isEmpty(loanPeriod())
                            || TextUtils.isEmpty(repaymentFrequency())
                            || TextUtils.isEmpty(repaymentMethod())) {
                        ToastUtil.messageToast(getActivity(), getString(R.string.plese_input_content));
                    } else {
                        getData();
                    }
                } else {
                    if (TextUtils.isEmpty(loanAmount())
                            || TextUtils.isEmpty(loanPeriod())
                            || TextUtils.isEmpty(repaymentMethod())) {
                        ToastUtil.messageToast(getActivity(), getString(R.string.plese_input_content));
                    } else {
                        getData();
                    }
                }
                break;
        }
    }

    private void getData() {
        // Arguments are passed in the order amount, period, period unit, method, frequency.
        // Frequency is sent even when its row is hidden.
        CalculationPersenter persenter = new CalculationPersenter(loanAmount(), loanPeriod(),
                loanPeriodUtil(),
                repaymentMethod(), repaymentFrequency(), this);
        persenter.getCalculationResult();
    }

    private void selectTime() {
        List<String> list = new ArrayList<>();
        list = InitUtil.showLoanTime(getActivity(), mInit.getLoanTime());
        DownDialog downDialog = new DownDialog(getActivity(), getString(R.string.repayment_method_colon), list, new DownDialog.ItemListener() {
            @Override
            public void onResult(String text) {
                mTvLoanPeriod.setText(text);
                // Changing the unit clears frequency, because the frequency options depend on the
                // unit through loanPeriodUtil.
                mTvRepaymentFrequency.setText("");
                // Day forces single repayment, locks the method picker and hides the frequency
                // row.
                if (text.equals(getString(R.string.day))) {
                    mTvRepaymentMethod.setEnabled(false);
                    mTvRepaymentMethod.setText(getString(R.string.single_repayment));
                    mLlFrequency.setVisibility(View.GONE);
                } else {
                    // Any other unit unlocks the method and blanks it, so the user has to choose a
                    // method again before calculating.
                    mTvRepaymentMethod.setEnabled(true);
                    mTvRepaymentMethod.setText("");
                    mLlFrequency.setVisibility(View.VISIBLE);
                }
            }
        });
        downDialog.show();
    }

    private void selectRepaymentMethod() {
        List<String> list_repayment_method = new ArrayList<>();
        list_repayment_method = InitUtil.showRepaymentMethod(getActivity(), mInit.getRepaymentType());
        DownDialog downDialog = new DownDialog(getActivity(), getString(R.string.repayment_method_colon), list_repayment_method, new DownDialog.ItemListener() {
            @Override
            public void onResult(String text) {
                mTvRepaymentMethod.setText(text);
                // Choosing single repayment hides the frequency row but keeps its text, which
                // getData still passes to the presenter.
                if (text.equals(getString(R.string.single_repayment))) {
                    mLlFrequency.setVisibility(View.GONE);
                } else {
                    mLlFrequency.setVisibility(View.VISIBLE);
                }
            }
        });
        downDialog.show();
    }

    private void selectRepaymentFrequency() {
        List<String> list_repayment_frequency = new ArrayList<>();
        list_repayment_frequency.clear();
        // The frequency options are filtered by the currently selected period unit, so their
        // content depends on choosing a unit first.
        list_repayment_frequency.addAll(InitUtil.showRepaymentFrequency(loanPeriodUtil(),
                getActivity(), mInit.getRepaymentPeriod()));
        DownDialog downDialog = new DownDialog(getActivity(), getString(R.string.repayment_frequency_colon)
                , list_repayment_frequency, new DownDialog.ItemListener() {
            @Override
            public void onResult(String text) {
                mTvRepaymentFrequency.setText(text);
            }
        });
        downDialog.show();
    }

    @Override
    public String loanAmount() {
        // Returns the raw trimmed text; no numeric check happens here, so an empty string is what
        // the calculate check catches.
        return mEditLoanAmount.getText().toString().trim();
    }

    @Override
    public String repaymentMethod() {
        // The shown label is converted by InitUtil into the value sent to the presenter, and the
        // empty checks in onClick test that converted value.
        return InitUtil.sendRepaymentMethod(getActivity(), mTvRepaymentMethod.getText().toString());
    }

    @Override
    public String repaymentFrequency() {
        return InitUtil.sendRepaymentFrequency(getActivity(), mTvRepaymentFrequency.getText().toString());
    }

    @Override
    public String loanPeriod() {
        return mEditLoanPeriod.getText().toString().trim();
    }

    @Override
    public String loanPeriodUtil() {
        // The period unit label is converted the same way and also feeds the frequency options.
        return InitUtil.sendLoanTime(getActivity(), mTvLoanPeriod.getText().toString().trim());
    }

    @Override
    public void onCalculationSuccess(List<CalculationResult> data) {
        // The whole list is replaced, and null data leaves it empty.
        mCalculationResultList.clear();
        if (data != null) {
            mCalculationResultList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCalculationFailed(int reason, String error) {
        // The error is shown against the root layout; the results list stays empty because onClick
        // cleared it.
        AppUtil.errorHint(getActivity(), reason, mLinearLayout, error);
    }
}
