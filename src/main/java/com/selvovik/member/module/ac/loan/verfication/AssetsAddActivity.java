/*
 * Lets the user fill in one asset entry for a certificate id and submit it. The AllAssetsBeam
 * passed in supplies the input fields and the required image slots, which are copied into lists
 * that each back their own RecyclerView adapter. A third list holds extra image rows that the user
 * adds. Adapter listeners write user input back into those list items by position. Photo picks
 * return through the GalleryFinal callback, keyed by request code, and upload results arrive
 * through two OnUpYunUploadListener callbacks. The relative list is fetched on start and enables
 * submit. Submit validates the lists and hands them all to UpLoadFilesPersenter, whose success
 * closes the screen with result 10001.
 */
package com.selvovik.member.module.ac.loan.verfication;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.huanqi.android.Utils.HQWPermissionUtil;
import com.selvovik.member.R;
import com.selvovik.member.adapter.AddAssetsCommonDataAdapter;
import com.selvovik.member.adapter.AddAssetsImageDataAdapter;
import com.selvovik.member.adapter.AddAssetsOtherDateAdapter;
import com.selvovik.member.adapter.RelativeRvAdapter;
import com.selvovik.member.bean.AllAssetsBeam;
import com.selvovik.member.bean.AssetsAddOther;
import com.selvovik.member.bean.RelativeBean;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.http.listener.OnUpYunUploadListener;
import com.selvovik.member.module.ac.ImageShowActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UpLoadFilesPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.SimpleButton;
import com.selvovik.member.widget.dialog.DateSelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for relative selections and as the empty callback of the final submit
 * request, so onResult, onSuccess and onFailed are called from outside this class.
 */
public class AssetsAddActivity extends NetworkActivity implements RelativeRvAdapter.onResultListener, IHttpEmptyCallback {

