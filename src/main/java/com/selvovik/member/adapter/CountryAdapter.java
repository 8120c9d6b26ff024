/*
 * Lists countries in a RecyclerView, one row per CountryBean, with its icon and currency text.
 * Positions map straight onto the list, with no header. Each holder reports clicks with its
 * adapter position to whichever listener is set at click time, so the listener can be set or
 * replaced after rows exist.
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
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.CountryBean;

import java.util.List;

/**
 * 国家列表adapter
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    private List<CountryBean> datas;

    private Context mContext;

    /**
     * Optional; while it is null, row clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CountryAdapter(List<CountryBean> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_country_item, parent, false);
        CountryViewHolder viewHolder = new CountryViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        CountryBean bean = datas.get(position);
        // getCountryIcon is used as a drawable resource id.
        holder.tvCountryIcon.setImageResource(bean.getCountryIcon());
        holder.tvCurrency.setText(bean.getCurrency());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_country_icon)
        ImageView tvCountryIcon;
        @BindView(R.id.tv_country_currency)
        TextView tvCurrency;

        public CountryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION if the row was removed before
                // the click was handled.
                onItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
