/*
 * Mutable, serializable description of one app release: its version, download link, required flag,
 * remark and creator details. The uid, appName and creator fields can only be set, not read,
 * through this class.
 */
package com.selvovik.member.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    private int uid;
    private String appName;
    /**
     * version is text, so comparing releases needs parsing: text order puts "1.10" before "1.9".
     */
    private String version;
    private String downloadUrl;
    /**
     * isRequired is an int, so an unset flag reads 0; the class assigns no meaning to its values.
     */
    private int isRequired;
    private String remark;
    private int creatorId;
    private String creatorName;
    private String creatorTime;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }
}
