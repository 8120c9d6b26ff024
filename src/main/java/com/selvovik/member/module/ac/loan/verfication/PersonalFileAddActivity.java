/*
 * Collects one personal file's text fields and images and submits them. The form template comes
 * either from the PersonalFile passed to launch or, in ID card mode, from a UserPersenter request.
 * Both paths fill commonFieldList and uploadImageList in place and notify their adapters. Typed
 * text is copied into the field beans as the user types. A picked photo resets its slot and marks
 * it busy until the image adapter's upload callback reports a URL or a failure. Submit checks the
 * required items, disables the button and sends assetType with both lists; on success it sets
 * result 1 and closes.
 */
package com.selvovik.member.module.ac.loan.verfication;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.member.R;
import com.selvovik.member.adapter.AddPersonalFileCommonDataAdapter;
import com.selvovik.member.adapter.AddPersonalFileImageDataAdapter;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.common.RvItemDecoration;
import com.selvovik.member.http.listener.OnUpYunUploadListener;
import com.selvovik.member.module.ac.ImageShowActivity;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.UpLoadFilesPersenter;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;
import com.selvovik.member.widget.SimpleButton;

import java.util.ArrayList;
import java.util.List;

public class PersonalFileAddActivity extends NetworkActivity {
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.rv_commonData)
    CustomRecyclerView mRvCommonData;
    @BindView(R.id.rv_imageDate)
    CustomRecyclerView mRvImageData;
    @BindView(R.id.btn_personal_file_submit)
    SimpleButton mBtnSub;

    @BindView(R.id.ll_person_file_add_layout)
    LinearLayout llPersonFileAddLayout;

    private AddPersonalFileCommonDataAdapter commonDataAdapter;
    private AddPersonalFileImageDataAdapter imageDataAdapter;

    /**
     * Read from the intent only when not in ID card mode; in that mode it stays null, and
     * assetType comes from the server response.
     */
    private PersonalFile mPersonalFile;

    private List<PersonalFile.InputFieldListBean> commonFieldList;
    private List<PersonalFile.UploadImageListBean> uploadImageList;

    /**
     * Type sent with the submission as text. It is set from the template's type, either in
     * initViews or in idCardCallback.
     */
    private String assetType;

    /**
     * Request codes: IMAGE_DATA tags the gallery pick handled in mOnHandlerResultCallback, and
     * IMAGE_LOOK_UP_REQUEST tags the image viewer result checked in onActivityResult.
     */
    private final int IMAGE_DATA = 1001;
    private final int IMAGE_LOOK_UP_REQUEST = 12001;

    /**
     * When true, the title and template come from the ID card request instead of the PersonalFile
     * extra.
     */
    private boolean isActivateIdCard;

    /**
     * Passes personalFile as a Serializable extra, which initViews reads back, and starts this
     * screen for a result with request code 10003 so the caller can receive the result 1 set on a
     * successful submit.
     */
    public static void launch(BaseActivity activity, PersonalFile personalFile, boolean isActivateIdCard) {
        Intent intent = new Intent(activity, PersonalFileAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("personalFile", personalFile);
        intent.putExtra("isActivateIdCard", isActivateIdCard);
        activity.startActivityForResult(intent, 10003);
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

        // The flag defaults to false when the extra is absent, and in that case the PersonalFile
        // extra is read and used at once.
        isActivateIdCard = getIntent().getBooleanExtra("isActivateIdCard", false);
        if (!isActivateIdCard) {
            mPersonalFile = (PersonalFile) getIntent().getSerializableExtra("personalFile");
            mTvTitle.setText(mPersonalFile.getType_name());
            assetType = String.valueOf(mPersonalFile.getType());
        } else {
            mTvTitle.setText(getResources().getString(R.string.id_card));
        }

        // Both lists were created empty just above and are handed to the adapters, which then show
        // whatever the template later adds to them.
        imageDataAdapter = new AddPersonalFileImageDataAdapter(PersonalFileAddActivity.this, uploadImageList, true);
        mRvImageData.setLayoutManager(new LinearLayoutManager(this));
        mRvImageData.setAdapter(imageDataAdapter);
        mRvImageData.setHasFixedSize(true);
        // With nested scrolling off, the list scrolls together with the surrounding layout instead
        // of on its own.
        mRvImageData.setNestedScrollingEnabled(false);
        imageDataAdapter.setImageDateListener(imageListener);
        imageDataAdapter.setOnUpYunUploadListener(upYunCallback);

        commonDataAdapter = new AddPersonalFileCommonDataAdapter(PersonalFileAddActivity.this, commonFieldList, true);
        mRvCommonData.setLayoutManager(new LinearLayoutManager(this));
        mRvCommonData.setAdapter(commonDataAdapter);
        mRvCommonData.setHasFixedSize(true);
        mRvCommonData.setNestedScrollingEnabled(false);
        mRvCommonData.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        commonDataAdapter.setOnCommonDateListener(commonListener);

        // In non-ID mode the lists are filled right away from the intent. A null input field list
        // hides the text section, while the image list is added as it is.
        if (!isActivateIdCard) {
            if (mPersonalFile.getInput_field_list() != null) {
                commonFieldList.clear();
                commonFieldList.addAll(mPersonalFile.getInput_field_list());
                mRvCommonData.setVisibility(View.VISIBLE);
            } else {
                mRvCommonData.setVisibility(View.GONE);
            }
            commonDataAdapter.notifyDataSetChanged();
            uploadImageList.clear();
            uploadImageList.addAll(mPersonalFile.getUpload_image_list());
            imageDataAdapter.notifyDataSetChanged();
        } else {
            // ID card activation: the form fields come from the server
            new UserPersenter().getActivateIdCard(idCardCallback);
        }
    }

    private IHttpBeanCallback<PersonalFile> idCardCallback = new IHttpBeanCallback<PersonalFile>() {
        @Override
        public void onSuccess(PersonalFile personalFile) {
            // A null response leaves the form empty and assetType unset.
            if (personalFile == null) {
                return;
            }
            assetType = String.valueOf(personalFile.getType());
            if (personalFile.getInput_field_list() != null) {
                commonFieldList.clear();
                commonFieldList.addAll(personalFile.getInput_field_list());
                mRvCommonData.setVisibility(View.VISIBLE);
            } else {
                mRvCommonData.setVisibility(View.GONE);
            }
            commonDataAdapter.notifyDataSetChanged();
            uploadImageList.clear();
            uploadImageList.addAll(personalFile.getUpload_image_list());
            imageDataAdapter.notifyDataSetChanged();
        }

        @Override
        public void onShowLoading() {
            PersonalFileAddActivity.super.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            PersonalFileAddActivity.super.onHideLoading();
        }

        @Override
        public void onFailed(int errCode, String des) {
            PersonalFileAddActivity.super.onFailed(errCode, des);
            AppUtil.errorHint(PersonalFileAddActivity.this, errCode, llPersonFileAddLayout, des);
        }
    };


    private OnUpYunUploadListener upYunCallback = new OnUpYunUploadListener() {

        @Override
        public void onUpYunUploadSuccess(int index, String msg) {
            // The index is a position in uploadImageList. The returned msg is stored as the image
            // URL, which upLoadPersonal later checks for required images.
            PersonalFile.UploadImageListBean item = uploadImageList.get(index);
            item.setImageUrlPathValue(msg);
            item.setUploadSuccess(true);
            item.setUploaded(true);
            if (imageDataAdapter != null) {
                imageDataAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onUpYunUploadFailure(int index, int error_code, String message) {
            ToastUtil.messageToastLong(PersonalFileAddActivity.this, getResources().getString(R.string.error_11077));
            // A failure still sets uploaded to true, which releases the busy lock in
            // onSelectImageDateListener. The URL stays empty from the pick, so a required slot
            // still fails the submit check and the photo has to be picked again.
            uploadImageList.get(index).setUploaded(true);
            if (imageDataAdapter != null) {
                imageDataAdapter.notifyDataSetChanged();
            }
        }
    };
    private AddPersonalFileCommonDataAdapter.OnCommonDateListener commonListener = new AddPersonalFileCommonDataAdapter.OnCommonDateListener() {
        @Override
        public void onSelectDateListener(int position, String type) {

        }

        @Override
        public void onInputDateListener(int position, String inputStr) {
            // Text is stored on the bean as it is typed, so the submission reads uploadStr
            // directly without collecting values from views.
            commonFieldList.get(position).setUploadStr(inputStr);
        }
    };


    /**
     * Position of the slot tapped last, or -1 before the first tap. The gallery callback writes
     * into this slot, so it must not change while a pick or upload is pending.
     */
    private int imagePosition = -1;
    private AddPersonalFileImageDataAdapter.OnImageDateListener imageListener = new AddPersonalFileImageDataAdapter.OnImageDateListener() {

        @Override
        public void onSelectImageDateListener(int position) {
            // Another image is still uploading: block selecting a different one
            if (imagePosition != -1) {
                if (imagePosition != position) {
                    // Example: slot 0 was picked and its upload is still pending (uploaded is
                    // false). Tapping slot 1 shows the toast and returns, while tapping slot 0
                    // again passes through.
                    boolean isUploaded = uploadImageList.get(imagePosition).isUploaded();
                    if (!isUploaded) {
                        ToastUtil.messageToastLong(PersonalFileAddActivity.this, getResources().getString(R.string.image_upload_ing));
                        return;
                    }
                }
            }
            imagePosition = position;
            // A slot with a stored URL opens the viewer with IMAGE_LOOK_UP_REQUEST so the image
            // can be replaced; an empty slot goes straight to the picker.
            String imagePath = uploadImageList.get(position).getImageUrlPathValue();
            if (!TextUtils.isEmpty(imagePath)) {
                ImageShowActivity.launch(PersonalFileAddActivity.this, IMAGE_LOOK_UP_REQUEST, false, AppUtil.loadUpYunImage(imagePath, ""), 0, true);
            } else {
                selectPhotoByType(false, IMAGE_DATA, mOnHandlerResultCallback);
            }

        }

        @Override
        public void onDisplayImageDateListener(int position) {
            // Shows the slot's sample image with request code 0, so no result is handled; if the
            // slot has no sample, nothing happens.
            String imageSample = uploadImageList.get(position).getSample_image();
            if (!TextUtils.isEmpty(imageSample)) {
                ImageShowActivity.launch(PersonalFileAddActivity.this, 0, false, imageSample, 0, false);
            }
        }
    };


    private GalleryFinal.OnHanlderResultCallback mOnHandlerResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int source) {
            // Only the first photo of the result is used.
            if (resultList == null || resultList.isEmpty())
                return;
            PhotoInfo photoInfo = resultList.get(0);
            switch (requestCode) {
                case IMAGE_DATA:
                    // The picked photo's path, orientation, source and file type are written into
                    // the slot at imagePosition, which was set when the slot was tapped. Upload
                    // results come later through upYunCallback.
                    PersonalFile.UploadImageListBean item = uploadImageList.get(imagePosition);
                    item.setImageLocalPath(photoInfo.getPhotoPath());
                    item.setOrientation(photoInfo.getOrientation());
                    item.setUploadSource(source);
                    item.setFileType("profile");
                    item.setUploadSuccess(false);
                    // uploaded=false marks the slot busy, which blocks selecting another slot
                    // until an upload callback sets it true. The previous path is cleared and
                    // only a successful upload stores a new one.
                    item.setImageUrlPathValue("");
                    item.setUploaded(false);
                    imageDataAdapter.notifyDataSetChanged();

                    break;
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The image viewer asked to replace the shown image
        if (requestCode == IMAGE_LOOK_UP_REQUEST && resultCode == 12000) {
            // Reopens the picker; the result lands in the same imagePosition slot.
            selectPhotoByType(false, IMAGE_DATA, mOnHandlerResultCallback);
        }
        // super still runs for every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @OnClick({R.id.btn_topbar_left, R.id.btn_personal_file_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_personal_file_submit:
                upLoadPersonal();
                break;
        }
    }

    private void upLoadPersonal() {

        // Each text field with is_required set to 1 must have uploadStr, and each such image must
        // have a stored URL. The first gap shows a single toast and stops. For example, fields
        // [required and filled] with images [required and empty] show the toast and send no
        // request.
        if (commonFieldList.size() > 0) {
            for (int i = 0; i < commonFieldList.size(); i++) {
                if (commonFieldList.get(i).getIs_required() == 1 && TextUtils.isEmpty(commonFieldList.get(i).getUploadStr())) {
                    ToastUtil.messageToast(PersonalFileAddActivity.this, getString(R.string.plese_add_info));
                    return;
                }
            }
        }
        if (uploadImageList.size() > 0) {
            for (int i = 0; i < uploadImageList.size(); i++) {
                // An image whose upload failed or is still running has an empty URL, so it blocks
                // submission here.
                if (uploadImageList.get(i).getIs_required() == 1 && TextUtils.isEmpty(uploadImageList.get(i).getImageUrlPathValue())) {
                    ToastUtil.messageToast(PersonalFileAddActivity.this, getString(R.string.plese_add_info));
                    return;
                }
            }
        }
        // The button stays disabled while the request runs. onFailed enables it again, and
        // onSuccess closes the screen instead.
        mBtnSub.setEnabled(false);
        UpLoadFilesPersenter mUpLoadFilesPersenter = new UpLoadFilesPersenter();
        mUpLoadFilesPersenter.upLoadPersonalFile(assetType, commonFieldList, uploadImageList, submitCallback);
    }

    private IHttpEmptyCallback submitCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            ToastUtil.messageToast(PersonalFileAddActivity.this, getString(R.string.success));
            // Result 1 goes back to the caller that started this screen with request code 10003 in
            // launch.
            setResult(1);
            finish();
        }

        @Override
        public void onShowLoading() {
            PersonalFileAddActivity.super.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            PersonalFileAddActivity.super.onHideLoading();
        }

        @Override
        public void onFailed(int errCode, String des) {
            PersonalFileAddActivity.super.onFailed(errCode, des);
            // The error hint appears inside llPersonFileAddLayout, and the form keeps its entered
            // data so the user can submit again.
            AppUtil.errorHint(PersonalFileAddActivity.this, errCode, llPersonFileAddLayout, des);
            mBtnSub.setEnabled(true);
        }
    };

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_personal_file_add;
    }
}
