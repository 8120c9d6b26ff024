/*
 * Shows a list of credit requests as rows, each with product name, amount, term, creation time and
 * a colored state badge. setData swaps in a new list and redraws every row. onBindViewHolder reads
 * the record at the position and picks one of three looks by state code: completed, rejected or
 * cancelled with the rejection remark, or in progress with a nested list of four approval steps.
 * The row's views come from the inner holder, which binds them when it is built.
 */
package com.selvovik.member.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.member.R;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.bean.LoanProgressBean;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 授信申请信息
 */

public class CreditRequestInfoAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 before setData is called. setData replaces this
     * field with the caller's list by reference.
     */
    List<CreditLoanHome.LastCreditRequestInfoBean>      requestInfoList=new ArrayList<>();
    Context                                             context  ;

    public CreditRequestInfoAdapter(Context context){
        this.context=context;
    }

    public void setData(List<CreditLoanHome.LastCreditRequestInfoBean> requestInfoList){
        this.requestInfoList=requestInfoList;
        // Redraws in full with no per-item diff, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_loan_credit_request_info_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        CreditLoanHome.LastCreditRequestInfoBean bean = requestInfoList.get(position);
        viewHolder.tvLoanProductName.setText(bean.getCategory_name());
        // The currency label is fixed text: the loan_amounts string followed by " (USD)", whatever
        // the record holds.
        viewHolder.tvLoanCurrency.setText(context.getString(R.string.loan_amounts)+" ("+"USD)");
        // Removes every ".00" from the formatted credit. A formatted "5000.00" shows as "5000",
        // while "5000.50" stays as it is.
        viewHolder.tvLoanAmount.setText(FormatUtil.formatAmountString(bean.getCredit()).replace(".00",""));
        // For terms 12 this gives the loan_term string, ": 12", then the months string, with no
        // space before the months text.
        viewHolder.tvLoanTerm.setText(context.getString(R.string.loan_term) + ": " + bean.getTerms() + context.getString(R.string.months));
        viewHolder.tvLoanTime.setText(bean.getCreate_time());
        String state = bean.getState();
        // A null or empty state skips all state handling. The badge text, its color and the
        // visibility of both sections stay as this holder's previous binding left them.
        if (!TextUtils.isEmpty(state)){
            // State codes are compared as strings. "100" means completed and hides both the reject
            // and progress sections.
            if ("100".equalsIgnoreCase(state)){                                         //已完成
                viewHolder.tvState.setText(context.getString(R.string.complete));
                viewHolder.tvState.setBackgroundResource(R.color.colorGreen1);
                viewHolder.llRequestReject.setVisibility(View.GONE);
                viewHolder.llRequestRunning.setVisibility(View.GONE);
            }else if ("-1".equalsIgnoreCase(state)){                                    //已取消
                viewHolder.tvState.setText(context.getString(R.string.cancel));
                viewHolder.tvState.setBackgroundResource(R.color.colorRed1);
                viewHolder.llRequestReject.setVisibility(View.VISIBLE);
                viewHolder.llRequestRunning.setVisibility(View.GONE);
                // A null or empty remark is written as empty text, so a reused row does not keep
                // an earlier remark.
                viewHolder.tvRejectRemark.setText(TextUtils.isEmpty(bean.getReject_remark())?"":bean.getReject_remark());
            }else if ("10".equalsIgnoreCase(state)) {                                    //已驳回
                viewHolder.tvState.setText(context.getString(R.string.reject));
                viewHolder.tvState.setBackgroundResource(R.color.colorRed1);
                viewHolder.llRequestReject.setVisibility(View.VISIBLE);
                viewHolder.llRequestRunning.setVisibility(View.GONE);
                viewHolder.tvRejectRemark.setText(TextUtils.isEmpty(bean.getReject_remark())?"":bean.getReject_remark());
            }else {
                if ("0".equalsIgnoreCase(state)){                                      //已创建
                    viewHolder.tvState.setText(context.getString(R.string.create));
                }else if ("15".equalsIgnoreCase(state)){                               //已批准
                    viewHolder.tvState.setText(context.getString(R.string.approved));
                }else if ("20".equalsIgnoreCase(state)){                               //已放款
                    viewHolder.tvState.setText(context.getString(R.string.granted));
                }else {
                    viewHolder.tvState.setText("");
                }
                viewHolder.tvState.setBackgroundResource(R.color.colorYellow3);
                viewHolder.llRequestReject.setVisibility(View.GONE);
                viewHolder.llRequestRunning.setVisibility(View.VISIBLE);
                // A new list and a new nested adapter are attached on every bind. The adapter is
                // given this list object, so filling the list below and then notifying the adapter
                // updates the nested view.
                List<LoanProgressBean> list = new ArrayList<>();
                LoanProgressAdapter mLoanProgressAdapter = new LoanProgressAdapter(list, context);
                viewHolder.mRvLoanProgress.setLayoutManager(new LinearLayoutManager(context));
                viewHolder.mRvLoanProgress.setAdapter(mLoanProgressAdapter);

                CreditLoanHome.LastCreditRequestInfoBean.ProcessStepStateBean process_step_state =
                        requestInfoList.get(position).getProcess_step_state();
                // With no step data the nested list stays empty, but the badge and sections set
                // above are already in place.
                if (process_step_state == null){
                    return;
                }
                list.clear();
                int approve_request = process_step_state.getApprove_request();
                int co_research = process_step_state.getCo_research();
                int committee_grant = process_step_state.getCommittee_grant();
                int sign_credit_contract = process_step_state.getSign_credit_contract();

                // Four steps are added in fixed order: request approval, co-research, committee
                // grant, then contract signing. Each step gets its raw int status from the record,
                // unchanged, through setProcess.
                LoanProgressBean progressBean1 = new LoanProgressBean();
                progressBean1.setContent(context.getString(R.string.loan_approved_request));
                progressBean1.setProcess(approve_request);
                list.add(progressBean1);

                LoanProgressBean progressBean2 = new LoanProgressBean();
                progressBean2.setContent(context.getString(R.string.loan_co_research));
                progressBean2.setProcess(co_research);
                list.add(progressBean2);

                LoanProgressBean progressBean3 = new LoanProgressBean();
                progressBean3.setContent(context.getString(R.string.loan_committee_approved));
                progressBean3.setProcess(committee_grant);
                list.add(progressBean3);

                LoanProgressBean progressBean4 = new LoanProgressBean();
                progressBean4.setContent(context.getString(R.string.loan_counter_agreement));
                progressBean4.setProcess(sign_credit_contract);
                list.add(progressBean4);

                // Needed because the adapter was attached while the list was still empty.
                mLoanProgressAdapter.notifyDataSetChanged();
            }
        }
}

    @Override
    public int getItemCount() {
        return  requestInfoList.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view. The lookups themselves are
     * done by the companion binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_item_loan_request_now)                    RelativeLayout  rlRequest;
        @BindView(R.id.tv_item_loan_request_now_state)              TextView        tvState;
        @BindView(R.id.ll_item_loan_request_now_reject)             LinearLayout    llRequestReject;
        @BindView(R.id.ll_item_loan_request_now_running)            LinearLayout    llRequestRunning;
        @BindView(R.id.tv_item_loan_request_now_product_name)       TextView        tvLoanProductName;
        @BindView(R.id.tv_item_loan_request_now_currency)           TextView        tvLoanCurrency;
        @BindView(R.id.tv_item_loan_request_now_amount)             TextView        tvLoanAmount;
        @BindView(R.id.tv_item_loan_request_now_term)               TextView        tvLoanTerm;
        @BindView(R.id.tv_item_loan_request_now_time)               TextView        tvLoanTime;
        @BindView(R.id.tv_item_loan_request_now_reject_remark)      TextView        tvRejectRemark;
        @BindView(R.id.rv_item_loan_progress)                       CustomRecyclerView mRvLoanProgress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
