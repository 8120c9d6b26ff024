/*
 * Shows a loading dialog with one message, taken from the app's loading string unless the caller
 * passes one.
 */
package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.common.MemberApplication;

public class LoadingDialog extends Dialog {
    /**
     * Read through the application context when the instance is created; the three-argument
     * constructor then overwrites it.
     */
    private String message = MemberApplication.getAppContext().getString(R.string.dialog_loading);
    private boolean cancelable = true;

    public LoadingDialog(Context context, String message, boolean cancelable) {
        super(context, R.style.buffer_dialog);
        this.message = message;
        this.cancelable = cancelable;
        setCancelable(cancelable);
    }

    public LoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.buffer_dialog);
        this.cancelable = cancelable;
        // Only this constructor turns off cancel on outside touch; the other leaves that setting
        // as it was.
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading_layout);
        TextView msgView = findViewById(R.id.tv_message);
        msgView.setText(message);
    }

}
