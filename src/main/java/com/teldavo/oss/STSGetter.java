/*
 * Supplies temporary OSS credentials by fetching them from the API's STS endpoint. The OSS SDK
 * calls getFederationToken() whenever it needs credentials. Each call builds a short-timeout HTTP
 * client, sends a blocking GET to the OSSConfig STS URL, checks the status flag in the JSON reply
 * and maps its DATA payload into a federation token. Any network, HTTP or parsing failure is
 * logged and returns null.
 */
package com.teldavo.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取STS鉴权
 */

public class STSGetter extends OSSFederationCredentialProvider {
	
	private static STSGetter mInstant;
	
	private STSGetter(){
		
	}
	
	public static STSGetter getInstance(){
        if (mInstant == null){
            synchronized (STSGetter.class){
                if (mInstant == null){
                    mInstant = new STSGetter();
                }
            }
        }
        return mInstant;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        // A new client with 5-second timeouts is built on every token fetch.
        OkHttpClient mOkHttpClient = createSTSClient();

        Request request = new Request.Builder()
                .url(OSSConfig.getInstance().getSTSUrl())
                .build();

        String respones = null;
        try {
            Response response = mOkHttpClient.newCall(request).execute();
            // The response is closed before throwing so that its connection is released; the catch
            // below then handles the IOException the same way as a network error.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            }
            respones = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("GET STS TOKEN FAILED", e.toString());
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(respones);
            // optBoolean returns false when "STS" is missing or not a boolean, so such replies
            // count as failures and are reported with their MSG and CODE fields.
            boolean blnStatus = jsonObject.optBoolean("STS");
            if (!blnStatus) throw new ApiException(jsonObject.optString("MSG"), jsonObject.optInt("CODE"));
            // DATA is read as a string and parsed again by Gson into STSToken, whose four fields
            // become the token's key id, secret, security token and expiration.
            String responseData = jsonObject.optString("DATA");//解析STS成功的Data里面的参数
            STSToken stsToken = JsonUtils.getInstance().getGson().fromJson(responseData, STSToken.class);//转成Javabean对象
            return new OSSFederationToken(stsToken.getAccessKeyId(), stsToken.getAccessKeySecret(), stsToken.getSecurityToken(), stsToken.getExpiration());//构造OSS鉴权令牌
        } catch (JSONException e) {
            Log.e("GET STS TOKEN FAILED", e.toString());
            e.printStackTrace();
        } catch (ApiException e) {
            e.printStackTrace();
            Log.e("GET STS TOKEN FAILED", e.toString());
        }
        return null;
    }
    
    private OkHttpClient createSTSClient(){
	    OkHttpClient.Builder builder = new OkHttpClient.Builder()
			    .connectTimeout(5, TimeUnit.SECONDS)
			    .readTimeout(5, TimeUnit.SECONDS)
			    .writeTimeout(5, TimeUnit.SECONDS);
	
	    // 响应体含有STS密钥，不记录body
	    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
	    logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
	    builder.addInterceptor(logging);
	    builder.addInterceptor(new HttpLoggingInterceptor());
	    
	    return builder.build();
    }
}
