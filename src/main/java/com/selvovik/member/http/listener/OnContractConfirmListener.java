/*
 * No data on success; failure supplies an int and a message.
 */
package com.selvovik.member.http.listener;

public interface OnContractConfirmListener {
    void onSuccess();
    void onFailed(int what, String msg);
}
