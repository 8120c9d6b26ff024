/*
 * Sends signed GET and form POST requests, multipart uploads and form-POST downloads, and reports
 * each outcome as an integer state code to a callback. Every entry point returns early on an empty
 * URL, reports 104 when AppUtil reports no connection, and 3 when system proxy properties are set.
 * Only get and post add the nonce and auth headers. OkHttp delivers results on its own worker
 * threads, so its callbacks post Messages that carry the caller's callback to one static Handler,
 * which turns message codes into onResult or onProgress calls. JSON bodies become ResponseData
 * through httpJsonParse, while uploadFile uses AsyncHttpClient and calls its listener directly.
 */
package com.selvovik.member.http;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;
import com.selvovik.member.utils.FileUtil;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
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
import okio.Sink;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class HttpUtils {
    /**
     * Created lazily and shared. post, the download and the upload each derive a per-call copy
     * with longer timeouts through newBuilder, and that copy shares this client's connection pool
     * and dispatcher.
     */
    private static OkHttpClient instance;
    /**
     * Bundle key under which message code 1 from getOkHttpCallback carries the parsed
     * ResponseData.
     */
    private static final String RESPONSE_DATE = "response_date";

    /**
     * MIME pattern strings meant for postUploadFile's fileType argument, which passes them to
     * MediaType.parse.
     */
    public static final String FILE_TYPE_IMAGE = "image/*";
    public static final String FILE_TYPE_VIDEO = "video/*";
    public static final String FILE_TYPE_AUDIO = "audio/*";
    public static final String FILE_TYPE_FILE = "file/*";

    //获取单例
    public static OkHttpClient getInstance() {
        // The first check skips locking once the client exists. The inner check stops two threads
        // that both saw null from each building a client.
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null)
                    instance = new OkHttpClient();
            }
        }
        return instance;
    }

    /* 1 请求成功
     * 2 数据解析异常
     * 3 响应主体为空
     * 4 请求失败
     * -1 网络错误
     * */
    private static Handler handler = new Handler() {
        // Built with the no-argument constructor, so it dispatches on the looper of the thread
        // that first loads HttpUtils, which moves OkHttp's background results onto that thread.
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is always the callback to notify. -1 (network error) and 4 (HTTP failure)
            // both become state 101, 1 becomes 200, 2 becomes 103 and 3 becomes 102, while 5 and 6
            // pass through unchanged.
            OnFileUpLoadOrDownLoadCallBack callBack = (OnFileUpLoadOrDownLoadCallBack) msg.obj;
            switch (msg.what) {
                case -1:
                    //网络错误
                    callBack.onResult(101, null);
                    break;
                case 1:
                    //请求成功
                    Bundle bundle = msg.getData();
                    // Only getOkHttpCallback attaches this bundle. The download callback sends
                    // code 1 without data, so getData returns an empty Bundle and response is null
                    // there.
                    ResponseData response = (ResponseData) bundle.getSerializable(RESPONSE_DATE);
                    callBack.onResult(200, response);
                    break;
                case 2:
                    //数据解析异常
                    callBack.onResult(103, null);
                    break;
                case 3:
                    //响应主体为空
                    callBack.onResult(102, null);
                    break;
                case 4:
                    //请求失败
                    callBack.onResult(101, null);
                    break;
                case 5:
                    //链接超时
                    callBack.onResult(5, null);
                    break;
                case 6:
                    //其他错误
                    callBack.onResult(6, null);
                    break;
                case 7:
                    //进度
                    callBack.onProgress(msg.arg1, 0);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //get请求普通数据
    public static void get(String url, final OnJsonCallBack callBack) {
        //url不能为空
        if (TextUtils.isEmpty(url)) {
            // An empty or null URL returns without calling the callback at all.
            return;
        }
        //网络没连接
        if (!AppUtil.isConnected()) {
            // This early result arrives synchronously on the caller's thread, unlike network
            // results, which come through the handler.
            callBack.onResult(104, null);
            return;
        }
        //设置了wifi代理
        if (isWifiProxy()) {
            // 3 means a system HTTP proxy is configured, and the request is not sent.
            callBack.onResult(3, null);
            return;
        }
        try {
            //组装请求头
            String nonce = getHeaderNonce();
            // The same nonce goes into a header and into the auth signature, so both must come
            // from this one call.
            String auth = getHeaderAuth(nonce);
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .addHeader("x_acs_version", "v1")
                    .addHeader("x_acs_nonce", nonce)
                    .addHeader("x_acs_auth", auth);
            Request request = builder.build();
            // Returns at once. The outcome arrives later through getOkHttpCallback and the
            // handler.
            getInstance().newCall(request).enqueue(getOkHttpCallback(callBack));//使用自定义的OkHttpCallback接口来回调结果
        } catch (Exception e) {
            // Only header signing or request building can throw here, because enqueue does not
            // wait for the network. A timeout maps to code 5 and anything else to 6.
            if (e instanceof SocketTimeoutException) {
                Message message = Message.obtain();
                message.what = 5;
                message.obj = callBack;
                handler.sendMessage(message);
            } else {
                Message message = Message.obtain();
                message.what = 6;
                message.obj = callBack;
                handler.sendMessage(message);
            }
        }
    }

    //post请求普通数据
    public static void post(String url, Map<String, String> params, final OnJsonCallBack callBack) {
        //url不能为空
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //网络没连接
        if (!AppUtil.isConnected()) {
            callBack.onResult(104, null);
            return;
        }
        //设置了wifi代理
        if (isWifiProxy()) {
            callBack.onResult(3, null);
            return;
        }
        try {
            //组装请求头
            String nonce = getHeaderNonce();
            String auth = getHeaderAuth(nonce);
            // Writes lang into the caller's map in place and replaces any existing lang entry, so
            // params must be non-null and mutable.
            params.put("lang", AppUtil.getCurrentLanguage());
            FormBody.Builder requestBody = new FormBody.Builder();
            for (String str : params.keySet()) {
                // Entries whose value is null are left out of the form body.
                if (params.get(str) != null) {
                    requestBody.add(str, params.get(str));
                }
            }
            // A copy of the shared client with a 40 s connect and 20 s read timeout, used for this
            // call only.
            OkHttpClient okHttpClient =
                    getInstance()
                            .newBuilder()
                            .connectTimeout(40000, TimeUnit.MILLISECONDS)
                            .readTimeout(20000, TimeUnit.MILLISECONDS)
                            .build();
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .addHeader("x_acs_version", "v1")
                    .addHeader("x_acs_nonce", nonce)
                    .addHeader("x_acs_auth", auth)
                    .post(requestBody.build());
            Request request = builder.build();
            okHttpClient.newCall(request).enqueue(getOkHttpCallback(callBack));//使用自定义的OkHttpCallback接口来回调结果
        } catch (Exception e) {
            if (e instanceof SocketTimeoutException) {
                Message message = Message.obtain();
                message.what = 5;
                message.obj = callBack;
                handler.sendMessage(message);
            } else {
                Message message = Message.obtain();
                message.what = 6;
                message.obj = callBack;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * onResult receives 200 with data on success, or 101, 102, 103, 104, 3, 5 or 6 with null.
     * onProgress receives a percentage from the handler.
     */
    public abstract static class OnFileUpLoadOrDownLoadCallBack {
        //返回数据
        public abstract void onResult(int state, ResponseData responseData);

        //进度
        public abstract void onProgress(long currentBytes, long totalBytes);
    }

    /**
     * For requests without progress: onProgress does nothing, so subclasses implement only
     * onResult.
     */
    public abstract static class OnJsonCallBack extends OnFileUpLoadOrDownLoadCallBack {
        @Override
        public void onProgress(long currentBytes, long totalBytes) {

        }
    }

    /**
     * Runs on an OkHttp thread and only posts messages. A timeout posts 5, any other IOException
     * -1, a non-2xx response 4, a blank or "null" body 3, unparseable JSON 2, and otherwise 1 with
     * the parsed data.
     */
    private static Callback getOkHttpCallback(final OnFileUpLoadOrDownLoadCallBack callBack) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException) {
                    Message message = Message.obtain();
                    message.what = 5;
                    message.obj = callBack;
                    handler.sendMessage(message);
                } else {
                    Message message = Message.obtain();
                    message.what = -1;//网络错误
                    message.obj = callBack;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    //返回数据
                    String res = response.body().string();
                    // A body that is the word null in any letter case counts as empty.
                    if (!TextUtils.isEmpty(res) && !"null".equalsIgnoreCase(res)) {
                        try {
                            // Removes every line feed and carriage return before parsing, so
                            // "{\"CODE\":0}\r\n" becomes "{\"CODE\":0}".
                            res = res.replaceAll("\\x0a|\\x0d", "");
                            JSONObject jo = new JSONObject(res);
                            ResponseData resultBean = httpJsonParse(jo);
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = callBack;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(RESPONSE_DATE, resultBean);
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Message message = Message.obtain();
                            message.what = 2;//解析异常
                            message.obj = callBack;
                            handler.sendMessage(message);
                        }
                    } else {
                        Message message = Message.obtain();
                        message.what = 3;//响应主体为空
                        message.obj = callBack;
                        handler.sendMessage(message);
                    }
                } else {
                    // Closes the unread body of a non-2xx response before reporting failure.
                    response.close();
                    Message message = Message.obtain();
                    message.what = 4;//请求失败
                    message.obj = callBack;
                    handler.sendMessage(message);
                }
            }
        };
    }

    //解析数据
    private static ResponseData httpJsonParse(JSONObject jo) {
        // Missing keys do not throw: optString gives an empty string and optInt gives 0.
        ResponseData resultBean = new ResponseData();
        String STS = StringUtil.nullif(jo.optString("STS"), "null");
        // STS counts as true only for "true" in any case. A JSON boolean true reads as "true"
        // through optString, while a missing STS or "1" gives false.
        if ("true".equalsIgnoreCase(STS)) {
            resultBean.setSTS(true);
        } else {
            resultBean.setSTS(false);
        }
        resultBean.setDATA(StringUtil.nullif(jo.optString("DATA"), "null"));
        resultBean.setMSG(StringUtil.nullif(jo.optString("MSG"), "null"));
        resultBean.setCODE(jo.optInt("CODE"));
        return resultBean;
    }

    //wifi代理
    public static boolean isWifiProxy() {
        // Both values are JVM system properties. A missing port string becomes -1, so the method
        // is true only when the host is non-empty and a port other than -1 is set.
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }

    public static String getHeaderNonce() {
        // Builds 20 characters, each drawn from the 36 lowercase letters and digits in baseStr
        // with java.util.Random.
        String baseStr = "01234abcdefghijklmnopqrstuvwxyz56789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 20; i++) {
            int number = random.nextInt(baseStr.length());
            sb.append(baseStr.charAt(number));
        }
        return sb.toString();
    }

    public static String getHeaderAuth(String nonce) throws JSONException {
        // An empty or missing uid is sent as "0", and the timestamp is the current epoch time in
        // milliseconds.
        String uid = PreferenceUtil.getInstance().getCurUid();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String deviceId = PreferenceUtil.getInstance().getDeviceId();
        JSONObject json = new JSONObject();
        json.put("version", "v3");
        json.put("uid", TextUtils.isEmpty(uid) ? "0" : uid);
        json.put("timestamp", timestamp);
        json.put("device", deviceId);
        json.put("source", "android");
        json.put("appVersion", "1.6.4");
        json.put("appName", "SRS-member-android");
        // The result is encodeString(json), then ".", then encodeString of the keyed hash over
        // nonce plus that first part. A different nonce or any changed field therefore yields a
        // different token.
        String b64  = Md5Util.encodeString(json.toString());
        String sign = Md5Util.hmacSHA1Encrypt(nonce + b64, "HMAC_KEY_PLACEHOLDER");
        String pwd = Md5Util.encodeString(sign);
        return b64 + "." + pwd;
    }

    /**
     * The listener for uploadFile. AsyncHttpClient's handler calls it directly, bypassing the
     * static Handler, and onProgress receives raw byte counts, not a percentage.
     */
    public interface OnFileUpLoadCallBack {
        //返回数据
        void onResult(int state, ResponseData responseData);

        //进度
        void onProgress(long currentBytes, long totalBytes);
    }

    /**
     * 上传文件
     *
     * @param url              上传路径
     * @param param            请求参数
     * @param onResultListener 上传结果回调接口
     */
    public static void uploadFile(String url, RequestParams param, final OnFileUpLoadCallBack onResultListener) {
        // A missing URL, params or listener returns silently.
        if (TextUtils.isEmpty(url) || param == null || onResultListener == null) {
            return;
        }
        //网络没连接
        if (!AppUtil.isConnected()) {
            onResultListener.onResult(104, null);
            return;
        }
        //设置了wifi代理
        if (isWifiProxy()) {
            onResultListener.onResult(3, null);
            return;
        }
        // A new client for each upload, with a 300,000 ms timeout.
        AsyncHttpClient httpClient = new AsyncHttpClient();
        httpClient.setTimeout(300000);
        httpClient.post(url, param, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] header, String s1, Throwable throwable) {
                // Every failure the library reports, including non-2xx statuses and timeouts,
                // becomes 101.
                onResultListener.onResult(101, null);
            }

            @Override
            public void onSuccess(int statusCode, Header[] header, String responseString) {
                // Only exactly 200 is accepted. Any other success status, such as 204, reports
                // 101.
                if (statusCode == 200) {
                    //返回数据
                    if (!TextUtils.isEmpty(responseString) && !"null".equalsIgnoreCase(responseString)) {
                        responseString = responseString.replaceAll("\\x0a|\\x0d", "");
                        try {
                            JSONObject jo = new JSONObject(responseString);
                            ResponseData resultBean = httpJsonParse(jo);
                            onResultListener.onResult(200, resultBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            //解析异常
                            onResultListener.onResult(103, null);
                        }
                    } else {
                        //响应主体为空
                        onResultListener.onResult(102, null);
                    }
                } else {
                    //请求失败
                    onResultListener.onResult(101, null);
                }
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
                super.onProgress(currentBytes, totalBytes);
                onResultListener.onProgress(currentBytes, totalBytes);
            }
        });
    }

    /**
     * Sends the form POST without the nonce and auth headers and saves the body as
     * savePath/fileName. lang is added to params in place, as in post.
     */
    public static void postDownLoadFile(String url, Map<String, String> params, final String savePath, final String fileName, final OnJsonCallBack callBack) {
        //url不能为空
        if (TextUtils.isEmpty(url)
                ) {
            return;
        }
        if (!AppUtil.isConnected()) {
            callBack.onResult(104, null);
            return;
        }
        //设置了wifi代理
        if (isWifiProxy()) {
            callBack.onResult(3, null);
            return;
        }
        try {
            params.put("lang", AppUtil.getCurrentLanguage());
            FormBody.Builder requestBody = new FormBody.Builder();
            for (String str : params.keySet()) {
                if (params.get(str) != null)
                    requestBody.add(str, params.get(str));
            }
            // A 300 s read timeout leaves room for slow, large bodies.
            OkHttpClient okHttpClient = getInstance().newBuilder().connectTimeout(40000, TimeUnit.MILLISECONDS).readTimeout(300000, TimeUnit.MILLISECONDS).build();
            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody.build())
                    .build();
            okHttpClient.newCall(request).enqueue(getOkHttpDownCallback(savePath, fileName, callBack));//使用自定义的OkHttpCallback接口来回调结果
        } catch (Exception e) {
            if (e instanceof SocketTimeoutException) {
                Message message = Message.obtain();
                message.what = 5;
                message.obj = callBack;
                handler.sendMessage(message);
            } else {
                Message message = Message.obtain();
                message.what = 6;
                message.obj = callBack;
                handler.sendMessage(message);
            }
        }
    }


    /**
     * Streams the body to disk, posts code 7 percentages while the length is known, and ends with
     * code 1 without data. A read or write IOException goes back through onFailure.
     */
    public static Callback getOkHttpDownCallback(final String savePath, final String fileName, final OnFileUpLoadOrDownLoadCallBack callBack) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException) {
                    Message message = Message.obtain();
                    message.what = 5;
                    message.obj = callBack;
                    handler.sendMessage(message);
                } else {
                    Message message = Message.obtain();
                    message.what = -1;//网络错误
                    message.obj = callBack;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                FileOutputStream os = null;
                try {
                    if (!response.isSuccessful()) {
                        Message message = Message.obtain();
                        message.what = 4;//请求失败
                        message.obj = callBack;
                        handler.sendMessage(message);
                        return;
                    }
                    byte[] buf = new byte[2048];
                    long current = 0;
                    // contentLength is -1 when the server sends no length. In that case total > 0
                    // fails below and no progress messages are posted.
                    long total = response.body().contentLength();
                    InputStream is = response.body().byteStream();
                    File file = new File(savePath);
                    // mkdirs creates all missing parent folders.
                    if (!file.exists()) {//如果文件夹不存在,则创建新的文件夹
                        file.mkdirs();
                    }
                    file = new File(file, fileName);
                    // Replaces any existing file with the same name.
                    os = new FileOutputStream(file);
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        os.write(buf, 0, len);
                        if (total > 0) {
                            Message message0 = Message.obtain();
                            message0.what = 7;
                            message0.obj = callBack;
                            // The share of bytes read so far: after 3,072 of 10,240 bytes, arg1 is
                            // 30.
                            message0.arg1 = (int) (current * 100f / total);
                            handler.sendMessage(message0);
                        }
                    }
                    os.flush();
                    is.close();
                    os.close();
                    response.body().close();
                    Message message1 = Message.obtain();
                    message1.what = 1;
                    message1.obj = callBack;
                    handler.sendMessage(message1);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A write error therefore reports 5 or -1 exactly like a network error, and
                    // the partly written file stays on disk.
                    onFailure(call, e);
                } finally {
                    // The finally block runs on every exit, including the early non-2xx return, so
                    // the body is closed there too.
                    FileUtil.closeQuietly(os);
                    response.body().close();
                }
            }
        };
    }

    /**
     * Each params entry becomes a form field and each files entry a file part under its key, all
     * with the single fileType. Progress comes from ProgressRequestBody, and the result goes
     * through getOkHttpCallback.
     */
    public static void postUploadFile(String url, Map<String, String> params, String fileType, Map<String, File> files, final OnFileUpLoadOrDownLoadCallBack callBack) {
        //url不能为空
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!AppUtil.isConnected()) {
            callBack.onResult(104, null);
            return;
        }
        //设置了wifi代理
        if (isWifiProxy()) {
            callBack.onResult(3, null);
            return;
        }
        try {
            params.put("lang", AppUtil.getCurrentLanguage());
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            for (String str : params.keySet()) {
                requestBody.addFormDataPart(str, params.get(str));
            }
            for (String type : files.keySet()) {
                // The part's filename is the File's own name, not the map key.
                requestBody.addFormDataPart(type, files.get(type).getName(), RequestBody.create(MediaType.parse(fileType), files.get(type)));
            }
            OkHttpClient okHttpClient = getInstance().newBuilder().connectTimeout(40000, TimeUnit.MILLISECONDS).readTimeout(300000, TimeUnit.MILLISECONDS).build();
            Request request = new Request.Builder()
                    .url(url)
                    .post(new ProgressRequestBody(requestBody.build(), callBack))
                    .build();
            okHttpClient.newCall(request).enqueue(getOkHttpCallback(callBack));//使用自定义的OkHttpCallback接口来回调结果
        } catch (Exception e) {
            if (e instanceof SocketTimeoutException) {
                Message message = Message.obtain();
                message.what = 5;
                message.obj = callBack;
                handler.sendMessage(message);
            } else {
                Message message = Message.obtain();
                message.what = 6;
                message.obj = callBack;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Passes content type, length and bytes through from the wrapped body and counts the bytes as
     * they reach the network sink.
     */
    private static class ProgressRequestBody extends RequestBody {

        private final RequestBody requestBody;

        private OnFileUpLoadOrDownLoadCallBack onJsonCallBack;

        private BufferedSink bufferedSink;

        ProgressRequestBody(RequestBody requestBody, OnFileUpLoadOrDownLoadCallBack onJsonCallBack) {
            this.requestBody = requestBody;
            this.onJsonCallBack = onJsonCallBack;
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            //包装完成的BufferedSink
            bufferedSink = Okio.buffer(sink(sink));
            //写入
            requestBody.writeTo(bufferedSink);
            //必须调用flush，否则最后一部分数据可能不会被写入
            bufferedSink.flush();
        }

        /**
         * 写入，回调进度接口
         *
         * @param sink Sink
         * @return Sink
         */
        private Sink sink(BufferedSink sink) {
            return new ForwardingSink(sink) {
                //当前写入字节数
                long bytesWritten = 0L;
                //总字节长度，避免多次调用contentLength()方法
                long totalLength = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    //调用父类的write方法,不然不写入
                    super.write(source, byteCount);
                    // Reads the length on the first write and keeps it for later writes.
                    if (totalLength == 0) {
                        totalLength = contentLength();
                    }
                    bytesWritten += byteCount;
                    // After 5,000 of 20,000 bytes, pro is 25. One message is posted for each write
                    // call, so the same percentage can repeat.
                    int pro = (int) ((bytesWritten * 100f) / totalLength);
                    Message message0 = Message.obtain();
                    message0.what = 7;
                    message0.obj = onJsonCallBack;
                    message0.arg1 = pro;
                    handler.sendMessage(message0);
                }
            };
        }
    }
}
