/*
 * Shows a titled list of strings in a bottom dialog and reports the tapped item, then closes. The
 * item is reported either as its text or as its position, depending on the constructor used. The
 * text listener is used when present; otherwise the index listener is called.
 */
package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.selvovik.member.adapter.DownDialogAdapter;

import java.util.List;

public class DownDialog extends Dialog {
    private ItemListener mListener;

    public interface ItemListener {
        void onResult(String data);
    }

    private ItemIndexListener mItemIndexListener;

    public interface ItemIndexListener {
        void onResult(int position);
    }

    private List<String> mNameList;
    private Context mContext;
    private String mTitle;

    /**
     * Passes a null text listener, cast so the other constructor is chosen, then stores the index
     * listener, so item taps report positions.
     */
    public DownDialog(Context mContext, String title, List<String> nameList, ItemIndexListener listener) {
        this(mContext, title, nameList, (ItemListener) null);
        mItemIndexListener = listener;
    }

    public DownDialog(Context context, String title, List<String> nameList, ItemListener listener) {
        super(context, R.style.style_down_dialog);
        mContext = context;
        mTitle = title;
        mListener = listener;
        mNameList = nameList;
        // Full-width, bottom-anchored window with no decor padding and a transparent background.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_down_layout);
        ListView listView = findViewById(R.id.lv_down_listView);
        ImageView backView = findViewById(R.id.iv_down_back);
        TextView titleView = findViewById(R.id.tv_down_title);
        titleView.setText(mTitle);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        DownDialogAdapter adapter = new DownDialogAdapter(mContext, mNameList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is built from mNameList, so the tapped position indexes the same
                // list.
                String data = mNameList.get(position);

                if (mListener != null) {
                    mListener.onResult(data);
                } else {
                    mItemIndexListener.onResult(position);
                }
                // Dismisses after reporting, on every item tap.
                dismiss();
            }
        });
    }
}
