/*
 * Handles an authorization request from another app, identified by the request_app_id extra.
 * Without that id the screen toasts and closes. Without a stored token it first opens
 * AuthorizeLoginActivity for request 100; with one, or after that login returns -1, it fetches the
 * requesting app's name and logo. onResume refreshes the current user's avatar and name from
 * preferences each time, so the details of a user who just logged in are shown. Agree requests an
 * authorization code from ThirdAuthorizePersenter, and every exit goes through authorizeEnd.
 * authorizeEnd always returns -1 with an errCode extra (1 granted, 2 back, 4 rejected or no code)
 * and a code extra.
 */
package com.selvovik.member.module.ac.authorize;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.ApplicationInfoBean;
import com.selvovik.member.bean.ThirdAuthorizeBean;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.ThirdAuthorizePersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.RoundAngleImageView;

public class ThirdAuthorizeActivity extends NetworkActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;


    @BindView(R.id.iv_authorize_app_icon)
    ImageView ivAppIcon;
    @BindView(R.id.tv_authorize_app_name)
    TextView tvAppName;
    @BindView(R.id.iv_authorize_user_avatar)
    RoundAngleImageView ivUserAvatar;
    @BindView(R.id.tv_authorize_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_third_authorize)
    LinearLayout llThirdAuthorize;

    private ThirdAuthorizePersenter mPresenter;

    private String requestAppId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mPresenter = new ThirdAuthorizePersenter();
        // requestAppId is kept in a field because both the app-info request and the
        // authorization-code request send it.
        requestAppId = getIntent().getStringExtra("request_app_id");
        if (TextUtils.isEmpty(requestAppId)) {
            ToastUtil.messageToast(this,getResources().getString(R.string.data_lack));
            finish();
            return;
        }
        String token = PreferenceUtil.getInstance().getMemberToken();
        // The literal "null" is treated like a missing token, so a token stored as that text also
        // forces the login screen.
        if (TextUtils.isEmpty(token) || "null".equals(token)) {
            // Request code 100 pairs with the check in onActivityResult. The login screen's own
            // cancel result is also 100, which is the resultCode value, not this request code.
            startActivityForResult(new Intent(this, AuthorizeLoginActivity.class), 100);
        } else {
            getRequestApplicationInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Any other result code from the login screen leaves this screen open without loading
            // the app info.
            if (resultCode == -1) {  // 登录成功
                getRequestApplicationInfo();
            } else if (resultCode == 100) {  // 取消登录
                finish();
            }
        }
    }

    private void getRequestApplicationInfo() {
        mPresenter.getApplicationInfo(requestAppId, new IHttpBeanCallback<ApplicationInfoBean>() {
            @Override
            public void onSuccess(ApplicationInfoBean data) {
                // A null bean is ignored, leaving the layout's default logo and name in place.
                if (data == null) return;
                // The logo view is hidden when no logo URL is given, rather than showing an empty
                // image.
                if (TextUtils.isEmpty(data.getApp_logo())) {
                    ivAppIcon.setVisibility(View.GONE);
                } else {
                    ivAppIcon.setVisibility(View.VISIBLE);
                    Glide.with(ThirdAuthorizeActivity.this).load(data.getApp_logo()).into(ivAppIcon);
                }
                if (!TextUtils.isEmpty(data.getApp_name())) {
                    tvAppName.setText(data.getApp_name());
                }
            }

            @Override
            public void onShowLoading() {
                ThirdAuthorizeActivity.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                ThirdAuthorizeActivity.this.onHideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // Calls NetworkActivity's onFailed directly, skipping any override in this class,
                // then shows the error hint anchored to the authorization layout.
                ThirdAuthorizeActivity.super.onFailed(errCode, errMsg);
                AppUtil.errorHint(ThirdAuthorizeActivity.this,errCode,llThirdAuthorize,errMsg);
            }
        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_third_authorize;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the return from the login screen, so the user details are
        // read after login has saved them.
        mTvTitle.setText(getResources().getString(R.string.authorize));

        String head = PreferenceUtil.getInstance().getMemberIcon();
        if (!TextUtils.isEmpty(head)) {
            Glide.with(this).load(head).into(ivUserAvatar);
        }
        tvUserName.setText(PreferenceUtil.getInstance().getCurUserName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key returns errCode 2 to the caller instead of closing without a result.
            authorizeEnd(2,"");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_authorize_agree, R.id.btn_authorize_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                authorizeEnd(2,"");
                break;
            case R.id.btn_authorize_agree:  // 同意授权
                authAgree();
                break;
            case R.id.btn_authorize_reject:
                authorizeEnd(4,"");
                break;
            default:
                break;
        }
    }

    /**
     * The screen closes only after the code request gives a non-null bean. A null bean only shows
     * a toast, and a network failure shows only the error hint, so the user can tap again.
     */
    private void authAgree() {
        mPresenter.getAuthorizeCode(requestAppId, new IHttpBeanCallback<ThirdAuthorizeBean>() {
            @Override
            public void onSuccess(ThirdAuthorizeBean data) {
                if (data == null) {
                    ToastUtil.messageToast(ThirdAuthorizeActivity.this,getResources().getString(R.string.error_2));
                    return;
                }
                String authCode = data.getCode();
                // An empty code is reported as a rejection (4) rather than as success with a blank
                // code.
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtil.messageToast(ThirdAuthorizeActivity.this,getResources().getString(R.string.authorize_fail));
                    authorizeEnd(4,"");
                } else {
                    authorizeEnd(1,authCode);
                }
            }

            @Override
            public void onShowLoading() {
                ThirdAuthorizeActivity.this.onShowLoading();
            }

            @Override
            public void onHideLoading() {
                ThirdAuthorizeActivity.this.onHideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                ThirdAuthorizeActivity.super.onFailed(errCode, errMsg);
                AppUtil.errorHint(ThirdAuthorizeActivity.this,errCode,llThirdAuthorize,errMsg);
            }
        });
    }

    /**
     * 授权结束
     */
    private void authorizeEnd(int errCode, String errMsg) {
        // errMsg carries the authorization code for errCode 1 and is empty otherwise. The caller
        // must read errCode to tell success from failure, because the result code is always -1.
        Intent intent = new Intent();
        intent.putExtra("errCode", errCode);
        intent.putExtra("code", errMsg);
        setResult(-1, intent);
        finish();
    }
}
