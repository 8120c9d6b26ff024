/*
 * Shows a paged, pull-to-refresh list of "service" messages with single and bulk deletion.
 * Requests go through MessagePresenter.getMessageList. Its callbacks (onShowLoading, then
 * onSuccess or onFailed, then onHideLoading) drive the shared paging state:
 * mIsLoadingDataFromServer, isLoading and mPageNumberIndex. Page 1 replaces the list, and later
 * pages are appended when a downward scroll reaches the last item. Checked state lives on each
 * Message, which the adapter shares through mMessageArrayList, so select-all, per-item toggles and
 * the delete button all act on the same objects. A delete collects ids and objects, is confirmed
 * through one reused PromptDialog, and removes the objects locally only after the server reports
 * success.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvovik.member.R;
import com.selvovik.member.adapter.ServiceMessageAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.Message;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.message.MessageActivity;
import com.selvovik.member.module.ac.message.MessageDetailActivity;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.presenter.MessagePresenter;
import com.selvovik.member.presenter.imp.IDeleteMessageCallback;
import com.selvovik.member.presenter.imp.IGetMessageListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class ServiceMessageFragment extends NetworkFragment
        implements SwipeRefreshLayout.OnRefreshListener, ServiceMessageAdapter.OnItemDeleteClickListener, OnItemClickListener,
        IGetMessageListCallback {

    @BindView(R.id.ll_service_message)
    LinearLayout mLlMessage;
    @BindView(R.id.rv_service_message_list)
    RecyclerView mRvMessage;
    @BindView(R.id.swipe_service_message)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.iv_service_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_service_msg_tips)
    TextView mTips;
    @BindView(R.id.iv_service_msg_is_all_check)
    ImageView mIvCheck;
    @BindView(R.id.rl_all_check)
    RelativeLayout mRlAllCheck;
    @BindView(R.id.ll_service_no_data)
    LinearLayout llNoData;
    private ServiceMessageAdapter mAdapter;
    private List<Message> mMessageArrayList;
    /**
     * Sent as the type argument of every list request.
     */
    public static final String MESSAGE_TYPE = "service";
    /**
     * Request code for the detail screen, matched again in onActivityResult.
     */
    private final int GET_MESSAGE_DETAIL_REQUEST_CODE=0;
    /**
     * Position of the last opened item, so the returned result can refresh only that row.
     */
    private int mPosition;

    /**
     * Set when a request is sent and cleared only in onHideLoading; while set, getDataFromServer,
     * getMoreData and onRefresh send nothing.
     */
    private boolean mIsLoadingDataFromServer = false;
    /**
     * One-based index of the most recently requested page, which onSuccess and onFailed read to
     * tell a refresh from an appended page.
     */
    private int mPageNumberIndex = 1;
    private final int PAGE_SIZE = 15;

    private LinearLayoutManager layoutManager;
    //最后一个可见项
    private int lastVisibleItem = 0;
    //总和
    private int totalItemCount = 0;
    //是否正在加载数据
    private boolean isLoading;
    /**
     * Total page count from the last successful response; it stays 0 until then, so getMoreData
     * does nothing before the first page arrives.
     */
    private int totalPage = 0;

    /**
     * While set, items from pages loaded later also arrive checked.
     */
    private boolean isAllCheck = false;
    private List<String> deleteIdList;
    private List<Message> deleteMessageList;
    private IDeleteMessageCallback deleteMessageCallback = new IDeleteMessageCallback() {
        @Override
        public void onShowLoading() {
        }

        @Override
        public void onHideLoading() {

        }

        @Override
        public void onSuccess() {
            // Removes the same Message objects that were collected when the delete was requested;
            // only their ids were sent to the server.
            if (deleteMessageList.size() > 0) {
                for (Message message : deleteMessageList) {
                    mMessageArrayList.remove(message);
                }
            }
            mAdapter.notifyDataSetChanged();
            ToastUtil.messageToast(getActivity(), getResources().getString(R.string.success));
        }

        @Override
        public void onFailed(int errorCode, String message) {
            AppUtil.errorHint(getActivity(), errorCode, mLlMessage, message);
        }
    };
    private PromptDialog mDeleteDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_message;
    }


    @Override
    protected void initViews() {
        mMessageArrayList = new ArrayList<>();
        deleteIdList = new ArrayList<>();
        deleteMessageList = new ArrayList<>();
        mIvCheck.setImageResource(R.drawable.msg_service_uncheck);
        // The adapter gets this same list instance, so every change below must be followed by a
        // notify call to reach the screen.
        mAdapter = new ServiceMessageAdapter(getActivity(), mMessageArrayList);
        layoutManager = new LinearLayoutManager(getActivity());
        mRvMessage.setLayoutManager(layoutManager);
        mRvMessage.setAdapter(mAdapter);
        initListener();
        // First request uses page index 1, so onSuccess treats it as a full load.
        getDataFromServer();
    }


    private void initListener() {
        mSwipe.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemDeleteClickListener(this);
        mRvMessage.addItemDecoration(new RvItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL, 12));
        mRvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                totalItemCount = layoutManager.getItemCount();
                // Fires when the last visible position is the final item and the scroll moved
                // down; e.g. with 15 items, position 14 >= 14 and dy > 0 triggers, while an upward
                // scroll does not.
                if (lastVisibleItem >= totalItemCount - 1 && dy > 0) {
                    if (!isLoading) {
                        //加载更多
                        getMoreData();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });


    }

    /**
     * 加载更多数据逻辑
     */
    private void getMoreData() {
        // E.g. totalPage 3 with index 3 stops here, while index 2 goes on to request page 3.
        if (totalPage <= mPageNumberIndex || mIsLoadingDataFromServer) {
            return;
        } else {
            isLoading = true;
        }
        // Incremented before the request because getDataFromServer reads mPageNumberIndex as the
        // page to fetch.
        mPageNumberIndex++;
        getDataFromServer();
    }

    /**
     * 分页获取服务消息列表
     */
    private void getDataFromServer() {
        // When a request is already running the call is dropped silently, and the caller's page
        // change stays as it is.
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
            MessagePresenter messagePresenter = new MessagePresenter();
            messagePresenter.getMessageList(mPageNumberIndex, PAGE_SIZE, MESSAGE_TYPE, this);
        }
    }

    @Override
    public void onSuccess(int totalPage, int totalCount, List<Message> messageList) {
        this.isLoading = false;
        llNoData.setVisibility(View.GONE);
        this.totalPage = totalPage;
        // Page 1 means a full reload: select-all is reset and old items are dropped before the new
        // ones are added.
        if (mPageNumberIndex == 1) {
            isAllCheck = false;
            mIvCheck.setImageResource(R.drawable.msg_service_uncheck);
            mMessageArrayList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Keeps a select-all selection consistent across pages by checking each newly appended
        // item.
        if (isAllCheck) {
            for (Message message : messageList) {
                message.setCheck(true);
            }
        }
        mMessageArrayList.addAll(messageList);
        mAdapter.notifyDataSetChanged();

        // The merged list can only be empty when page 1 came back with no items.
        if (mMessageArrayList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(R.drawable.no_data)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivNoData);
            mTips.setText(getResources().getString(R.string.no_data));
            mTips.setClickable(false);
        }
    }

    @Override
    public void onFailed(int errorCode, String message) {
        // Only a failed first page replaces the list area with the placeholder: error code 2 shows
        // the no-data image with non-clickable text, any other code shows clickable text that
        // retries.
        if (mPageNumberIndex == 1) {
            llNoData.setVisibility(View.VISIBLE);
            if (errorCode == 2) {
                ivNoData.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(R.drawable.no_data)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivNoData);
                mTips.setText(getResources().getString(R.string.no_data));
                mTips.setClickable(false);
            } else {
                ivNoData.setVisibility(View.GONE);
                mTips.setText(getResources().getString(R.string.load_failed_2));
                mTips.setClickable(true);
            }
        }
        // Rolls back the increment from getMoreData so the next scroll asks for the same page
        // again; e.g. page 3 fails, the index returns to 2, and the next scroll requests 3.
        if (mPageNumberIndex > 1) {
            mPageNumberIndex--;
        }
        isLoading = false;
        super.onFailed(errorCode, message);
        // The cast means this fragment must be hosted by MessageActivity, whose layout anchors the
        // error hint.
        AppUtil.errorHint(getActivity(), errorCode, ((MessageActivity) getActivity()).getLlMessage(), message);
    }


    @Override
    public void onShowLoading() {
        // Only page 1 shows the swipe spinner; appended pages load without it.
        if (mPageNumberIndex == 1) {
            mSwipe.setRefreshing(true);
        }
    }

    @Override
    public void onHideLoading() {
        mSwipe.setRefreshing(false);
        // The busy flag is released only here, so no further page loads until the presenter calls
        // this after a request.
        mIsLoadingDataFromServer = false;
    }

    @Override
    public void onRefresh() {
        // A pull during a running request is ignored, and the spinner the gesture started is
        // stopped.
        if (mIsLoadingDataFromServer) {
            mSwipe.setRefreshing(false);
            return;
        }
        // Resetting to page 1 makes onSuccess clear the list instead of appending.
        mPageNumberIndex = 1;
        getDataFromServer();
    }

    @OnClick({R.id.tv_service_msg_tips, R.id.iv_service_msg_is_all_check, R.id.btn_service_msg_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service_msg_tips:
                // Retries the current page index, which is 1 whenever this text is clickable.
                llNoData.setVisibility(View.GONE);
                getDataFromServer();
                break;
            case R.id.iv_service_msg_is_all_check:
                // Applies the select-all toggle to every loaded item; items from later pages are
                // handled in onSuccess.
                if (isAllCheck) {
                    isAllCheck = false;
                    mIvCheck.setImageResource(R.drawable.msg_service_uncheck);
                    for (Message message : mMessageArrayList) {
                        if (message.isCheck())
                            message.setCheck(false);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    isAllCheck = true;
                    mIvCheck.setImageResource(R.drawable.msg_service_check);
                    for (Message message : mMessageArrayList) {
                        if (!message.isCheck())
                            message.setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }

                break;

            case R.id.btn_service_msg_delete:
                // Rebuilds both delete lists from the checked items; with nothing checked no
                // dialog is shown.
                deleteIdList.clear();
                deleteMessageList.clear();
                for (Message message : mMessageArrayList) {
                    if (message.isCheck()) {
                        deleteIdList.add(message.getMessageId());
                        deleteMessageList.add(message);
                    }
                }
                if (deleteIdList.size() > 0) {
                    deleteMessage();
                }
                break;
        }

    }

    @Override
    public void OnItemClickListener(int position) {
        mPosition = position;
        Message message = mMessageArrayList.get(position);
        Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
        // Single-top flag, so a detail screen already on top of the stack is reused rather than
        // stacked again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("message", message);
        startActivityForResult(intent,GET_MESSAGE_DETAIL_REQUEST_CODE);
    }

    @Override
    public void OnItemDeleteClickListener(int position) {
        Message message = mMessageArrayList.get(position);
        deleteIdList.clear();
        deleteMessageList.clear();
        deleteIdList.add(message.getMessageId());
        deleteMessageList.add(message);
        deleteMessage();
    }

    /**
     * Toggles one item without touching isAllCheck or the select-all icon.
     */
    @Override
    public void OnItemCheckClickListener(int position) {
        Message message = mMessageArrayList.get(position);
        message.setCheck(!message.isCheck());
        mAdapter.notifyDataSetChanged();
    }

    private void deleteMessage() {
        // The dialog is created once; its listener reads deleteIdList when confirm is pressed, so
        // it always sends the most recently collected ids.
        if (mDeleteDialog == null) {
            mDeleteDialog = new PromptDialog(getActivity(), getString(R.string.sure_delete), false, new PromptDialog.PromptDialogButtonListener() {
                @Override
                public void onResult(int resultId) {
                    // 1 = confirm, anything else cancels
                    if (resultId == 1) {
                        MessagePresenter messagePresenter = new MessagePresenter();
                        messagePresenter.deleteMessage(deleteIdList, deleteMessageCallback);
                    } else {
                        mDeleteDialog.dismiss();
                    }
                }
            });
        }
        mDeleteDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 104 from the detail screen triggers a partial rebind of the stored row,
        // with true as payload.
        if (requestCode==GET_MESSAGE_DETAIL_REQUEST_CODE&&resultCode==104){

            mAdapter.notifyItemChanged(mPosition,true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Called from outside the fragment; the adapter checks cover calls made before initViews has
     * created it. Hiding also clears every checked item and the select-all state.
     */
    public void setAllCheckViewShow(boolean isShow) {
        if (isShow) {
            mRlAllCheck.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.setShowCheckIcon(true);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            isAllCheck = false;
            mIvCheck.setImageResource(R.drawable.msg_service_uncheck);
            mRlAllCheck.setVisibility(View.GONE);
            for (Message message : mMessageArrayList) {
                if (message.isCheck())
                    message.setCheck(false);
            }
            if (mAdapter != null) {
                mAdapter.setShowCheckIcon(false);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Also reports empty before initViews, while the list is still null.
     */
    public boolean getListIsEmpty() {
        if (mMessageArrayList == null || mMessageArrayList.size() == 0) {
            return true;
        } else {
            return false;
        }
    }
}
