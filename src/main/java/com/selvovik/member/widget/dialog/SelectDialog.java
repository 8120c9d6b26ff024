/*
 * Lists DialogSelectBean items in a RecyclerView under a given title, reports the tapped position
 * to OnDialogSelectListener, then closes. The listener comes from the constructor and can be
 * replaced with the setter. onCreate sets up DialogSelectAdapter with a vertical layout and
 * divider decoration. The adapter's clicks come back through OnItemClickListener.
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
import com.selvovik.member.adapter.DialogSelectAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.bean.DialogSelectBean;
import com.selvovik.member.common.RvItemDecoration;

import java.util.List;

public class SelectDialog extends DialogParent implements View.OnClickListener, OnItemClickListener {

    private List<DialogSelectBean> mList;
    private DialogSelectAdapter mAdapter;
    private String strTitle;

    /**
     * The listener may be null, in which case a selection only closes the dialog.
     */
    public SelectDialog(@NonNull Context context, List<DialogSelectBean> mList, String strTitle,
                        OnDialogSelectListener onDialogSelectListener) {
        super(context);
        this.mList = mList;
        this.strTitle = strTitle;
        this.onDialogSelectListener = onDialogSelectListener;
    }

    public interface OnDialogSelectListener{
        void onDialogSelectListener(int index);
    }

    private OnDialogSelectListener onDialogSelectListener;
    public void setOnDialogSelectListener(OnDialogSelectListener onDialogSelectListener) {
        this.onDialogSelectListener = onDialogSelectListener;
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

        // A new adapter is built in each onCreate over the list given to the constructor.
        mAdapter = new DialogSelectAdapter(mList, mContent);
        rvList.setLayoutManager(new LinearLayoutManager(mContent));
        rvList.addItemDecoration(new RvItemDecoration(mContent, LinearLayoutManager.VERTICAL));
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Only the back icon is registered with this listener, so any click here closes the dialog.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void OnItemClickListener(int position) {
        if (onDialogSelectListener != null){
            onDialogSelectListener.onDialogSelectListener(position);
        }
        dismiss();
    }
}
