/*
 * Shows the about screen: a fixed title, the installed app version, and company details fetched
 * through AboutUsPersenter. initViews starts the request. The presenter reports back through the
 * ICompanyInfoCallback methods, which either fill the description and address views or show an
 * error hint.
 */
package com.selvovik.member.module.ac.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.CompanyInfo;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.AboutUsPersenter;
import com.selvovik.member.presenter.imp.ICompanyInfoCallback;
import com.selvovik.member.utils.AppUtil;

public class AboutUsActivity extends NetworkActivity implements ICompanyInfoCallback {
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_about_us_description)
    TextView mTvDescription;

    @BindView(R.id.tv_about_us_address_detail)
    TextView mTvAddressDetail;

    @BindView(R.id.tv_about_us_version)
    TextView mTvVersion;

    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;

    public static void launch(Context context) {
        Intent it = new Intent(context, AboutUsActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second about screen.
        it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.about_us));
        // The version label is built from the installed package version, so it needs no network
        // data.
        mTvVersion.setText("Version " + AppUtil.getAppVersion(getApplicationContext()));
        getCompanyData();
    }

    private void getCompanyData() {
        AboutUsPersenter persenter = new AboutUsPersenter(this);
        persenter.getCompanyInfo();
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
        }
    }

    @Override
    public void onCompanyInfoSuccess(CompanyInfo companyInfo) {
        // The description arrives as HTML and is rendered as styled text; the address is set as
        // plain text.
        Spanned description = Html.fromHtml(companyInfo.getDescription());
        mTvDescription.setText(description);
        mTvAddressDetail.setText(companyInfo.getAddressDetail());
    }

    @Override
    public void onCompanyInfoFailed(int errorCode, String errorMsg) {
        // Runs the base failure handling first, then anchors the error hint on the root llAboutUs
        // layout.
        super.onFailed(errorCode, errorMsg);
        AppUtil.errorHint(this, errorCode, llAboutUs, errorMsg);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_about_us;
    }

}
