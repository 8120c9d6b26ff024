/*
 * Lists the user's credit history in a swipe-to-refresh ListView. Data comes from a
 * WithdrawNowPersenter request, which starts 300 ms after initViews, on pull-to-refresh, and when
 * an idle scroll ends at the footer row. mIsLoadingDataFromServer blocks overlapping requests, and
 * the callback's onHideLoading clears it. A successful result replaces the whole list, marks
 * everything as loaded and shows a footer row. onScroll enables the swipe gesture only while the
 * list sits at its very top.
 */
package com.selvovik.member.module.ac.loan.credit;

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
import com.selvovik.member.adapter.CreditHistoryAdapter;
import com.selvovik.member.bean.CreditHistory;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.WithdrawNowPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class CreditHistoryActivity extends NetworkActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
	@BindView(R.id.ll_history)
	LinearLayout mLinearLayout;
	@BindView(R.id.btn_topbar_right)
	ImageButton mBtnRight;
	@BindView(R.id.tv_topbar_title)
	TextView mTvTitle;
	@BindView(R.id.lv_credit_history_list)
	ListView mListView;
	@BindView(R.id.sr_credit_history_list_pull_refresh)
	SwipeRefreshLayout mSwipe;
	@BindView(R.id.tv_credit_history_list_empty_data)
	TextView mTvEmpty;
	/**
	 * Position of the last row on screen as computed in onScroll, footer row included. It is
	 * compared with the adapter count to detect that the footer is in view.
	 */
	private int mListVisibleLastIndex = 0;
	/**
	 * Set before a request starts and cleared only in onHideLoading, so getData ignores calls
	 * while a request is in flight.
	 */
	private boolean mIsLoadingDataFromServer = false;
	/**
	 * Set to true after any successful load, because one request returns the whole list. It blocks
	 * scroll-triggered loads until onRefresh resets it.
	 */
	private boolean mAllLoaded = false;
	private View mListFooterView;
	private ProgressBar mFooterProgressView;
	private TextView mFooterMsgTextview;
	/**
	 * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
	 * shows the new rows after notifyDataSetChanged.
	 */
	private List<CreditHistory> mInfoList = new ArrayList<>();
	private CreditHistoryAdapter mAdapter;

	public static void launch(Context activity) {
		Intent intent = new Intent(activity, CreditHistoryActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	protected void initViews() {
		mTvTitle.setText(getString(R.string.credit_history));
		mBtnRight.setVisibility(View.VISIBLE);
		mBtnRight.setImageResource(R.drawable.more_point);
		// The footer is inflated once here but added to the list only after a successful load.
		// Until then, the callbacks update its progress and message views while it is still off
		// screen.
		mListFooterView = getLayoutInflater().inflate(R.layout.layout_loading_list_footer, null);
		mFooterProgressView = (ProgressBar) mListFooterView.findViewById(R.id.footer_progress);
		mFooterMsgTextview = (TextView) mListFooterView.findViewById(R.id.footer_msg);
		mAdapter = new CreditHistoryAdapter(this, mInfoList);
		mListView.setAdapter(mAdapter);
		initListener();

		Handler mHandler = new Handler();
		// The first load runs 300 ms later on this thread's looper, not synchronously inside view
		// setup.
		mHandler.postDelayed(new Runnable() {
			@Override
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
		if (mIsLoadingDataFromServer) {
			return;
		}
		mIsLoadingDataFromServer = true;

		WithdrawNowPersenter persenter = new WithdrawNowPersenter();
		persenter.getCreditHistoryList(0, 0, new IHttpListCallback<CreditHistory>() {
			@Override
			public void onSuccess(List<CreditHistory> list) {
				// Clearing first makes each successful result replace what is shown rather than
				// append to it. An empty result makes the empty-data text visible.
				mInfoList.clear();
				mInfoList.addAll(list);
				mAdapter.notifyDataSetChanged();
				mFooterProgressView.setVisibility(View.GONE);
				mFooterMsgTextview.setText(R.string.no_more_data);
				mAllLoaded = true;  // 全部数据加载完毕
				mTvEmpty.setVisibility(mInfoList.isEmpty() ? View.VISIBLE : View.GONE);
				// The footer is added only when none exists, so repeated refreshes do not stack
				// duplicate footer rows.
				if (mListView.getFooterViewsCount() == 0) {
					mListView.addFooterView(mListFooterView);
				}
			}

			@Override
			public void onShowLoading() {
				mSwipe.setRefreshing(true);
				mFooterProgressView.setVisibility(View.VISIBLE);
				mFooterMsgTextview.setText(R.string.loading_more);
			}

			@Override
			public void onHideLoading() {
				mSwipe.setRefreshing(false);
				// The in-flight flag is reset here, not in onSuccess or onFailed, so getData
				// accepts a new request only after the presenter calls onHideLoading.
				mIsLoadingDataFromServer = false;
			}

			@Override
			public void onFailed(int errorCode, String error) {
				mFooterProgressView.setVisibility(View.GONE);
				mFooterMsgTextview.setText(R.string.load_failed_1);
				AppUtil.errorHint(CreditHistoryActivity.this, errorCode, mLinearLayout, error);
			}
		});
	}

	@OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right})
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

	private void selectHome() {
		PopupMenu popupMenu = new PopupMenu(this, mBtnRight);
		getMenuInflater().inflate(R.menu.home, popupMenu.getMenu());
		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// The clicked item's title is cast to String and passed as-is to
				// MainActivity.launch, and this screen then finishes.
				String str = (String) item.getTitle();
				MainActivity.launch(CreditHistoryActivity.this,str);
				finish();
				return false;
			}
		});
		popupMenu.show();
	}

	@Override
	public void onRefresh() {
		mAllLoaded = false;
		getData();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Loads again only when not everything is loaded, the last visible position equals the
		// adapter's item count, and scrolling has stopped. Example: with 10 items the footer sits
		// at position 10. First visible 3 with 8 rows visible gives 3 + 8 - 1 = 10, which matches
		// the count of 10.
		if (!mAllLoaded && mListVisibleLastIndex == mAdapter.getCount() && scrollState == SCROLL_STATE_IDLE) {
			getData();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// firstVisibleItem + visibleItemCount - 1 gives the position of the last row on screen,
		// counting the footer.
		mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;
		boolean enable = false;
		// Pull-to-refresh is enabled only when the first row is showing and its top edge is at the
		// list's top. A pull in mid-list therefore scrolls the list instead of refreshing, and an
		// empty or hidden list leaves the gesture disabled.
		if (mListView.getChildCount() > 0 && mListView.getVisibility() == View.VISIBLE) {
			// check if the first item of the list is visible
			boolean firstItemVisible = mListView.getFirstVisiblePosition() == 0;
			// check if the top of the first item is visible
			boolean topOfFirstItemVisible = mListView.getChildAt(0).getTop() == 0;
			enable = firstItemVisible && topOfFirstItemVisible;
		}
		mSwipe.setEnabled(enable);
	}

	@Override
	protected int getLayoutId2() {
		return R.layout.activity_layout_credit_history_list;
	}

}
