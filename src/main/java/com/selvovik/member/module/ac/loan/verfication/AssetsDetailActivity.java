/*
 * Shows one asset's details passed in through the launching intent, lets the user enlarge its
 * images, and deletes it after a confirmation prompt. launch packs the asset and a type label into
 * extras that initViews reads back to fill the labels, the state icon and a three-column image
 * grid. The delete button appears only for an asset that meets the editable conditions. Confirming
 * the prompt sends the delete request through CreditCertificatePersenter, whose callback closes
 * the screen on success or shows an error hint on the root layout.
 */
package com.selvovik.member.module.ac.loan.verfication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.AssetsImageAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.VerAssetsInfo;
import com.selvovik.member.module.ac.ImageShowActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.CreditCertificatePersenter;
import com.selvovik.member.presenter.imp.IDeteleAssetsCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.PromptDialog;

public class AssetsDetailActivity extends NetworkActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_assets_detail_name)
    TextView mTvAssetsName;

    @BindView(R.id.tv_assets_detail_type)
    TextView mTvAssetsType;

    @BindView(R.id.tv_assets_detail_assets_sn)
    TextView mTvAssetsSn;

    @BindView(R.id.tv_assets_detail_mortgage_state)
    TextView mTvAssetsMortgageState;

    @BindView(R.id.tv_assets_detail_assets_state)
    TextView mTvAssetsAssetsState;

    @BindView(R.id.iv_assets_file_detail_authenticated_state)
    ImageView mIvAuthenticatedState;

    @BindView(R.id.rv_assets_file_detail_image)
    RecyclerView mRvImage;

    @BindView(R.id.btn_assets_detail_delete)
    SimpleButton mBtnDelete;

    @BindView(R.id.rl_assets_detail_layout)
    RelativeLayout rlAssetsDetailLayout;

    private PromptDialog mPromptDialog;
    private AssetsImageAdapter mAssetsImageAdapter;
    private VerAssetsInfo mVerAssetsInfo;
    private GridLayoutManager mGridViewLayoutManger;

    private String assetTypeName;

    /**
     * The extra keys here must match those read in initViews, and verAssetsInfo travels as a
     * Serializable. FLAG_ACTIVITY_SINGLE_TOP keeps a second instance from being stacked when this
     * screen is already on top.
     */
    public static void launch(Context context,VerAssetsInfo verAssetsInfo,String assetTypeName){
        Intent intent = new Intent(context,AssetsDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("verAssetsInfo",verAssetsInfo);
        intent.putExtra("asset_type_name", assetTypeName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_assets_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {

        mTvTitle.setText(getString(R.string.assets_detail));

        // The type label shown is whatever text the caller gave to launch.
        assetTypeName = getIntent().getStringExtra("asset_type_name");

        // The asset extra must be present, because every later step dereferences mVerAssetsInfo.
        mVerAssetsInfo = (VerAssetsInfo) getIntent().getSerializableExtra("verAssetsInfo");

        mTvAssetsName.setText(mVerAssetsInfo.getAsset_name());
        mTvAssetsType.setText(assetTypeName);

        mTvAssetsSn.setText(mVerAssetsInfo.getAsset_sn());

        mTvAssetsAssetsState.setText(assetsState(mVerAssetsInfo.getAsset_state()));
        // Only a mortgage state of exactly 1 counts as mortgaged; 0, 2 or any other value shows
        // the not-mortgaged text.
        if (mVerAssetsInfo.getMortgage_state() == 1) {
            mTvAssetsMortgageState.setText(getString(R.string.mortgaged));
        } else {
            mTvAssetsMortgageState.setText(getString(R.string.no_mortgag));
        }
        authenticationSatte(mVerAssetsInfo.getAsset_state());
        // Delete stays visible only when source type is 0, asset state is below 100 and mortgage
        // state is 0. Example: state 11, source 0, mortgage 0 shows the button, while state 100 or
        // 110 hides it, as does any nonzero mortgage state.
        if (mVerAssetsInfo.getSource_type() != 0 || mVerAssetsInfo.getAsset_state() >= 100 || mVerAssetsInfo.getMortgage_state() != 0) {
            mBtnDelete.setVisibility(View.GONE);
        } else {
            mBtnDelete.setVisibility(View.VISIBLE);
        }

        showImage();
    }

    private void showImage() {
        // The adapter and the click handler share the same image list, so the clicked position
        // indexes straight into it.
        mAssetsImageAdapter = new AssetsImageAdapter(this, mVerAssetsInfo.getImageList());
        mGridViewLayoutManger = new GridLayoutManager(this, 3);
        mRvImage.setLayoutManager(mGridViewLayoutManger);
        mRvImage.setAdapter(mAssetsImageAdapter);

        mAssetsImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                String assetImageUrl = mVerAssetsInfo.getImageList().get(position);
                // Empty entries and the literal text "null" are skipped, so no viewer opens for
                // them.
                if (!TextUtils.isEmpty(assetImageUrl) && !"null".equals(assetImageUrl)) {
                    ImageShowActivity.launch(AssetsDetailActivity.this, 1000, false, assetImageUrl, 0, false);
                }
            }
        });
    }

    /**
     * Picks the overlay icon with the same status cases as assetsState: 100, 110, -1 together with
     * 11, and everything else. setAlpha(160) on the 0 to 255 scale draws it about 63% opaque.
     */
    private void authenticationSatte(int status) {
        mIvAuthenticatedState.setAlpha(160);
        switch (status) {
            case 100:
                mIvAuthenticatedState.setImageResource(R.drawable.assets_state_authenticated);
                break;
            case 110:
                mIvAuthenticatedState.setImageResource(R.drawable.assets_state_granted);
                break;
            case -1:
            case 11:
                mIvAuthenticatedState.setImageResource(R.drawable.assets_state_invalid);
                break;
            default:
                mIvAuthenticatedState.setImageResource(R.drawable.assets_state_un_authenticated);
                break;
        }
    }

    /**
     * Turns the asset status into label text; any code outside 100, 110, -1 and 11, such as 0,
     * falls back to the unidentified string.
     */
    private String assetsState(int status) {
        switch (status) {
            case 100:
                return getString(R.string.identified);
            case 110:
                return getString(R.string.granted);
            case -1:
            case 11:
                return getString(R.string.invalid);
            default:
                return getString(R.string.un_identified);
        }
    }

    /**
     * Maps an asset type code to its label: 4, 5, 9 and 11 have their own strings, and any other
     * code gives "-".
     */
    private String assetsType(int assetType) {
        String assetStr = "";
        switch (assetType) {
            case 4:
                assetStr = getString(R.string.house);
                break;
            case 5:
                assetStr = getString(R.string.car);
                break;
            case 9:
                assetStr = getString(R.string.land);
                break;
            case 11:
                assetStr = getString(R.string.moto_property);
                break;
            default:
                assetStr = "-";
                break;
        }
        return assetStr;
    }

    @OnClick({R.id.btn_assets_detail_delete, R.id.btn_topbar_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_assets_detail_delete://删除资产
                // The dialog is built on the first tap and reused after that; its listener reads
                // mVerAssetsInfo at the moment the button is pressed.
                if (mPromptDialog == null) {
                    mPromptDialog = new PromptDialog(this, getString(R.string.sure_delete), false, new PromptDialog.PromptDialogButtonListener() {
                        @Override
                        public void onResult(int which) {
                            // 1 means the user confirmed the deletion
                            if (which == 1) {
                                // deleteAssets takes the uid as a String, so the number is
                                // concatenated with an empty string.
                                CreditCertificatePersenter mCreditCertificatePersenter = new CreditCertificatePersenter();
                                mCreditCertificatePersenter.deleteAssets(mVerAssetsInfo.getUid() + "", deleteAssetsCallback);
                            } else {
                                mPromptDialog.dismiss();
                            }
                        }
                    });
                }
                mPromptDialog.show();

                break;
            default:
                break;
        }
    }

    /**
     * Delete results: success closes the screen, failure runs the base onFailed and then shows an
     * error hint anchored on rlAssetsDetailLayout, and both loading calls go to the base
     * activity's indicator.
     */
    private IDeteleAssetsCallback deleteAssetsCallback = new IDeteleAssetsCallback() {
        @Override
        public void onDeteleAssetsSuccess() {
            finish();
        }

        @Override
        public void onFailed(int httpCode, String message) {
            AssetsDetailActivity.this.onFailed(httpCode, message);
            AppUtil.errorHint(AssetsDetailActivity.this, httpCode, rlAssetsDetailLayout, message);
        }

        @Override
        public void onShowLoading() {
            AssetsDetailActivity.this.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            AssetsDetailActivity.this.onHideLoading();
        }
    };

}
