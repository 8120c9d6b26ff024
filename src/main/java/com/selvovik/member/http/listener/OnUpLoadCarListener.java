/*
 * Reports success with a CertificateInfoCard, failure with an int and message, or long progress
 * out of total.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CertificateInfoCard;

public interface OnUpLoadCarListener {
    void onLoadCarSuccess(CertificateInfoCard certificateInfoCard);
    void onLoadCarFailed(int what, String msg);
    void onLoadCarProgress(long progress, long total);
}
