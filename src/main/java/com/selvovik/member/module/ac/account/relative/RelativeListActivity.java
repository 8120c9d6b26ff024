/*
 * Shows a list of relatives fetched over HTTP and opens a relative's detail screen when a row is
 * tapped. initViews creates the backing list and wires the adapter to it. Every onResume fetches
 * the list again through AccountPersenter. The callback replaces the list contents in place,
 * refreshes the adapter and toggles an empty-state placeholder. Loading and failure events go to
 * the NetworkActivity base, and failures are also passed to AppUtil.errorHint.
 */
package com.selvovik.member.module.ac.account.relative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.RelativeAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.RelativeListBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关系人列表
 */

public class RelativeListActivity extends NetworkActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_relative_list)
    CustomRecyclerView mRvRelative;
    @BindView(R.id.ll_relative_list)
    LinearLayout mLlRelative;
    @BindView(R.id.ll_no_data_include)
    LinearLayout mLlNoData;

    /**
     * Adapter and callback share one relationList instance, which the callback mutates in place;
     * reassigning the list would leave the adapter showing the old one.
     */
    private RelativeAdapter adapter;
    private List<RelativeListBean> relationList;

    /**
     * SINGLE_TOP reuses the screen when it is already on top instead of stacking a second copy.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, RelativeListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Created before setGuaranteeAdapter, which hands this same list to the adapter.
        relationList = new ArrayList<>();
        mTvTitle.setText(getResources().getString(R.string.relative_title));
        setGuaranteeAdapter();
    }

    private void setGuaranteeAdapter() {
        adapter = new RelativeAdapter(this, relationList);
        mRvRelative.setLayoutManager(new LinearLayoutManager(this));
        mRvRelative.addItemDecoration(new RvItemDecoration(this, 1));
        mRvRelative.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The row position indexes straight into relationList, and that row's uid is
                // passed on as the relative id to open.
                String mid = relationList.get(position).getUid();
                RelativeDetailActivity.launch(RelativeListActivity.this, mid);
            }
        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_relative_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here loads the list on first show and again whenever the screen comes back,
        // e.g. after returning from a relative's detail.
        getData();
    }

    private void getData() {
        // A new presenter is created for each fetch.
        AccountPersenter persenter = new AccountPersenter();
        persenter.getRelativeList(callback);
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
        }
    }

    private IHttpListCallback<RelativeListBean> callback = new IHttpListCallback<RelativeListBean>() {
        @Override
        public void onSuccess(List<RelativeListBean> datas) {
            // Clearing first means a null result leaves the list empty rather than showing stale
            // rows.
            relationList.clear();
            adapter.notifyDataSetChanged();
            if (datas != null) {
                relationList.addAll(datas);
                adapter.notifyDataSetChanged();
            }

            // The placeholder appears for both a null and an empty result, since either leaves
            // zero items.
            if (relationList.size() > 0) {
                mLlNoData.setVisibility(View.GONE);
            } else {
                mLlNoData.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onShowLoading() {
            // Qualified super calls reach the activity's base implementations from inside the
            // anonymous callback.
            RelativeListActivity.super.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            RelativeListActivity.super.onHideLoading();
        }

        @Override
        public void onFailed(int code, String msg) {
            RelativeListActivity.super.onFailed(code, msg);
            // After the base handling, the code, message and mLlRelative are passed to
            // AppUtil.errorHint.
            AppUtil.errorHint(RelativeListActivity.this, code, mLlRelative, msg);
        }
    };
}
