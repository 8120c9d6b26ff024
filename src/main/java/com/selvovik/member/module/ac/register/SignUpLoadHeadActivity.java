/*
 * Registration step that takes a head photo with the camera, crops it and uploads it, then submits
 * the sign-up data together with the device's coordinates. On start it asks for storage, camera
 * and location permissions, closing the screen if they are refused, and prompts the user to turn
 * on GPS. The camera and crop results come back through one gallery callback, where the isTailor
 * flag decides whether to open the crop step or start the upload. The upload callbacks store the
 * remote image path in uploadBean. Confirm submits only once that path exists, and onSuccess stops
 * location updates and opens the success screen.
 */
package com.selvovik.member.module.ac.register;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.huanqi.android.Utils.HQWPermissionUtil;
import com.selvovik.member.R;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.http.listener.OnUpYunUploadListener;
import com.selvovik.member.module.ac.ImageShowActivity;
import com.selvovik.member.module.base.NetworkUpYunUploadActivity;
import com.selvovik.member.permission.PermissionListener;
import com.selvovik.member.permission.PermissionsUtil;
import com.selvovik.member.presenter.SignUpPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.ProgressImageView;
import com.selvovik.member.widget.SimpleButton;

import java.util.List;

/**
 * 加载头像
 */

public class SignUpLoadHeadActivity extends NetworkUpYunUploadActivity implements OnUpYunUploadListener, IHttpEmptyCallback {

