/*
 * Shows either the received list or the repayment list, chosen by a boolean in the launch intent.
 * The list is fetched in one request through LoanPresenter, with results arriving on the
 * ILoanOrReturnLoanCallback methods. getData allows one request at a time, and onShowLoading and
 * onHideLoading bracket it. A success replaces the list and marks everything loaded, and a
 * swipe-down refresh repeats the request. Any failure shows a hint and closes the screen, and the
 * right top-bar button opens a home menu that starts MainActivity with the chosen item's title.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.LoanOrReturnLoanAdapter;
import com.selvovik.member.bean.LoanOrRetunLoanItem;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.ILoanOrReturnLoanCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class LoanOrReturnLoanListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, ILoanOrReturnLoanCallback{

    @BindView(R.id.ll_loan_or_return_loan_list)
    LinearLayout mLinearLayout;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    /**
     * Kept as a field because selectHome anchors its popup menu to this button.
     */
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.lv_loan_or_return_loan_list)
    ListView mListView;
    @BindView(R.id.sr_loan_or_return_loan_list_pull_refresh)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_loan_or_return_loan_list_empty_data)
    TextView mTvEmpty;

    private View mListFooterView;

    private ProgressBar mFooterProgressView;
    private TextView mFooterMsgTextview;
    /**
     * Last visible adapter position from onScroll. It equals the adapter count when the footer row
     * is visible.
     */
    private int mListVisibleLastIndex = 0;

    /**
     * Set in getData and cleared only in onHideLoading. Until onHideLoading runs, refreshes and
     * further loads are refused.
     */
    private boolean mIsLoadingDataFromServer = false;
    /**
     * Not sent with the request. It decides whether a success clears the list first, and whether
     * onShowLoading uses the swipe spinner or the footer text.
     */
    private int mPageNumberIndex = 1;
    private boolean mAllLoaded = false;
    private List<LoanOrRetunLoanItem> mInfoList = new ArrayList<>();
    private LoanOrReturnLoanAdapter mAdapter;

    private boolean mIsLoan;

    /**
     * The extra key "isLoan" must match the one read in initViews. SINGLE_TOP reuses an instance
     * already on top.
     */
    public static void launch(Context context, boolean isLoan){
        Intent i = new Intent(context, LoanOrReturnLoanListActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("isLoan", isLoan);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_loan_or_return_loan_list;
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to the received list.
        mIsLoan = getIntent().getBooleanExtra("isLoan", true);
        if(mIsLoan){
            mTvTitle.setText(getString(R.string.received_list));
        }else {
            mTvTitle.setText(getString(R.string.repayment_list));
        }
        mListFooterView = getLayoutInflater().inflate(
                R.layout.layout_loading_list_footer, null);
        mFooterProgressView = (ProgressBar) mListFooterView
                .findViewById(R.id.footer_progress);
        mFooterMsgTextview = (TextView) mListFooterView
                .findViewById(R.id.footer_msg);

        mAdapter = new LoanOrReturnLoanAdapter(this, mInfoList);
        mListView.setAdapter(mAdapter);
        initListener();

        // The first request runs on the main looper 300 ms after initViews returns.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                getData();
            }
        }, 300);
    }

    private void initListener() {
        mSwipe.setOnRefreshListener(this);
        mListView.setOnScrollListener(this);
    }



    private void getData() {
        if (mIsLoadingDataFromServer == false) {
            mIsLoadingDataFromServer = true;
            LoanPresenter presenter = new LoanPresenter();
            // The whole list comes from one call keyed only by mIsLoan; no page number or page
            // size is passed.
            presenter.getLoanOrReturnLoanList(mIsLoan,this);
        }
    }

    @OnClick({R.id.btn_topbar_left,R.id.btn_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                selectHome();
                break;
        }
    }

    private void selectHome(){
        PopupMenu popupMenu = new PopupMenu(this,mBtnRight);
        getMenuInflater().inflate(R.menu.home,popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The chosen item's title goes to MainActivity.launch, then this screen finishes.
                // Returning false reports the click as not consumed.
                String title = (String) item.getTitle();
                MainActivity.launch(LoanOrReturnLoanListActivity.this,title);
                finish();
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void onLoanOrReturnLoanListSuccess(List<LoanOrRetunLoanItem> items) {
        if(mPageNumberIndex == 1){
            //first page: drop previously loaded items
            mInfoList.clear();
        }
        mInfoList.addAll(items);
        // After a success the index is 2, so a later onShowLoading uses the footer until a refresh
        // sets it back to 1.
        mPageNumberIndex++;
        mAdapter.notifyDataSetChanged();
        // One response holds the whole list, so every success shows the no-more-data text. Setting
        // mAllLoaded blocks scroll-triggered loads until a refresh resets it.
        mFooterProgressView.setVisibility(View.GONE);
        mFooterMsgTextview.setText(R.string.no_more_data);
        mAllLoaded = true;
        mTvEmpty.setVisibility(View.GONE);
        if (mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(mListFooterView);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        // On page 1, every failure code shows the empty-data text. On later pages, the footer
        // shows the load-failed text instead.
        if(mPageNumberIndex == 1){
            mTvEmpty.setVisibility(View.VISIBLE);
        }else {
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.load_failed_1);
        }
        AppUtil.errorHint(this, code, mLinearLayout, msg);
        // The screen closes after any failure, once the hint has been shown on mLinearLayout.
        finish();
    }

    @Override
    public void onShowLoading() {
        if(mPageNumberIndex == 1){
            mSwipe.setRefreshing(true);
        }else {
            mFooterProgressView.setVisibility(View.VISIBLE);
            mFooterMsgTextview.setText(R.string.loading_more);
        }
    }

    @Override
    public void onHideLoading() {
        mSwipe.setRefreshing(false);
        mIsLoadingDataFromServer = false;
    }

    @Override
    public void onRefresh() {
        // A pull during a running request is ignored and its spinner dropped. Otherwise the index
        // resets to 1, so the next success replaces the list.
        if (mIsLoadingDataFromServer) {
            mSwipe.setRefreshing(false);
            return;
        }
        mPageNumberIndex = 1;
        mAllLoaded = false;
        getData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Requires the footer to be visible, the scroll to be idle, and mAllLoaded to be false.
        // mAllLoaded is false only from a refresh until that refresh's result arrives.
        if (mAllLoaded == false
                && mListVisibleLastIndex == mAdapter.getCount()
                && scrollState == SCROLL_STATE_IDLE) {
            getData();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, firstVisibleItem 0 and visibleItemCount 6 give last index 5, which is the
        // footer when there are 5 items.
        mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;
        boolean enable = false;
        // Pull-to-refresh is enabled only when the list is shown with its first row fully at the
        // top. With no child rows it stays disabled.
        if (mListView.getChildCount() > 0
                && mListView.getVisibility() == View.VISIBLE) {
            // check if the first item of the list is visible
            boolean firstItemVisible = mListView.getFirstVisiblePosition() == 0;
            // check if the top of the first item is visible
            boolean topOfFirstItemVisible = mListView.getChildAt(0).getTop() == 0;
            // enabling or disabling the refresh layout
            enable = firstItemVisible && topOfFirstItemVisible;
        }
        mSwipe.setEnabled(enable);
    }
}
