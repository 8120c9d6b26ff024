/*
 * Screen for applying after a lost device, working in one of two modes chosen by the boolean
 * intent extra "isRequest". With an earlier request, it only shows that request's member image and
 * creation time. Otherwise the user takes a photo with GalleryFinal, the photo is uploaded through
 * the inherited upYunLoadPicture, and the returned URL is kept in uploadBean. Submitting sends
 * that URL with the stored phone code and number through UserPersenter. The presenter answers
 * through onSuccess or onFailed, and the success dialog's button result decides whether the screen
 * finishes with result 1.
 */
package com.selvovik.member.module.ac;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.huanqi.android.Utils.HQWPermissionUtil;
import com.selvovik.member.R;
import com.selvovik.member.bean.DeviceVerifyBean;
import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.http.listener.OnUpYunUploadListener;
import com.selvovik.member.module.base.NetworkUpYunUploadActivity;
import com.selvovik.member.permission.PermissionListener;
import com.selvovik.member.permission.PermissionsUtil;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.ProgressImageView;
import com.selvovik.member.widget.dialog.PromptDialog;

import java.util.List;

public class DeviceMissingApplyActivity extends NetworkUpYunUploadActivity implements OnUpYunUploadListener, IHttpEmptyCallback, PromptDialog.PromptDialogButtonListener {
    /**
     * Storage and camera permissions, passed through HQWPermissionUtil.PermissionDispose; they are
     * requested only in the new-application mode.
     */
    private static final String[] PERMISSIONS =  HQWPermissionUtil.PermissionDispose(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.iv_apply_head)
    ProgressImageView ivApplyHead;

    @BindView(R.id.ll_device_missing_apply)
    LinearLayout llDeviceMissingApply;

    @BindView(R.id.ll_apply_last_information)
    LinearLayout llLastInfo;

    @BindView(R.id.tv_apply_last_time)
    TextView tvLastTime;

    @BindView(R.id.ll_no_apply)
    LinearLayout llNoApply;

    /**
     * Request code given to GalleryFinal.openCamera and matched in the result callback, so only
     * photos from this screen's camera call fill uploadBean.
     */
    private final int GET_PERSONAL_HEAD_CODE = 0x10001;
    private PromptDialog mPromptDialog;
    private String mCountryCode, mPhoneNumber;// 电话号码

    /**
     * Set once from the intent in initViews; it decides both which panel is shown and what a tap
     * on the image does.
     */
    private boolean isRequest;
    /**
     * Holds the photo being uploaded. It counts as ready only after onUpYunUploadSuccess has
     * stored a non-empty URL, which both the tap check and the submit check require.
     */
    private UpYunUploadBean uploadBean;
    private String personalHead;

