/*
 * Lists address choices in a RecyclerView, one TextView row per AddressSelectBean. The label is
 * picked by the language code passed to the constructor. Only a tap on the name text reports the
 * adapter position to the listener inherited from BaseRvAdapter.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.AddressSelectBean;

import java.util.List;

public class SelectAddressAdapter extends BaseRvAdapter {

    private Context mContext;
    private List<AddressSelectBean> mData;
    /**
     * Language code. "en" and "zh_cn" both select getEn, "kh" selects getKh, and null, empty or
     * any other code keeps getNodeText.
     */
    private String languageValue;

    public SelectAddressAdapter(Context context, List<AddressSelectBean> listData, String languageValue) {
        this.mContext = context;
        this.mData = listData;
        this.languageValue = languageValue;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_address_item, parent, false);
        return new AddressViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        AddressSelectBean addressSelectBean = mData.get(position);
        // The default label, kept when the language is empty or matches none of the cases below.
        String nodeText = addressSelectBean.getNodeText();
        // The emptiness check also keeps null out of the switch, since switching on a null String
        // throws NullPointerException.
        if (!TextUtils.isEmpty(languageValue)) {
            switch (languageValue) {
                case "en":
                    nodeText = addressSelectBean.getEn();
                    break;
                case "kh":
                    nodeText = addressSelectBean.getKh();
                    break;
                case "zh_cn":
                    // Chinese uses the English text
                    nodeText = addressSelectBean.getEn();
                    break;
            }
        }
        viewHolder.tvAddressName.setText(nodeText);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_select_address_name)
        TextView tvAddressName;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set on the name TextView, not on itemView, so taps on other parts of
            // the row do nothing.
            tvAddressName.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
