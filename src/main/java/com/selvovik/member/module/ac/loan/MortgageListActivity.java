/*
 * Shows a paged, pull-to-refresh list of ApplyNowInfo items, loaded 20 per page through
 * LoanHomePersenter, with this activity as the callback. getData() requests page mPageNumberIndex
 * unless a request is already running, and the presenter's callbacks update the list, the footer,
 * the empty text and the swipe spinner. A pull-to-refresh that arrives during a load is not
 * dropped: it is recorded in mRefreshPending and replayed from onHideLoading. Scrolling to the
 * footer while idle fetches the next page until a success response marks everything as loaded.
 */
package com.selvovik.member.module.ac.loan;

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
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.imp.IGetApplyNowListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class MortgageListActivity extends BaseActivity
    implements SwipeRefreshLayout.OnRefreshListener,AbsListView.OnScrollListener,IGetApplyNowListCallback {
  @BindView(R.id.btn_topbar_left)
  ImageButton mBtnLeft;
  @BindView(R.id.btn_topbar_right)
  ImageButton mBtnRight;
  @BindView(R.id.tv_topbar_title)
  TextView mTvTitle;
  @BindView(R.id.ll_mortgage_list)
  LinearLayout mLinearLayout;
  @BindView(R.id.lv_apply_now_list)
  ListView mListView;
  @BindView(R.id.sr_apply_now_list_pull_refresh)
  SwipeRefreshLayout mSwipe;
  @BindView(R.id.tv_apply_now_list_empty_data) TextView mTvEmpty;
  /**
   * Adapter position of the last visible row, footer included, updated in onScroll and read in
   * onScrollStateChanged.
   */
  private int mListVisibleLastIndex = 0;
  private ApplyInfoItemAdapter mAdapter;
  /**
   * True from getData() until onHideLoading, so overlapping requests are never started.
   */
  private boolean mIsLoadingDataFromServer = false;
  /**
   * Set when a refresh is requested during a load; onHideLoading clears it and runs the refresh.
   */
  private boolean mRefreshPending = false;
  /**
   * 1-based page to request next; while it is 1, a successful result replaces the list instead of
   * appending to it.
   */
  private int mPageNumberIndex = 1;
  private boolean mAllLoaded = false;
  private View mListFooterView;
  private List<ApplyNowInfo> mInfoList = new ArrayList<>();
  private TextView mFooterMsgTextview;
  private ProgressBar mFooterProgressView;

  /**
   * FLAG_ACTIVITY_SINGLE_TOP reuses the instance if it is already on top of the task instead of
   * stacking another one.
   */
  public static void launch(Context context) {
    Intent intent = new Intent(context, MortgageListActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected int getLayoutId2() {
    return R.layout.activity_layout_mortgage_list;
  }

  @Override protected void initViews() {
    mTvTitle.setText(getString(R.string.my_mortgage));

    // The footer is inflated once with no parent and is added to the list only after the first
    // successful load.
    mListFooterView = getLayoutInflater().inflate(R.layout.layout_loading_list_footer, null);
    mFooterProgressView = (ProgressBar) mListFooterView.findViewById(R.id.footer_progress);
    mFooterMsgTextview = (TextView) mListFooterView.findViewById(R.id.footer_msg);

    mAdapter = new ApplyInfoItemAdapter(this, mInfoList);
    mListView.setAdapter(mAdapter);

    initListener();

    // The first load is posted 300 ms later on the calling thread's looper, not run directly
    // inside initViews.
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        getData();
      }
    }, 300);
  }

  private void initListener() {
    mSwipe.setOnRefreshListener(this);
    mListView.setOnScrollListener(this);
  }

  private void getData() {
    // Ignores calls while a request is in flight; the flag is reset only in onHideLoading.
    if (!mIsLoadingDataFromServer) {
      mIsLoadingDataFromServer = true;
      // get ApplyNow list from server, 20 items per page.
      LoanHomePersenter persenter = new LoanHomePersenter(mPageNumberIndex, 20, this);
      persenter.getAppNowList();
    }
  }

  @OnClick({R.id.btn_topbar_left}) public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_topbar_left:
        finish();
        break;
    }
  }

  /**
   * On page 1 the old rows are cleared so a refresh replaces them; the page index only advances on
   * success.
   */
  @Override public void onGetApplyNowListSuccess(int totalNum, int pageNum, List<ApplyNowInfo> list) {
    if (mPageNumberIndex == 1) {
      mInfoList.clear();
    }
    mInfoList.addAll(list);
    mPageNumberIndex++;
    mAdapter.notifyDataSetChanged();

    // Everything counts as loaded when totalNum <= pageNum; for example totalNum 3 and pageNum 3
    // stops paging, while totalNum 5 and pageNum 2 keeps it on.
    if (totalNum <= pageNum) {
      mFooterProgressView.setVisibility(View.GONE);
      mFooterMsgTextview.setText(R.string.no_more_data);
      mAllLoaded = true;
    }
    mTvEmpty.setVisibility(View.GONE);
    // Adds the footer only on the first success, so repeated pages never add a second footer.
    if (mListView.getFooterViewsCount() == 0) {
      mListView.addFooterView(mListFooterView);
    }
  }

  /**
   * mPageNumberIndex is left unchanged, so the next scroll or refresh retries the same page; a
   * first-page failure shows the empty text, while later failures show a message in the footer.
   */
  @Override public void onGetApplyNowListFailed(int errorCode, String errorMsg) {
    if (mPageNumberIndex == 1) {
      mTvEmpty.setVisibility(View.VISIBLE);
    } else {
      mFooterProgressView.setVisibility(View.GONE);
      mFooterMsgTextview.setText(R.string.load_failed_1);
    }
    AppUtil.errorHint(MortgageListActivity.this,errorCode,mLinearLayout,errorMsg);
  }

  /**
   * The first page uses the swipe spinner, and later pages use the footer's progress bar.
   */
  @Override public void onShowLoading() {
    if (mPageNumberIndex == 1) {
      mSwipe.setRefreshing(true);
    } else {
      mFooterProgressView.setVisibility(View.VISIBLE);
      mFooterMsgTextview.setText(R.string.loading_more);
    }
  }

  @Override public void onHideLoading() {
    mSwipe.setRefreshing(false);
    mIsLoadingDataFromServer = false;
    if (mRefreshPending) {
      mRefreshPending = false;
      // Posted to mSwipe's queue, so the deferred refresh runs after this callback returns and
      // after the loading flag has been cleared.
      mSwipe.post(new Runnable() {
        @Override public void run() {
          onRefresh();
        }
      });
    }
  }

  /**
   * Starts from page 1 and clears mAllLoaded so scroll paging can resume after the reload.
   */
  @Override public void onRefresh() {
    if (mIsLoadingDataFromServer) {
      mRefreshPending = true;
      return;
    }
    mPageNumberIndex = 1;
    mAllLoaded = false;
    getData();
  }

  @Override public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    // With 20 rows and the footer at position 20, seeing the footer makes the last index 20, which
    // equals getCount(), so the next page loads. Before the footer is added the last index tops
    // out at 19, so scrolling never triggers a load.
    if (!mAllLoaded
        && mListVisibleLastIndex == mAdapter.getCount()
        && scrollState == SCROLL_STATE_IDLE) {
      getData();
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // totalItemCount includes the footer, so this index can reach getCount().
    mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;
    boolean enable = false;
    if (mListView.getChildCount() > 0) {
      // check if the first item is visible and its top is at the list's top
      boolean firstItemVisible = mListView.getFirstVisiblePosition() == 0;

      // A first row that is visible but scrolled partly off has a negative top, so pull-to-refresh
      // stays off until the list is exactly at its top.
      boolean topOfFirstItemVisible = mListView.getChildAt(0).getTop() == 0;

      // enabling or disabling the refresh layout
      enable = firstItemVisible && topOfFirstItemVisible && this.mListView.getVisibility() == View.VISIBLE;
    }
    // With no child rows enable stays false, so pull-to-refresh is disabled while the list is
    // empty.
    mSwipe.setEnabled(enable);
  }
}
