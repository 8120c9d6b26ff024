/*
 * Shows a paged list of loan contracts for one relation type and contract state, asking
 * UserPersenter for PAGE_SIZE items per page. A load starts 300 ms after initViews, on
 * pull-to-refresh, on a tap on the tips view, and when scrolling stops with the footer in view.
 * getDatafromServer sets mIsLoadingDataFromServer, and onHideLoading clears it, which keeps
 * requests from overlapping. mPageNumberIndex decides whether results replace or extend mContracts
 * and whether progress shows in the swipe spinner or in the footer. onSuccess advances that index
 * and sets mAllLoaded once the last page has arrived.
 */
package com.selvovik.member.module.fg.loancontracts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvovik.member.R;
import com.selvovik.member.adapter.LoanContractsAdapter;
import com.selvovik.member.bean.LoanContractSummary;
import com.selvovik.member.module.ac.loan.LoanContractDetailActivity;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IGetLoanContractsCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ListFragment extends NetworkFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener, IGetLoanContractsCallback {

    /**
     * Sent as the page size on every request.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_fg_tips)
    TextView mTips;
    @BindView(R.id.lv_fg_list_view)
    ListView mListView;

    @BindView(R.id.ll_loan_contract_all_fg)
    LinearLayout llLoanContractAllFg;

    private TextView mFooterMsgTextview;
    private ProgressBar mFooterProgressView;
    private LoanContractsAdapter mAdapter;

    /**
     * Set only through getInstance and passed unchanged on every request, together with
     * mContractState.
     */
    private String mRelationType;

    private String mContractState;

    // listView当前可见的最后一项
    private int mListVisibleLastIndex = 0;

    // 是否已经开始Loading数据
    private boolean mIsLoadingDataFromServer = false;

    /**
     * Inflated in initViews but added to the list only after the first successful load.
     */
    private View mListFooterView;

    // 第几页
    private int mPageNumberIndex = 1;

    // 数据是否已经加载完
    private boolean mAllLoaded = false;

    /**
     * Shared with the adapter, and cleared or extended in place so that notifyDataSetChanged is
     * enough to refresh the list.
     */
    private List<LoanContractSummary> mContracts = new ArrayList<>();

    Unbinder unbinder;

    private Handler handler;

    private Runnable runnable;


    public static ListFragment getInstance(String relationType, String contractState) {
        ListFragment allFragment = new ListFragment();
        allFragment.mRelationType = relationType;
        allFragment.mContractState = contractState;

        return allFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initViews() {
        // Inflated without a parent because the ListView attaches it later as a footer.
        mListFooterView = getActivity().getLayoutInflater().inflate(R.layout.layout_loading_list_footer, null);
        mFooterProgressView = (ProgressBar) mListFooterView.findViewById(R.id.footer_progress);
        mFooterMsgTextview = (TextView) mListFooterView.findViewById(R.id.footer_msg);
        mAdapter = new LoanContractsAdapter(getActivity(), mContracts);
        mListView.setAdapter(mAdapter);

        initListener();
        // 延时加载数据
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                getDatafromServer();
            }
        };
        // Deferred by 300 ms; onDestroyView removes this runnable so it cannot run against unbound
        // views.
        handler.postDelayed(runnable, 300);
    }

    private void initListener() {
        mSwipe.setOnRefreshListener(this);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);
    }

    private void getDatafromServer() {
        // Skips the call while a request is in flight. Only onHideLoading clears the flag, so no
        // new request can start until the presenter reports that loading has ended.
        if (mIsLoadingDataFromServer) {
            return;
        }
        mIsLoadingDataFromServer = true;
        UserPersenter presenter = new UserPersenter();
        int pageSize = PAGE_SIZE;
        presenter.getLoanContracts(mRelationType, mContractState, mPageNumberIndex, pageSize, this);
    }

    @Override
    public void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> contracts) {
        // A null list means the view was unbound before the response arrived, so the result is
        // dropped.
        if (mListView == null) {
            return;
        }
        // Page 1 means a first load or a refresh, so the old rows are replaced rather than
        // appended.
        if (mPageNumberIndex == 1) {
            mContracts.clear();
        }
        mContracts.addAll(contracts);
        // Moves on so the next request asks for the following page. For example, a first response
        // with currentPage 1 and totalPages 3 leaves index 2 and mAllLoaded false, and the third
        // response (3 <= 3) marks everything loaded.
        mPageNumberIndex++;
        mAdapter.notifyDataSetChanged();
        if (totalPages <= currentPage) {
            //隐藏进度条
            mFooterProgressView.setVisibility(View.GONE);
            //修改提示词
            mFooterMsgTextview.setText(R.string.no_more_data);

            mAllLoaded = true;
        }
        //隐藏提示语
        mTips.setVisibility(View.GONE);
        //添加footer视图
        if (mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(mListFooterView);
        }
    }

    @Override
    public void onFailed(int code, String message) {
        super.onFailed(code, message);
        // mTips is null once the view is unbound.
        if (mTips == null) {
            return;
        }
        AppUtil.errorHint(context, code, llLoanContractAllFg, message);
        // mPageNumberIndex is not advanced on failure, so a retry asks for the same page. A failed
        // first page shows the tappable tips view, and a later page reports the failure in the
        // footer.
        if (mPageNumberIndex == 1) {
            //第一页数据加载失败
            mTips.setVisibility(View.VISIBLE);
        } else {
            //隐藏进度条
            mFooterProgressView.setVisibility(View.GONE);
            //修改提示词
            mFooterMsgTextview.setText(R.string.load_failed_1);
        }
    }

    @Override
    public void onShowLoading() {
        if (mSwipe == null) {
            return;
        }
        // The first page shows progress in the swipe spinner, and later pages show it in the
        // footer.
        if (mPageNumberIndex == 1) {
            mSwipe.setRefreshing(true);
        } else {
            mFooterProgressView.setVisibility(View.VISIBLE);
            mFooterMsgTextview.setText(R.string.loading_more);
        }
    }

    @Override
    public void onHideLoading() {
        // The flag is cleared before the null check so that loading can resume even if the view
        // was torn down mid-request.
        mIsLoadingDataFromServer = false;
        if (mSwipe == null) {
            return;
        }
        mSwipe.setRefreshing(false);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // A pull during a load only stops the spinner, because the request already running will
        // refresh the list.
        if (mIsLoadingDataFromServer) {
            mSwipe.setRefreshing(false);
            return;
        }
        // Starting again at page 1 makes onSuccess clear the list and lets scroll loading resume.
        mPageNumberIndex = 1;
        mAllLoaded = false;
        getDatafromServer();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mAllLoaded) {
            return;
        }
        //当滚动到最后一个Item的时候
        if (mListVisibleLastIndex == mAdapter.getCount() && scrollState == SCROLL_STATE_IDLE) {
            // The last visible position reaches the adapter count only when the footer, which sits
            // just past the last row, is on screen. With 20 rows the footer is position 20, and 20
            // == 20 loads the next page. Before the footer is added the highest position is 19, so
            // no scroll load starts.
            getDatafromServer();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first 15 with 6 visible gives a last visible position of 20.
        mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;

        // 是否允许下拉刷新
        boolean enable = false;
        // Pull-to-refresh is enabled only when the first row is shown with its top exactly at 0,
        // so pulling down in the middle of the list scrolls instead of refreshing.
        if (mListView.getChildCount() > 0
                && mListView.getVisibility() == View.VISIBLE) {
            // 第一个可见单元是第一项ListItem
            boolean firstItemVisible = mListView.getFirstVisiblePosition() == 0;
            // 第一个可见单元的top值是0
            boolean topOfFirstItemVisible = mListView.getChildAt(0).getTop() == 0;
            enable = firstItemVisible && topOfFirstItemVisible;
        }
        // 设置下拉刷新是否可用
        mSwipe.setEnabled(enable);
    }

    @OnClick(R.id.tv_fg_tips)
    public void onClick(View view) {
        // Hides the tips view and retries the page that failed.
        if (view.getId() == R.id.tv_fg_tips) {
            mTips.setVisibility(View.GONE);
            getDatafromServer();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Ignores taps on the footer, whose position equals the number of contracts.
        if (position >= mContracts.size()) {
            return;
        }
        LoanContractSummary loanContractSummary = mContracts.get(position);
        Intent intent = new Intent(getActivity(), LoanContractDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The uid is sent as a string under the key "contractId".
        intent.putExtra("contractId", loanContractSummary.getUid() + "");
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The handler is null if initViews never ran.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_loan_contracts_all;
    }
}
