/*
 * Hosts a WebView for a page whose URL, language flag and zoom flag arrive as intent extras, and
 * connects that page to native audio recording and playback. initViews reads the extras.
 * initWebView then configures settings, installs MWbViewClient, loads the URL (with a lang
 * parameter appended when requested) and exposes StatusBarObject to page scripts as myStatusObj.
 * Page scripts call StatusBarObject to check permissions, record, play or close the page; replies
 * go back as javascript: URLs loaded on the UI thread, calling agreeAudio, rejectAudio, audioError
 * or getAudio in the page. The back key walks WebView history before finishing.
 */
package com.selvovik.member.module.ac;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.huanqi.android.Utils.HQWPermissionUtil;
import com.selvovik.member.R;
import com.selvovik.member.http.listener.JsToJavaListener;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.permission.PermissionListener;
import com.selvovik.member.permission.PermissionsUtil;
import com.selvovik.member.utils.AudioPlayer;
import com.selvovik.member.utils.AudioRecorder;
import com.selvovik.member.utils.FileUtil;
import com.selvovik.member.utils.InitUtil;
import com.selvovik.member.utils.Logger;
import com.selvovik.member.utils.Md5Util;

import java.io.File;

public class AgreenActivity extends BaseActivity {

    private static final String TAG = "AgreenActivity";

    @BindView(R.id.agreen_webView)
    WebView mWebView;
    String decodedAudio;
    /**
     * 加载的url页面
     */
    private String mUrl;
    /**
     * 是否需要加上语言参数
     */
    private boolean isAddLanguage;
    /**
     * 是否可以缩放
     */
    private boolean isZoom;

