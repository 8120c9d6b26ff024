package com.selvovik.member.module.base;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.selvovik.member.R;
import com.selvovik.member.widget.dialog.DownDialog;
import com.selvovik.member.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that call the server. The presenters report through the hooks below: a
 * request opens with onShowLoading and ends with onHideLoading, and a failure arrives in
 * onFailed. The screens show the error themselves (AppUtil.errorHint with their root view) after
 * calling super.onFailed.
 */
public abstract class NetworkActivity extends BaseActivity {

    /**
     * Created on first use and reused for every request of this screen.
     */
    private LoadingDialog mLoadingDialog;

    public void onShowLoading() {
        // A finishing screen has no window left to show a dialog in.
        if (isFinishing()) return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, true);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void onHideLoading() {
        // Only dismisses when showing, so calling it twice is harmless.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * A failed request never leaves the loading dialog open. The error hint is the screen's part.
     */
    public void onFailed(int code, String msg) {
        onHideLoading();
    }

    /**
     * Lets the user choose between the camera and the phone's album, then opens GalleryFinal for
     * that choice. The pick comes back to callback with requestCode; isCrop is handed to the
     * album unchanged.
     */
    public void selectPhotoByType(final boolean isCrop, final int requestCode,
                                  final GalleryFinal.OnHanlderResultCallback callback) {
        List<String> photosMenuList = new ArrayList<>();
        //0拍照 1选择相册
        photosMenuList.add(getString(R.string.camera));
        photosMenuList.add(getString(R.string.selecter_photo_in_phone));
        new DownDialog(this, getString(R.string.selecter_photo), photosMenuList, new DownDialog.ItemIndexListener() {
            @Override
            public void onResult(int position) {
                if (position == 0) {
                    GalleryFinal.openCamera(requestCode, callback);
                } else {
                    GalleryFinal.openGallerySingle(requestCode, isCrop, callback);
                }
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        onHideLoading();
        super.onDestroy();
    }
}
