/*
 * Lists personal file types in a RecyclerView, each with an icon loaded by Glide, a name, and a
 * state icon chosen from the member's certification result. The holder listens for clicks on the
 * row's RelativeLayout only. Those clicks forward the adapter position to mOnItemClickListener,
 * read from the enclosing adapter. showIocn maps a result code, as a string, to a drawable, or
 * hides the state view for unknown codes.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.PersonalFile;

import java.util.List;

public class PersonalFileRvAdapter extends BaseRvAdapter {
    private Context mContext;
    private List<PersonalFile> mData;

    public PersonalFileRvAdapter(Context mContext, List<PersonalFile> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_personal_file_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        PersonalFile personalFile = mData.get(position);
        String type_icon = personalFile.getType_icon();
        // The icon is loaded only for a non-empty URL. Otherwise the ImageView is cleared.
        if (!TextUtils.isEmpty(type_icon)) {

            Glide.with(mContext)
                    .load(type_icon)
                    .into(viewHolder.mIvIocn);
        } else {
            // The cast picks the String overload of load. A null model makes Glide replace the
            // previous request, so a recycled row does not keep the last row's icon.
            Glide.with(mContext)
                    .load((String) null)
                    .into(viewHolder.mIvIocn);
        }

        viewHolder.mTvTitle.setText(personalFile.getType_name());
        // Concatenating with "" turns the result into its text, e.g. 10 becomes "10". A null
        // reference becomes "null", which matches no case and so hides the icon.
        showIocn(viewHolder.mIvState, personalFile.getMember_cert_result()+"");

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_personal_file_item)
        RelativeLayout mRlPersonalFile;
        @BindView(R.id.iv_personal_file_item)
        ImageView mIvIocn;
        @BindView(R.id.tv_personal_file_title_item)
        TextView mTvTitle;
        @BindView(R.id.iv_personal_file_state_item)
        ImageView mIvState;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the RelativeLayout is listened on, so a tap outside it inside the row does
            // nothing.
            mRlPersonalFile.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the container's id forwards a click, and any other id is ignored.
            switch (v.getId()) {
                case R.id.rl_personal_file_item:
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // Shows the state icon for the member's certification result code
    private void showIocn(ImageView iv_state, String state) {
        // The switch compares strings exactly, so "010" would fall to default. Every known code
        // sets VISIBLE again because a recycled holder may carry GONE from an earlier row.
        switch (state) {
            case "100":
                iv_state.setVisibility(View.VISIBLE);
                iv_state.setImageResource(R.drawable.credit_home_check_unsure);
                break;
            case "11":
                iv_state.setVisibility(View.VISIBLE);
                iv_state.setImageResource(R.drawable.credit_home_check_time);
                break;
            case "10":
                iv_state.setVisibility(View.VISIBLE);
                iv_state.setImageResource(R.drawable.credit_home_check_sure);
                break;
            case "0":
                iv_state.setVisibility(View.VISIBLE);
                iv_state.setImageResource(R.drawable.credit_home_check_wait);
                break;
            case "-1": // checking
                iv_state.setVisibility(View.VISIBLE);
                iv_state.setImageResource(R.drawable.credit_home_check_checking);
                break;
            default:
                // An unmatched code hides the state icon entirely rather than showing a default
                // image.
                iv_state.setVisibility(View.GONE);
                break;
        }
    }
}
