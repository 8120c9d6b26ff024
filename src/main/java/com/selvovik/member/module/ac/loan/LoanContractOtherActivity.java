/*
 * Shows one of three loan contract sub-pages, chosen by a type string in the launching intent, by
 * placing the matching fragment in a container. The contract from the same intent is kept and
 * returned through getContract. The top bar's right button is shown only for the installment page,
 * and clicks on it are forwarded to that fragment.
 */
package com.selvovik.member.module.ac.loan;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.fg.withdrawnow.DisbursementFragment;
import com.selvovik.member.module.fg.withdrawnow.InstallmentFragment;
import com.selvovik.member.module.fg.withdrawnow.PenaltyFragment;
import com.selvovik.member.presenter.imp.ILoanContractActivity;

public class LoanContractOtherActivity extends BaseActivity implements ILoanContractActivity {

  /**
   * These constants are the only values the "mType" extra is matched against in initViews.
   */
  public static final String LOAN_CONTRACT_INSTALLMENT = "loan_contract_installment";
  public static final String LOAN_CONTRACT_DISBURSEMENT = "loan_contract_disbursement";
  public static final String LOAN_CONTRACT_PENALTY = "loan_contract_penalty";

  @BindView(R.id.btn_topbar_left) ImageButton mBtnLeft;
  @BindView(R.id.btn_topbar_right) ImageButton mBtnRight;
  @BindView(R.id.tv_topbar_title) TextView mTvTitle;

  private LoanContractDetail mContract;
  private String mType;

  private FragmentManager fragmentManager;
  private InstallmentFragment installmentFragment;

  /**
   * The contract must be Serializable, since initViews reads it back with getSerializableExtra;
   * SINGLE_TOP keeps a second launch from stacking a new copy while this activity is already on
   * top.
   */
  public static void launch(Context from, LoanContractDetail mContract, String mType) {
    Intent intent = new Intent(from, LoanContractOtherActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("contractDetail", mContract);
    intent.putExtra("mType", mType);
    from.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * mType must not be null, because a switch on a null String throws NullPointerException; any
   * value other than the three constants leaves the container empty and the title unset.
   */
  @Override protected void initViews() {
    mType = getIntent().getStringExtra("mType");
    mContract = (LoanContractDetail) getIntent().getSerializableExtra("contractDetail");
    // The icon is set for every type, but each case decides whether the button is visible.
    mBtnRight.setImageResource(R.drawable.contact_installment_switch);
    fragmentManager = getFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    switch (mType) {
      case LOAN_CONTRACT_INSTALLMENT:
        mTvTitle.setText(getString(R.string.loan_contract_installment));
        // Kept in a field because the right button's click handler needs to reach it; the other
        // two fragments are not kept.
        installmentFragment = new InstallmentFragment();
        transaction.replace(R.id.fl_contract_container, installmentFragment).commit();
        mBtnRight.setVisibility(View.VISIBLE);
        break;
      case LOAN_CONTRACT_DISBURSEMENT:
        mTvTitle.setText(getString(R.string.loan_contract_disbursement));
        transaction.replace(R.id.fl_contract_container, new DisbursementFragment()).commit();
        mBtnRight.setVisibility(View.GONE);
        break;
      case LOAN_CONTRACT_PENALTY:
        mTvTitle.setText(getString(R.string.penalty));
        transaction.replace(R.id.fl_contract_container, new PenaltyFragment()).commit();
        mBtnRight.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * The right button does nothing unless the installment fragment was created in initViews.
   */
  @OnClick({ R.id.btn_topbar_left, R.id.btn_topbar_right }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_topbar_left:
        finish();
        break;
      case R.id.btn_topbar_right:
        if (installmentFragment != null) {
          installmentFragment.switchActivityShow();
        }
        break;
    }
  }

  @Override protected int getLayoutId2() {
    return R.layout.activity_layout_loan_contract_other;
  }

  /**
   * Returns the contract read in initViews; it is null before initViews has run.
   */
  @Override public LoanContractDetail getContract() {
    return mContract;
  }
}
