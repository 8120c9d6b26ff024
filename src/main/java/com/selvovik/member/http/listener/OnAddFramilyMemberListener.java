/*
 * Reports success, failure with an int and message, or progress out of total.
 */
package com.selvovik.member.http.listener;

public interface OnAddFramilyMemberListener {
        void onFailed(int what, String msg);
        void onSuccess();
        void onProgress(long progress, long total);
}
