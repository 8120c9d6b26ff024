/*
 * Shows a loan calculator with two pages, limit and interest, hosted as fragments in one container
 * and switched by hide and show rather than replace. initViews first looks up any fragments
 * already in the fragment manager by their class-name tags. This lets existing instances be reused
 * after recreation instead of being added a second time, and then the limit page is shown. Each
 * switch hides whichever fragments exist, adds the wanted one only on first use, and shows it.
 */
package com.selvovik.member.module.ac.loan;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.fg.loancalculator.InterestFragment;
import com.selvovik.member.module.fg.loancalculator.LimitFragment;

public class LoanCalculatorActivity extends BaseActivity {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    private FragmentManager mFragmentManager;
    private LimitFragment mLimitFragment;
    private InterestFragment mInterestFragment;

    /**
     * SINGLE_TOP reuses an instance already at the top of the task instead of stacking another
     * copy.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LoanCalculatorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.calculation));
        mFragmentManager = getFragmentManager();
        // These tags match the ones passed to add below, and a lookup returns null on a fresh
        // start, which makes the page methods create the fragment.
        mLimitFragment = (LimitFragment) mFragmentManager.findFragmentByTag(LimitFragment.class.getName());
        mInterestFragment = (InterestFragment) mFragmentManager.findFragmentByTag(InterestFragment.class.getName());
        limitPageIn();
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_loan_calculation_interest, R.id.btn_loan_calculation_limit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_loan_calculation_limit:
                limitPageIn();
                break;
            case R.id.btn_loan_calculation_interest:
                interestPageIn();
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    /**
     * Hiding everything and then showing one fragment in the same transaction leaves only the
     * limit page visible. For example, tapping limit while interest is showing hides interest and
     * shows the existing limit fragment without adding it again.
     */
    private void limitPageIn() {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        if (mLimitFragment == null) {
            mLimitFragment = LimitFragment.getInstance();
            fragmentTransaction.add(R.id.fl_calculator,mLimitFragment,LimitFragment.class.getName());
        }
        fragmentTransaction.show(mLimitFragment);
        // commitAllowingStateLoss lets the switch commit even after state has been saved, at the
        // cost that this change may be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void interestPageIn() {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        if (mInterestFragment == null) {
            mInterestFragment = InterestFragment.getInstance();
            fragmentTransaction.add(R.id.fl_calculator,mInterestFragment,InterestFragment.class.getName());
        }
        fragmentTransaction.show(mInterestFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The null checks cover fragments that have not been created yet, and hiding the fragment
     * about to be shown is undone by the show later in the same transaction.
     */
    private void hideFragment(FragmentTransaction ft) {
        if(mLimitFragment != null){
            ft.hide(mLimitFragment);
        }
        if(mInterestFragment != null){
            ft.hide(mInterestFragment);
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_loan_calculator;
    }

}
