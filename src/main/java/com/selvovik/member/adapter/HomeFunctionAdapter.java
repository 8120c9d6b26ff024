/*
 * Shows home-screen function entries in a RecyclerView and resolves each cell's label and icon at
 * bind time from resources named after the entry. The label uses a string resource whose name is
 * the lowercased module name, falling back to the raw name. The icon uses a drawable named by the
 * module code, with a "_close" suffix for closed modules. Taps are forwarded through the adapter's
 * item-click listener with the holder's position.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.ModuleHome;

import java.util.List;

public class HomeFunctionAdapter extends BaseRvAdapter {

    private List<ModuleHome.ListBean> data;
    private Context mContext;
    public HomeFunctionAdapter(List<ModuleHome.ListBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_function_item, parent, false);
        return new FunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FunctionViewHolder functionViewHolder = (FunctionViewHolder) holder;

        // Alpha runs from 0 to 255, so 60 makes the background roughly 24% opaque. This runs on
        // every bind, so recycled cells get the same value.
        functionViewHolder.mTvBg.getBackground().setAlpha(60);

        ModuleHome.ListBean listDTO = data.get(position);

        // Use a localized string resource named after the module if one exists
        String lowerCaseString = listDTO.getModule_name().toLowerCase();
        // getIdentifier returns 0 when no resource of that name and type exists. For example,
        // module name "Loan" looks up string "loan", and if none exists the text stays "Loan".
        int nameId = mContext.getResources().getIdentifier(lowerCaseString, "string", mContext.getPackageName());
        if (nameId == 0) {
            functionViewHolder.tvName.setText(listDTO.getModule_name());
        } else {
            functionViewHolder.tvName.setText(mContext.getString(nameId));
        }

        // Only the value 1 shows the badge. Any other value hides it with GONE, which also frees
        // its layout space.
        if (listDTO.getIs_new() == 1) {
            functionViewHolder.ivIsNew.setVisibility(View.VISIBLE);
        } else {
            functionViewHolder.ivIsNew.setVisibility(View.GONE);
        }

        int iconId = 0;
        // A closed module (is_close 1) uses the code plus "_close": code "abc" looks up drawable
        // "abc_close", and an open one looks up "abc".
        if (listDTO.getIs_close() == 1) {
            iconId = mContext.getResources().getIdentifier(listDTO.getModule_code() + "_close", "drawable",
                    mContext.getPackageName());
        } else {
            iconId = mContext.getResources().getIdentifier(listDTO.getModule_code(), "drawable", mContext.getPackageName());
        }
        // If no drawable matches, the icon is cleared.
        if (iconId != 0) {
            // The null in the else branch matters for recycling: without it a reused cell would
            // keep the previous entry's icon.
            functionViewHolder.ivIcon.setImageDrawable(mContext.getResources().getDrawable(iconId));
        } else {
            functionViewHolder.ivIcon.setImageDrawable(null);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class FunctionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_home_function_icon_item)
        ImageView ivIcon;
        @BindView(R.id.iv_home_function_is_new_item)
        ImageView ivIsNew;
        @BindView(R.id.tv_home_function_name_item)
        TextView tvName;
        @BindView(R.id.tv_home_function_bg_item)
        TextView mTvBg;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
