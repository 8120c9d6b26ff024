/*
 * Shows a paged list of insurance contracts fetched from
 * UserPersenter.getProcessingInsuranceContracts, ten per request, and opens a detail screen when a
 * row is tapped. initViews builds the adapter and a footer view, then posts the first fetch 300 ms
 * later. getDatafromServer is guarded by mIsLoadingDataFromServer, which only onHideLoading
 * clears. onSuccess appends each page and advances mPageNumberIndex, and whether that index is 1
 * decides between the swipe spinner or the footer while loading, and between the tips view or a
 * footer message on failure. Pull-to-refresh restarts at page 1, and stopping with the footer
 * visible requests the next page.
 */
package com.selvovik.member.module.fg.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvovik.member.R;
import com.selvovik.member.adapter.InsuranceContractsAdapter;
import com.selvovik.member.bean.InsuranceContractSummary;
import com.selvovik.member.module.ac.insurance.InsuranceContractDetailActivity;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IGetProcessingInsuranceContractsCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ProcessingFragment extends NetworkFragment implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener, IGetProcessingInsuranceContractsCallback {
  private static final int PAGE_SIZE = 10;

  Unbinder binder;

  @BindView(R.id.ll_processing_fg)
  LinearLayout llProcessingFg;
  @BindView(R.id.lv_insurance_fg_processing_list_view)
  ListView mListView;
  @BindView(R.id.swipe)
  SwipeRefreshLayout mSwipe;
  @BindView(R.id.tv_tips)
  TextView mTips;

  /**
   * The adapter shares this list, so changes made here appear after notifyDataSetChanged.
   * onSuccess empties it only when page 1 arrives.
   */
  private List<InsuranceContractSummary> mInsuranceContracts = new ArrayList<>();
  private InsuranceContractsAdapter mAdapter;

  private View mListFooterView;
  private ProgressBar mFooterProgressView;
  private TextView mFooterMsgTextview;
  /**
   * Last visible position set in onScroll and compared with mAdapter.getCount() in
   * onScrollStateChanged. For example, if the first visible position is 4 and 7 rows are visible,
   * this is 4 + 7 - 1 = 10.
   */
  private int mListVisibleLastIndex = 0;


  /**
   * True from the moment a request starts until onHideLoading runs, so taps, pulls and scrolls
   * cannot start an overlapping request.
   */
  private boolean mIsLoadingDataFromServer = false;
  /**
   * Next page to request, starting at 1. It only advances in onSuccess, so after a failure the
   * same page number is asked for again.
   */
  private int mPageNumberIndex = 1;
  /**
   * Set when the server reports the last page. It stops scroll-triggered loads until onRefresh
   * clears it.
   */
  private boolean mAllLoaded = false;


  public static ProcessingFragment getInstance() {
    return new ProcessingFragment();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    // binder is kept so onDestroyView can release the bound view fields.
    binder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected void initViews() {
    //初始化加载中的listview提示布局
    mListFooterView = getActivity().getLayoutInflater().inflate(R.layout.layout_loading_list_footer, null);
    // The footer is not attached here; onSuccess adds it after the first successful page.
    mFooterProgressView = (ProgressBar) mListFooterView.findViewById(R.id.footer_progress);
    mFooterMsgTextview = (TextView) mListFooterView.findViewById(R.id.footer_msg);

    mAdapter = new InsuranceContractsAdapter(getActivity(), mInsuranceContracts);
    mListView.setAdapter(mAdapter);

    initListener();

    // The Handler is tied to the current thread's looper, and the first request goes out 300 ms
    // after the views are set up.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        getDatafromServer();
      }
    }, 300);
  }

  private void initListener() {
    mSwipe.setOnRefreshListener(this);
    mListView.setOnScrollListener(this);
    mListView.setOnItemClickListener(this);
  }

  private void getDatafromServer() {
    if (!mIsLoadingDataFromServer) {
      mIsLoadingDataFromServer = true;
      new UserPersenter().getProcessingInsuranceContracts(mPageNumberIndex, PAGE_SIZE, this);
    }
  }

  @Override
  public void onSuccess(int totalPages, int currentPage, List<InsuranceContractSummary> data) {
    // Page 1 means a first load or a refresh, so the old rows are replaced rather than appended
    // to.
    if (mPageNumberIndex == 1) {
      mInsuranceContracts.clear();
    }
    mInsuranceContracts.addAll(data);
    mPageNumberIndex++;
    mAdapter.notifyDataSetChanged();
    //数据是否全部加载完毕
    if (totalPages <= currentPage) {
      mFooterProgressView.setVisibility(View.GONE);
      mFooterMsgTextview.setText(R.string.no_more_data);
      mAllLoaded = true;
    }

    mTips.setVisibility(View.GONE);
    // The footer is added once, so a first load that fails leaves the list without one.
    if (mListView.getFooterViewsCount() == 0) {
      mListView.addFooterView(mListFooterView);
    }
  }

  @Override
  public void onFailed(int reason, String error) {
    super.onFailed(reason, error);
    AppUtil.errorHint(context, reason, llProcessingFg, error);

    // A failed first page shows the tappable tips view for a retry. A failed later page shows a
    // failure text in the footer instead, and reaching the footer again retries that same page.
    if (mPageNumberIndex == 1) {
      mTips.setVisibility(View.VISIBLE);
    } else {
      mFooterProgressView.setVisibility(View.GONE);
      mFooterMsgTextview.setText(R.string.load_failed_1);
    }
  }

  @Override
  public void onShowLoading() {
    if (mPageNumberIndex == 1) {
      mSwipe.setRefreshing(true);
    } else {
      mFooterProgressView.setVisibility(View.VISIBLE);
      mFooterMsgTextview.setText(R.string.loading_more);
    }
  }

  @Override
  public void onHideLoading() {
    mSwipe.setRefreshing(false);
    // This is the only place the request guard is reset, so further loads depend on this callback
    // running.
    mIsLoadingDataFromServer = false;
  }

  @Override
  public void onRefresh() {
    // The page is reset before requesting, so onShowLoading shows the swipe spinner and onSuccess
    // clears the old rows. While another page is loading the pull is dropped.
    if (mIsLoadingDataFromServer) {
      mSwipe.setRefreshing(false);
      return;
    }
    mPageNumberIndex = 1;
    mAllLoaded = false;
    getDatafromServer();
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (!mAllLoaded) {
      // load the next page once the footer is reached and scrolling has stopped
      if (mListVisibleLastIndex == mAdapter.getCount() && scrollState == SCROLL_STATE_IDLE) {
        getDatafromServer();
      }
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;

    //ListView是否出于顶部
    boolean enable = false;
    // The child-count check keeps getChildAt(0) from being read on an empty list. It also leaves
    // pull-to-refresh disabled while the list has no rows.
    if (mListView.getChildCount() > 0 && mListView.getVisibility() == View.VISIBLE) {
      //第一个条目是否可见
      boolean firstItemVisible = mListView.getFirstVisiblePosition() == 0;
      //第一个条目的顶部是否完全可见
      boolean topOfFirstItemVisible = mListView.getChildAt(0).getTop() == 0;
      enable = firstItemVisible && topOfFirstItemVisible;
    }
    //解决与SwipeRefreshLayout的冲突
    mSwipe.setEnabled(enable);
  }

  @OnClick(R.id.tv_tips)
  public void onClick(View view) {
    // The retry keeps mPageNumberIndex unchanged, so it requests the page that failed.
    if (view.getId() == R.id.tv_tips) {
      mTips.setVisibility(View.GONE);
      getDatafromServer();
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // the footer view is not a contract
    if (position >= mInsuranceContracts.size()) {
      return;
    }
    InsuranceContractSummary t = mInsuranceContracts.get(position);
    Intent intent = new Intent(getActivity(), InsuranceContractDetailActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // The contract is passed under the key "contract", which means InsuranceContractSummary must
    // match a Parcelable or Serializable overload of putExtra.
    intent.putExtra("contract",t);
    startActivityForResult(intent,10003);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the bound view fields are null until a new view is created and bound.
    binder.unbind();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_layout_insurance_processing;
  }

}
