/*
 * Lets the user find another member by phone number or account, then move on to the transfer form.
 * Typing in the account box enables the next button. Tapping it either opens
 * TransferSubmitActivity for a member already chosen, or sends the text to AccountPersenter. The
 * search callback opens the form for a single match, lists several matches in the RecyclerView, or
 * shows a snackbar for none. Tapping a listed match stores it in selectMember and opens the form,
 * and any non-empty edit to the box resets that field.
 */
package com.selvovik.member.module.fg.transfer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvovik.member.R;
import com.selvovik.member.adapter.MemberAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.MemberAccountBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.account.balance.TransferSubmitActivity;
import com.selvovik.member.module.base.NetworkFragment;
import com.selvovik.member.presenter.AccountPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;

public class TransferMemberFragment extends NetworkFragment implements OnItemClickListener, IHttpListCallback<MemberAccountBean> {

    @BindView(R.id.rl_transfer_member_fg)
    RelativeLayout rlTransferMemberFg;
    @BindView(R.id.et_transfer_member_account)
    EditText mEtMemberAccount;
    @BindView(R.id.iv_member_account_remove)
    ImageView mIvRemoveAmount;
    @BindView(R.id.btn_transfer_next)
    SimpleButton mBtnNext; // 下一步
    @BindView(R.id.rv_member)
    RecyclerView rvMember;

    /**
     * Member that the next button transfers to without searching; null means the box text must be
     * searched first.
     */
    private MemberAccountBean selectMember;

    /**
     * Backing list handed to the adapter; search results are copied into it in place, so the
     * adapter keeps reading the same list object.
     */
    private List<MemberAccountBean> mList;
    private MemberAdapter memberAdapter;
    /**
     * Binding handle created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_member;
    }

    @Override
    protected void initViews() {
        mList = new ArrayList<>();
        mBtnNext.setEnabled(false); // 初始化下一步按钮为不可点击状态
        // Hint is the two string resources joined by a slash.
        mEtMemberAccount.setHint(getResources().getString(R.string.phone) + "/" + getResources().getString(R.string.account));
        memberAdapter = new MemberAdapter(mList, getActivity());

        rvMember.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMember.addItemDecoration(new RvItemDecoration(getActivity(), RecyclerView.VERTICAL));
        rvMember.setAdapter(memberAdapter);
        // Row taps come back to OnItemClickListener below.
        memberAdapter.setOnItemClickListener(this);


        mEtMemberAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including text set from code, clears selectMember while the box is
                // non-empty, so the next tap runs a fresh search. An empty box disables the button
                // and hides the clear icon.
                if (!TextUtils.isEmpty(mEtMemberAccount.getText().toString())) {
                    mBtnNext.setEnabled(true);
                    mIvRemoveAmount.setVisibility(View.VISIBLE);
                    selectMember = null;
                } else {
                    mBtnNext.setEnabled(false);
                    mIvRemoveAmount.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.iv_member_account_remove, R.id.btn_transfer_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_member_account_remove:
                // Clearing the text also fires the watcher's empty branch; the two lines below set
                // the same state directly.
                mEtMemberAccount.setText("");
                mBtnNext.setEnabled(false);
                mIvRemoveAmount.setVisibility(View.GONE);
                break;
            case R.id.btn_transfer_next:
                hideSoftInput(mBtnNext, getActivity());
                // With no chosen member, the raw box text is the search key, and the results
                // arrive in onSuccess or onFailed.
                if (selectMember == null){
                    String searchkey = mEtMemberAccount.getText().toString();
                    new AccountPersenter().postSearchMember(searchkey, this);
                } else {
                    TransferSubmitActivity.launch(getActivity(),selectMember);
                }
                break;

        }
    }

    @Override
    public void onSuccess(List<MemberAccountBean> data) {
        if(data!=null && data.size()>0){
            if(data.size()==1){
                selectMember = data.get(0);
                TransferSubmitActivity.launch(getActivity(),selectMember);
            }else{
                rvMember.setVisibility(View.VISIBLE);
                // Clear then addAll, so the adapter's list holds only the latest results before
                // the adapter is notified.
                mList.clear();
                mList.addAll(data);
                memberAdapter.notifyDataSetChanged();
            }

        }else {
            Snackbar.make(getActivity().getWindow().getDecorView(), "Account mismatch",Snackbar.LENGTH_LONG).show();
        }

    }

    @Override
    public void onFailed(int errorCode, String msg) {
        super.onFailed(errorCode, msg);
        AppUtil.errorHint(context, errorCode, rlTransferMemberFg,msg);
    }

    @Override
    public void OnItemClickListener(int position) {
        // The size check ignores any position at or beyond mList.size().
        if(mList.size()>position){
            selectMember = mList.get(position);
            TransferSubmitActivity.launch(getActivity(),selectMember);
            String selectText = selectMember.getPhone_number();
            // Putting the phone number in the box fires the text watcher, which resets
            // selectMember to null, so a later next tap searches by that number.
            mEtMemberAccount.setText(selectText);
            mEtMemberAccount.setSelection(selectText.length());
            rvMember.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        // Bindings are released after the base teardown; unbind throws if it runs twice.
        super.onDestroyView();
        unbinder.unbind();
    }
}
