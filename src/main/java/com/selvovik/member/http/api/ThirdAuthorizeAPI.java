/*
 * Wraps two third-party authorization requests: one fetches an application's info by appid, the
 * other asks for an authorization result for that appid on behalf of the current member, sending
 * the member's id and token. Both post a form map through HttpUtils.post and, in the callback,
 * check three things in order: HTTP status 200, then the response STS flag, then a DATA string
 * that is neither empty nor the text "null". Gson turns that string into the bean handed to
 * onSuccess. Every other case ends in onFailed, carrying the HTTP status, the server CODE, or
 * Constants.errorCode2 for empty data.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selvovik.member.bean.ApplicationInfoBean;
import com.selvovik.member.bean.ThirdAuthorizeBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录授权相关的api接口
 */
public class ThirdAuthorizeAPI {

    /**
     * Sends only appid and reads no current-user state, unlike getAuthorizeCode.
     */
    public void getApplicationInfo(String appid, final OnHttpBeanListener<ApplicationInfoBean> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", appid);
        HttpUtils.post("https://api.example/microbank/api/v3/oauth2/get.application.info.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String str = response.getDATA();
                        // A DATA value of "null" in any letter case counts as empty, so "NULL"
                        // also leads to onFailed(errorCode2, "").
                        if (!TextUtils.isEmpty(str) && !"null".equalsIgnoreCase(str)) {
                            Gson gson = new Gson();
                            ApplicationInfoBean data = gson.fromJson(str, ApplicationInfoBean.class);
                            listener.onSuccess(data);
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        // For errorCode90000 the failure message is taken from DATA rather than
                        // MSG; any other server code passes MSG.
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    // A non-200 status is passed on as the failure code itself, with an empty
                    // message.
                    listener.onFailed(statusCode, "");
                }
            }
        });
    }


    public void getAuthorizeCode(String appid, final OnHttpBeanListener<ThirdAuthorizeBean> listener) {
        Map<String, String> map = new HashMap<>();
        // The member id comes from PreferenceUtil but the token comes from GlobalModel's current
        // user, so both must be set before this call; if getCurUser() returned null, the token
        // line would throw before any request is sent.
        map.put("member_id",PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        map.put("appid", appid);
        HttpUtils.post("https://api.example/microbank/api/v3/oauth2/third.login.auth.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String str = response.getDATA();
                        if (!TextUtils.isEmpty(str) && !"null".equalsIgnoreCase(str)) {
                            Gson gson = new Gson();
                            ThirdAuthorizeBean data = gson.fromJson(str, ThirdAuthorizeBean.class);
                            listener.onSuccess(data);
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(statusCode, "");
                }
            }
        });
    }

}
