/*
 * Shows a progress dialog with a message, and it can be made non-cancelable; when it is, the Back
 * key is swallowed.
 */
package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.selvovik.member.R;

public class ProgressDialog extends Dialog {
    // 对话框信息显示
    private TextView mTextMsg;

    private String mDialogMsg;

    // 是否能用取消键
    private boolean mCancelable = true;

    public ProgressDialog(Context context, String dialogmsg) {
        super(context, R.style.style_progress_dialog);
        this.mDialogMsg = dialogmsg;
    }

    public ProgressDialog(Context context, String mDialogMsg, boolean cancelable) {
        super(context, R.style.style_progress_dialog);
        this.mDialogMsg = mDialogMsg;
        this.mCancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_layout);
        // Applied on every create, using what was passed to the constructor.
        setCancelable(mCancelable);
        // Outside touches never close the dialog, whatever mCancelable holds.
        setCanceledOnTouchOutside(false);
        mTextMsg = findViewById(R.id.tv_message);
        mTextMsg.setText(mDialogMsg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back only when the dialog is not cancelable; every other key
        // goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (!mCancelable) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Changes the shown message after creation; before onCreate the view is null, so the call has
     * no effect and mDialogMsg stays unchanged.
     */
    public void setMsg(String msg) {
        if (mTextMsg != null) {
            mTextMsg.setText(msg);
        }
    }

}
