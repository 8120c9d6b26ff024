/*
 * Shows the disbursement schedule of a loan contract taken from the host activity. onAttach reads
 * the contract from the activity, which must implement ILoanContractActivity. initViews later uses
 * it to show the currency and fill the list through WithdrawDisbursementAdapter. Tapping a row
 * looks up that position in the contract's scheme list and opens DisbursementItemDetailActivity
 * for that scheme.
 */
package com.selvovik.member.module.fg.withdrawnow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.WithdrawDisbursementAdapter;
import com.selvovik.member.bean.ContractDisbursementScheme;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.module.ac.loan.DisbursementItemDetailActivity;
import com.selvovik.member.module.base.BaseFragment;
import com.selvovik.member.presenter.imp.ILoanContractActivity;

/**
 * 放款计划
 */

public class DisbursementFragment extends BaseFragment implements AdapterView.OnItemClickListener{


    @BindView(R.id.lv_fg_withdraw_disbursement)
    ListView mListView;
    @BindView(R.id.tv_contact_disbursement_currency)
    TextView mTvCurrency;
    /**
     * Set in onAttach, before any view code reads it.
     */
    private LoanContractDetail mContract;


    public static DisbursementFragment getInstance() {
        return new DisbursementFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException if the host activity does not implement
        // ILoanContractActivity.
        mContract = ((ILoanContractActivity)activity).getContract();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Currency is wrapped in brackets, so a currency of USD shows "(USD)".
        mTvCurrency.setText("(" + mContract.getCurrency() + ")");
        WithdrawDisbursementAdapter adapter = new WithdrawDisbursementAdapter(getActivity(), mContract.getDisbursementSchemeList());
        mListView.setAdapter(adapter);
        initListener();
    }

    private void initListener(){
        mListView.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw_now2_disbursement;
    }

    /**
     * 列表项点击事件监听
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is used directly as an index into getDisbursementSchemeList(), the same
        // getter the adapter was built from.
        ContractDisbursementScheme item = mContract.getDisbursementSchemeList().get(position);
        String uid = item.getUid();

        // The detail screen receives the uid as a string extra named "schemeId".
        String schemeId = String.valueOf(uid);
        Intent intent = new Intent(getActivity(), DisbursementItemDetailActivity.class);
        // SINGLE_TOP reuses the detail screen if it is already at the top of the task, instead of
        // stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("schemeId",schemeId);
        startActivityForResult(intent,10003);
    }
}
