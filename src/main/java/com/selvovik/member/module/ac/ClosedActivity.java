/*
 * Full-screen notice that the app is closed, started through launch with a reason text and a type
 * string. initViews picks the message from the type. Type "0" shows a fixed error string; any
 * other type shows the given reason, or a generic closed text when the reason is empty. For type
 * "1" the back key does not simply leave. A first press shows a toast and opens a two-second
 * window, and a second press inside that window finishes every activity through ActivityCollector.
 */
package com.selvovik.member.module.ac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvovik.member.R;
import com.selvovik.member.common.ActivityCollector;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.ToastUtil;

public class ClosedActivity extends BaseActivity {
    @BindView(R.id.tv_app_closed)
    TextView mTvAppClosed;

    @BindView(R.id.iv_app_close)
    ImageView mIvClose;

    /**
     * Both values are read from the launch intent in initViews; a missing type extra leaves mType
     * null, which takes the non-"0" branch.
     */
    private String mType,closedReason;

    /**
     * Time of the last back press that showed the toast; starting at 0 puts the first press far
     * outside the window.
     */
    private long mExitTime = 0;

    /**
     * 启动当前Activity
     *
     * @param context 上下文对象
     */
    public static void launch(Context context, String closedReason,String type) {
        Intent intent = new Intent(context, ClosedActivity.class);
        // SINGLE_TOP reuses this screen when it is already on top instead of stacking another
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("closedReason",closedReason);
        intent.putExtra("mType", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mType = getIntent().getStringExtra("mType");
        closedReason = getIntent().getStringExtra("closedReason");
        if ("0".equals(mType)) {
            mTvAppClosed.setText(getResources().getString(R.string.error_11041));
            mIvClose.setImageResource(R.drawable.system_close_icon);
        } else {
            mIvClose.setImageResource(R.drawable.system_close_icon);
            if(!TextUtils.isEmpty(closedReason)){
                mTvAppClosed.setText(closedReason);
            }else{
                mTvAppClosed.setText(getResources().getString(R.string.app_closed));
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if ("1".equals(mType)) {
                    // Example: presses at 10000 ms and 11500 ms are 1500 apart, which is inside
                    // the window, so the app exits. A gap of 2500 only refreshes mExitTime and
                    // shows the toast again.
                    if ((System.currentTimeMillis() - mExitTime) > 2000) {
                        mExitTime = System.currentTimeMillis();
                        ToastUtil.messageToast(this, getString(R.string.click_again_exit));
                    } else {
                        ActivityCollector.finishAllActivity();
                    }
                    // Returning true consumes the key, so the base class never sees this back
                    // press and the screen is not popped.
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_closed;
    }
}