    private DeviceVerifyBean deviceVerifyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getResources().getString(R.string.submit_apply));

        Intent intent = getIntent();
        isRequest = intent.getBooleanExtra("isRequest", false);
        if (isRequest) {
            // In this mode the intent must also carry a serialized DeviceVerifyBean under
            // "verifyBean".
            deviceVerifyBean = (DeviceVerifyBean) intent.getSerializableExtra("verifyBean");
            personalHead = deviceVerifyBean.getMember_image();
            if (!TextUtils.isEmpty(personalHead)) {
                Glide.with(this).load(personalHead).into(ivApplyHead);
            }
            llLastInfo.setVisibility(View.VISIBLE);
            llNoApply.setVisibility(View.GONE);
            tvLastTime.setText(getResources().getString(R.string.creation_time) + ":" + deviceVerifyBean.getCreate_time());
        } else {
            llLastInfo.setVisibility(View.GONE);
            llNoApply.setVisibility(View.VISIBLE);
            PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();
            mCountryCode = preferenceUtil.getCurUserPhoneCode();
            mPhoneNumber = preferenceUtil.getCurUserPhone();

            // Refusing any of the permissions closes the screen; granting them needs no further
            // step.
            if (!PermissionsUtil.hasPermission(this, PERMISSIONS)) {
                PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        finish();
                    }
                }, PERMISSIONS);
            }
        }
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_device_submit_apply, R.id.iv_apply_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_apply_head:
                if (isRequest) {
                    if (!TextUtils.isEmpty(personalHead)) {
                        ImageShowActivity.launch(this, 12000, false, personalHead, 0, false);
                    }
                } else {
                    // Until an upload has produced a URL, tapping the image starts the camera.
                    // After that, the tap opens the uploaded image in the viewer, with the last
                    // flag set to true.
                    if (uploadBean == null || TextUtils.isEmpty(uploadBean.getImageUrlPathValue())) {
                        GalleryFinal.openCamera(GET_PERSONAL_HEAD_CODE, mOnHandlerResultCallback);
                    } else {
                        ImageShowActivity.launch(this, 12000, false, AppUtil.loadUpYunImage(uploadBean.getImageUrlPathValue(), ""), 0, true);
                    }
                }
                break;
            case R.id.btn_device_submit_apply:
                // Submitting needs a finished upload; a photo that is still uploading or has
                // failed has no URL, so the button only shows a prompt.
                if (uploadBean == null || TextUtils.isEmpty(uploadBean.getImageUrlPathValue())) {
                    ToastUtil.messageToast(this, getString(R.string.load_head));
                } else {
                    // The first two arguments are passed empty, and the answer comes back to this
                    // activity's onSuccess or onFailed.
                    new UserPersenter().deviceMissingSubmitApply("", "", mCountryCode, mPhoneNumber, uploadBean.getImageUrlPathValue(), this);
                }
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the viewer opened with request code 12000 returns that same value as its result
        // code, the camera is started again.
        if (requestCode == 12000 && resultCode == 12000) {
            GalleryFinal.openCamera(GET_PERSONAL_HEAD_CODE, mOnHandlerResultCallback);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private GalleryFinal.OnHanlderResultCallback mOnHandlerResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // Only the first photo in the result list is used.
            if (resultList != null) {
                PhotoInfo photo = resultList.get(0);
                if (requestCode == GET_PERSONAL_HEAD_CODE) {
                    String imageLocalPath = photo.getPhotoPath();
                    // A fresh bean replaces any earlier one, so retaking a photo drops the
                    // previous URL until the new upload succeeds.
                    uploadBean = new UpYunUploadBean();
                    uploadBean.setImageLocalPath(imageLocalPath);
                    uploadBean.setOrientation(photo.getOrientation());
                    uploadBean.setUploadSource(uploadSource);
                    uploadBean.setFileType("avatar");
                    uploadBean.setUploadSuccess(false);
                    uploadBean.setUploaded(false);
                    // ivApplyHead and this activity are passed in, so the upload result arrives in
                    // onUpYunUploadSuccess or onUpYunUploadFailure.
                    upYunLoadPicture(0, uploadBean, ivApplyHead, DeviceMissingApplyActivity.this);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    @Override
    public void onUpYunUploadSuccess(int requestCode, String url) {
        // Storing the URL is what makes the photo count as uploaded for the tap and submit checks;
        // the image is then reloaded from the uploaded address.
        uploadBean.setImageUrlPathValue(url);
        uploadBean.setUploadSuccess(true);
        Glide.with(this).load(AppUtil.loadUpYunImage(uploadBean.getImageUrlPathValue(), "")).into(ivApplyHead);
    }

    @Override
    public void onUpYunUploadFailure(int requestCode, int errorCode, String msg) {
        // After a failure uploadBean has no URL, so a tap on the image starts the camera again.
        ToastUtil.messageToastLong(this, getResources().getString(R.string.error_11077));
    }

    @Override
    public void onSuccess() {
        // The dialog is created once and reused, so repeated successes show the same instance.
        if (mPromptDialog == null) {
            mPromptDialog = new PromptDialog(this, getResources().getString(R.string.apply_submit_success), true, this);
        }
        mPromptDialog.setHideCancel(true);
        mPromptDialog.show();
    }


    @Override
    public void onFailed(int code, String msg) {
        super.onFailed(code, msg);
        // The base class handles the failure first; errorHint then reports the code and message
        // against the root layout.
        AppUtil.errorHint(this, code, llDeviceMissingApply, msg);
    }


    @Override
    public void onResult(int result) {
        // 对话框是否显示，如果显示，则关闭
        if (mPromptDialog != null && mPromptDialog.isShowing()) {
            mPromptDialog.dismiss();
        }
        // Only a dialog result of 1 passes result 1 back to the caller and closes the screen; any
        // other result just dismisses the dialog.
        if (result == 1) {
            setResult(1);
            finish();
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_device_missing_apply;
    }
}
