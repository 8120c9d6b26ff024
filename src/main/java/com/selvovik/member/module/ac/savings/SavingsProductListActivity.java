/*
 * Shows the savings products of one category in a list and opens a product's detail screen when
 * one is tapped. launch packs the category, currency and balance into the intent, and initViews
 * reads them back, wires the adapter over productList and asks SavingsPersenter for the products.
 * The results arrive in onSuccess or onFailed. productList is shared by the adapter and the click
 * handler, so a tapped position indexes the same list the adapter draws.
 */
package com.selvovik.member.module.ac.savings;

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
import com.selvovik.member.adapter.SavingsProductListAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.SavingsCategoryBean;
import com.selvovik.member.bean.SavingsProductListBean;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.SavingsPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：储蓄产品列表界面
 */

public class SavingsProductListActivity extends NetworkActivity implements OnItemClickListener,
        IHttpListCallback<SavingsProductListBean> {
    //产品列表数据

    private List<SavingsProductListBean> productList;
    /**
     * Root layout, used as the anchor for the error hint in onFailed.
     */
    @BindView(R.id.ll_savings_product_list_layout)
    LinearLayout mLlProductList;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_savings_product_list)
    RecyclerView mRvProductList;
    /**
     * Empty-state text, shown only when the loaded list has no items.
     */
    @BindView(R.id.tv_savings_product_list_no_date)
    TextView mTvNoDate;
    private SavingsProductListAdapter mAdapter;
    /**
     * Currency sent with the product request; the balance below is only passed on to the detail
     * screen.
     */
    private String mCurrentCurrency;
    private double mBalance;
    /**
     * Read from the category and given to both the adapter and the detail screen.
     */
    private String categoryTermStyle;

    public static void launch(Context context, SavingsCategoryBean categoryBean, String currentCurrency,
                              double balance) {
        Intent intent = new Intent(context, SavingsProductListActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses this screen if it is already on top instead of stacking
        // another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // These extra keys must match the ones read in initViews; categoryBean travels as a
        // Serializable.
        intent.putExtra("categoryBean", categoryBean);
        intent.putExtra("currentCurrency", currentCurrency);
        intent.putExtra("mBalance", balance);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        productList = new ArrayList<>();
        //获取上一个页面传过来的数据
        Intent intent = getIntent();
        mCurrentCurrency = intent.getStringExtra("currentCurrency");
        // Falls back to 0 when no balance extra was sent.
        mBalance = intent.getDoubleExtra("mBalance", 0);
        SavingsCategoryBean categoryBean = (SavingsCategoryBean) intent.getSerializableExtra("categoryBean");
        categoryTermStyle = categoryBean.getCategory_term_style();
        mTvTitle.setText(getResources().getString(R.string.savings_product_list));
        // The adapter holds this same list instance, so later changes to productList only need a
        // notify call to appear.
        mAdapter = new SavingsProductListAdapter(this, productList, categoryTermStyle);
        mRvProductList.setLayoutManager(new LinearLayoutManager(this));
        mRvProductList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        //拿到数据，进行请求
        SavingsPersenter persenter = new SavingsPersenter();
        // The category uid and currency select the products; results come back through this
        // activity's onSuccess or onFailed.
        persenter.getSavingsProductList(categoryBean.getUid(), mCurrentCurrency, this);
    }



    @OnClick({ R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }


    @Override
    public void onSuccess(List<SavingsProductListBean> list) {
        // Clearing first means a null result leaves the list empty rather than showing the
        // previous rows.
        productList.clear();
        mAdapter.notifyDataSetChanged();
        if (list != null) {
            productList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        // For example, an empty or null result leaves size 0, so the empty-state text becomes
        // visible.
        if (productList.size() == 0) {
            mTvNoDate.setVisibility(View.VISIBLE);
        } else {
            mTvNoDate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        // Base handling runs first, then the screen-specific hint anchored on mLlProductList.
        super.onFailed(code, msg);
        AppUtil.errorHint(this, code, mLlProductList, msg);
    }

    @Override
    public void OnItemClickListener(int position) {
        // The position comes from the adapter that renders productList, so it indexes the same
        // data.
        SavingsProductListBean productListBean = productList.get(position);
        SavingsProductDetailActivity.launch(this, productListBean, categoryTermStyle, mBalance);

    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_savings_product_list;
    }
}
