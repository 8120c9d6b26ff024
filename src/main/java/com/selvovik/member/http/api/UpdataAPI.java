/*
 * Checks for an app update: posts the given version together with a fixed app name, then copies
 * DATA field by field into an UpdateBean. Unlike the other API classes, an empty or "null" DATA
 * counts as success and passes a null bean. Parse errors give onFailed(errorCode1), and server
 * failures pass DATA instead of MSG when the code is errorCode90000.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.selvovik.member.bean.UpdateBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnCheckAppVersionListener;
import com.selvovik.member.utils.Logger;
import com.selvovik.member.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdataAPI {
    /**
     * 检查App 版本
     *
     * @param listener
     */
    public void checkAppVersion(String version, final OnCheckAppVersionListener<UpdateBean> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("app-name", "exampleapp-member");
        Logger.d("update", "https://api.example/microbank/api/v3/app.version.php?app_name=exampleapp-member" + map);
        // The app name is sent twice: as app_name in the query string and as app-name in the form
        // map.
        HttpUtils.post("https://api.example/microbank/api/v3/app.version.php?app_name=exampleapp-member", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    // DATA is read before the STS check because both the success branch and the
                    // errorCode90000 failure branch use it.
                    String data = response.getDATA();
                    if (response.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                UpdateBean dataBean = new UpdateBean();
                                Logger.d("update", response.toString());
                                // Numeric fields use optInt, so uid, is_required and creator_id
                                // become 0 when missing or not numeric; the string fields each go
                                // through StringUtil.nullif with the text "null".
                                dataBean.setUid(jsonObject.optInt("uid"));
                                dataBean.setAppName(StringUtil.nullif(jsonObject.optString("app_name"), "null"));
                                dataBean.setVersion(StringUtil.nullif(jsonObject.optString("version"), "null"));
                                dataBean.setDownloadUrl(StringUtil.nullif(jsonObject.optString("download_url"), "null"));
                                dataBean.setIsRequired(jsonObject.optInt("is_required"));
                                dataBean.setRemark(StringUtil.nullif(jsonObject.optString("remark"), "null"));
                                dataBean.setCreatorId(jsonObject.optInt("creator_id"));
                                dataBean.setCreatorName(StringUtil.nullif(jsonObject.optString("creator_name"), "null"));
                                dataBean.setCreatorTime(StringUtil.nullif(jsonObject.optString("create_time"), "null"));

                                listener.onSuccess(dataBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            // Empty DATA gives success with a null bean here, rather than the
                            // errorCode2 failure used elsewhere, so the listener must handle null.
                            listener.onSuccess(null);
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), data);
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    // A non-200 status is reported as the failure code with an empty message.
                    listener.onFailed(statusCode, "");
                }
            }
        });

    }
}
