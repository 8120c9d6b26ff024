/*
 * Upload callback with loading hooks, progress as current and total longs, a success hook with no
 * arguments, and a coded failure hook.
 */
package com.selvovik.member.presenter.imp;

public interface IUpdateMemberHeadCallback {

    void onShowProgressLoading();

    void onHideProgressLoading();

    void onUpdateProgress(long current , long total);

    void onUpdateSuccess();

    void onUpdateFailed(int code , String message);

}
