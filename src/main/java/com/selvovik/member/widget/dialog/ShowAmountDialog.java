/*
 * AlertDialog that shows an amount string passed to its constructor and closes when its submit
 * button is tapped. ButterKnife binds the annotated fields and the click method in onCreate, using
 * ShowAmountDialog_ViewBinding.
 */
package com.selvovik.member.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.widget.SimpleButton;

public class ShowAmountDialog extends AlertDialog{

    /**
     * Package-visible and non-final so the binding class can assign them; they stay null until
     * onCreate binds them.
     */
    @BindView(R.id.tv_show_amount_dialog) TextView tvAmount;
    @BindView(R.id.btn_show_amount_submit) SimpleButton btnSubmit;


    private String amount;

    public ShowAmountDialog(@NonNull Context context, String amount) {
        super(context, R.style.dialog);
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_amount_layout);
        // Must come after setContentView, because binding looks up the views in the inflated
        // layout.
        ButterKnife.bind(this);

        tvAmount.setText(amount);
    }

    @OnClick(R.id.btn_show_amount_submit)
    public void onClick(View view) {
        dismiss();
    }
}
