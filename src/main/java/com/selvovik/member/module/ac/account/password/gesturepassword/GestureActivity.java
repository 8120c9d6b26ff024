/*
 * Settings screen for the gesture password: a switch turns it on or off, and two rows, shown only
 * while a gesture is stored, lead to reset and forgot flows. Turning the switch on and tapping the
 * forgot row both open a login-password dialog. UserPersenter checks that password and answers
 * through onSuccess, and an accepted password opens GestureSetActivity. Turning the switch off
 * asks UserPersenter to delete the gesture and hides both rows once PreferenceUtil no longer holds
 * one. The reset row sends the user to GesttureConfirmActivity to draw the old gesture first.
 */
package com.selvovik.member.module.ac.account.password.gesturepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.selvovik.member.R;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IForgotPasswordCallback;
import com.selvovik.member.presenter.imp.ILoginPasswordCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.dialog.VerifyLoginPwdDialog;

public class GestureActivity extends NetworkActivity implements ILoginPasswordCallback {

    @BindView(R.id.gesture_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.sb_gesture_password_state)
    SwitchButton sbPwdState;
    @BindView(R.id.ll_gesture_password_reset)
    LinearLayout mllResetPassword;
    @BindView(R.id.ll_gesture_password_forgot)
    LinearLayout mllForgotPassword;
    private VerifyLoginPwdDialog verifyPwdDialog;
    /**
     * Set in initViews before any listener can read it; every branch reads getGesturePasswordArr()
     * through it, and null means no gesture is stored.
     */
    private PreferenceUtil preferenceUtil;

    public static void launch(Context context) {
        Intent intent = new Intent(context, GestureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.gesture_password));
        preferenceUtil = PreferenceUtil.getInstance();
        // State is applied before the listener is set, so checking the switch for a stored gesture
        // does not open the dialog.
        isSetGesturePassword();
        sbPwdState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    verifyLoginPassword(false);
                } else if (preferenceUtil.getGesturePasswordArr() != null) {
                    closeGesturePwd();
                }
            }
        });
    }

    private void closeGesturePwd() {
        UserPersenter userPersenter = new UserPersenter();
        userPersenter.deleteGesturePassword(new IForgotPasswordCallback() {
            @Override
            public void onForgotPasswordSuccess() {
                // The rows are hidden only if the stored gesture is really gone after the delete
                // call reports success.
                if (preferenceUtil.getGesturePasswordArr() == null) {
                    mllForgotPassword.setVisibility(View.GONE);
                    mllResetPassword.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                // A failed delete reports the error through this activity's own handler and then
                // leaves the screen.
                GestureActivity.this.onFailed(i, s);
                finish();
            }

            @Override
            public void onShowLoading() {
                // Loading indicators use NetworkActivity's implementation, called directly through
                // super.
                GestureActivity.super.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                GestureActivity.super.onHideLoading();
            }
        });
    }

    /**
     * isForgot only changes what cancelling does: in the turn-on flow the switch goes back off,
     * and in the forgot flow it stays as it is.
     */
    private void verifyLoginPassword(final boolean isForgot) {
        verifyPwdDialog = new VerifyLoginPwdDialog(GestureActivity.this, false, new VerifyLoginPwdDialog.OnVerifyClickListener() {
            @Override
            public void onVerifyClickListener(boolean result, String s) {
                if (result) {
                    UserPersenter persenter = new UserPersenter();
                    persenter.loginPasswordIsTure(s, GestureActivity.this);
                } else {
                    if (!isForgot)
                        sbPwdState.setChecked(false);
                }
                if (verifyPwdDialog != null && verifyPwdDialog.isShowing()) {
                    verifyPwdDialog.dismiss();
                }
            }
        });
        verifyPwdDialog.show();
    }

    private void isSetGesturePassword() {
        if (preferenceUtil.getGesturePasswordArr() != null) {
            mllForgotPassword.setVisibility(View.VISIBLE);
            mllResetPassword.setVisibility(View.VISIBLE);
            sbPwdState.setChecked(true);
        } else {
            mllForgotPassword.setVisibility(View.GONE);
            mllResetPassword.setVisibility(View.GONE);
            sbPwdState.setChecked(false);
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_password_gestture_set1;
    }

    @OnClick({R.id.ll_gesture_password_forgot, R.id.ll_gesture_password_reset, R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_gesture_password_reset:
                // Both rows check the stored gesture again and act only when one exists.
                if (preferenceUtil.getGesturePasswordArr() != null) {
                    GesttureConfirmActivity.launch(GestureActivity.this);
                    finish();
                }
                break;
            case R.id.ll_gesture_password_forgot:
                if (preferenceUtil.getGesturePasswordArr() != null) {
                    verifyLoginPassword(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(boolean b) {
        if (b) {
            // An accepted password ends both flows here: turning on and forgot both go to
            // GestureSetActivity to draw a new gesture.
            GestureSetActivity.launch(this);
            finish();
        } else {
            // Unchecking fires the switch listener, which deletes only a stored gesture: only the
            // turn-on flow (no gesture stored yet) switches back off; a forgot check keeps it.
            if (preferenceUtil.getGesturePasswordArr() == null)
                sbPwdState.setChecked(false);
            Snackbar.make(mLinearLayout, getString(R.string.input_password_error), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailed(int i, String s) {
        super.onFailed(i, s);
        // Unlike a rejected password, a failed check leaves the switch as it is.
        AppUtil.errorHint(this, i, mLinearLayout, s);

    }
}
