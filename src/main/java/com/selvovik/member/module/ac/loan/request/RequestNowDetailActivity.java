/*
 * Shows one loan request's details. It reads the request id from the launch intent and sets up an
 * asset list and a three-column image grid, each over its own backing list, before asking
 * LoanHomePersenter for the detail. On success, setContentView fills the text fields, maps the
 * state code to a label and icon, and refills both lists, showing a no-data panel when a list is
 * null or empty. Loading and failure callbacks defer to NetworkActivity, and failures also show an
 * error hint over the detail layout.
 */
package com.selvovik.member.module.ac.loan.request;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.RequestAssetsAdapter;
import com.selvovik.member.adapter.RequestAssetsImageAdapter;
import com.selvovik.member.bean.RequestDetailBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RequestNowDetailActivity extends NetworkActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_request_now_detail_assets)
    CustomRecyclerView rvAssets;
    @BindView(R.id.ll_request_now_detail)
    LinearLayout mLlRequestDetail;
    @BindView(R.id.tv_request_now_detail_product)
    TextView tvProduct;
    @BindView(R.id.tv_request_now_detail_loan_amount)
    TextView tvLoanAmount;
    @BindView(R.id.tv_request_now_detail_loan_term)
    TextView tvLoanTerm;
    @BindView(R.id.tv_request_now_detail_interest_rate)
    TextView tvInterestRate;
    @BindView(R.id.tv_request_now_detail_loan_purpose)
    TextView tvLoanPurpose;
    @BindView(R.id.rv_request_now_detail_image)
    CustomRecyclerView rvImage;
    @BindView(R.id.ll_request_now_detail_assets_no_data)
    LinearLayout llAssetsNoData;
    @BindView(R.id.ll_request_now_detail_image_no_data)
    LinearLayout llImageNoData;
    @BindView(R.id.iv_request_now_detail_state)
    ImageView ivState;
    @BindView(R.id.tv_request_now_detail_state)
    TextView tvState;

    /**
     * The adapters keep the list instances created in initViews, so these lists are cleared and
     * refilled in place instead of being reassigned.
     */
    private RequestAssetsAdapter assetsAdapter;
    private List<RequestDetailBean.AssetListBean> assetList;
    private RequestAssetsImageAdapter imageAdapter;
    private List<RequestDetailBean.ImageListBean> imageList;
    private String requestId;

    /**
     * Started as a plain activity with no result. The request id is the only extra, and it is used
     * as given for the detail call.
     */
    public static void launch (Context context, String requestId) {
        Intent intent = new Intent(context, RequestNowDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("requestId", requestId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2 () {
        return R.layout.activity_layout_request_now_detail;
    }

    @Override
    protected void initViews () {
        // Both lists are created before the adapters, which receive these exact instances.
        assetList = new ArrayList<>();
        imageList = new ArrayList<>();
        requestId = getIntent().getStringExtra("requestId");
        mTvTitle.setText(getResources().getString(R.string.request_detail));
        assetsAdapter = new RequestAssetsAdapter(this, assetList);
        rvAssets.setLayoutManager(new LinearLayoutManager(this));
        rvAssets.setAdapter(assetsAdapter);
        rvAssets.addItemDecoration(new RvItemDecoration(this, 1));
        imageAdapter = new RequestAssetsImageAdapter(this, imageList);
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvImage.setAdapter(imageAdapter);
        // The fetch starts last, after both adapters are attached, so the success callback has
        // views and lists ready to fill.
        getDetailData();
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick (View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left://back
                finish();
                break;
        }
    }

    private void getDetailData () {
        new LoanHomePersenter().getRequestHistoryDetailData(requestId, new IHttpBeanCallback<RequestDetailBean>() {
            @Override
            public void onSuccess (RequestDetailBean requestDetailBean) {
                // A null bean changes nothing, so the views keep whatever the layout shows.
                if (requestDetailBean != null) {
                    setContentView(requestDetailBean);
                }
            }

            @Override
            public void onShowLoading () {
                // Inside the anonymous callback, the qualified super call reaches
                // NetworkActivity's handler rather than this callback's own method.
                RequestNowDetailActivity.super.onShowLoading();
            }

            @Override
            public void onHideLoading () {
                RequestNowDetailActivity.super.onHideLoading();
            }

            @Override
            public void onFailed (int i, String message) {
                RequestNowDetailActivity.super.onFailed(i, message);
                // The error hint receives the failure code, the detail container and the server
                // message.
                AppUtil.errorHint(RequestNowDetailActivity.this, i, mLlRequestDetail, message);
            }
        });
    }

    /**
     * This method takes the detail bean, so it is a separate overload from Activity's
     * layout-setting setContentView methods.
     */
    private void setContentView (RequestDetailBean detailBean) {
        String state = detailBean.getState();
        if (!TextUtils.isEmpty(state)) setState(state);
        tvProduct.setText(detailBean.getCategory_name());
        // The credit is formatted by FormatUtil and then a space and the currency string are
        // appended.
        tvLoanAmount.setText(FormatUtil.formatAmountString(detailBean.getCredit()) + " " + getResources().getString(R.string.currency_usd));
        tvLoanTerm.setText(detailBean.getTerms() + " " + getString(R.string.months));
        String interest_rate = detailBean.getInterest_rate();
        // An empty or null rate shows the literal text Null followed by a percent sign; for
        // example, 1.5 shows 1.5%.
        tvInterestRate.setText((TextUtils.isEmpty(interest_rate) ? "Null" : interest_rate) + "%");
        tvLoanPurpose.setText(detailBean.getPurpose_type());
        //设置数据
        assetList.clear();
        assetsAdapter.notifyDataSetChanged();
        List<RequestDetailBean.AssetListBean> asset_list = detailBean.getAsset_list();
        if (asset_list != null && asset_list.size() > 0) {
            assetList.addAll(asset_list);
            assetsAdapter.notifyDataSetChanged();
            llAssetsNoData.setVisibility(View.GONE);
        } else {
            llAssetsNoData.setVisibility(View.VISIBLE);
        }
        //设置图片
        imageList.clear();
        imageAdapter.notifyDataSetChanged();
        List<RequestDetailBean.ImageListBean> image_list = detailBean.getImage_list();
        if(image_list != null && image_list.size() > 0){
            imageList.addAll(image_list);
            imageAdapter.notifyDataSetChanged();
            llImageNoData.setVisibility(View.GONE);
        }else{
            llImageNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares the state code as a string: 100, -1, 10, 0, 15 and 20 each get their own label. The
     * codes 0, 15 and 20 share the same audit_ing icon. Any other code leaves the label and icon
     * untouched.
     */
    private void setState(String state){
        if (!TextUtils.isEmpty(state)) {
            if ("100".equalsIgnoreCase(state)) {
                tvState.setText(getResources().getString(R.string.complete));
                ivState.setImageResource(R.drawable.audit_through);
            } else if ("-1".equalsIgnoreCase(state)) {
                tvState.setText(getResources().getString(R.string.cancel));
                ivState.setImageResource(R.drawable.audit_no_data2);
            } else if ("10".equalsIgnoreCase(state)) {
                tvState.setText(getResources().getString(R.string.reject));
                ivState.setImageResource(R.drawable.audit_not_through);
            } else if ("0".equalsIgnoreCase(state)) {
                tvState.setText(getResources().getString(R.string.create));
                ivState.setImageResource(R.drawable.audit_ing);
            } else if ("15".equalsIgnoreCase(state)) {
                tvState.setText(getResources().getString(R.string.approved));
                ivState.setImageResource(R.drawable.audit_ing);
            } else if ("20".equalsIgnoreCase(state)) {
                tvState.setText(getResources().getString(R.string.granted));
                ivState.setImageResource(R.drawable.audit_ing);
            }
        }
    }
}
