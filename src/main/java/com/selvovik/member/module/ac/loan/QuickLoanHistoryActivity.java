/*
 * Shows a paged list of loan history records for one category, with pull-to-refresh and loading
 * more on scroll. initViews sets up the RecyclerView with mInfoList as its backing list and
 * requests page 1. Scrolling to the bottom advances mPageNumberIndex and requests the next page.
 * Each successful response either replaces the list (page 1) or appends to it. Two flags
 * coordinate this: mIsLoadingDataFromServer blocks overlapping requests and is cleared by
 * onHideLoading, while isLoading marks a pending next-page load so that a failure can roll the
 * page index back. Tapping a row opens that contract's detail page in WebViewActivity.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.QuickLoanHistoryAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.LoanHistoryItem;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.ILoanHistoryCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史放款记录
 */

public class QuickLoanHistoryActivity extends NetworkActivity implements SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener,ILoanHistoryCallback {
    @BindView(R.id.tv_topbar_title)        TextView         mTvTitle;
    @BindView(R.id.rv_quick_loan_history)        RecyclerView     mRvLoanHistory;
    @BindView(R.id.swipe_refresh_quick_loan_history)        SwipeRefreshLayout         mSwipe;
    @BindView(R.id.tv_quick_loan_history_no_date)       TextView mTvEmpty;
    @BindView(R.id.ll_quick_loan_history)        LinearLayout mLinearLayout;

    private LinearLayoutManager layoutManager;// 布局管理器
    private QuickLoanHistoryAdapter             mAdapter;
    private List<LoanHistoryItem> mInfoList;
    /**
     * True only while a next-page request started by getMoreData is pending. onFailed uses it to
     * decide whether to undo the page increment.
     */
    private boolean              isLoading;
    private String mCategoryId;
    /**
     * Set in getData and cleared only in onHideLoading, so every request has to end with that
     * callback before another one can start.
     */
    private boolean mIsLoadingDataFromServer = false;//是否正在从服务器加载数据
    private int mPageNumberIndex = 1;//页码
    private int mPageSize = 20;//每页条目数
    /**
     * Updated from each successful response. Once it is no greater than mPageNumberIndex, no
     * further pages are requested.
     */
    private int totalPage = 0;//总页数
    private int lastVisibleItem = 0;
    private int totalItemCount = 0;

    /**
     * Passes the category id under the extra key mCategoryId, which initViews reads back.
     */
    public static void launch(Context context,String categoryId) {
        Intent intentV2 = new Intent(context, QuickLoanHistoryActivity.class);
        intentV2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentV2.putExtra("mCategoryId",categoryId);
        context.startActivity(intentV2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_quick_loan_history;
    }

    @Override
    protected void initViews() {
        this.mInfoList = new ArrayList<>();
        this.mCategoryId = getIntent().getStringExtra("mCategoryId");
        this.mTvTitle.setText(getString(R.string.payment_schedule));
        // The adapter is created before getData runs, so responses land in the same mInfoList
        // instance that it displays.
        setListData();
        getData();
    }
    private void setListData() {
        mAdapter = new QuickLoanHistoryAdapter(mInfoList, this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvLoanHistory.setLayoutManager(layoutManager);
        mRvLoanHistory.setAdapter(mAdapter);
        mRvLoanHistory.addItemDecoration(new RvItemDecoration(this, 1));
        mAdapter.setOnItemClickListener(this);
        mSwipe.setOnRefreshListener(this);
        mRvLoanHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();//获取最后一个可见条目位置
                totalItemCount = layoutManager.getItemCount();//获取条目总数
                // Loads more only on a downward scroll with the last item visible. For example,
                // with 20 items lastVisibleItem 19 gives 19 >= 19, which requests page 2.
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                    if (!isLoading)
                        getMoreData();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    private void getMoreData() {
        // Stops at the last page: with totalPage 3 and mPageNumberIndex 3 nothing is sent. It also
        // does nothing while another request is in flight.
        if (totalPage <= mPageNumberIndex || mIsLoadingDataFromServer)
            return;
        isLoading = true;
        // The index is advanced before the request is sent, and onFailed steps it back if the
        // request fails.
        mPageNumberIndex++;
        getData();
    }

    private void getData() {
        // A call made while a request is pending is dropped, not queued.
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
            new LoanPresenter().getLoanHistoryList(mPageNumberIndex,mPageSize,mCategoryId,this);
        }
    }

    @OnClick({R.id.btn_topbar_left,R.id.btn_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // Any other id, including the right top-bar button, reaches default and does nothing.
            case R.id.btn_topbar_left:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoanHistoryListSuccess(int _totalPage, int pageSize, String hasMore, String total, List<LoanHistoryItem> loanHistoryList) {
        isLoading = false;
        this.totalPage = _totalPage;
        // Page 1 means a first load or a pull-to-refresh, so the old entries are cleared instead
        // of having the new ones appended.
        if (mPageNumberIndex == 1) {
            this.mInfoList.clear();
            this.mAdapter.notifyDataSetChanged();
        }
        // A null or empty page adds nothing, but the empty view below is still updated.
        if (!(loanHistoryList == null || loanHistoryList.size() == 0)) {
            this.mInfoList.addAll(loanHistoryList);
            this.mAdapter.notifyDataSetChanged();
        }
        if (this.mInfoList.size() == 0) {
            this.mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            this.mTvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(int respCode, String desc) {
        super.onFailed(respCode, desc);
        // Only a failed next-page load rolls the index back, so the next scroll asks for the same
        // page again. A failed first load keeps the index at 1.
        if (isLoading) {
            isLoading = false;
            mPageNumberIndex--;
        }
        AppUtil.errorHint(QuickLoanHistoryActivity.this, respCode, mLinearLayout, desc);
    }

    @Override
    public void onShowLoading() {
        // The swipe spinner appears only for the first page, not when loading more.
        if(mPageNumberIndex == 1)
            mSwipe.setRefreshing(true);
    }

    @Override
    public void onHideLoading() {
        mSwipe.setRefreshing(false);
        mIsLoadingDataFromServer = false;
    }

    @Override
    public void onRefresh() {
        // A refresh gesture made during a pending request is cancelled at once instead of starting
        // a second request.
        if (mIsLoadingDataFromServer) {
            mSwipe.setRefreshing(false);
            return;
        }
        // Restarts at page 1, and the success handler then clears the old list.
        mPageNumberIndex = 1;
        getData();
    }

    @Override
    public void OnItemClickListener(int position) {
        // position indexes mInfoList, the list the adapter shows. The detail address is built from
        // the tapped entry's uid.
        String url = "https://bank.example/microbank/counter/index.php?act=common_print_form&op=printInstallmentScheme&contract_id=" + mInfoList.get(position).getUid();
        WebViewActivity.launch(this,url,getString(R.string.loan_contract_detail),true,true);
    }
}
