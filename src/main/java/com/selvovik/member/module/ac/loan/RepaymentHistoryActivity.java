/*
 * Lists the user's repayment history page by page in a ListView, with per-currency totals above it
 * in a RecyclerView. initViews reads the contract and category ids from the launch intent, sets up
 * both adapters and requests page 1 through LoanPresenter. The presenter reports back through the
 * IRepaymentHistoryCallback methods, which append rows, advance mPageIndex and update the loading
 * footer. Pull-to-refresh resets to page 1, and scrolling the footer into view while idle requests
 * the next page. mIsLoadingDataFromServer is set in getData and cleared only in onHideLoading, so
 * only one request runs at a time.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.RepaymentHistoryAdapter;
import com.selvovik.member.adapter.RepaymentPlanTotalAdapter;
import com.selvovik.member.bean.RepaymentHistoryItem;
import com.selvovik.member.bean.RepaymentTotalBean;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.IRepaymentHistoryCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class RepaymentHistoryActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener,
        IRepaymentHistoryCallback {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.lv_repayment_history)
    ListView mListView;
    @BindView(R.id.sr_repayment_history_pull_refresh)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_repayment_history_list_empty_data)
    TextView mTvEmpty;
    @BindView(R.id.rv_repayment_history_total_list)
    RecyclerView mRvTotal;
    @BindView(R.id.rl_repayment_history)
    RelativeLayout rlRepaymentHistory;

    /**
     * Guards getData against overlapping requests; while true, refresh and scroll triggers issue
     * no new request.
     */
    private boolean mIsLoadingDataFromServer = false;
    /**
     * 1-based index of the next page to request; it is advanced only after a successful non-null
     * response and reset to 1 by a refresh.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    /**
     * Set once the server reports the last page, stopping scroll-triggered loads until the next
     * refresh clears it.
     */
    private boolean mAllLoaded = false;
    /**
     * Position of the last visible row, updated by onScroll and compared against the adapter count
     * in onScrollStateChanged.
     */
    private int mListVisibleLastIndex = 0;
    private RepaymentHistoryAdapter mAdapter;
    private List<RepaymentHistoryItem> mInfoList;
    private List<RepaymentTotalBean> mTotalList;
    private TextView mFooterMsgTextview;
    private ProgressBar mFooterProgressView;
    private View mListFooterView;
    private String mCategoryId;
    private String contractId;
    private RepaymentPlanTotalAdapter totalAdapter;

    /**
     * schemeId travels under the "mCategoryId" key, which initViews reads back into mCategoryId;
     * SINGLE_TOP reuses an instance already at the top of the task instead of stacking a second
     * one.
     */
    public static void launch(Context context, String contractId, String schemeId) {
        Intent intent = new Intent(context, RepaymentHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("contractId", contractId);
        intent.putExtra("mCategoryId", schemeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mInfoList = new ArrayList<>();
        mTotalList = new ArrayList<>();
        mCategoryId = getIntent().getStringExtra("mCategoryId");
        contractId = getIntent().getStringExtra("contractId");
        mTvTitle.setText(getString(R.string.repayment_history));
        mListFooterView = getLayoutInflater().inflate(
                R.layout.layout_loading_list_footer, null);
        mFooterProgressView = (ProgressBar) mListFooterView
                .findViewById(R.id.footer_progress);
        mFooterMsgTextview = (TextView) mListFooterView
                .findViewById(R.id.footer_msg);
        mAdapter = new RepaymentHistoryAdapter(this, mInfoList, "1");
        mListView.setAdapter(mAdapter);
        // Seeds the totals list with a zero USD row so the totals strip shows a value before the
        // first response; onRepaymentHistorySuccess restores the same row whenever the server
        // returns no totals.
        RepaymentTotalBean bean = new RepaymentTotalBean();
        bean.setCurrency("USD");
        bean.setAmount("0.00");
        mTotalList.add(bean);
        totalAdapter = new RepaymentPlanTotalAdapter(this, mTotalList, 0);
        mRvTotal.setLayoutManager(new LinearLayoutManager(this));
        mRvTotal.setAdapter(totalAdapter);
        // Listeners are attached before the first request so that responses and scrolls find them
        // in place.
        initListener();
        getData();
    }

    private void initListener() {
        mSwipe.setOnRefreshListener(this);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);
    }

    private void getData() {
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
            new LoanPresenter().getRepaymentHistoryList(mPageIndex, mPageSize, this, contractId, mCategoryId);
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_repayment_history_plan;
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_topbar_left) {
            finish();
        }
    }

    @Override
    public void onRepaymentHistorySuccess(int totalPages, int currentPage, List<RepaymentTotalBean> totalList
            , List<RepaymentHistoryItem> itemList) {
        // A null list leaves existing rows and mPageIndex untouched and only shows the empty-data
        // text.
        if (totalList == null || itemList == null) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTotalList.clear();
            mTotalList.addAll(totalList);
            if (mTotalList.size() == 0) {
                RepaymentTotalBean bean = new RepaymentTotalBean();
                bean.setCurrency("USD");
                bean.setAmount("0.00");
                mTotalList.add(bean);
            }
            totalAdapter.notifyDataSetChanged();
            // On page 1 the old rows are dropped, so a refresh replaces the list instead of
            // appending a duplicate first page.
            if (mPageIndex == 1) {
                mInfoList.clear();
            }
            mInfoList.addAll(itemList);
            mPageIndex++;
            mAdapter.notifyDataSetChanged();
            // When the current page is the last, e.g. totalPages 3 and currentPage 3, the footer
            // spinner is hidden, the footer says there is no more data, and further scroll loads
            // stop.
            if (totalPages <= currentPage) {
                mFooterProgressView.setVisibility(View.GONE);
                mFooterMsgTextview
                        .setText(R.string.no_more_data);
                mAllLoaded = true;
            }
            mTvEmpty.setVisibility(View.GONE);
            // The footer is added only once, on the first successful response, and stays
            // afterwards.
            if (mListView.getFooterViewsCount() == 0) {
                mListView.addFooterView(mListFooterView);
            }
        }
    }

    @Override
    public void onFailed(int errorCode, String error) {
        // Error code 2 on the first page shows the empty-data text; any other failure, or any
        // failure on a later page, turns the footer into a load-failed message. Because mPageIndex
        // was not advanced, the next scroll trigger retries the same page.
        if (mPageIndex == 1 && errorCode == 2) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.load_failed_1);
        }
        AppUtil.errorHint(this, errorCode , rlRepaymentHistory, error);
    }

    @Override
    public void onShowLoading() {
        // Page 1 loads show the pull-to-refresh spinner; later pages show progress in the list
        // footer instead.
        if (mPageIndex == 1) {
            mSwipe.setRefreshing(true);
        } else {
            mFooterProgressView.setVisibility(View.VISIBLE);
            mFooterMsgTextview.setText(R.string.loading_more);
        }
    }

    @Override
    public void onHideLoading() {
        mSwipe.setRefreshing(false);
        mIsLoadingDataFromServer = false;
    }

    @Override
    public void onRefresh() {
        // A refresh gesture during a load just hides the spinner; the running request continues
        // and no second one starts.
        if (mIsLoadingDataFromServer) {
            mSwipe.setRefreshing(false);
            return;
        }
        mPageIndex = 1;
        mAllLoaded = false;
        getData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!mAllLoaded) {
            // With the footer attached, the footer's position equals the adapter count. For
            // example, with 10 rows, first visible 3 and 8 visible, the last index is 3+8-1 = 10,
            // so the next page is requested once scrolling stops with the footer on screen.
            if (mListVisibleLastIndex == mAdapter.getCount()
                    && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                getData();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;
        int top = -1;
        boolean enable = false;
        // Pull-to-refresh is enabled only when the first row is shown with its top at 0, so a
        // downward swipe in the middle of the list scrolls instead of triggering a refresh.
        if (mListView.getChildCount() > 0 && mListView.getVisibility() == View.VISIBLE) {
            boolean firstItemVisible = mListView.getFirstVisiblePosition() == 0;
            if (firstItemVisible) {
                top = mListView.getChildAt(0).getTop();
                enable = top == 0;
            }
        }
        mSwipe.setEnabled(enable);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer sits at position mInfoList.size(), so this check ignores taps on it.
        if (position < mInfoList.size()) {
            String mContractId = mInfoList.get(position).getSchemeId();
            // When the screen was opened for a contract, each row opens the single repayment
            // detail by its uid. Otherwise the row's scheme id decides: blank, "null" or "0" opens
            // the contract detail, and any other value opens the installment detail, which
            // receives the scheme id under "mContractId".
            if (!TextUtils.isEmpty(contractId)){
                RepaymentHistoryDetailActivity.launch(this,mInfoList.get(position).getUid());
            } else {
                if (TextUtils.isEmpty(mContractId) || "null".equals(mContractId) || "0".equals(mContractId)) {
                    LoanContractDetailActivity.launch(this, mInfoList.get(position).getContractId());
                } else {
                    Intent intent = new Intent(this, InstallmentItemDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("mContractId", mContractId);
                    startActivity(intent);
                }
            }
        }
    }
}
