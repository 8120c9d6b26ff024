/*
 * A bottom-anchored, full-width list of bank account items under a title. A tapped row reports its
 * index to an ItemIndexListener and closes the dialog. The constructor configures the window:
 * gravity, transparent background and zero padding. onCreate fills the rows through
 * SelectBankDialogAdapter. The back icon closes the dialog without a result.
 */
package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.adapter.SelectBankDialogAdapter;
import com.selvovik.member.bean.BankAccountItem;

import java.util.List;

public class SelectBankDialog extends Dialog {

    private Context mContext;
    private List<BankAccountItem> mAsiaweiluyItemList;
    private ItemIndexListener mItemIndexListener;
    private ItemListener mListener;
    private String mTitle;

    /**
     * The window is configured here, so the settings are in place before the first show.
     */
    public SelectBankDialog(Context context, String title, List<BankAccountItem> itemList, ItemListener listener) {
        super(context, R.style.style_down_dialog);
        mContext = context;
        mTitle = title;
        mListener= listener;
        mAsiaweiluyItemList = itemList;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Removing the decor view's default padding lets the content reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * The null is cast so that the call resolves to the ItemListener constructor rather than to
     * this one, which also accepts null; the index listener is stored afterwards.
     */
    public SelectBankDialog(Context context, String title, List<BankAccountItem> itemList, ItemIndexListener listener) {
        this(context, title, itemList, (ItemListener) null);
        mItemIndexListener = listener;
    }


    public interface ItemListener{
        void onResult(String str);
    }

    public interface ItemIndexListener{
        void onResult(int index);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_layout);
        ListView listView = findViewById(R.id.lv_down_listView);

        ImageView backView =findViewById(R.id.iv_down_back);

        TextView textTile = findViewById(R.id.tv_down_title);
        textTile.setText(mTitle);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setAdapter(new SelectBankDialogAdapter(mContext, mAsiaweiluyItemList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index listener is null when the dialog is built with the ItemListener
                // constructor; the dialog still closes.
                if (mItemIndexListener != null) {
                    mItemIndexListener.onResult(position);
                }
                dismiss();
            }
        });
    }
}
