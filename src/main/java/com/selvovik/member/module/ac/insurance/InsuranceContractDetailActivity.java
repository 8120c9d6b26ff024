/*
 * Shows the detail of one insurance contract in three tabs (base info, plan and beneficiary), each
 * held in a fragment placed in the fl_detail container. initViews reads the contract summary from
 * the launch intent and asks InsurancePresenter for the full detail by the summary's uid, passing
 * this activity as the callback. onSuccess stores the detail in mContract and then shows the tab
 * whose radio button is checked. getContract exposes that detail and returns null until a load
 * succeeds. Tab clicks and the load result both go through the same three page methods, which do
 * nothing while mContract is null.
 */
package com.selvovik.member.module.ac.insurance;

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
import com.selvovik.member.bean.InsuranceContractDetail;
import com.selvovik.member.bean.InsuranceContractSummary;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.module.fg.insurance.InsuranceBaseInfoFragment;
import com.selvovik.member.module.fg.insurance.InsuranceBeneficiaryFragment;
import com.selvovik.member.module.fg.insurance.InsurancePlanFragment;
import com.selvovik.member.presenter.InsurancePresenter;
import com.selvovik.member.presenter.imp.IGetInsuranceContractDetailCallback;
import com.selvovik.member.presenter.imp.IInsuranceContractActivity;
import com.selvovik.member.utils.AppUtil;

public class InsuranceContractDetailActivity extends NetworkActivity implements IGetInsuranceContractDetailCallback, IInsuranceContractActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_base_info)
    RadioButton mBtnBaseInfo;
    @BindView(R.id.btn_plan)
    RadioButton mBtnPlan;
    @BindView(R.id.btn_beneficiary)
    RadioButton mBtnBeneficiary;
    @BindView(R.id.tv_error_tips)
    TextView mTvErrorTips;
    @BindView(R.id.ll_loading)
    LinearLayout mLlLoading;

    private FragmentManager mFragmentManager;
    private InsuranceBaseInfoFragment mBaseInfoFragment;
    private InsurancePlanFragment mInsurancePlanFragment;
    private InsuranceBeneficiaryFragment mBeneficiaryFragment;
    private InsuranceContractDetail mContract;

    @BindView(R.id.ll_insurance_contact_detail)
    LinearLayout llInsuranceContactDetail;

    /**
     * Starts the screen for one contract. The summary goes under the key "contract", which
     * initViews reads back with getSerializableExtra, so the two keys must stay equal. With
     * FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the stack is reused rather than
     * a new one being started.
     */
    public static void launch(Context context, InsuranceContractSummary contract) {
        Intent intent = new Intent(context, InsuranceContractDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("contract", contract);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_insurance_contract_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.insurance_contract_detail));
        // Kept in a field because every tab switch begins a new transaction on this framework
        // FragmentManager.
        mFragmentManager = getFragmentManager();

        // If the extra is missing, contractSummary is null and the next line throws a
        // NullPointerException; launch always puts the extra.
        InsuranceContractSummary contractSummary = (InsuranceContractSummary) getIntent().getSerializableExtra("contract");
        int contractId = contractSummary.getUid();
        // This activity is passed as the callback, so the outcome comes back through its onSuccess
        // or onFailed overrides.
        new InsurancePresenter().getInsuranceContractDetail(contractId, this);
    }

    @Override
    public InsuranceContractDetail getContract() {
        return mContract;
    }

    @Override
    public void onSuccess(InsuranceContractDetail insuranceContractDetail) {
        // The detail is stored before any page method runs, because each of them returns early
        // while mContract is null. If no tab button is checked, nothing is shown until the user
        // picks one.
        mContract = insuranceContractDetail;
        if (mBtnBaseInfo.isChecked()) {
            baseInfoPage();
        } else if (mBtnPlan.isChecked()) {
            insurancePlan();
        } else if (mBtnBeneficiary.isChecked()) {
            beneficiaryPage();
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        // After the base class has handled the failure, AppUtil.errorHint reports it against the
        // detail layout and the error tips text is shown. onShowLoading hides that text again.
        super.onFailed(errorCode, errorMsg);
        AppUtil.errorHint(this, errorCode, llInsuranceContactDetail, errorMsg);
        mTvErrorTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowLoading() {
        mTvErrorTips.setVisibility(View.GONE);
        mLlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoading() {
        mLlLoading.setVisibility(View.GONE);
    }

    /**
     * Adds a hide step to the given transaction for every tab fragment created so far, so only the
     * fragment shown afterwards stays visible. Fragments not yet created are still null and are
     * skipped.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (mBaseInfoFragment != null) {
            ft.hide(mBaseInfoFragment);
        }
        if (mInsurancePlanFragment != null) {
            ft.hide(mInsurancePlanFragment);
        }
        if (mBeneficiaryFragment != null) {
            ft.hide(mBeneficiaryFragment);
        }
    }

    /**
     * Shows the base info tab. Its fragment is created and added into fl_detail on first use and
     * reused after that, so it keeps its state across tab switches. commitAllowingStateLoss lets
     * the commit go through even after the activity state has been saved, for example when the
     * reply arrives while the screen is in the background; the cost is that this change may be
     * lost on restore.
     */
    private void baseInfoPage() {
        if (mContract == null) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hideFragment(ft);
        if (mBaseInfoFragment == null) {
            mBaseInfoFragment = InsuranceBaseInfoFragment.getInstance();
            ft.add(R.id.fl_detail, mBaseInfoFragment);
        }
        ft.show(mBaseInfoFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Same pattern as baseInfoPage, applied to the plan fragment.
     */
    private void insurancePlan() {
        if (mContract == null) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hideFragment(ft);
        if (mInsurancePlanFragment == null) {
            mInsurancePlanFragment = InsurancePlanFragment.getInstance();
            ft.add(R.id.fl_detail, mInsurancePlanFragment);
        }
        ft.show(mInsurancePlanFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Same pattern as baseInfoPage, applied to the beneficiary fragment.
     */
    private void beneficiaryPage() {
        if (mContract == null) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hideFragment(ft);
        if (mBeneficiaryFragment == null) {
            mBeneficiaryFragment = InsuranceBeneficiaryFragment.getInstance();
            ft.add(R.id.fl_detail, mBeneficiaryFragment);
        }
        ft.show(mBeneficiaryFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Each case calls its page method before setChecked. Before the contract has loaded, the page
     * method returns early but the button is still checked, so onSuccess later shows that tab.
     */
    @OnClick({R.id.btn_topbar_left, R.id.btn_base_info, R.id.btn_plan, R.id.btn_beneficiary})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_base_info:
                baseInfoPage();
                mBtnBaseInfo.setChecked(true);
                break;
            case R.id.btn_plan:
                insurancePlan();
                mBtnPlan.setChecked(true);
                break;
            case R.id.btn_beneficiary:
                beneficiaryPage();
                mBtnBeneficiary.setChecked(true);
                break;
        }
    }
}
