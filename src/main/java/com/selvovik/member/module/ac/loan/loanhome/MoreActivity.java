/*
 * Shows the user's credit limit screen. initViews attaches an empty assets-credit list to the
 * RecyclerView, then asks a LoanPresenter for credit progress with this activity as the callback.
 * onCreditProgressSuccess fills the amount texts and refills the shared list in place. It then
 * sets a check icon for each credit condition and a connector image between each pair of
 * consecutive steps. onClick sends toolbar and condition taps to other screens, and onFailed shows
 * an error hint inside llMoreLayout; the @BindView fields are filled by MoreActivity_ViewBinding.
 */
package com.selvovik.member.module.ac.loan.loanhome;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.AssetsCreditAdapter;
import com.selvovik.member.bean.AssetsCreditBean;
import com.selvovik.member.bean.CreditProgress;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.loan.credit.CreditConditionActivity;
import com.selvovik.member.module.ac.loan.credit.CreditHelpActivity;
import com.selvovik.member.module.ac.loan.credit.CreditHistoryActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.ICreditProgressCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends NetworkActivity implements ICreditProgressCallback {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_expire_date)
    TextView mTvExpireDate;
    @BindView(R.id.btn_history)
    SimpleButton mBtnHistory;
    @BindView(R.id.btn_help)
    SimpleButton mBtnHelp;
    @BindView(R.id.iv_loan_more_phone)
    ImageView mIvPhone;
    @BindView(R.id.iv_loan_more_personal_info)
    ImageView mIvPersonalInfo;
    @BindView(R.id.iv_loan_more_assets_certification)
    ImageView mIvAssetsCertification;
    @BindView(R.id.iv_loan_more_fingerprint)
    ImageView mIvFingerprint;
    @BindView(R.id.iv_loan_more_authorized_certification)
    ImageView mIvAuthorizedCertification;
    @BindView(R.id.iv_loan_more_trail)
    ImageView mIvTrail;
    @BindView(R.id.iv_loan_more_complete)
    ImageView mIvComplete;
    @BindView(R.id.iv_loan_more_progress1)
    ImageView mIvProgress1;
    @BindView(R.id.iv_loan_more_progress2)
    ImageView mIvProgress2;
    @BindView(R.id.iv_loan_more_progress3)
    ImageView mIvProgress3;
    @BindView(R.id.iv_loan_more_progress4)
    ImageView mIvProgress4;
    @BindView(R.id.iv_loan_more_progress5)
    ImageView mIvProgress5;
    @BindView(R.id.iv_loan_more_progress6)
    ImageView mIvProgress6;
    @BindView(R.id.iv_loan_more_progress7)
    ImageView mIvProgress7;
    @BindView(R.id.tv_loan_more_trail)
    TextView mTvCredit;
    @BindView(R.id.tv_loan_more_amount)
    TextView tvCurrentCredit;
    @BindView(R.id.tv_loan_more_default_credit)
    TextView tvDefaultCredit;
    @BindView(R.id.tv_loan_more_max_credit)
    TextView tvMaxCredit;
    @BindView(R.id.rv_loan_more_assets_credit)
    RecyclerView rvAssetsCredit;

    @BindView(R.id.ll_more_layout)
    LinearLayout llMoreLayout;

    /**
     * The same list object is handed to assetsCreditAdapter, so it must be changed in place with
     * clear and addAll rather than replaced; assigning a new list would leave the adapter showing
     * the old one.
     */
    private List<AssetsCreditBean> mList;
    private AssetsCreditAdapter assetsCreditAdapter;


    public static void launch(Context context) {
        Intent intent = new Intent(context, MoreActivity.class);
        // setFlags replaces any flags on the intent rather than adding to them. With
        // FLAG_ACTIVITY_SINGLE_TOP, if a MoreActivity is already on top of the task, the intent
        // goes to that instance and no second one is created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        // Layout resource this screen supplies to NetworkActivity through this override.
        return R.layout.activity_layout_loan_home_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void initViews() {
        // Created before the adapter so that the adapter and onCreditProgressSuccess share one
        // instance.
        mList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.credit_limit));
        // Until a response with a non-empty credit amount arrives, the expire date view shows only
        // its label.
        mTvExpireDate.setText(getString(R.string.expire_date));
        assetsCreditAdapter = new AssetsCreditAdapter(this, mList);
        rvAssetsCredit.setLayoutManager(new LinearLayoutManager(this));
        rvAssetsCredit.addItemDecoration(new RvItemDecoration(this, 1));
        rvAssetsCredit.setAdapter(assetsCreditAdapter);
        // The callback uses assetsCreditAdapter and mList, so the request is started only after
        // both exist and the adapter is attached.
        new LoanPresenter().getCreditProgress(this);
    }

    /**
     * Each listed id is wired to this method by the binding class; an id that is not matched in
     * the switch falls to default and does nothing.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_history, R.id.btn_help, R.id.tv_loan_more_assets_certification, R.id.tv_loan_more_fingerprint, R.id.tv_loan_more_personal_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_history:
                // History needs a logged-in user; otherwise the tap is handed to AppUtil.login
                // instead of opening the screen.
                if (GlobalModel.getInstance().isLogined()) {
                    CreditHistoryActivity.launch(this);
                } else {
                    AppUtil.login(MoreActivity.this, false);
                }
                break;
            case R.id.btn_help:
                CreditHelpActivity.launch(this);
                break;
            // The three condition rows open the same CreditConditionActivity and differ only in
            // the title and hint string pair passed to it.
            case R.id.tv_loan_more_assets_certification:
                CreditConditionActivity.launch(this, getString(R.string.about_asset_info), getString(R.string.about_asset_info_hint));
                break;
            case R.id.tv_loan_more_fingerprint:
                CreditConditionActivity.launch(this, getString(R.string.about_fingerprint_info), getString(R.string.about_fingerprint_info_hint));
                break;
            case R.id.tv_loan_more_personal_info:
                CreditConditionActivity.launch(this, getString(R.string.about_personal_info), getString(R.string.about_personal_info_hint));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreditProgressSuccess(CreditProgress creditProgress) {

        // A null or empty amount shows "0.00" and leaves the expire date as the bare label. Only a
        // present amount also reformats the expire time from "yyyy-MM-dd HH:mm:ss" down to
        // "yyyy-MM-dd" and appends it after a colon.
        if (TextUtils.isEmpty(creditProgress.getCreditInfoAmount())) {
            tvCurrentCredit.setText("0.00");
        } else {
            tvCurrentCredit.setText(FormatUtil.formatAmountString(creditProgress.getCreditInfoAmount()));
            mTvExpireDate.setText(getString(R.string.expire_date) + ":" + DateUtil.formatDate(creditProgress.getExpireTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        }

        // Only the presence of the grant detail string is checked; its content is not read. When
        // it is missing, both limits show "0.00" and the list keeps whatever it held before.
        if (!TextUtils.isEmpty(creditProgress.getCredit_grant_detail())) {
            tvDefaultCredit.setText(FormatUtil.formatAmountString(creditProgress.getDefault_credit()));
            tvMaxCredit.setText(FormatUtil.formatAmountString(creditProgress.getMax_credit()));
            // A null list from the response leaves mList empty, and notifyDataSetChanged runs
            // either way so stale rows are removed.
            mList.clear();
            if (creditProgress.getAssetsCreditList() != null) {
                mList.addAll(creditProgress.getAssetsCreditList());
            }
            assetsCreditAdapter.notifyDataSetChanged();
        } else {
            tvDefaultCredit.setText("0.00");
            tvMaxCredit.setText("0.00");
        }

        // Each condition icon is checked or unchecked from its own "is must" flag; the completion
        // icon uses isActive instead.
        isMust(creditProgress.isPhoneIsMust(), mIvPhone);
        isMust(creditProgress.isPersonalInfoIsMust(), mIvPersonalInfo);
        isMust(creditProgress.isAssetsCertIsMust(), mIvAssetsCertification);
        isMust(creditProgress.isFingerprintIsMust(), mIvFingerprint);
        isMust(creditProgress.isAuthorizedContractIsMust(), mIvAuthorizedCertification);
        isMust(creditProgress.getIsActive(), mIvComplete);

        // The trail icon is set to checked whatever the response holds.
        mIvTrail.setImageResource(R.drawable.credit_condition_check);
        mTvCredit.setText(getString(R.string.credit) + ": " + FormatUtil.formatAmountString(creditProgress.getCreditInfoAmount()));

        // Connector i joins step i to step i+1 and is drawn from both steps' completion flags. The
        // parameter names of progress fit only this first pair; the later calls reuse it for other
        // steps.
        progress(creditProgress.isPhoneIsComplete(), creditProgress.isPersonalInfoIsComplete(), mIvProgress1);

        progress(creditProgress.isPersonalInfoIsComplete(), creditProgress.isAssetsCertIsComplete(), mIvProgress2);
        progress(creditProgress.isAssetsCertIsComplete(), creditProgress.isFingerprintIsComplete(), mIvProgress3);
        progress(creditProgress.isFingerprintIsComplete(), creditProgress.isAuthorizedContractIsComplete(), mIvProgress4);
        // The balance is parsed with formatDouble, and a value above 0 counts as completing the
        // step after the authorized contract. The same test is the first input of connector 6.
        progress(creditProgress.isAuthorizedContractIsComplete(), FormatUtil.formatDouble(creditProgress.getCreditInfoBalance()) > 0, mIvProgress5);
        progress(FormatUtil.formatDouble(creditProgress.getCreditInfoBalance()) > 0, creditProgress.getIsActive(), mIvProgress6);

        // The last indicator has no following step, so it depends on isActive alone.
        if (creditProgress.getIsActive()) {
            mIvProgress7.setImageResource(R.drawable.credit_condition_progress7_press);
        } else {
            mIvProgress7.setImageResource(R.drawable.credit_condition_progress7);
        }
    }

    /**
     * Connector image for two consecutive steps. With (true, true) it shows the completed line,
     * and with (true, false) the plain line. If the first step is false, it shows the plain
     * progress image whatever the second step is; for example, (false, true) gives
     * credit_condition_progress.
     */
    private void progress(boolean isPhone, boolean isPersonalInfo, ImageView imageview) {
        if (isPhone && isPersonalInfo) {
            imageview.setImageResource(R.drawable.credit_condition_progress_line_compelet);
        } else if (isPhone && !isPersonalInfo) {
            imageview.setImageResource(R.drawable.credit_condition_progress_line);
        } else {
            imageview.setImageResource(R.drawable.credit_condition_progress);
        }
    }

    /**
     * Maps a flag to the checked or unchecked condition icon.
     */
    private void isMust(boolean must, ImageView imageView) {
        if (must) {
            imageView.setImageResource(R.drawable.credit_condition_check);
        } else {
            imageView.setImageResource(R.drawable.credit_condition_uncheck);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        // The base class handles the failure first, then the hint is shown using llMoreLayout as
        // its container.
        super.onFailed(code, msg);
        AppUtil.errorHint(this, code, llMoreLayout, msg);
    }

}
