/*
 * Shows photos from a list of URL strings, loading each one into its row's image view with Glide.
 * Taps on a row's container are reported to the item-click listener inherited from BaseRvAdapter.
 * The holder binds its views with ButterKnife and registers itself as the container's click
 * handler, so the tapped position is read when the click happens rather than fixed at bind time.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;

import java.util.List;

public class AssetsImageAdapter extends BaseRvAdapter {

    /**
     * The URL list is kept by reference and indexed directly by adapter position.
     */
    private List<String> mList;
    private Context mContent;

    public AssetsImageAdapter(Context context, List<String> urls) {
        mContent = context;
        mList = urls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.layout_photo_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String url = mList.get(position);
        // Empty URLs and the literal text "null" are not loaded; the view is cleared for them.
        if (!TextUtils.isEmpty(url) && !"null".equals(url)) {
            Glide.with(mContent).load(url).into(viewHolder.mIvPhoto);
        } else {
            Glide.with(mContent).load((String) null).into(viewHolder.mIvPhoto);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rl_rv_photo_item)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.iv_rv_photo_item)
        ImageView mIvPhoto;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mRelativeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns the holder's current position, which is
            // RecyclerView.NO_POSITION (-1) if the item was removed before the click was handled.
            mOnItemClickListener.OnItemClickListener(getAdapterPosition());
        }
    }
}
