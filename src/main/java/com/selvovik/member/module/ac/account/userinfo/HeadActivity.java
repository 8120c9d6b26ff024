/*
 * Lets the member replace the profile picture in three stages: pick a photo from the camera or
 * gallery, crop it, then upload the cropped file through the base class's upload helper. The
 * confirm button appears only after the upload returns a URL. Confirming sends that URL to
 * UserPersenter.updateMemberHead, whose success closes the screen. The isTailor flag, reset each
 * time the picker menu is used, tells the shared gallery callback whether a result still needs
 * cropping. Storage and camera permissions are requested on entry, and denial closes the screen.
 */
package com.selvovik.member.module.ac.account.userinfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.DownDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像
 */

public class HeadActivity extends NetworkUpYunUploadActivity implements OnUpYunUploadListener, IHttpEmptyCallback {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;                          //标题
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;                      //右侧按钮（点）
    @BindView(R.id.iv_head_photo)
    ProgressImageView mIvPhotos;           //头像
    @BindView(R.id.btn_head_confirm)
    SimpleButton mBtnConfirm;              //确定
    @BindView(R.id.head_linearLayout)
    LinearLayout mLinearLayout;

    /**
     * Replaced for each cropped photo; it holds the remote URL once the upload succeeds, and the
     * confirm button checks that URL.
     */
    private UpYunUploadBean uploadBean;
    private DownDialog mDownDialog;
    /**
     * True while the next gallery result is an uncropped pick, and false once the crop step has
     * been opened.
     */
    private boolean isTailor;
    /**
     * Request codes for the crop/camera and gallery calls; the result callback does not consult
     * them.
     */
    private final int PHOTOS = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    /**
     * The three permissions go through HQWPermissionUtil.PermissionDispose, and the resulting
     * array is what accessPermission checks and requests.
     */
    private static final String[] PERMISSIONS = HQWPermissionUtil.PermissionDispose(
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE});

    public static void launch(Context context) {
        Intent intent = new Intent(context, HeadActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Starts in the pick stage so the first result goes to cropping.
        isTailor = true;
        mTvTitle.setText(getString(R.string.head_portrait));
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.more_point);
        //显示头像
        String headPhoto = PreferenceUtil.getInstance().getMemberIcon();
        // Without a stored icon URL the default head image is shown.
        if (!TextUtils.isEmpty(headPhoto)) {
            Glide.with(this).load(headPhoto).into(mIvPhotos);
        } else {
            mIvPhotos.setImageResource(R.drawable.account_head);
        }

        accessPermission();
    }

    private void accessPermission() {
        // The request runs only when some listed permission is missing; granting needs no further
        // action, and denial closes the screen.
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

    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right, R.id.btn_head_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left://返回
                finish();
                break;
            case R.id.btn_head_confirm://确定
                // Confirm needs an uploaded URL; before any successful upload only a toast is
                // shown.
                if (uploadBean != null && !TextUtils.isEmpty(uploadBean.getImageUrlPathValue())) {
                    UserPersenter persenter = new UserPersenter();
                    persenter.updateMemberHead(uploadBean.getImageUrlPathValue(), this);
                } else {
                    ToastUtil.messageToast(this, getString(R.string.load_head));
                }
                break;
            case R.id.btn_topbar_right://打开选择框（拍照和从相册选）
                selectPhoto();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_user_info_head;
    }

    /**
     * Handles both stages. A result arriving while isTailor is true opens the crop screen with
     * this same callback. The crop's own result then arrives with isTailor false and starts the
     * upload.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHandlerResultCallback = new GalleryFinal
            .OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int source) {
            if (resultList != null) {
                // Only the first photo of the result list is used.
                String photoPath = resultList.get(0).getPhotoPath();
                if (isTailor) {
                    GalleryFinal.openCrop(PHOTOS, photoPath, mOnHandlerResultCallback);
                    // Cleared after opening the crop, so the cropped photo takes the upload branch
                    // instead of being cropped again.
                    isTailor = false;
                } else {
                    // The orientation from AppUtil.sanXingPhotoOrientation is stored on the bean
                    // together with the path and the picker's source value.
                    String orientation = AppUtil.sanXingPhotoOrientation(photoPath);
                    uploadBean = new UpYunUploadBean();
                    uploadBean.setImageLocalPath(photoPath);
                    uploadBean.setOrientation(orientation);
                    uploadBean.setUploadSource(source);
                    uploadBean.setFileType("avatar");
                    // A fresh bean starts as neither uploaded nor successful and replaces any
                    // earlier pick, dropping its URL.
                    uploadBean.setUploadSuccess(false);
                    uploadBean.setUploaded(false);
                    // Uploads with object tag 0, with mIvPhotos as the target view and this
                    // activity as the upload listener.
                    upYunLoadPicture(0, uploadBean, mIvPhotos, HeadActivity.this);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    private void selectPhoto() {
        List<String> photosMenuList = new ArrayList<>();
        //1拍照 2选择相册
        photosMenuList.add(getString(R.string.camera));
        photosMenuList.add(getString(R.string.selecter_photo_in_phone));
        // The dialog and its listener are built once and reused on later taps.
        if (mDownDialog == null) {
            mDownDialog = new DownDialog(this, getString(R.string.selecter_photo),
                    photosMenuList, new DownDialog.ItemListener() {
                @Override
                public void onResult(String mark) {
                    // Every new pick restarts at the crop stage, even if an earlier flow stopped
                    // midway.
                    isTailor = true;
                    // The choice is matched by its displayed text against the camera label, and
                    // any other text opens the gallery.
                    if (getString(R.string.camera).equals(mark)) {
                        GalleryFinal.openCamera(PHOTOS, mOnHandlerResultCallback);
                    } else {
                        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, false, mOnHandlerResultCallback);
                    }
                }
            });
        }
        mDownDialog.show();
    }

    //上传云：成功
    @Override
    public void onUpYunUploadSuccess(int objectTag, String resultUrl) {
        //设置头像图片地址
        uploadBean.setImageUrlPathValue(resultUrl);
        // The preview then loads the uploaded URL through AppUtil.loadUpYunImage with an empty
        // second argument.
        uploadBean.setUploadSuccess(true);
        Glide.with(this).load(AppUtil.loadUpYunImage(uploadBean.getImageUrlPathValue(), ""))
                .into(mIvPhotos);
        // Confirm is shown here because its handler needs the URL just stored.
        mBtnConfirm.setVisibility(View.VISIBLE);
    }

    //上传云：失败
    @Override
    public void onUpYunUploadFailure(int objectTag, int progress, String error) {
        ToastUtil.messageToastLong(this, getResources().getString(R.string.error_11077));
        // Hidden again after a failed upload, e.g. when a second upload fails after an earlier
        // success had shown it.
        mBtnConfirm.setVisibility(View.INVISIBLE);
    }

    //修改头像：成功
    @Override
    public void onSuccess() {
        // After a successful update the message is shown and the screen closes.
        ToastUtil.messageToastLong(this, getResources().getString(R.string.system_review));
        finish();
    }

    //修改头像：失败
    @Override
    public void onFailed(int code, String msg) {
        // Base failure handling runs first, then the code, message and mLinearLayout go to
        // AppUtil.errorHint.
        super.onFailed(code, msg);
        AppUtil.errorHint(HeadActivity.this, code, mLinearLayout, msg);
    }
}
