/*
 * Streams a successful OkHttp download response into a file and reports start, progress, success,
 * failure and finish to abstract hooks that a subclass implements. Each hook is posted to a
 * Handler on the main looper, so it runs on the UI thread while the body is read on the thread
 * that calls the Callback. onStart is queued by the constructor. A successful write queues
 * onSuccess then onFinish, and every failure path queues onFailed then onFinish.
 */
package com.selvovik.member.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selvovik.member.http.HttpResultCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @file FileResponseHandlerUtil.java
 * @brief 文件下载结果处理类
 */
public abstract class FileResponseHandlerUtil implements Callback {

    private String TAG = "FileResponseHandlerUtil";

    /**
     * fileDir is only created if missing. The file is opened at fileName exactly as given, so
     * fileName must be the full target path.
     */
    private String fileDir;
    private String fileName;
    private Handler handler;

    public FileResponseHandlerUtil(String fileDir, String fileName) {
        this.fileDir = fileDir;
        this.fileName = fileName;
        handler = new Handler(Looper.getMainLooper());
        // onStart is queued from construction, before any network result.
        notifyStart();
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        Log.d(TAG, "------onFailure------");
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Transport errors always report status 101 with the text from
                // HttpResultCode.handleException.
                onFailed(101, HttpResultCode.handleException(e));
                onFinish();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d(TAG, "------onResponse------");
        // The body is written on the callback thread. An IOException while writing is sent through
        // onFailure, so the subclass sees onFailed(101, ...) and then onFinish rather than
        // onSuccess.
        if (response.isSuccessful()) {
            try {
                writeBodyToFile(response.body());
                notifySuccess();
                notifyFinish();
            } catch (IOException e) {
                e.printStackTrace();
                onFailure(call, e);
            }
        } else {
            final int code = response.code();
            final String message = response.message();
            // Closes the unread response so its connection is released before the HTTP status code
            // and message are reported.
            response.close();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFailed(code, message);
                    onFinish();
                }
            });
        }
    }

    void writeBodyToFile(ResponseBody body) throws IOException {
        byte[] buffer = new byte[1024];
        InputStream is = body.byteStream();
        // contentLength is -1 when the server sends no length, and then no progress is posted.
        long totalLength = body.contentLength();
        long count = 0;
        int len = 0;

        File dirFile = new File(fileDir); // 判断文件目录是否存在
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        File file = new File(fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            while ((len = is.read(buffer)) != -1) {
                count += len;
                fos.write(buffer, 0, len);
                // Progress is posted once per chunk of up to 1024 bytes when the length is known.
                // It is a whole percent, so 512 of 2048 bytes gives 25.
                if (totalLength > 0) {
                    notifyProgressChange(
                            (long) (((count * 1.0f) / totalLength) * 100),
                            totalLength);
                }
                Log.d(TAG, "----buffer----" + buffer);
                Log.d(TAG, "----count----" + count);
                Log.d(TAG, "----len----" + len);
                Log.d(TAG, "----totalLength----" + totalLength);
            }

            fos.flush();
            is.close();
        } finally {
            // Runs on success and on failure, so the response body and the output stream are both
            // closed.
            body.close();
            if (fos != null) {
                fos.close();
            }
        }
    }

    /**
     * The notify helpers copy their values into final locals and post them, which lets the hooks
     * run on the main thread.
     */
    private void notifyProgressChange(final long progress, final long total) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onProgressChange(progress, total);
            }
        });
    }

    private void notifyStart() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        });
    }

    private void notifySuccess() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess();
            }
        });
    }

    private void notifyFinish() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFinish();
            }
        });
    }

    private Runnable mDownApkRunnable = new Runnable() {
        @Override
        public void run() {

        }
    };


    public abstract void onProgressChange(long progress, long total);

    public abstract void onStart();

    public abstract void onSuccess();

    public abstract void onFinish();

    /**
     * statusCode is the HTTP status for a non-success response, or 101 for an IOException.
     */
    public abstract void onFailed(int statusCode, String error_msg);
}
