/*
 * Shows a paged, filterable list of account transactions together with income and payment totals.
 * initViews sets up the currency and trading-type selectors and the list, then asks for the server
 * time. The first bill request goes out only once that time yields the current month's first and
 * last day. Each filter change, date pick or pull-to-refresh resets to page 1 and calls
 * getBillData, and a tip tap resends the current page. Scrolling to the end asks for the next
 * page. Answers arrive through onShowLoading, onHideLoading, onSuccess and onFailed, which share
 * the page index, the filter strings and two in-flight flags with the request code.
 */
package com.selvovik.member.module.ac.account.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.TransactionAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.GeneralBean;
import com.selvovik.member.bean.ServerTimeBean;
import com.selvovik.member.bean.TransactionBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.BillPresenter;
import com.selvovik.member.presenter.CommonPresenter;
import com.selvovik.member.presenter.imp.IGetTransactionListCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.widget.dialog.DateSelectDialog;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionActivity extends NetworkActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, IGetTransactionListCallback, DateSelectDialog.OnSelectDateComplete {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_transaction)
    RecyclerView mRvTransaction;
    @BindView(R.id.swipe_refresh_transaction)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_transaction_select_trading_type)
    DownSelectEditor mDownSelectTradingType;
    @BindView(R.id.tv_transaction_select_currency)
    DownSelectEditor mDownSelectCurrency;
    @BindView(R.id.ll_transaction_layout)
    LinearLayout llTransactionLayout;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.ll_transaction_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_transaction_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.tv_transaction_income)
    TextView mTvIncome;
    @BindView(R.id.tv_transaction_payment)
    TextView mTvPayment;
    @BindView(R.id.tv_transaction_tips)
    TextView mTvTips;
    private TransactionAdapter mAdapter;
    private boolean mIsLoadingDataFromServer = false;
    private boolean mReloadPending = false;
    private LinearLayoutManager layoutManager;
    private int lastVisibleItem = 0;
    private int totalItemCount = 0;
    /**
     * Page numbers start at 1. A page-1 answer replaces the rows, while later pages are appended.
     */
    private int mPageNumberIndex = 1;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<TransactionBean> transactionList;
    /**
     * Index 0 holds the "All Type" entry with an empty value, and server types are appended after
     * it. A selector index therefore maps straight into this list.
     */
    private List<GeneralBean> tradingTypeList;

    /**
     * Filter values are resent with every request, including retries and next pages. The dates
     * stay empty until getInitTime or the date dialog fills them.
     */
    private String currency = "";
    private String tradingType = "";
    private String startDate = "";
    private String endDate = "";

    /**
     * Page count from the last successful answer. For example, totalPage 3 lets getMoreData ask
     * for pages 2 and 3 after page 1, then stop.
     */
    private int totalPage = 0;

    /**
     * Set only when getMoreData actually sends a request. Until an answer arrives, further
     * scrolling at the end of the list does not raise the page index again.
     */
    private boolean isLoading;
    private static final String TAG = "StatementActivity";
    private static final int PAGE_SIZE =20;

    /**
     * Opens the screen with a starting currency under the "mCurrency" extra, the same key
     * initViews reads back. SINGLE_TOP reuses an instance already on top of the stack.
     */
    public static void launch(Context context, String currency) {
        Intent intent = new Intent(context, TransactionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mCurrency", currency);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_transaction;
    }

    @Override
    protected void initViews() {
        transactionList = new ArrayList<>();
        tradingTypeList = new ArrayList<>();
        currency = getIntent().getStringExtra("mCurrency");
        mTvTitle.setText(getString(R.string.transaction));
        setTradingType();
        setCurrency();
        setListData();
        getInitTime();//get init time
        getAllTradingType();
    }

    private void setListData() {
        mAdapter = new TransactionAdapter(transactionList, this);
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
                // Example: with 20 rows loaded, totalItemCount is 20, so the check below passes
                // once position 19 is visible.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                totalItemCount = layoutManager.getItemCount();
                // The next page is requested only when the last adapter item is visible and the
                // user is scrolling down (dy > 0). isLoading is cleared in onSuccess and onFailed.
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                    if (!isLoading) {
                        getMoreData();
                    }
                }
            }
        });
    }

    private void setTradingType() {

        GeneralBean bean =new GeneralBean();
        bean.setmKey("All Type");
        bean.setmValue("");
        tradingTypeList.add(bean);
        mDownSelectTradingType.setDefaultValue("All Type");
        mDownSelectTradingType.setTitle(getString(R.string.trading_type));
        mDownSelectTradingType.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int lastSelect, int selected) {
                // The selected index points into tradingTypeList, whose first entry gives an empty
                // type value.
                tradingType = tradingTypeList.get(selected).getValue();

                // Clearing before the request empties the screen at once instead of leaving rows
                // from the old filter on view.
                transactionList.clear();
                mAdapter.notifyDataSetChanged();
                mPageNumberIndex=1;
                getBillData(currency, tradingType, startDate, endDate);
            }
        });
    }

    private void setCurrency() {
        // The items array is built from this same list in order, so the selected index in the
        // listener picks the matching currency string.
        final List<String> currencyList = new InitAPI().jsonDataInit().getCurrencyList();
        mDownSelectCurrency.setItems(currencyList.toArray(new String[currencyList.size()]));
        mDownSelectCurrency.setDefaultValue(currency);
        mDownSelectCurrency.setTitle(getString(R.string.currency));
        mDownSelectCurrency.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int lastSelect, int selected) {
                currency = currencyList.get(selected);
                Log.e(TAG, "onChanged: "+currency );
                transactionList.clear();
                mAdapter.notifyDataSetChanged();
                mPageNumberIndex=1;
                getBillData(currency, tradingType, startDate, endDate);
            }
        });
    }

    private void getMoreData() {
        // Runs only when more pages remain and no request is in flight; for example, totalPage 3
        // with index 3 stops here. The index is raised before the request because getBillData
        // sends mPageNumberIndex, and onFailed steps it back if that page fails.
        if (totalPage > mPageNumberIndex && !mIsLoadingDataFromServer) {
            isLoading=true;
            mPageNumberIndex = mPageNumberIndex + 1;
            getBillData(currency, tradingType, startDate, endDate);
        }
    }

    /**
     * mIsLoadingDataFromServer allows one request at a time; it is cleared only in onHideLoading.
     * A request made while another is running is sent again, with the current filters, once it ends.
     * The page size of 20 is passed as a literal.
     */
    private void getBillData(String currency, String type, String start, String end) {
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
            new BillPresenter().getTransactionList(currency, type, start, end, mPageNumberIndex, 20, this);
        } else {
            mReloadPending = true;
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.ll_transaction_select_time, R.id.tv_transaction_tips})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_transaction_select_time:
                selectDate();
                break;
            // Retries the current page with the current filters. After a page-1 failure other than
            // code 2 the tip is made clickable; for code 2 and for an empty result it is not.
            case R.id.tv_transaction_tips:
                mTvTips.setVisibility(View.GONE);
                getBillData(currency, tradingType, startDate, endDate);
                break;
        }
    }


    @Override
    public void onShowLoading() {
        // The refresh spinner shows only for first-page loads, so fetching later pages does not
        // show it.
        if (mPageNumberIndex == 1)
            swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onHideLoading() {
        // The flag is cleared before a pending request is resent, so that request passes the guard
        // in getBillData.
        swipeRefresh.setRefreshing(false);
        mIsLoadingDataFromServer = false;
        if (mReloadPending) {
            mReloadPending = false;
            getBillData(currency, tradingType, startDate, endDate);
        }
    }

    @Override
    public void onSuccess(int totalPage, int errorCode, String income, String payment, String currency, List<TransactionBean> list) {
        isLoading = false;
        // onHideLoading has already sent the request of the current filters: this answer is stale.
        if (mIsLoadingDataFromServer) {
            return;
        }
        mTvTips.setVisibility(View.GONE);
        // Without an income the label reads "Income:0" with no currency. With "12.50" and "USD" it
        // reads "Income:12.50 USD".
        if (!TextUtils.isEmpty(income)) {
            mTvIncome.setText("Income" + ":" + income + " " + currency);
        } else {
            mTvIncome.setText("Income" + ":" + "0");
        }

        if (!TextUtils.isEmpty(payment)) {
            mTvPayment.setText("Payment" + ":" + payment + " " + currency);
        } else {
            mTvPayment.setText("Payment" + ":" + "0");
        }
        this.totalPage = totalPage;
        // Page 1 replaces the rows here, so a pull-to-refresh keeps the old rows visible until the
        // answer arrives.
        if (mPageNumberIndex == 1) {
            transactionList.clear();
        }
        transactionList.addAll(list);
        mAdapter.notifyDataSetChanged();

        // An empty list after merging means the filters matched nothing. error_2 is then shown as
        // a tip that cannot be tapped to retry.
        if (transactionList.size() == 0) {
            mTvTips.setVisibility(View.VISIBLE);
            mTvTips.setText(getResources().getString(R.string.error_2));
            mTvTips.setClickable(false);
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        isLoading = false;
        // On page 1 the tip explains the failure: code 2 gets error_2 with no retry, and other
        // codes get load_failed_2 with a tap to resend.
        if (mPageNumberIndex == 1) {
            mTvTips.setVisibility(View.VISIBLE);
            if (errorCode == 2) {
                mTvTips.setText(getResources().getString(R.string.error_2));
                mTvTips.setClickable(false);
            } else {
                mTvTips.setText(getResources().getString(R.string.load_failed_2));
                mTvTips.setClickable(true);
            }
        } else {
            // A failed later page steps the index back, for example from 3 to 2, so the next
            // scroll to the end asks for page 3 again.
            mPageNumberIndex--;
        }
        AppUtil.errorHint(this, errorCode, llTransactionLayout, errorMsg);
    }

    @Override
    public void onRefresh() {
        // The list is not cleared here; onSuccess for page 1 replaces it.
        mPageNumberIndex = 1;
        //get data
        getBillData(currency, tradingType, startDate, endDate);
    }

    @Override
    public void OnItemClickListener(int position) {
        // position indexes transactionList, the same list the adapter shows.
        TransactionBean bean = transactionList.get(position);
        Intent intent = new Intent(this, BillDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The detail screen receives the bill's uid under "billDetail" and the current currency
        // under "mCurrency".
        intent.putExtra("billDetail", bean.getUid());
        intent.putExtra("mCurrency", currency);
        startActivity(intent);
    }


    private void getAllTradingType() {
        BillPresenter tradingPresenter = new BillPresenter();
        tradingPresenter.getTransactionTradingType(new IHttpListCallback<GeneralBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccess(List<GeneralBean> list) {
                // A null list leaves the selector with no items set. Otherwise the server types
                // follow "All Type", and the array passed to setItems keeps the same order as
                // tradingTypeList.
                if (list != null) {
                    tradingTypeList.addAll(list);
                    mDownSelectTradingType.setItems(tradingTypeList.toArray(new DownSelectEditor.ISelectItem[0]));
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppUtil.errorHint(TransactionActivity.this, errorCode, llTransactionLayout, errorMsg);
            }
        });


    }

    private void getInitTime() {
        CommonPresenter commonPresenter = new CommonPresenter();
        // The server clock, not the device clock, sets the default range to the current month.
        commonPresenter.getServerTime(new IHttpBeanCallback<ServerTimeBean>() {
            @Override
            public void onShowLoading() {
            }

            @Override
            public void onHideLoading() {
            }

            @Override
            public void onSuccess(ServerTimeBean time) {
                //Current month
                Date nowDate = DateUtil.detailParse(time.getTime());
                String start = DateUtil.getMonthFirstDay(nowDate);
                String end = DateUtil.getMonthLastDay(nowDate);
                // If either bound is empty, the dates stay empty and no request is made here.
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {

                    startDate = start;
                    endDate = end;
                    mTvSelectTime.setText(startDate + " -- " + endDate);
                    // This is the screen's first bill request. If getting the time fails, only the
                    // error hint shows, and data appears after a filter change, date pick or
                    // refresh.
                    getBillData(currency, tradingType, startDate, endDate);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppUtil.errorHint(TransactionActivity.this, errorCode, llTransactionLayout, errorMsg);
            }

        });
    }


    /**
     * Kept so onSelectDateComplete can dismiss the dialog that reported the range. selectDate
     * makes a new one each time.
     */
    private DateSelectDialog dateDialog;

    private void selectDate(){
        dateDialog = new DateSelectDialog(this,true);
        dateDialog.setOnSelectDateComplete(this);
        dateDialog.show();
    }


    @Override
    public void onSelectDateComplete(String startD, String endD) {
        if (dateDialog != null && dateDialog.isShowing()){
            dateDialog.dismiss();
        }
        startDate = startD;
        endDate = endD;
        // The separator has no spaces here, unlike the " -- " used for the range set from the
        // server time.
        mTvSelectTime.setText(startDate+"--"+endDate);
        transactionList.clear();
        mAdapter.notifyDataSetChanged();
        mPageNumberIndex = 1;
        getBillData(currency, tradingType, startDate, endDate);
    }
}
