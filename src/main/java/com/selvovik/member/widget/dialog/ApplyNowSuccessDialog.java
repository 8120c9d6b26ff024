/*
 * Shows a centered, size-to-content dialog that neither the back key nor an outside touch can
 * cancel, and reports a confirm button tap to an optional listener. Window attributes are set in
 * the constructor and the layout is inflated in onCreate. The click handler does not dismiss the
 * dialog; closing it is left to whoever handles the callback.
 */
package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

/**
 * 在线申请提示成功
 */

public class ApplyNowSuccessDialog extends Dialog implements View.OnClickListener {

    private SimpleButton mBtnConfirm;
    private OnApplyOnlineSuccessListener onApplyOnlineSuccessListener;

    public void setOnApplyOnlineSuccessListener(OnApplyOnlineSuccessListener onApplyOnlineSuccessListener) {
        this.onApplyOnlineSuccessListener = onApplyOnlineSuccessListener;
    }

    public ApplyNowSuccessDialog(@NonNull Context context) {
        super(context);
        setWindowAttributes();
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply_now_success);
        mBtnConfirm = (SimpleButton) findViewById(R.id.btn_apply_now_success_confirm);
        mBtnConfirm.setOnClickListener(this);
    }


    /**
     * A transparent window background and zero decor padding leave only the layout's own drawing
     * visible, and WRAP_CONTENT sizes the window to that layout.
     */
    private void setWindowAttributes() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap does nothing.
        if (onApplyOnlineSuccessListener != null)
            onApplyOnlineSuccessListener.onApplyOnlineSuccessListener();
    }


    /**
     * 确认按钮点击监听
     */
    public interface OnApplyOnlineSuccessListener {
        void onApplyOnlineSuccessListener();
    }


}
