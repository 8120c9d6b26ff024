/*
 * Full-screen zoomable image viewer that is started for a result. The caller passes a flag
 * choosing between an example image taken from a drawable resource and a user image loaded by path
 * with Glide, plus whether a re-upload action is offered. Tapping re-upload returns result code
 * 12000 with the same image path, and the back button closes without setting a result.
 */
package com.selvovik.member.module.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.bumptech.glide.Glide;
import com.selvovik.member.R;
import com.selvovik.member.module.base.BaseActivity;

/**
 * 展示图片
 */

public class ImageShowActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_topbar_right)
    TextView mTvRight;
    @BindView(R.id.iv_show_image)
    PhotoView mIvShowImage;

    private boolean mIsShowExample;
    private String imagePath;

    /**
     * The caller supplies the request code, so it can tell which image this viewer was opened for
     * when the result arrives.
     */
    public static void launch(Activity activity, int requestCode, boolean isShowExample, String imagePath, int resDrawable, boolean isShowUploadAgain) {
        Intent intent = new Intent(activity, ImageShowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isShowExample", isShowExample);
        intent.putExtra("imagePath", imagePath);
        intent.putExtra("resDrawable", resDrawable);
        intent.putExtra("isShowUploadAgain", isShowUploadAgain);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(getString(R.string.photo_info));
        mTvRight.setText(getString(R.string.again_upload));

        mIsShowExample = getIntent().getBooleanExtra("isShowExample", false);
        imagePath = getIntent().getStringExtra("imagePath");
        int resDrawable = getIntent().getIntExtra("resDrawable", 0);
        // When the extra is missing, the re-upload action is shown by default.
        boolean isShowUploadAgain = getIntent().getBooleanExtra("isShowUploadAgain", true);

        mTvRight.setVisibility(isShowUploadAgain ? View.VISIBLE : View.GONE);
        // Example mode always hides re-upload, overriding the flag above. A resource id of 0 means
        // none was passed, and the view is left empty.
        if (mIsShowExample) {
            mTvRight.setVisibility(View.GONE);
            if (resDrawable != 0) {
                mIvShowImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                mIvShowImage.setImageResource(resDrawable);
            }
        } else if (!TextUtils.isEmpty(imagePath)) {
            mIvShowImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(this).load(imagePath).into(mIvShowImage);
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_show_image;
    }

    @OnClick({R.id.btn_topbar_left, R.id.tv_topbar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                Intent intent = new Intent();
                intent.putExtra("imagePath", imagePath);
                // The custom result code 12000 and the echoed path let the caller know which image
                // to replace. Back finishes without this, so the caller gets the default cancelled
                // result.
                setResult(12000, intent);
                finish();
                break;
        }
    }
}
