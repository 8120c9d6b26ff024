/*
 * A settings screen that shows whether a fingerprint password and a gesture password are stored
 * and opens the screens that set or change each kind of password. Each time the screen resumes, it
 * reads both stored strings from PreferenceUtil and switches the matching label between set and
 * unset text, showing or hiding the icon next to it. Clicks on the rows all go to one onClick,
 * which picks the target screen by view id.
 */
package com.selvovik.member.module.ac.account.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.ac.account.password.fingerprint.FingerprintPwdActivity;
import com.selvovik.member.module.ac.account.password.gesturepassword.GestureActivity;
import com.selvovik.member.module.ac.account.password.loginpassword.ResetLoginPasswordActivity;
import com.selvovik.member.module.ac.account.password.trading.TradingPasswordActivity;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.PreferenceUtil;

public class PasswordActivity extends BaseActivity {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_password_gesture_state)
    TextView tvGestureState;

    @BindView(R.id.iv_password_gesture_state)
    ImageView ivGestureState;

    @BindView(R.id.tv_password_fingerprint_state)
    TextView tvFingerPrintState;

    @BindView(R.id.iv_password_fingerprint_state)
    ImageView ivFingerPrintState;


    /**
     * FLAG_ACTIVITY_SINGLE_TOP makes a launch reuse this screen when it is already on top instead
     * of stacking a second copy.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.password));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The states are refreshed here rather than in initViews, so a password set on the gesture
        // or fingerprint screen shows as set when the user comes back.
        isSetPassword();
    }

    /**
     * Empty text and the literal string "null" both count as unset. For example, a stored gesture
     * value of "null" gives the unset text and a hidden icon, while any other non-empty value
     * gives the set text and a visible icon. The fingerprint and gesture checks are independent,
     * so each row is updated on its own.
     */
    private void isSetPassword() {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();
        String fingerPrintPwd = preferenceUtil.getFingerprintPassword();
        if (TextUtils.isEmpty(fingerPrintPwd) || "null".equals(fingerPrintPwd)) {
            tvFingerPrintState.setText(getResources().getString(R.string.trading_pwd_unset));
            ivFingerPrintState.setVisibility(View.GONE);
        } else {
            tvFingerPrintState.setText(getResources().getString(R.string.trading_pwd_set));
            ivFingerPrintState.setVisibility(View.VISIBLE);
        }
        String gesturePwd = preferenceUtil.getGesturePasswordString();
        if (TextUtils.isEmpty(gesturePwd) || "null".equals(gesturePwd)) {
            tvGestureState.setText(getResources().getString(R.string.trading_pwd_unset));
            ivGestureState.setVisibility(View.GONE);
        } else {
            tvGestureState.setText(getResources().getString(R.string.trading_pwd_set));
            ivGestureState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_password;
    }

    /**
     * Bound to six view ids, but the switch only has cases for five; an id with no case falls
     * through and nothing happens.
     */
    @OnClick({R.id.btn_topbar_left, R.id.ll_password_gesture, R.id.ll_password_fingerprint, R.id.ll_password_trading, R.id.ll_password_login, R.id.ll_trading_password_fingerprint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_password_login:
                ResetLoginPasswordActivity.launch(this);
                break;
            case R.id.ll_password_trading:
                TradingPasswordActivity.launch(this);
                break;
            case R.id.ll_password_gesture:
                GestureActivity.launch(this);
                break;
            case R.id.ll_password_fingerprint:
                FingerprintPwdActivity.launch( this);
                break;
        }
    }
}
