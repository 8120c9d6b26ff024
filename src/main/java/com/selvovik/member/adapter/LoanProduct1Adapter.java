/*
 * Shows loan product categories in a RecyclerView, one row per category with its name and an icon,
 * and reports row taps to a click listener. At bind time the icon is found by building a drawable
 * name from the category code and asking Resources for its id. When no drawable of that name
 * exists, a fixed default icon is used instead. Taps go from each holder's onClick to the
 * adapter's mOnItemClickListener, keyed by adapter position.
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
import com.selvovik.member.bean.CreditLoanHome;

import java.util.List;

public class LoanProduct1Adapter extends BaseRvAdapter{
    private List<CreditLoanHome.ProductCategory> data;

    private String TAG = "LoanProduct1Adapter";

    private Context mContext;

    public LoanProduct1Adapter(List<CreditLoanHome.ProductCategory> data,Context context){
        this.data = data;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_loan_product1_item,parent,false);
        return new ProductViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position){
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        CreditLoanHome.ProductCategory itemData = data.get(position);

        // One word per line
        String product_name = itemData.getCategory_name().replace(" ", "\n");

        viewHolder.tvProductName.setText(product_name);

        // Icons are looked up by category code; inactive categories use the "_close" variant
        if (itemData.getCategory_is_active() == 1){

            // For code "abc" this looks up the drawable loan_product_abc. getIdentifier returns 0
            // when no such resource exists, which selects the default icon below.
            int productIconId = mContext.getResources().getIdentifier("loan_product_"+ itemData.getCategory_code(),"drawable",mContext.getPackageName());
            if (productIconId != 0){
                viewHolder.ivProductIcon.setImageDrawable(mContext.getResources().getDrawable(productIconId));
            }else {
                viewHolder.ivProductIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.credit_home_loan));
            }
        }else {
            // Inactive categories, meaning any is_active value other than 1, look up
            // loan_product_<code>_close and fall back to credit_home_loan_close.
            int productIconId = mContext.getResources().getIdentifier("loan_product_"+ itemData.getCategory_code() + "_close","drawable",mContext.getPackageName());
            if (productIconId != 0){
                viewHolder.ivProductIcon.setImageDrawable(mContext.getResources().getDrawable(productIconId));
            }else {
                viewHolder.ivProductIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.credit_home_loan_close));
            }
        }


    }

    @Override
    public int getItemCount(){
        // There is no header row here, so positions map directly to list indexes.
        return data.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_loan_product_icon)
        ImageView ivProductIcon;

        @BindView(R.id.iv_home_loan_product_point_item)
        ImageView ivProductPoint;

        @BindView(R.id.tv_loan_product_name)
        TextView tvProductName;

        public ProductViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The whole row is the click target, and the listener is set once per holder rather
            // than on every bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view){
            // Taps are ignored when no listener is set. getAdapterPosition gives the row's current
            // index and can be NO_POSITION (-1) while an update is pending; that value is passed
            // on as it is.
            if (mOnItemClickListener != null){
                mOnItemClickListener.OnItemClickListener(getAdapterPosition());
            }
        }
    }
}
