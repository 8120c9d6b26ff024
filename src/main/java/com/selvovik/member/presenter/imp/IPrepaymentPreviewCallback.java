/*
 * Extends INetworkCallback with a success hook that delivers one PrepaymentPreview.
 */
package com.selvovik.member.presenter.imp;

import com.selvovik.member.bean.PrepaymentPreview;

public interface IPrepaymentPreviewCallback extends INetworkCallback {
    void onPrepaymentPreviewSuccess(PrepaymentPreview prepaymentPreview);

}
