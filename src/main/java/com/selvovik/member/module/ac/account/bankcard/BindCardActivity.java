/*
 * Lists the user's bound bank cards and routes to adding or viewing one. initViews sets up the
 * RecyclerView with a BindCardAdapter over mBindCardItemList. Each onResume then asks
 * BankPersenter for the list, and this class receives the reply as IBindCardListCallback: success
 * refills the list and passes the bind account to the adapter, while failure shows a hint on
 * llBindCard. Tapping row 0 opens BankAccountActivity, any later row opens BankDetailActivity for
 * that card, and both add controls open AddOfflineBankActivity.
 */
package com.selvovik.member.module.ac.account.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.BindCardAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.BindCardItem;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.BankPersenter;
import com.selvovik.member.presenter.imp.IBindCardListCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class BindCardActivity extends NetworkActivity implements OnItemClickListener, IBindCardListCallback {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_bind_card_no_date)
    TextView mTvNoDate;
    @BindView(R.id.rv_bind_card_list)
    RecyclerView rvBindCard;
    @BindView(R.id.ll_bind_card)
    LinearLayout llBindCard;

    /**
     * Both the adapter and the list are created in initViews, and the list callbacks and row
     * clicks rely on that having happened first.
     */
    private BindCardAdapter mAdapter;
    private List<BindCardItem> mBindCardItemList;

    public static void launch(Context context) {
        Intent starter = new Intent(context, BindCardActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The list must exist before the adapter is built, because the adapter is given this
        // object.
        mBindCardItemList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.bind_cards));
        mBtnRight.setVisibility(View.VISIBLE);
        // The right top-bar button is turned into an add button here, which is why its click
        // shares a branch with btn_add_card.
        mBtnRight.setImageResource(R.drawable.loan_home_bar_top_add);

        //初始化bind card列表
        mAdapter = new BindCardAdapter(this, mBindCardItemList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvBindCard.setLayoutManager(layoutManager);
        rvBindCard.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in initViews means the list is requested again whenever the
        // user returns from the add or detail screens.
        super.onResume();
        //reload the bind card list on every resume.
        new BankPersenter().getBindCardList(this);
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right, R.id.btn_add_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
            case R.id.btn_add_card:
                AddOfflineBankActivity.launch(this);
                break;
        }
    }

    @Override
    public void onGetBindCardListSuccess(String bindAccount, List<BindCardItem> cardList) {
        // The list is refilled in place, so the object handed to the adapter stays the same one.
        mBindCardItemList.clear();
        mBindCardItemList.addAll(cardList);
        mAdapter.setBindAccount(bindAccount);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(int errCode, String msg) {
        // The base class handles the error first, then the hint is anchored on this screen's root
        // layout.
        super.onFailed(errCode, msg);
        AppUtil.errorHint(this, errCode, llBindCard, msg);
    }

    @Override
    public void OnItemClickListener(int position) {
        // Row 0 is not a card, so card rows are shifted by one; for example, position 3 opens
        // mBindCardItemList.get(2).
        if (position == 0) {
            BankAccountActivity.launch(this);
        } else {
            BankDetailActivity.launch(this, mBindCardItemList.get(position - 1));
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_bind_cards;
    }
}
