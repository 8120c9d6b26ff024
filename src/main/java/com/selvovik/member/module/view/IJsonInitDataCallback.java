/*
 * Hooks to show or hide loading, and to report failure with a code and message, or success with an
 * Init.
 */
package com.selvovik.member.module.view;

import com.selvovik.member.bean.Init;

public interface IJsonInitDataCallback {
    void onHideLoading();

    void onShowLoading();

    void onInitFailed(int code, String err);

    void  onInitSuccess(Init initdata);

}
