/*
 * Shows two lists on the credit verification screen, personal files and member assets, each in a
 * RecyclerView whose adapter holds one of this class's list fields by reference. initViews builds
 * both adapters over those lists and attaches row click handlers; onResume then requests the data
 * from UpLoadFilesPersenter every time the screen returns to the front. The callback clears and
 * refills the same list instances and notifies the adapters. A tapped row opens the add, detail or
 * asset-list screen for the item at that position.
 */
package com.selvovik.member.module.ac.loan.verfication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.AssetsVerifyAdapter;
import com.selvovik.member.adapter.PersonalFileRvAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.MemberCreditVerInfo;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UpLoadFilesPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CreditVerListActivity extends NetworkActivity {
    /**
     * Backing list for mAdapter. It is assigned only here and afterwards only cleared and
     * refilled, so the adapter keeps pointing at the data shown.
     */
    private List<PersonalFile> mPersonalFileList = new ArrayList<>();
    /**
     * Backing list for assetsVerifyAdapter, created in initViews rather than here, so initViews
     * has to run before the callback clears it.
     */
    private List<MemberCreditVerInfo.MemberAssetInfo> mList;

    @BindView(R.id.sc_credit_content)
    ScrollView mScContent;
    @BindView(R.id.tv_main_load)
    TextView mTvLoad;
    @BindView(R.id.pb_main_load)
    ProgressBar mPbLoad;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_verification_personal_file)
    CustomRecyclerView mRvFileList;
    @BindView(R.id.rv_verification_asset)
    CustomRecyclerView mRvAsset;
    @BindView(R.id.rl_credit_verify_layout)
    RelativeLayout rlCreditVerifyLayout;


    private PersonalFileRvAdapter mAdapter;
    private AssetsVerifyAdapter assetsVerifyAdapter;


    /**
     * FLAG_ACTIVITY_SINGLE_TOP makes Android reuse an instance already on top of the task instead
     * of stacking a second one.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CreditVerListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {

        // Created before the asset adapter so that the adapter and the callback share this one
        // instance.
        mList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.credit_verfication));
        mAdapter = new PersonalFileRvAdapter(this, mPersonalFileList);
        mRvFileList.setLayoutManager(new LinearLayoutManager(this));
        mRvFileList.setAdapter(mAdapter);
        mRvFileList.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));

        assetsVerifyAdapter = new AssetsVerifyAdapter(this, mList);
        mRvAsset.setLayoutManager(new LinearLayoutManager(this));
        mRvAsset.setAdapter(assetsVerifyAdapter);
        mRvAsset.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));

        // Listeners are attached only after both adapters exist, since setListeners dereferences
        // both of them.
        setListeners();
    }

    private void setListeners() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The position indexes the same list the adapter displays, so row and item stay
                // matched as long as every refill is followed by notifyDataSetChanged.
                PersonalFile personalFile = mPersonalFileList.get(position);
                // -10: file not submitted yet, open the add screen instead of the detail screen
                if (personalFile.getMember_cert_result() == -10) {
                    PersonalFileAddActivity.launch(CreditVerListActivity.this, personalFile, false);
                } else {
                    PersonalFileDetailActivity.launch(CreditVerListActivity.this, personalFile,false,0);
                }
            }
        });
        assetsVerifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // A null entry at that position is skipped instead of opening AssetsListActivity.
                MemberCreditVerInfo.MemberAssetInfo assetInfo = mList.get(position);
                if (assetInfo != null) {
                    AssetsListActivity.launch(CreditVerListActivity.this, assetInfo);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested on every resume, so returning from a child screen such as
        // PersonalFileAddActivity reloads both sections.
        UpLoadFilesPersenter mUpLoadFilesPersenter = new UpLoadFilesPersenter();
        mUpLoadFilesPersenter.getMemberCreditVerList(callback);
    }

    private IHttpBeanCallback<MemberCreditVerInfo> callback = new IHttpBeanCallback<MemberCreditVerInfo>() {
        @Override
        public void onSuccess(MemberCreditVerInfo memberCreditVerInfo) {
            // A null body leaves both lists and both adapters as they were.
            if (memberCreditVerInfo == null) {
                return;
            }
            // Clearing and refilling keeps the instance the adapter holds. If the server sends no
            // personal-file list, the section ends up empty; for example, 3 old rows become 0.
            mPersonalFileList.clear();
            if (memberCreditVerInfo.getPersonalFileList() != null) {
                mPersonalFileList.addAll(memberCreditVerInfo.getPersonalFileList());
            }
            mAdapter.notifyDataSetChanged();

            mList.clear();
            if (memberCreditVerInfo.getMemberAssetInfoList() != null) {
                mList.addAll(memberCreditVerInfo.getMemberAssetInfoList());
            }
            assetsVerifyAdapter.notifyDataSetChanged();
        }

        @Override
        public void onShowLoading() {
            // The scroll content is hidden while the request runs, and onHideLoading shows it
            // again.
            mScContent.setVisibility(View.GONE);
        }

        @Override
        public void onHideLoading() {
            mScContent.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailed(int errCode, String des) {
            // The loading text switches to the failure message and the spinner is hidden. The base
            // class handling then runs, and AppUtil shows the hint for errCode inside
            // rlCreditVerifyLayout.
            mTvLoad.setText(getString(R.string.loadind_failed));
            mPbLoad.setVisibility(View.GONE);
            CreditVerListActivity.super.onFailed(errCode, des);
            AppUtil.errorHint(CreditVerListActivity.this, errCode,rlCreditVerifyLayout, des);
        }
    };

    @OnClick(R.id.btn_topbar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_credit_verfication_list;
    }
}
