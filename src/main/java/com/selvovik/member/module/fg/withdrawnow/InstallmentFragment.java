/*
 * Shows a loan contract's monthly repayment schedule in two alternative layouts: a plain ListView
 * and a RecyclerView inside a horizontal scroll view, both filled from the same sorted list.
 * onAttach takes the contract from the host ILoanContractActivity. initViews sorts its installment
 * list and hands it to setPublicVersion and setComplexVersion. switchActivityShow toggles which
 * container is visible, and a row tap in either layout opens InstallmentItemDetailActivity with
 * the scheme's uid.
 */
package com.selvovik.member.module.fg.withdrawnow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvovik.member.R;
import com.selvovik.member.adapter.ContractInstallmentAdapter;
import com.selvovik.member.adapter.WithdrawInstallmentAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.ac.loan.InstallmentItemDetailActivity;
import com.selvovik.member.module.base.BaseFragment;
import com.selvovik.member.presenter.imp.ILoanContractActivity;

import java.util.Collections;
import java.util.List;

/**
 * 月还款计划
 */
public class InstallmentFragment extends BaseFragment implements AdapterView.OnItemClickListener,OnItemClickListener {


    @BindView(R.id.lv_fg_withdraw_insurance)
    ListView mListView;
    @BindView(R.id.tv_contact_installment_currency)
    TextView mTvCurrency;
    @BindView(R.id.ll_public_installment)
    LinearLayout llPublicInstallment;
    @BindView(R.id.sv_complex_installment)
    HorizontalScrollView svComplexInstallment;
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Read in onAttach; both layouts and both click handlers use its installment list.
     */
    private LoanContractDetail mContract;
    @BindView(R.id.rv_contact_installment)
    RecyclerView mRvContactInstallment;


    public static InstallmentFragment getInstance() {
        return new InstallmentFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement ILoanContractActivity.
        mContract = ((ILoanContractActivity)activity).getContract();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {
        List<ContractInstallmentScheme> schemeList = mContract.getInstallmentSchemeList();
        // Collections.sort needs ContractInstallmentScheme to be Comparable, and it reorders
        // schemeList in place by that natural ordering.
        if(schemeList.size()!=0){
            Collections.sort(schemeList);  // 月还款计划排序
        }
        setPublicVersion(schemeList); // 初始化公版本信息
        setComplexVersion(schemeList); // 初始化复版本信息
    }

    /**
     * 初始化公版数据
     */
    private void setPublicVersion(List<ContractInstallmentScheme> schemeList){
        mTvCurrency.setText("(" + mContract.getCurrency() + ")");
        // With an empty list no adapter is set and the list stays blank, but the click listener is
        // still attached.
        if(schemeList.size()!=0){
            WithdrawInstallmentAdapter adapter = new WithdrawInstallmentAdapter(getActivity(), schemeList);
            mListView.setAdapter(adapter);
        }
        mListView.setOnItemClickListener(this);
    }

    /**
     *  初始化复版数据
     */
    private void setComplexVersion(List<ContractInstallmentScheme> schemeList){
        // An empty list leaves the RecyclerView with no layout manager or adapter.
        if (schemeList.size() == 0){
            return;
        }
        ContractInstallmentAdapter installmentAdapter = new ContractInstallmentAdapter(getActivity(),schemeList);
        // Vertical scrolling is switched off for this list's layout manager.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity()) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvContactInstallment.setLayoutManager(layoutManager2);
        mRvContactInstallment.setAdapter(installmentAdapter);
        mRvContactInstallment.addItemDecoration(new RvItemDecoration(getActivity(), RecyclerView.VERTICAL));
        installmentAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw_now2_installment;
    }


    /**
     * 切换Activity展示方式
     */
    public void switchActivityShow(){
        // The complex view's visibility decides the switch: VISIBLE switches to the plain list,
        // while INVISIBLE or GONE switches to the complex view. After either branch, exactly one
        // container is visible.
        if( svComplexInstallment.getVisibility() == View.VISIBLE){
            svComplexInstallment.setVisibility(View.GONE);
            llPublicInstallment.setVisibility(View.VISIBLE);
        }else {
            svComplexInstallment.setVisibility(View.VISIBLE);
            llPublicInstallment.setVisibility(View.GONE);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding follows the base teardown; a second call throws.
        unbinder.unbind();
    }

    /**
     * 公版 - 列表项点击事件监听
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Plain list rows map one-to-one to the installment list by position.
        ContractInstallmentScheme contractSchemaBean = mContract.getInstallmentSchemeList().get(position);
        String mContractId = contractSchemaBean.getUid();
        Intent intent = new Intent(getActivity(), InstallmentItemDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The extra named mContractId carries the installment scheme's uid.
        intent.putExtra("mContractId",mContractId);
        startActivityForResult(intent,10003);
    }

    /**
     * 复版 - 列表项点击事件监听
     */
    @Override
    public void OnItemClickListener(int position) {
        // Position 0 is ignored and other positions are shifted down by one, so position 3 opens
        // the scheme at index 2.
        if(position>0){
            ContractInstallmentScheme contractItemBean = mContract.getInstallmentSchemeList().get(position-1);
            String mContractId = contractItemBean.getUid();
            Intent intent = new Intent(getActivity(), InstallmentItemDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("mContractId", mContractId);
            startActivityForResult(intent,10003);
        }


    }
}
