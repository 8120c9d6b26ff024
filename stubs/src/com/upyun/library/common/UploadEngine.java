/*
 * Stand-in for the UpYun Android SDK, which no registry serves: the form upload. formUpload
 * posts the file as multipart/form-data to the backend stand-in at http://upyun.example/<bucket>:
 * one form field per entry of the params map (its value's text), plus the file as the part
 * "file". The operator is sent in the Authorization header as "UPYUN <operator>:<signature>",
 * the signature being the Base64 HMAC-SHA1, keyed with the password's MD5, of
 * "POST&/<bucket>&<Date header>"; the backend stand-in does not check it.
 * Progress and the result are reported on the main thread.
 */
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadEngine {

    private static final String HOST = "http://upyun.example/";

    private static UploadEngine sInstance;

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private UploadEngine() {
    }

    public static synchronized UploadEngine getInstance() {
        if (sInstance == null) {
            sInstance = new UploadEngine();
        }
        return sInstance;
    }

    /**
     * Uploads file to the bucket named by params.get("bucket"); see the top comment.
     */
    public void formUpload(File file, Map<String, Object> params, String operator, String password,
                           final UpCompleteListener completeListener, final UpProgressListener progressListener) {
        final Handler main = new Handler(Looper.getMainLooper());
        Object bucket = params.get("bucket");
        if (file == null || !file.isFile()) {
            complete(main, completeListener, false, error(0, "file not found: " + file));
            return;
        }
        if (bucket == null || bucket.toString().isEmpty()) {
            complete(main, completeListener, false, error(0, "no bucket"));
            return;
        }

        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                form.addFormDataPart(entry.getKey(), entry.getValue().toString());
            }
        }
        form.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        RequestBody body = new ProgressBody(form.build(), main, progressListener);

        String path = "/" + bucket;
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        Request request = new Request.Builder()
                .url(HOST + bucket)
                .header("Date", date)
                .header("Authorization", "UPYUN " + operator + ":" + sign(password, "POST&" + path + "&" + date))
                .post(body)
                .build();

        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(main, completeListener, false, error(0, "upload failed: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String text = response.body() != null ? response.body().string() : "";
                    complete(main, completeListener, response.isSuccessful(), text);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void complete(Handler main, final UpCompleteListener listener, final boolean success, final String result) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(success, result);
            }
        });
    }

    private static String error(int code, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("message", message);
        } catch (JSONException e) {
            // put only fails on NaN or a null name
        }
        return json.toString();
    }

    private static String sign(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((key == null ? "" : key).getBytes(Charset.forName("UTF-8")), "HmacSHA1"));
            byte[] raw = mac.doFinal(text.getBytes(Charset.forName("UTF-8")));
            return Base64.encodeToString(raw, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Counts the bytes written of the wrapped body and reports them, at most once per percent.
     */
    private static class ProgressBody extends RequestBody {
        private final RequestBody mDelegate;
        private final Handler mMain;
        private final UpProgressListener mListener;

        ProgressBody(RequestBody delegate, Handler main, UpProgressListener listener) {
            mDelegate = delegate;
            mMain = main;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long mWritten;
                private long mLastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    long percent = total > 0 ? mWritten * 100 / total : 0;
                    if (mListener != null && (percent != mLastPercent || mWritten == total)) {
                        mLastPercent = percent;
                        final long written = mWritten;
                        mMain.post(new Runnable() {
                            @Override
                            public void run() {
                                mListener.onRequestProgress(written, total);
                            }
                        });
                    }
                }
            });
            mDelegate.writeTo(counting);
            counting.flush();
        }
    }
}
