/*
 * Shows a paged, filterable list of savings transactions for the currency, category and product
 * given by the launcher's extras. Start-up fetches the server time to set the default date range,
 * then getBillData asks SavingsPersenter for page mPageNumberIndex of PAGE_SIZE rows. The
 * presenter reports back through onShowLoading, onHideLoading, onSuccess and onFailed. A trading
 * type change, a new date range, pull-to-refresh and scrolling to the end all go through
 * getBillData, which runs one request at a time and defers a call made meanwhile until
 * onHideLoading. Tapping a row opens SavingsTransactionDetailActivity for that transaction.
 */
package com.selvovik.member.module.ac.savings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.SavingsTransactionAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.GeneralBean;
import com.selvovik.member.bean.SavingsTransactionBean;
import com.selvovik.member.bean.ServerTimeBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.CommonPresenter;
import com.selvovik.member.presenter.SavingsPersenter;
import com.selvovik.member.presenter.imp.ISavingsTransactionListCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.widget.dialog.DateSelectDialog;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SavingsTransactionActivity extends NetworkActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener
        , ISavingsTransactionListCallback, DateSelectDialog.OnSelectDateComplete {

    @BindView(R.id.ll_savings_transaction_layout)
    LinearLayout llSavingsTransactionLayout;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_savings_transaction_select_trading_type)
    DownSelectEditor mDownSelectTradingType;
    @BindView(R.id.tv_savings_transaction_currency)
    TextView mTvCurrency;
    @BindView(R.id.tv_savings_transaction_time)
    TextView mTvTime;
    @BindView(R.id.rv_savings_transaction)
    RecyclerView mRvTransaction;
    @BindView(R.id.swipe_refresh_savings_transaction)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_savings_transaction_no_date)
    TextView mTvNoDate;

    private LinearLayoutManager layoutManager;
    private DateSelectDialog dateDialog;
    private SavingsTransactionAdapter mAdapter;
    /**
     * Trading type options in the order the selector shows them; the index passed to onChanged is
     * a position in this list.
     */
    private List<GeneralBean> tradingTypeList;
    private List<SavingsTransactionBean> transactionList;
    private String currency, categoryType, categoryId, productId;
    /**
     * Filter value sent to the server: empty for all types, "1" for purchase and "2" for withdraw,
     * as set by setTradingType.
     */
    private String tradingType = "";
    /**
     * Empty until getInitTime or the date dialog fills them; initViews makes its own request only
     * from getInitTime, after they are set.
     */
    private String startDate = "", endDate = "";
    private static final int PAGE_SIZE = 20;
    /**
     * True from the moment getBillData sends a request until onHideLoading. It covers every
     * request, whereas isLoading covers only scroll-triggered page loads.
     */
    private boolean mIsLoadingDataFromServer = false;
    /**
     * Set when getBillData is called while a request is running; that request's rows are not
     * shown and onHideLoading requests again with the current filter.
     */
    private boolean mReloadPending = false;
    private int lastVisibleItem = 0;
    private int totalItemCount = 0;
    /**
     * 1-based page to request. Page 1 means the list is replaced rather than extended when the
     * answer arrives.
     */
    private int mPageNumberIndex = 1;
    /**
     * Set by getMoreData and cleared by onSuccess or onFailed. It stops onScrolled from starting a
     * second page load and tells onFailed whether to roll the page back.
     */
    private boolean isLoading;
    /**
     * Page count from the last accepted answer. It is 0 until then, so getMoreData does nothing
     * before a first page has loaded.
     */
    private int totalPage = 0;

    /**
     * The extra keys here must match those read in initViews. FLAG_ACTIVITY_SINGLE_TOP reuses an
     * instance already at the top of the task instead of stacking another.
     */
    public static void launch(Context context, String currency, String categoryType, String categoryId, String productId) {
        Intent intent = new Intent(context, SavingsTransactionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currency", currency);
        intent.putExtra("categoryType", categoryType);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_savings_transaction;
    }

    @Override
    protected void initViews() {
        // Both lists are created here, before setTradingType and setListData use them.
        transactionList = new ArrayList<>();
        tradingTypeList = new ArrayList<>();
        Intent intent = getIntent();
        currency = intent.getStringExtra("currency");
        categoryType = intent.getStringExtra("categoryType");
        categoryId = intent.getStringExtra("categoryId");
        productId = intent.getStringExtra("productId");
        mTvTitle.setText(getString(R.string.transaction));
        mTvCurrency.setText(currency);
        setTradingType();
        setListData();
        getInitTime();
    }

    private void setListData() {
        mAdapter = new SavingsTransactionAdapter(transactionList, this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvTransaction.setLayoutManager(layoutManager);
        mRvTransaction.setAdapter(mAdapter);
        mRvTransaction.addItemDecoration(new RvItemDecoration(this, 1));
        mAdapter.setOnItemClickListener(this);
        swipeRefresh.setOnRefreshListener(this);

        mRvTransaction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 20 rows the count is 20 and the last visible position is 19, so 19
                // >= 19 holds and a downward scroll calls getMoreData; an upward scroll at the
                // same spot does not.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                totalItemCount = layoutManager.getItemCount();
                //lastVisibleItem >= totalItemCount - 1 表示剩下1个item自动加载，各位自由选择
                // dy > 0 表示向下滑动
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                    if (!isLoading) {
                        getMoreData();
                    }
                }
            }
        });
    }

    private void setTradingType() {
        GeneralBean allTypeBean = new GeneralBean();
        allTypeBean.setmKey("All Type");
        allTypeBean.setmValue("");
        tradingTypeList.add(allTypeBean);
        GeneralBean buyBean = new GeneralBean();
        buyBean.setmKey("Purchase");
        buyBean.setmValue("1");
        tradingTypeList.add(buyBean);
        GeneralBean redeemBean = new GeneralBean();
        redeemBean.setmKey("Withdraw");
        redeemBean.setmValue("2");
        tradingTypeList.add(redeemBean);
        mDownSelectTradingType.setDefaultValue("All Type");
        mDownSelectTradingType.setTitle(getString(R.string.trading_type));
        // Copying into an ISelectItem[] needs each GeneralBean to be an ISelectItem and keeps list
        // order, so selector indices match tradingTypeList.
        mDownSelectTradingType.setItems(tradingTypeList.toArray(new DownSelectEditor.ISelectItem[0]));
        mDownSelectTradingType.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int oldIndex, int newIndex) {
                // Rows are cleared and the page reset to 1 before the request, so a new filter
                // never appends to rows of the old one. If a request is running, getBillData
                // defers and onHideLoading re-requests with this tradingType.
                tradingType = tradingTypeList.get(newIndex).getValue();
                transactionList.clear();
                mAdapter.notifyDataSetChanged();
                mPageNumberIndex = 1;
                getBillData(tradingType, startDate, endDate);
            }
        });
    }

    private void getMoreData() {
        // Stops when the last page is already loaded or any request is running. Example: with
        // totalPage 3, page 2 moves on to page 3; at page 3 the test 3 <= 3 returns.
        if (totalPage <= mPageNumberIndex || mIsLoadingDataFromServer) {
            return;
        }
        isLoading = true;
        // Incremented before the request; onFailed undoes this so the next scroll retries the same
        // page.
        mPageNumberIndex++;
        getBillData(tradingType, startDate, endDate);
    }


    /**
     * Every caller passes the current fields, and the deferred retry in onHideLoading reads them
     * directly, so the last filter set is the one requested.
     */
    private void getBillData(String tradingType, String startDate, String endDate) {
        // A call made while a request is running is deferred until that request ends.
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
            SavingsPersenter savingsPersenter = new SavingsPersenter();
            savingsPersenter.getTransactionHistoryList(categoryType, currency, tradingType, startDate, endDate
                    , mPageNumberIndex, PAGE_SIZE, categoryId, productId, this);

        } else {
            // Only a flag is kept, so several calls during one request collapse into a single
            // re-request.
            mReloadPending = true;
        }
    }

    @Override
    public void onShowLoading() {
        // Only a first-page load shows the pull-to-refresh spinner; later pages load without it.
        if (mPageNumberIndex == 1) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onHideLoading() {
        swipeRefresh.setRefreshing(false);
        // The flag is cleared before re-requesting so getBillData can send at once. The new
        // request sets the flag again, and onSuccess reads that as a sign the answer now arriving
        // is stale.
        mIsLoadingDataFromServer = false;
        if (mReloadPending) {
            mReloadPending = false;
            getBillData(tradingType, startDate, endDate);
        }
    }

    @Override
    public void onSuccess(int totalPage, List<SavingsTransactionBean> transactionList) {
        // Cleared even for a dropped answer, so scrolling can trigger paging again.
        isLoading = false;
        // onHideLoading has already sent the request of the current filter: this answer is stale.
        if (mIsLoadingDataFromServer) {
            // This relies on the presenter calling onHideLoading before onSuccess, so that for a
            // normal answer the flag is already false here.
            return;
        }
        this.totalPage = totalPage;
        // Page 1 replaces the list. On pull-to-refresh the old rows therefore stay visible until
        // the answer arrives.
        if (mPageNumberIndex == 1) {
            this.transactionList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (transactionList != null && transactionList.size() != 0) {
            this.transactionList.addAll(transactionList);
            // The whole list, earlier pages plus this one, is sorted by the bean's natural
            // ordering, so rows from a later page may land among earlier ones.
            Collections.sort(this.transactionList);
            mAdapter.notifyDataSetChanged();
        }

        // The empty-state text follows the whole list rather than this answer, so an empty later
        // page keeps existing rows shown.
        if (this.transactionList.size() == 0) {
            mTvNoDate.setVisibility(View.VISIBLE);
        }else {
            mTvNoDate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        super.onFailed(code, msg);
        // Only a failed scroll-triggered load rolls the page back. For example, a failed page 3
        // returns the index to 2, so the next scroll asks for 3 again. A failed page-1 request
        // leaves the index unchanged.
        if (isLoading && mPageNumberIndex > 1) {
            mPageNumberIndex--;
        }
        isLoading = false;
        AppUtil.errorHint(SavingsTransactionActivity.this, code, llSavingsTransactionLayout, msg);
    }

    @Override
    public void onRefresh() {
        // Page 1 makes onSuccess replace the rows. If a request is in flight, the refresh becomes
        // the deferred re-request.
        mPageNumberIndex = 1;
        getBillData(tradingType, startDate, endDate);

    }

    @OnClick({R.id.btn_topbar_left, R.id.ll_savings_transaction_select_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;

            case R.id.ll_savings_transaction_select_time:
                selectDate();
                break;
        }
    }

    /**
     * Sets startDate and endDate from the server's time via DateUtil, so the first list request
     * follows the server clock rather than the device's.
     */
    private void getInitTime() {
        CommonPresenter commonPresenter = new CommonPresenter();
        commonPresenter.getServerTime(new IHttpBeanCallback<ServerTimeBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccess(ServerTimeBean bean) {
                Date time = DateUtil.detailParse(bean.getTime());
                String firstDay = DateUtil.getMonthFirstDay(time);
                String lastDay = DateUtil.getMonthLastDay(time);
                // If either date comes back empty, nothing is requested and the list stays empty
                // until the user picks a range.
                if (!TextUtils.isEmpty(firstDay) && !TextUtils.isEmpty(lastDay)) {
                    startDate = firstDay;
                    endDate = lastDay;
                    mTvTime.setText(startDate + " -- " + endDate);
                    getBillData(tradingType, startDate, endDate);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failures go to the activity's onFailed; isLoading is false at that point, so the
                // page index is untouched.
                SavingsTransactionActivity.this.onFailed(code, msg);
            }
        });
    }

    private void selectDate() {
        dateDialog = new DateSelectDialog(this, true);
        dateDialog.setOnSelectDateComplete(this);
        dateDialog.show();
    }

    @Override
    public void onSelectDateComplete(String startDate, String endDate) {
        if (dateDialog != null && dateDialog.isShowing()) {
            dateDialog.dismiss();
        }
        this.startDate = startDate;
        this.endDate = endDate;
        mTvTime.setText(this.startDate + "--" + this.endDate);
        // Same reset as a trading type change: old rows are cleared and page 1 is requested with
        // the new range.
        transactionList.clear();
        mAdapter.notifyDataSetChanged();
        mPageNumberIndex = 1;
        getBillData(tradingType, this.startDate, this.endDate);

    }

    @Override
    public void OnItemClickListener(int position) {
        // The selected bean is passed whole to the detail screen, which reads it back as a
        // Serializable extra.
        SavingsTransactionDetailActivity.launch(this, transactionList.get(position));
    }
}
