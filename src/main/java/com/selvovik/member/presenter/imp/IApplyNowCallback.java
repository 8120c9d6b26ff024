/*
 * Outcome of an apply-now request, plus hooks to show and hide loading.
 */
package com.selvovik.member.presenter.imp;

public interface IApplyNowCallback {

    void onApplyNowSuccess();
    void onApplyNowFailed(int code, String message);
    void onShowLoading();
    void onHideLoading();
}