    @BindView(R.id.ll_asset_add_layout)
    LinearLayout llAssetAddLayout;
    /**
     * Storage and camera permissions, passed through HQWPermissionUtil.PermissionDispose once when
     * the class loads.
     */
    private static final String[] PERMISSIONS = HQWPermissionUtil.PermissionDispose(
            new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            }
    );

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_commonData)
    CustomRecyclerView mRvCommonData;
    @BindView(R.id.rv_imageDate)
    CustomRecyclerView mRvImageData;
    @BindView(R.id.rv_add_image)
    CustomRecyclerView mRvAddData;
    @BindView(R.id.rv_relative)
    CustomRecyclerView mRvRelative;
    @BindView(R.id.ll_relative)
    LinearLayout mLlRelative;
    @BindView(R.id.btn_land_submit)
    SimpleButton mBtnSubmit;

    private AddAssetsCommonDataAdapter commonDataAdapter;
    private AddAssetsImageDataAdapter imageDataAdapter;
    private AddAssetsOtherDateAdapter otherDateAdapter;
    private DateSelectDialog dateDialog;
    /**
     * The activity's own copy of the bean's input fields. The common adapter holds this same list,
     * its listeners fill each item's upload string, and submit checks and sends it.
     */
    private List<AllAssetsBeam.InputFieldBean> commonFieldList;
    /**
     * The activity's own copy of the required image slots. Picks and upload callbacks update the
     * items in place by index.
     */
    private List<AllAssetsBeam.UploadImageBean> uploadImageList;
    /**
     * Extra image rows created by the add button. Deleting a row shifts later indexes, so the
     * saved positions below are adjusted on delete.
     */
    private List<AssetsAddOther> mOtherDataList;
    /**
     * An own entry with uid 0 followed by the fetched relatives. It is left empty when the fetch
     * returns null.
     */
    private List<RelativeBean> mRelativeList;

    private AllAssetsBeam mAllAssetsBeam;
    private String mCertId;
    private RelativeRvAdapter mRelativeRvAdapter;

    /**
     * Request codes for the photo picker. The GalleryFinal callback uses them to tell a
     * required-image pick from an extra-image pick.
     */
    private final int IMAGE_DATA = 1001;
    private final int ADD_OTHER_DATA = 1002;
    /**
     * Request codes for ImageShowActivity previews. Result code 12000 from either preview reopens
     * the picker for the same kind of row.
     */
    private final int IMAGE_LOOK_UP_REQUEST = 12001;
    private final int OTHER_IMAGE_LOOK_UP_REQUEST = 12002;
    /**
     * Row of uploadImageList that the current preview or pick belongs to. The GalleryFinal
     * callback reads it back when the photo arrives.
     */
    private int imagePosition = -1;
    /**
     * Row of mOtherDataList that the current preview or pick belongs to. It is shifted or reset to
     * -1 when a row is deleted.
     */
    private int otherDataPosition = -1;
    /**
     * Index of the row whose picked photo was last handed to upload, or -1 before any pick.
     */
    private int imageUploadingPosition = -1;
    /**
     * Extra-row counterpart of imageUploadingPosition, used for the same one-pending-pick check
     * and also shifted on delete.
     */
    private int otherUploadingPosition = -1;
    /**
     * Number of extra-image rows added so far, used to name new rows.
     */
    private int otherItemCount = 0;
    /**
     * Starts as "0", the uid given to the own entry that is added first and marked checked.
     * Submitting without a selection callback therefore sends "0".
     */
    private String mRelativeIds = "0";

    /**
     * Sends the certificate id and the serializable bean as extras and starts the screen for
     * result with request 10001. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static void launch(Context context, String certId, AllAssetsBeam allAssetsBeam) {
        Intent intent = new Intent(context, AssetsAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("certId", certId);
        intent.putExtra("allAssetsBeam", allAssetsBeam);
        ((Activity) context).startActivityForResult(intent, 10001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void initViews() {
        commonFieldList = new ArrayList<>();
        uploadImageList = new ArrayList<>();
        mOtherDataList = new ArrayList<>();
        mRelativeList = new ArrayList<>();

        Intent intent = getIntent();
        mCertId = intent.getStringExtra("certId");
        mAllAssetsBeam = (AllAssetsBeam) intent.getSerializableExtra("allAssetsBeam");

        String type_name = mAllAssetsBeam.getType_name();
        mTvTitle.setText(TextUtils.isEmpty(type_name) ? "" : type_name);


        mBtnSubmit.setEnabled(false);
        mRelativeRvAdapter = new RelativeRvAdapter(AssetsAddActivity.this, mRelativeList, this);
        mRvRelative.setLayoutManager(new LinearLayoutManager(this));
        mRvRelative.setAdapter(mRelativeRvAdapter);
        mRvRelative.setHasFixedSize(true);
        mRvRelative.setNestedScrollingEnabled(false);
        mRvRelative.addItemDecoration(new RvItemDecoration(this, 1));
        getRelativeData();


        // A null field list from the bean leaves an empty list, so the adapter still gets a list
        // and submit's checks simply pass.
        List<AllAssetsBeam.InputFieldBean> input_field_list = mAllAssetsBeam.getInput_field_list();
        if (input_field_list != null) {
            commonFieldList.addAll(input_field_list);
        }
        if (commonFieldList != null) {
            commonDataAdapter = new AddAssetsCommonDataAdapter(AssetsAddActivity.this, commonFieldList);
            mRvCommonData.setLayoutManager(new LinearLayoutManager(this));
            mRvCommonData.setAdapter(commonDataAdapter);
            mRvCommonData.setHasFixedSize(true);
            mRvCommonData.setNestedScrollingEnabled(false);
            mRvCommonData.addItemDecoration(new RvItemDecoration(this, 1));

            commonDataAdapter.setOnCommonDateListener(commonListener);
        }

        List<AllAssetsBeam.UploadImageBean> upload_image_list = mAllAssetsBeam.getUpload_image_list();
        if (upload_image_list != null) {
            uploadImageList.addAll(upload_image_list);
        }
        if (uploadImageList != null) {
            imageDataAdapter = new AddAssetsImageDataAdapter(AssetsAddActivity.this, uploadImageList);
            mRvImageData.setLayoutManager(new LinearLayoutManager(this));
            mRvImageData.setAdapter(imageDataAdapter);
            mRvImageData.setHasFixedSize(true);
            mRvImageData.setNestedScrollingEnabled(false);

            imageDataAdapter.setImageDateListener(imageListener);
            imageDataAdapter.setOnUpYunUploadListener(upYunImageCallback);
        }
        otherDateAdapter = new AddAssetsOtherDateAdapter(AssetsAddActivity.this, mOtherDataList);
        mRvAddData.setLayoutManager(new LinearLayoutManager(this));
        mRvAddData.setAdapter(otherDateAdapter);
        mRvAddData.setHasFixedSize(true);
        mRvAddData.setNestedScrollingEnabled(false);
        mRvAddData.addItemDecoration(new RvItemDecoration(this, 1));
        otherDateAdapter.setListener(otherDataListener);
        otherDateAdapter.setOnUpYunUploadListener(upYunOtherCallback);

    }

    /**
     * The position is an index into uploadImageList. Success stores the remote URL, which submit
     * and the preview later read. Failure shows an error and marks the row uploaded without
     * success. Either way the row stops blocking picks on other rows.
     */
    private OnUpYunUploadListener upYunImageCallback = new OnUpYunUploadListener() {
        @Override
        public void onUpYunUploadSuccess(int position, String upYunImageUrl) {
            AllAssetsBeam.UploadImageBean imageBean = uploadImageList.get(position);
            imageBean.setImageUrlPathValue(upYunImageUrl);
            imageBean.setUploadSuccess(true);
            imageBean.setUploaded(true);
            if (imageDataAdapter != null) {
                imageDataAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onUpYunUploadFailure(int position, int error, String message) {
            ToastUtil.messageToastLong(AssetsAddActivity.this, getResources().getString(R.string.error_11077));
            AllAssetsBeam.UploadImageBean imageBean = uploadImageList.get(position);
            imageBean.setUploaded(true);
            if (imageDataAdapter != null) {
                imageDataAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Same handling as the required-image callback, but indexed into mOtherDataList and refreshing
     * the extra-row adapter.
     */
    private OnUpYunUploadListener upYunOtherCallback = new OnUpYunUploadListener() {
        @Override
        public void onUpYunUploadSuccess(int position, String upYunImageUrl) {
            AssetsAddOther imageBean = mOtherDataList.get(position);
            imageBean.setImageUrlPathValue(upYunImageUrl);
            imageBean.setUploadSuccess(true);
            imageBean.setUploaded(true);
            if (otherDateAdapter != null) {
                otherDateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onUpYunUploadFailure(int position, int error, String message) {
            ToastUtil.messageToastLong(AssetsAddActivity.this, getResources().getString(R.string.error_11077));
            AssetsAddOther imageBean = mOtherDataList.get(position);
            imageBean.setUploaded(true);
            if (otherDateAdapter != null) {
                otherDateAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Both select and typed input store the value as the field's upload string, which is the value
     * submit checks for required fields. onDataListener opens the date dialog for that field
     * instead.
     */
    private AddAssetsCommonDataAdapter.OnCommonDateListener commonListener = new AddAssetsCommonDataAdapter.OnCommonDateListener() {
        @Override
        public void onSelectDateListener(int position, String str) {
            AllAssetsBeam.InputFieldBean model = commonFieldList.get(position);
            model.setUploadStr(str);
        }

        @Override
        public void onInputDateListener(int position, String content) {
            AllAssetsBeam.InputFieldBean model = commonFieldList.get(position);
            model.setUploadStr(content);
        }

        @Override
        public void onDataListener(int position, EditText etDate) {
            AllAssetsBeam.InputFieldBean model = commonFieldList.get(position);
            selectDate(model, etDate);

        }
    };

    /**
     * Creates a new dialog on each call and keeps it in dateDialog so the completion handler can
     * dismiss it. The chosen date is parsed and reformatted by DateUtil, then written to the
     * EditText for display and to the model for submission.
     */
    private void selectDate(AllAssetsBeam.InputFieldBean model, EditText etDate) {
        dateDialog = new DateSelectDialog(AssetsAddActivity.this, false);
        dateDialog.setOnSelectDateComplete(new DateSelectDialog.OnSelectDateComplete() {
            @Override
            public void onSelectDateComplete(String structureDate, String todayDate) {
                if (dateDialog != null && dateDialog.isShowing()) {
                    dateDialog.dismiss();
                }
                String date = DateUtil.format(DateUtil.parse(structureDate));

                etDate.setText(date);
                model.setUploadStr(date);

            }
        });
        dateDialog.show();
    }

    private AddAssetsImageDataAdapter.OnImageDateListener imageListener = new AddAssetsImageDataAdapter.OnImageDateListener() {
        @Override
        public void onSelectImageDateListener(int position) {
            // Only one pick may wait for upload at a time. Another row is refused while the row
            // whose photo was last picked is not yet uploaded, but the same row can be chosen again.
            if (imageUploadingPosition != -1 && imageUploadingPosition != position) {
                AllAssetsBeam.UploadImageBean imageBean = uploadImageList.get(imageUploadingPosition);
                if (!imageBean.isUploaded()) {
                    // 有图片在上传，不要点击另外上传其它图片
                    ToastUtil.messageToastLong(AssetsAddActivity.this, getResources().getString(R.string.image_upload_ing));
                    return;
                }
            }
            // The row's index is saved before branching, so both the preview path and the direct
            // picker path return to this row.
            imagePosition = position;
            AllAssetsBeam.UploadImageBean allAssetsImgModel = uploadImageList.get(position);
            String mImageUrl = allAssetsImgModel.getImageUrlPathValue();
            if (!TextUtils.isEmpty(mImageUrl)) {
                // With an uploaded URL, a preview opens first under IMAGE_LOOK_UP_REQUEST. If it
                // returns 12000, onActivityResult opens the picker, and imagePosition still points
                // at this row.
                ImageShowActivity.launch(AssetsAddActivity.this, IMAGE_LOOK_UP_REQUEST, false, AppUtil.loadUpYunImage(mImageUrl, ""), 0, true);
            } else {
                selectPhotoByType(false, IMAGE_DATA, mOnHandlerResultCallback);
            }
        }

        @Override
        public void onDisplayImageDateListener(int position) {
            // Shows the slot's sample image, if the bean provides one, with request code 0 so
            // onActivityResult ignores its result.
            AllAssetsBeam.UploadImageBean imageBean = uploadImageList.get(position);
            String mSampleImageUrl = imageBean.getSample_image();
            if (!TextUtils.isEmpty(mSampleImageUrl)) {
                ImageShowActivity.launch(AssetsAddActivity.this, 0, false, mSampleImageUrl, 0, false);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 12000 from the two preview requests is handled. Every result is still
        // passed on to the superclass afterwards.
        if (requestCode == IMAGE_LOOK_UP_REQUEST && resultCode == 12000) {
            selectPhotoByType(false, IMAGE_DATA, mOnHandlerResultCallback);
        } else if (requestCode == OTHER_IMAGE_LOOK_UP_REQUEST && resultCode == 12000) {
            selectPhotoByType(false, ADD_OTHER_DATA, mOnHandlerResultCallback);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private AddAssetsOtherDateAdapter.addOtherImageDateListener otherDataListener = new AddAssetsOtherDateAdapter.addOtherImageDateListener() {
        @Override
        public void ivOtherImageDateClick(int position) {
            // Same one-pending-pick rule as for the required images, applied to the extra rows
            // through otherUploadingPosition.
            if (otherUploadingPosition != -1 && otherUploadingPosition != position) {
                AssetsAddOther uploadImageModel = mOtherDataList.get(otherUploadingPosition);
                if (!uploadImageModel.isUploaded()) {
                    // 有图片在上传，不要点击另外上传其它图片
                    ToastUtil.messageToastLong(AssetsAddActivity.this, getResources().getString(R.string.image_upload_ing));
                    return;
                }
            }
            otherDataPosition = position;
            AssetsAddOther uploadImageModel = mOtherDataList.get(position);
            String mImageUrl = uploadImageModel.getImageUrlPathValue();
            if (!TextUtils.isEmpty(mImageUrl)) {
                ImageShowActivity.launch(AssetsAddActivity.this, OTHER_IMAGE_LOOK_UP_REQUEST, false, AppUtil.loadUpYunImage(mImageUrl, ""), 0, true);
            } else {
                selectPhotoByType(false, ADD_OTHER_DATA, mOnHandlerResultCallback);

            }

        }

        @Override
        public void editOtherImageDateClick(int mPosition, String content) {
            // Stores the description typed for an extra row on that row's model, which is sent
            // with the list on submit.
            AssetsAddOther imageView = mOtherDataList.get(mPosition);
            imageView.setImageEdit(content);

        }

        @Override
        public void deleteOtherImageDate(int mPosition) {
            // Removes the row, then shifts both saved indexes so they keep pointing at the same
            // rows. A saved index equal to the deleted row becomes -1, which also lifts the
            // pending-upload check.
            AssetsAddOther imageModel = mOtherDataList.get(mPosition);
            mOtherDataList.remove(imageModel);
            otherDataPosition = positionAfterDelete(otherDataPosition, mPosition);
            otherUploadingPosition = positionAfterDelete(otherUploadingPosition, mPosition);
            otherDateAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Example: deleting row 1 turns index 3 into 2, keeps 0 as 0, and turns 1 into -1. An index of
     * -1 stays -1, because it is neither equal to nor greater than a real deleted row.
     */
    private int positionAfterDelete(int index, int deleted) {
        if (index == deleted) {
            return -1;
        }
        return index > deleted ? index - 1 : index;
    }

    /**
     * Any success enables submit, even with a null list. A non-null list, even an empty one, shows
     * the section with the checked own entry first. A null list hides the section and leaves
     * mRelativeList empty, so submit skips the relative check. Failure goes to this activity's
     * onFailed and leaves submit disabled.
     */
    private void getRelativeData() {
        UpLoadFilesPersenter loansPresenter = new UpLoadFilesPersenter();
        loansPresenter.getRelativeList(new IHttpListCallback<RelativeBean>() {
            @Override
            public void onSuccess(List<RelativeBean> listData) {
                mBtnSubmit.setEnabled(true);
                mRelativeList.clear();
                if (listData != null) {
                    mLlRelative.setVisibility(View.VISIBLE);
                    RelativeBean relativeBean = new RelativeBean();
                    relativeBean.setName(getString(R.string.own));
                    relativeBean.setUid("0");
                    relativeBean.setIsCheck(1);
                    mRelativeList.add(relativeBean);
                    mRelativeList.addAll(listData);
                    mRelativeRvAdapter.notifyDataSetChanged();
                } else {
                    mLlRelative.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int error, String message) {
                AssetsAddActivity.this.onFailed(error, message);
            }

            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }
        });
    }

    @Override
    public void onResult(String relativeID) {
        mRelativeIds = relativeID;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @OnClick({R.id.btn_topbar_left, R.id.btn_land_submit, R.id.btn_car_add_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_car_add_other:
                // A new extra-image row is added only when the list is empty or the last row
                // already has an uploaded URL. Names count up from the rows added so far: after two
                // additions, the new one is "image_item3" with key "image_item3_key".
                int size = mOtherDataList.size();
                // Both branches build the row the same way. Only a non-empty list whose last row
                // has no URL is refused with a toast.
                if (size == 0) {
                    AssetsAddOther model = new AssetsAddOther();
                    model.setImageName("image_item" + (++otherItemCount));
                    model.setImageKeyName("image_item" + otherItemCount + "_key");
                    mOtherDataList.add(model);
                    otherDateAdapter.notifyDataSetChanged();
                } else {
                    AssetsAddOther otherDataModel = mOtherDataList.get(size - 1);
                    if (!TextUtils.isEmpty(otherDataModel.getImageUrlPathValue())) {
                        AssetsAddOther model = new AssetsAddOther();
                        model.setImageName("image_item" + (++otherItemCount));
                        model.setImageKeyName("image_item" + otherItemCount + "_key");
                        mOtherDataList.add(model);
                        otherDateAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.messageToast(AssetsAddActivity.this, getString(R.string.please_add_picture));
                    }
                }
                break;
            case R.id.btn_land_submit:
                upLoadAssets();
                break;
        }
    }

    /**
     * Checks run in order: required fields with an empty upload string, then required images with
     * no uploaded URL, then a non-empty relative list with no selected ids. The first failing
     * check shows a toast and stops. Required images are judged only by the URL, not by the local
     * path of a pick.
     */
    private void upLoadAssets() {
        if (commonFieldList.size() > 0) {
            for (int i = 0; i < commonFieldList.size(); i++) {
                if (commonFieldList.get(i).getIs_required() == 1 && TextUtils.isEmpty(commonFieldList.get(i).getUploadStr())) {
                    ToastUtil.messageToast(AssetsAddActivity.this, getString(R.string.please_add_info));
                    return;
                }
            }
        }

        if (uploadImageList.size() > 0) {
            for (int i = 0; i < uploadImageList.size(); i++) {
                if (uploadImageList.get(i).getIs_required() == 1 && TextUtils.isEmpty(uploadImageList.get(i).getImageUrlPathValue())) {
                    ToastUtil.messageToast(AssetsAddActivity.this, getString(R.string.please_add_info));
                    return;
                }
            }
        }

        if (mRelativeList.size() > 0 && TextUtils.isEmpty(mRelativeIds)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_relative));
            return;
        }
        // When the bean has no asset type, nothing is sent and no message is shown.
        String asset_id = mAllAssetsBeam.getAsset_type();
        if (!TextUtils.isEmpty(asset_id)) {
            UpLoadFilesPersenter upLoadFilesPersenter = new UpLoadFilesPersenter();
            // The presenter gets the activity's own lists, and this activity is the callback, so
            // onSuccess or onFailed follows.
            upLoadFilesPersenter.upLoadAssets(asset_id, mCertId, mRelativeIds, commonFieldList, uploadImageList, mOtherDataList, this);
        }
    }

    @Override
    public void onSuccess() {
        setResult(10001);
        finish();
    }


    @Override
    public void onFailed(int error, String message) {
        super.onFailed(error, message);
        AppUtil.errorHint(AssetsAddActivity.this, error, llAssetAddLayout, message);
    }

    /**
     * Only the first photo of a non-null result is used. The request code picks the list, and the
     * index saved when the pick began (imagePosition or otherDataPosition) picks the row. Clearing
     * uploadSuccess and uploaded, and recording the uploading index, holds the one-pending-pick
     * check until an upload callback marks the row uploaded.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHandlerResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int fromType) {
            if (resultList != null) {
                PhotoInfo info = resultList.get(0);
                if (reqeustCode == IMAGE_DATA) {
                    AllAssetsBeam.UploadImageBean allAssetsImgModel = uploadImageList.get(imagePosition);
                    allAssetsImgModel.setImageLocalPath(info.getPhotoPath());
                    allAssetsImgModel.setOrientation(info.getOrientation());
                    allAssetsImgModel.setUploadSource(fromType);
                    allAssetsImgModel.setFileType("assets");
                    allAssetsImgModel.setUploadSuccess(false);
                    allAssetsImgModel.setUploaded(false);
                    imageUploadingPosition = imagePosition;
                    imageDataAdapter.notifyDataSetChanged();
                } else if (reqeustCode == ADD_OTHER_DATA) {
                    AssetsAddOther uploadImageModel = mOtherDataList.get(otherDataPosition);
                    uploadImageModel.setImageLocalPath(info.getPhotoPath());
                    uploadImageModel.setOrientation(info.getOrientation());
                    uploadImageModel.setUploadSource(fromType);
                    uploadImageModel.setFileType("assets");
                    uploadImageModel.setUploadSuccess(false);
                    uploadImageModel.setUploaded(false);
                    otherUploadingPosition = otherDataPosition;
                    otherDateAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_assets_add;
    }
}
