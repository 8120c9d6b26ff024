/*
 * Fetches the server time by posting an empty parameter map to a fixed endpoint, then turns the
 * callback result into a listener call: a parsed ServerTimeBean on success, otherwise an error
 * code with a message.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selvovik.member.bean.ServerTimeBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;

import java.util.HashMap;

public class CommonApi {

    public void getServerTime(final OnHttpBeanListener<ServerTimeBean> listener) {
        String url = "https://api.example/microbank/api/v3/get.server.time.php";
        HttpUtils.post(url, new HashMap<>(), new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                // Non-200 HTTP codes go straight to the listener with an empty message.
                if (code == 200) {
                    if (!responseData.getSTS()) {
                        // For errorCode90000 the DATA field, not MSG, is forwarded as the message.
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }

                    } else {
                        String content = responseData.getDATA();
                        // A blank body or the literal text null, in any case, counts as no data
                        // and reports errorCode2.
                        if (!TextUtils.isEmpty(content) && !"null".equalsIgnoreCase(content)) {
                            try {
                                ServerTimeBean serverTime = new Gson().fromJson(content, ServerTimeBean.class);
                                listener.onSuccess(serverTime);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }
}
