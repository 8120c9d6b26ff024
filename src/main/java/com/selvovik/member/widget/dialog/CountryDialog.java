/*
 * Shows a full-width sheet anchored to the bottom of the screen with four country rows and a back
 * icon. Tapping a row passes that row's displayed label, trimmed, to the listener and then
 * dismisses the sheet, while the back icon only dismisses. The listener comes from the second
 * constructor or setListener and has to be set before a row is tapped, since the row handlers call
 * it directly.
 */
package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.member.R;

public class CountryDialog extends Dialog {

    private Context mContext;
    private selecterCountryListener mListener;

    public void setListener(selecterCountryListener listener) {
        this.mListener = listener;
    }

    /**
     * Both constructors apply the same window setup; only the second also stores a listener.
     */
    public CountryDialog(Context context) {
        super(context, R.style.style_down_dialog);
        mContext = context;
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width together with bottom gravity and zero decor padding makes the sheet span the
        // screen edge to edge along the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    public CountryDialog(Context context, selecterCountryListener listener) {
        super(context, R.style.style_down_dialog);
        mContext = context;
        mListener = listener;
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country_layout);
        // These lookups need setContentView to have run first, or they would find no views.
        LinearLayout thailand = (LinearLayout) findViewById(R.id.ll_selecter_country_thailand);
        LinearLayout vietnam = (LinearLayout) findViewById(R.id.ll_selecter_country_vietnam);
        LinearLayout china = (LinearLayout) findViewById(R.id.ll_selecter_country_china);
        LinearLayout cambodia = (LinearLayout) findViewById(R.id.ll_selecter_country_cambodia);

        // Declared final so the click handlers below can read them.
        final TextView tvThailand = (TextView) findViewById(R.id.tv_selecter_country_thailand);
        final TextView tvVietnam = (TextView) findViewById(R.id.tv_selecter_country_vietnam);
        final TextView tvChina = (TextView) findViewById(R.id.tv_selecter_country_china);
        final TextView tvCambodia = (TextView) findViewById(R.id.tv_selecter_country_cambodia);

        ImageView iv_selecter_country_back = (ImageView) findViewById(R.id.iv_selecter_country_back);

        iv_selecter_country_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        thailand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value passed on is the label text shown in the layout, so it follows
                // whatever string that text view displays; the callback runs before the sheet is
                // dismissed.
                mListener.onResult(tvThailand.getText().toString().trim());
                dismiss();
            }
        });
        vietnam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onResult(tvVietnam.getText().toString().trim());
                dismiss();
            }
        });
        china.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onResult(tvChina.getText().toString().trim());
                dismiss();
            }
        });
        cambodia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onResult(tvCambodia.getText().toString().trim());
                dismiss();
            }
        });

    }

    /**
     * Receives the trimmed label of the row that was tapped.
     */
    public interface selecterCountryListener {
        void onResult(String data);
    }

}
