/*
 * Help center list screen that pages help entries from CreditPresenter into a RecyclerView, 20 per
 * page. getData requests mPageNumberIndex and sets mIsLoadingDataFromServer, so only one request
 * runs at a time; the callbacks onShowLoading, onHideLoading, onSuccess and onFailed update the
 * spinner, the rows and the paging state. Pull-to-refresh restarts at page 1, scrolling down past
 * the last row asks getMoreData for the next page, and tapping a row opens its detail page in
 * WebViewActivity.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.HomeHelpAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.HomeHelpBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.WebViewActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.CreditPresenter;
import com.selvovik.member.presenter.imp.IGetHomeHelpListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */
public class HomeHelpActivity extends NetworkActivity implements SwipeRefreshLayout.OnRefreshListener,OnItemClickListener, IGetHomeHelpListCallback {

    @BindView(R.id.ll_home_help)
    LinearLayout llHomeHelp;

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_home_help)
    RecyclerView mRvHomeHelp;
    @BindView(R.id.home_help_swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tv_home_help_tips)
    TextView mTvTips;

    private HomeHelpAdapter mAdapter;
    private List<HomeHelpBean> helpList;

    private LinearLayoutManager layoutManager;
    /**
     * True from getData until onHideLoading; it blocks overlapping requests.
     */
    private boolean mIsLoadingDataFromServer = false;

    private static final int PAGE_SIZE = 20;
    /**
     * One-based page number sent with the next request.
     */
    private int mPageNumberIndex = 1;
    /**
     * True only while a load-more request is pending; onFailed uses it to roll the page back.
     */
    private boolean isLoading;
    /**
     * Page count from the last onSuccess; it is 0 before any response, so getMoreData does nothing
     * until the first page arrives.
     */
    private int totalPage = 0;

    public static void launch(Context context) {
        Intent intent = new Intent(context, HomeHelpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.help_center));
        helpList = new ArrayList<>();
        mAdapter = new HomeHelpAdapter(this, helpList);
        layoutManager = new LinearLayoutManager(this);
        mRvHomeHelp.setLayoutManager(layoutManager);
        mRvHomeHelp.setAdapter(mAdapter);
        mRvHomeHelp.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));

        mAdapter.setOnItemClickListener(this);
        mSwipeRefresh.setOnRefreshListener(this);

        //设置监听滑动的事件继续加载数据
        mRvHomeHelp.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last row is visible (with 20 items, once position 19 is on
                // screen), and only while scrolling down.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    //大于0表示正在向下滚动
                    if (dy > 0) {
                        if (!isLoading) {
                            getMoreData();
                        }
                    }
                }
            }
        });

        getData();
    }

    private void getMoreData() {
        // No more pages: with totalPage 3 and the index already at 3, this returns.
        if (totalPage <= mPageNumberIndex) {
            return;
        }
        //设置正在加载更多
        isLoading = true;
        //加载页数+1
        mPageNumberIndex++;
        //请求数据
        getData();
    }

    private void getData() {
        // A request is already in flight; its completion clears the flag in onHideLoading.
        if (mIsLoadingDataFromServer)
            return;
        mIsLoadingDataFromServer = true;
        new CreditPresenter().getHomeHelpList("", "", mPageNumberIndex, PAGE_SIZE, this);
    }
    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh during a running request just drops the spinner and leaves the current request
        // running.
        if (mIsLoadingDataFromServer) {
            mSwipeRefresh.setRefreshing(false);
            return;
        }
        mPageNumberIndex = 1;
        getData();
    }

    @Override
    public void onShowLoading() {
        // Only the first page shows the swipe spinner; later pages load without it.
        if (mPageNumberIndex == 1) {
            mSwipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onHideLoading() {
        mSwipeRefresh.setRefreshing(false);
        mIsLoadingDataFromServer = false;
    }

    @Override
    public void onSuccess(int totalPage, int total, List<HomeHelpBean> lists) {
        isLoading = false;
        this.totalPage = totalPage;
        //如果是第一页清空data
        if (mPageNumberIndex == 1) {
            helpList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (lists != null && lists.size() != 0) {
            helpList.addAll(lists);
            mAdapter.notifyDataSetChanged();
        }

        // The empty tip shows when no rows remain after this page, for example a first page that
        // returns an empty or null list.
        if (helpList.size() == 0) {
            mTvTips.setVisibility(View.VISIBLE);
        } else {
            mTvTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(int code, String errorMsg) {
        super.onFailed(code, errorMsg);
        // A failed load-more undoes the page increment, so the next scroll retries the same page.
        if (isLoading) {
            mPageNumberIndex--;
            isLoading = false;
        }
        AppUtil.errorHint(this, code, llHomeHelp, errorMsg);
    }

    /**
     * 点击子项目的事件
     */
    @Override
    public void OnItemClickListener(int position) {
        // position indexes helpList, the same list the adapter displays.
        HomeHelpBean bean = helpList.get(position);
        // The detail page address is built from the entry's uid, and the entry's title becomes the
        // web view title.
        String url = "http://app.example/microbank/wap/index.php?act=help&op=helpDetail&source=app&id=" + bean.getUid();
        WebViewActivity.launch(this, url, bean.getHelp_title(), false, false);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_home_help;
    }

}
