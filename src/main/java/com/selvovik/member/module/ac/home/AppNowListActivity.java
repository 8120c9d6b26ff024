/*
 * Shows the user's loan application records as a paged list. Data comes from LoanHomePersenter 20
 * items per page and returns through the IGetApplyNowListCallback methods this activity
 * implements. Pull-to-refresh restarts from page 1, and stopping a scroll with the footer in view
 * requests the next page. mIsLoadingDataFromServer lets one request run at a time: it is set in
 * getData and cleared in onHideLoading. mPageNumberIndex advances only on success, and mAllLoaded
 * stops paging once the server's total is reached, until the next refresh.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.ApplyInfoItemAdapter;
import com.selvovik.member.bean.ApplyNowInfo;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.imp.IGetApplyNowListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录列表
 */

public class AppNowListActivity extends NetworkActivity implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, IGetApplyNowListCallback {

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.ll_apply_now_list)
    LinearLayout mLinearLayout;
    @BindView(R.id.sr_apply_now_list_pull_refresh)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.lv_apply_now_list)
    ListView mListView;
    @BindView(R.id.tv_apply_now_list_empty_data)
    TextView mTvEmpty;

    /* 申请记录列表 */
    private List<ApplyNowInfo> mInfoList;
    private ApplyInfoItemAdapter mAdapter;
    private View mListFooterView;
    private TextView mFooterMsgTextView;
    private ProgressBar mFooterProgressView;

    /**
     * Position of the last visible row, updated in onScroll and compared with the adapter count in
     * onScrollStateChanged.
     */
    private int mListVisibleLastIndex = 0;
    private boolean mIsLoadingDataFromServer = false;
    /**
     * Page to request next. The loading, failure and refresh handlers also read it to tell a
     * first-page load from a next-page load.
     */
    private int mPageNumberIndex = 1;
    private boolean mAllLoaded = false;

    public static void launch(Context context) {
        Intent intent = new Intent(context, AppNowListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_apply_now_list;
    }

    @Override
    protected void initViews() {

        mInfoList = new ArrayList<>();
        //设置标题
        mTvTitle.setText(getString(R.string.apply_list));
        //显示右按钮
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.loan_home_bar_top_add);
        // 设置Footer
        mListFooterView = getLayoutInflater().inflate(R.layout.layout_loading_list_footer, null);
        mFooterProgressView = mListFooterView.findViewById(R.id.footer_progress);
        mFooterMsgTextView = mListFooterView.findViewById(R.id.footer_msg);

        // The adapter holds the same list instance as mInfoList, so the clear and addAll in the
        // success handler, followed by notifyDataSetChanged, update the rows.
        mAdapter = new ApplyInfoItemAdapter(AppNowListActivity.this, mInfoList);
        mListView.setAdapter(mAdapter);

        // 初始化事件
        initListener();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 获取贷款申请列表
                getData();
            }
        }, 300); // 延迟0.3s，加载数据
    }

    /**
     * 初始化事件
     */
    private void initListener() {
        // 设置下拉刷新和ListView滚动监听
        mSwipe.setOnRefreshListener(this);
        mListView.setOnScrollListener(this);
    }

    /**
     * 获取申请记录列表
     */
    private void getData() {
        // 避免重复加载
        if (!mIsLoadingDataFromServer) {
            // The flag stays set until onHideLoading, so scroll and refresh triggers that arrive
            // mid-request are dropped.
            mIsLoadingDataFromServer = true;
            // Requests page mPageNumberIndex with a page size of 20.
            LoanHomePersenter mLoanHomePersenter = new LoanHomePersenter(mPageNumberIndex,
                    20, this);
            mLoanHomePersenter.getAppNowList();
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                // The add button opens the logged-in or logged-out apply screen depending on login
                // state, passing the same "0" and "1" arguments to both.
                if (GlobalModel.getInstance().isLogined()) { // 已登录，跳转到登录后APP Now
                    ApplyNowLoginActivity.launch(this, "0", "1");
                } else { // 未登录，跳转到登录前APP Now
                    ApplyNowLogoutActivity.launch(this, "0", "1");
                }
                break;
        }
    }

    @Override
    public void onGetApplyNowListSuccess(int totalCount, int currCount, List<ApplyNowInfo> data) {
        // 填充数据
        if (mPageNumberIndex == 1) { // 每次执行为第一页时，数据清空
            // Page 1 replaces the list, so a refresh does not append to old rows; later pages
            // append.
            mInfoList.clear();
        }
        mInfoList.addAll(data);
        // 页码自加1，加载下一页数据
        mPageNumberIndex++;
        // 通知ListView数据更新
        mAdapter.notifyDataSetChanged();

        // 判断是否全部加载了
        if (totalCount <= currCount) {
            // Once the reported total is no more than the current count, for example total 35
            // against count 35, the footer shows no-more-data and further scroll loads stop.
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextView.setText(R.string.no_more_data);
            mAllLoaded = true;
        }

        // The empty text reflects the whole list, not just the last page received.
        mTvEmpty.setVisibility(mInfoList.isEmpty() ? View.VISIBLE : View.GONE);
        // 判断ListFooter是否已加载
        if (mListView.getFooterViewsCount() == 0) {
            // The footer is added only once; later successes find a footer count of 1 and skip
            // this step.
            mListView.addFooterView(mListFooterView);
        }
    }

    @Override
    public void onGetApplyNowListFailed(int code,String message) {
        // The page index is not advanced on failure and mAllLoaded stays false, so the next scroll
        // to the end, or a refresh, retries the same page.
        if (mPageNumberIndex == 1) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextView.setText(R.string.load_failed_1);
        }
        super.onFailed(code,message);
        AppUtil.errorHint(AppNowListActivity.this,code,mLinearLayout,message);
    }

    @Override
    public void onShowLoading() {
        // Page 1 uses the swipe spinner; later pages use the footer spinner and message.
        if (mPageNumberIndex == 1) {
            mSwipe.setRefreshing(true);
        } else {
            mFooterProgressView.setVisibility(View.VISIBLE);
            mFooterMsgTextView.setText(R.string.loading_more);
        }
    }

    @Override
    public void onHideLoading() {
        mSwipe.setRefreshing(false);
        // Clearing the flag here is what allows the next getData; if this callback never ran, no
        // further page or refresh would load.
        mIsLoadingDataFromServer = false;
    }

    @Override
    public void onRefresh() {
        if (mIsLoadingDataFromServer) {
            // While a request runs, the pull gesture does not start another one; the spinner stays
            // only if that request is for page 1.
            mSwipe.setRefreshing(mPageNumberIndex == 1);
            return;
        }
        // Resetting the page and mAllLoaded lets paging restart from the top.
        mPageNumberIndex = 1;
        mAllLoaded = false;
        getData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!mAllLoaded) {
            // 判断ListView已经显示最后面一个元素，并且停止滚动则获取下一页数据
            if (mListVisibleLastIndex == mAdapter.getCount()
                    && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // Example: with 20 rows at positions 0–19 and the footer at 20, showing the footer
                // gives a last index of 20. That equals an adapter count of 20, so once scrolling
                // goes idle, page 2 loads.
                getData();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // 计算已经显示的最后面一个元素位置
        mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;

        // 判断ListView是否已经滚动到最顶部
        boolean isTop = false;
        // With no children or a hidden list, isTop stays false and pull-to-refresh is disabled.
        // Otherwise it is enabled only when position 0 is first and its top edge sits at 0.
        if (mListView.getChildCount() > 0 && mListView.getVisibility() == View
                .VISIBLE) {
            int firstPosition = mListView.getFirstVisiblePosition();
            isTop = (firstPosition == 0) && (mListView.getChildAt(0).getTop() == 0);
        }

        // 设置是否禁用SwipeRefresh
        mSwipe.setEnabled(isTop);
    }
}
