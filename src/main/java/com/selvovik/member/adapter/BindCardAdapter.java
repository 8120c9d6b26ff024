/*
 * Shows the user's linked payment accounts in a RecyclerView. Position 0 is always the ACE account
 * row, and positions 1 onward show the bank cards in the list, offset by one. Every row uses the
 * same layout and HeadViewHolder, and onBindViewHolder decides per position which section title,
 * icon, name, currency and account text to show. The ACE account text comes from setBindAccount.
 * Clicks on any row, including the ACE row, go to the optional OnItemClickListener with the
 * adapter position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.BindCardItem;
import com.selvovik.member.widget.CircleImageView;

import java.util.List;

public class BindCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  /**
   * These values act as one-based positions: LAYOUT_FIRST - 1 is position 0, the ACE row, and
   * LAYOUT_CONTENT - 1 is position 1, the first bank card. These are the two rows that show a
   * section title.
   */
  private final int LAYOUT_FIRST = 1;
  private final int LAYOUT_CONTENT = 2;
  private List<BindCardItem> mList;
  /**
   * 是否绑定了ACE
   */
  private String bindAceAccount;
  private Context mContent;
  private OnItemClickListener mOnItemClickListener;

  public BindCardAdapter(Context context, List<BindCardItem> list)
  {
    this.mContent = context;
    this.mList = list;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener)
  {
    this.mOnItemClickListener = onItemClickListener;
  }

  public void setBindAccount(String bindAceAccount)
  {
    this.bindAceAccount = bindAceAccount;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // viewType is ignored, so every row, whether ACE or bank card, uses one layout.
    View view = LayoutInflater.from(mContent).inflate(R.layout.layout_headerview_add_ace, parent, false);
    return new HeadViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    HeadViewHolder mHolder = (HeadViewHolder) holder;
    // Only positions 0 and 1 show a title. Positions 2 and up hide it, so later cards sit under
    // the bank heading shown at position 1.
    if ((position == LAYOUT_FIRST - 1) || (position == LAYOUT_CONTENT - 1))
    {
      mHolder.tvItemTitle.setVisibility(View.VISIBLE);
    }
    else
    {
      mHolder.tvItemTitle.setVisibility(View.GONE);
    }
    // The ACE row gets a fixed logo and name from resources and no currency. Its account text
    // comes from setBindAccount, or is the unset label when that value is null or empty.
    if (position == LAYOUT_FIRST - 1)
    {
      mHolder.tvItemTitle.setText(mContent.getResources().getString(R.string.ace));
      mHolder.tvCardCurrency.setVisibility(View.GONE);
      Glide.with(mContent).load(R.drawable.asiaweiluy_logo).into(mHolder.ivBankIcon);
      mHolder.tvBankName.setText(mContent.getResources().getString(R.string.asiaweiluy));
      if (!TextUtils.isEmpty(bindAceAccount))
        mHolder.tvCardAccount.setText(bindAceAccount);
      else mHolder.tvCardAccount.setText(mContent.getResources().getString(R.string.un_set));
    }
    else
    {
      // Position 1 reads list index 0, position 3 reads index 2, and so on.
      BindCardItem bankCard = mList.get(position - 1);
      mHolder.tvItemTitle.setText(mContent.getResources().getString(R.string.offline_bank));
      mHolder.tvCardCurrency.setVisibility(View.VISIBLE);
      mHolder.tvCardCurrency.setText(bankCard.getCurrency());
      String bankIcon = bankCard.getBankIcon();
      if (!TextUtils.isEmpty(bankIcon))
      {
        Glide.with(mContent).load(bankIcon).into(mHolder.ivBankIcon);
      }
      else
      {
        // An explicit null load replaces any icon a recycled view still holds from the row it
        // showed before, instead of leaving that icon in place.
        Glide.with(mContent).load((String) null).into(mHolder.ivBankIcon);
      }
      mHolder.tvBankName.setText(bankCard.getBankName());
      mHolder.tvCardAccount.setText(bankCard.getAccountNo());
    }
  }

  @Override
  public int getItemCount()
  {
    // One extra row holds the ACE entry, so an empty card list still shows one row.
    return mList.size() + 1;
  }

  class HeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
  {
    @BindView(R.id.tv_bind_card_item_title)
    TextView tvItemTitle;
    @BindView(R.id.iv_bind_card_item_bank_icon)
    CircleImageView ivBankIcon;
    @BindView(R.id.tv_bind_card_item_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bind_card_item_card_currency)
    TextView tvCardCurrency;
    @BindView(R.id.tv_bind_card_item_card_account)
    TextView tvCardAccount;
    @BindView(R.id.tv_bind_card_item_card_state)
    TextView tvState;


    public HeadViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The whole item view takes clicks.
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
      if (mOnItemClickListener != null)
      {
        // Position 0 is the ACE row; a bank card at position p is list item p - 1.
        mOnItemClickListener.OnItemClickListener(getAdapterPosition());
      }
    }
  }
}
