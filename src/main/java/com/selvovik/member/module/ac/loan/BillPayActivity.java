/*
 * Lists the bill payments of the loan contract passed in by launch, in a vertical RecyclerView fed
 * by BillPayAdapter. When the contract has no bill payments, it shows an empty-data text instead.
 * The list is filled once in initViews from the contract's bill pay list, and the top bar back
 * button closes the screen.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.BillPayAdapter;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BillPayActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.rv_bill_pay)
    RecyclerView rvBillPay;
    @BindView(R.id.tv_bill_pay_empty_data)
    TextView mTvEmptyData;
    private BillPayAdapter mAdapter;
    private List<LoanContractDetail.BillPay> mBillPayList;

    /**
     * The contract is put under the key "mContract", the same key initViews reads. If the keys
     * differ, the read returns null and initViews throws.
     */
    public static void launch(Context context, LoanContractDetail contract) {
        Intent intent = new Intent(context, BillPayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mContract", contract);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_bill_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        // The adapter is given this same list object, so any later change to the list would need
        // the adapter to be notified.
        mBillPayList = new ArrayList<>();
        LoanContractDetail mContract = (LoanContractDetail) getIntent().getSerializableExtra("mContract");
        mTvTitle.setText(getResources().getString(R.string.loan_contract_bill_pay));
        mBillPayList.clear();
        // A null bill pay list is treated like an empty one: the list stays empty and the
        // empty-data text appears.
        if (mContract.getBillPayList() != null) {
            mBillPayList.addAll(mContract.getBillPayList());
        }

        mAdapter = new BillPayAdapter(this, mBillPayList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvBillPay.setLayoutManager(manager);
        rvBillPay.setAdapter(mAdapter);
        // For example, a contract with no bill payments gives a size of 0, so the empty-data text
        // is shown over an empty RecyclerView; three entries give three rows and the text is
        // hidden.
        if (mBillPayList.size() == 0) {
            mTvEmptyData.setVisibility(View.VISIBLE);
        } else {
            mTvEmptyData.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

}