    /**
     * Storage read/write and audio-recording permissions, passed through
     * HQWPermissionUtil.PermissionDispose and then checked and requested as one set by
     * checkPermission.
     */
    private static final String[] PERMISSIONS = HQWPermissionUtil
            .PermissionDispose(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO});
    /**
     * Absolute path of the most recent completed recording. It is written in gotoRecordAudio's
     * completion callback, read by startPlayAudio, and stays null until a recording completes.
     */
    private String mPath;

    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_agreen;
    }

    /**
     * The extra keys used here must match the keys read in initViews. FLAG_ACTIVITY_SINGLE_TOP
     * reuses an instance already at the top of the task instead of stacking a second one.
     */
    public static void launch(Context context, String url, boolean isAddLanguage, boolean isZoom) {
        Intent intent = new Intent(context, AgreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("url", url);
        intent.putExtra("isAddLanguage", isAddLanguage);
        intent.putExtra("isZoom", isZoom);
        context.startActivity(intent);
    }

    /**
     * Installed as the WebView's client in initWebView; it decides which links stay in this
     * WebView and how SSL errors are answered.
     */
    public MWbViewClient mWbViewClient = new MWbViewClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * These fields must be filled before initWebView, which reads isZoom for the zoom setting and
     * mUrl for the first load; both flags default to false when the extra is absent.
     */
    @Override
    protected void initViews() {
        Intent intent = this.getIntent();
        mUrl = intent.getStringExtra("url");
        isAddLanguage = intent.getBooleanExtra("isAddLanguage", false);
        isZoom = intent.getBooleanExtra("isZoom", false);
        initWebView();
    }

    private void initWebView() {
        mWebView.setVerticalScrollbarOverlay(false);//把垂直的滚动条去掉
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//允许js
        webSettings.setDomStorageEnabled(true);//允许dom
        // isZoom only toggles zoom support; the built-in zoom controls below are enabled in both
        // cases.
        if (isZoom) {
            webSettings.setSupportZoom(true);//支持缩放
        } else {
            webSettings.setSupportZoom(false);
        }
        webSettings.setBuiltInZoomControls(true);//支持缩放控制
        webSettings.setUseWideViewPort(true);//允许wide viewport
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale and goes to the
        // network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置是否使用缓存
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.requestFocus();
        mWebView.setWebViewClient(mWbViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProcess) {
                super.onProgressChanged(view, newProcess);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

        });

        // The load is posted through runOnUiThread because WebView calls belong on the UI thread;
        // CurrentLangModeLoadURL decides whether a lang parameter is appended.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CurrentLangModeLoadURL(mUrl);
            }
        });

        // Page scripts reach StatusBarObject's @JavascriptInterface methods as window.myStatusObj;
        // methods without the annotation stay hidden from them.
        mWebView.addJavascriptInterface(new StatusBarObject(), "myStatusObj");
    }


    class JsListener implements JsToJavaListener {

        AgreenActivity activity;

        @Override
        public void onChangeLanguage(int languageType) {
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onGoBack(String s) {
            Logger.e("webGoBack", s);
        }
    }

    /**
     * 监听H5 页面和前台传参
     */
    final class JavaListeners {
        @JavascriptInterface
        public void showSource(String html) {
            Logger.d("1111111111111", html);
        }
    }

    public class MWbViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //同一站点的新连接使用当前WebView，其他站点交给外部浏览器
            if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrl).getHost())) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ex) {
                    Log.e(TAG, "shouldOverrideUrlLoading: " + ex);
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError e) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(AgreenActivity.this);
            builder.setMessage("ssl failed");
            builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    //刷新当前页面（刷新语言）
    public void CurrentLangModeLoadURL(String curUrl) {
        Logger.e("========", curUrl);
        if (isAddLanguage) {
            String url = curUrl;
            url += getCurLanguage();
            loadPage(url);
        } else {
            loadPage(curUrl);
        }
    }

    /**
     * 加载页面
     *
     * @param url webView上的URl地址
     */
    public void loadPage(String url) {
        // An empty or null URL, or an unbound WebView, is ignored without error.
        if (!TextUtils.isEmpty(url) && mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * 获取语言参数
     */
    private String getCurLanguage() {
        // Falls back to en when the stored language is null or empty, so the result is never a
        // bare &lang=.
        String code = InitUtil.getCurrentLanguage(this);
        if (TextUtils.isEmpty(code)) {
            code = "en";
        }
        return "&lang=" + code;
    }

    /**
     * Back is consumed on key-down and routed to goBack; every other key keeps its default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Steps back through WebView history first, and finishes the activity only when no earlier
     * page remains.
     */
    private void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();// 返回前一个页面
        } else {
            finish();
        }
    }

    /**
     * Cache, history and form data are cleared while the WebView is still alive; destroy comes
     * last because the WebView must not be used after it.
     */
    @Override
    public void onDestroy() {
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.clearFormData();
        mWebView.destroy();
        super.onDestroy();
    }

    // 开始录音
    private void gotoRecordAudio() {
        AudioRecorder.getInstance().startRecord(this, new AudioRecorder.Callback() {
            @Override
            public void onCompletion(File audioFile, int type) {
                Log.e(TAG, "onCompletion: ===" + audioFile + "==" + type);
                mPath = audioFile.getAbsolutePath();
                audioComplete(FileUtil.readStream(mPath), String.valueOf(type));
            }

            @Override
            public void onError(int type, String error) {
                Log.e(TAG, "onError: ===");
                audioError(error);
            }
        });
    }

    /**
     * If the permissions are already held, the page is told agreeAudio at once. Otherwise the
     * reply follows the user's choice in the request: agreeAudio on grant, rejectAudio on denial.
     */
    private void checkPermission() {
        if (PermissionsUtil.hasPermission(this, PERMISSIONS)) {
            agreeAudio();
            Log.e(TAG, "checkPermission: ==11");
        } else {
            PermissionsUtil.requestPermission(AgreenActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    Log.e(TAG, "permissionGranted: 222");
                    agreeAudio();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    rejectAudio();
                }
            }, PERMISSIONS);
        }
    }

    //H5:权限申请（拒绝）
    public void rejectAudio() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:rejectAudio()");
            }
        });

    }

    //H5:权限申请（同意）
    public void agreeAudio() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:agreeAudio()");
            }
        });
    }

    //H5:录音失败
    public void audioError(final String error) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:audioError('" + error + "')");
            }
        });
    }

    //H5:录音完成
    public void audioComplete(final String audio, final String audioType) {

        decodedAudio = Md5Util.decodeString(audio);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:getAudio('" + audio + "','" + audioType + "')");
            }
        });
    }

    /**
     * Bridge object exposed to page scripts. WebView invokes its annotated methods on a background
     * thread, which is why the native replies they trigger post their WebView calls to the UI
     * thread.
     */
    private class StatusBarObject {
        //h5调用关闭webView 当期页面activity
        @JavascriptInterface
        public void closeWebviewApp() {
            finish();
        }

        //h5 调用 手动录音的权限
        @JavascriptInterface
        public void checkAudioPermission() {
            // The answer is not returned here; it reaches the page later through agreeAudio or
            // rejectAudio.
            checkPermission();
        }

        //h5 调用开始录音
        @JavascriptInterface
        public void startRecordAudio() {
            Log.e(TAG, "startRecordAudio: ");
            gotoRecordAudio();
        }

        //h5 调用结束录音
        @JavascriptInterface
        public void stopRecordAudio() {
            Log.e(TAG, "stopRecordAudio: ");
            // Ends the recording started by startRecordAudio, through the same AudioRecorder
            // singleton.
            AudioRecorder.getInstance().stopRecord();
        }

        @JavascriptInterface
        public void startPlayAudio() {
            // Plays the file from the latest completed recording; mPath is still null if no
            // recording has completed.
            AudioPlayer.getInstance().startPlay(mPath, new AudioPlayer.Callback() {
                @Override
                public void onCompletion(Boolean success) {
                    success.booleanValue();
                }
            });
        }

        // 播放结束
        @JavascriptInterface
        public void stopPlayAudio() {

            // Stop is issued only while AudioPlayer reports playback in progress, so calling this
            // when idle does nothing.
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stopPlay();
            }
        }

        //h5调用设置当前statusBar 颜色
        @JavascriptInterface
        public void setStatusBarColor(String color) {
        }
    }
}
