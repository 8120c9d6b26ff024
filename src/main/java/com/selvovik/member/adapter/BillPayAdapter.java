/*
 * Lists the bill payment channels of a loan contract in a RecyclerView, one row per
 * LoanContractDetail.BillPay. Each row is inflated from the bill pay layout into a
 * BillPayViewHolder, whose views ButterKnife binds. onBindViewHolder writes the bank, currency,
 * bill code and logo of the matching entry.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.widget.CircleImageView;

import java.util.List;

public class BillPayAdapter extends BaseRvAdapter
{
  private Context mContent;
  private List<LoanContractDetail.BillPay> mList;

  public BillPayAdapter(Context context, List<LoanContractDetail.BillPay> list)
  {
    this.mContent = context;
    this.mList = list;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(mContent).inflate(R.layout.layout_bill_pay_item, parent, false);
    return new BillPayViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // The cast holds because onCreateViewHolder creates only BillPayViewHolder instances.
    BillPayViewHolder mHolder = (BillPayViewHolder) holder;
    LoanContractDetail.BillPay billPay = mList.get(position);
    // The account number follows the bank name after two spaces, in parentheses, so name "X" and
    // account "123" give "X  (123)".
    mHolder.mTvBankName.setText(billPay.getBank_name() + "  (" + billPay.getBank_account_no() + ")");
    mHolder.mTvCurrency.setText(billPay.getCurrency());
    mHolder.mTvBillCode.setText(billPay.getBill_code());
    // Glide fetches the logo asynchronously into the round image view.
    Glide.with(mContent).load(billPay.getLogo()).into(mHolder.mIvLogo);
  }

  @Override
  public int getItemCount()
  {
    // The list is the caller's own, not a copy, so its current size is the row count.
    return mList.size();
  }

  class BillPayViewHolder extends RecyclerView.ViewHolder
  {
    @BindView(R.id.iv_bill_pay_logo)
    CircleImageView mIvLogo;
    @BindView(R.id.tv_bill_pay_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_bill_pay_currency)
    TextView mTvCurrency;
    @BindView(R.id.tv_bill_pay_bill_code)
    TextView mTvBillCode;

    public BillPayViewHolder(View itemView)
    {
      super(itemView);
      // ButterKnife.bind fills the annotated fields from itemView; this holder sets no click
      // listener.
      ButterKnife.bind(this, itemView);
    }
  }
}