    @BindView(R.id.ll_sign_up_load_head)
    LinearLayout llSignUpLoadHead;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_sign_up_load_head)
    ProgressImageView mIvLoadHead;
    @BindView(R.id.btn_sign_up_load_head_camera)
    SimpleButton mBtnCamera;
    @BindView(R.id.btn_sign_up_load_head_confirm)
    SimpleButton mBtnConfirm;
    /**
     * True while the next gallery result should go to cropping. The camera button sets it and the
     * first result clears it, so the cropped result goes to upload instead.
     */
    private boolean isTailor;
    private SignUpMember mSignUpMember;
    /**
     * Describes the current photo upload and is replaced for every cropped photo. It holds a
     * remote path only after the upload succeeds, and both confirm and the preview require that
     * path.
     */
    private UpYunUploadBean uploadBean;
    /**
     * Request code shared by the camera and crop calls; the gallery callback ignores results with
     * any other code.
     */
    private final int LOAD_HEAD = 1000;

    /**
     * The permission list passes through HQWPermissionUtil.PermissionDispose before use, and
     * getLocation reads entries of the resulting array by position.
     */
    private static final String[] PERMISSIONS = HQWPermissionUtil.PermissionDispose(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    });

    /**
     * The single-top flag keeps a second instance from being stacked when this screen is already
     * on top. The sign-up data travels as a Serializable extra under the key that initViews reads
     * back.
     */
    public static void launch(Context context, SignUpMember signUpMember) {
        Intent intent = new Intent(context, SignUpLoadHeadActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("signUpMember", signUpMember);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Location updates registered on locationListener are removed before teardown, so the location
     * service stops calling the listener once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        isTailor = true;
        mTvTitle.setText(getString(R.string.load_head));
        // Confirm calls methods on mSignUpMember without checking for null, so this extra has to
        // be supplied by the launching code.
        mSignUpMember = (SignUpMember) getIntent().getSerializableExtra("signUpMember");

        // The permission and GPS checks run when views are set up, before the user can take a
        // photo.
        access();
    }

    /**
     * When every permission is already granted, it goes straight to the GPS check. Otherwise it
     * asks, and a refusal finishes the activity.
     */
    private void access() {
        if (PermissionsUtil.hasPermission(this, PERMISSIONS)) {
            isOpenLocationInfo();
        } else {
            PermissionsUtil.requestPermission(SignUpLoadHeadActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {

                    isOpenLocationInfo();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    finish();
                }

            }, PERMISSIONS);
        }
    }

    /**
     * Only GPS is checked here. When it is off, the user is told and sent to the system location
     * settings with request code 10, and the photo flow is not blocked meanwhile.
     */
    private void isOpenLocationInfo() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!isGPS) {
            ToastUtil.messageToastLong(this, "Please open GPS\uff01");
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 10);
        }
    }

    @OnClick({R.id.btn_sign_up_load_head_camera,
            R.id.btn_sign_up_load_head_confirm,
            R.id.iv_sign_up_load_head,
            R.id.btn_topbar_left
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                this.finish();
                break;
            case R.id.iv_sign_up_load_head:
                // The preview opens only after an upload has produced a remote path. Before that,
                // or after a failed upload, tapping the image does nothing.
                if (uploadBean != null && !TextUtils.isEmpty(uploadBean.getImageUrlPathValue())) {
                    ImageShowActivity.launch(this, 12000, false,
                            AppUtil.loadUpYunImage(uploadBean.getImageUrlPathValue(), ""),
                            0, false);
                }
                break;
            case R.id.btn_sign_up_load_head_camera:
                // isTailor is reset after openCamera returns; the result arrives later through
                // mOnHandlerResultCallback, so the next camera result still goes to cropping.
                GalleryFinal.openCamera(LOAD_HEAD, mOnHandlerResultCallback);
                isTailor = true;
                break;
            case R.id.btn_sign_up_load_head_confirm:
                // A photo counts as ready only when its upload succeeded, not merely when it was
                // taken or cropped.
                if (uploadBean == null || TextUtils.isEmpty(uploadBean.getImageUrlPathValue())) {
                    ToastUtil.messageToast(this, getString(R.string.take_photo_hint));
                } else {

                    /**
                     * 获取到最新的经纬度坐标
                     */
                    Location location = getLocation();
                    // Coordinates are written only when a fix was obtained: x gets the longitude
                    // and y the latitude as decimal strings, e.g. a longitude of 116.4 becomes
                    // "116.4". With no fix, whatever coordinates mSignUpMember already holds are
                    // sent.
                    if (location != null) {
                        double longitude = location.getLongitude();
                        double latitude = location.getLatitude();
                        mSignUpMember.setCoord_x(String.valueOf(longitude));
                        mSignUpMember.setCoord_y(String.valueOf(latitude));
                    }

                    // The remote path, not the local file, is sent as the head image.
                    mSignUpMember.setHeadPath(uploadBean.getImageUrlPathValue());

                    SignUpPersenter signUpPersenter = new SignUpPersenter();
                    // The activity is passed as the callback, so the result arrives in onSuccess
                    // or onFailed.
                    signUpPersenter.signUpMember(mSignUpMember, this);
                }
                break;
        }
    }

    /**
     * Returns the freshest location available without waiting: the last GPS fix when GPS is
     * enabled and one exists, otherwise the last network fix, which may be null. In the fallback
     * it also registers locationListener for network updates every 1000 ms with no distance
     * threshold, so later calls can find a newer network fix. It returns null when either
     * permission checked by position is denied.
     */
    private Location getLocation() {
        //获取地理位置管理器
        LocationManager locationManager = null;
        //两项权限都未被拒绝时才读取位置
        if (ContextCompat.checkSelfPermission(this,
                PERMISSIONS[2]) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(this,
                        PERMISSIONS[3]) != PackageManager.PERMISSION_DENIED) {
            //获取地理位置管理器
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
                //获取Location
                Location location = locationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
                if (location != null) {
                    //不为空,直接返回
                    return location;
                } else {
                    //监视地理位置变化
                    locationManager.requestLocationUpdates(android.location.LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
                    return locationManager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
                }
            } else {
                //监视地理位置变化
                locationManager.requestLocationUpdates(android.location.LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
                return locationManager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
            }
        }
        return null;
    }


    /**
     * 空的位置监听器，仅用于请求网络定位更新
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {

        }
    };

    private GalleryFinal.OnHanlderResultCallback mOnHandlerResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int uploadSource) {
            // Only the first photo of a non-empty result carrying LOAD_HEAD is used.
            if (reqeustCode == LOAD_HEAD
                    && resultList != null
                    && resultList.size() > 0) {
                String imageLocalPath = resultList.get(0).getPhotoPath();
                // The first pass, the camera result, opens the crop on the same path and clears
                // isTailor. The second pass, the crop result, builds a fresh upload bean and
                // starts the upload with request code 0, reporting to this activity's upload
                // callbacks.
                if (isTailor) {
                    GalleryFinal.openCrop(LOAD_HEAD, imageLocalPath, mOnHandlerResultCallback);
                    isTailor = false;
                } else {
                    String orientation = AppUtil.sanXingPhotoOrientation(imageLocalPath);
                    uploadBean = new UpYunUploadBean();
                    uploadBean.setImageLocalPath(imageLocalPath);
                    uploadBean.setOrientation(orientation);
                    uploadBean.setUploadSource(uploadSource);
                    uploadBean.setFileType("avatar");
                    // Both flags start false; onUpYunUploadSuccess later marks success and sets
                    // the remote path.
                    uploadBean.setUploadSuccess(false);
                    uploadBean.setUploaded(false);
                    upYunLoadPicture(0, uploadBean, mIvLoadHead, SignUpLoadHeadActivity.this);
                }

                // These button changes run after both the camera result and the crop result, so
                // the confirm button appears before the upload has finished; confirm itself still
                // waits for the remote path.
                mBtnCamera.setText(getString(R.string.again_upload));
                mBtnCamera.setBgColor(getResources().getColor(R.color.colorWhite));
                mBtnCamera.setTextColor(getResources().getColor(R.color.colorPurple1));
                mBtnConfirm.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.messageToast(SignUpLoadHeadActivity.this, errorMsg);
        }
    };

    @Override
    public void onUpYunUploadSuccess(int requestCode, String imgPath) {
        // uploadBean is the bean that was passed to upYunLoadPicture, so it is non-null here. The
        // image view is reloaded from the remote URL, replacing the local preview.
        uploadBean.setImageUrlPathValue(imgPath);
        uploadBean.setUploadSuccess(true);
        Glide.with(this).load(AppUtil.loadUpYunImage(uploadBean.getImageUrlPathValue(), "")).into(mIvLoadHead);
    }

    @Override
    public void onUpYunUploadFailure(int requestCode, int code, String error) {
        // uploadBean keeps no remote path, so confirm keeps showing the take-photo hint until a
        // new photo uploads.
        ToastUtil.messageToastLong(SignUpLoadHeadActivity.this, getResources().getString(R.string.error_11077));
    }

    @Override
    public void onSuccess() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        // Location updates stop before leaving. The saved head icon is the local file path, not
        // the uploaded one.
        SignUpSuccessActivity.launch(SignUpLoadHeadActivity.this, mSignUpMember);
        if (uploadBean != null && !TextUtils.isEmpty(uploadBean.getImageLocalPath())) {
            String imgUrl = uploadBean.getImageLocalPath();
            PreferenceUtil.getInstance().saveUserHeadIcon(imgUrl);
        }
    }

    @Override
    public void onFailed(int code, String error) {
        // Base handling runs first, then the error is shown against the root layout.
        super.onFailed(code, error);
        AppUtil.errorHint(this, code, llSignUpLoadHead, error);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_sign_up_load_head;
    }
}
