/*
 * Shows the user's insurance contracts in a ListView, fetched in pages of PAGE_SIZE through
 * UserPersenter. The list supports pull-to-refresh and a load-more step at the bottom. Every
 * request goes through getDatafromServer, and mIsLoadingDataFromServer blocks a second request
 * until onHideLoading clears it. The callbacks branch on mPageNumberIndex: page 1 uses the swipe
 * spinner and the tips view, while later pages use the footer row. The page number advances only
 * in onSuccess, so a retry after a failure asks for the same page again. Tapping a row opens that
 * contract's detail screen.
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
import com.selvovik.member.presenter.imp.IGetAllInsuranceContractsCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：保险合同列表
 */

public class AllFragment extends NetworkFragment
  implements SwipeRefreshLayout.OnRefreshListener,
  ListView.OnScrollListener, AdapterView.OnItemClickListener ,
  IGetAllInsuranceContractsCallback{

  /**
   * Number of contracts asked for per request.
   */
  private static final int PAGE_SIZE = 10;
  @BindView(R.id.ll_insurance_all_fg) LinearLayout llInsuranceAllFg;

  @BindView(R.id.lv_insurance_fg_all_list_view) ListView mListView;
  @BindView(R.id.swipe) SwipeRefreshLayout mSwipe;
  @BindView(R.id.tv_tips) TextView mTips;

  private InsuranceContractsAdapter mAdapter;

  /**
   * The adapter is built over this same list instance, so clearing or appending here and then
   * calling notifyDataSetChanged updates the rows.
   */
  private List<InsuranceContractSummary> mInsuranceContracts = new ArrayList<>();

  /**
   * Adapter position of the last visible row, including the footer. It is updated in onScroll and
   * read in onScrollStateChanged.
   */
  private int mListVisibleLastIndex = 0;
  private TextView mFooterMsgTextview;
  private View mListFooterView;
  private ProgressBar mFooterProgressView;

  /**
   * Set when a request starts and cleared in onHideLoading. While it is set, getDatafromServer and
   * onRefresh do nothing.
   */
  private boolean mIsLoadingDataFromServer = false;
  /**
   * One-based number of the next page to fetch. The value 1 means a first load or a refresh.
   */
  private int mPageNumberIndex = 1;
  /**
   * Set once the server reports the last page and cleared by onRefresh. While set, scrolling to
   * the bottom fetches nothing.
   */
  private boolean mAllLoaded = false;
  Unbinder unbinder;

  public static AllFragment getInstance(){
    return new AllFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_layout_insurance_all;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this,v);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected void initViews() {
    // The footer is inflated without a parent and is only attached to the list after the first
    // successful page.
    mListFooterView = getActivity().getLayoutInflater().inflate(R.layout.layout_loading_list_footer, null);
    mFooterProgressView = (ProgressBar) mListFooterView.findViewById(R.id.footer_progress);
    mFooterMsgTextview = (TextView) mListFooterView.findViewById(R.id.footer_msg);

    mAdapter = new InsuranceContractsAdapter(getActivity(), mInsuranceContracts);
    mListView.setAdapter(mAdapter);

    initListener();

    // The first fetch runs 300 ms later through a Handler on the current thread's looper, not
    // directly inside initViews.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        getDatafromServer();
      }
    }, 300);

  }

  private void initListener(){
    //初始化各种监听
      mSwipe.setOnRefreshListener(this);
      mListView.setOnScrollListener(this);
      mListView.setOnItemClickListener(this);
  }


  private void getDatafromServer(){
    if (!mIsLoadingDataFromServer) {
      mIsLoadingDataFromServer = true;
      //网络请求获取所有保险合同
      new UserPersenter().getAllInsuranceContracts(mPageNumberIndex, PAGE_SIZE, this);
    }
  }

  @Override
  public void onSuccess(int totalPages,int currentPage,final List<InsuranceContractSummary> contracts) {

    // Only page 1 replaces the list, which is how a refresh discards old rows. Later pages append.
    if (mPageNumberIndex == 1) mInsuranceContracts.clear();

    mInsuranceContracts.addAll(contracts);

    // Advancing here, and not when the request is sent, keeps a failed page's number for the
    // retry.
    mPageNumberIndex++;
    mAdapter.notifyDataSetChanged();
    // Example: totalPages 2 with currentPage 2 marks the list fully loaded.
    if (totalPages <=  currentPage) {
      mFooterProgressView.setVisibility(View.GONE);
      mFooterMsgTextview.setText(R.string.no_more_data);
      mAllLoaded = true;
    }
    mTips.setVisibility(View.GONE);
    // The count check adds the footer only once, on the first success.
    if (mListView.getFooterViewsCount() == 0) mListView.addFooterView(mListFooterView);
  }

  @Override
  public void onFailed(int code,String msg) {
    super.onFailed(code,msg);

    AppUtil.errorHint(context, code, llInsuranceAllFg, msg);

    // A first-page failure shows the tips view, whose click retries. A later failure writes a
    // failure message into the footer instead.
    if (mPageNumberIndex == 1) {
      mTips.setVisibility(View.VISIBLE);
    } else {
      mFooterProgressView.setVisibility(View.GONE);
      mFooterMsgTextview.setText(R.string.load_failed_1);
    }
  }

  @Override
  public void onShowLoading() {
    // Page 1 uses the swipe spinner. Later pages show the footer's progress bar and "loading more"
    // text.
    if (mPageNumberIndex == 1){
      mSwipe.setRefreshing(true);
    } else {
      mFooterProgressView.setVisibility(View.VISIBLE);
      mFooterMsgTextview.setText(R.string.loading_more);
    }
  }

  @Override
  public void onHideLoading() {
    mSwipe.setRefreshing(false);
    // Until this runs, getDatafromServer and onRefresh ignore every call.
    mIsLoadingDataFromServer = false;
  }

  @Override
  public void onRefresh() {
    // A pull while another page is loading is ignored, so that page's response keeps its place.
    if (mIsLoadingDataFromServer) return;
    // Resetting to page 1 makes onSuccess clear the list and lets load-more run again.
    mPageNumberIndex = 1;
    mAllLoaded = false;
    this.getDatafromServer();
  }

  /**
   * AbsListView滚动到底部，加载更多
   */
  @Override
  public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    // Loads the next page when scrolling stops with the footer visible. With 10 contracts the
    // footer sits at position 10 and getCount is 10, so the last visible index must reach 10.
    // Before the footer is added, the last index is at most 9, so this never fires.
    if (!mAllLoaded && mListVisibleLastIndex == mAdapter.getCount() && scrollState == SCROLL_STATE_IDLE)this.getDatafromServer();
  }

  /**
   * AbsListView滚动时，触发事件
   */
  @Override
  public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // Example: firstVisibleItem 3 with 8 visible rows gives last index 3 + 8 - 1 = 10.
    mListVisibleLastIndex = firstVisibleItem + visibleItemCount -1;

    boolean enable = false;
    // Pull-to-refresh is enabled only when row 0 is visible with its top at 0, that is, when the
    // list is scrolled fully up. An empty or hidden list keeps it disabled.
    if(mListView.getChildCount() > 0 && mListView.getVisibility() == View.VISIBLE){
      // check if the first item of the list is visible
      boolean firstItemVisible = mListView.getFirstVisiblePosition() == 0;
      // check if the top of the first item is visible
      boolean topOfFirstItemVisible = mListView.getChildAt(0).getTop() == 0;
      // enabling or disabling the refresh layout
      enable = firstItemVisible && topOfFirstItemVisible;
    }
    mSwipe.setEnabled(enable);
  }

  @OnClick(R.id.tv_tips)
  public void onClick(View v) {
    // Retries with the current page number, which is 1 after a first-page failure.
    if(v.getId() == R.id.tv_tips){
      mTips.setVisibility(View.GONE);
      getDatafromServer();
    }
  }

  /**
   * ListView点击具体条目时，触发事件
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // the footer view is not a contract
    if (position >= mInsuranceContracts.size()) {
      return;
    }
    InsuranceContractSummary selectedContract = mInsuranceContracts.get(position);
    //打开合同详情
    Intent intent = new Intent(getActivity(), InsuranceContractDetailActivity.class);
    // FLAG_ACTIVITY_SINGLE_TOP reuses the detail activity if it is already on top instead of
    // stacking another copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // The summary travels under the key "contract", so its type must be one that putExtra accepts.
    intent.putExtra("contract", selectedContract);
    // The detail screen is started for a result under request code 10003.
    startActivityForResult(intent, 10003);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the fields bound in onCreateView once the view is destroyed.
    unbinder.unbind();
  }
}
