/*
 * Shows two hint texts taken from the launching intent, then closes itself after three seconds.
 * launch starts it for a result with request code 2300, and the delayed task hands back result
 * code 2301 before finishing, so the calling activity can tell that this screen timed out.
 */
package com.selvovik.member.module.ac;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;

import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;

/**
 * 更新成功页面
 */
public class UpdateSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_update_success_hint)
    TextView mTvSuccessHint;
    @BindView(R.id.tv_update_success_back_hint)
    TextView mTvSuccessBackHint;

    /**
     * Single-top flag and request code 2300; the caller receives 2301 in onActivityResult when
     * this screen closes itself.
     */
    public static void launch(BaseActivity fromActivity, String successHint, String backHint) {
        Intent intent = new Intent(fromActivity, UpdateSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("successHint", successHint);
        intent.putExtra("backHint", backHint);
        fromActivity.startActivityForResult(intent, 2300);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Either extra may be missing, in which case getStringExtra returns null and the text view
        // is left empty.
        String successHint = getIntent().getStringExtra("successHint");
        String backHint = getIntent().getStringExtra("backHint");
        mTvSuccessHint.setText(successHint);
        mTvSuccessBackHint.setText(backHint);
        // The handler is created on the main thread, so the delayed close runs there 3000 ms after
        // the views are set.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                setResult(2301);
                finish();
            }
        }, 3000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_update_success;
    }

}
