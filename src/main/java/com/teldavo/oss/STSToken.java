/*
 * Gson model of temporary credentials. The SerializedName annotations map the capitalized JSON
 * keys to the fields, which can only be read through getters. The expiration is kept as a raw
 * string.
 */
package com.teldavo.oss;

import com.google.gson.annotations.SerializedName;

/**
 * STS接口DATA里的临时鉴权信息
 */
public class STSToken {

    @SerializedName("AccessKeyId")
    private String accessKeyId;

    @SerializedName("AccessKeySecret")
    private String accessKeySecret;

    @SerializedName("SecurityToken")
    private String securityToken;

    /**
     * 过期时间，GMT格式，例如 2019-01-01T00:00:00Z
     */
    @SerializedName("Expiration")
    private String expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }
}
