/*
 * Dialog built on DialogParent that lists PayWayBean entries in a vertical RecyclerView with
 * dividers and reports the chosen row's position. The adapter sends item taps back to this class
 * through OnItemClickListener. That method forwards the position to an optional
 * OnSelectPayWaySuccess and then dismisses. The back icon is the only view wired to onClick, and
 * it dismisses without a callback.
 */
package com.selvovik.member.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.PayWayAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.PayWayBean;
import com.selvovik.member.common.RvItemDecoration;

import java.util.List;

public class SelectPayWayDialog extends DialogParent implements View.OnClickListener, OnItemClickListener {


    private PayWayAdapter mAdapter;
    private List<PayWayBean> payWayList;
    private OnSelectPayWaySuccess onSelectPayWaySuccess;

    public void setOnSelectPayWaySuccess(OnSelectPayWaySuccess onSelectPayWaySuccess) {
        this.onSelectPayWaySuccess = onSelectPayWaySuccess;
    }

    public SelectPayWayDialog(@NonNull Context context, List<PayWayBean> list) {
        super(context);
        // Stored by reference and first read in onCreate, so changes made to the list before the
        // dialog is shown are displayed.
        payWayList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_way);
        ImageView iv_pay_way_bcak = (ImageView) findViewById(R.id.iv_pay_way_bcak);
        RecyclerView rv_pay_way_list = (RecyclerView) findViewById(R.id.rv_pay_way_list);

        iv_pay_way_bcak.setOnClickListener(this);

        // mContent is inherited from the parent class and supplies the context for the adapter,
        // the layout manager and the divider.
        mAdapter = new PayWayAdapter(payWayList,mContent);
        rv_pay_way_list.setLayoutManager(new LinearLayoutManager(mContent));
        rv_pay_way_list.addItemDecoration(new RvItemDecoration(mContent, LinearLayoutManager.VERTICAL));
        rv_pay_way_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }


    @Override
    public void OnItemClickListener(int position) {
        if (onSelectPayWaySuccess != null) {
            onSelectPayWaySuccess.onSelectPayWaySuccess(position);
        }
        dismiss();
    }

    public interface OnSelectPayWaySuccess {
        void onSelectPayWaySuccess(int position);
    }
}
