/*
 * Screen for adding an offline bank card. It fills two drop-down editors with banks and
 * currencies, collects the account name and number, and can take a camera photo that the parent
 * upload activity sends off. It then validates the form and submits it through BankPersenter.
 * Picking a bank stores it in currencyBank, whose allowed account lengths drive both the hint text
 * and the length check on submit. Tapping the photo opens the camera until an upload has produced
 * a URL, and after that it opens a preview that can send the user back to the camera.
 */
package com.selvovik.member.module.ac.account.bankcard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.selvovik.member.bean.Bank;
import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.http.api.InitAPI;
import com.selvovik.member.http.listener.OnUpYunUploadListener;
import com.selvovik.member.module.ac.ImageShowActivity;
import com.selvovik.member.module.base.NetworkUpYunUploadActivity;
import com.selvovik.member.permission.PermissionListener;
import com.selvovik.member.permission.PermissionsUtil;
import com.selvovik.member.presenter.BankPersenter;
import com.selvovik.member.presenter.imp.IBankListCallback;
import com.selvovik.member.presenter.imp.IBindCardAddOrDeleteCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.ProgressImageView;
import com.selvovik.member.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

//添加线下银行卡
public class AddOfflineBankActivity extends NetworkUpYunUploadActivity implements OnUpYunUploadListener,
        IBankListCallback, IBindCardAddOrDeleteCallback {
    /**
     * Storage and camera permissions checked at the end of initViews; denying them closes the
     * screen.
     */
    private static final String[] PERMISSIONS = HQWPermissionUtil.PermissionDispose(
            new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE});

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_add_offline_currency)
    DownSelectEditor mDownSelectCurrency;
    @BindView(R.id.tv_add_offline_bank_bank_name)
    DownSelectEditor mDownSelectBank;
    @BindView(R.id.et_add_offline_bank_account_name)
    EditText mEditAccountName;
    @BindView(R.id.et_add_offline_bank_account_number)
    EditText mEditBankNumber;
    @BindView(R.id.tv_add_offline_bank_account_number_tips)
    TextView mTvBankNumberTips;
    @BindView(R.id.iv_add_offline_bank_image)
    ProgressImageView mIvPicture;
    @BindView(R.id.ll_add_offline_bank)
    LinearLayout llAddOfflineBank;

    /**
     * Read and cleared only in the photo callback; when true, the next photo result goes to
     * cropping instead of upload.
     */
    private boolean isTailor;// 是否多功能裁剪
    /**
     * Holds the latest chosen photo; its URL value is set only after a successful upload, and both
     * the photo tap and the submitted image path depend on it being non-empty.
     */
    private UpYunUploadBean uploadBean;// 图片实体
    /**
     * Replaced as a whole by onGetBankListSuccess; the bank editor's selected index is looked up
     * here, so its order must match the items given to the editor.
     */
    private List<Bank> mBankList = new ArrayList<>();
    /**
     * Bank last chosen in the bank editor; submit reads its account length list.
     */
    private Bank currencyBank;


    /**
     * Request code for camera and crop; the callback ignores results carrying any other code.
     */
    private final int LOAD_HEAD = 1000;
    /**
     * Request code for the uploaded-image preview, matched in onActivityResult.
     */
    private final int IMAGE_LOOK_UP_REQUEST = 1001;

    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, AddOfflineBankActivity.class);
        // SINGLE_TOP reuses an instance already on top of the task instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_add_offline_bank;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.add_bank_cards));
        //获取银行列表
        new BankPersenter().getBankList(AddOfflineBankActivity.this);


        // Currencies come from InitAPI's init data and are set once here, unlike banks, which are
        // fetched.
        List<String> jsonDataCurrency = new InitAPI().jsonDataInit().getCurrencyList();

        mDownSelectCurrency.setItems(jsonDataCurrency.toArray(new String[jsonDataCurrency.size()]));
        mDownSelectCurrency.setTitle(getString(R.string.currency));
        mDownSelectBank.setTitle(getString(R.string.select_bank));


        mDownSelectBank.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int position, int plotsIndex) {
                // plotsIndex indexes mBankList, which was handed to setItems in the same order.
                currencyBank = mBankList.get(plotsIndex);
                // The hint changes only when the bank defines lengths; picking a bank without any
                // leaves the previous bank's hint showing.
                if (currencyBank.getAccountLengthList().size() > 0) {
                    mTvBankNumberTips.setText("Tips: account number length is " + currencyBank.getAccount_length());
                }
            }
        });
        checkPermission();
    }


    /**
     * Asks only when a permission is missing; a grant needs no action, and a denial finishes the
     * activity.
     */
    private void checkPermission() {
        if (!PermissionsUtil.hasPermission(this, PERMISSIONS)) {
            PermissionsUtil.requestPermission(
                    this,
                    new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            finish();
                        }
                    },
                    PERMISSIONS);
        }
    }


    @OnClick({R.id.btn_topbar_left, R.id.iv_add_offline_bank_image, R.id.iv_add_offline_bank_show_picture,
            R.id.btn_add_offline_bank_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;

            case R.id.iv_add_offline_bank_image:
                // Once an upload has a URL, the tap opens a preview of the remote image under
                // IMAGE_LOOK_UP_REQUEST; before that it opens the camera.
                if (uploadBean != null && !TextUtils.isEmpty(uploadBean.getImageUrlPathValue())) {
                    ImageShowActivity.launch(AddOfflineBankActivity.this, IMAGE_LOOK_UP_REQUEST, false,
                            AppUtil.loadUpYunImage(uploadBean.getImageUrlPathValue(), ""), 0, true);
                } else {
                    GalleryFinal.openCamera(LOAD_HEAD, mOnHandlerResultCallback);
                }
                break;
            case R.id.iv_add_offline_bank_show_picture:
                // Shows a bundled sample image with request code 0, which onActivityResult never
                // acts on.
                ImageShowActivity.launch(AddOfflineBankActivity.this, 0, true, "", R.drawable.photo_image_id_handheld, false);
                break;
            case R.id.btn_add_offline_bank_submit:
                // Checks run in order and stop at the first failure, each with its own toast.
                if (TextUtils.isEmpty(mDownSelectCurrency.getSelectedValue())) {
                    ToastUtil.messageToast(AddOfflineBankActivity.this, getString(R.string.no_currency));
                    return;
                }
                if (TextUtils.isEmpty(mDownSelectBank.getSelectedValue())) {
                    ToastUtil.messageToast(AddOfflineBankActivity.this, getString(R.string.please_select_bank));
                    return;
                }
                if (TextUtils.isEmpty(accountName())) {
                    ToastUtil.messageToast(AddOfflineBankActivity.this, getString(R.string.no_account_name));
                    return;
                }
                if (TextUtils.isEmpty(accountNumber())) {
                    ToastUtil.messageToast(AddOfflineBankActivity.this, getString(R.string.no_account_number));
                    return;
                }


                List<String> account_length_list = currencyBank.getAccountLengthList();
                // An empty length list accepts any length. Otherwise the trimmed number's length
                // must be in the list as a string: with lengths "10" and "12", an 11-digit number
                // gives "11", which is not found, so submit is refused.
                if (account_length_list.size() > 0 && !account_length_list.contains(String.valueOf(accountNumber().length()))) {
                    ToastUtil.messageToast(AddOfflineBankActivity.this, getString(R.string.invalid_account_number));
                    return;
                }

                // Empty when no photo was taken or its upload has not yet succeeded.
                String uploadPath = uploadBean != null && !TextUtils.isEmpty(uploadBean.getImageUrlPathValue()) ? uploadBean.getImageUrlPathValue() : "";

                // The two empty strings fill the remaining parameters; the result comes back
                // through onSuccess or onFailed.
                new BankPersenter().addBindCard(mDownSelectCurrency.getSelectedValue(),
                        mDownSelectBank.getSelectedValue(),

                        accountName(),
                        accountNumber(),
                        uploadPath,
                        "",
                        "",

                        AddOfflineBankActivity.this);


                break;
        }
    }

    /**
     * Trimmed, so whitespace-only input counts as empty.
     */
    public String accountName() {
        return mEditAccountName.getText().toString().trim();
    }

    /**
     * Trimmed, so the length check ignores leading and trailing spaces.
     */
    public String accountNumber() {
        return mEditBankNumber.getText().toString().trim();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A preview result code of 12000 reopens the camera so the photo can be replaced.
        if (requestCode == IMAGE_LOOK_UP_REQUEST && resultCode == 12000) {
            GalleryFinal.openCamera(LOAD_HEAD, mOnHandlerResultCallback);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 选择图片
     */
    private GalleryFinal.OnHanlderResultCallback mOnHandlerResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int uploadSource) {
            // Only the first photo in the result list is used.
            if (reqeustCode == LOAD_HEAD) {
                if (resultList != null && resultList.size() > 0) {
                    String photoPath = resultList.get(0).getPhotoPath();
                    if (isTailor) {
                        GalleryFinal.openCrop(LOAD_HEAD, photoPath, mOnHandlerResultCallback);
                        isTailor = false;
                    } else {
                        // Orientation is read from the local file and sent with the upload.
                        String orientation = AppUtil.sanXingPhotoOrientation(photoPath);//读取图片方向
                        uploadBean = new UpYunUploadBean();
                        uploadBean.setImageLocalPath(photoPath);
                        uploadBean.setOrientation(orientation);
                        uploadBean.setUploadSource(uploadSource);
                        // 该图片的类型
                        uploadBean.setFileType("avatar");
                        // A fresh bean has no URL, so until its upload succeeds, taps open the
                        // camera and submit sends an empty image path.
                        uploadBean.setUploadSuccess(false);
                        uploadBean.setUploaded(false);
                        // Uploads as index 0; the parent reports back through onUpYunUploadSuccess
                        // or onUpYunUploadFailure.
                        upYunLoadPicture(0, uploadBean, mIvPicture, AddOfflineBankActivity.this);
                    }
                }
            }
        }

        /**事务处理失败*/
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.messageToast(AddOfflineBankActivity.this, errorMsg);
        }
    };

    @Override
    public void onUpYunUploadSuccess(int index, String urlPath) {
        // Storing the URL switches photo taps to preview mode and supplies the submitted path.
        uploadBean.setImageUrlPathValue(urlPath);
        uploadBean.setUploadSuccess(true);
        Glide.with(AddOfflineBankActivity.this).load(AppUtil.loadUpYunImage(uploadBean.getImageUrlPathValue(), ""))
                .into(mIvPicture);
    }

    @Override
    public void onUpYunUploadFailure(int index, int errorCode, String message) {
        // The new bean keeps no URL, so the next tap opens the camera again.
        ToastUtil.messageToastLong(AddOfflineBankActivity.this, getResources().getString(R.string.error_11077));
    }

    /**添加银行卡成功*/
    @Override
    public void onSuccess() {
        // Called after addBindCard succeeds; closes the screen.
        finish();
    }

    @Override
    public void onGetBankListSuccess(List<Bank> mBankList) {
        // The same list backs the editor items, so selected indices line up with mBankList.
        this.mBankList = mBankList;
        mDownSelectBank.setItems(mBankList.toArray(new DownSelectEditor.ISelectItem[]{}));

    }

    @Override
    public void onFailed(int errorCode, String msg) {
        // Parent handling runs first, then an error hint anchored on the root layout.
        super.onFailed(errorCode, msg);
        AppUtil.errorHint(AddOfflineBankActivity.this, errorCode, llAddOfflineBank, msg);
    }
}
