/*
 * Uploads a local image through a PutTaskFactory task and relays the task's listener events to the
 * caller's callback. Each event is posted to the Android main thread through one shared Handler.
 * The object key is the folder name, the current user's uid, "_" and the local file name. On
 * success, the same key is appended to the configured download URL to build the returned picture
 * URL.
 */
package com.selvovik.member.http;

import android.os.Handler;
import android.os.Looper;

import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.common.GlobalModel;
import com.teldavo.oss.OSSConfig;
import com.teldavo.oss.OssUploadListener;
import com.teldavo.oss.PutTaskFactory;

import java.io.File;

public class HttpUploadUtil {

    // 回调切回主线程
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void uploadFile(final UpYunUploadBean bean, final HttpUpYunUtil.OnUpYunUpLoadFileCallBack call) {
        // The key is built here and rebuilt in onSuccess. Both must use identical parts, or the
        // reported URL will not point at the uploaded object.
        PutTaskFactory.create(
                bean.getFolderName() +
                        GlobalModel.getInstance().getCurUser().getUid() +
                        "_" + getFileName(bean.getImageLocalPath()),
                bean.getImageLocalPath(),
                new OssUploadListener() {
                    @Override
                    public void onProgress(long process, long total) {
                        handler.post(() -> call.onProgress(process, total));
                    }

                    @Override
                    public void onSuccess() {
                        handler.post(() -> call.onUploadSuccess(
                                OSSConfig.getInstance().getOssDownlaodUrl() +
                                        bean.getFolderName() +
                                        GlobalModel.getInstance().getCurUser().getUid() +
                                        "_" + getFileName(bean.getImageLocalPath())));
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Every error is reported with code -1 and the exception's message.
                        handler.post(() -> call.onUploadFailure(-1, ex.getMessage()));
                    }
                });
    }

    /**
     * Keeps only the last path segment, for example "/sdcard/DCIM/a.jpg" becomes "a.jpg".
     */
    private static String getFileName(String path) {
        return new File(path).getName();
    }
}
