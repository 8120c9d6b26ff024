/*
 * Lists the user's savings holdings in one category, filtered to one currency, and opens the
 * detail screen for a tapped row. initViews reads the category and currency from the intent. It
 * then requests either the current-product list, handled by assetCallback, or the position
 * details, handled by this activity's own onSuccess. Each handler empties its list, keeps only
 * entries in the chosen currency and notifies the shared adapter. A result of 257 from the detail
 * screen is passed on to this screen's caller and closes this screen too.
 */
package com.selvovik.member.module.ac.savings;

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
import com.selvovik.member.adapter.SavingsAssetDetailAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.selvovik.member.bean.SavingsPositionBean;
import com.selvovik.member.bean.SavingsPositionDetail;
import com.selvovik.member.bean.SavingsPositionProductBean;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.SavingsPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class SavingsAssetListActivity extends NetworkActivity implements OnItemClickListener, IHttpListCallback<SavingsPositionDetail> {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_savings_asset_list)
    RecyclerView mRvAssetList;
    @BindView(R.id.tv_savings_asset_list_no_date)
    TextView mTvNoData;
    @BindView(R.id.ll_savings_asset_list_layout)
    LinearLayout llSavingsAssetListLayout;

    private String categoryName;
    private String categoryId;
    private String mCurrentCurrency;
    /**
     * Only one of the two lists is filled, according to categoryType, and the row position given
     * to OnItemClickListener indexes into that one.
     */
    private List<SavingsPositionProductBean> mCurrentList;
    private List<SavingsPositionBean.TerminalContactBean> mTerminalList;
    private SavingsAssetDetailAdapter mAdapter;
    private String categoryType;

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_savings_asset_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        categoryId = intent.getStringExtra("categoryId");
        categoryName = intent.getStringExtra("categoryName");
        mCurrentCurrency = intent.getStringExtra("currentCurrency");
        categoryType = intent.getStringExtra("categoryType");

        mTvTitle.setText(categoryName);
        mCurrentList = new ArrayList<>();
        mTerminalList = new ArrayList<>();
        mAdapter = new SavingsAssetDetailAdapter(this, mTerminalList, mCurrentList, categoryType, mCurrentCurrency);
        mRvAssetList.setLayoutManager(new LinearLayoutManager(this));
        mRvAssetList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        if ("current".equals(categoryType)) {
            //活期只要不同币种的数据 就需求转化成具体的币种的情况下
            new SavingsPersenter().getSavingsPositionProduct(categoryId, assetCallback);
        } else {
            //其他都需要相应的币种的
            new SavingsPersenter().getSavingsPositionDetail(categoryId, this);
        }
    }

    /**
     * Handles the current-product list by keeping entries with a positive total in the screen's
     * currency. For example, a product with a USD total of 10 and a KHR total of 0 is kept for
     * "usd" and skipped for "KHR". A currency other than USD or KHR keeps nothing. Because one
     * currency passes at most one of the two checks, no entry is added twice.
     */
    IHttpListCallback<SavingsPositionProductBean> assetCallback = new IHttpListCallback<SavingsPositionProductBean>() {
        @Override
        public void onSuccess(List<SavingsPositionProductBean> t) {
            // Clearing and notifying first means a null or empty response still removes the rows
            // from an earlier load.
            mCurrentList.clear();
            mAdapter.notifyDataSetChanged();
            if (t != null && t.size() > 0) {
                for (SavingsPositionProductBean savingsPositionBean : t) {
                    if ("USD".equalsIgnoreCase(mCurrentCurrency) && savingsPositionBean.getTotalAmountUsd() > 0) {
                        mCurrentList.add(savingsPositionBean);
                    }
                    if ("KHR".equalsIgnoreCase(mCurrentCurrency) && savingsPositionBean.getTotalAmountKhr() > 0) {
                        mCurrentList.add(savingsPositionBean);
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
            // The no-data label shows whenever nothing passed the filter, including after an empty
            // response.
            if (mCurrentList.size() == 0) {
                mTvNoData.setVisibility(View.VISIBLE);
            } else {
                mTvNoData.setVisibility(View.GONE);
            }
        }

        // Loading and failure go through the same handling as the position-details request.
        @Override
        public void onShowLoading() {
            SavingsAssetListActivity.super.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            SavingsAssetListActivity.super.onHideLoading();
        }

        @Override
        public void onFailed(int errorCode, String message) {
            SavingsAssetListActivity.this.onFailed(errorCode, message);
        }
    };

    @Override
    public void onSuccess(List<SavingsPositionDetail> t) {
        mTerminalList.clear();
        mAdapter.notifyDataSetChanged();

        if (t != null && t.size() > 0) {
            for (SavingsPositionDetail savingsPositionDetail : t) {
                if (mCurrentCurrency.equalsIgnoreCase(savingsPositionDetail.getCurrency())) {
                    // Each detail is converted to TerminalContactBean by serializing it to JSON
                    // with Gson and parsing that JSON as the other type, so only fields whose JSON
                    // names exist in both classes carry over.
                    mTerminalList.add(new Gson().fromJson(new Gson().toJson(savingsPositionDetail), SavingsPositionBean.TerminalContactBean.class));
                }
            }
            mAdapter.notifyDataSetChanged();
        }

        if (mTerminalList.size() == 0) {
            mTvNoData.setVisibility(View.VISIBLE);
        }else{
            mTvNoData.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailed(int errorCode, String message) {
        // Runs the base failure handling, then shows the error hint anchored to the list layout;
        // failures from assetCallback come here as well.
        super.onFailed(errorCode, message);
        AppUtil.errorHint(SavingsAssetListActivity.this, errorCode, llSavingsAssetListLayout, message);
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
    public void OnItemClickListener(int position) {

        // Passes the tapped entry under the key the detail screen reads for its type, plus the
        // category type and currency that choose its branches.
        Intent intent = new Intent(this, SavingsAssetDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if ("current".equals(categoryType)) {
            intent.putExtra("savingsPositionProduct", mCurrentList.get(position));
        } else {
            intent.putExtra("savingsPositionTerminal", mTerminalList.get(position));
        }
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("categoryType", categoryType);
        intent.putExtra("mCurrency", mCurrentCurrency);

        // Request code 256 is the one onActivityResult checks for the redeemed result.
        startActivityForResult(intent, 256);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 257 is the detail screen's result after a successful redemption, so passing it up and
        // finishing takes the user back past this list as well. Any other result, such as a plain
        // back press, leaves this list open.
        if (requestCode == 256 && resultCode == 257) {
            setResult(257);
            finish();
        }
    }
}
