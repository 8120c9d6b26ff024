/*
 * Asks the user to draw the stored gesture before it can be changed. initViews loads the saved
 * pattern from PreferenceUtil as the answer of GestureLockViewGroup, whose listener reports each
 * attempt. A match opens GestureSetActivity and closes this screen, and a miss lowers the
 * remaining-try count in the hint and resets the grid. When the view group reports too many
 * misses, input is disabled and a 30-second countdown in the hint runs until the grid is enabled
 * again; onDestroy cancels the timer.
 */
package com.selvovik.member.module.ac.account.password.gesturepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.GestureLockViewGroup;
import com.selvovik.member.widget.SimpleButton;

public class GesttureConfirmActivity extends NetworkActivity {

    @BindView(R.id.gv_login_gesture_gestureLockViewGroup)
    GestureLockViewGroup mGestureLockViewGroup;
    @BindView(R.id.tv_login_hint)
    TextView mTvHint;
    @BindView(R.id.btn_forget_gesture_button)
    SimpleButton mBtnForgot;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    private int[] setGestureLock;
    /**
     * Remaining tries shown in the hint; reset to 5 when the view group reports the miss limit.
     */
    private int mChange=5;

    /**
     * Runs for 30 seconds and ticks each second; onTick shows whole seconds left, so 29500 ms
     * remaining shows 29.
     */
    private CountDownTimer timer=new CountDownTimer(30000,1000) {
        @Override
        public void onTick(long l) {
            mTvHint.setText(l/1000+getResources().getString(R.string.second_again_try));
        }

        @Override
        public void onFinish() {
            mGestureLockViewGroup.setEnableClick(true);
            mTvHint.setVisibility(View.GONE);
            timer.cancel();
        }
    };
    public static void launch(Context context){
        Intent intent=new Intent(context,GesttureConfirmActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer does not touch views after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_login_gesture;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.intput_gesture_password));
        mBtnForgot.setVisibility(View.GONE);
        setGestureLock= PreferenceUtil.getInstance().getGesturePasswordArr();
        mGestureLockViewGroup.setAnswer(setGestureLock);
        setListener();
    }

    private void setListener() {
        mGestureLockViewGroup.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            @Override
            public void onBlockSelected(int i) {

            }

            @Override
            public void onGestureEvent(boolean b) {
                if (b){
                    GestureSetActivity.launch(GesttureConfirmActivity.this);
                    finish();
                }else {
                    mTvHint.setVisibility(View.VISIBLE);
                    mChange--;
                    // The hint is built from the prefix string, the new count and the suffix
                    // string, so after one miss it shows 4.
                    mTvHint.setText(getString(R.string.null_and_void)+mChange+getString(R.string.n_chance));
                    mGestureLockViewGroup.reset();
                }
            }

            @Override
            public void onUnmatchedExceedBoundary() {
                // Sets the view group's miss limit to 5 and restarts the local count, so tries
                // after the lockout start from 5 again.
                mGestureLockViewGroup.setUnMatchExceedBoundary(5);
                mChange=5;
                timer.start();
                mGestureLockViewGroup.setEnableClick(false);
                mTvHint.setVisibility(View.VISIBLE);
                ToastUtil.messageToast(GesttureConfirmActivity.this,getString(R.string.input_five));
            }
        });
    }
    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }
}
