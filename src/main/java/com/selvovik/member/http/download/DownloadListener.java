/*
 * Callbacks for download progress, with raw byte counts and readable sizes, and for success, stop
 * and failure.
 */
package com.selvovik.member.http.download;

import java.io.File;

public interface DownloadListener {

    /**
     *
     * @param strld 已下载大小
     * @param strsd 总大小
     * */
    void onDownloading(File file ,long length , long totalLength, String strld, String strsd);
    void onSucceed(File file);
    void onStop(File file);
    void onFailed(File file , Exception e);

}
