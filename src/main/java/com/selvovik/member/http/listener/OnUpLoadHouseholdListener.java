/*
 * Upload callbacks that deliver a CertificateInfoCard on success, report progress against total
 * size, or give a failure code and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CertificateInfoCard;

public interface OnUpLoadHouseholdListener {
    void onUpLoadHouseholdSuccess(CertificateInfoCard result);

    void onUpLoadHouseholdProgress(long progress, long totalSize);

    void onUpLoadHouseholdFailed(int errorCode, String errorMsg);
}
