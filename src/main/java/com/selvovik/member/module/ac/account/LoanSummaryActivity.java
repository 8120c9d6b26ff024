/*
 * Shows a loan summary with two tabs, own (primary) loans and guaranteed loans. initViews requests
 * both summaries through UserPersenter, and this activity receives the result through the
 * IGetLoanSummaryCallback methods. Loading hides both fragments and the error tip; success stores
 * both summaries and shows the checked tab. Failure shows an error tip that re-sends the request
 * when tapped. Each tab's LoanSummaryFragment is created on first use and reused, and every tab
 * switch hides both fragments before showing one.
 */
package com.selvovik.member.module.ac.account;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.LoanSummary;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.module.fg.loancontracts.LoanSummaryFragment;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IGetLoanSummaryCallback;
import com.selvovik.member.utils.AppUtil;

public class LoanSummaryActivity extends NetworkActivity implements IGetLoanSummaryCallback {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_primary)
    RadioButton mBtnPrimary;
    @BindView(R.id.btn_guaranteed)
    RadioButton mBtnGuaranteed;
    @BindView(R.id.tv_error_tips)
    TextView mTvErrorTips;
    @BindView(R.id.ll_loading)
    LinearLayout mLlLoading;
    @BindView(R.id.ll_loan_summary)
    LinearLayout llLoanSummary;
    private FragmentManager mFragmentManager;
    /**
     * Results of the last successful request; both stay null until onSuccess, so a tab opened
     * earlier hands its fragment a null summary.
     */
    private LoanSummary mOwnSummary, mGuaranteedSummary;
    /**
     * Created lazily by primaryPage and guaranteedPage, so either may still be null when
     * hideFragment runs.
     */
    private LoanSummaryFragment mPrimaryFragment, mGuaranteedFragment;

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.loan_contracts));
        mFragmentManager = getFragmentManager();
        // This activity is the callback, so onShowLoading, onSuccess or onFailed and onHideLoading
        // all come back here.
        new UserPersenter().getLoanSummary(this);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoanSummaryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Hides whichever tab fragments exist so that only the one shown afterwards in the same
     * transaction is visible; it does nothing when neither has been created.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (mPrimaryFragment != null) {
            ft.hide(mPrimaryFragment);
        }
        if (mGuaranteedFragment != null) {
            ft.hide(mGuaranteedFragment);
        }
    }

    private void primaryPage() {
        //开启事务
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        //保证展示的fragment唯一
        hideFragment(ft);
        // The fragment is added to the container only once; later calls just refresh its summary
        // and show it again, so repeated tab taps never stack duplicates.
        if (mPrimaryFragment == null) {
            mPrimaryFragment = new LoanSummaryFragment();
            // Type "0" is the code LoanContractsActivity maps to the primary label; the guaranteed
            // tab uses "1".
            mPrimaryFragment.setType("0");
            ft.add(R.id.fl_info, mPrimaryFragment);
        }
        // The summary is set on every visit, so after a retry the fragment holds the newest data
        // rather than what it got when it was created.
        mPrimaryFragment.setSummary(mOwnSummary);
        ft.show(mPrimaryFragment);
        ft.commitAllowingStateLoss();
    }

    private void guaranteedPage() {
        //开启事务
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        //保证展示的fragment唯一
        hideFragment(ft);
        if (mGuaranteedFragment == null) {
            mGuaranteedFragment = new LoanSummaryFragment();
            mGuaranteedFragment.setType("1");
            ft.add(R.id.fl_info, mGuaranteedFragment);
        }
        mGuaranteedFragment.setSummary(mGuaranteedSummary);
        ft.show(mGuaranteedFragment);
        ft.commitAllowingStateLoss();
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_primary, R.id.tv_error_tips, R.id.btn_guaranteed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_primary:
                primaryPage();
                break;
            case R.id.btn_guaranteed:
                guaranteedPage();
                break;
            case R.id.tv_error_tips:
                //发一次请求
                new UserPersenter().getLoanSummary(LoanSummaryActivity.this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_loan_summary;
    }

    @Override
    public void onSuccess(LoanSummary ownSummary, LoanSummary guaranteedSummary) {
        mOwnSummary = ownSummary;
        mGuaranteedSummary = guaranteedSummary;
        // When neither tab is checked, the data is stored but no fragment is shown until a tab is
        // tapped.
        if (mBtnPrimary.isChecked()) {
            primaryPage();
        } else if ((mBtnGuaranteed.isChecked())) {
            guaranteedPage();
        }
    }

    @Override
    public void onShowLoading() {
        // Hiding both fragments while loading keeps stale summaries off screen during a reload.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hideFragment(ft);
        ft.commitAllowingStateLoss();
        mTvErrorTips.setVisibility(View.GONE);
        //显示加载
        mLlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoading() {
        mLlLoading.setVisibility(View.GONE);
    }


    @Override
    public void onFailed(int code, String msg) {
        // After the base handling, the error tip is made visible because it is the retry control;
        // AppUtil.errorHint is given the summary layout and the server's code and message.
        super.onFailed(code, msg);
        mTvErrorTips.setVisibility(View.VISIBLE);
        AppUtil.errorHint(this, code, llLoanSummary, msg);
    }

}
