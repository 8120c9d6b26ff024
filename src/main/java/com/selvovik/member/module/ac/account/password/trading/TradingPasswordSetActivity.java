/*
 * Form that sets, recovers or changes the trading password, with the mode taken from the
 * "setTradingPasswordWay" extra. initViews shows the fields that mode needs and sets the title.
 * The PasswordInputEdt listeners copy each completed entry into a field, and confirm validates
 * those fields and sends exactly one of three UserPersenter requests. In mode "3" a camera photo
 * is needed: GalleryFinal returns it, upYunLoadPicture uploads it, and the returned path goes into
 * the change request. On success the screen returns result 1 and closes.
 */
package com.selvovik.member.module.ac.account.password.trading;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.http.listener.OnUpYunUploadListener;
import com.selvovik.member.module.ac.ImageShowActivity;
import com.selvovik.member.module.base.NetworkUpYunUploadActivity;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.PasswordInputEdt;
import com.selvovik.member.widget.ProgressImageView;

import java.util.List;

/**
 * 设置/重置交易密码
 */

public class TradingPasswordSetActivity extends NetworkUpYunUploadActivity implements OnUpYunUploadListener, IHttpEmptyCallback {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rl_old_password)
    RelativeLayout mRlOldPassword;
    @BindView(R.id.rl_login_password)
    RelativeLayout mRlLoginPassword;
    @BindView(R.id.view_login_password)
    View viewLoginPassword;
    @BindView(R.id.rl_id_no)
    RelativeLayout mRlIdNo;
    @BindView(R.id.view_id_no)
    View viewIdNo;
    @BindView(R.id.edit_old_password)
    PasswordInputEdt mEditOldPassword;
    @BindView(R.id.edit_login_password)
    EditText mEditLoginPassword;
    @BindView(R.id.edit_id_no)
    EditText mEditIdNo;
    @BindView(R.id.edit_new_password)
    PasswordInputEdt mEditNewPassword;
    @BindView(R.id.edit_confirm_password)
    PasswordInputEdt mEditConfirmPassword;
    @BindView(R.id.rl_trading_pwd_set)
    RelativeLayout rlTradingPwdSet;
    @BindView(R.id.ll_password_profile_picture)
    LinearLayout mLlProfilePicture;
    @BindView(R.id.iv_profile_picture)
    ProgressImageView mIvProfilePicture;
    @BindView(R.id.tv_change_trading_pwd_hint)
    TextView tvChangePwdHint;

    /**
     * Replaced on each new camera capture. Its URL path is filled only after a successful upload,
     * and mode "3" cannot submit without that path.
     */
    private UpYunUploadBean uploadBean;

    /**
     * Each of these is null until its input reports completion; confirm treats null as empty
     * through TextUtils.isEmpty.
     */
    private String tradingPassword;
    private String confirmPassword;
    private String oldPassword;
    private String passwordWay;
    /**
     * Verification results from the previous screen; callers that skip verification (ways "0" and
     * "3") pass empty strings.
     */
    private String mVerifyId;
    private String mVerifyCode;
    /**
     * Camera request code, checked again in the GalleryFinal callback before a photo is used.
     */
    private final int GET_PERSONAL_HEAD_CODE = 0x10002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_trading_password_set;
    }

    @Override
    protected void initViews() {
        //设置, 重置, 忘记, 更改 交易密码
        passwordWay = getIntent().getStringExtra("setTradingPasswordWay");
        mVerifyId = getIntent().getStringExtra("mVerifyId");
        mVerifyCode = getIntent().getStringExtra("mVerifyCode");
        // Ways "1", "2" and "5" hide the old-password, login-password and ID rows with their
        // dividers. Way "0" shows login password and ID, and way "3" shows old password and the
        // photo block. Any other value keeps the layout's default visibility.
        if ("1".equals(passwordWay) || "2".equals(passwordWay) ||"5".equals(passwordWay)) {
            mRlOldPassword.setVisibility(View.GONE);
            mRlIdNo.setVisibility(View.GONE);
            mRlLoginPassword.setVisibility(View.GONE);
            viewLoginPassword.setVisibility(View.GONE);
            viewIdNo.setVisibility(View.GONE);
        } else if ("0".equals(passwordWay)) {
            mRlOldPassword.setVisibility(View.GONE);
            mRlIdNo.setVisibility(View.VISIBLE);
            mRlLoginPassword.setVisibility(View.VISIBLE);
            viewLoginPassword.setVisibility(View.VISIBLE);
            viewIdNo.setVisibility(View.VISIBLE);
        } else if ("3".equals(passwordWay)) {
            mRlOldPassword.setVisibility(View.VISIBLE);
            mRlIdNo.setVisibility(View.GONE);
            mRlLoginPassword.setVisibility(View.GONE);
            viewLoginPassword.setVisibility(View.GONE);
            viewIdNo.setVisibility(View.GONE);
            mLlProfilePicture.setVisibility(View.VISIBLE);
            tvChangePwdHint.setText(" " + getResources().getString(R.string.change_trading_pwd_hint));
        }

        // The title follows the mode, and unknown or missing modes fall back to the generic
        // trading-password title.
        if ("1".equals(passwordWay) || "0".equals(passwordWay)) {
            mTvTitle.setText(getResources().getString(R.string.trading_password_set));
        } else if ("2".equals(passwordWay)) {
            mTvTitle.setText(getString(R.string.trading_password_forget));
        } else if ("3".equals(passwordWay)) {
            mTvTitle.setText(getString(R.string.trading_password_reset));
        } else if ("5".equals(passwordWay)) {
            mTvTitle.setText(getString(R.string.reset_login_password));
        } else {
            mTvTitle.setText(getString(R.string.trading_password));
        }
        tradingPasswordListener();
    }

    private void tradingPasswordListener() {
        mEditNewPassword.setOnCompleteListener(new PasswordInputEdt.OnCompleteListener() {
            @Override
            public void onCompleteListener(String password) {
                tradingPassword = password;
            }
        });
        mEditConfirmPassword.setOnCompleteListener(new PasswordInputEdt.OnCompleteListener() {
            @Override
            public void onCompleteListener(String password) {
                confirmPassword = password;
            }
        });

        mEditOldPassword.setOnCompleteListener(new PasswordInputEdt.OnCompleteListener() {
            @Override
            public void onCompleteListener(String password) {
                oldPassword = password;
            }
        });
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_confirm, R.id.iv_profile_picture})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_profile_picture:
                // Once a photo has been uploaded, tapping it opens a preview under request 12000.
                // Before that, the tap opens the camera.
                if (uploadBean != null && !TextUtils.isEmpty(uploadBean.getImageUrlPathValue())) {
                    ImageShowActivity.launch(this, 12000, false, AppUtil.loadUpYunImage(uploadBean.getImageUrlPathValue(), ""),
                            0, true);
                } else {
                    GalleryFinal.openCamera(GET_PERSONAL_HEAD_CODE, mOnHandlerResultCallback);
                }
                break;
            case R.id.btn_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The preview screen returning 12000 for request 12000 means a retake, so the camera opens
        // again.
        if (requestCode == 12000 && resultCode == 12000) {
            GalleryFinal.openCamera(GET_PERSONAL_HEAD_CODE, mOnHandlerResultCallback);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onUpYunUploadSuccess(int code, String filePath) {
        // This relies on uploadBean having been set by the camera callback before the upload
        // started.
        uploadBean.setImageUrlPathValue(filePath);
        uploadBean.setUploadSuccess(true);
        Glide.with(this).load(AppUtil.loadUpYunImage(uploadBean.getImageUrlPathValue(),""))
                .into(mIvProfilePicture);
    }

    /**
     * The stored path stays empty, so confirm keeps blocking mode "3" until an upload succeeds.
     */
    @Override
    public void onUpYunUploadFailure(int curPos, int code, String msg) {
        //上传又拍云失败
        ToastUtil.messageToastLong(this , getResources().getString(R.string.error_11077));
    }

    /**
     * Only the first returned photo is used. A fresh bean marked not uploaded replaces any earlier
     * one, and the upload is started at position 0 with this activity as the listener.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHandlerResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList , int flag) {
            if (resultList != null) {
                PhotoInfo photoInfo = resultList.get(0);
                if (requestCode == GET_PERSONAL_HEAD_CODE) {
                    String imagePath = photoInfo.getPhotoPath();
                    uploadBean = new UpYunUploadBean();
                    uploadBean.setImageLocalPath(imagePath);
                    uploadBean.setOrientation(photoInfo.getOrientation());
                    uploadBean.setUploadSource(flag);
                    uploadBean.setFileType("avatar");
                    uploadBean.setUploadSuccess(false);
                    uploadBean.setUploaded(false); //未上传
                    upYunLoadPicture(0,uploadBean, mIvProfilePicture,TradingPasswordSetActivity.this);
                }
            }
        }
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {}
    };

    /**
     * Checks run in order: both new entries present, then equal, then mode-specific fields. For
     * example, "123456" against "123455" stops at the mismatch toast before any request is sent.
     */
    private void confirm() {
        if (TextUtils.isEmpty(tradingPassword) || TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.messageToast(this, getString(R.string.hint_box_null));
            return;
        }
        if (!tradingPassword.equals(confirmPassword)) {
            ToastUtil.messageToast(this, getString(R.string.password_dis));
            return;
        }

        // These modes already passed phone verification, so the verify id and code stand in for
        // other credentials.
        if ("1".equals(passwordWay) || "2".equals(passwordWay)|| "5".equals(passwordWay)) {  //验证码验证
            UserPersenter userPersenter = new UserPersenter();
            userPersenter.setTradingPasswordThroughSms(passwordWay,mVerifyId,mVerifyCode,tradingPassword,this);
        } else if (!"3".equals(passwordWay)) {
            String password = mEditLoginPassword.getText().toString();
            String idNo = mEditIdNo.getText().toString();
            if (TextUtils.isEmpty(idNo) || TextUtils.isEmpty(password)) {
                ToastUtil.messageToast(this, getString(R.string.hint_box_null));
                return;
            }
            UserPersenter userPersenter = new UserPersenter();
            userPersenter.setTradingPassword(password, idNo, tradingPassword, this);
        } else {
            // A change needs the old password plus the uploaded photo path; a photo that was only
            // captured locally is not enough.
            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtil.messageToast(this, getString(R.string.hint_box_null));
                return;
            }
            if (uploadBean == null || TextUtils.isEmpty(uploadBean.getImageUrlPathValue())) {
                ToastUtil.messageToast(this, getString(R.string.take_photo_hint));
                return;
            }
            UserPersenter userPersenter = new UserPersenter();
            userPersenter.changeTradingPassword(oldPassword, tradingPassword, uploadBean.getImageUrlPathValue(), this);
        }
    }


    /**
     * TradingPasswordActivity's onActivityResult reads result 1 and closes as well.
     */
    @Override
    public void onSuccess() {
        ToastUtil.messageToast(this, getResources().getString(R.string.submit_success));
        setResult(1);
        finish();
    }

    /**
     * Runs the base failure handling, then anchors the error hint on rlTradingPwdSet.
     */
    @Override
    public void onFailed(int errorCode, String message) {
        super.onFailed(errorCode, message);
        AppUtil.errorHint(this, errorCode, rlTradingPwdSet, message);
    }
}
