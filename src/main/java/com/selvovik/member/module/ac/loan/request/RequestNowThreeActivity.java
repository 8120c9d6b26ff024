/*
 * Runs the last step of a loan request, where the user attaches optional photos and submits the
 * whole request. Each picked photo becomes an UpYunUploadBean in photoList, shown in a
 * three-column grid whose adapter reports upload success or failure back by position. The adapter,
 * the gallery callback and isUpLoading all read and change that one list. submitRequest reads the
 * product, amount, loanTeam, rate, purpose and asset list from the bundle passed in by the
 * previous step. It sends them only when every photo has a remote URL and the required strings are
 * present, then sets result 13000 and finishes. onDestroy stops the adapter's work thread before
 * the activity goes away.
 */
package com.selvovik.member.module.ac.loan.request;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.member.R;
import com.selvovik.member.adapter.PhotosUpLoadMultipleAdapter;
import com.selvovik.member.adapter.listener.OnItemClickListener;
import com.selvovik.member.adapter.listener.OnItemDeleteListener;
import com.selvovik.member.bean.RequestNowAssetBean;
import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.http.listener.OnUpYunUploadListener;
import com.selvovik.member.module.ac.ImageShowActivity;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.module.base.NetworkActivity;
import com.selvovik.member.presenter.LoanHomePersenter;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RequestNowThreeActivity extends NetworkActivity {

    /**
     * Handed to the adapter when it is created, and every add, remove or update below is followed
     * by a notify call so the grid redraws from it.
     */
    private List<UpYunUploadBean> photoList = new ArrayList<>();
    private PhotosUpLoadMultipleAdapter photosUpLoadMultipleAdapter;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_now_three_attach_image)
    TextView tvAttachImage;
    @BindView(R.id.ll_request_now_three_page)
    LinearLayout llRequestNowPage;
    @BindView(R.id.rv_now_three_attach_image)
    CustomRecyclerView mRvAttachImage;

    /**
     * Uses request code 13000, and the caller's onActivityResult expects that code. The whole
     * bundle becomes the extras, so every key that submitRequest reads must already be in it.
     */
    public static void launch(BaseActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity,RequestNowThreeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,13000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getResources().getString(R.string.request_now));
        // Builds the label as the attach-image string followed by the optional string in
        // parentheses.
        tvAttachImage.setText(getResources().getString(R.string.attach_image) +"("+ getResources().getString(R.string.optional) +")");
        showPhoto();
    }
    //图片
    private void showPhoto() {
        // The last constructor argument is passed as false; the grid uses three columns.
        photosUpLoadMultipleAdapter = new PhotosUpLoadMultipleAdapter(RequestNowThreeActivity.this, photoList, mRvAttachImage, false);
        mRvAttachImage.setLayoutManager(new GridLayoutManager(this, 3));
        mRvAttachImage.setAdapter(photosUpLoadMultipleAdapter);
        photosUpLoadMultipleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // A position equal to the list size is the cell after the last photo: with two
                // photos, positions 0 and 1 open images and position 2 picks new ones. Picking is
                // refused while any photo is still pending, as isUpLoading decides.
                if(photoList.size() == position){
                    if(!isUpLoading()){
                        selectPhotoByType(false, 1000, mOnHandlerResultCallback);
                    }else{
                        ToastUtil.messageToastLong(RequestNowThreeActivity.this,getResources().getString(R.string.image_upload_ing));
                    }
                }else {
                    // Opens the photo's stored remote URL, passed through AppUtil.loadUpYunImage
                    // with an empty second argument, in the full-screen viewer.
                    String imageUrl = photoList.get(position).getImageUrlPathValue();
                    String imageUrlThumb = AppUtil.loadUpYunImage(imageUrl, "");
                    ImageShowActivity.launch(RequestNowThreeActivity.this, 10010, false, imageUrlThumb, 0, false);
                }
            }
        });
        photosUpLoadMultipleAdapter.setOnItemDeleteListener(new OnItemDeleteListener() {
            @Override
            public void onItemDeleteListener(int position) {
                // Ignores positions at or past the end of the list, such as the picker cell.
                if (position < photoList.size()) {
                    photoList.remove(position);
                    photosUpLoadMultipleAdapter.notifyItemRemoved(position);
                }
            }
        });
        photosUpLoadMultipleAdapter.setOnUpYunUploadListener(new OnUpYunUploadListener() {
            @Override
            public void onUpYunUploadSuccess(int position, String imageUrl) {
                // Stores the remote URL and sets both flags. uploaded means the attempt has
                // finished, and uploadSuccess records that it worked.
                UpYunUploadBean upYunUploadBean = photoList.get(position);
                upYunUploadBean.setImageUrlPathValue(imageUrl);
                upYunUploadBean.setUploadSuccess(true);
                upYunUploadBean.setUploaded(true);
                if(photosUpLoadMultipleAdapter != null){
                    photosUpLoadMultipleAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onUpYunUploadFailure(int position, int errorCode, String message) {
                //上传失败处理
                ToastUtil.messageToastLong(RequestNowThreeActivity.this,getResources().getString(R.string.error_11077));
                // Only the finished flag is set, so the URL stays empty. isUpLoading no longer
                // counts this photo, but submitRequest still blocks until the user deletes it.
                photoList.get(position).setUploaded(true);
                if(photosUpLoadMultipleAdapter != null){
                    photosUpLoadMultipleAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Turns each chosen photo into a bean with local path, orientation, source and file type
     * "request", and both flags false. isUpLoading treats such a bean as pending until an upload
     * callback updates it. A failed pick leaves the list unchanged.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHandlerResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int uploadSource) {
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    PhotoInfo photoInfo = resultList.get(i);
                    UpYunUploadBean upYunUploadBean = new UpYunUploadBean();
                    upYunUploadBean.setImageLocalPath(photoInfo.getPhotoPath());
                    upYunUploadBean.setOrientation(photoInfo.getOrientation());
                    upYunUploadBean.setUploadSource(uploadSource);
                    upYunUploadBean.setFileType("request");
                    upYunUploadBean.setUploadSuccess(false);
                    upYunUploadBean.setUploaded(false);
                    photoList.add(upYunUploadBean);
                    photosUpLoadMultipleAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    /**
     * Returns true when some photo has an empty URL and has not finished uploading. For example, a
     * list of one uploaded photo and one failed photo gives false; adding a fresh pick gives true.
     * An empty list gives false.
     */
    public boolean isUpLoading(){
        for (int i = 0; i < photoList.size(); i++) {
            UpYunUploadBean upYunUploadBean = photoList.get(i);
            if (TextUtils.isEmpty(upYunUploadBean.getImageUrlPathValue())) {
                if (upYunUploadBean.isUploaded()) {

                } else {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_request_now_three;
    }

    @OnClick({R.id.sb_now_three_submit, R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.sb_now_three_submit:
                submitRequest();
                break;
        }
    }

    /**
     * Checks photos before fields, so pending or failed uploads are reported first. interestRate
     * and assetList are not checked and are passed on as they come.
     */
    private void submitRequest() {
        Bundle bundle = getIntent().getExtras();
        String mStrProductUid = bundle.getString("mStrProductUid");
        String loanAmount = bundle.getString("loanAmount");
        String loanTeam = bundle.getString("loanTeam");
        String interestRate = bundle.getString("interestRate");
        String mStrPurposeUid = bundle.getString("mStrPurposeUid");
        List<RequestNowAssetBean> assetList = (List<RequestNowAssetBean>) bundle.getSerializable("assetList");
        //检查是否上传完毕
        if (photoList != null && photoList.size() > 0) {
            // Any empty URL stops submission, whether the upload is still running or has failed.
            for (UpYunUploadBean upYunUploadBean : photoList) {
                String imageUrlPathValue = upYunUploadBean.getImageUrlPathValue();
                if (TextUtils.isEmpty(imageUrlPathValue)) {
                    ToastUtil.messageToastLong(RequestNowThreeActivity.this,getResources().getString(R.string.image_uploding_or_fail));
                    return;
                }
            }
        }
        //检查必填项
        if(TextUtils.isEmpty(mStrProductUid)||TextUtils.isEmpty(loanAmount)||TextUtils.isEmpty(loanTeam)||TextUtils.isEmpty(mStrPurposeUid)){
            ToastUtil.messageToastLong(RequestNowThreeActivity.this,this.getResources().getString(R.string.error_103));
            return;
        }
        //请求数据
        LoanHomePersenter loanHomePersenter = new LoanHomePersenter();
        // Sends the whole photoList, beans included, together with the bundle values. Results come
        // back through requestCallback.
        loanHomePersenter.addLoanRequestNow(mStrProductUid,loanAmount,loanTeam,interestRate,mStrPurposeUid,assetList,photoList,requestCallback);
    }

    /**
     * Loading and failure are delegated to NetworkActivity through the outer class's super, so the
     * base handling runs first. Failure then also shows an error hint attached to the page layout.
     */
    IHttpEmptyCallback requestCallback = new IHttpEmptyCallback() {
        @Override
        public void onSuccess() {
            ToastUtil.messageToastLong(RequestNowThreeActivity.this,getResources().getString(R.string.success));
            // Result 13000 is what RequestNowTwoActivity checks for before it finishes too, so a
            // success closes both steps.
            setResult(13000);
            finish();
        }

        @Override
        public void onShowLoading() {
            RequestNowThreeActivity.super.onShowLoading();
        }

        @Override
        public void onHideLoading() {
            RequestNowThreeActivity.super.onHideLoading();
        }

        @Override
        public void onFailed(int statusCode, String errorMessage) {
            RequestNowThreeActivity.super.onFailed(statusCode, errorMessage);
            AppUtil.errorHint(RequestNowThreeActivity.this,statusCode,llRequestNowPage,errorMessage);
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the adapter's worker before the activity is torn down.
        if(photosUpLoadMultipleAdapter!=null){
            photosUpLoadMultipleAdapter.stopWorkThread();
        }
        super.onDestroy();
    }
}
