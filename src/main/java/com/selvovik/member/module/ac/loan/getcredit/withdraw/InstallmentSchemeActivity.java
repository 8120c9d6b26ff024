/*
 * Lists the installment schemes of one loan contract passed in through the intent, sorted by their
 * natural order, with the contract currency shown in brackets beside the heading. Tapping a row
 * opens that scheme's detail screen. launch writes the contract under the key contract and
 * initViews reads it back, so the two keys must match.
 */
package com.selvovik.member.module.ac.loan.getcredit.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.WithdrawInstallmentAdapter;
import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.module.ac.loan.InstallmentItemDetailActivity;
import com.selvovik.member.module.base.BaseActivity;

import java.util.Collections;
import java.util.List;

public class InstallmentSchemeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_installment_currency)
    TextView mTvCurrency;
    @BindView(R.id.lv_fg_withdraw_insurance)
    ListView mListView;
    private LoanContractDetail mContractDetail;

    public static void launch(Context context, LoanContractDetail contract) {
        Intent intent = new Intent(context, InstallmentSchemeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("contract", contract);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // No null check follows, so the screen must be started with this extra present, as launch
        // does.
        mContractDetail = (LoanContractDetail) getIntent().getSerializableExtra("contract");
        mTvTitle.setText(getString(R.string.installment_scheme));
        mTvCurrency.setText("(" + mContractDetail.getCurrency() + ")");
        List<ContractInstallmentScheme> installmentSchemeList = mContractDetail.getInstallmentSchemeList();
        // With an empty list neither the sort nor the adapter setup runs, so the list stays blank;
        // the click listener is still attached.
        if (installmentSchemeList.size() != 0) {
            // Sorts in place the list the getter returned; onItemClick looks up rows by position
            // through the same getter, so rows and data line up only while that getter keeps
            // returning this list.
            Collections.sort(installmentSchemeList);
            WithdrawInstallmentAdapter mAdapter = new WithdrawInstallmentAdapter(InstallmentSchemeActivity.this, installmentSchemeList);
            mListView.setAdapter(mAdapter);

        }
        initListener();
    }

    private void initListener() {
        mListView.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String contractId = mContractDetail.getInstallmentSchemeList().get(position).getUid();
        Intent intent = new Intent(this, InstallmentItemDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Passes the tapped scheme's uid, not the contract's, under the key mContractId.
        intent.putExtra("mContractId", contractId);
        startActivity(intent);
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_topbar_left) {
            finish();
        }
    }


    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_installment_scheme;
    }
}
