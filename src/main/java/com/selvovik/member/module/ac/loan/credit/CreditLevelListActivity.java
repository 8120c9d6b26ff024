/*
 * Shows a list of credit loans fetched through LoanHomePersenter and opens a detail screen for a
 * tapped row. initViews builds the adapter over mCreditLoanList and posts the first fetch 100 ms
 * later. The presenter answers through onSuccess or onFailed, which switch between the list, an
 * empty-data label and a tappable retry tip. Tapping the tip hides it and fetches again.
 */
package com.selvovik.member.module.ac.loan.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.CreditLoanAdapter;
import com.selvovik.member.bean.CreditLoan;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.imp.ICreditLoanCallback;

import java.util.ArrayList;
import java.util.List;

public class CreditLevelListActivity extends NetworkActivity implements AdapterView.OnItemClickListener ,ICreditLoanCallback{

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.lv_fg_message_list_view)
    ListView mListView;
    @BindView(R.id.tv_fg_tips)
    TextView mTips;
    @BindView(R.id.tv_credit_loan_list_empty_data)
    TextView mEmptyDate;

    /**
     * Backing list shared with mAdapter; it is only assigned in initViews and then cleared and
     * refilled in place, so the adapter keeps seeing the same instance.
     */
    private List<CreditLoan> mCreditLoanList;
    private CreditLoanAdapter mAdapter;
    public static void launch(Context context) {
        Intent intent = new Intent(context, CreditLevelListActivity.class);
        // With SINGLE_TOP, an instance already at the top of the task is reused instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mCreditLoanList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.credit_level_title));
        mAdapter = new CreditLoanAdapter(this,mCreditLoanList);
        mListView.setAdapter(mAdapter);
        initListener();
        // The Handler uses the looper of the thread running initViews, so the fetch starts there
        // 100 ms after the views are set up.
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                getDataFromServer();
            }
        };
        handler.postDelayed(r, 100);
    }
    private void initListener() {
        mListView.setOnItemClickListener(this);
    }

    private void getDataFromServer(){
        new LoanHomePersenter().getCreditLoanList(this);
    }

    @OnClick({R.id.btn_topbar_left,R.id.tv_fg_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_fg_tips:
                // The tip is hidden before refetching; it reappears only if onFailed runs again.
                mTips.setVisibility(View.GONE);
                getDataFromServer();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores taps on positions past the loaded data, e.g. position 3 when only 3 items
        // (indices 0 to 2) are held.
        if(mCreditLoanList.size()<=position)
            return;
        CreditLevelDetailActivity.launch(this,mCreditLoanList.get(position));
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_credit_loan_list;
    }

    @Override
    public void onSuccess(List<CreditLoan> dataList) {
        //請求數據成功
        mCreditLoanList.clear();
        // This first notify runs even for an empty result, so old rows leave the screen; a
        // non-empty result gets a second notify after addAll.
        mAdapter.notifyDataSetChanged();
        if (dataList.size() != 0) {
            mCreditLoanList.addAll(dataList);
            mAdapter.notifyDataSetChanged();
        }
        // The empty label follows the list after the refill, so a successful but empty response
        // shows it.
        if (mCreditLoanList.size()==0){
            mEmptyDate.setVisibility(View.VISIBLE);
        }else {
            mEmptyDate.setVisibility(View.GONE);
        }
        mTips.setVisibility(View.GONE);

    }

    @Override
    public void onFailed(int code, String strMsg) {
        // Previous list contents stay as they are; only the labels change, and code and strMsg are
        // not used here.
        mEmptyDate.setVisibility(View.GONE);
        mTips.setVisibility(View.VISIBLE);
    }
}
