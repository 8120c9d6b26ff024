/*
 * The second step of a password reset. It reads a SignUpMember from the launching intent. The user
 * types a new password twice, and each field has its own show/hide toggle. On confirm, the two
 * values are checked and then sent to UserPersenter.forgotPassword together with the stored phone
 * and verification data. The result comes back through this activity's IForgotPasswordCallback
 * methods: success opens the update-success screen, and failure shows a snackbar or the shared
 * error hint.
 */
package com.selvovik.member.module.ac.password;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.module.ac.UpdateSuccessActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.module.view.IForgotPassword2;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IForgotPasswordCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.SimpleButton;

public class ForgotPassword2Activity extends NetworkActivity implements IForgotPassword2, IForgotPasswordCallback {

    @BindView(R.id.ll_forgot_password2)
    LinearLayout llForgotPassword;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.edit_forgot_password2_password)
    EditText mEditPassword;
    @BindView(R.id.btn_forgot_password2_on_off_password)
    ImageButton mBtnOnOffPassword;
    @BindView(R.id.edit_forgot_password2_again_password)
    EditText mEditAgainPassword;
    @BindView(R.id.btn_forgot_password2_on_off_again_password)
    ImageButton mBtnOnOffAgainPassword;
    @BindView(R.id.btn_forgot_password2_confirm)
    SimpleButton mBtnConfirm;

    /**
     * Both flags start false, so the first tap on a toggle switches its field to plain text and
     * shows the eye-on icon.
     */
    private boolean isShowPassword;// true-> show  ; false -> hidden
    private boolean isShowAgainPassword; // true-> show  ; false -> hidden
    /**
     * This must be non-null before confirm is tapped, because its getters are called there without
     * a check.
     */
    private SignUpMember mSignUpMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_forgot_password2;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.forgot_password));

        // The key "signUpMember" must match the extra name the launching screen used;
        // FirstSetTradingPasswordActivity.launch uses the same key.
        mSignUpMember = (SignUpMember) getIntent().getSerializableExtra("signUpMember");

    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_forgot_password2_on_off_password, R.id.btn_forgot_password2_on_off_again_password, R.id.btn_forgot_password2_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_forgot_password2_confirm:
                // The keyboard is hidden first, so any toast below is not covered by it.
                hideSoftInput(mBtnConfirm);
                // Both getters trim, so a field holding only spaces, such as "   ", counts as
                // empty and shows plese_input_content.
                if (!TextUtils.isEmpty(password()) && !TextUtils.isEmpty(againPassword())) {
                    if (password().equals(againPassword())) {
                        // Length is checked only after the two values match and after trimming.
                        // For example, "ab123" has 5 characters, shows error_11039, and the break
                        // skips the request.
                        if (password().length() < 6) {
                            ToastUtil.messageToast(ForgotPassword2Activity.this, getString(R.string.error_11039));
                            break;
                        }
                        // Passing this routes the result to onForgotPasswordSuccess or onFailed.
                        new UserPersenter().forgotPassword("sms", mSignUpMember.getCountryCode(), mSignUpMember.getPhone(), mSignUpMember.getVerifyId(), mSignUpMember.getVerifyCode(), password(), this);
                    } else {
                        ToastUtil.messageToast(ForgotPassword2Activity.this, getString(R.string.password_dis));
                    }

                } else {
                    ToastUtil.messageToast(ForgotPassword2Activity.this, getString(R.string.plese_input_content));
                }

                break;
            case R.id.btn_forgot_password2_on_off_again_password:
                if (isShowAgainPassword) {
                    // Moving the selection to the end keeps the cursor after the last character
                    // once the field is redrawn with the new transformation.
                    mEditAgainPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowAgainPassword = false;
                    mBtnOnOffAgainPassword.setImageResource(R.drawable.iocn_eye_off);
                    mEditAgainPassword.setSelection(mEditAgainPassword.getText().length());
                } else {
                    mEditAgainPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowAgainPassword = true;
                    mBtnOnOffAgainPassword.setImageResource(R.drawable.iocn_eye_on);
                    mEditAgainPassword.setSelection(mEditAgainPassword.getText().length());
                }
                break;
            case R.id.btn_forgot_password2_on_off_password:
                // This mirrors the again-password toggle, but for the first field and its own
                // flag.
                if (isShowPassword) {
                    mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowPassword = false;
                    mBtnOnOffPassword.setImageResource(R.drawable.iocn_eye_off);
                    mEditPassword.setSelection(mEditPassword.getText().length());
                } else {
                    mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowPassword = true;
                    mBtnOnOffPassword.setImageResource(R.drawable.iocn_eye_on);
                    mEditPassword.setSelection(mEditPassword.getText().length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String password() {
        // Leading and trailing spaces are dropped, so "  abc123 " is validated and sent as
        // "abc123".
        return mEditPassword.getText().toString().trim();
    }

    @Override
    public String againPassword() {
        return mEditAgainPassword.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The activity closes only for this exact request and result code pair. The superclass
        // still receives every result afterwards.
        if (requestCode == 2300
                && resultCode == 2301) {

            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onForgotPasswordSuccess() {
        // This activity is not finished here; it closes later through onActivityResult.
        UpdateSuccessActivity.launch(ForgotPassword2Activity.this, getString(R.string.password_update_success), getString(R.string.mills_auto_login));
    }

    @Override
    public void onFailed(int code, String message) {
        // Code 2300 shows only the no_use_old_password snackbar and skips both super.onFailed and
        // AppUtil.errorHint. Every other code goes through both of them.
        if (code == 2300) {
            Snackbar.make(llForgotPassword, getString(R.string.no_use_old_password), Snackbar.LENGTH_LONG).show();
        } else {
            super.onFailed(code, message);
            AppUtil.errorHint(ForgotPassword2Activity.this, code, llForgotPassword, message);
        }
    }
}
