/*
 * Shows a paged list of loan history items for one category id from the launch intent, loading
 * pages through LoanPresenter and receiving the results on the ILoanHistoryCallback methods.
 * getData starts a request only when none is in flight. onShowLoading and onHideLoading bracket
 * each request, and onLoanHistoryListSuccess appends the page and advances the page number. A
 * swipe-down refresh restarts from page 1, and stopping a scroll with the footer in view asks for
 * the next page until the reported total is reached. Tapping a row opens the contract detail
 * screen for that item's uid.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.LoanHistoryAdapter;
import com.selvovik.member.bean.LoanHistoryItem;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.ILoanHistoryCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class LoanHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener, ILoanHistoryCallback {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.ll_loan_or_return_loan_list)
    LinearLayout mLinearLayout;
    @BindView(R.id.lv_loan_history_list)
    ListView mListView;
    @BindView(R.id.sr_loan_history_pull_refresh)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_loan_history_empty_data)
    TextView mTvEmpty;

    /**
     * Footer row built in initViews and attached to the list only after the first successful load.
     * It shows either a spinner with loading text or a final status message.
     */
    private View mListFooterView;

    private ProgressBar mFooterProgressView;
    private TextView mFooterMsgTextview;
    /**
     * Adapter position of the last visible row, updated on every scroll. The footer sits after the
     * last item, so this equals the adapter count exactly when the footer is on screen.
     */
    private int mListVisibleLastIndex = 0;

    /**
     * Set by getData and cleared only in onHideLoading. The presenter must call onHideLoading
     * after each request, or no further load can start.
     */
    private boolean mIsLoadingDataFromServer = false;
    /**
     * Page to request next, starting at 1. Page 1 replaces the list and uses the swipe spinner;
     * later pages append and use the footer spinner.
     */
    private int mPageNumberIndex = 1;
    private boolean mAllLoaded = false;
    private int mPageSize = 20;
    private List<LoanHistoryItem> mInfoList = new ArrayList<>();
    private LoanHistoryAdapter mAdapter;

    private String mCategoryId;

    /**
     * The extra key "mCategoryId" must match the one read in initViews. SINGLE_TOP reuses an
     * instance already on top instead of stacking another.
     */
    public static void launch(Context context, String id){
        Intent i = new Intent(context, LoanHistoryActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("mCategoryId", id);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_loan_history;
    }

    @Override
    protected void initViews() {
        mCategoryId = getIntent().getStringExtra("mCategoryId");
        mTvTitle.setText(getString(R.string.loan_history));
        mListFooterView = getLayoutInflater().inflate(
                R.layout.layout_loading_list_footer, null);
        mFooterProgressView = (ProgressBar) mListFooterView
                .findViewById(R.id.footer_progress);
        mFooterMsgTextview = (TextView) mListFooterView
                .findViewById(R.id.footer_msg);

        mAdapter = new LoanHistoryAdapter(this,mInfoList);
        mListView.setAdapter(mAdapter);
        initListener();

        // The first request runs on the main looper 300 ms after initViews returns.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                getData();
            }
        }, 300);
    }

    private void initListener() {
        mSwipe.setOnRefreshListener(this);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
    }



    private void getData() {
        if (mIsLoadingDataFromServer == false) {
            mIsLoadingDataFromServer = true;
            LoanPresenter presenter = new LoanPresenter();
            presenter.getLoanHistoryList(mPageNumberIndex,mPageSize,mCategoryId,this);
        }
    }

    @OnClick({R.id.btn_topbar_left,R.id.btn_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    public void onLoanHistoryListSuccess(int total, int currentLoaded, String dataStatisticMessage, String maxDate, List<LoanHistoryItem> items) {
        if(mPageNumberIndex == 1){
            //first page: drop previously loaded items
            mInfoList.clear();
        }
        mInfoList.addAll(items);
        // Advancing only on success means a failed page is requested again with the same index.
        // After a refresh, only the first result clears the list.
        mPageNumberIndex++;
        mAdapter.notifyDataSetChanged();
        // Stops paging once the reported total is reached. With total 45 and currentLoaded 40,
        // more pages may load. With 45 and 45, the footer shows the no-more-data text and scroll
        // loading stops.
        if(total <= currentLoaded){
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.no_more_data);
            mAllLoaded = true;
        }
        mTvEmpty.setVisibility(View.GONE);
        // The footer is added only when none is present, which keeps it to a single row across
        // repeated successes.
        if (mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(mListFooterView);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        // On page 1, code 2 shows the empty-data text. Any other code, or any failure on a later
        // page, shows the load-failed text in the footer. The hint on mLinearLayout is shown in
        // both cases.
        if(mPageNumberIndex == 1 && code == 2){
            mTvEmpty.setVisibility(View.VISIBLE);
        }else {
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.load_failed_1);
        }
        AppUtil.errorHint(this, code, mLinearLayout, msg);
    }

    @Override
    public void onShowLoading() {
        if(mPageNumberIndex == 1){
            mSwipe.setRefreshing(true);
        }else {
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
        // A pull during a running request is ignored and its spinner dropped. Otherwise the paging
        // state resets, so the next success clears the list before adding page 1.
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
        // Loads the next page only when scrolling has stopped with the footer visible and the
        // total is not yet reached. Before the footer is attached, the last index is at most count
        // - 1, so this cannot fire.
        if (mAllLoaded == false
                && mListVisibleLastIndex == mAdapter.getCount()
                && scrollState == SCROLL_STATE_IDLE) {
            getData();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, firstVisibleItem 12 and visibleItemCount 9 give last index 20. With 20
        // items, position 20 is the footer.
        mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;
        boolean enable = false;
        // Pull-to-refresh is enabled only when the list is shown and scrolled fully to the top, so
        // a downward drag in mid-list scrolls the list instead. With no child rows it stays
        // disabled.
        if (mListView.getChildCount() > 0
                && mListView.getVisibility() == View.VISIBLE) {
            // check if the first item of the list is visible
            boolean firstItemVisible = mListView.getFirstVisiblePosition() == 0;
            // check if the top of the first item is visible
            boolean topOfFirstItemVisible = mListView.getChildAt(0).getTop() == 0;
            // enabling or disabling the refresh layout
            enable = firstItemVisible && topOfFirstItemVisible;
        }
        mSwipe.setEnabled(enable);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the item count belong to the footer row, so clicks there are
        // ignored.
        if(mInfoList.size() <= position){
            return;
        }
        LoanContractDetailActivity.launch(this,mInfoList.get(position).getUid());
    }
}
