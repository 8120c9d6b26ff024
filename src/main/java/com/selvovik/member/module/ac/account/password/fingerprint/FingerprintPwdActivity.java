/*
 * Settings screen with one switch that turns fingerprint login on or off. At start the switch
 * shows whether PreferenceUtil holds a fingerprint password. Turning it on opens a login-password
 * dialog, and UserPersenter checks the entry and answers through this activity's onSuccess or
 * onFailed. An accepted password moves on to FingerprintEnteringActivity and closes this screen,
 * while a rejection or error turns the switch back off. Turning the switch off removes the stored
 * fingerprint password.
 */
package com.selvovik.member.module.ac.account.password.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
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
import com.selvovik.member.presenter.imp.ILoginPasswordCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.widget.dialog.VerifyLoginPwdDialog;

public class FingerprintPwdActivity extends NetworkActivity implements ILoginPasswordCallback {

    @BindView(R.id.fingerprint_set1_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.sb_fingerprint_password_state)
    SwitchButton sbPwdState;

    private VerifyLoginPwdDialog verifyPwdDialog;

    /**
     * Starts this screen; FLAG_ACTIVITY_SINGLE_TOP stops a second launch from stacking another
     * copy when this screen is already on top.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, FingerprintPwdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @TargetApi(23)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.fingerprint_login_password));
        // The initial state is set before the listener is attached, so restoring a stored password
        // does not fire the listener and open the dialog.
        setFingerprintPwd();

        sbPwdState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    verifyLoginPassword();
                } else {
                    closeFingerprintPwd();
                }
            }
        });
    }

    private void setFingerprintPwd() {
        String pwd=PreferenceUtil.getInstance().getFingerprintPassword();
        // Both an empty value and the literal text "null" count as no password stored.
        if (TextUtils.isEmpty(pwd) || pwd.equals("null")){
            sbPwdState.setChecked(false);
        }else {
            sbPwdState.setChecked(true);
        }
    }

    private void closeFingerprintPwd() {
        PreferenceUtil.getInstance().removeFingerprintPassword();
    }

    private void verifyLoginPassword() {
        verifyPwdDialog = new VerifyLoginPwdDialog(FingerprintPwdActivity.this, false, new VerifyLoginPwdDialog.OnVerifyClickListener() {
            @Override
            public void onVerifyClickListener(boolean result, String s) {
                if (result) {
                    UserPersenter persenter = new UserPersenter();
                    persenter.loginPasswordIsTure(s, FingerprintPwdActivity.this);
                } else {
                    // Cancelling the dialog unchecks the switch, which fires the listener's off
                    // branch and so also clears any stored fingerprint password.
                    sbPwdState.setChecked(false);
                }
                // The dialog closes after either outcome; the result of the password check is
                // reported separately to onSuccess or onFailed of this activity.
                if (verifyPwdDialog != null && verifyPwdDialog.isShowing()) {
                    verifyPwdDialog.dismiss();
                }
            }
        });
        verifyPwdDialog.show();
    }

    @Override
    public void onSuccess(boolean b) {
        // Only an accepted password leads on to FingerprintEnteringActivity; otherwise the switch
        // goes back off and a short snackbar reports the wrong password.
        if (b) {
            FingerprintEnteringActivity.launch(this);
            finish();
        } else {
            sbPwdState.setChecked(false);
            Snackbar.make(mLinearLayout, getString(R.string.input_password_error), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailed(int i, String s) {
        super.onFailed(i, s);
        // A failed check also resets the switch, and through the listener that removes any stored
        // fingerprint password.
        sbPwdState.setChecked(false);
        AppUtil.errorHint(this, i, mLinearLayout, s);
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_password_fingerprint_set1;
    }
}
