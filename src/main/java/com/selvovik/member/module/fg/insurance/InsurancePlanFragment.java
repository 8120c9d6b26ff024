/*
 * Shows the insurance plans of one contract in a ListView. The contract comes from the host
 * activity in onAttach, which must implement IInsuranceContractActivity. initViews builds an
 * InsurancePlanAdapter over the contract's plan list. The fragment extends NetworkFragment but
 * makes no request of its own.
 */
package com.selvovik.member.module.fg.insurance;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.InsurancePlanAdapter;
import com.selvovik.member.bean.InsuranceContractDetail;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.presenter.imp.IInsuranceContractActivity;

/**
 * 描述：保险合同的保险计划列表
 */

public class InsurancePlanFragment extends NetworkFragment {

  @BindView(R.id.lv_insurance_fg_plan_list_view) ListView mListView;
  /**
   * Bound from the layout, but no method here reads or changes it.
   */
  @BindView(R.id.tv_tips) TextView mTips;

  private InsurancePlanAdapter mAdapter;
  private InsuranceContractDetail mContract;

  public static InsurancePlanFragment getInstance(){
    return new InsurancePlanFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_layout_insurance_plan;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    // Adds nothing and defers entirely to NetworkFragment.
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A host that does not implement the interface makes this cast throw ClassCastException.
    IInsuranceContractActivity iiInsuranceContractActivity =  (IInsuranceContractActivity) activity;

    mContract = iiInsuranceContractActivity.getContract();
  }

  @Override
  protected void initViews() {
    // Requires onAttach to have stored a non-null contract. The adapter receives the contract's
    // own plan list.
    mAdapter = new InsurancePlanAdapter(getActivity(), mContract.getInsurancePlanList());
    mListView.setAdapter(mAdapter);
  }

}
