/*
 * Login screen whose result tells the caller whether sign-in happened. The login button passes the
 * trimmed password, country code and phone to UserPersenter.userLogin, and this activity receives
 * the outcome through IUserLoginCallback. Success finishes with result -1 unless the returned user
 * needs device verification. Back, from either the key or the top-bar button, finishes with result
 * 100, the code ThirdAuthorizeActivity treats as a cancelled login.
 */
package com.selvovik.member.module.ac.authorize;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.User;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IUserLoginCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.CountryDialog;

public class AuthorizeLoginActivity extends NetworkActivity implements IUserLoginCallback {
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_auth_login_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.et_auth_login_phone)
    EditText etPhone;
    @BindView(R.id.et_auth_login_password)
    EditText etPwd;
    @BindView(R.id.ll_auth_login)
    LinearLayout mRlLogin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getResources().getString(R.string.login));
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_authorize_login;
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_auth_login, R.id.tv_auth_login_phone_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_auth_login:
                // Each tap creates a new UserPersenter with this activity as the callback. Only
                // the password goes to the constructor; the country code and phone go to userLogin
                // along with the mode value 2.
                new UserPersenter("", 0, loginPassword(), "", this).userLogin(2, "", loginCountryCode(), loginPhone(), "");
                break;
            case R.id.btn_topbar_left:
                cancelLogin();
                break;
            case R.id.tv_auth_login_phone_code:
                // The country picker writes the chosen code into tvPhoneCode, which
                // loginCountryCode reads back on the next login tap.
                new CountryDialog(AuthorizeLoginActivity.this, new CountryDialog.selecterCountryListener() {
                    @Override
                    public void onResult(String code) {
                        tvPhoneCode.setText(code);
                    }
                }).show();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Captures the back key so a hardware back press follows the same cancel path and result
        // code as the top-bar button, instead of the default finish with no result.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            cancelLogin();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void cancelLogin() {
        ToastUtil.messageToast(this,"cancel Login");
        // Code 100 is the cancel signal the calling activity checks in onActivityResult.
        setResult(100);
        finish();
    }

    private String loginCountryCode() {
        // Trims the displayed code and drops every "+", so a label of "+86 " yields "86".
        return tvPhoneCode.getText().toString().trim().replace("+", "");
    }

    private String loginPhone() {
        return etPhone.getText().toString().trim();
    }

    public String loginPassword() {
        return etPwd.getText().toString().trim();
    }

    @Override
    public void onUserLoginSuccess(User user) {
        // When the device needs verification, the screen stays open and no result is set.
        if (user.getIs_device_need_verify() != 1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public void onUserLoginFailed(int errCode, String errMsg) {
        // Errors are shown as hints anchored to the login layout; the screen stays open for
        // another attempt.
        AppUtil.errorHint(this, errCode, mRlLogin, errMsg);
    }
}
