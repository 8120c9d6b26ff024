/*
 * Success passes a CertificateInfo; failure goes to onGetinfoFailed with an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CertificateInfo;

public interface OnGetCertificateInfoListener {
    void onGetInfoSuccess(CertificateInfo certificateInfo);
    void onGetinfoFailed(int what,String msg);
}
