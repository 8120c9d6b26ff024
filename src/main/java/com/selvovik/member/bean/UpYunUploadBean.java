/*
 * Tracks one image through upload: its list position, local path, orientation, cloud URL, two
 * status flags, a source code and a file type. A caller stores imageUrlPathValue once the file is
 * in cloud storage, and getUploadPictureJson then reads it back to build the image fields of a
 * request. The displayImage methods load any URL into an ImageView through Glide, with the disk
 * cache turned off.
 */
package com.selvovik.member.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONException;
import org.json.JSONObject;

public class UpYunUploadBean {

    private int position;
    private String imageLocalPath;
    private String orientation;
    private boolean isUploaded = false; //是否上传到云空间
    private String imageUrlPathValue; //图片在云空间的地址

    /**
     * Starts at 0 and is written as image_source into every JSON object built below.
     */
    private int uploadSource = 0;
    /**
     * Picks the folder in getFolderName: the default "other" gives member_default/other/.
     */
    private String fileType = "other";
    /**
     * Independent of isUploaded; both start false and change only through their setters, so one
     * can be true while the other is still false.
     */
    private boolean isUploadSuccess = false; //是否图片上传到后台接口成功

    /**
     * Rebuilt on each call, so a later setFileType changes the folder returned from then on.
     */
    public String getFolderName() {
        return "member_default/" + fileType + "/";
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImageLocalPath() {
        return imageLocalPath;
    }

    public void setImageLocalPath(String imageLocalPath) {
        this.imageLocalPath = imageLocalPath;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public String getImageUrlPathValue() {
        return imageUrlPathValue;
    }

    public void setImageUrlPathValue(String imageUrlPathValue) {
        this.imageUrlPathValue = imageUrlPathValue;
    }

    public int getUploadSource() {
        return uploadSource;
    }

    public void setUploadSource(int uploadSource) {
        this.uploadSource = uploadSource;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public boolean isUploadSuccess() {
        return isUploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        isUploadSuccess = uploadSuccess;
    }

    /**
     * Reads the stored URL; when it is null, empty, or the text "null" in any letter case, it
     * returns an empty object rather than null, so callers should test for the keys, not for null.
     */
    public JSONObject getUploadPictureJson(String imageKey) throws JSONException {
        JSONObject imageJson = new JSONObject();
        String pictureUrlValue = getImageUrlPathValue();
        if (!TextUtils.isEmpty(pictureUrlValue) && !"null".equalsIgnoreCase(pictureUrlValue)) {

            imageJson.put("image_key", imageKey);
            imageJson.put("image_url", pictureUrlValue);

            int imageSource = getUploadSource();
            imageJson.put("image_source", imageSource);
        }
        return imageJson;
    }

    /**
     * Works like the one-argument form but takes the URL from the caller; image_source still comes
     * from this bean.
     */
    public JSONObject getUploadPictureJson(String imageUrl, String imageKey) throws JSONException {
        JSONObject imageJson = new JSONObject();
        if (!TextUtils.isEmpty(imageUrl) && !"null".equalsIgnoreCase(imageUrl)) {

            imageJson.put("image_key", imageKey);
            imageJson.put("image_url", imageUrl);

            int imageSource = getUploadSource();
            imageJson.put("image_source", imageSource);
        }
        return imageJson;
    }

    /**
     * 按指定大小居中裁剪显示图片，不使用磁盘缓存
     */
    public void displayImage(Context activity, String imageUrl,
                             ImageView imageView,
                             Drawable placeholderDrawable,
                             int width, int height) {

        // The placeholder also serves as the error image, so a failed load looks the same as one
        // still loading.
        RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                .load(imageUrl)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop();
        requestBuilder.into(imageView);
    }

    public void displayImage(Context activity, String imageUrl,
                             ImageView imageView,
                             Drawable placeholderDrawable) {

        // Without override, Glide sizes the image from the ImageView itself before the centre
        // crop.
        Glide.with(activity)
                .load(imageUrl)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(imageView);
    }

}
