/*
 * Stand-in for the UpYun Android SDK, which no registry serves: told, on the main thread, how
 * much of an upload of UploadEngine has been sent.
 */
package com.upyun.library.listener;

public interface UpProgressListener {

    void onRequestProgress(long bytesWrite, long contentLength);
}
