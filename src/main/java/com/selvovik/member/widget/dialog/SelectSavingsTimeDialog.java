/*
 * Dialog built on DialogParent that lists SavingsTerminalTimeBean entries in a vertical
 * RecyclerView under a fixed title and reports the chosen row's position. The adapter sends item
 * taps back through OnItemClickListener. That method notifies an optional
 * OnSelectTimeRangeListener and then dismisses. The back icon dismisses without a callback.
 */
package com.selvovik.member.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.SavingsTimeAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.SavingsTerminalTimeBean;
import com.selvovik.member.common.RvItemDecoration;

import java.util.List;

public class SelectSavingsTimeDialog extends DialogParent implements View.OnClickListener, OnItemClickListener {


    private SavingsTimeAdapter mAdapter;
    private List<SavingsTerminalTimeBean> mList;
    /**
     * Kept alongside the inherited mContent, but used only to read the title string.
     */
    private Context mContext;
    private OnSelectTimeRangeListener onSelectTimeRangeListener;

    public void setOnSelectTimeRangeListener(OnSelectTimeRangeListener onSelectTimeRangeListener) {
        this.onSelectTimeRangeListener = onSelectTimeRangeListener;
    }

    public SelectSavingsTimeDialog(@NonNull Context context, List<SavingsTerminalTimeBean> list) {
        super(context);
        // The caller's list is kept by reference and read when onCreate builds the adapter.
        mList = list;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_layout);
        ImageView iv_exchange_back = (ImageView) findViewById(R.id.iv_exchange_back);
        TextView tv_exchange_title = (TextView) findViewById(R.id.tv_exchange_title);
        RecyclerView rv_exchange_list = (RecyclerView) findViewById(R.id.rv_exchange_list);

        iv_exchange_back.setOnClickListener(this);
        tv_exchange_title.setText(mContext.getResources().getString(R.string.investment_time));

        // The adapter, layout manager and divider use the inherited mContent as their context.
        mAdapter = new SavingsTimeAdapter(mList, mContent);
        rv_exchange_list.setLayoutManager(new LinearLayoutManager(mContent));
        rv_exchange_list.addItemDecoration(new RvItemDecoration(mContent, LinearLayoutManager.VERTICAL));
        rv_exchange_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }


    @Override
    public void OnItemClickListener(int position) {
        if (onSelectTimeRangeListener != null) {
            onSelectTimeRangeListener.onSelectTimeRangeListener(position);
        }
        dismiss();
    }

    public interface OnSelectTimeRangeListener {
        void onSelectTimeRangeListener(int position);
    }
}
