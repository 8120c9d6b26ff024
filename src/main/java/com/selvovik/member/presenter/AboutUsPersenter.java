/*
 * Wraps AboutUsAPI so that a view gets loading and result callbacks. Each request first calls
 * onShowLoading. It then hands the API an anonymous listener, which forwards the success or
 * failure and afterwards calls onHideLoading. The hotline request takes its callback on each call,
 * while the company-info request uses the callback fixed at construction.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.CompanyInfo;
import com.selvovik.member.http.api.AboutUsAPI;
import com.selvovik.member.http.listener.OnCompanyInfoListener;
import com.selvovik.member.http.listener.OnHotLineListener;
import com.selvovik.member.presenter.imp.ICompanyInfoCallback;
import com.selvovik.member.presenter.imp.IHotLinesCallBack;

import java.util.List;

public class AboutUsPersenter {

    private AboutUsAPI mAboutUsAPI;
    /**
     * Set only by the one-argument constructor. The no-argument constructor leaves it null, so
     * getCompanyInfo needs an instance that was built with a callback.
     */
    private ICompanyInfoCallback mICompanyInfoCallback;
    public AboutUsPersenter(){
        mAboutUsAPI=new AboutUsAPI();
    }
    public void getHotline(IHotLinesCallBack iBackHotLine){
        iBackHotLine.onShowLoading();
        mAboutUsAPI.getHotlineList(new OnHotLineListener() {
            @Override
            public void onSuccess(List<String> stringList) {
                // The hotline list reaches the view before the spinner is hidden. The failure
                // branch keeps the same order.
                iBackHotLine.onGetHotlineSuccess(stringList);
                iBackHotLine.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                iBackHotLine.onFailed(errorCode,message);
                iBackHotLine.onHideLoading();
            }
        });
    }

    public AboutUsPersenter(ICompanyInfoCallback iCompanyInfoCallback) {
        mICompanyInfoCallback=iCompanyInfoCallback;
        mAboutUsAPI=new AboutUsAPI();
    }

    public void getCompanyInfo(){
        mICompanyInfoCallback.onShowLoading();
        mAboutUsAPI.companyInfo(new OnCompanyInfoListener() {
            @Override
            public void onSuccess(CompanyInfo companyInfo) {
                mICompanyInfoCallback.onCompanyInfoSuccess(companyInfo);
                mICompanyInfoCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                mICompanyInfoCallback.onCompanyInfoFailed(errorCode,message);
                mICompanyInfoCallback.onHideLoading();

            }
        });
    }
}
