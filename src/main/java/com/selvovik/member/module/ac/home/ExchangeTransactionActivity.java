/*
 * A screen with a top bar whose title comes from the transfer string and whose left button closes
 * the screen; ExchangeTransactionActivity_ViewBinding fills the three bar fields and routes the
 * left button's clicks to onClick.
 */
package com.selvovik.member.module.ac.home;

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

/**
 * 汇率交易
 */
public class ExchangeTransactionActivity extends BaseActivity {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    /**
     * Starts this screen from any Context; FLAG_ACTIVITY_SINGLE_TOP keeps a second launch from
     * stacking a copy when this screen is already on top.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ExchangeTransactionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.transfer));
    }

    /**
     * 界面监听事件
     */
    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        // Only the left bar button is wired to this method, so every other id falls through with
        // no effect.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;


        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_exchage_transaction;
    }


}
