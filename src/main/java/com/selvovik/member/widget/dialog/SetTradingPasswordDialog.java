/*
 * Centered, content-sized dialog with two buttons that reports the user's choice through
 * OnSetTradingPassword: false for the negative button and true for the positive one. Neither
 * button dismisses the dialog, so the listener must close it, and with no listener set a tap does
 * nothing. It uses the default dialog theme and stays cancelable.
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

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class SetTradingPasswordDialog extends Dialog implements View.OnClickListener {
    
    private SimpleButton btnNegative;
    private SimpleButton btnPositive;
    private OnSetTradingPassword onSetTradingPassword;

    public void setOnSetTradingPassword(OnSetTradingPassword onSetTradingPassword) {
        this.onSetTradingPassword = onSetTradingPassword;
    }

    public SetTradingPasswordDialog(@NonNull Context context) {
        super(context);

        // Applied in the constructor, before show, so the first layout is already centered and
        // wrap-sized.
        setWindowAttributes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_trading_password_layout);

        btnNegative = (SimpleButton) findViewById(R.id.btn_negative_set);
        btnPositive= (SimpleButton) findViewById(R.id.btn_positive_set);
        btnNegative.setOnClickListener(this);
        btnPositive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The two buttons are told apart by view id, because onCreate registers both with this
        // single listener.
        switch (v.getId()) {
            case R.id.btn_negative_set:
                if(onSetTradingPassword !=null){
                    onSetTradingPassword.onSetTradingPassword(false);
                }
                break;
            case R.id.btn_positive_set:
                if(onSetTradingPassword !=null){
                    onSetTradingPassword.onSetTradingPassword(true);
                }
                break;
        }
    }

    /**
     * 弹出框居中显示
     */
    private void setWindowAttributes() {
        // WRAP_CONTENT in both directions sizes the window to its layout. The transparent
        // background and zero decor padding leave only the layout's own drawing visible.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public interface OnSetTradingPassword{
        void onSetTradingPassword(boolean isSubmit);
    }
}
