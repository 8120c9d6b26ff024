/*
 * Shows at most four savings product categories, each with its name, yearly interest, total assets
 * in the chosen currency, and an icon picked by term style and by open or closed state.
 * onBindViewHolder fills the text first. Then, for styles "1", "2" and "3", a state of "0" gives a
 * closed icon and grey text; otherwise the category's remote icon is loaded by Glide, with a
 * default drawable when it is empty. Row taps go to the base adapter's item listener, while the
 * detail and holding labels go to the separate OnItemAssetClickListener.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.SavingsCategoryBean;

import java.util.List;

public class SavingsProductAdapter extends BaseRvAdapter {

    /**
     * Kept apart from the base listener because it handles the two label taps. It may stay null,
     * in which case those taps do nothing.
     */
    private OnItemAssetClickListener mOnItemAssetClickListener;

    public void setOnItemAssetClickListener(OnItemAssetClickListener mOnItemAssetClickListener) {
        this.mOnItemAssetClickListener = mOnItemAssetClickListener;
    }

    private Context mContext;
    private List<SavingsCategoryBean> mListData;
    /**
     * Serves both as the currency label text and as the choice of total: "KHR" in any letter case
     * picks the KHR total, and anything else picks the USD one.
     */
    private String mCurrency;

    public SavingsProductAdapter(Context mContext, List<SavingsCategoryBean> mListData, String mCurrency) {
        this.mContext = mContext;
        this.mListData = mListData;
        this.mCurrency = mCurrency;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_savings_product_item, parent, false);

        return new ProViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProViewHolder proViewHolder = (ProViewHolder) holder;
        SavingsCategoryBean bean = mListData.get(position);
        //产品名字
        proViewHolder.tvProductName.setText(bean.getCategory_name());

        //利息
        proViewHolder.tvProductInterest.setText(bean.getMax_interest_rate_yearly() + "%");

        //总资产
        proViewHolder.tvProductAssetNumber.setText(("KHR".equalsIgnoreCase(mCurrency) ? bean.getKhrTotal() : bean.getUsdTotal()) + " ");

        //币种
        proViewHolder.tvProductCurrency.setText(mCurrency);

        String type = bean.getCategory_term_style();

        String state = bean.getState();

        String icon = bean.getCategory_icon();

        // Each style has its own closed and default icons. A style other than "1", "2" or "3"
        // leaves the icon and colours as this reused holder last had them.
        if ("1".equals(type)) {
            //状态
            if ("0".equals(state)) {//已经关闭状态
                proViewHolder.ivProductIcon.setImageResource(R.drawable.savings_defalut_fund_close);

                setViewColor(proViewHolder, true);
            } else {

                setViewColor(proViewHolder, false);

                // TextUtils.isEmpty treats null as empty, so a missing icon string also falls back
                // to the bundled default.
                if (TextUtils.isEmpty(icon)) {
                    proViewHolder.ivProductIcon.setImageResource(R.drawable.savings_defalut_fund);
                } else {
                    Glide.with(mContext).load(icon).into(proViewHolder.ivProductIcon);
                }
            }

        } else if ("2".equals(type)) {//如果是2是定期
            //状态
            if ("0".equals(state)) {//已经关闭状态
                proViewHolder.ivProductIcon.setImageResource(R.drawable.savings_defalut_fixed_deposit_close);

                setViewColor(proViewHolder, true);
            } else {

                setViewColor(proViewHolder, false);

                if (TextUtils.isEmpty(icon)) {
                    proViewHolder.ivProductIcon.setImageResource(R.drawable.savings_defalut_fixed_deposit);
                } else {
                    Glide.with(mContext).load(icon).into(proViewHolder.ivProductIcon);
                }
            }
        } else if ("3".equals(type)) {
            //状态
            if ("0".equals(state)) {//已经关闭状态
                proViewHolder.ivProductIcon.setImageResource(R.drawable.savings_defalut_flexi_deposit_close);

                setViewColor(proViewHolder, true);
            } else {

                setViewColor(proViewHolder, false);

                if (TextUtils.isEmpty(icon)) {
                    proViewHolder.ivProductIcon.setImageResource(R.drawable.savings_defalut_flexi_deposit);
                } else {
                    Glide.with(mContext).load(icon).into(proViewHolder.ivProductIcon);
                }
            }
        }
    }

    /**
     * Closed items turn the name, interest and asset number grey with colorTextColor2. Open items
     * restore the name and assets to colorTextColor1 and the interest to colorSavings3, so a
     * recycled holder never keeps the other state's colours.
     */
    private void setViewColor(ProViewHolder proViewHolder, boolean isClose) {
        proViewHolder.tvProductName.setTextColor(mContext.getResources().getColor(isClose ? R.color.colorTextColor2 : R.color.colorTextColor1));
        proViewHolder.tvProductInterest.setTextColor(mContext.getResources().getColor(isClose ? R.color.colorTextColor2 : R.color.colorSavings3));
        proViewHolder.tvProductAssetNumber.setTextColor(mContext.getResources().getColor(isClose ? R.color.colorTextColor2 : R.color.colorTextColor1));
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four: seven categories give four rows and three give three, so
        // items past index three are never bound.
        return mListData.size() <= 4 ? mListData.size() : 4;
    }


    class ProViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_savings_product_icon_item)
        ImageView ivProductIcon;
        @BindView(R.id.tv_savings_product_name_item)
        TextView tvProductName;
        @BindView(R.id.tv_savings_product_interest_item)
        TextView tvProductInterest;
        @BindView(R.id.tv_savings_product_detail_item)
        TextView tvProductDetail;
        @BindView(R.id.tv_savings_product_asset_number_item)
        TextView tvProductAssetNumber;
        @BindView(R.id.tv_savings_product_currency_item)
        TextView tvProductCurrency;
        @BindView(R.id.tv_savings_product_holding_item)
        TextView tvProductHolding;
        @BindView(R.id.rl_home_savings_item)
        RelativeLayout rlHomeSavingsItem;
        @BindView(R.id.ll_savings_product_asset_number_item)
        LinearLayout llProductAssetNumber;

        public ProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The container is registered rather than the item view itself, and the two labels get
            // their own branches in onClick by view id.
            rlHomeSavingsItem.setOnClickListener(this);
            tvProductHolding.setOnClickListener(this);
            tvProductDetail.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Dispatches on the id of the tapped view. Each case checks its own listener, so an
            // unset listener drops only that kind of tap.
            switch (view.getId()) {
                case R.id.rl_home_savings_item:
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    }
                    break;

                case R.id.tv_savings_product_detail_item://详情
                    if (mOnItemAssetClickListener != null) {
                        mOnItemAssetClickListener.onItemDetailClickListener(getAdapterPosition());
                    }
                    break;

                case R.id.tv_savings_product_holding_item:
                    if (mOnItemAssetClickListener != null) {
                        mOnItemAssetClickListener.onItemHoldingClickListener(getAdapterPosition());
                    }
                    break;

            }
        }
    }

    /**
     * Both methods receive the adapter position of the tapped row, which may be
     * RecyclerView.NO_POSITION while the row is being removed.
     */
    public interface OnItemAssetClickListener {
        void onItemDetailClickListener(int position);

        void onItemHoldingClickListener(int position);
    }
}
