/*
 * Shows the repayment plan for one category: a list of per-currency totals above a list of plan
 * entries. initViews reads the category id, seeds the totals with a USD 0.00 placeholder, attaches
 * both RecyclerViews to adapters over lists this activity owns, and asks LoanPresenter for the
 * plan with this activity as callback. The success callback parses the totals JSON and refills
 * both lists in place before notifying the adapters. A failure shows an error hint and may show
 * the empty text. Tapping a plan entry opens RepaymentPlanChildActivity for that entry.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.RepaymentPlanAdapter;
import com.selvovik.member.adapter.RepaymentPlanTotalAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.RepaymentPlanBean;
import com.selvovik.member.bean.RepaymentTotalBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanPresenter;
import com.selvovik.member.presenter.imp.IRepaymentPlanCallback;
import com.selvovik.member.utils.AppUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RepaymentPlanActivity extends NetworkActivity implements OnItemClickListener, IRepaymentPlanCallback {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_repay_plan_list_empty_data)
    TextView mTvEmpty;
    @BindView(R.id.rv_repayment_plan_list)
    RecyclerView mRvList;

    @BindView(R.id.rv_repayment_plan_total_list)
    RecyclerView mRvTotalList;

    @BindView(R.id.ll_repayment_plan_layout)
    LinearLayout llRepaymentPlanLayout;

    private RepaymentPlanTotalAdapter totalAdapter;
    private RepaymentPlanAdapter planAdapter;

    private String mCategoryId;
    /**
     * Both lists are created once in initViews and afterwards only cleared and refilled, never
     * reassigned, before the adapters are notified.
     */
    private List<RepaymentTotalBean> mTotalList;
    private List<RepaymentPlanBean> mInfoList;

    /**
     * 启动当前还款计划Activity
     *
     * @param context
     * @param categoryId
     */
    public static void launch(Context context, String categoryId) {
        Intent intent = new Intent(context, RepaymentPlanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mCategoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_repayment_plan;
    }

    @Override
    protected void initViews() {

        mInfoList = new ArrayList<>();
        mTotalList = new ArrayList<>();
        // This is null if the caller omitted the extra, and it is passed to the presenter
        // unchanged.
        mCategoryId = getIntent().getStringExtra("mCategoryId");

        mTvTitle.setText(getString(R.string.repayment_plan));

        //初始总金额
        RepaymentTotalBean bean = new RepaymentTotalBean();
        bean.setCurrency("USD");
        bean.setAmount("0.00");
        mTotalList.add(bean);

        totalAdapter = new RepaymentPlanTotalAdapter(this, mTotalList, 0);
        mRvTotalList.setLayoutManager(new LinearLayoutManager(this));
        mRvTotalList.setAdapter(totalAdapter);

        planAdapter = new RepaymentPlanAdapter(this, mInfoList);
        mRvList.setLayoutManager(new LinearLayoutManager(RepaymentPlanActivity.this));
        mRvList.setAdapter(planAdapter);
        mRvList.addItemDecoration(new RvItemDecoration(this, 1));
        planAdapter.setOnItemClickListener(this);

        // Results come back through onRepaymentHistorySuccess or onFailed on this activity.
        new LoanPresenter().getRepaymentPlanList(mCategoryId, this);
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * collectTotalStr is read as a JSON object mapping currency codes to amounts. For example,
     * {'USD':120.5,'KHR':0} yields the rows USD 120.5 and KHR 0. An empty string only shows the
     * empty text and leaves the totals, the plan entries and the list argument untouched.
     */
    @Override
    public void onRepaymentHistorySuccess(String collectTotalStr, List<RepaymentPlanBean> list) {
        //汇总
        if (TextUtils.isEmpty(collectTotalStr)) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mTotalList.clear();

            // A malformed string is only logged. Totals parsed before the error stay, and the
            // placeholder below covers the case where none were parsed.
            try {
                JSONObject object = new JSONObject(collectTotalStr);
                Iterator<?> keys = object.keys();
                while (keys.hasNext()) {
                    RepaymentTotalBean repaymentTotalBean = new RepaymentTotalBean();

                    String key = keys.next().toString();
                    String currencyValue = String.valueOf(object.get(key));
                    // Negative amounts are skipped while zero is kept. A value that does not parse
                    // as a number throws NumberFormatException out of this method.
                    if (Double.valueOf(currencyValue) >= 0) {
                        repaymentTotalBean.setCurrency(key);
                        repaymentTotalBean.setAmount(currencyValue);

                        mTotalList.add(repaymentTotalBean);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // When every amount was negative or parsing failed, the USD 0.00 placeholder keeps the
            // totals list from being empty.
            if (mTotalList.size() == 0) {
                //初始总金额
                RepaymentTotalBean repaymentTotalBean = new RepaymentTotalBean();
                repaymentTotalBean.setCurrency("USD");
                repaymentTotalBean.setAmount("0.00");
                mTotalList.add(repaymentTotalBean);
            }
            totalAdapter.notifyDataSetChanged();

            //还款计划明细
            mInfoList.clear();
            // The first notify shows the cleared state in case no entries follow; the second,
            // after addAll, shows the new entries.
            planAdapter.notifyDataSetChanged();

            // list must not be null here, because size() is called on it directly.
            if (list.size() != 0) {
                mInfoList.addAll(list);
                planAdapter.notifyDataSetChanged();
                mTvEmpty.setVisibility(View.GONE);
            } else {
                mTvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailed(int failCode, String msg) {
        super.onFailed(failCode, msg);
        AppUtil.errorHint(RepaymentPlanActivity.this, failCode, llRepaymentPlanLayout, msg);
        // Fail code 2 shows the empty text and any other code hides it. This runs after the base
        // class handling and the error hint.
        if (failCode == 2) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnItemClickListener(int position) {
        // position indexes mInfoList, the list planAdapter shows. The null check skips null
        // entries delivered by the presenter.
        RepaymentPlanBean repaymentPlanBean = mInfoList.get(position);
        if (repaymentPlanBean != null) {
            //跳转子页面
            RepaymentPlanChildActivity.launch(this, repaymentPlanBean);
        }
    }
}
