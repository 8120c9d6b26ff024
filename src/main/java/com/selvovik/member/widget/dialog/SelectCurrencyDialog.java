/*
 * A bottom-anchored, full-width list of currency names under a title; tapping a row reports its
 * index and closes the dialog. Window layout is set in the constructor and rows are built by
 * SelectCurrencyDialogAdapter in onCreate. The dialog is not cancelable, so the back key and
 * outside taps leave it open. Only the back icon or a row selection closes it.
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
import com.selvovik.member.adapter.SelectCurrencyDialogAdapter;

import java.util.List;

public class SelectCurrencyDialog extends Dialog {

    private Context mContext;
    private List<String> mNameList;
    private CurrencyItemIndexListener mItemIndexListener;
    private String mTitle;

    /**
     * listener must not be null, because the row tap calls it without a check.
     */
    public SelectCurrencyDialog(Context context, String title, List<String> nameList, CurrencyItemIndexListener listener) {
        super(context, R.style.style_down_dialog);
        mContext = context;
        mTitle = title;
        mNameList = nameList;
        mItemIndexListener = listener;
        // Blocks both back-key cancel and touch-outside cancel.
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Removing the decor view's default padding lets the list reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public interface CurrencyItemIndexListener{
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
        listView.setAdapter(new SelectCurrencyDialogAdapter(mContext, mNameList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the tapped row's index in the adapter, passed on as is before
                // the dialog closes.
                mItemIndexListener.onResult(position);
                dismiss();
            }
        });
    }
}
