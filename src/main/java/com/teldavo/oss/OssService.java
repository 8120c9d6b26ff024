/*
 * Builds the single OSS client used for uploads, configured from the OSSConfig limits and
 * authenticated through STSGetter. initClient() creates the client on a background thread, so
 * getOssClient() returns null until that thread finishes.
 */
package com.teldavo.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;

public class OssService {
    private volatile OSS oss;

    private static volatile OssService mInstance;

    private OssService() {

    }

    public void initClient(final Context context) {
        if (oss == null) {
            new Thread(() -> {
                // Checking again under the lock stops two quickly repeated initClient() calls from
                // each building a client; because the field is volatile, the assigned client is
                // visible to other threads.
                synchronized (OssService.this) {
                    if (oss != null) {
                        return;
                    }
                    ClientConfiguration intance = new ClientConfiguration();
                    intance.setConnectionTimeout(OSSConfig.CONNECT_TIMEOUT);
                    intance.setSocketTimeout(OSSConfig.SOCKET_TIMEOUT);
                    intance.setMaxConcurrentRequest(OSSConfig.MAX_CONCURRENT_REQUEST);
                    intance.setMaxErrorRetry(OSSConfig.MAX_ERROR_RETRY);

                    OSSLog.enableLog();
                    oss = new OSSClient(context, OSSConfig.ENDPOINT, STSGetter.getInstance(), intance);
                }
            }).start();
        }
    }

    public static OssService getInstance() {
        // Copying the volatile field into a local keeps the fast path to a single volatile read
        // once the instance exists.
        OssService tempInstance = mInstance;
        if (tempInstance == null) {
            synchronized (OssService.class) {
                tempInstance = mInstance;
                if (tempInstance == null) {
                    mInstance = tempInstance = new OssService();
                }
            }
        }
        return tempInstance;
    }

    public OSS getOssClient() {
        return oss;
    }

}
