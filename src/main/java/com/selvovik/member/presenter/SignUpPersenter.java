/*
 * Drives sign-up and verification flows through one SignUpAPI instance: checking an ACE code,
 * checking whether a phone number is registered, requesting and checking verification codes,
 * registering a member and loading industries. Different constructors fill different fields, and
 * the methods without a callback parameter read those fields. getCode, getRegisterCode and
 * getForgetPasswordCode need the phone constructor, judgeCode needs the verifyId/code one, and
 * addInfoSignUpMember needs the SignUpMember one. The remaining methods take their callback as a
 * parameter and work with any constructor, and results and errors are relayed unchanged.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.IndustryBean;
import com.selvovik.member.bean.MsgCodeBean;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.http.api.SignUpAPI;
import com.selvovik.member.http.listener.OnGetCodeListener;
import com.selvovik.member.http.listener.OnIsACEMemberListener;
import com.selvovik.member.http.listener.OnJudgeCodeListener;
import com.selvovik.member.http.listener.OnPhoneIsRegisteredListener;
import com.selvovik.member.http.listener.OnSignUpMemberListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.presenter.imp.IGetCodeCallback;
import com.selvovik.member.presenter.imp.IJudgeCodeCallback;
import com.selvovik.member.presenter.imp.IPhoneIsRegisteredCallback;
import com.selvovik.member.presenter.imp.ISignUpMemberCallback;
import com.selvovik.member.presenter.imp.IsACEMemberCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

public class SignUpPersenter {
    /**
     * A new instance is created in each constructor, so every SignUpPersenter owns its own
     * SignUpAPI.
     */
    private SignUpAPI signUpAPI;
    /**
     * Read only by the code-request methods. These fields are filled solely by the phone
     * constructor and are otherwise null.
     */
    private String phoneCode, phoneNumber;
    /**
     * Read only by judgeCode and set by the verifyId/code constructor.
     */
    private String verifyId, code;
    /**
     * Passed unchanged to isVerificationCode; it stays 0 when another constructor is used.
     */
    private int isCertificate;
    /**
     * The payload for addInfoSignUpMember, set only by the SignUpMember constructor. signUpMember
     * ignores it and uses its own argument instead.
     */
    private SignUpMember mSignUpMember;

    /**
     * Each of these callbacks is set by just one constructor. A method whose callback field was
     * left null throws NullPointerException on its first line.
     */
    private IJudgeCodeCallback iJudgeCodeCallback;
    private IGetCodeCallback iGetCodeCallback;
    private ISignUpMemberCallback iSignUpMemberCallback;

    public SignUpPersenter() {
        signUpAPI = new SignUpAPI();
    }

    /**
     * ACECode and missionCode go to verACECode. The callback receives a boolean through
     * onIsACEMemberSuccess rather than a generic onSuccess.
     */
    public void isACEMember(String ACECode, String missionCode, IsACEMemberCallback iisACEMemberCallback) {
        iisACEMemberCallback.onShowLoading();
        signUpAPI.verACECode(ACECode, missionCode, new OnIsACEMemberListener() {
            @Override
            public void onSuccess(boolean isACEMember) {
                iisACEMemberCallback.onHideLoading();
                iisACEMemberCallback.onIsACEMemberSuccess(isACEMember);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                iisACEMemberCallback.onHideLoading();
                iisACEMemberCallback.onFailed(errCode, errMess);
            }
        });
    }
    /**
     * This method delivers the int isRegistered, or the error, first and calls onHideLoading
     * afterwards. Work the callback does on the result therefore runs while loading is still
     * shown.
     */
    public void phoneIsRegistered(String phoneCode,String phoneNumber,IPhoneIsRegisteredCallback phoneIsRegisteredCallback){
        phoneIsRegisteredCallback.onShowLoading();
        signUpAPI.phoneIsRegistered(phoneCode, phoneNumber, new OnPhoneIsRegisteredListener() {
            @Override
            public void onSuccess(int isRegistered) {
                phoneIsRegisteredCallback.onSuccess(isRegistered);
                phoneIsRegisteredCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                phoneIsRegisteredCallback.onFailed(errCode, errMess);
                phoneIsRegisteredCallback.onHideLoading();
            }
        });
    }

    /**
     * Phone constructor: stores phoneCode, phoneNumber and the code callback used by getCode,
     * getRegisterCode and getForgetPasswordCode.
     */
    public SignUpPersenter(String phoneCode, String phoneNumber, IGetCodeCallback codeCallback) {
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
        this.iGetCodeCallback = codeCallback;
        this.signUpAPI = new SignUpAPI();
    }

    /**
     * 获取验证码接口
     *
     * @param operation 操作类型
     * @param token     验证码token
     */
    public void getCode(int operation, String token) {
        // operation and token are sent along with the phoneCode and phoneNumber stored by the
        // phone constructor.
        iGetCodeCallback.onShowLoading();
        signUpAPI.getVerificationCode(operation, phoneCode, phoneNumber, token, new OnGetCodeListener() {
            // The listener's token parameter shadows the method's token argument, so the token
            // forwarded here is the one returned with verifyId, not the one passed in.
            @Override
            public void onSuccess(String verifyId, String token) {
                iGetCodeCallback.onHideLoading();
                iGetCodeCallback.onSuccess(verifyId, token);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                iGetCodeCallback.onHideLoading();
                iGetCodeCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * Same reply handling as getCode, but calls getRegisterCode and sends only the stored phone
     * fields, with no operation or token.
     */
    public void getRegisterCode() {
        iGetCodeCallback.onShowLoading();
        signUpAPI.getRegisterCode(phoneCode, phoneNumber, new OnGetCodeListener() {
            @Override
            public void onSuccess(String verifyId, String token) {
                iGetCodeCallback.onHideLoading();
                iGetCodeCallback.onSuccess(verifyId, token);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                iGetCodeCallback.onHideLoading();
                iGetCodeCallback.onFailed(errCode, errMess);
            }
        });
    }
    /**
     * Identical to getRegisterCode apart from calling getForgetPasswordCode on the API.
     */
    public void getForgetPasswordCode() {
        iGetCodeCallback.onShowLoading();
        signUpAPI.getForgetPasswordCode(phoneCode, phoneNumber, new OnGetCodeListener() {
            @Override
            public void onSuccess(String verifyId, String token) {
                iGetCodeCallback.onHideLoading();
                iGetCodeCallback.onSuccess(verifyId, token);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                iGetCodeCallback.onHideLoading();
                iGetCodeCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * Independent of the stored fields: businessType, accountNo and codeType come from the caller,
     * and the reply is a single MsgCodeBean.
     */
    public void getAceCode(String businessType, String accountNo, String codeType, IHttpBeanCallback<MsgCodeBean> ACECodeCallback) {
        ACECodeCallback.onShowLoading();
        signUpAPI.getAceVerificationCode(businessType, accountNo, codeType, new OnHttpBeanListener<MsgCodeBean>() {
            @Override
            public void onSuccess(MsgCodeBean msgCodeBean) {
                ACECodeCallback.onHideLoading();
                ACECodeCallback.onSuccess(msgCodeBean);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                ACECodeCallback.onHideLoading();
                ACECodeCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * Verification constructor: keeps verifyId, code and isCertificate for judgeCode.
     */
    public SignUpPersenter(String verifyId, String code, int isCertificate, IJudgeCodeCallback iJudgeCodeCallback) {
        this.verifyId = verifyId;
        this.code = code;
        this.isCertificate = isCertificate;
        this.iJudgeCodeCallback = iJudgeCodeCallback;
        this.signUpAPI = new SignUpAPI();
    }

    /**
     * Success carries no data, so the callback is told only through onJudgeSuccess, after loading
     * is hidden.
     */
    public void judgeCode() {
        iJudgeCodeCallback.onShowLoading();
        signUpAPI.isVerificationCode(verifyId, code, isCertificate, new OnJudgeCodeListener() {
            @Override
            public void onSuccess() {
                iJudgeCodeCallback.onHideLoading();
                iJudgeCodeCallback.onJudgeSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                iJudgeCodeCallback.onHideLoading();
                iJudgeCodeCallback.onFailed(errCode, errMess);
            }
        });
    }

    /**
     * Uses the SignUpMember given here rather than mSignUpMember. The parameter name shadows the
     * field iSignUpMemberCallback, so it reports to the empty callback passed in.
     */
    public void signUpMember(SignUpMember signUpMember, IHttpEmptyCallback iSignUpMemberCallback) {
        iSignUpMemberCallback.onShowLoading();
        signUpAPI.userSignIn(signUpMember, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iSignUpMemberCallback.onHideLoading();
                iSignUpMemberCallback.onSuccess();
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                iSignUpMemberCallback.onHideLoading();
                iSignUpMemberCallback.onFailed(errCode, errMess);
            }
        });

    }

    /**
     * Member constructor: stores the member data and the callback used by addInfoSignUpMember.
     */
    public SignUpPersenter(SignUpMember signUpMember, ISignUpMemberCallback iSignUpMemberCallback) {
        this.mSignUpMember = signUpMember;
        this.iSignUpMemberCallback = iSignUpMemberCallback;
        this.signUpAPI = new SignUpAPI();
    }

    public void addInfoSignUpMember() {
        iSignUpMemberCallback.onShowLoading();
        signUpAPI.addMemberInfoSignIn(mSignUpMember, new OnSignUpMemberListener() {
            // The new memberId is delivered before onHideLoading. Failures arrive through the
            // listener's onSignUpMemberFailed and are passed to the callback's onFailed.
            @Override
            public void onSignUpMemberSuccess(String memberId) {
                iSignUpMemberCallback.onSignUpMemberSuccess(memberId);
                iSignUpMemberCallback.onHideLoading();
            }

            @Override
            public void onSignUpMemberFailed(int errCode, String errMess) {
                iSignUpMemberCallback.onFailed(errCode, errMess);
                iSignUpMemberCallback.onHideLoading();
            }
        });
    }

    /**
     * 获取行业列表
     *
     * @param mCallback
     */
    public void getIndustry(IHttpListCallback<IndustryBean> mCallback) {
        // No loading calls are made here; the caller sees only onSuccess with the industry list,
        // or onFailed.
        signUpAPI.getIndustry(new OnHttpListListener<IndustryBean>() {
            @Override
            public void onSuccess(List<IndustryBean> industryBeen) {
                mCallback.onSuccess(industryBeen);
            }

            @Override
            public void onFailed(int errCode, String errMess) {
                mCallback.onFailed(errCode, errMess);
            }
        });
    }

}
