/*
 * Sets the trading password once sign-up is done. It takes a SignUpMember from the launching
 * intent. Each PasswordInputEdt reports its text through an OnCompleteListener into a field.
 * Confirm checks that both stored values are present and equal, then sends them with the verify id
 * and code to UserPersenter.firstSetTradingPassword. Success opens MainActivity and closes this
 * screen; failure shows the shared error hint on the root layout.
 */
package com.selvovik.member.module.ac.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.IBasicNetworkCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.PasswordInputEdt;

public class FirstSetTradingPasswordActivity extends NetworkActivity implements IBasicNetworkCallback {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.edit_trading_password)
    PasswordInputEdt mTradingPassword;
    @BindView(R.id.edit_confirm_trading_password)
    PasswordInputEdt mConfirmTradingPassword;
    @BindView(R.id.rl_first_set_trading_pwd) RelativeLayout rlFirstSetTradingPwd;
    /**
     * This stays null until its widget reports completion, and it keeps the last completed text
     * rather than the live contents.
     */
    private String tradingPassword;
    private String confirmPassword;
    private SignUpMember mSignUpMember;


    @Override
    protected int getLayoutId2() {
        return R.layout.activity_trading_password;
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP avoids stacking a second copy when this screen is already on top.
     */
    public static void launch(Context context, SignUpMember signUpMember) {
        Intent intent = new Intent(context, FirstSetTradingPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The extra name must match the one read back in initViews.
        intent.putExtra("signUpMember", signUpMember);
        context.startActivity(intent);
    }
    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.trading_password));

        mSignUpMember = (SignUpMember) getIntent().getSerializableExtra("signUpMember");

        // The listeners are registered during view setup so that the fields fill in as each box is
        // completed.
        tradingPasswordListener();
    }

    /**
     * keep the text of each input box once its input is complete
     */
    private void tradingPasswordListener() {
        mTradingPassword.setOnCompleteListener(new PasswordInputEdt.OnCompleteListener() {
            @Override
            public void onCompleteListener(String text) {
                tradingPassword = text;
            }
        });
        mConfirmTradingPassword.setOnCompleteListener(new PasswordInputEdt.OnCompleteListener() {
            @Override
            public void onCompleteListener(String text) {
                confirmPassword = text;
            }
        });
    }


    @OnClick({R.id.btn_topbar_left, R.id.btn_password_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_password_confirm:
                // TextUtils.isEmpty also accepts null, so a box that was never completed leads to
                // hint_box_null.
                if (!TextUtils.isEmpty(tradingPassword) && !TextUtils.isEmpty(confirmPassword)) {
                    // Unlike the password-reset screen, no minimum length is checked here.
                    if (tradingPassword.equals(confirmPassword)) {
                        UserPersenter userPersenter = new UserPersenter();
                        userPersenter.firstSetTradingPassword(mSignUpMember.getVerifyId(), mSignUpMember.getVerifyCode(), tradingPassword, this);
                    } else {
                        ToastUtil.messageToast(this, getString(R.string.password_dis));
                    }
                } else {
                    ToastUtil.messageToast(this, getString(R.string.hint_box_null));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Finishing after launching MainActivity keeps Back from returning to this screen.
        MainActivity.launch(FirstSetTradingPasswordActivity.this,getString(R.string.home));
        finish();
    }

    @Override
    public void onFailed(int code,String message) {
        super.onFailed(code,message);
        AppUtil.errorHint(FirstSetTradingPasswordActivity.this, code, rlFirstSetTradingPwd, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and uses the generated
        // FirstSetTradingPasswordActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
