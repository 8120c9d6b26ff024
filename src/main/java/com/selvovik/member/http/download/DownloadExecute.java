/*
 * Runs one asynchronous HTTP download into a local file and reports progress, success or failure.
 * startDownloadFile enqueues the call; OkHttp's callback thread streams the body into the file
 * while a Timer thread reports progress once a second from the shared fields. Both end paths stop
 * the timer before notifying the listener.
 */
package com.selvovik.member.http.download;

import android.support.annotation.NonNull;

import com.selvovik.member.utils.HQWFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadExecute {

    /**
     * Read by the timer only; the OkHttp callbacks use the listener passed to startDownloadFile.
     */
    DownloadListener listener;
    Timer timer;
    File file;
    long totalLength;

    public void startTimer(){
        if (timer != null) timer.cancel();
        timer = new Timer();
        // First tick runs at once, then every 1000 ms; ticks before the first chunk is written
        // find file null and report nothing.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (listener != null && file != null) {
                    listener.onDownloading(file, file.length(), totalLength,
                            HQWFileUtil.getPrintSize(file.length()),
                            HQWFileUtil.getPrintSize(totalLength));
                }
            }
        }, 0, 1000);
    }
    public void clearTimer(){
        if(timer != null) timer.cancel();
    }

    /**
     * 异步 读取文件
     */
    public void startDownloadFile(String key, File file, DownloadListener listener) {

        Call call = DownloadConfig.getInstance().getCall(key);
        this.listener = listener;

        call.enqueue(new Callback() {
            //连接失败
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                clearTimer();
                if (listener != null) listener.onFailed(file, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                long length = -1;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    //获取文件流
                    ResponseBody body = response.body();
                    length = body.contentLength();
                    inputStream = body.byteStream();
                    // Checked after the body is obtained, so a non-2xx response goes to the catch
                    // block and is reported through onFailed.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());

                    //存储文件 InputStream 写入 FileOutputStream
                    int len;
                    byte[] buffer = new byte[1024];
                    // Opens without append, so an existing file is overwritten from its start.
                    fileOutputStream = new FileOutputStream(file);
                    startTimer();
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);

                        DownloadExecute.this.file = file;
                        // contentLength is -1 when the server sends no length, and the progress
                        // report then passes that on as the total.
                        DownloadExecute.this.totalLength = length;

                    }
                    fileOutputStream.close();
                    inputStream.close();
                    call.cancel();
                    // The timer is cancelled before onSucceed, so no progress tick follows the
                    // success callback.
                    clearTimer();
                    if (listener == null) return;
                    listener.onSucceed(file);

                } catch (Exception e) {
                    call.cancel();
                    inputStream.close();
                    if (fileOutputStream != null) {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }
                    clearTimer();
                    if (listener == null) return;
                    listener.onFailed(file, e);

                }
            }
        });
    }
}
