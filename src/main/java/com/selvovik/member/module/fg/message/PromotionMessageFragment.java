/*
 * Shows a paged list of messages of type "promotion" in a RecyclerView, with pull-to-refresh and
 * load-more on scroll, fetching 20 per page through MessagePresenter and getting results back
 * through the IGetMessageListCallback methods. initViews sets up the adapter and listeners and
 * asks for page 1; scrolling to the end raises mPageNumberIndex and asks for the next page.
 * onSuccess replaces the list on page 1 and appends on later pages, and onFailed moves the page
 * index back. mIsLoadingDataFromServer blocks overlapping requests and is cleared only in
 * onHideLoading, so the presenter must call onHideLoading after every request or no further
 * request is sent. Tapping an item opens the detail screen, and result 104 redraws that row.
 */
package com.selvovik.member.module.fg.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvovik.member.R;
import com.selvovik.member.adapter.PromotionMessageAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.Message;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.message.MessageActivity;
import com.selvovik.member.module.ac.message.MessageDetailActivity;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.presenter.MessagePresenter;
import com.selvovik.member.presenter.imp.IGetMessageListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class PromotionMessageFragment extends NetworkFragment implements
    SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, IGetMessageListCallback {

  public static final String MESSAGE_TYPE = "promotion";
  /**
   * Request code used to recognise the detail screen's result in onActivityResult.
   */
  private final int GET_MESSAGE_DETAIL_REQUEST_CODE = 0;
  @BindView(R.id.ll_promotion_message) LinearLayout mLlMessage;
  @BindView(R.id.rv_promotion_message_list) RecyclerView mRvMessage;
  @BindView(R.id.swipe_promotion_message) SwipeRefreshLayout mSwipe;
  private PromotionMessageAdapter mAdapter;
  private List<Message> mMessageArrayList;
  /**
   * True from the moment a request is sent until onHideLoading; while it is set, getDataFromServer
   * sends nothing.
   */
  private boolean mIsLoadingDataFromServer = false;
  /**
   * One-based page number sent to the presenter; the value 1 also means "replace the list" in
   * onSuccess.
   */
  private int mPageNumberIndex = 1;
  private final int PAGE_SIZE = 20;
  /**
   * Index of the last tapped item, kept so onActivityResult knows which row to redraw.
   */
  private int mPosition;

  @BindView(R.id.ll_promotion_no_data)
  LinearLayout llNoData;
  @BindView(R.id.iv_promotion_no_data)
  ImageView ivNoData;
  @BindView(R.id.tv_promotion_msg_tips)
  TextView mTips;
  /**
   * Set from the total passed to onSuccess and compared with the page index, so getMoreData stops
   * when the index reaches it: with total 3 and index 3 there is no further request.
   */
  private int totalPage = 0;
  private LinearLayoutManager layoutManager;
  private boolean isLoading;

  private int lastVisibleItem = 0;
  private int totalItemCount = 0;

  /**
   * The adapter gets the same list object, so adding to or clearing mMessageArrayList and then
   * notifying changes what is shown.
   */
  @Override protected void initViews() {
    mMessageArrayList = new ArrayList<>();
    mAdapter = new PromotionMessageAdapter(getActivity(), mMessageArrayList);
    layoutManager = new LinearLayoutManager(getActivity());
    mRvMessage.setLayoutManager(layoutManager);
    mRvMessage.setAdapter(mAdapter);
    initListener();
    getDataFromServer();
  }

  private void initListener() {
    mSwipe.setOnRefreshListener(this);
    mAdapter.setOnItemClickListener(this);
    mRvMessage.addItemDecoration(new RvItemDecoration(getActivity(), 1, 12));
    mRvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        totalItemCount = layoutManager.getItemCount();
        // True only when the final item is on screen and the list moves downward; with 20 items a
        // last visible position of 19 meets 19 >= 19 and loads more.
        if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
          if (isLoading) {
            //如果是正在加载...
          } else {
            getMoreData();
          }

        }

      }

      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

      }
    });

  }

  private void getMoreData() {
    // Nothing is sent when no pages are left or a request is running; otherwise the index goes up
    // before the request, and onFailed lowers it again.
    if (totalPage <= mPageNumberIndex || mIsLoadingDataFromServer) {

    } else {

      isLoading = true;
      mPageNumberIndex++;
      getDataFromServer();
    }
  }

  private void getDataFromServer() {
    if (!mIsLoadingDataFromServer) {
      mIsLoadingDataFromServer = true;
      new MessagePresenter().getMessageList(mPageNumberIndex, PAGE_SIZE, MESSAGE_TYPE, this);
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_promotion_message;
  }

  /**
   * On page 1 the list is emptied first so a refresh replaces the rows, while later pages are
   * appended; the empty panel shows only if the combined list is empty.
   */
  @Override public void onSuccess(int total, int pageSize, List<Message> messageList) {

    this.isLoading = false;
    llNoData.setVisibility(View.GONE);
    totalPage = total;

    if (mPageNumberIndex == 1) {
      mMessageArrayList.clear();
      mAdapter.notifyDataSetChanged();
    }

    mMessageArrayList.addAll(messageList);
    mAdapter.notifyDataSetChanged();

    if (mMessageArrayList.size() == 0) {
      llNoData.setVisibility(View.VISIBLE);
      ivNoData.setVisibility(View.VISIBLE);
      Glide.with(getActivity())
          .load(R.drawable.no_data)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .into(ivNoData);
      mTips.setText(getResources().getString(R.string.no_data));
      mTips.setClickable(false);
    }
  }

  @Override public void onFailed(int failedType, String msg) {
    // Only the first page shows the full-screen panel; a later page that fails leaves the rows
    // already loaded on screen.
    if (mPageNumberIndex == 1) {
      llNoData.setVisibility(View.VISIBLE);
      // Type 2 shows the no-data image with non-clickable text, while every other type shows
      // clickable retry text handled by onClick.
      if (failedType ==
          2) {
        ivNoData.setVisibility(View.VISIBLE);
        Glide.with(getActivity())
            .load(R.drawable.no_data)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(ivNoData);
        mTips.setText(getResources().getString(R.string.no_data));
        mTips.setClickable(false);
      } else {
        ivNoData.setVisibility(View.GONE);
        mTips.setText(getResources().getString(R.string.load_failed_2));
        mTips.setClickable(true);
      }
    }
    isLoading = false;
    // Moving the index back means the next scroll to the end asks again for the page that failed.
    if (mPageNumberIndex > 1) {
      mPageNumberIndex--;
    }

    // The cast requires the fragment to be hosted in MessageActivity, or it throws
    // ClassCastException.
    AppUtil.errorHint(getActivity(), failedType, ((MessageActivity) getActivity()).getLlMessage(),
        msg);
  }

  @Override public void onShowLoading() {
    // The refresh spinner is used only for the first page; load-more requests show no indicator
    // here.
    if (mPageNumberIndex == 1) {
      mSwipe.setRefreshing(true);
    }
  }

  @Override public void onHideLoading() {
    mSwipe.setRefreshing(false);
    // This is the only place the in-flight flag is cleared, which allows the next request.
    mIsLoadingDataFromServer = false;
  }

  @Override public void onRefresh() {
    // A refresh during a load-more request is dropped; a refresh during a page-1 request resets
    // the index, but getDataFromServer then sends nothing.
    if (mIsLoadingDataFromServer && mPageNumberIndex > 1) {
      mSwipe.setRefreshing(false);
      return;
    }
    mPageNumberIndex = 1;
    getDataFromServer();
  }

  @OnClick(R.id.tv_promotion_msg_tips)
  public void onClick(View view) {
    if (view.getId() ==
        R.id.tv_promotion_msg_tips) {
      // Retry hides the panel and asks again for the current page index, which onFailed has
      // already moved back.
      llNoData.setVisibility(View.GONE);
      getDataFromServer();
    }
  }

  @Override public void OnItemClickListener(int position) {
    mPosition = position;
    Message message = mMessageArrayList.get(mPosition);
    Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
    // With SINGLE_TOP, an existing detail activity at the top of the stack is reused instead of a
    // second one being started.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("message", message);
    startActivityForResult(intent, GET_MESSAGE_DETAIL_REQUEST_CODE);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == GET_MESSAGE_DETAIL_REQUEST_CODE) {
      // 104: result code returned by the message detail screen
      if (resultCode == 104) {
        // Passing true as the payload lets the adapter do a partial rebind of just the tapped row.
        mAdapter.notifyItemChanged(mPosition, true);
      }
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
