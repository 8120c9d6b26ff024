/*
 * Bottom-anchored, full-width dialog that lists strings under a title and reports the index of the
 * tapped row. setNameList copies the strings into a list that the adapter reads, so it can be
 * called before or after the dialog is shown. A tap goes to the ItemIndexListener given to the
 * constructor or to setItemIndexListener, and then the dialog dismisses itself. The back icon
 * dismisses without a callback. setCancelable(false) blocks the back key and outside taps, so a
 * row or the icon is the only way out.
 */
package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.SelectMonthDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectMonthDialog extends Dialog {

    private Context mContext;
    /**
     * Owned by the dialog and handed by reference to the adapter in onCreate, so later setNameList
     * calls change what the adapter shows without building a new adapter.
     */
    private List<String> mNameList = new ArrayList<>();
    private SelectMonthDialogAdapter adapter;
    private String mTitle;
    private ItemIndexListener mItemIndexListener;

    public SelectMonthDialog(@NonNull Context context, String title) {
        super(context, R.style.style_down_dialog);
        mContext = context;
        mTitle = title;
        setCancelable(false);
        //设置背景
        Window window = getWindow();
        // Bottom gravity together with MATCH_PARENT width makes the window span the bottom edge of
        // the screen. The transparent background and zero decor padding remove the default frame
        // and insets.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
    public SelectMonthDialog(@NonNull Context context, String title, List<String> nameList, ItemIndexListener itemIndexListener) {
        super(context, R.style.style_down_dialog);
        mContext = context;
        mTitle = title;
        mItemIndexListener = itemIndexListener;
        setCancelable(false);
        //设置背景
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public void setItemIndexListener(SelectMonthDialog.ItemIndexListener itemIndexListener) {
        mItemIndexListener = itemIndexListener;
    }

    /**
     * Clears and refills the shared list instead of replacing it, because the adapter keeps the
     * original reference. Before onCreate the adapter is null, and the rows appear once it is
     * built. For example, calling this with [Jan, Feb] after show() refreshes the visible list to
     * those two rows.
     */
    public void setNameList(List<String> nameList) {
        mNameList.clear();
        mNameList.addAll(nameList);
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_month_layout);
        ListView lvDownListView = (ListView) findViewById(R.id.lv_down_listView);
        ImageView ivDownBack = (ImageView) findViewById(R.id.iv_down_back);
        TextView tvDowntitle = (TextView) findViewById(R.id.tv_down_title);

        tvDowntitle.setText(mTitle);

        ivDownBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // mTitle goes to the adapter as well as to the header text.
        adapter = new SelectMonthDialogAdapter(mContext, mNameList, mTitle);

        lvDownListView.setAdapter(adapter);

        lvDownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index in mNameList, so tapping the third row reports 2. The
                // listener is called without a null check, so it must be set before any row is
                // tapped.
                mItemIndexListener.onResult(position);
                dismiss();
            }
        });
    }

    public interface ItemIndexListener {
        public void onResult(int index);
    }
}
