/*
 * Runs the transfer home screen. initViews sets up two lists, recent recipients in
 * rvRecentTransfer and search results in rvSearch, and asks AccountPersenter for recent members,
 * which arrive in onGetRecentTransferMemberSuccess. Pressing the keyboard search action with
 * non-empty text posts a member search, and its results reach onSuccess and replace mList. Tapping
 * a search result or a recent member opens TransferSubmitActivity for that member. The bank card
 * and member account rows open TransferChildrenActivity with one of the two mode constants, and
 * failures reported through onFailed are shown over the root layout.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.MemberAdapter;
import com.selvovik.member.adapter.RecentTransferMemberAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.MemberAccountBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.account.balance.TransferChildrenActivity;
import com.selvovik.member.module.ac.account.balance.TransferSubmitActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.IRecentTransferMemberListCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own editor listener, item-click listener and result callback. It is passed
 * as such to the adapters, the search field and the presenter.
 */
public class TransferActivity extends NetworkActivity implements TextView.OnEditorActionListener, RecentTransferMemberAdapter.OnItemRecentMemberClickListener, OnItemClickListener, IRecentTransferMemberListCallback, IHttpListCallback<MemberAccountBean> {

    /**
     * 银行卡
     **/
    public static final String TRANSFER_BANK_CARD = "transfer_bank_card";
    /**
     * 找会员
     **/
    public static final String TRANSFER_MEMBER_ACCOUNT = "transfer_member_account";

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.ll_transfer_search)
    LinearLayout llTransferSearch;
    @BindView(R.id.rv_recent_transfer)
    RecyclerView rvRecentTransfer;
    @BindView(R.id.tv_recent_transfer_no_date)
    TextView mTvRecentNoDate;
    @BindView(R.id.btn_search_back)
    ImageView btnSearchBack;
    @BindView(R.id.rl_home_transfer_layout)
    RelativeLayout rlHomeTransferLayout;
    private RecentTransferMemberAdapter recentMemberAdapter;
    private MemberAdapter memberAdapter;

    /**
     * Backing list for search results, shared with memberAdapter. Within this class it is only
     * cleared and refilled in place, so the adapter always sees the same list object.
     */
    private List<MemberAccountBean> mList;
    /**
     * Backing list for recent members, shared with recentMemberAdapter and likewise changed only
     * in place.
     */
    private List<MemberAccountBean> recentList;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP keeps a launch from stacking a second copy when this screen is
     * already on top.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, TransferActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_home_transfer;
    }

    @Override
    protected void initViews() {
        // Both lists are created before their adapters, so the adapters and the callbacks below
        // work on the same objects.
        mList = new ArrayList<>();
        recentList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.transfer));
        recentMemberAdapter = new RecentTransferMemberAdapter(recentList, this);
        rvRecentTransfer.setLayoutManager(new LinearLayoutManager(this));
        rvRecentTransfer.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvRecentTransfer.setAdapter(recentMemberAdapter);
        recentMemberAdapter.setOnItemRecentMemberClickListener(this);

        memberAdapter = new MemberAdapter(mList, this);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvSearch.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(this);
        etSearch.setOnEditorActionListener(this);

        // The recent-member request starts as soon as the views are set up. Until its answer
        // arrives, the recent list stays empty.
        AccountPersenter accountPersenter = new AccountPersenter();
        //获取最近转帐会员
        accountPersenter.postRecentMember(TransferActivity.this);
    }


    @OnClick({R.id.btn_topbar_left, R.id.btn_search_back, R.id.et_transfer_search, R.id.tv_transfer_bank_card, R.id.tv_transfer_member_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            // Closing search hides the keyboard and resets the text, the selected member and the
            // results, so reopening the panel starts empty.
            case R.id.btn_search_back:
                hideSoftInput(etSearch);
                llTransferSearch.setVisibility(View.GONE);
                etSearch.setText("");
                selectMember = null;
                mList.clear();
                memberAdapter.notifyDataSetChanged();
                break;
            // Tapping the search entry only reveals the panel and focuses its field. No request is
            // sent until the search action is pressed.
            case R.id.et_transfer_search:
                llTransferSearch.setVisibility(View.VISIBLE);
                etSearch.requestFocus();
                break;
            case R.id.tv_transfer_bank_card:
                TransferChildrenActivity.launch(this, TRANSFER_BANK_CARD);
                break;
            case R.id.tv_transfer_member_account:
                TransferChildrenActivity.launch(this, TRANSFER_MEMBER_ACCOUNT);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent event) {
        // Only the search action with non-empty text is consumed. Returning false for anything
        // else leaves the event to the system, and an empty query sends nothing.
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            String s = etSearch.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                //搜索转帐会员
                AccountPersenter accountPersenter = new AccountPersenter();
                accountPersenter.postSearchRecentMember(s, TransferActivity.this);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSuccess(List<MemberAccountBean> mList) {
        if (mList != null && mList.size() > 0) {
            this.mList.clear();
            this.mList.addAll(mList);
            memberAdapter.notifyDataSetChanged();
        } else {
            Snackbar.make(getWindow().getDecorView(), getResources().getString(R.string.no_data), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Set only for the span of one item click and cleared again at its end or on search back, so
     * it is null between actions.
     */
    private MemberAccountBean selectMember;

    @Override
    public void OnItemClickListener(int position) {
        // The size check skips a position past the current results. For example, position 3 with 3
        // items fails 3 > 3 and does nothing.
        if (mList.size() > position) {
            selectMember = mList.get(position);
            TransferSubmitActivity.launch(this, selectMember);
            // After the submit screen is launched, the search is reset and hidden, so coming back
            // shows the transfer home rather than old results.
            etSearch.setText("");
            mList.clear();
            memberAdapter.notifyDataSetChanged();
            llTransferSearch.setVisibility(View.GONE);
            selectMember = null;
        }
    }

    @Override
    public void onGetRecentTransferMemberSuccess(List<MemberAccountBean> mList) {
        recentList.clear();
        recentList.addAll(mList);
        recentMemberAdapter.notifyDataSetChanged();
        if (recentList.size() > 0) {
            mTvRecentNoDate.setVisibility(View.GONE);
        } else {
            mTvRecentNoDate.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFailed(int code, String msg) {
        // super.onFailed runs first, then AppUtil.errorHint shows the message anchored on
        // rlHomeTransferLayout.
        super.onFailed(code, msg);
        AppUtil.errorHint(this, code, rlHomeTransferLayout, msg);
    }

    @Override
    public void onItemRecentMemberClickListener(int position) {
        // position comes from recentMemberAdapter and indexes recentList, the list that adapter
        // was built on.
        MemberAccountBean recentMember = recentList.get(position);
        TransferSubmitActivity.launch(this, recentMember);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when request code 4098 and result code 4097 both match. Any
        // other result leaves it open.
        if (requestCode == 4098 && resultCode == 4097) {
            finish();
        }
    }
}
