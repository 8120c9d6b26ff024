/*
 * Shows the bill list for one currency in pages of 20, grouped under month headers, and opens
 * BillDetailActivity for a tapped record. getBillData sends a BillPresenter request for the page
 * in mPageNumberIndex, and the presenter reports back through onShowLoading, onHideLoading,
 * onSuccess and onFailed. Page 1 is requested by initViews, by pull-to-refresh or by a tap on the
 * retry tip; later pages come from the scroll listener through getMoreData. onSuccess appends rows
 * to billList and records header text in keys by row index, and both the adapter and the item
 * decoration read these.
 */
package com.selvovik.member.module.ac.account.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.BillItemAdapter;
import com.selvovik.member.bean.BillBean;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.common.RecyclerViewItemDecoration;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.presenter.BillPresenter;
import com.selvovik.member.presenter.imp.IGetBillListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流水列表
 */
public class FlowActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BillItemAdapter.OnItemClickListener, IGetBillListCallback {


    @BindView(R.id.ll_flow_layout)
    LinearLayout llFlowLayout;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_flow)
    RecyclerView mRvFlow;
    @BindView(R.id.tv_flow_tips)
    TextView mTvTips;
    @BindView(R.id.flow_swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Set in getBillData and cleared only in onHideLoading; while it is true, getBillData sends
     * nothing, so at most one request is pending.
     */
    private boolean mIsLoadingDataFromServer = false;//防止同时两次发起请求
    private int lastVisibleItem = 0;
    private int totalItemCount = 0;
    private int mPageNumberIndex = 1;//当前页
    /**
     * Page count from the last successful response. It stays 0 until then, so getMoreData does
     * nothing before the first page arrives.
     */
    private int totalPage = 0;
    private static final int PAGE_SIZE = 20;//每页大小
    private String currency = "";//币种
    /**
     * Header text keyed by the billList index of the first row under it; passed to
     * floatingItemDecoration.
     */
    private Map<Integer, String> keys;
    private List<BillBean.ListBeanX.ListBean> billList;
    private BillItemAdapter mAdapter;
    private RecyclerViewItemDecoration floatingItemDecoration;
    private LinearLayoutManager layoutManager;
    /**
     * Set by getMoreData and cleared in onSuccess and onFailed. While it is true, scrolling does not ask
     * for more.
     */
    private boolean isLoading;//防止重复加载更多
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_flow;
    }

    @Override
    protected void initViews() {
        billList = new ArrayList<>();
        keys = new HashMap<>();
        currency = getIntent().getStringExtra("mCurrency");
        mTvTitle.setText(getResources().getString(R.string.flow) + "  " + currency);
        // Without a login the screen starts the login flow and closes itself without sending a
        // request.
        if (GlobalModel.getInstance().isLogined()) {
            getBillData(currency, "", "", "", "");
            mAdapter = new BillItemAdapter(billList,this);
            floatingItemDecoration = new RecyclerViewItemDecoration(this, getResources().getColor(R.color.colorGapLine), 1,1);
            floatingItemDecoration.setKeys(keys);
            // Header height is 50dp converted to pixels for this display.
            floatingItemDecoration.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
            mRvFlow.addItemDecoration(floatingItemDecoration);
            layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvFlow.setLayoutManager(layoutManager);
            mRvFlow.setHasFixedSize(true);
            mRvFlow.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            swipeRefresh.setOnRefreshListener(this);
            //列表数据加载更多的处理
            mRvFlow.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    totalItemCount = layoutManager.getItemCount();
                    //向下滑动到最后一个就继续加载
                    if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                        if (isLoading) {
                        } else {
                            getMoreData();
                        }
                    }
                }


                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }
            });
        } else {
            AppUtil.login(this, false);
            finish();
        }
    }

    public static void launch(Context context, String  aid) {
        Intent newIntent = new Intent(context, FlowActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        newIntent.putExtra("mCurrency",aid);
        context.startActivity(newIntent);
    }
    /**
     * Stops once the last known page is reached (for example totalPage 3 and index 3) or while a
     * request is pending. Otherwise it advances the page index, and onFailed rolls that back if
     * the load fails.
     */
    private void getMoreData() {
        if (totalPage <= mPageNumberIndex || mIsLoadingDataFromServer) {
            return;
        }
        isLoading = true;
        mPageNumberIndex++;
        getBillData(currency, "", "", "", "");
    }

    /**
     * 获取流水列表数据
     * @param currency          币种
     * @param trading_type      交易类型
     * @param trade_time_start  交易开始时间
     * @param trade_time_end    交易结束时间
     * @param trade_id          订单号
     */
    private void getBillData(String currency, String trading_type, String trade_time_start, String trade_time_end, String trade_id) {
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
            BillPresenter presenter = new BillPresenter();
            presenter.getBillList(currency, trading_type, trade_time_start, trade_time_end, trade_id, mPageNumberIndex, PAGE_SIZE, this);
        }
    }


    @OnClick({R.id.btn_topbar_left, R.id.tv_flow_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_flow_tips:
                mTvTips.setVisibility(View.GONE);
                // The tip is clickable only after onFailed showed a load failure for page 1;
                // tapping it retries the current mPageNumberIndex.
                getBillData(currency, "", "", "", "");

                break;
        }
    }

    @Override
    public void onShowLoading() {
        // The refresh spinner appears only for page 1, so loading further pages does not show it.
        if (mPageNumberIndex == 1) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onHideLoading() {
        swipeRefresh.setRefreshing(false);
        // Clearing the flag here lets the next getBillData, getMoreData or onRefresh call send a
        // request.
        mIsLoadingDataFromServer = false;
    }

    @Override
    public void onSuccess(int total_pages, int list_size, BillBean bean) {
        isLoading = false;
        mTvTips.setVisibility(View.GONE);
        // Page 1 replaces the list, so a refresh drops earlier rows and headers; later pages
        // append.
        if (mPageNumberIndex == 1) {
            billList.clear();
            keys.clear();
        }
        totalPage = bean.getTotal_pages();
        List<BillBean.ListBeanX> billBeanList = bean.getList();
        if (billBeanList != null && billBeanList.size() != 0) {
            for (BillBean.ListBeanX ListBeanX : billBeanList) {
                // One header text per month group, built from the month and its formatted credit
                // and debit totals.
                String key = ListBeanX.getMonth() + "    Income "+  FormatUtil.formatAmountString(ListBeanX.getSummary().getCredit())  + "    Payment " +  FormatUtil.formatAmountString(ListBeanX.getSummary().getDebit()) ;
                // The header goes at billList.size(), the index the group's first row is about to
                // take. If identical text is already stored, as when a month continues from the
                // previous page with the same totals, no second header is added. Example: page 1
                // ends with 20 rows, so a new month starting on page 2 gets its header at index
                // 20.
                if (!keys.containsValue(key)) {
                    keys.put(billList.size(), key);
                }
                List<BillBean.ListBeanX.ListBean> list = ListBeanX.getList();
                billList.addAll(list);
            }

        }
        floatingItemDecoration.setKeys(keys);
        mAdapter.notifyDataSetChanged();
        // An empty result shows the no-data text and makes the tip unclickable, so there is
        // nothing to retry.
        if (billList.size() == 0) {
            mTvTips.setVisibility(View.VISIBLE);
            mTvTips.setText(getResources().getString(R.string.error_2));
            mTvTips.setClickable(false);
        }
    }

    @Override
    public void onFailed(int error, String msg) {
        // Only a first-page failure shows the tip. Error 2 gets the no-data text with no retry;
        // other errors get a clickable load-failed text.
        if (mPageNumberIndex == 1) {
            mTvTips.setVisibility(View.VISIBLE);
            if (error == 2) {
                mTvTips.setText(getResources().getString(R.string.error_2));
                mTvTips.setClickable(false);
            } else {
                mTvTips.setText(getResources().getString(R.string.load_failed_2));
                mTvTips.setClickable(true);
            }
        }
        // A failed load-more undoes getMoreData's page increment, so the next scroll asks for the
        // same page again.
        if (isLoading) {
            isLoading = false;
            mPageNumberIndex--;
        }
        AppUtil.errorHint(this, error, llFlowLayout, msg);


    }
    /**
     * 列表点击事件
     *
     * @param position
     */
    @Override
    public void onItemClickListener(int position) {
        // position indexes billList directly; the extras use the same keys BillDetailActivity
        // reads.
        BillBean.ListBeanX.ListBean billDetails = billList.get(position);
        Intent newIntent = new Intent(this, BillDetailActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        newIntent.putExtra("billDetail", billDetails.getUid());
        newIntent.putExtra("mCurrency", currency);
        this.startActivity(newIntent);
    }

    @Override
    public void onRefresh() {
        // Pull to refresh restarts from page 1. If a request is still pending, nothing is reset
        // and no new request is sent.
        if (mIsLoadingDataFromServer) {
            return;
        }
        mPageNumberIndex = 1;
        getBillData(currency, "", "", "", "");
    }

}
