package com.teldavo.oss;

/**
 * OSS上传回调（在OSS的工作线程里回调）
 */
public interface OssUploadListener {

    /**
     * 上传进度
     *
     * @param process 已上传的字节数
     * @param total   总字节数
     */
    void onProgress(long process, long total);

    /**
     * 上传成功
     */
    void onSuccess();

    /**
     * 上传失败
     */
    void onError(Throwable ex);
}
