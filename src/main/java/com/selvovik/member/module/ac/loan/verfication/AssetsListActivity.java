/*
 * Lists the member's assets of one type and fetches them again on every resume and on every
 * pull-to-refresh. launch passes a MemberAssetInfo whose type code and name drive the fetch and
 * the title. The fetch result is stored in verInfo and copied into the list the adapter shows.
 * Tapping the footer row opens the add screen, tapping an item through the adapter opens its
 * detail screen, and the adapter's delete action removes an asset and then fetches again.
 */
package com.selvovik.member.module.ac.loan.verfication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.AssetsAdapter;
import com.selvovik.member.bean.MemberCreditVerInfo;
import com.selvovik.member.bean.VerAssetsInfo;
import com.selvovik.member.bean.VerInfo;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.CreditCertificatePersenter;
import com.selvovik.member.presenter.UpLoadFilesPersenter;
import com.selvovik.member.presenter.imp.IDeteleAssetsCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetsListActivity extends NetworkActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, AssetsAdapter.OnAdapterClickListener {

    private AssetsAdapter mAdapter;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    @BindView(R.id.lv_assets_listView)
    ListView mAssetsListView;

    @BindView(R.id.ll_assets_list_layout)
    LinearLayout llAssetsListLayout;

    private UpLoadFilesPersenter mUpLoadFilePersenter = new UpLoadFilesPersenter();
    /**
     * Shared with the adapter, so it is changed in place and never replaced after initViews.
     */
    private List<VerAssetsInfo> mVerAssetsInfoList;

    private String mMemberId;
    /**
     * Asset type code from the launch extra, sent with every fetch.
     */
    private int mType;
    /**
     * Latest fetch result; it stays null until the first success, and both the footer and the
     * detail launches read it.
     */
    private VerInfo verInfo;

    public static void launch(Context context,MemberCreditVerInfo.MemberAssetInfo memberAssetInfo){
        Intent intent = new Intent(context,AssetsListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberAssetInfo",memberAssetInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_assets_list;
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams params) {
        super.addContentView(v, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mVerAssetsInfoList = new ArrayList<>();
        // The extra must be present, because its type and name are read right away.
        MemberCreditVerInfo.MemberAssetInfo memberAssetInfo = (MemberCreditVerInfo.MemberAssetInfo) getIntent().getSerializableExtra("memberAssetInfo");
        mType = memberAssetInfo.getAsset_type();

        mTvTitle.setText(memberAssetInfo.getType_name());

        // The footer sits after the last asset, so its position equals the list size; with 3
        // assets the footer is position 3, which is how onItemClick detects it.
        mAssetsListView.addFooterView(LayoutInflater.from(this).inflate(R.layout.layout_headerview, null));

        mAdapter = new AssetsAdapter(this, mVerAssetsInfoList, this);
        mAssetsListView.setAdapter(mAdapter);

        mAssetsListView.setOnItemClickListener(this);

        mSwipe.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the list whenever the user returns from the add or detail
        // screens, where assets may have changed.
        getData();
    }

    private void getData() {
        mUpLoadFilePersenter.getEvenItemVerficationState(mMemberId, mType, verInfoCallback);
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    // A click on the footer (position == list size) opens the add-asset screen
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mVerAssetsInfoList == null || position != mVerAssetsInfoList.size()) {
            return;
        }
        // The add screen needs data from the last fetch, so a footer tap before the first
        // successful load is ignored.
        if (verInfo != null && verInfo.getAllAssetsBeam() != null) {
            AssetsAddActivity.launch(this, "", verInfo.getAllAssetsBeam());
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private IHttpBeanCallback<VerInfo> verInfoCallback = new IHttpBeanCallback<VerInfo>() {
        @Override
        public void onSuccess(VerInfo verInfo) {
            AssetsListActivity.this.verInfo = verInfo;
            // The list is cleared and notified before refilling, so a result without an asset list
            // leaves an empty list on screen instead of stale rows.
            mVerAssetsInfoList.clear();
            mAdapter.notifyDataSetChanged();
            if (verInfo.getVerAssetsInfoList() != null) {
                mVerAssetsInfoList.addAll(verInfo.getVerAssetsInfoList());
            }
            mAdapter.notifyDataSetChanged();
        }

        // The loading callbacks drive the pull-to-refresh spinner, so fetches started from
        // onResume show it too.
        @Override
        public void onShowLoading() {
            mSwipe.setRefreshing(true);
        }

        @Override
        public void onHideLoading() {
            mSwipe.setRefreshing(false);
        }

        @Override
        public void onFailed(int httpCode, String message) {
            AssetsListActivity.this.onFailed(httpCode, message);
            AppUtil.errorHint(AssetsListActivity.this, httpCode, llAssetsListLayout, message);
        }
    };


    @Override
    public void onItemClick(int position) {
        // A position equal to the list size is ignored, matching the footer check, and any smaller
        // index picks that asset. The detail screen takes its type label from the last fetch
        // result.
        if (mVerAssetsInfoList == null || position == mVerAssetsInfoList.size()) {
            return;
        }
        VerAssetsInfo verAssetsInfo = mVerAssetsInfoList.get(position);
        if (verAssetsInfo != null) {
            //详情页面
            AssetsDetailActivity.launch(this, verAssetsInfo, verInfo.getAsset_type_name());
        }
    }

    @Override
    public void onEditClick(View v, VerAssetsInfo info) {

    }

    @Override
    public void onDeleleClick(View v, VerAssetsInfo info) {
        // Deletes without a prompt, unlike the detail screen, and on success fetches again so the
        // removed row disappears.
        CreditCertificatePersenter mCreditCertificatePersenter = new CreditCertificatePersenter();
        mCreditCertificatePersenter.deleteAssets(info.getUid() + "", deteleAssetsCallback);
    }

    /**
     * Failure runs the base onFailed and shows an error hint anchored on llAssetsListLayout;
     * loading goes to the base indicator, not the swipe spinner.
     */
    private IDeteleAssetsCallback deteleAssetsCallback = new IDeteleAssetsCallback() {
        @Override
        public void onDeteleAssetsSuccess() {
            getData();
        }

        @Override
        public void onFailed(int httpCode, String message) {
            AssetsListActivity.this.onFailed(httpCode, message);
            AppUtil.errorHint(AssetsListActivity.this, httpCode, llAssetsListLayout, message);
        }

        @Override
        public void onShowLoading() {
            AssetsListActivity.this.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            AssetsListActivity.this.onHideLoading();
        }
    };

}
