/*
 * Starts an asynchronous upload of a local file to OSS and reports the outcome to an
 * OssUploadListener. The shared client comes from OssService, and PutObjectRequestFactory also
 * receives the listener. The SDK's success and failure callbacks are turned into the listener's
 * onSuccess and onError.
 */
package com.teldavo.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 创建并启动OSS上传任务
 */
public class PutTaskFactory {

    /**
     * 异步上传本地文件
     *
     * @param name     OSS上的object key
     * @param path     本地文件路径
     * @param listener 上传回调
     * @return 上传任务，OSS客户端还没初始化时返回null（并回调onError）
     */
    public static OSSAsyncTask<PutObjectResult> create(String name, String path, OssUploadListener listener) {
        OSS oss = OssService.getInstance().getOssClient();
        // With no client, onError is called at once on the caller's thread and null is returned.
        // Callers must check the task before they cancel it or wait on it.
        if (oss == null) {
            listener.onError(new IllegalStateException("oss client not initialized"));
            return null;
        }
        PutObjectRequest put = PutObjectRequestFactory.create(name, path, listener);
        return oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess: " + request.getObjectKey());
                listener.onSuccess();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The client exception is preferred when both are present. If neither is set, an
                // Exception naming the object key is made, so onError never receives null.
                Throwable ex = clientException != null ? clientException : serviceException;
                if (ex == null) {
                    ex = new Exception("upload failed: " + request.getObjectKey());
                }
                Log.e("PutObject", "UploadFailure: " + ex);
                listener.onError(ex);
            }
        });
    }
}
