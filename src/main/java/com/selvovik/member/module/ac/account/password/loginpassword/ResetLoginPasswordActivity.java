/*
 * Lets a signed-in user change the login password. The user enters the old password, a new one and
 * a confirmation, and each field has an eye icon that toggles masking. Confirming checks locally
 * that the new and confirmation entries are equal. If they are, it sends old and new to
 * UserPersenter.changeLoginPassword with this activity as callback. On success a non-cancelable
 * dialog is shown and the screen closes after three seconds. On failure an error hint is shown in
 * the root layout.
 */
package com.selvovik.member.module.ac.account.password.loginpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IChangeLoginPasswordCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.widget.dialog.LoginPwdChangeSuccessDialog;

public class ResetLoginPasswordActivity extends NetworkActivity implements IChangeLoginPasswordCallback {
    @BindView(R.id.ll_reset_login_password)
    LinearLayout mLlResetLoginPassword;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.edit_old_password)
    EditText mEditOldPassword;
    @BindView(R.id.iv_old_password)
    ImageView mIvOldPassword;
   @BindView(R.id.edit_new_password)
    EditText mEditNewPassword;
  @BindView(R.id.iv_new_password)
    ImageView mIvNewPassword;
    @BindView(R.id.edit_confirm_password)
    EditText mEditConfirmPassword;
    @BindView(R.id.iv_confirm_password)
    ImageView mIvConfirmPassword;
    /**
     * Each flag is true while its field shows plain text; starting at false means the first tap on
     * an icon reveals the text.
     */
    private boolean isShowYourPassword =false;
    private boolean isShowNewPassword =false;
    private boolean isShowConfirmPassword =false;
    /**
     * Set only while the success dialog is on screen, and cleared by the delayed close in
     * onChangeLoginPasswordSuccess.
     */
    private LoginPwdChangeSuccessDialog changeSuccessDialog;
    public static void launch(Context context) {
        Intent intent = new Intent(context, ResetLoginPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.reset_login_password);
    }
    /**
     * One handler serves all five clickable ids; the keyboard is closed first for every one of
     * them.
     */
    @OnClick({R.id.btn_topbar_left, R.id.iv_old_password, R.id.iv_confirm_password,
            R.id.iv_new_password, R.id.btn_reset_login_password_confirm})
    public void onClick(View view) {
        AppUtil.closeKeyboard(ResetLoginPasswordActivity.this, getWindow());
        switch (view.getId()) {
            case R.id.btn_reset_login_password_confirm:
                String password = mEditNewPassword.getText().toString();
                String confirmPwd = mEditConfirmPassword.getText().toString();
                // Equality of new and confirmation is the only local check. Two empty fields are
                // equal, so they still reach the presenter.
                if (!confirmPwd.equals(password)) {
                    // A mismatch only shows a snackbar; nothing is sent and the fields keep their
                    // text.
                    Snackbar.make(mLlResetLoginPassword, getString(R.string.change_password_confirm_password_error), Snackbar.LENGTH_SHORT).show();
                } else {
                    String oldPassword = mEditOldPassword.getText().toString();
                    UserPersenter persenter = new UserPersenter();
                    persenter.changeLoginPassword(oldPassword, password, ResetLoginPasswordActivity.this);
                }
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_old_password:
                if(isShowYourPassword){
                    // PasswordTransformationMethod masks the characters, and
                    // HideReturnsTransformationMethod in the other branch shows them. The icon is
                    // swapped to match the new state.
                    mEditOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowYourPassword =false;
                   mIvOldPassword.setImageResource(R.drawable.iocn_eye_off);
                    // Swapping the transformation method resets the cursor, so it is moved back to
                    // the end of the text. The same step follows every toggle below.
                    mEditOldPassword.setSelection(mEditOldPassword.getText().length());
                }else{
                    mEditOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowYourPassword =true;
                   mIvOldPassword.setImageResource(R.drawable.iocn_eye_on);
                    mEditOldPassword.setSelection(mEditOldPassword.getText().length());
                }
                break;
            case R.id.iv_new_password:
                if(isShowNewPassword){
                    mEditNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowNewPassword =false;
                   mIvNewPassword.setImageResource(R.drawable.iocn_eye_off);
                    mEditNewPassword.setSelection(mEditNewPassword.getText().length());
                }else{
                    mEditNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowNewPassword =true;
                   mIvNewPassword.setImageResource(R.drawable.iocn_eye_on);
                    mEditNewPassword.setSelection(mEditNewPassword.getText().length());
                }
                break;
            case R.id.iv_confirm_password:
                if(isShowConfirmPassword){
                    mEditConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isShowConfirmPassword =false;
                  mIvConfirmPassword.setImageResource(R.drawable.iocn_eye_off);
                    mEditConfirmPassword.setSelection(mEditConfirmPassword.getText().length());
                }else{
                    mEditConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isShowConfirmPassword =true;
                  mIvConfirmPassword.setImageResource(R.drawable.iocn_eye_on);
                    mEditConfirmPassword.setSelection(mEditConfirmPassword.getText().length());
                }
                break;
        }
    }


    @Override
    public void onChangeLoginPasswordSuccess() {
        changeSuccessDialog = new LoginPwdChangeSuccessDialog(this);
        // Outside touches and the back key are both disabled, so the dialog closes only through
        // the delayed runnable.
        changeSuccessDialog.setCanceledOnTouchOutside(false);
        changeSuccessDialog.setCancelable(false);
        changeSuccessDialog.show();

        // After 3000 ms the runnable dismisses the dialog and finishes the activity. The null
        // check skips the work if the field was already cleared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (changeSuccessDialog != null) {
                    changeSuccessDialog.dismiss();
                    changeSuccessDialog = null;
                    finish();
                }
            }
        }, 3000);

    }

    @Override
    public void onChangeLoginPasswordFailed(int errCode, String msg) {
        // Base failure handling runs before the hint, which is shown against
        // mLlResetLoginPassword.
        super.onFailed(errCode, msg);
        AppUtil.errorHint(ResetLoginPasswordActivity.this, errCode, mLlResetLoginPassword,  msg);

    }

    @Override
    protected int getLayoutId2() {
        // The layout must provide every id that ResetLoginPasswordActivity_ViewBinding requires.
        return R.layout.activity_layout_reset_login_password;
    }
}
