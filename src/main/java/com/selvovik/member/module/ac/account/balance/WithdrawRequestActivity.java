/*
 * Lists the user's withdraw requests in a RecyclerView with pull-to-refresh. Each onResume, each
 * pull and each tap on a retry tip calls getRequestListData, which asks AccountPersenter for the
 * list unless a load is already running. The mIsLoadingDataFromServer flag is set there and
 * cleared only in onHideLoading. Results replace the contents of requestList, the same list object
 * the adapter holds, and an empty result or a failure shows a tip line. Tapping an item opens
 * WithdrawRequestConfirmActivity with that request's uid as bizId.
 */
package com.selvovik.member.module.ac.account.balance;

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
import com.selvovik.member.adapter.WithdrawRequestAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.WithdrawRequestBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRequestActivity extends NetworkActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, IHttpListCallback<WithdrawRequestBean> {
    private static final String TAG = "StatementActivity";

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.swipe_refresh_withdraw_request)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.rv_withdraw_request)
    RecyclerView mRvRequest;

    @BindView(R.id.tv_withdraw_request_tips)
    TextView mTvTips;

    @BindView(R.id.ll_withdraw_request_layout)
    LinearLayout llRequestLayout;

    private WithdrawRequestAdapter mAdapter;
    private AccountPersenter accountPersenter;
    /**
     * True while a list request is in flight. It is reset only in onHideLoading, so if the
     * presenter never calls onHideLoading, every later load is skipped.
     */
    private boolean mIsLoadingDataFromServer = false;
    private List<WithdrawRequestBean> requestList;
    private LinearLayoutManager layoutManager;

    public static void launch(Context context) {
        Intent intent = new Intent(context, WithdrawRequestActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Created before init so the adapter receives this same list instance.
        requestList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.withdraw_request));
        accountPersenter = new AccountPersenter();
        init();
    }

    private void init() {
        // The adapter keeps requestList, so updates must change that list in place and then notify
        // the adapter.
        mAdapter = new WithdrawRequestAdapter(requestList, this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRequest.setLayoutManager(layoutManager);
        mRvRequest.setAdapter(mAdapter);
        mRvRequest.addItemDecoration(new RvItemDecoration(this, 1));
        mAdapter.setOnItemClickListener(this);
        // A pull gesture goes to onRefresh, which uses the same guarded loader.
        swipeRefresh.setOnRefreshListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the foreground, including the first show after
        // initViews.
        getRequestListData();
    }

    private void getRequestListData() {
        // 避免重复
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
            accountPersenter.getWithdrawRequestList(this);
        }

    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_withdraw_request;
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_withdraw_request_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_withdraw_request_tips:
                // 按钮
                mTvTips.setVisibility(View.GONE);
                getRequestListData();
                break;
        }
    }

    @Override
    public void onShowLoading() {
        // Keeps the spinner in step with loads that did not start from a pull, such as onResume or
        // a tip tap.
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onHideLoading() {
        swipeRefresh.setRefreshing(false);
        mIsLoadingDataFromServer = false;
    }

    @Override
    public void onSuccess(List<WithdrawRequestBean> listBeen) {
        mTvTips.setVisibility(View.GONE);
        // Clears and refills the list instead of reassigning it, so the adapter, which holds this
        // list, sees the new rows.
        requestList.clear();
        requestList.addAll(listBeen);
        mAdapter.notifyDataSetChanged();
        // An empty result shows the error_2 text as a non-tappable tip, the same as failure code
        // 2.
        if (requestList.size() == 0) {
            mTvTips.setVisibility(View.VISIBLE);
            mTvTips.setText(getResources().getString(R.string.error_2));
            mTvTips.setClickable(false);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        mTvTips.setVisibility(View.VISIBLE);
        // Code 2 gets a non-tappable error_2 tip; any other code gets a tappable load_failed_2 tip
        // that retries through onClick.
        if (code == 2) {
            mTvTips.setText(getResources().getString(R.string.error_2));
            mTvTips.setClickable(false);
        } else {
            mTvTips.setText(getResources().getString(R.string.load_failed_2));
            mTvTips.setClickable(true);
        }
        // The superclass handler and the error hint run for every failure, code 2 included.
        super.onFailed(code, msg);
        AppUtil.errorHint(this, code, llRequestLayout, msg);
    }

    // 下拉
    @Override
    public void onRefresh() {
        getRequestListData();
    }

    @Override
    public void OnItemClickListener(int position) {
        // The position indexes requestList, the same list the adapter displays.
        WithdrawRequestBean requestBean = requestList.get(position);
        Intent launchIntent = new Intent(this, WithdrawRequestConfirmActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request's uid is passed as bizId to the confirm screen.
        launchIntent.putExtra("bizId", requestBean.getUid());
        startActivity(launchIntent);
    }
}
