/*
 * Shows a checkable list of upcoming repayment schedule items passed in by the caller and returns
 * the user's selection. launch starts the screen for a result with request code 10003. initViews
 * reads the list from the intent extra and hands it to RepaymentNextAdapter, or shows the
 * empty-state text when the extra is missing. Taps flip the check flag on items of that same list,
 * so the confirm handler sees the latest selection. On confirm it gathers the checked items, sums
 * their amounts per currency, and finishes with result code 10003 and three extras.
 */
package com.selvovik.member.module.ac.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.adapter.RepaymentNextAdapter;
import com.selvovik.member.bean.NextRepayment;
import com.selvovik.member.bean.RepaymentBean;
import com.selvovik.member.module.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepaymentNextListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_repayment_next_empty_data)
    TextView mTvEmptyData;
    @BindView(R.id.lv_repayment_next)
    ListView mLvRepaymentNext;

    /**
     * Per-currency totals of the checked items, recreated on every confirm and filled by
     * currencyGetNextRepaymentAmount.
     */
    private List<NextRepayment> mNextRepaymentList;
    private List<RepaymentBean.NextRepaymentSchemaDetail> mNextRepaymentSchemaList;//勾选列表和数据源列表
    /**
     * Reused across confirms and cleared at the start of each one, so it only ever holds the
     * current selection.
     */
    private List<RepaymentBean.NextRepaymentSchemaDetail> mNextRepaymentSchemaResultList = new ArrayList<>();//勾选结果列表

    private RepaymentNextAdapter mAdapter;

    /**
     * 启动当前待还清单Activity
     * @param activity
     * @param nextRepaymentSchemaList
     */
    public static void launch(BaseActivity activity, List<RepaymentBean.NextRepaymentSchemaDetail> nextRepaymentSchemaList) {
        Intent intent = new Intent(activity, RepaymentNextListActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking another
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The list is cast to Serializable, so the caller must pass a List implementation that is
        // Serializable, or the cast throws ClassCastException.
        intent.putExtra("nextRepaymentSchemaList", (Serializable) nextRepaymentSchemaList);
        activity.startActivityForResult(intent, 10003);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_repayment_next;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.next_repayment));
        // Only a null extra counts as no data; an empty list still hides the empty text and shows
        // an empty list view.
        mNextRepaymentSchemaList = (List<RepaymentBean.NextRepaymentSchemaDetail>) getIntent().getSerializableExtra("nextRepaymentSchemaList");
        if (mNextRepaymentSchemaList != null) {
            mTvEmptyData.setVisibility(View.GONE);
            mLvRepaymentNext.setVisibility(View.VISIBLE);
            //有数据源
            mAdapter = new RepaymentNextAdapter(RepaymentNextListActivity.this , mNextRepaymentSchemaList);
            mLvRepaymentNext.setAdapter(mAdapter);
            // The click listener is registered only when a list exists, so onItemClick never sees
            // a null mNextRepaymentSchemaList.
            mLvRepaymentNext.setOnItemClickListener(this);
        } else {
            //无数据源
            mTvEmptyData.setVisibility(View.VISIBLE);
            mLvRepaymentNext.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_payment_next_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            // The selection and totals are rebuilt from scratch here, so pressing confirm again
            // never duplicates items.
            case R.id.btn_payment_next_confirm:
                //勾选结果清空
                mNextRepaymentSchemaResultList.clear();
                //待还内容清空
                mNextRepaymentList = new ArrayList<>();

                //遍历列表,获取勾选的结果
                for (int i = 0; mNextRepaymentSchemaList != null && i < mNextRepaymentSchemaList.size(); i++) {
                    // Checked items keep their source-list order. With a null source list, the
                    // loop guard leaves the result empty.
                    if (mNextRepaymentSchemaList.get(i).isCheck()) {
                        mNextRepaymentSchemaResultList.add(mNextRepaymentSchemaList.get(i));
                    }
                }
                //计算待还总金额
                currencyGetNextRepaymentAmount();

                Intent intent = new Intent();
                //待还清单(勾选结果)
                intent.putExtra("nextRepaymentSchemaList", (Serializable)mNextRepaymentSchemaResultList);
                //待还合计
                intent.putExtra("nextRepaymentContentList", (Serializable)mNextRepaymentList);
                //待还清单(数据源)
                intent.putExtra("nextRepaymentDetailList", (Serializable)mNextRepaymentSchemaList);
                // The caller receives three extras: the checked items, the per-currency totals,
                // and the full source list with its current check flags.
                setResult(10003,intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 按币种计算待还总金额
     */
    private void currencyGetNextRepaymentAmount(){
        // Sums the checked amounts into five fixed currencies, comparing codes after upper-casing.
        // Items in any other currency are left out, and a null currency code throws
        // NullPointerException. Example: checked items USD 10.5, usd 4.5 and KHR 2000 give USD
        // 15.0 and KHR 2000.0. The method relies on the confirm handler having just assigned a
        // fresh mNextRepaymentList.
        double totalUSD = 0;
        double totalKHR = 0;
        double totalCNY = 0;
        double totalVND = 0;
        double totalTHB = 0;
        for (int i = 0;i < mNextRepaymentSchemaResultList.size();i++){
            if (mNextRepaymentSchemaResultList.get(i).getCurrency().toUpperCase().equals("USD")){
                totalUSD += mNextRepaymentSchemaResultList.get(i).getAmount();
            }
            if (mNextRepaymentSchemaResultList.get(i).getCurrency().toUpperCase().equals("KHR")){
                totalKHR += mNextRepaymentSchemaResultList.get(i).getAmount();
            }
            if (mNextRepaymentSchemaResultList.get(i).getCurrency().toUpperCase().equals("CNY")){
                totalCNY += mNextRepaymentSchemaResultList.get(i).getAmount();
            }
            if (mNextRepaymentSchemaResultList.get(i).getCurrency().toUpperCase().equals("VND")){
                totalVND += mNextRepaymentSchemaResultList.get(i).getAmount();
            }
            if (mNextRepaymentSchemaResultList.get(i).getCurrency().toUpperCase().equals("THB")){
                totalTHB += mNextRepaymentSchemaResultList.get(i).getAmount();
            }
        }
        // A currency whose total is exactly zero gets no entry, so amounts that cancel out (5 and
        // -5) also vanish. Entries are always added in the order USD, KHR, CNY, VND, THB, whatever
        // order the items were selected in.
        if (totalUSD != 0){
            NextRepayment content = new NextRepayment();
            content.setAmount(totalUSD);
            content.setCurrency("USD");
            mNextRepaymentList.add(content);
        }

        if (totalKHR != 0){
            NextRepayment content = new NextRepayment();
            content.setAmount(totalKHR);
            content.setCurrency("KHR");
            mNextRepaymentList.add(content);
        }

        if (totalCNY != 0){
            NextRepayment content = new NextRepayment();
            content.setAmount(totalCNY);
            content.setCurrency("CNY");
            mNextRepaymentList.add(content);
        }

        if (totalVND != 0){
            NextRepayment content = new NextRepayment();
            content.setAmount(totalVND);
            content.setCurrency("VND");
            mNextRepaymentList.add(content);
        }

        if (totalTHB != 0){
            NextRepayment content = new NextRepayment();
            content.setAmount(totalTHB);
            content.setCurrency("THB");
            mNextRepaymentList.add(content);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mNextRepaymentSchemaList directly because that same list backs the
        // adapter. notifyDataSetChanged then redraws the check marks.
        mNextRepaymentSchemaList.get(position).setCheck(!mNextRepaymentSchemaList.get(position).isCheck());
        mAdapter.notifyDataSetChanged();
    }
}
