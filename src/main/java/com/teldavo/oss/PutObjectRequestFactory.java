/*
 * Builds upload requests for the configured bucket, from either a local file path or an in-memory
 * byte array, and passes each progress update to the caller's listener.
 */
package com.teldavo.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class PutObjectRequestFactory {

    public static PutObjectRequest create(String name, String path, OssUploadListener listener) {
        // The bucket is read from OSSConfig when the request is created, so init() and setBucket()
        // must have run first.
        PutObjectRequest put = new PutObjectRequest(OSSConfig.getInstance().getBucket(), name, path);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            Log.d("uploading", "total: " + totalSize + ",current: " + currentSize);
            // Runs on each progress report during the upload, so a null listener fails only at
            // that point.
            listener.onProgress(currentSize, totalSize);
        });
        return put;
    }

    public static PutObjectRequest create(String name, byte[] path, OssUploadListener listener) {
        PutObjectRequest put = new PutObjectRequest(OSSConfig.getInstance().getBucket(), name, path);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            Log.d("uploading", "total: " + totalSize + ",current: " + currentSize);
            listener.onProgress(currentSize, totalSize);
        });
        return put;
    }
}
