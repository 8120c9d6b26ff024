/*
 * Builds OkHttp calls for downloads, each on a fresh client with five-minute connect, read, write
 * and whole-call timeouts; one variant adds a byte-range header to resume from the current size of
 * a local file.
 */
package com.selvovik.member.http.download;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownloadConfig {

    public static DownloadConfig getInstance() {
        return new DownloadConfig();
    }

    public Call getCall(String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        return Client().newCall(request);
    }

    public Call getCall(String url, File file, long range) {
        long length;
        // A file of 2048 bytes with range 9999 yields "bytes=2048-9999"; a missing file starts
        // from 0.
        if (file.exists()) {
            length = file.length();
        } else {
            length = 0;
        }
        Request request = new Request.Builder()
                .addHeader("RANGE", "bytes=" + length + "-" + range)
                .url(url)
                .build();

        return Client().newCall(request);
    }

    private OkHttpClient Client() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .callTimeout(5, TimeUnit.MINUTES)
                .build();
        return client;
    }

}
