/*
 * Shows the list of branches. launch passes a title in the "mTitle" extra, and initViews puts that
 * title in the top bar, connects the RecyclerView to an adapter over branchList and starts a fetch
 * through BankPersenter. The fetch callback refills branchList and shows or hides the empty-data
 * text. Tapping a row opens BranchDetailActivity with that row's branch id.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.BranchAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.Branch;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.BankPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class BranchListActivity extends NetworkActivity implements OnItemClickListener {



    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, BranchListActivity.class);
        // With SINGLE_TOP, a launch while this screen is already on top reuses it instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mTitle", title);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_branch)
    RecyclerView rvBranch;
    @BindView(R.id.tv_branch_empty_data)
    TextView mTvEmptyData;
    @BindView(R.id.ll_branch_list)
    LinearLayout llBranchList;

    /**
     * Holds the rows handed to branchAdapter. It is created once in initViews and afterwards only
     * changed in place, so the adapter is notified after each change.
     */
    private List<Branch> branchList;
    private BranchAdapter branchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("mTitle");
        mTvTitle.setText(title);

        branchList = new ArrayList<Branch>();
        branchAdapter = new BranchAdapter(this, branchList);
        rvBranch.setLayoutManager(new LinearLayoutManager(this));
        rvBranch.setAdapter(branchAdapter);
        rvBranch.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        branchAdapter.setOnItemClickListener(this);

        // The list is fetched once per initViews call.
        getBranchList();
    }


    private void getBranchList() {

        // A new presenter is created for each fetch and is not kept after the call.
        BankPersenter mBankPersenter = new BankPersenter();
        mBankPersenter.getBranchList(new IHttpListCallback<Branch>() {
            @Override
            public void onSuccess(List<Branch> result) {
                // Old rows are cleared before the null check, so a failed-to-parse or null result
                // shows an empty list instead of stale rows. For example, a null result gives size
                // 0 and the empty-data text becomes VISIBLE, while three branches give size 3 and
                // the text becomes GONE.
                branchList.clear();
                branchAdapter.notifyDataSetChanged();
                if (result != null) {
                    branchList.addAll(result);
                    branchAdapter.notifyDataSetChanged();
                }

                if (branchList.size() > 0){
                    mTvEmptyData.setVisibility(View.GONE);
                }else {
                    mTvEmptyData.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onShowLoading() {
                BranchListActivity.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                BranchListActivity.this.onHideLoading();
            }

            @Override
            public void onFailed(int type, String message) {
                BranchListActivity.this.onFailed(type, message);
                AppUtil.errorHint(BranchListActivity.this, type, llBranchList, message);
            }
        });
    }


    @OnClick(R.id.btn_topbar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    public void OnItemClickListener(int position) {
        // position comes from the adapter and indexes branchList directly, so it must lie within
        // the current list size. Only the branch id is passed on to the detail screen.
        BranchDetailActivity.launch(BranchListActivity.this, branchList.get(position).getBranch_id());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_branch_list;
    }



}
