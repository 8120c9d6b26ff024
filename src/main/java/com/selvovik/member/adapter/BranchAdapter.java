/*
 * Lists bank branches in a RecyclerView, each row showing a Branch's name and address.
 * onCreateViewHolder inflates the branch layout into a BranchViewHolder bound by ButterKnife.
 * onBindViewHolder copies the two texts from the entry at that position, and a tap on a row
 * reports its adapter position to the click listener.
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

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.Branch;

import java.util.List;

public class BranchAdapter extends BaseRvAdapter
{
  private List<Branch> data;
  private Context mContext;

  public BranchAdapter(Context mContext, List<Branch> data)
  {
    this.data = data;
    this.mContext = mContext;
  }

  @Override
  public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_branch_item, parent, false);
    return new BranchViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // The cast holds because onCreateViewHolder returns only BranchViewHolder instances.
    BranchViewHolder mHolder = (BranchViewHolder) holder;
    Branch branch = data.get(position);
    mHolder.tvBranchName.setText(branch.getBranch_name());
    mHolder.tvBranchAddress.setText(branch.getAddress());

  }

  @Override
  public int getItemCount()
  {
    // The caller's list is kept, not copied, so its size at each call is the row count.
    return data.size();
  }

  class BranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
  {
    @BindView(R.id.tv_branch_name_item)
    TextView tvBranchName;
    @BindView(R.id.tv_branch_address_item)
    TextView tvBranchAddress;


    public BranchViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
      // mOnItemClickListener is not declared in this class, so it comes from BaseRvAdapter. With a
      // null listener, taps do nothing.
      if (mOnItemClickListener != null)
      {
        mOnItemClickListener.OnItemClickListener(getAdapterPosition());
      }
    }
  }
}
