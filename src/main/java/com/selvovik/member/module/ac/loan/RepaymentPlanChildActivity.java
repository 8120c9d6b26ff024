/*
 * Shows the children of one repayment plan, which `launch` passes in as a serialized
 * `RepaymentPlanBean`. `initViews` turns the bean's repayment_total JSON into per-currency totals
 * shown in a RecyclerView. It copies the bean's child items into a ListView. Tapping a child opens
 * `InstallmentItemDetailActivity` for that item's scheme id. When repayment_total is empty, only
 * the empty-data text is shown, and neither adapter nor the item click listener is set.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.RepaymentHistoryAdapter;
import com.selvovik.member.adapter.RepaymentPlanTotalAdapter;
import com.selvovik.member.bean.RepaymentHistoryItem;
import com.selvovik.member.bean.RepaymentPlanBean;
import com.selvovik.member.bean.RepaymentTotalBean;
import com.selvovik.member.module.base.NetworkActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RepaymentPlanChildActivity extends NetworkActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.lv_repay_plan)
    ListView mListView;
    @BindView(R.id.tv_repay_plan_list_empty_data)
    TextView mTvEmpty;
    @BindView(R.id.rv_repayment_plan_child_total_list)
    RecyclerView mRvTotal;

    private RepaymentHistoryAdapter mAdapter;
    private RepaymentPlanTotalAdapter totalAdapter;

    private List<RepaymentTotalBean> mTotalList;
    private List<RepaymentHistoryItem> mInfoList;
    private RepaymentPlanBean planBean;

    /**
     * Starts this screen with the bean stored under the "planBean" extra, the key `initViews`
     * reads back. `FLAG_ACTIVITY_SINGLE_TOP` means a copy already on top of the stack is reused.
     */
    public static void launch(Context actContext, RepaymentPlanBean itemBean) {
        Intent intent = new Intent(actContext, RepaymentPlanChildActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("planBean", itemBean);
        actContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mInfoList=new ArrayList<>();
        mTotalList = new ArrayList<>();
        // The key must match the one used in `launch`; the bean is read directly below, so it has
        // to be present.
        planBean = (RepaymentPlanBean) getIntent().getSerializableExtra("planBean");
        mTvTitle.setText(getString(R.string.repayment_plan));
        String repayment_total = planBean.getRepayment_total();
        // A null or empty total returns without filling either list, so `mInfoList` stays empty
        // and list taps are never handled.
        if (TextUtils.isEmpty(repayment_total)){
          mTvEmpty.setVisibility(View.VISIBLE);
        }else {
            mTvEmpty.setVisibility(View.GONE);
            mTotalList.clear();
            try {
                // Each JSON key is taken as a currency and its value as the amount.
                // `String.valueOf` turns numeric or text values into text. Only amounts above zero
                // become rows, so {"USD":12.5,"EUR":0} yields a single USD 12.5 row.
                JSONObject jsonObject = new JSONObject(repayment_total);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()){
                    RepaymentTotalBean bean=new RepaymentTotalBean();
                    String currency = iterator.next().toString();
                    String amount = String.valueOf(jsonObject.get(currency));
                    if (Double.valueOf(amount)>0){
                        bean.setCurrency(currency);
                        bean.setAmount(amount);
                        mTotalList.add(bean);
                    }

                }
            } catch (JSONException e) {
                // A parse failure keeps any rows added before it and still reaches the fallback
                // below.
                e.printStackTrace();
            }
            //如果repayment_total有值但是为0.00，限制币种用美元显示
            if (mTotalList.size()==0){
                RepaymentTotalBean bean=new RepaymentTotalBean();
                bean.setCurrency("USD");
                bean.setAmount("0.00");
                mTotalList.add(bean);
            }
            totalAdapter = new RepaymentPlanTotalAdapter(this, mTotalList,0);
            mRvTotal.setLayoutManager(new LinearLayoutManager(this));
            mRvTotal.setAdapter(totalAdapter);
            mInfoList.clear();
            // `mInfoList` is the list `onItemClick` indexes, so it must hold exactly what the
            // ListView adapter shows.
            mInfoList.addAll(planBean.getPlanChildList());
            mAdapter = new RepaymentHistoryAdapter(this, mInfoList, "0");
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(this);
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_repayment_plan_child;
    }

    /**
     * Only the top-bar back button is bound here, and it closes the screen.
     */
    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions at or beyond the list size are ignored, so an index outside `mInfoList` never
        // reaches `get`.
        if(i< mInfoList.size()){
            Intent intent = new Intent(this, InstallmentItemDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("mContractId", mInfoList.get(i).getSchemeId());
            startActivity(intent);
        }
    }

}
