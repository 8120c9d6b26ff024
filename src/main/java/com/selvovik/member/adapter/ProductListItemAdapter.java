/*
 * Turns a list of CategoryItem entries into RecyclerView rows. onCreateViewHolder inflates the row
 * and ProductViewHolder binds its widgets. onBindViewHolder then fills in the name, the rate text,
 * an HTML description and an icon looked up from the category code. Only the detail button reports
 * clicks, passing the adapter position to the listener inherited from BaseRvAdapter.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.adapter.base.BaseRvAdapter;
import com.selvovik.member.bean.CategoryItem;
import com.selvovik.member.widget.SimpleButton;

import java.util.List;

public class ProductListItemAdapter extends BaseRvAdapter {

    private Context mContext;
    /**
     * Stored as passed, not copied: getItemCount and binding read the caller's list directly, so
     * the caller must notify the adapter after changing it.
     */
    private List<CategoryItem> productList;

    public ProductListItemAdapter(Context context, List<CategoryItem> productList) {
        mContext = context;
        this.productList = productList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_product_list_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        CategoryItem product = productList.get(position);
        productHolder.tvName.setText(product.getCategory_name());
        productHolder.tvInterestRate.setText(product.getMin_rate_desc());
        String productDescription = product.getProduct_description();
        // The description is rendered as HTML markup. A null or empty description clears the
        // view's text.
        if (!TextUtils.isEmpty(productDescription)) {
            productHolder.tvDescription.setText(Html.fromHtml(productDescription));
        } else {
            productHolder.tvDescription.setText(null);
        }

        // The drawable is resolved by name at run time. A category code "abc" looks up drawable
        // loan_product_abc in this app's package, and getIdentifier returns 0 when no such
        // drawable exists.
        int iconId = mContext.getResources().getIdentifier("loan_product_" + product.getCategory_code(), "drawable", mContext.getPackageName());
        if (iconId != 0) {
            productHolder.ivCategoryIcon.setImageDrawable(mContext.getResources().getDrawable(iconId));
        } else {
            // Holders are recycled, so without this reset a row whose icon is missing would show
            // the previous item's icon.
            productHolder.ivCategoryIcon.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tv_product_item_name)
        TextView tvName;
        @BindView(R.id.btn_product_item_detail)
        SimpleButton btnDetail;
        @BindView(R.id.tv_product_item_interest_rate)
        TextView tvInterestRate;
        @BindView(R.id.tv_product_item_description)
        TextView tvDescription;
        @BindView(R.id.iv_category_item_icon)
        ImageView ivCategoryIcon;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the detail button listens, so taps elsewhere on the row report nothing.
            btnDetail.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
            // removed, and that value is passed on unchanged.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }

}
