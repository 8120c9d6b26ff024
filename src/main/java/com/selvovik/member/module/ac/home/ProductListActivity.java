/*
 * Lists loan product categories fetched through LoanProductPersenter and opens a web page for the
 * one tapped. initViews sets up an empty list, the adapter and the RecyclerView, then asks the
 * presenter for data with this activity as the callback. The success callback refills that list,
 * and the failure callback decides whether the empty-data text shows. Item clicks read the same
 * list by position, so it must stay in step with what the adapter displays.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.ProductListItemAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.CategoryItem;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanProductPersenter;
import com.selvovik.member.presenter.imp.ILoanProductCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends NetworkActivity implements OnItemClickListener, ILoanProductCallback {
    @BindView(R.id.ll_product_list_layout)
    LinearLayout llProductListLayout;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_product_list)
    RecyclerView mRvProduct;
    @BindView(R.id.tv_product_list_empty_data)
    TextView mTvEmpty;

    private ProductListItemAdapter mAdapter;
    /**
     * Handed to the adapter in initViews; after that it is only cleared and refilled in place,
     * never replaced.
     */
    private List<CategoryItem> productItemList;

    public static void launch(Context mContext) {
        Intent mIntent = new Intent(mContext, ProductListActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        productItemList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.product_list));

        mAdapter = new ProductListItemAdapter(this, productItemList);
        mRvProduct.setLayoutManager(new LinearLayoutManager(this));
        mRvProduct.setAdapter(mAdapter);
        mRvProduct.addItemDecoration(new RvItemDecoration(this, 1));
        mAdapter.setOnItemClickListener(this);

        getData();
    }

    /**
     * Creates a new presenter for each request with this activity as the callback, so results
     * arrive in onGetLoanProductListSuccess or onFailed.
     */
    private void getData() {
        LoanProductPersenter mLoanProductPersenter = new LoanProductPersenter(this);
        mLoanProductPersenter.getLoanProductList();
    }

    @OnClick(R.id.btn_topbar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    public void onGetLoanProductListSuccess(List<CategoryItem> mCategoryItemList) {
        // Clears the list first so that a repeat load replaces the items rather than appending to
        // them. An empty result leaves the list empty and shows the empty-data text.
        productItemList.clear();
        mAdapter.notifyDataSetChanged();

        if (mCategoryItemList.size() != 0) {
            for (int i = 0; i < mCategoryItemList.size(); i++) {
                productItemList.add(mCategoryItemList.get(i));
            }
            mAdapter.notifyDataSetChanged();
            mTvEmpty.setVisibility(View.GONE);
        } else
            mTvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(int code, String errorInfo) {
        // Code 2 shows the empty-data text and any other code hides it. The base class and
        // AppUtil.errorHint then handle the error display over llProductListLayout.
        if (code == 2)
            mTvEmpty.setVisibility(View.VISIBLE);
        else
            mTvEmpty.setVisibility(View.GONE);
        super.onFailed(code, errorInfo);
        AppUtil.errorHint(this, code, llProductListLayout, errorInfo);
    }

    @Override
    public void OnItemClickListener(int position) {
        // Uses the tapped position in productItemList to build a detail page address that ends in
        // the category uid. It opens that page titled with the category name.
        CategoryItem mCategoryItem = productItemList.get(position);
        String url = "https://www.lender.example/microbank/wap/index.php?act=member&op=categoryDetail&source=app&cate_id=" + mCategoryItem.getUid();
        WebViewActivity.launch(this, url, mCategoryItem.getCategory_name(), true, false);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_home_product_list;
    }
}
