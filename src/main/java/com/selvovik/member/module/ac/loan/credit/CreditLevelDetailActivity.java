/*
 * Shows the details of one CreditLoan passed in through the launch intent: the loanable amount
 * range, the disbursement time and a list of required documents. initViews reads the loan and
 * builds conditionList from its hint codes through addShowCondition. It then gives that list to a
 * LoanConditionAdapter on the custom list view. Only codes found among the loan's hints produce a
 * row, and rows keep addShowCondition's fixed order.
 */
package com.selvovik.member.module.ac.loan.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.LoanConditionAdapter;
import com.selvovik.member.bean.CreditLoan;
import com.selvovik.member.bean.LoanCondition;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;

public class CreditLevelDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	@BindView(R.id.tv_topbar_title)
	TextView mTvTitle;
	@BindView(R.id.tv_credit_loan_info_amount_of_loanable)
	TextView mTvAmountOfLoanable;
	@BindView(R.id.tv_credit_loan_info_loan_time)
	TextView mTvLoanTime;
	@BindView(R.id.lv_credit_loan_info_grid)
	CustomListView mListView;
	/**
	 * Read from the intent's "creditLoan" extra, which launch stores as a Serializable, so both
	 * sides must use the same key.
	 */
	private CreditLoan mCreditLoan;
	private List<String> mInfoList;
	private List<LoanCondition> conditionList = new ArrayList<>();

	public static void launch(Context context, CreditLoan creditLoan) {
		Intent intent = new Intent(context, CreditLevelDetailActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("creditLoan", creditLoan);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initViews() {
		mTvTitle.setText(getString(R.string.credit_loan));
		mCreditLoan = (CreditLoan) getIntent().getSerializableExtra("creditLoan");

		// mInfoList must be set before addShowCondition runs, since addDataInList tests each code
		// against it.
		mInfoList = mCreditLoan.getHint();
		addShowCondition();
		LoanConditionAdapter adapter = new LoanConditionAdapter(this, conditionList);
		mListView.setAdapter(adapter);
		// Example: a minimum of 100 and a maximum of 500 give the text "100-500 USD".
		mTvAmountOfLoanable.setText(mCreditLoan.getMinAmount() + "-" + mCreditLoan.getMaxAmount()+" USD");
		// The number is followed by a unit word from AppUtil.timeUnit, which receives both the
		// unit and the number itself.
		mTvLoanTime.setText(mCreditLoan.getDisburseTime() + AppUtil.timeUnit(this, mCreditLoan.getDisburseTimeUnit(), mCreditLoan.getDisburseTime()));
		mListView.setOnItemClickListener(this);
	}


	/**
	 * Codes are checked in this order, and that order becomes the row order. "3" is not among
	 * them, so a hint of "3" adds no row.
	 */
	private void addShowCondition() {
		addDataInList("1", R.drawable.loan_calculation_id, R.string.id_card);
		addDataInList("2", R.drawable.loan_calculation_family_book, R.string.family_book);
		addDataInList("4", R.drawable.loan_calculation_house, R.string.housing_property);
		addDataInList("5", R.drawable.loan_calculation_car, R.string.vehicle_property);
		addDataInList("6", R.drawable.loan_calculation_working, R.string.working_certificate);
		addDataInList("7", R.drawable.loan_calculation_goverment, R.string.government_employee);
		addDataInList("8", R.drawable.loan_calculation_family_member, R.string.family_relation_authentication);
		addDataInList("9", R.drawable.loan_calculation_land, R.string.land_property);
		addDataInList("10", R.drawable.loan_calculation_resident, R.string.resident_book);
		addDataInList("11", R.drawable.loan_calculation_moto, R.string.moto_property);
	}

	private void addDataInList(String str, int img, int res) {
		// Matching uses String equality, so "01" would not match "1". A code listed twice in the
		// hints still yields one row, because each code is checked only once.
		if (mInfoList.contains(str)) {
			LoanCondition item = new LoanCondition();
			item.setType(str);
			item.setImage(img);
			item.setText(getString(res));
			conditionList.add(item);
		}
	}

	@OnClick({R.id.btn_topbar_left})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_topbar_left:
				finish();
				break;
		}

	}

	@Override
	protected int getLayoutId2() {
		return R.layout.activity_layout_credit_loan_info;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LoanCondition item = conditionList.get(position);
	}

}
