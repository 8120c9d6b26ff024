/*
 * Shows one branch's details: initViews reads the branch id from the launching intent and asks
 * BankPersenter for it. The success callback fills name, phone and address, stores the coordinates
 * and feeds image addresses to a ConvenientBanner. Tapping the phone calls it through AppUtil,
 * tapping the address opens BranchMapActivity with the stored coordinates, and loading and failure
 * states are passed on to the NetworkActivity base.
 */
package com.selvovik.member.module.ac.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.banner.ConvenientBanner;
import com.selvovik.member.banner.holder.CBViewHolderCreator;
import com.selvovik.member.banner.holder.Holder;
import com.selvovik.member.bean.BranchDetail;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.BankPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class BranchDetailActivity extends NetworkActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_branch_name)
    TextView mTvName;
    @BindView(R.id.tv_branch_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_branch_address)
    TextView mTvAddress;
    @BindView(R.id.branch_convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.rl_branch_detail_layout)
    RelativeLayout rlBranchDetailLayout;
    /**
     * Banner sources: image addresses, or the single marker "-1" when the branch has no image
     * list, which LocalImageHolderView shows as a bundled drawable.
     */
    private List<String> bannerList = new ArrayList<>();

    private String mBranchId;
    /**
     * These stay 0.0 until the detail arrives, so an address tap before that opens the map at 0.0,
     * 0.0.
     */
    private double mCoordX = 0.0;
    private double mCoordY = 0.0;

    /**
     * The id travels under "branchId", the key initViews reads back.
     */
    public static void launch(Context context, String branchId) {
        Intent intent = new Intent(context, BranchDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("branchId", branchId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mBranchId = getIntent().getStringExtra("branchId");
        mTvTitle.setText(getString(R.string.branch));
        getBranchDetail();
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_branch_detail;
    }

    @OnClick({R.id.btn_topbar_left, 2131297756, 2131297758, 2131297753})
    public void onViewClicked(View view) {
        // Ids without a case here fall through and do nothing.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_branch_phone:
                AppUtil.callPhone(this, mTvPhone.getText().toString().trim());
                break;
            case R.id.tv_branch_address:
                BranchMapActivity.launch(this, mCoordX, mCoordY);
                break;
        }
    }

    private void getBranchDetail() {
        new BankPersenter().getBranchDetail(mBranchId, new IHttpBeanCallback<BranchDetail>() {
            @Override
            public void onSuccess(BranchDetail branchDetail) {
                mTvName.setText(branchDetail.getBranch_name());
                mTvPhone.setText(branchDetail.getContact_phone());
                String detail = branchDetail.getAddress_detail();
                // The region alone when there is no detail, otherwise "region,detail" joined by a
                // comma.
                mTvAddress.setText(TextUtils.isEmpty(detail) ? branchDetail.getAddress_region()
                        : branchDetail.getAddress_region() + "," + detail);
                mCoordX = branchDetail.getCoord_x();
                mCoordY = branchDetail.getCoord_y();

                // Images are appended to bannerList; a null list yields one "-1" placeholder page
                // instead.
                if (branchDetail.getImage_list() != null) {
                    bannerList.addAll(branchDetail.getImage_list());
                } else {
                    bannerList.add("-1");
                }

                // The banner is set up only here, after bannerList has been filled.
                setupBanner();
            }

            @Override
            public void onShowLoading() {
                BranchDetailActivity.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                BranchDetailActivity.this.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // Base failure handling runs first, then the error is shown over the detail
                // layout.
                BranchDetailActivity.this.onFailed(errorCode, message);
                AppUtil.errorHint(BranchDetailActivity.this, errorCode, rlBranchDetailLayout, message);
            }
        });
    }

    /**
     * An inner class rather than a static one, so updateUI can hand the activity to Glide.
     */
    public class LocalImageHolderView extends Holder<String> {
        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.iv_branch_banner);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void updateUI(String data) {
            // The "-1" marker selects the bundled branch_ad image; any other value is loaded by
            // Glide as an address.
            if ("-1".equals(data)) {
                imageView.setImageResource(R.drawable.branch_ad);
            } else {
                Glide.with(BranchDetailActivity.this)
                        .load(data)
                        .into(imageView);
            }
        }
    }

    /**
     * Builds banner pages from bannerList using LocalImageHolderView over layout_branch_banner,
     * shows the page indicator with the two given drawables centred horizontally, and starts
     * automatic turning with 2000 as the interval.
     */
    private void setupBanner() {
        convenientBanner
                .setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new LocalImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.layout_branch_banner;
                    }
                }, bannerList)
                //设置指示器是否可见
                .setPointViewVisible(true)
                .startTurning(2000)
                .setPageIndicator(new int[]{R.drawable.shape_banner_circle_white, R.drawable.shape_banner_circle_purper})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }
}
