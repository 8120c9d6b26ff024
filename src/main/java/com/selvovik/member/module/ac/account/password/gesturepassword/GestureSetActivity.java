/*
 * Lets the user draw a gesture twice on a lock grid, hashes the chosen cells with MD5, and submits
 * the hash through UserPersenter when both drawings match. During a gesture, onBlockSelected
 * appends each cell id to passwordList. When the gesture ends, onGestureEvent either records the
 * first hash or compares against it. The isOnce flag tracks which pass is active; it is shared by
 * the gesture listener and the bottom button, which cancels in the first pass and restarts in the
 * second. Presenter callbacks close the screen or show an error hint.
 */
package com.selvovik.member.module.ac.account.password.gesturepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.ISetGenturePasswordCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.GestureLockViewGroup;
import com.selvovik.member.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;

public class GestureSetActivity extends NetworkActivity implements ISetGenturePasswordCallback {
    @BindView(R.id.ll_set_gesture2_layout)
    LinearLayout llSetGesture2Layout;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_set_gesture2_title)
    TextView mTvGestureTitle;
    @BindView(R.id.gv_set_gesture2_gestureLockViewGroup)
    GestureLockViewGroup mGestureLockViewGroup;
    @BindView(R.id.tv_set_gesture2_button)
    SimpleButton mBtnCancelOrAgain;
    /**
     * MD5 hash of the first accepted drawing, produced by password(); the confirming drawing is
     * compared with it.
     */
    private String mSetPassword1;
    /**
     * Cell ids in the order the grid reported them for the current gesture; emptied after every
     * finished gesture.
     */
    private List<Integer> passwordList;
    /**
     * True while the first drawing is expected, false once it has been recorded and a confirmation
     * is awaited.
     */
    private boolean isOnce;
    private String TAG= "GestureSetActivity";
    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task is reused instead
     * of stacking a second copy.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, GestureSetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        // The list and flag are set before setListener so the first gesture callback finds an
        // empty list and the first pass active.
        passwordList = new ArrayList<>();
        mTvTitle.setText(getString(R.string.set_gesture_password));
        isOnce = true;
            setListener();
    }

    /**
     * For a list [1, 2, 5, 9], toString gives "[1, 2, 5, 9]"; stripping brackets, commas and
     * spaces leaves "1259", which is then hashed. The same sequence always gives the same hash, so
     * the two passes compare by string equality.
     */
    private String password(){
    String str = passwordList.toString()
            .replace("[","")
            .replace("]","")
            .replace(",","")
            .replace(" ","");
        return Md5Util.encodeString(str);

    }

    private void setListener(){
        mGestureLockViewGroup.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            @Override
            public void onBlockSelected(int cId) {
                passwordList.add(cId);
            }

            @Override
            public void onGestureEvent(boolean matched) {
                // A gesture touching fewer than four cells is discarded without changing isOnce,
                // so the user redraws in the same pass.
                if (passwordList.size() < 4) {
                    passwordList.clear();
                    ToastUtil.messageToast(GestureSetActivity.this, getString(R.string.four_point));
                } else {
                    if (isOnce) {
                        mBtnCancelOrAgain.setText(getString(R.string.again_set));
                        // The hash must be taken before passwordList is cleared further down.
                        mSetPassword1 = password();
                        mGestureLockViewGroup.reset();
                         mTvGestureTitle.setText(getString(R.string.confirm_gesture_password));
                    } else {
                        if (password().equals(mSetPassword1)) {
                            //与第一次设置的密码一致

                            UserPersenter persenter = new UserPersenter();
                            // The presenter receives the hash, not the plain digit string.
                            persenter.setGenturePassword(password(), GestureSetActivity.this);
                        } else {
                            ToastUtil.messageToast(GestureSetActivity.this, getString(R.string.password_dis));
                            // mSetPassword1 is kept after a mismatch, so the next drawing is again
                            // checked against the first one. The grid reset waits 2000 ms so the
                            // wrong pattern stays visible alongside the toast.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mGestureLockViewGroup.reset();
                                }
                            }, 2000);
                        }
                    }
                    // Reached after both accepted passes, so every later gesture is treated as a
                    // confirmation until the button restarts.
                    isOnce = false;
                    passwordList.clear();
                }
            }
            @Override
            public void onUnmatchedExceedBoundary() {

            }
        });
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_set_gesture2_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_set_gesture2_button:
                // In the first pass the button acts as cancel; in the confirm pass it returns to
                // first-pass state, and the old mSetPassword1 is overwritten by the next valid
                // drawing.
                if (isOnce) {
                    finish();
                } else {
                    isOnce = true;
                    mBtnCancelOrAgain.setText(getString(R.string.cancel));
                    mTvGestureTitle.setText(getString(R.string.intput_new_gesture_password));
                    mGestureLockViewGroup.reset();
                }
                break;
        }
    }
    @Override
    public void onSetGenturePasswordSuccess() {
        finish();
    }

    @Override
    public void onFailed(int code, String msg) {
        // Base-class failure handling runs first, then the hint is shown against the root layout.
        super.onFailed(code, msg);
        AppUtil.errorHint(GestureSetActivity.this, code, llSetGesture2Layout,msg);
    }
    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_password_gestture_set2;
    }

}
