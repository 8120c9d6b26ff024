/*
 * Fetches either the application info or an authorization code for a third-party app_id, through
 * one ThirdAuthorizeAPI instance. Both methods show loading first, deliver the result or the
 * error, and only then call onHideLoading.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.ApplicationInfoBean;
import com.selvovik.member.bean.ThirdAuthorizeBean;
import com.selvovik.member.http.api.ThirdAuthorizeAPI;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;

public class ThirdAuthorizePersenter {
    private ThirdAuthorizeAPI authorizeAPI;

    public ThirdAuthorizePersenter() {
        this.authorizeAPI = new ThirdAuthorizeAPI();
    }

    /**
     * 获取第三方applicationID对应的信息
     *
     * @param app_id
     * @param mCallback
     */
    public void getApplicationInfo(String app_id, IHttpBeanCallback<ApplicationInfoBean> mCallback) {
        mCallback.onShowLoading();
        authorizeAPI.getApplicationInfo(app_id, new OnHttpBeanListener<ApplicationInfoBean>() {
            // Because onSuccess is called before onHideLoading, anything the callback starts from
            // the result runs while loading is still shown.
            @Override
            public void onSuccess(ApplicationInfoBean applicationInfoBean) {
                mCallback.onSuccess(applicationInfoBean);
                mCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                mCallback.onFailed(errCode, errMess);
                mCallback.onHideLoading();
            }
        });
    }

    /**
     * 获取应用授权码
     *
     * @param app_id
     * @param mCallback
     */
    public void getAuthorizeCode(String app_id, IHttpBeanCallback<ThirdAuthorizeBean> mCallback) {
        mCallback.onShowLoading();
        // app_id is forwarded unchanged, and the code comes back as one ThirdAuthorizeBean through
        // the same success-then-hide order.
        authorizeAPI.getAuthorizeCode(app_id, new OnHttpBeanListener<ThirdAuthorizeBean>() {
            @Override
            public void onSuccess(ThirdAuthorizeBean thirdAuthorizeBean) {
                mCallback.onSuccess(thirdAuthorizeBean);
                mCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                mCallback.onFailed(errCode, errMess);
                mCallback.onHideLoading();
            }
        });
    }


}
