/*
 * Lists countries in a RecyclerView under a given title, reports the position of the tapped row to
 * OnSelectCountryListener, then closes. onCreate sets up CountryAdapter with a vertical layout and
 * divider decoration. The adapter calls back into this dialog, which forwards the position
 * unchanged.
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
import com.selvovik.member.adapter.CountryAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.CountryBean;
import com.selvovik.member.common.RvItemDecoration;

import java.util.List;

public class SelectCountryDialog extends DialogParent implements View.OnClickListener, OnItemClickListener {

    private List<CountryBean> mList;
    private CountryAdapter mAdapter;
    private String strTitle;

    public SelectCountryDialog(@NonNull Context context, List<CountryBean> mList, String strTitle) {
        super(context);
        this.mList = mList;
        this.strTitle = strTitle;
    }

    public interface OnSelectCountryListener{
        void onSelectCountryListener(int position);
    }

    /**
     * Optional; if it is unset, picking a country just closes the dialog.
     */
    private OnSelectCountryListener onSelectCountryListener;
    public void setOnSelectCountryListener(OnSelectCountryListener onSelectCountryListener) {
        this.onSelectCountryListener = onSelectCountryListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_layout);
        ImageView ivBack = findViewById(R.id.iv_exchange_back);
        TextView tvTitle = findViewById(R.id.tv_exchange_title);
        RecyclerView rvList = findViewById(R.id.rv_exchange_list);

        ivBack.setOnClickListener(this);
        tvTitle.setText(strTitle);

        // A new adapter is built in each onCreate, and this dialog is registered as its click
        // listener once the list is attached.
        mAdapter = new CountryAdapter(mList, mContent);
        rvList.setLayoutManager(new LinearLayoutManager(mContent));
        rvList.addItemDecoration(new RvItemDecoration(mContent, LinearLayoutManager.VERTICAL));
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Only the back icon is registered with this listener, so any click that arrives here means
     * close.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void OnItemClickListener(int position) {
        if (onSelectCountryListener != null){
            onSelectCountryListener.onSelectCountryListener(position);
        }
        dismiss();
    }
}
