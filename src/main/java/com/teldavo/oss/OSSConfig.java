/*
 * Holds the upload settings: fixed constants for the OSS endpoint, timeouts and retries, plus one
 * process-wide instance carrying the bucket, an oss value and a download URL that are set at
 * runtime. init() must run before getInstance(), which STSGetter and PutObjectRequestFactory both
 * call.
 */
package com.teldavo.oss;

public class OSSConfig {
    public static final String ENDPOINT = "oss-cn-hongkong.aliyuncs.com";
    
    /**
     * The 3600L literal forces long arithmetic, because the product would overflow an int:
     * 315,360,000,000 ms, which is ten 365-day years.
     */
    public static final long EXPIRATION = 3600L * 24 * 365 * 10 * 1000;
    
    public static final int MAX_CONCURRENT_REQUEST = 5;
    public static final int MAX_ERROR_RETRY = 2;
    
    public static final int CONNECT_TIMEOUT = 15 * 1000;//15s
    public static final int SOCKET_TIMEOUT = 15 * 1000;//15s
    
    public static final int DEBUG = 0;
    public static final int LEASE = 1;
    
    private String baseUrl = BuildConfig.BASE_URL;
    private String bucket;
    private String oss;
    private static OSSConfig mInstance;
    
    private String ossDownlaodUrl;
    
    private OSSConfig(){
        
    }
    
    public static void init(){
        if (mInstance == null){
            synchronized (OSSConfig.class){
                if (mInstance == null){
                    mInstance = new OSSConfig();
                }
            }
        }
    }

    /**
     * Throws instead of creating the instance, so callers fail fast when init() was skipped.
     */
    public static OSSConfig getInstance() {
        if (mInstance == null){
            throw new NullPointerException("init ossconfig first");
        }
        return mInstance;
    }

    /**
     * 获取sts地址
     */
    public String getSTSUrl(){
        // Appends a fixed path ending in "?" to the API base URL; no query parameters are added
        // here.
        return baseUrl + "oss/get.upload.sts.php?";
    }

    public String getBucket() {
        return bucket;
    }

    public String getOss() {
        return oss;
    }

    public void setOss(String oss) {
        this.oss = oss;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    /**
     * 返回OSS下载地址
     */
    public String getOssDownlaodUrl() {
        return ossDownlaodUrl;
    }

    public void setOssDownlaodUrl(String ossDownlaodUrl) {
        this.ossDownlaodUrl = ossDownlaodUrl;
    }

}
