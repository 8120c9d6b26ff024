/*
 * Shows loan contracts as a paged list fetched twenty at a time through UserPersenter, with
 * pull-to-refresh at the top and load-more when the footer row scrolls into view. mPageNumberIndex
 * is the next page to request, and a value of 1 means the next response replaces the rows instead
 * of appending to them. mIsLoadingDataFromServer is set in getData and cleared in onHideLoading,
 * which keeps requests from overlapping. The presenter's callbacks update the shared list, the
 * footer and the empty text.
 */
package com.selvovik.member.module.ac.loan.getcredit.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.LoanContractsAdapter;
import com.selvovik.member.bean.LoanContractSummary;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.loan.LoanContractDetailActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IGetCreditLoanContractsListCallback;

import java.util.ArrayList;
import java.util.List;

public class WithdrawContractListActivity extends NetworkActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener,
        IGetCreditLoanContractsListCallback {

    @BindView(R.id.ll_withdraw_contract_list)
    LinearLayout llWithdrawContractList;


    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.lv_withdraw_contract_list)
    ListView mListView;
    @BindView(R.id.sr_withdraw_contract_list_pull_refresh)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_withdraw_contract_list_empty_data)
    TextView mTvEmpty;


    /**
     * Position of the last row on screen, refreshed by onScroll and compared with the adapter
     * count to detect when the footer is visible.
     */
    private int mListVisibleLastIndex = 0;
    private boolean mIsLoadingDataFromServer = false;

    /**
     * Next page to request, starting at 1. onSuccess increments it and onRefresh resets it, while
     * a failure leaves it unchanged so the same page is requested again.
     */
    private int mPageNumberIndex = 1;
    /**
     * Set once the server reports the last page; blocks scroll-triggered loads until a refresh
     * clears it.
     */
    private boolean mAllLoaded = false;
    private View mListFooterView;
    private ProgressBar mFooterProgressView;
    private TextView mFooterMsgTextview;

    /**
     * Passed to the adapter once. onSuccess changes this same list in place and then notifies the
     * adapter, so the field must not be reassigned.
     */
    private List<LoanContractSummary> contractSummaryList = new ArrayList<>();

    private LoanContractsAdapter mAdapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, WithdrawContractListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.contract_list));
        mBtnRight.setImageResource(R.drawable.more_point);
        mBtnRight.setVisibility(View.VISIBLE);

        // Inflated without a parent and added to the list only after the first successful page.
        mListFooterView = getLayoutInflater().inflate(R.layout.layout_loading_list_footer, null);
        mFooterProgressView = mListFooterView.findViewById(R.id.footer_progress);
        mFooterMsgTextview = mListFooterView.findViewById(R.id.footer_msg);


        mAdapter = new LoanContractsAdapter(this, contractSummaryList);
        mListView.setAdapter(mAdapter);

        initListener();

        // The first request is posted 300 ms later on a Handler tied to the current thread's
        // looper, instead of being made inside initViews.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getData();
            }
        }, 300);
    }

    private void initListener() {
        mSwipe.setOnRefreshListener(this);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);
    }

    private void getData() {
        // Calls made while a request is running are ignored, not queued.
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
            new UserPersenter()
                    .getCreditLoanContractsList(mPageNumberIndex, 20, this);
        }
    }


    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                selectHome();
                break;
        }
    }

    /**
     * Opens the home popup menu; the chosen item's title is handed to MainActivity.launch and this
     * screen then finishes.
     */
    private void selectHome() {
        PopupMenu menu = new PopupMenu(this, mBtnRight);
        getMenuInflater().inflate(R.menu.home, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String title = (String) item.getTitle();
                MainActivity.launch(WithdrawContractListActivity.this,title);
                finish();
                return false;
            }
        });
        menu.show();
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_withdraw_contract_list;
    }


    @Override
    public void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> contractSummaryList) {

        // Example: after a refresh the index is 1, so the old rows are cleared, twenty new ones
        // are added and the index becomes 2.
        if (mPageNumberIndex == 1) {
            this.contractSummaryList.clear();
        }
        this.contractSummaryList.addAll(contractSummaryList);

        mPageNumberIndex += 1;
        mAdapter.notifyDataSetChanged();


        // With totalPages 3 and currentPage 3, the footer switches to the no-more-data text and
        // further scroll loads stop.
        if (totalPages <= currentPage) {
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.no_more_data);
            mAllLoaded = true;
        }
        // The empty text is hidden on every success, even when the first page holds no rows.
        mTvEmpty.setVisibility(View.GONE);
        if (mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(mListFooterView);
        }
    }

    @Override
    public void onFailed(int errorCode, String message) {

        // A failed first page shows the empty text, while a failed later page shows the failure
        // message in the footer. The page index is unchanged either way.
        if (mPageNumberIndex == 1) {
            mTvEmpty.setVisibility(View.VISIBLE);

        } else {
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.load_failed_1);
        }
        super.onFailed(errorCode, message);
    }

    @Override
    public void onShowLoading() {
        // The first page uses the swipe spinner and later pages use the footer spinner, matching
        // how onFailed splits its messages.
        if (mPageNumberIndex == 1) {
            mSwipe.setRefreshing(true);
        } else {
            mFooterProgressView.setVisibility(View.VISIBLE);
            mFooterMsgTextview.setText(R.string.loading_more);
        }
    }

    @Override
    public void onHideLoading() {
        mSwipe.setRefreshing(false);
        // Clearing the guard here is what lets the next getData call through.
        mIsLoadingDataFromServer = false;
    }

    @Override
    public void onRefresh() {
        // Reset before getData so onSuccess clears the old rows. While a load is running, the
        // pull is dropped.
        if (mIsLoadingDataFromServer) {
            mSwipe.setRefreshing(false);
            return;
        }
        mPageNumberIndex = 1;
        mAllLoaded = false;
        getData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads the next page only when not all pages are in, the list has stopped scrolling, and
        // the last visible position equals the adapter count, which is the footer's position.
        if (!mAllLoaded && mListVisibleLastIndex == mAdapter.getCount() && scrollState == SCROLL_STATE_IDLE) {
            getData();
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: a first visible position of 15 with 6 rows on screen gives 20, the footer's
        // position when the adapter holds 20 rows.
        mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;

        // pull-to-refresh is only allowed while the list is scrolled to its very top
        int childCount = mListView.getChildCount();
        if (childCount > 0 && mListView.getVisibility() == View.VISIBLE) {
            boolean reachFirstItem = false;
            boolean reachTop = false;
            if (mListView.getFirstVisiblePosition() == 0) reachFirstItem = true;
            if (mListView.getChildAt(0).getTop() == 0) reachTop = true;
            mSwipe.setEnabled(reachFirstItem && reachTop);
        } else {
            mSwipe.setEnabled(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Tapping the footer gives a position equal to the list size, which is ignored here.
        if (position >= contractSummaryList.size()) {
            return;
        }
        LoanContractSummary contract = contractSummaryList.get(position);
        Intent intent = new Intent(this, LoanContractDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("contractId", "" + contract.getUid());
        startActivityForResult(intent, 10003);
    }
}
