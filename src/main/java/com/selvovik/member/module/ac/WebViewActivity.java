/*
 * Shows a web page in an in-app WebView with a title bar and two progress indicators. launch packs
 * the url, title, language and zoom options into the intent; initViews reads them and initWebView
 * configures the WebView and loads the url, optionally with a language parameter appended.
 * MWbViewClient shows the progress bars while a page loads, hides them when it finishes and takes
 * the page title when none was passed. The back key walks back through the WebView history before
 * closing the screen, and onDestroy clears and destroys the WebView.
 */
package com.selvovik.member.module.ac;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.selvovik.member.R;
import com.selvovik.member.http.listener.JsToJavaListener;
import com.selvovik.member.module.base.BaseActivity;
import com.selvovik.member.utils.InitUtil;
import com.selvovik.member.utils.Logger;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.credit_help_webView)
    WebView mWebView;
    @BindView(R.id.npb_credit_help_progress)
    NumberProgressBar mNumberProgressBar;
    @BindView(R.id.pb_credit_help_progress)
    ProgressBar mProgressBar;


    private String mUrl;
    private String mTitle;

    private String TAG = "WebViewActivity";

    /**
     * Set on each page start from whether its url contains "id=".
     */
    private boolean isFinishThis;

    private boolean isAddLanguage;

    private boolean isZoom;

    /**
     * @param context
     * @param url        地址
     * @param title      标题，传递过来
     * @param isLanguage 是否添加语言
     */
    public static void launch(Context context, String url, String title, boolean isLanguage,boolean isZoom) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(536870912);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isAddLanguage", isLanguage);
        intent.putExtra("isZoom", isZoom);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
        // Missing extras default to false, so a plain intent loads the url unchanged with zoom
        // support off.
        isAddLanguage = intent.getBooleanExtra("isAddLanguage", false);
        isZoom = intent.getBooleanExtra("isZoom", false);
        mTvTitle.setText(mTitle);
        initWebView();
    }


    @Override
    protected int getLayoutId2() {
        return R.layout.activity_layout_credit_help;
    }


    private void initWebView() {
        mProgressBar.bringToFront();
        mWebView.setVerticalScrollbarOverlay(false);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置WebView是否支持JS
        // Only the page's zoom support follows isZoom; built-in zoom controls are turned on in
        // both cases.
        if(isZoom) {
            webSettings.setSupportZoom(true);//设置页面是否支持缩放
        } else {
            webSettings.setSupportZoom(false);
        }
        webSettings.setBuiltInZoomControls(true);//设置WebView是否使用内置缩放机制。
        webSettings.setUseWideViewPort(true);//设置WebView是否支持viewport属性。
        webSettings.setLoadWithOverviewMode(true);//设置WebView是否使用概览模式加载页面。
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Cached content is used whenever present, even if stale, and the network only on a miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.requestFocus();
        mWebView.setWebViewClient(mWbViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mNumberProgressBar.setProgress(newProgress);

            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });
        // WebView must be used on the UI thread; runOnUiThread runs the load at once when already
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CurrentLangModeLoadURL(mUrl);
            }
        });
    }

    /**
     * The suffix starts with "&", so the url is expected to carry a query already: "page?id=7"
     * becomes "page?id=7&lang=en" when no language is stored.
     */
    public void CurrentLangModeLoadURL(String url) {
        if (isAddLanguage) {
            loadPage(url + getCurLanguage());
        } else {
            loadPage(url);
        }
    }

    /**
     * 加载url
     *
     * @param url
     */
    public void loadPage(String url) {
        // A null or empty url, or a WebView no longer bound, skips the load silently.
        if (!TextUtils.isEmpty(url) && mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * 获取当前语言
     *
     * @return
     */
    private String getCurLanguage() {
        String lang = InitUtil.getCurrentLanguage(this);
        // An empty stored language falls back to "en".
        return "&lang=" + (TextUtils.isEmpty(lang) ? "en" : lang);
    }

    public MWbViewClient mWbViewClient = new MWbViewClient();

    public class MWbViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mNumberProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            Logger.e(TAG, "开始时    " + url);
            // A url such as "detail?id=3" sets false; any url without "id=" sets true.
            if (url.contains("id=")) {
                isFinishThis = false;
            } else {
                isFinishThis = true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mProgressBar.setVisibility(View.GONE);
            mNumberProgressBar.setVisibility(View.GONE);
            Logger.e(TAG, "结束时    " + url);
            // A title passed to launch wins; otherwise the page's own title replaces it after each
            // load.
            if(TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(view.getTitle());
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger.e(TAG, "加载后收到错误时");
            Logger.i(TAG, "errorCode " + errorCode);
            Logger.i(TAG, "description " + description);
            Logger.i(TAG, "failingUrl " + failingUrl);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            Logger.e(TAG, "ssl failed");
            super.onReceivedSslError(view, handler, error);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back navigates within the page history first and closes the screen only when there is
        // nothing to go back to; the top bar button closes at once.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Implements JsToJavaListener; onGoBack only logs the text it receives.
     */
    class JsListener implements JsToJavaListener {

        WebViewActivity activity;


        @Override
        public void onChangeLanguage(final int type) {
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
        public void onGoBack(String date) {
            Logger.e("webGoBack", date);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is hidden and cleared of cache, history and form data before destroy, all
        // before super.onDestroy.
        mWebView.setVisibility(View.GONE);
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.clearFormData();
        mWebView.destroy();
        super.onDestroy();
    }


    final class JavaListeners {
        @JavascriptInterface
        public void showSource(String html) {
            Logger.d("1111111111111", html);
        }
    }

}
