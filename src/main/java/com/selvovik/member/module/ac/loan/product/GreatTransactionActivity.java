/*
 * Shows a paged list of loan transactions for one category, filtered by currency and a date range,
 * and opens a detail screen when a row is tapped. initViews reads the currency and category from
 * the launch intent and wires the list and the currency picker. It then asks for the server time,
 * and a successful reply sets a default range of the seven days up to that time and fetches the
 * first page. Every fetch goes through getBillData, which sends only one request at a time;
 * onHideLoading clears that guard and replays a request that was held back by a currency change.
 * Changing the currency or the dates clears the list and restarts at page one, and scrolling to
 * the end appends the next page until totalPage is reached.
 */
package com.selvovik.member.module.ac.loan.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.adapter.GreatLoanTransactionAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.RecentLoanRepayment;
import com.selvovik.member.bean.ServerTimeBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.BillPresenter;
import com.selvovik.member.presenter.CommonPresenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpPageListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.widget.dialog.DateSelectDialog;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GreatTransactionActivity extends NetworkActivity implements OnItemClickListener, IHttpPageListCallback<RecentLoanRepayment>, DateSelectDialog.OnSelectDateComplete {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rl_great_transaction_layout)
    RelativeLayout rlGreatTransaction;
    @BindView(R.id.tv_great_transaction_select_currency)
    DownSelectEditor mDownSelectCurrency;
    @BindView(R.id.tv_great_transaction_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.rv_great_transaction)
    RecyclerView rvLoanTransaction;
    @BindView(R.id.ll_great_transaction_no_date)
    LinearLayout llTransactionNoDate;
    @BindView(R.id.iv_great_transaction_no_date)
    ImageView ivTransactionNoDate;
    @BindView(R.id.tv_great_transaction_no_date)
    TextView tvTransactionNoDate;

    private DateSelectDialog dateDialog;
    /**
     * Number of rows asked for in each page request.
     */
    private static final int PAGE_SIZE = 20;
    private LinearLayoutManager layoutManager;
    private List<RecentLoanRepayment> transactionList;
    private GreatLoanTransactionAdapter transactionAdapter;

    /**
     * Read from the launch intent and passed unchanged with every request.
     */
    private String categoryId;
    private String currency = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * Keeps scrolling from asking for the next page twice; set in getMoreData and cleared in
     * onSuccess and onFailed.
     */
    private boolean isLoading;
    /**
     * True from the moment getBillData sends a request until onHideLoading runs; while it is true,
     * getBillData ignores further calls.
     */
    private boolean mIsLoadingDataFromServer = false;
    /**
     * Set when the currency changes while a request is in flight; onHideLoading then refetches.
     */
    private boolean mReloadPending = false;
    /**
     * One-based index of the page last asked for; getMoreData raises it before sending, and
     * onFailed lowers it again when a later page fails.
     */
    private int mPageNumberIndex = 1;
    /**
     * Page count from the last successful response; it stays 0 until then, so getMoreData does
     * nothing before the first page arrives.
     */
    private int totalPage = 0;

    /**
     * The extras are read back by initViews under the same keys, "mCurrency" and "categoryId".
     */
    public static void launch(Context context,String mCurrency,String categoryId){
        Intent intent=new Intent(context,GreatTransactionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mCurrency",mCurrency);
        intent.putExtra("categoryId",categoryId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_loan_transaction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        transactionList = new ArrayList<>();
        mTvTitle.setText(R.string.transaction);
        // This replaces the "" default with the intent extra, which becomes the picker's default
        // value below.
        currency=getIntent().getStringExtra("mCurrency");
        categoryId=getIntent().getStringExtra("categoryId");
        transactionAdapter = new GreatLoanTransactionAdapter(this,transactionList);

        layoutManager = new LinearLayoutManager(this);
        rvLoanTransaction.setLayoutManager(layoutManager);
        rvLoanTransaction.setAdapter(transactionAdapter);
        rvLoanTransaction.addItemDecoration(new RvItemDecoration(this, 1));
        transactionAdapter.setOnItemClickListener(this);

        rvLoanTransaction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last visible position reaches the final item during a downward
                // scroll; for example, with 20 items and position 19 visible, 19 >= 19 holds.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getItemCount();
                if (lastVisibleItem >= visibleItemCount - 1 && dy > 0) {
                    // 到达最后一个item
                    if (!isLoading) {
                        getMoreData();
                    }
                }
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });

        // The picker shows this same list, so the picked position indexes it directly.
        final List<String> currencyList=new InitAPI().jsonDataInit().getCurrencyList();
        mDownSelectCurrency.setItems(currencyList.toArray(new String[currencyList.size()]));
        mDownSelectCurrency.setDefaultValue(currency);
        mDownSelectCurrency.setTitle(getString(R.string.currency));
        mDownSelectCurrency.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int index, int position) {
                currency = currencyList.get(position);
                // getBillData would drop this call while a request is in flight, so the change is
                // marked and onHideLoading refetches with the new currency.
                if (mIsLoadingDataFromServer) {
                    mReloadPending = true;
                }
                mPageNumberIndex = 1;
                transactionList.clear();
                transactionAdapter.notifyDataSetChanged();
                getBillData(currency, startDate, endDate);
            }
        });
        // Runs last, after the list and picker are wired, because its success callback fills the
        // list.
        getInitTime();
    }

    /**
     * Stops once the current page reaches the reported total; for example, with totalPage 3 and
     * page 3 loaded, it returns. isLoading is set before sending so that further scroll events do
     * not enter again.
     */
    private void getMoreData() {

        if (totalPage <= mPageNumberIndex) return;

        isLoading = true;
        mPageNumberIndex++;
        getBillData(currency,startDate, endDate);
    }


    /**
     * The parameters shadow the fields of the same names, and every caller passes those fields.
     * Results come back through onSuccess or onFailed on this activity.
     */
    private void getBillData(String currency,String startDate, String endDate) {
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
            new BillPresenter().getGreatTransactionList(categoryId,currency,startDate, endDate, mPageNumberIndex, PAGE_SIZE, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_great_transaction_select_time, R.id.ll_great_transaction_no_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;

            case R.id.tv_great_transaction_select_time:
                selectDate();
                break;

            // Retries with the current filters; the panel is clickable only after a first-page
            // failure whose code is not 2.
            case R.id.ll_great_transaction_no_date:
                getBillData(currency, startDate, endDate);
                break;

        }
    }

    @Override
    public void onHideLoading() {
        mIsLoadingDataFromServer = false;
        if (mReloadPending) {
            mReloadPending = false;
            getBillData(currency, startDate, endDate);
        }
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onSuccess(int totalPageCount, List<RecentLoanRepayment> objects) {
        // onHideLoading has already sent the request of the new currency: this answer is stale.
        if (mIsLoadingDataFromServer) {
            return;
        }
        isLoading = false;
        llTransactionNoDate.setVisibility(View.GONE);
        totalPage = totalPageCount;
        // Rows are appended rather than replaced, so anything starting a new query must clear the
        // list first, as the currency and date handlers do.
        if (objects != null) {
            transactionList.addAll(objects);
            transactionAdapter.notifyDataSetChanged();
        }
        // An empty list after appending shows the no-data panel and makes it unclickable, since
        // retrying would not help.
        if (transactionList.size() == 0) {
            llTransactionNoDate.setVisibility(View.VISIBLE);
            llTransactionNoDate.setClickable(false);
            tvTransactionNoDate.setText(getResources().getString(R.string.error_2));
            Glide.with(this).load(R.drawable.no_data).into(ivTransactionNoDate);
        }
    }

    @Override
    public void onFailed(int resultCode, final String errorMsg) {
        // While the guard is still set, only the base handling runs and the page index and panel
        // are left as they are.
        if (mIsLoadingDataFromServer) {
            super.onFailed(resultCode, errorMsg);
            return;
        }
        isLoading = false;
        // A failure on the first page shows the panel: code 2 gets the empty-data text and no
        // retry, and any other code gets the load-failed text and a tap to retry.
        if (mPageNumberIndex == 1){
            llTransactionNoDate.setVisibility(View.VISIBLE);
            if (resultCode == 2){
                tvTransactionNoDate.setText(getResources().getString(R.string.error_2));
                llTransactionNoDate.setClickable(false);
            } else {
                tvTransactionNoDate.setText(getResources().getString(R.string.load_failed_2));
                llTransactionNoDate.setClickable(true);
            }
        } else {
            // Undoes getMoreData's increment so that the next scroll asks for the same page again.
            mPageNumberIndex--;
        }
        super.onFailed(resultCode, errorMsg);
        AppUtil.errorHint(this, resultCode, rlGreatTransaction, errorMsg);
    }

    @Override
    public void OnItemClickListener(int position) {
        // The tapped row is sent whole as a serializable extra, which
        // GreatTransactionDetailActivity reads under "recentLoanRepayment".
        RecentLoanRepayment recentLoanRepayment = transactionList.get(position);
        Intent intent = new Intent(this, GreatTransactionDetailActivity.class);
        intent.putExtra("recentLoanRepayment", recentLoanRepayment);
        startActivity(intent);
    }


     /**
      * Builds the default range from the server's time instead of the device clock. If the time
      * can't be parsed or the end date formats empty, no request is sent and the list stays empty.
      * An empty start date collapses the range to the end date alone.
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
            public void onSuccess(ServerTimeBean serverTimeBean) {
                Date time = DateUtil.detailParse(serverTimeBean.getTime());
                if (null != time) {
                    String startTime = DateUtil.format(DateUtil.getDatePassAddDay(time, -7));
                    String endTime = DateUtil.format(time);
                    if (!TextUtils.isEmpty(endTime)) {
                        if (!TextUtils.isEmpty(startTime)) {
                            startDate = startTime;
                        } else {
                            startDate = endTime;
                        }
                        endDate = endTime;
                        mTvSelectTime.setText(startDate + " -- " + endDate);
                        getBillData(currency, startDate, endDate);
                    }
                }
            }

            @Override
            public void onFailed(int resultCode, String error) {
                // On failure only a hint is shown; the date range stays empty and nothing is
                // fetched.
                AppUtil.errorHint(GreatTransactionActivity.this, resultCode, rlGreatTransaction, error);
            }
        });
    }

    private void selectDate() {
        // A new dialog is built on each tap, and this activity receives the picked range through
        // onSelectDateComplete.
        dateDialog = new DateSelectDialog(this, true);
        dateDialog.setOnSelectDateComplete(this);
        dateDialog.show();
    }

    @Override
    public void onSelectDateComplete(String startTime, String endTime) {
        // The dialog field is null until selectDate first runs, hence the check.
        if (null != dateDialog && dateDialog.isShowing()) {
            dateDialog.dismiss();
        }
        startDate = startTime;
        endDate = endTime;
        mTvSelectTime.setText(startDate + " -- " + endDate);
        // A new range starts a new query: back to page one with an empty list before fetching.
        mPageNumberIndex = 1;
        transactionList.clear();
        transactionAdapter.notifyDataSetChanged();
        getBillData(currency, startDate, endDate);
    }

}
