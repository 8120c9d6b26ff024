/*
 * Shows a paged list of Message items with pull-to-refresh at the top and load-more when scrolling
 * stops at the end, and a tapped row opens MessageDetailActivity. mPageNumberIndex drives the
 * callbacks: at 1 a result replaces the list and loading shows the swipe spinner, above 1 a result
 * is appended and loading shows the footer. getDatafromServer only raises mIsLoadingDataFromServer
 * when it is clear, and onHideLoading lowers it again. Both initViews and onResume send a user who
 * is not logged in to login and close this screen.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.MessageAdapter;
import com.selvovik.member.bean.Message;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.module.ac.message.MessageDetailActivity;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.presenter.imp.IGetMessageListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ExchangeHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, IGetMessageListCallback {
    private static final int PAGE_SIZE = 10;
    private String TAG = "MessageActivity";
    private List<Message> mMessageArrayList = new ArrayList<>(); //存取消息
    private MessageAdapter mAdapter;
    private int mListVisibleLastIndex = 0; //当前显示的最后一条消息的index
    private boolean mIsLoadingDataFromServer = false; //是否正在通过网络请求数据。
    private int mPageNumberIndex = 1; //数据分页，当前页面数
    /**
     * Set once a page meets the end condition in onSuccess; while it is true, scrolling to the
     * bottom no longer asks for more.
     */
    private boolean mAllLoaded = false;
    /**
     * Inflated in initViews only for a logged-in user, and attached to the list after the first
     * successful page.
     */
    private View mListFooterView;
    private TextView mFooterMsgTextview;
    private ProgressBar mFooterProgressView;

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.lv_fg_message_list_view)
    ListView mListView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_fg_tips)
    TextView mTips;
    @BindView(R.id.ll_message)
    LinearLayout mLlMessage;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ExchangeHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.exchange_history));

        // The adapter, footer and listeners are set up only here, so later callbacks depend on
        // this logged-in branch having run.
        if (GlobalModel.getInstance().isLogined()) {
            mListFooterView = getLayoutInflater().inflate(R.layout.layout_loading_list_footer, null);
            mFooterProgressView = (ProgressBar) mListFooterView.findViewById(R.id.footer_progress);
            mFooterMsgTextview = (TextView) mListFooterView.findViewById(R.id.footer_msg);

            mAdapter = new MessageAdapter(this, mMessageArrayList);
            mListView.setAdapter(mAdapter);
            initListener();
        } else {
            AppUtil.login(this, false);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // resume时刷新数据
        mPageNumberIndex = 1;
        mAllLoaded = false;
        if (GlobalModel.getInstance().isLogined()) {
            // The Handler is created on the main thread and runs the load there after a 300 ms
            // delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDatafromServer();
                }
            }, 300);

        } else {
            AppUtil.login(this, false);
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initListener() {
        mSwipe.setOnRefreshListener(this);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);
    }

    private void getDatafromServer() {
        // When a load is already flagged, a refresh, scroll or retry tap changes nothing.
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
        }
    }

    @Override
    public void onSuccess(int pageIndex, int totalPage, List<Message> list) {

        // On page 1 the old rows are dropped, so a refresh does not duplicate entries.
        if (mPageNumberIndex == 1) {
            mMessageArrayList.clear();
        }

        mMessageArrayList.addAll(list);
        // Advances after every success; after the first page it becomes 2, so onShowLoading and
        // onFailed switch to the footer instead of the spinner or tips view.
        mPageNumberIndex++;
        mAdapter.notifyDataSetChanged();

        if (pageIndex <= totalPage) { // 已经加载完
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.no_more_data);
            mAllLoaded = true;
        }
        mTips.setVisibility(View.GONE);
        // The footer is added only once, even though onSuccess runs for every page.
        if (mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(mListFooterView);
        }
    }

    @Override
    public void onFailed(int pageIndex, String error) {

        // A failure on the first page shows the tips view, which is also the retry target in
        // onClick; later failures only change the footer text.
        if (mPageNumberIndex == 1) {
            mTips.setVisibility(View.VISIBLE);
        } else {
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.load_failed_1);
        }
        AppUtil.errorHint(this, pageIndex, mLlMessage, error);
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
        // Clears the loading flag in every case, so the next refresh or scroll can start a
        // request.
        mSwipe.setRefreshing(false);
        mIsLoadingDataFromServer = false;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reopens paging from the start, which also clears the end-of-list state.
        mPageNumberIndex = 1;
        mAllLoaded = false;
        getDatafromServer();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!mAllLoaded) {
            // The footer sits at position equal to the adapter count, so this matches only when
            // the footer is the last visible row. For example, with 10 messages the footer is
            // position 10, and the last visible index reaches 10 only when it shows. Before the
            // footer is added this never matches.
            if (mListVisibleLastIndex == mAdapter.getCount() && scrollState == SCROLL_STATE_IDLE) {
                getDatafromServer();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Index of the last visible row, counting the footer; onScrollStateChanged compares it
        // with the adapter count.
        mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;
        int childCount = mListView.getChildCount();
        boolean enable = false;
        if (childCount > 0 && mListView.getVisibility() == View.VISIBLE) {
            // check if the first item of the list is visible
            boolean firstItemVisible = mListView.getFirstVisiblePosition() == 0;
            // check if the top of the first item is visible
            boolean topOfFirstItemVisible = mListView.getChildAt(0).getTop() == 0;

            if (firstItemVisible && topOfFirstItemVisible) {    // 列表位于顶部时才允许下拉刷新
                enable = true;
            }
        }
        // Swipe refresh is switched on only when the list is at its very top, so a downward drag
        // in the middle of the list scrolls instead of refreshing.
        mSwipe.setEnabled(enable);
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_fg_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_fg_tips:    //提示重新加载消息
                mTips.setVisibility(View.GONE);
                getDatafromServer();
                break;
        }
    }

    /**
     * 消息项点击事件。
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mMessageArrayList.size() <= position) { // 点击的是列表底部视图
            return;
        }
        Message msg = mMessageArrayList.get(position);
        Intent msgDetailIntent = new Intent(this, MessageDetailActivity.class);
        msgDetailIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        msgDetailIntent.putExtra("message", msg);
        // Request code 10001 is sent, but onActivityResult only forwards to the superclass.
        startActivityForResult(msgDetailIntent, 10001);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_exchange_history;
    }
}
