/*
 * Shows a screen whose top-bar title comes from a string resource and whose top-bar left button
 * finishes the activity. The matching _ViewBinding class looks up its views and wires the click.
 */
package com.selvovik.member.module.ac.loan.getcredit.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;

public class PhoneAthenticationActivity extends BaseActivity {


    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;


    /**
     * Starts the screen with FLAG_ACTIVITY_SINGLE_TOP, so an instance already at the top of the
     * task is reused instead of a second copy being stacked.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PhoneAthenticationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.family_book_line));

    }


    /**
     * Only the left button is routed here; the right button is bound to a field but gets no click
     * handler.
     */
    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_topbar_left) {
            finish();
        }
    }


    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_phone_athentication;
    }


}
