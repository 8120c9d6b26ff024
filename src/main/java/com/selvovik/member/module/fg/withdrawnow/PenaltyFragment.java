/*
 * Lists the penalties recorded on a loan contract supplied by the host activity. onAttach pulls
 * the contract from the ILoanContractActivity host. initViews then either shows an empty-data
 * message, or shows the header, the currency and a list backed by PenaltyAdapter.
 */
package com.selvovik.member.module.fg.withdrawnow;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.PenaltyAdapter;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.module.base.BaseFragment;
import com.selvovik.member.presenter.imp.ILoanContractActivity;

import java.util.List;

public class PenaltyFragment extends BaseFragment {

    @BindView(R.id.tv_contact_penalty_currency)
    TextView mTvPenaltyCurrency;
    @BindView(R.id.ll_contact_penalty_top)
    LinearLayout mLlTop;
    @BindView(R.id.tv_contact_penalty_empty_data)
    TextView mTvEmptyData;
    @BindView(R.id.lv_fg_penalty)
    ListView mListView;
    /**
     * Filled in onAttach and read by initViews.
     */
    private LoanContractDetail mContract;


    public static PenaltyFragment getInstance() {
        return new PenaltyFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement ILoanContractActivity.
        mContract = ((ILoanContractActivity) activity).getContract();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {
        List<LoanContractDetail.Penalty> penaltyList = mContract.getPenaltyList();
        // Only a null list counts as no data. An empty but non-null list takes the else branch,
        // showing the header and an adapter with no rows.
        if (penaltyList == null) {
            mTvEmptyData.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mLlTop.setVisibility(View.GONE);
        } else {
            // All three views are set explicitly in both branches, so the result does not depend
            // on their layout defaults.
            mTvEmptyData.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            mLlTop.setVisibility(View.VISIBLE);
            // A currency of EUR shows "(EUR)" in the header.
            mTvPenaltyCurrency.setText("(" + mContract.getCurrency() + ")");

            PenaltyAdapter adapter = new PenaltyAdapter(getActivity(), penaltyList);
            mListView.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_penalty;
    }
}
