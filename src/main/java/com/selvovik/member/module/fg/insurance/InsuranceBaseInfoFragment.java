/*
 * Shows the base fields of one insurance contract: serial number, product, product item, three
 * amounts and the start and end dates. onAttach fetches the contract from the host activity, which
 * must implement IInsuranceContractActivity. initViews then writes it into the bound text views,
 * so attach must come before view setup. Amounts are formatted by FormatUtil with the currency
 * code appended, and dates are reduced to their date part.
 */
package com.selvovik.member.module.fg.insurance;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.selvovik.member.R;
import com.selvovik.member.bean.InsuranceContractDetail;
import com.selvovik.member.module.base.BaseFragment;
import com.selvovik.member.presenter.imp.IInsuranceContractActivity;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;

/**
 * 描述：保险合同基本信息
 */

public class InsuranceBaseInfoFragment extends BaseFragment{

  @BindView(R.id.tv_contract_sn) TextView mTvSn;
  @BindView(R.id.tv_product) TextView mTvProduct;
  @BindView(R.id.tv_product_item) TextView mTvProductItem;
  @BindView(R.id.tv_insured_amount) TextView mTvInsuredAmount;
  @BindView(R.id.tv_floating_amount) TextView mTvFloatingAmount;
  @BindView(R.id.tv_price) TextView mTvPrice;
  @BindView(R.id.tv_start_date) TextView mTvStartDate;
  @BindView(R.id.tv_end_date) TextView mTvEndDate;

  /**
   * Set in onAttach from the host activity. The fragment only reads it.
   */
  private InsuranceContractDetail mContract;

  public static InsuranceBaseInfoFragment getInstance(){
    return new InsuranceBaseInfoFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_layout_insurance_base_info;
  }

  @Override
  protected void initViews() {
    // If the host returned no contract, every text view keeps its layout default.
    if(mContract != null) {
      mTvSn.setText(mContract.getContractSn());
      mTvProduct.setText(mContract.getProductName());
      mTvProductItem.setText(mContract.getProductItemName());
      mTvInsuredAmount.setText(formatInsuredAmount());
      mTvFloatingAmount.setText(formatFloatingAmount());
      mTvPrice.setText(formatPrice());
      // Parses the "yyyy-MM-dd HH:mm:ss" string and re-emits it as "yyyy-MM-dd", dropping the
      // time.
      mTvStartDate.setText(DateUtil.formatDate(mContract.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
      mTvEndDate.setText(DateUtil.formatDate(mContract.getEndDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A host activity that does not implement the interface makes this cast throw
    // ClassCastException.
    IInsuranceContractActivity iiInsuranceContractActivity =  (IInsuranceContractActivity) activity;

    mContract = iiInsuranceContractActivity.getContract();
  }

  /**
   * Produces the formatted amount, one space, then the currency code. The amount is read through
   * doubleValue, so it must be non-null.
   */
  private String formatInsuredAmount(){
    StringBuilder amount = new StringBuilder( FormatUtil.formatAmount(mContract.getStartInsuredAmount().doubleValue()));
    amount.append(" ").append(mContract.getCurrency());
    return amount.toString();
  }

  /**
   * Same layout as the insured amount, using the floating amount.
   */
  private String formatFloatingAmount(){
    StringBuilder amount = new StringBuilder( FormatUtil.formatAmount(mContract.getFloatingAmount().doubleValue()));
    amount.append(" ").append(mContract.getCurrency());
    return amount.toString();
  }

  /**
   * Same layout again, using the contract price.
   */
  private String formatPrice(){
    StringBuilder amount = new StringBuilder( FormatUtil.formatAmount(mContract.getPrice().doubleValue()));
    amount.append(" ").append(mContract.getCurrency());
    return amount.toString();
  }
}
