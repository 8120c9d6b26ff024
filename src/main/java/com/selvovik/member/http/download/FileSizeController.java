/*
 * Callbacks for two no-argument outcomes plus a failure with file and exception.
 */
package com.selvovik.member.http.download;

import java.io.File;

public interface FileSizeController {
    void equality();
    void unlikeness();

    void onFailed(File file , Exception e);

}
