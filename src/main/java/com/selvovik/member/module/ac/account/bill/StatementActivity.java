/*
 * Shows an account statement: a list of entries plus an opening balance for one currency over a
 * date range, both of which the user can change. initViews builds the currency selector and the
 * list, then getInitTime asks the server for the current time and uses that day as both ends of
 * the range before the first getBillData. Every reload goes through getBillData, whether it comes
 * from a currency change, a date pick or a tap on the retry tip. getBillData keeps one request in
 * flight and queues at most one more through mReloadPending. The presenter reports back through
 * onSuccess, onFailed and onHideLoading, which reset the in-flight flag and refill or empty the
 * shared statementList behind the adapter.
 */
package com.selvovik.member.module.ac.account.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.StatementAdapter;
import com.selvovik.member.bean.ServerTimeBean;
import com.selvovik.member.bean.StatementBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.BillPresenter;
import com.selvovik.member.presenter.CommonPresenter;
import com.selvovik.member.presenter.imp.IStatementListCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.widget.dialog.DateSelectDialog;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

public class StatementActivity extends NetworkActivity implements IStatementListCallback, DateSelectDialog.OnSelectDateComplete {


    @BindView(R.id.btn_topbar_left) ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title) TextView mTvTitle;
    @BindView(R.id.rv_statement) RecyclerView mRvStatement;
    @BindView(R.id.tv_statement_select_type) DownSelectEditor mDownSelectCurrency;
    @BindView(R.id.tv_statement_select_time) TextView mTvSelectTime;
    @BindView(R.id.tv_statement_tips) TextView mTvTips;
    @BindView(R.id.tv_statement_begin_balance) TextView mTvBeginBalance;
    @BindView(R.id.ll_statement_begin_balance) LinearLayout llBeginBalance;
    private StatementAdapter mAdapter;
    @BindView(R.id.rl_statement_layout)
    RelativeLayout rlStatementLayout;

    /**
     * The adapter is given this same list instance; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing it after notifyDataSetChanged.
     */
    private List<StatementBean> statementList;
    /**
     * Kept so onSelectDateComplete can dismiss the dialog that produced the dates; a fresh dialog
     * is created on each tap.
     */
    private DateSelectDialog dateDialog;

    private static final String TAG = "StatementActivity";
    //是否正在请求数据
    private boolean mIsLoadingDataFromServer = false;
    /**
     * Set when a request is asked for while one is in flight; several such calls collapse into one
     * re-send, which onHideLoading makes with whatever filters are current then.
     */
    private boolean mReloadPending = false;

    /**
     * Starts as the launch extra and is replaced whenever the selector changes; it is also
     * appended to the balance text in onSuccess.
     */
    private String currency = "";

    /**
     * Empty until the server time arrives or a range is picked, so a currency change before then
     * requests with empty date strings.
     */
    private String startDate = "";
    private String endDate = "";


    /**
     * The currency travels under the key "mCurrency", which initViews reads back.
     */
    public static void launch(Context context, String currency) {
        Intent intent = new Intent(context, StatementActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mCurrency", currency);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        statementList = new ArrayList<>();
        currency = getIntent().getStringExtra("mCurrency");
        mTvTitle.setText(getString(R.string.statement));
        // The selector items and the lookup in onChanged both come from this one list, so
        // targetPos indexes into it directly.
        final List<String> currencyList = new InitAPI().jsonDataInit().getCurrencyList();
        mDownSelectCurrency.setItems(currencyList.toArray(new String[currencyList.size()]));
        mDownSelectCurrency.setDefaultValue(currency);
        mDownSelectCurrency.setTitle(getString(R.string.currency));
        mDownSelectCurrency.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int originPos, int targetPos) {
                currency = currencyList.get(targetPos);
                Log.e(TAG, "onChanged: " + currency);
                // Old rows are removed at once so entries of the previous currency are not shown
                // while the new request runs.
                statementList.clear();
                mAdapter.notifyDataSetChanged();
                getBillData(currency, startDate, endDate);
            }
        });
        mAdapter = new StatementAdapter(statementList, this);
        mRvStatement.setLayoutManager(new LinearLayoutManager(this));
        mRvStatement.setAdapter(mAdapter);
        mRvStatement.addItemDecoration(new RvItemDecoration(this, 1));
        // The first statement request waits for the server time; if that call fails or yields an
        // empty date, no request is made until the user changes the currency or the dates.
        getInitTime();

    }

    /**
     * 获取对账单数据
     */

    private void getBillData(String currency, String beginTime, String finishTime) {
        // Only one request at a time. A call made while one is in flight is sent again, with the
        // current filters, once it ends. The flag is cleared only in onHideLoading.
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
            BillPresenter presenter = new BillPresenter();
            presenter.getStatementList(currency, beginTime, finishTime, this);
        } else {
            mReloadPending = true;
        }
    }


    @OnClick({R.id.btn_topbar_left, R.id.tv_statement_select_time, R.id.tv_statement_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_statement_select_time:
                selectDate();
                break;
            // The tip is clickable only after a failure other than code 2 (see onFailed), so this
            // acts as a retry with the current filters.
            case R.id.tv_statement_tips:
                mTvTips.setVisibility(View.GONE);
                getBillData(currency, startDate, endDate);
                break;
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_statement;
    }

    @Override
    public void onHideLoading() {
        // Clearing the flag here rather than in onSuccess or onFailed means both outcomes unlock
        // the next request; a pending reload is then sent straight away.
        super.onHideLoading();
        mIsLoadingDataFromServer = false;
        if (mReloadPending) {
            mReloadPending = false;
            getBillData(currency, startDate, endDate);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        mTvTips.setVisibility(View.VISIBLE);
        // Code 2 shows the same non-clickable message as an empty result; any other code shows a
        // clickable failure text that retries.
        if (code == 2) {
            mTvTips.setText(getResources().getString(R.string.error_2));
            mTvTips.setClickable(false);
        } else {
            mTvTips.setText(getResources().getString(R.string.load_failed_2));
            mTvTips.setClickable(true);
        }
        AppUtil.errorHint(this, code, rlStatementLayout, msg);
    }

    @Override
    public void onSuccess(String balance, List<StatementBean> mData) {
        // onHideLoading has already sent the request of the current filters: this answer is stale.
        if (mIsLoadingDataFromServer) {
            return;
        }
        mTvTips.setVisibility(View.GONE);
        // An empty balance shows a plain "0" without the currency; otherwise it reads, for
        // example, "250.00" followed by a space and the currency code.
        if(!TextUtils.isEmpty(balance)){
            mTvBeginBalance.setText(balance+" "+currency);
        }else{
            mTvBeginBalance.setText("0");
        }
        statementList.clear();
        statementList.addAll(mData);
        mAdapter.notifyDataSetChanged();
        // An empty result reuses the code 2 message, and the tip cannot be tapped to reload.
        if(statementList.size()==0){
            mTvTips.setVisibility(View.VISIBLE);
            mTvTips.setText(getResources().getString(R.string.error_2));
            mTvTips.setClickable(false);
        }
    }

    /**
     * 获取服务器时间
     */

    private void getInitTime(){
        new CommonPresenter().getServerTime(new IHttpBeanCallback<ServerTimeBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccess(ServerTimeBean bean) {
                // The server timestamp is parsed and reformatted to a date string; that single day
                // becomes both the start and the end of the range.
                String dateStr = DateUtil.format(DateUtil.detailParse(bean.getTime()));
                if(!TextUtils.isEmpty(dateStr)){
                    startDate = dateStr;
                    endDate = dateStr;
                    mTvSelectTime.setText(startDate);
                    getBillData(currency,startDate,endDate);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                AppUtil.errorHint(StatementActivity.this, code, rlStatementLayout, msg);
            }
        });
    }


    private void selectDate(){
        dateDialog = new DateSelectDialog(this, true);
        dateDialog.setOnSelectDateComplete(this);
        dateDialog.show();
    }

    @Override
    public void onSelectDateComplete(String startDate, String endTime) {
        // The dialog may already be closed, so it is dismissed only while still showing.
        if (dateDialog != null && dateDialog.isShowing()) {
            dateDialog.dismiss();
        }
        this.startDate = startDate;
        this.endDate = endTime;
        // A picked range shows as "start -- end", while the initial server-time range shows one
        // date only.
        mTvSelectTime.setText(this.startDate + " -- " + this.endDate);
        statementList.clear();
        mAdapter.notifyDataSetChanged();
        getBillData(currency,this.startDate,this.endDate);
    }
}
