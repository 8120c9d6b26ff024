/*
 * Shows a member's current or fixed savings for one currency, both passed in at launch. It
 * requests the position list and fills the header totals from summary entries in that currency. It
 * then filters product or term-deposit rows into lists shared by reference with the adapter.
 * Tapping a row opens its detail screen for a result, and the list is requested again when that
 * screen returns the withdraw result code. The top-right button opens the transaction list.
 */
package com.selvovik.member.module.ac.savings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.SavingsAssetDetailAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.SavingsPositionBean;
import com.selvovik.member.bean.SavingsPositionEarningBean;
import com.selvovik.member.bean.SavingsPositionProductBean;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.SavingsPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

public class SavingsAssetActivity extends NetworkActivity implements OnItemClickListener, IHttpBeanCallback<SavingsPositionBean> {


    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.rv_savings_asset_list)
    RecyclerView mRvSavings;

    @BindView(R.id.tv_savings_asset_total_title)
    TextView mTvAssetName;
    @BindView(R.id.tv_savings_asset_total)
    TextView mTvAssetTotal;
    @BindView(R.id.tv_savings_asset_yesterday_earning)
    TextView mTvYesterdayEarning;
    @BindView(R.id.tv_savings_asset_cumulative_earning)
    TextView mTvCumulativeEarning;
    @BindView(R.id.ll_savings_asset_layout)
    LinearLayout llSavingsAssetLayout;
    @BindView(R.id.tv_savings_asset_no_date)
    TextView mTvNoData;

    /**
     * "current" selects current products; any other value, null included, is treated as fixed.
     */
    private String categoryType;
    private String mCurrentCurrency;
    private SavingsAssetDetailAdapter mAdapter;
    /**
     * The adapter holds these same list objects, so clearing and adding here followed by
     * notifyDataSetChanged redraws the rows.
     */
    private List<SavingsPositionProductBean> mCurrentList;
    private List<SavingsPositionBean.TerminalContactBean> mTerminalList;
    /**
     * The request and result codes pair with the detail screen; only this result code triggers a
     * reload.
     */
    public static final int SAVINGS_WITHDRAW_REQUEST_CODE = 0x100;
    public static final int SAVINGS_WITHDRAW_RESULT_CODE = 0x101;


    public static void launch(Context context, String currentCurrency, String categoryType) {
        Intent intent = new Intent(context, SavingsAssetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentCurrency", currentCurrency);
        intent.putExtra("categoryType", categoryType);
        context.startActivity(intent);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        mCurrentList = new ArrayList<>();
        mTerminalList = new ArrayList<>();
        Intent intent = getIntent();
        mCurrentCurrency = intent.getStringExtra("currentCurrency");
        categoryType = intent.getStringExtra("categoryType");
        // The string comparison is case-sensitive, unlike the currency checks further down.
        if ("current".equals(categoryType)) {
            mTvTitle.setText(getResources().getString(R.string.current_assets));
            mTvAssetName.setText(getResources().getString(R.string.current_assets));
        } else {
            mTvTitle.setText(getResources().getString(R.string.fixed_assets));
            mTvAssetName.setText(getResources().getString(R.string.fixed_assets));
        }
        mBtnRight.setImageResource(R.drawable.look_list);
        mAdapter = new SavingsAssetDetailAdapter(this, mTerminalList, mCurrentList, categoryType, mCurrentCurrency);
        mRvSavings.setLayoutManager(new LinearLayoutManager(this));
        mRvSavings.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        new SavingsPersenter().getSavingsPositionList(categoryType, this);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_savings_asset;
    }

    @Override
    public void onSuccess(SavingsPositionBean result) {
        if (result != null) {
            mTvNoData.setVisibility(View.GONE);
            List<SavingsPositionEarningBean> earning = result.getSummaryEarning();
            // If there are no summary entries, the three header texts keep whatever they showed
            // before.
            if (earning.size() != 0) {
                StringBuilder sbTotal = new StringBuilder();
                StringBuilder sbYesterdayEarning = new StringBuilder();
                StringBuilder sbTotalEarning = new StringBuilder();
                for (int i = 0; i < earning.size(); i++) {
                    SavingsPositionEarningBean bean = earning.get(i);
                    String currency = bean.getCurrency();
                    // Exact, case-sensitive match; if several entries match, their texts are
                    // appended one after another.
                    if (mCurrentCurrency.equals(currency)) {
                        sbTotal.append(currency);
                        sbTotal.append(" ");
                        sbTotal.append(FormatUtil.formatAmount(bean.getTotal()));

                        sbYesterdayEarning.append(currency);
                        sbYesterdayEarning.append(" ");
                        sbYesterdayEarning.append(FormatUtil.formatKeepThreeDecimal(bean.getYesterdayEarning()));

                        sbTotalEarning.append(currency);
                        sbTotalEarning.append(" ");
                        sbTotalEarning.append(FormatUtil.formatKeepThreeDecimal(bean.getTotalEarning()));
                    }
                }
                // No match leaves the builder empty, so "0.00" is shown; otherwise the text looks
                // like the currency, a space and the formatted amount.
                mTvAssetTotal.setText(TextUtils.isEmpty(sbTotal.toString()) ? "0.00" : sbTotal);
                mTvYesterdayEarning.setText(TextUtils.isEmpty(sbYesterdayEarning.toString()) ? "0.00" : sbYesterdayEarning);
                mTvCumulativeEarning.setText(TextUtils.isEmpty(sbTotalEarning.toString()) ? "0.00" : sbTotalEarning);
            }
            // Clears rows from any earlier load, such as the reload after a withdraw, before
            // refiltering.
            mCurrentList.clear();
            mTerminalList.clear();
            mAdapter.notifyDataSetChanged();
            if ("current".equals(categoryType)) {
                List<SavingsPositionProductBean> currentList = result.getCurrentProductList();
                if (currentList != null && currentList.size() > 0) {
                    for (SavingsPositionProductBean currentProductBean : currentList) {
                        // A product is kept only if its amount in the selected currency is above
                        // zero; any currency other than USD or KHR keeps no rows.
                        if ("USD".equalsIgnoreCase(mCurrentCurrency)) {
                            if (currentProductBean.getTotalAmountUsd() > 0.0) {
                                mCurrentList.add(currentProductBean);
                            }
                        }
                        if ("KHR".equalsIgnoreCase(mCurrentCurrency)) {
                            if (currentProductBean.getTotalAmountKhr() > 0.0) {
                                mCurrentList.add(currentProductBean);
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                if (mCurrentList.size() == 0) {
                    mTvNoData.setVisibility(View.VISIBLE);
                } else {
                    mTvNoData.setVisibility(View.GONE);
                }
            } else {
                List<SavingsPositionBean.TerminalContactBean> terminalList = result.getTerminalContactList();
                if (terminalList.size() != 0) {
                    for (SavingsPositionBean.TerminalContactBean terminalContactBean : terminalList) {
                        // Term deposits match on currency ignoring case.
                        if (mCurrentCurrency.equalsIgnoreCase(terminalContactBean.getCurrency())) {
                            if (terminalContactBean.getPosition_amount() > 0.0) {
                                mTerminalList.add(terminalContactBean);
                            } else {
                                // A deposit with no amount left is still listed if it earned
                                // something yesterday, for example amount 0 with 0.5 earned.
                                if (terminalContactBean.getEarnings().getYesterday() > 0.0) {
                                    mTerminalList.add(terminalContactBean);
                                }
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                if (mTerminalList.size() == 0) {
                    mTvNoData.setVisibility(View.VISIBLE);
                } else {
                    mTvNoData.setVisibility(View.GONE);
                }
            }
        } else {
            // A null result shows the empty text, but rows from an earlier load stay in the list.
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed(int code, String errorMsg) {
        super.onFailed(code, errorMsg);
        AppUtil.errorHint(SavingsAssetActivity.this, code, llSavingsAssetLayout, errorMsg);
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                // Empty strings are passed for the last two arguments of the transaction screen.
                SavingsTransactionActivity.launch(this, mCurrentCurrency, categoryType, "", "");
                break;
            default:
                break;
        }
    }

    @Override
    public void OnItemClickListener(int position) {
        Intent positionDetailIntent = new Intent(SavingsAssetActivity.this, SavingsAssetDetailActivity.class);
        positionDetailIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if ("current".equals(categoryType)) {
            // The position indexes the list for the current category; the extra key differs by
            // category, so the detail screen must read the matching one.
            positionDetailIntent.putExtra("savingsPositionProduct", mCurrentList.get(position));
        } else {
            positionDetailIntent.putExtra("savingsPositionTerminal", mTerminalList.get(position));
        }
        positionDetailIntent.putExtra("categoryType", categoryType);
        positionDetailIntent.putExtra("mCurrency", mCurrentCurrency);
        startActivityForResult(positionDetailIntent, SAVINGS_WITHDRAW_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling or any other result code leaves the list as it is.
        if (requestCode == SAVINGS_WITHDRAW_REQUEST_CODE && resultCode == SAVINGS_WITHDRAW_RESULT_CODE) {
            new SavingsPersenter().getSavingsPositionList(categoryType, this);
        }
    }
}
