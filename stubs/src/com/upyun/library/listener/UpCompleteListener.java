/*
 * Stand-in for the UpYun Android SDK, which no registry serves: told, on the main thread, how an
 * upload of UploadEngine ended.
 */
package com.upyun.library.listener;

public interface UpCompleteListener {

    /**
     * @param isSuccess true when the server answered with a 2xx status
     * @param result    the server's answer (JSON text), or a JSON error text of the stand-in
     */
    void onComplete(boolean isSuccess, String result);
}
