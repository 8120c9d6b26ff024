/*
 * Shows the user's loan request history as a vertical list and opens a request's detail screen
 * when a row is tapped. initViews creates an empty list, hands it to the adapter with this
 * activity as the click listener, and then starts the network fetch. The fetch callback refills
 * the list and turns the no-data placeholder on or off. Loading and failure events go to the
 * NetworkActivity base, and failures are also shown through AppUtil.errorHint.
 */
package com.selvovik.member.module.ac.loan.request;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvovik.member.R;
import com.selvovik.member.adapter.RequestNowHistoryAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.RequestHistoryBean;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class RequestNowHistoryActivity extends NetworkActivity implements OnItemClickListener {


    @BindView(R.id.ll_request_now_history)
    LinearLayout llHistory;
    @BindView(R.id.rv_request_now_history)
    RecyclerView mRvHistory;//历史记录列表
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    /**
     * Backing data for the rows. OnItemClickListener indexes into it, so it must hold the same
     * items in the same order that the adapter displays.
     */
    private List<RequestHistoryBean> historyList;
    private RequestNowHistoryAdapter historyAdapter;


    /**
     * Single-top means a launch while this screen is already at the top of the task reuses that
     * instance instead of stacking a second one.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, RequestNowHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_request_now_history;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        historyList = new ArrayList<>();
        mTvTitle.setText(getResources().getString(R.string.request_history));
        //初始化历史列表
        historyAdapter = new RequestNowHistoryAdapter(this, historyList);
        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        mRvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(this);
        // The fetch starts only after the adapter and layout manager are set, so the success
        // callback has an adapter to notify.
        getData();
    }


    @BindView(R.id.iv_no_data_include)
    ImageView ivNoData;
    @BindView(R.id.ll_no_data_include)
    LinearLayout llNoData;

    //获取请求历史记录
    private void getData() {
        new LoanHomePersenter().getRequestHistoryData(new IHttpListCallback<RequestHistoryBean>() {
            @Override
            public void onSuccess(List<RequestHistoryBean> lists) {
                // The old rows are cleared before the new ones are added, so a repeated fetch
                // replaces the list instead of appending duplicates. A null or empty result leaves
                // the list empty.
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                if (lists != null && lists.size() > 0) {
                    historyList.addAll(lists);
                    historyAdapter.notifyDataSetChanged();
                }

                // The placeholder follows the final list size. For example, 0 rows shows it and
                // loads the no-data image with disk caching off, while 3 rows hides it.
                if (historyList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                    Glide.with(RequestNowHistoryActivity.this).load(R.drawable.no_data).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivNoData);
                }
            }

            @Override
            public void onShowLoading() {
                RequestNowHistoryActivity.super.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                RequestNowHistoryActivity.super.onHideLoading();
            }

            @Override
            public void onFailed(int code, String error) {
                RequestNowHistoryActivity.super.onFailed(code, error);
                // On failure the list and placeholder keep whatever state they had, and only the
                // error hint is added, anchored to the root layout.
                AppUtil.errorHint(RequestNowHistoryActivity.this, code, llHistory, error);
            }
        });
    }

    @Override
    public void OnItemClickListener(int position) {
        // The tapped position picks the request's uid, which is the only value passed to the
        // detail screen.
        RequestNowDetailActivity.launch(this, historyList.get(position).getUid());
    }


    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left://返回
                finish();
                break;
        }
    }
}
