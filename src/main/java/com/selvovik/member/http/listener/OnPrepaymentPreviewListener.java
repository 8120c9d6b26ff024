/*
 * Success carries a PrepaymentPreview; failure carries an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.PrepaymentPreview;

public interface OnPrepaymentPreviewListener {
    void onSuccess(PrepaymentPreview preview);
    void onFailed(int what, String msg);
}
