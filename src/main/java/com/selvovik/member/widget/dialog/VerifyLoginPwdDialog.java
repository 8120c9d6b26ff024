/*
 * Dialog that asks for the login password and reports the user's choice to a listener. Cancel
 * reports (false, ""). Confirm reports (true, password) only when the trimmed input is non-empty,
 * and otherwise shows a toast. Neither button dismisses the dialog, so closing it is up to the
 * listener.
 */
package com.selvovik.member.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.utils.ToastUtil;

public class VerifyLoginPwdDialog extends Dialog {

    @BindView(R.id.edit_verify_login_pwd)
    EditText etLoginPwd;

    private Context mContext;
    private OnVerifyClickListener mOnVerifyClickListener;

    public void setOnDialogClickListener(OnVerifyClickListener onVerifyClickListener) {
        this.mOnVerifyClickListener = onVerifyClickListener;
    }

    /**
     * isCancelable controls both the back key and touches outside the dialog.
     */
    public VerifyLoginPwdDialog(@NonNull Context context, boolean isCancelable, OnVerifyClickListener onVerifyClickListener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mOnVerifyClickListener = onVerifyClickListener;
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_login_pwd_layout);
        // etLoginPwd is bound here, so password() must not be called before onCreate.
        ButterKnife.bind(this);
    }



    @OnClick({R.id.btn_verify_login_pwd_negative, R.id.btn_verify_login_pwd_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verify_login_pwd_negative:
                // With no listener set, neither button does anything, not even the empty-password
                // toast.
                if (mOnVerifyClickListener != null) {
                    mOnVerifyClickListener.onVerifyClickListener(false, "");
                }
                break;
            case R.id.btn_verify_login_pwd_confirm:
                if (mOnVerifyClickListener != null) {
                    // Whitespace-only input counts as empty. For example, "   " trims to "" and
                    // shows the toast instead of calling the listener.
                    if (!TextUtils.isEmpty(password())) {
                        mOnVerifyClickListener.onVerifyClickListener(true, password());
                    } else {
                        ToastUtil.messageToast(mContext, mContext.getResources().getString(R.string.input_login_password));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the text with surrounding whitespace removed. For example, " abc " becomes "abc".
     */
    public String password() {
        return etLoginPwd.getText().toString().trim();
    }


    public interface OnVerifyClickListener {
        void onVerifyClickListener(boolean verify, String verifyPwd);
    }
}
