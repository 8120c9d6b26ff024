/*
 * Passes a CompanyInfo bean on success, or an int and message.
 */
package com.selvovik.member.http.listener;

import com.selvovik.member.bean.CompanyInfo;

public interface OnCompanyInfoListener {
    void onSuccess(CompanyInfo info);
    void onFailed(int what, String msg);
}
