/*
 * Callbacks: go back with a string code, or change language by int.
 */
package com.selvovik.member.http.listener;

public interface JsToJavaListener {
    void onGoBack(String resCode);
    void onChangeLanguage(int lang);
}
