/*
 * Requests the server time through CommonApi and passes the ServerTimeBean, or the failure code
 * and text, to a callback supplied by the caller.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.ServerTimeBean;
import com.selvovik.member.http.api.CommonApi;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;

public class CommonPresenter {

    /**
     * One API instance per presenter. The callback is passed per call rather than stored, so one
     * presenter can serve several requests.
     */
    private CommonApi commonApi = new CommonApi();


    /**
     * 获取服务器时间
     */
    public void getServerTime(IHttpBeanCallback<ServerTimeBean> callback) {
        callback.onShowLoading();
        commonApi.getServerTime(new OnHttpBeanListener<ServerTimeBean>() {
            @Override
            public void onSuccess(ServerTimeBean serverTimeBean) {
                // Loading is hidden before the result or error reaches the callback.
                callback.onHideLoading();
                callback.onSuccess(serverTimeBean);
            }

            @Override
            public void onFailed(int code, String desc) {
                callback.onHideLoading();
                callback.onFailed(code, desc);
            }
        });
    }

}
