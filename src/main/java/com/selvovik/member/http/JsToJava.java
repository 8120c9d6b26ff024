/*
 * Exposes a method to a WebView page's JavaScript and passes the page's language change request on
 * to the listener.
 */
package com.selvovik.member.http;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.selvovik.member.http.listener.JsToJavaListener;

public class JsToJava {
    private JsToJavaListener jsToJavaListener;

    public JsToJava() {
    }

    public JsToJava(JsToJavaListener jsToJavaListener) {
        this.jsToJavaListener = jsToJavaListener;
    }

    /**
     * Only annotated methods are callable from page script, and they run on the WebView's
     * JavaScript thread.
     */
    @JavascriptInterface
    public void changeLanguage(int lang) {
        Log.e("JsToJava", "changeLanguage");
        jsToJavaListener.onChangeLanguage(lang);
    }
}
