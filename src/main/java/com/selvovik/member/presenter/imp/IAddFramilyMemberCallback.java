/*
 * Reports the outcome of adding a family member, plus progress given as currentBytes out of
 * totalBytes.
 */
package com.selvovik.member.presenter.imp;

public interface IAddFramilyMemberCallback {
    void onAddFramilySuccess();
    void onFailed(int code, String message);

    void onShowProgressLoading();
    void onProgress(long currentBytes, long totalBytes);
    void onHideProgressLoading();
}
