/*
 * Builds a centered dialog with a transparent background that shows only the
 * dialog_login_pwd_change_success layout. The constructor shapes the window, and onCreate then
 * inflates the content.
 */
package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selvovik.member.R;

/**
 * Shown after the login password was changed. It has no buttons; the screen
 * closes it after a short delay.
 */
public class LoginPwdChangeSuccessDialog extends Dialog {

    public LoginPwdChangeSuccessDialog(@NonNull Context context) {
        super(context, R.style.style_parent_dialog);
        setWindowAttributes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_pwd_change_success);
    }

    /**
     * 弹出框居中显示
     */
    private void setWindowAttributes() {
        // This must run after super has created the window with style_parent_dialog. Clearing the
        // padding and using WRAP_CONTENT for width and height keeps the dialog as small as its
        // layout, placed in the middle of the screen.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
