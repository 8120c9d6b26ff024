/*
 * Shows a message dialog with a positive button and an optional negative one, laid out from XML
 * and bound with ButterKnife. The message, button labels, hide flag and listener are stored by the
 * constructor and setters and are only applied in onCreate, so they must be set before the dialog
 * is first shown. Either button closes the dialog and reports 1 or -1 to the listener.
 */
package com.selvovik.member.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class PromptDialog extends AlertDialog {
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_negative)
    SimpleButton btnNegative;
    @BindView(R.id.btn_positive)
    SimpleButton btnPositive;
    private String msg;
    private String positiveBtnStr;
    private String negativeBtnStr;
    private PromptDialogButtonListener promptDialogButtonListener;
    private boolean isHideCancel;

    public void setHideCancel(boolean hideCancel) {
        this.isHideCancel = hideCancel;
    }

    /**
     * cancelAble controls both cancel by Back and cancel by outside touch.
     */
    public PromptDialog(@NonNull Context context, String msg, boolean cancelAble, PromptDialogButtonListener promptDialogButtonListener) {
        super(context, R.style.dialog);
        this.msg = msg;
        this.promptDialogButtonListener = promptDialogButtonListener;
        setCancelable(cancelAble);
        setCanceledOnTouchOutside(cancelAble);
    }

    public PromptDialog setPositiveBtnStr(String positiveBtnStr) {
        this.positiveBtnStr = positiveBtnStr;
        return this;
    }

    public PromptDialog setNegativeBtnStr(String negativeBtnStr) {
        this.negativeBtnStr = negativeBtnStr;
        return this;
    }

    public PromptDialog setPromptDialogButtonListener(PromptDialogButtonListener promptDialogButtonListener) {
        this.promptDialogButtonListener = promptDialogButtonListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_prompt_layout);
        // Binding must follow setContentView, since the views are looked up in the newly set
        // layout.
        ButterKnife.bind(this);
        tvMsg.setText(msg);
        if (!TextUtils.isEmpty(positiveBtnStr)) {
            btnPositive.setText(positiveBtnStr);
        }

        if (!TextUtils.isEmpty(negativeBtnStr)) {
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(negativeBtnStr);
        }

        // This decides the negative button's final visibility, whatever label was set above;
        // INVISIBLE keeps its space in the layout.
        if (isHideCancel) {
            btnNegative.setVisibility(View.INVISIBLE);
        } else {
            btnNegative.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_positive, R.id.btn_negative})
    public void onClick(View view) {
        // Dismisses before calling back, so the listener runs with the dialog already closing.
        this.dismiss();
        switch (view.getId()) {
            case R.id.btn_negative:
                if (promptDialogButtonListener != null) {
                    promptDialogButtonListener.onResult(PromptDialogButtonListener.BUTTON_NEGATIVE);
                }
                break;
            case R.id.btn_positive:
                if (promptDialogButtonListener != null) {
                    promptDialogButtonListener.onResult(PromptDialogButtonListener.BUTTON_POSITIVE);
                }
                break;
        }
    }

    public interface PromptDialogButtonListener {
        int BUTTON_POSITIVE = 1;
        int BUTTON_NEGATIVE = -1;
        void onResult(int result);
    }
}
