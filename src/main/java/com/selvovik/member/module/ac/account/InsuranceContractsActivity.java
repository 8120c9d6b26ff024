/*
 * Switches between two insurance-contract fragments, processing and all, inside the
 * fl_insurance_contracts container using the platform FragmentManager. Each switch runs one
 * transaction that hides any fragment already created, adds the target fragment on first use under
 * its tag, and shows it. Once created, both fragments stay alive and keep their state. initViews
 * first looks both up by tag, so after the activity is recreated the existing fragments are reused
 * instead of being added again, and then opens the processing page.
 */
package com.selvovik.member.module.ac.account;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.fg.insurance.AllFragment;
import com.selvovik.member.module.fg.insurance.ProcessingFragment;

public class InsuranceContractsActivity extends BaseActivity {
    @BindView(R.id.btn_fg_insurance_contracts_all)
    RadioButton mBtnAll;

    @BindView(R.id.btn_fg_insurance_contracts_processing)
    RadioButton mBtnProcessing;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    private FragmentManager mFragmentManager;
    private ProcessingFragment mProcessingFragment;
    private AllFragment mAllFragment;

    /**
     * These tags are used both to add the fragments and to find them again in initViews, so they
     * must not change.
     */
    private static final String TAG_PROCESSING = "insurance_contracts_processing";
    private static final String TAG_ALL = "insurance_contracts_all";

    public static void launch(Context context) {
        Intent it = new Intent(context, InsuranceContractsActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.insurance_contracts));
        mFragmentManager = getFragmentManager();
        mProcessingFragment = (ProcessingFragment) mFragmentManager.findFragmentByTag(TAG_PROCESSING);
        mAllFragment = (AllFragment) mFragmentManager.findFragmentByTag(TAG_ALL);
        processingPage();
    }

    private void processingPage() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        // The fragment is added only when no instance exists yet; later switches just show the one
        // already added.
        if (mProcessingFragment == null) {
            mProcessingFragment = ProcessingFragment.getInstance();
            transaction.add(R.id.fl_insurance_contracts, mProcessingFragment, TAG_PROCESSING);
        }
        transaction.show(mProcessingFragment);
        // Allows the commit even after the activity state has been saved, accepting that such a
        // change may be lost on restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    private void allPage() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        if (mAllFragment == null) {
            mAllFragment = AllFragment.getInstance();
            transaction.add(R.id.fl_insurance_contracts, mAllFragment, TAG_ALL);
        }
        transaction.show(mAllFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments already created are hidden, and a null field is skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mProcessingFragment != null) {
            transaction.hide(mProcessingFragment);
        }
        if (mAllFragment != null) {
            transaction.hide(mAllFragment);
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_fg_insurance_contracts_processing, R.id.btn_fg_insurance_contracts_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_fg_insurance_contracts_processing:
                processingPage();
                // The radio button is checked in code after the switch, keeping the selected tab
                // matched to the visible fragment.
                mBtnProcessing.setChecked(true);
                break;
            case R.id.btn_fg_insurance_contracts_all:
                allPage();
                mBtnAll.setChecked(true);
                break;
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_insurance_contracts;
    }

}
