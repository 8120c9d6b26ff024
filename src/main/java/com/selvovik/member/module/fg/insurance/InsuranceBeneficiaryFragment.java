/*
 * Lists the beneficiaries of one insurance contract. The contract is taken from the host activity
 * in onAttach, which must implement IInsuranceContractActivity. initViews hands its beneficiary
 * list to an InsuranceBeneficiariesAdapter on the bound ListView.
 */
package com.selvovik.member.module.fg.insurance;

import android.app.Activity;
import android.widget.ListView;

import butterknife.BindView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.InsuranceBeneficiariesAdapter;
import com.selvovik.member.bean.InsuranceContractDetail;
import com.selvovik.member.module.base.BaseFragment;
import com.selvovik.member.presenter.imp.IInsuranceContractActivity;

/**
 * 描述：保险合同受益人列表
 */

public class InsuranceBeneficiaryFragment extends BaseFragment{

  @BindView(R.id.lv_list) ListView mListView;

  private InsuranceContractDetail mContract;

  public static InsuranceBeneficiaryFragment getInstance(){
    return new InsuranceBeneficiaryFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_layout_insurance_beneficiary;
  }

  @Override
  protected void initViews() {
    // Needs mContract to be set by onAttach and non-null, or this call throws.
    InsuranceBeneficiariesAdapter mAdapter = new InsuranceBeneficiariesAdapter(getActivity(), mContract.getBeneficiaries());
    mListView.setAdapter(mAdapter);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A host that does not implement the interface makes this cast throw ClassCastException.
    IInsuranceContractActivity iiInsuranceContractActivity =  (IInsuranceContractActivity) activity;

    mContract = iiInsuranceContractActivity.getContract();
  }
}
