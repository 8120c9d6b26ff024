/*
 * Wraps CreditCertificateAPI calls for collateral and credit-certificate data: it shows loading,
 * forwards each request, then reports success or failure followed by onHideLoading. deleteAssets
 * and confirmGurantee take their callback per call. getCertificateInfo and getMemberCreditList use
 * a callback stored by a matching constructor. Every constructor creates the API object, so the
 * per-call methods work on any instance. The stored-callback methods need the constructor that
 * sets their field.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.CertificateInfo;
import com.selvovik.member.bean.MemberCreditInfo;
import com.selvovik.member.http.api.CreditCertificateAPI;
import com.selvovik.member.http.listener.OnDeteleAssetsListener;
import com.selvovik.member.http.listener.OnFirmGuranteeListener;
import com.selvovik.member.http.listener.OnGetCertificateInfoListener;
import com.selvovik.member.http.listener.OnMemberCreditListener;
import com.selvovik.member.presenter.imp.IConfirmGuranceCallback;
import com.selvovik.member.presenter.imp.IDeteleAssetsCallback;
import com.selvovik.member.presenter.imp.IGetCertificateInfoCallback;
import com.selvovik.member.presenter.imp.IMemberCreditCallback;

public class CreditCertificatePersenter {
    /**
     * Assigned by every constructor, so it is non-null on any instance.
     */
    private CreditCertificateAPI mCreditAPI;
    private IMemberCreditCallback mIMemberCreditCallback;


    /**
     *删除动产押品信息
     */
    public void deleteAssets(String token,IDeteleAssetsCallback mCallback){
        mCallback.onShowLoading();
        mCreditAPI.deleteAssets(token, new OnDeteleAssetsListener() {
            @Override
            public void onSuccess() {
                mCallback.onDeteleAssetsSuccess();
                mCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                mCallback.onFailed(code, desc);
                mCallback.onHideLoading();
            }
        });
    }



    /**
     * 押品变更-我的担保确认
     */
    public void confirmGurantee(String token,int type,IConfirmGuranceCallback mCallback){
        mCallback.onShowLoading();
        mCreditAPI.confirmGurantee(token, type, new OnFirmGuranteeListener() {
            @Override
            public void onSuccess() {
                mCallback.onConfirmGuranceSuccess();
                mCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                mCallback.onFailed(code,desc);
                mCallback.onHideLoading();
            }
        });

    }

    /**
     * Set only by the (type, callback) constructor and read by getCertificateInfo.
     */
    private String mType;
    private IGetCertificateInfoCallback mInfoCallback;

    public CreditCertificatePersenter() {
        mCreditAPI = new CreditCertificateAPI();
    }

    /**
     * 获取会员信息
     */
    public void getCertificateInfo(){
        mInfoCallback.onShowLoading();
        mCreditAPI.getCertificateInfo(mType, new OnGetCertificateInfoListener() {
            @Override
            public void onGetInfoSuccess(CertificateInfo info) {
                mInfoCallback.onGetCertificateSuccess(info);
                mInfoCallback.onHideLoading();
            }

            @Override
            public void onGetinfoFailed(int code, String desc) {
                mInfoCallback.onFailed(code, desc);
                mInfoCallback.onHideLoading();
            }
        });
    }

    public CreditCertificatePersenter(String type, IGetCertificateInfoCallback mInfoCallback) {
        this.mType = type;
        this.mInfoCallback = mInfoCallback;
        mCreditAPI = new CreditCertificateAPI();
    }

    public CreditCertificatePersenter(IMemberCreditCallback mIMemberCreditCallback) {
        this.mIMemberCreditCallback = mIMemberCreditCallback;
        mCreditAPI = new CreditCertificateAPI();
    }

    /**
     * Requires the IMemberCreditCallback constructor, the only one that sets
     * mIMemberCreditCallback.
     */
    public void getMemberCreditList(){
        mIMemberCreditCallback.onShowLoading();
        mCreditAPI.getMemberCreditList(new OnMemberCreditListener() {
            @Override
            public void onSuccess(MemberCreditInfo info) {
                mIMemberCreditCallback.onMemberCreditSuccess(info);
                mIMemberCreditCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String desc) {
                mIMemberCreditCallback.onFailed(code,desc);
                mIMemberCreditCallback.onHideLoading();

            }
        });
    }
}
