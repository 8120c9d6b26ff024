/*
 * Delivers one page of ApplyNowInfo with its page number and size, or an apply-now list failure,
 * with hooks to show and hide loading.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.ApplyNowInfo;

import java.util.List;

public interface IGetApplyNowListCallback {

    void onGetApplyNowListSuccess(int pageNum, int pageSize, List<ApplyNowInfo> dataArray);
    void onGetApplyNowListFailed(int code, String message);

    void onShowLoading();
    void onHideLoading();
}
