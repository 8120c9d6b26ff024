/*
 * Shows whether the user already has a trading password and routes them to the flow that sets,
 * changes or recovers it. initViews asks UserPersenter for the status, keeps the answer in
 * isSetTradingPwd and switches the labels and the forget-password entry to match, and onClick
 * later reads that same stored status to choose a path. Changing an existing password first asks
 * the server whether a change was already submitted, and the answer comes back through this
 * activity's own onSuccess and onFailed. Every child screen is started with request code 10003,
 * and a result code of 1 from it is passed back to this screen's caller before this screen closes.
 */
package com.selvovik.member.module.ac.account.password.trading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.member.R;
import com.selvovik.member.bean.IsSetTradingPwd;
import com.selvovik.member.bean.TradingPwdIsSubmitBean;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.module.ac.VerifyPhoneActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.dialog.PromptDialog;

/**
 * 交易密码主界面
 */

public class TradingPasswordActivity extends NetworkActivity implements IHttpBeanCallback<TradingPwdIsSubmitBean> {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_set_password)
    TextView tvSetPwd;
    @BindView(R.id.iv_trading_password_state)
    ImageView mIvTradingPwdState;
    @BindView(R.id.ll_forget_password)
    LinearLayout llForgetPassword;
    @BindView(R.id.ll_trading_password)
    LinearLayout llTradingPassword;

    /**
     * Stays null until the status request made in initViews succeeds; clicks on ll_set_password
     * are ignored while it is null.
     */
    private IsSetTradingPwd isSetTradingPwd;
    /**
     * Built on the first pending-change prompt and reused for every later one.
     */
    private PromptDialog mPromptDialog;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP stops a second copy being stacked when this screen is already on
     * top of the task.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TradingPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_trading_password;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.trading_password));
        UserPersenter persenter = new UserPersenter();
        // The callback hands loading and failure to the activity's own handlers, so a failed
        // status request shows the same error hint as any other request. An is_set value of 1
        // means a password exists: the label reads reset, and the state icon and forget entry are
        // shown. Any other value shows the set label and hides both.
        persenter.isSetTradingPwd(new IHttpBeanCallback<IsSetTradingPwd>() {
            @Override
            public void onSuccess(IsSetTradingPwd bean) {
                isSetTradingPwd = bean;
                if (isSetTradingPwd.getIs_set() == 1) {
                    tvSetPwd.setText(getResources().getString(R.string.trading_password_reset));
                    mIvTradingPwdState.setVisibility(View.VISIBLE);
                    llForgetPassword.setVisibility(View.VISIBLE);
                } else {
                    tvSetPwd.setText(getResources().getString(R.string.trading_password_set));
                    mIvTradingPwdState.setVisibility(View.GONE);
                    llForgetPassword.setVisibility(View.GONE);
                }
            }

            @Override
            public void onShowLoading() {
                TradingPasswordActivity.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                TradingPasswordActivity.this.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                TradingPasswordActivity.this.onFailed(errorCode, message);
            }
        });
    }

    @OnClick({R.id.btn_topbar_left, R.id.ll_forget_password, R.id.ll_set_password, R.id.ll_set_condition})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_forget_password://忘记密码
                // Recovery is only offered once a password exists; VerifyPhoneActivity gets flag
                // "2" and verify_code_type 3. Otherwise the user is told to set a password first.
                if (isSetTradingPwd.getIs_set() == 1) {
                    Intent intent = new Intent(this, VerifyPhoneActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                    intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                    intent.putExtra("flag", "2");
                    intent.putExtra("verify_code_type", 3);
                    startActivityForResult(intent, 10003);
                } else {
                    ToastUtil.messageToast(this, getString(R.string.set_trading_pwd_first));
                }

                break;
            case R.id.ll_set_password:
                if (isSetTradingPwd == null) {
                    break;
                }
                // With a password in place, the server is asked whether a change is already
                // pending, and the reply is handled in this class's onSuccess.
                if (isSetTradingPwd.getIs_set() == 1) {   //存在
                    UserPersenter persenter = new UserPersenter();
                    persenter.IsSubmitChangeTradingPassword(this);
                } else {  //不存在交易密码

                    // The configured tradingPasswordWay picks the path for a first-time password.
                    // "1" verifies the phone first (flag "1"), and "0" opens the set screen
                    // directly in way "0" with empty verify id and code. Any other value,
                    // including empty, does nothing.
                    InitAPI initAPI = new InitAPI();
                    String tradingPasswordWay = initAPI.jsonDataInit().getTradingPasswordWay();
                    if (!TextUtils.isEmpty(tradingPasswordWay) && "1".equals(tradingPasswordWay)) {
                        //手机验证码
                        Intent intent = new Intent(this, VerifyPhoneActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("phoneCode", PreferenceUtil.getInstance().getCurUserPhoneCode());
                        intent.putExtra("phone", PreferenceUtil.getInstance().getCurUserPhone());
                        intent.putExtra("flag", "1");
                        intent.putExtra("verify_code_type",3);
                        startActivityForResult(intent, 10003);
                    }else if (!TextUtils.isEmpty(tradingPasswordWay) && "0".equals(tradingPasswordWay)) {
                        //设置密码
                        Intent intent = new Intent(this, TradingPasswordSetActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("setTradingPasswordWay", "0");
                        intent.putExtra("mVerifyId","");
                        intent.putExtra("mVerifyCode","");
                        startActivityForResult(intent, 10003);
                    }
                }
                break;
            // No action is taken for this entry.
            case R.id.ll_set_condition:
                //交易密码 设置条件 组
                break;

            default:
                break;
        }
    }

    /**
     * A non-null bean means a change request is already pending, so only the prompt is shown. A
     * null bean opens the set screen in way "3", the change that needs the old password and a
     * photo.
     */
    @Override
    public void onSuccess(TradingPwdIsSubmitBean tradingPwdIsSubmitBean) {
        if (tradingPwdIsSubmitBean != null) {
            showHaveSubmitPwdChange();
        } else {
            Intent intent = new Intent(this, TradingPasswordSetActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("setTradingPasswordWay", "3");
            intent.putExtra("mVerifyId","");
            intent.putExtra("mVerifyCode","");
            startActivityForResult(intent, 10003);
        }
    }

    private void showHaveSubmitPwdChange() {
        if (mPromptDialog == null) {
            mPromptDialog = new PromptDialog(this, getResources().getString(R.string.trading_pwd_is_submit), true, null);
        }
        mPromptDialog.show();
    }

    /**
     * Runs the base failure handling, then shows the error hint anchored on llTradingPassword.
     */
    @Override
    public void onFailed(int errorCode, String message) {
        super.onFailed(errorCode, message);
        AppUtil.errorHint(this, errorCode, llTradingPassword, message);
    }

    /**
     * TradingPasswordSetActivity returns 1 on success, so this screen passes 1 on to its caller
     * and closes too. Any other result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10003 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
