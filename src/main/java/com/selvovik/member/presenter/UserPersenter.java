/*
 * Adapts the asynchronous member-account requests of UserAPI to view-side callbacks covering
 * login, password changes, loan and insurance contract pages, account and device state, and
 * activation data. Each public request method follows one pattern: call onShowLoading on a
 * callback, start the matching UserAPI request with an anonymous listener, and when that listener
 * fires pass on either the result or the error code and message, together with onHideLoading. The
 * presenter keeps no per-request state. The only shared state is the UserAPI built by every
 * constructor, plus fields set by two of the constructors that only userLogin and userLogout read.
 * Those two methods therefore need the matching constructor, while all other methods work on any
 * instance.
 */
package com.selvovik.member.presenter;

import com.selvovik.member.bean.AccountBean;
import com.selvovik.member.bean.ActivateBean;
import com.selvovik.member.bean.AvatarVerifyBean;
import com.selvovik.member.bean.DeviceBean;
import com.selvovik.member.bean.DeviceVerifyBean;
import com.selvovik.member.bean.InsuranceContractSummary;
import com.selvovik.member.bean.IsSetTradingPwd;
import com.selvovik.member.bean.LoanAccountHandler;
import com.selvovik.member.bean.LoanContractSummary;
import com.selvovik.member.bean.LoanSummary;
import com.selvovik.member.bean.MemberAccountInfo;
import com.selvovik.member.bean.MemberBaseInfo;
import com.selvovik.member.bean.OfficerBean;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.bean.TradingPwdIsSubmitBean;
import com.selvovik.member.bean.User;
import com.selvovik.member.http.api.UserAPI;
import com.selvovik.member.http.listener.OnChangeLoginPasswordListener;
import com.selvovik.member.http.listener.OnCheckPasswordListener;
import com.selvovik.member.http.listener.OnFingerprintPasswordListener;
import com.selvovik.member.http.listener.OnForgotPasswordListener;
import com.selvovik.member.http.listener.OnGenturePasswordListener;
import com.selvovik.member.http.listener.OnGetInsuranceContractsListener;
import com.selvovik.member.http.listener.OnGetLoanAccountHandlerListListener;
import com.selvovik.member.http.listener.OnGetLoanContractsListener;
import com.selvovik.member.http.listener.OnGetLoanSummaryListener;
import com.selvovik.member.http.listener.OnGetMemberAccountInfoListener;
import com.selvovik.member.http.listener.OnNoDataResponseListener;
import com.selvovik.member.http.listener.OnUserLoginListener;
import com.selvovik.member.http.listener.OnUserLogoutListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.presenter.imp.IBasicNetworkCallback;
import com.selvovik.member.presenter.imp.IChangeLoginPasswordCallback;
import com.selvovik.member.presenter.imp.IForgotPasswordCallback;
import com.selvovik.member.presenter.imp.IGetAllInsuranceContractsCallback;
import com.selvovik.member.presenter.imp.IGetAllLoanContractsCallback;
import com.selvovik.member.presenter.imp.IGetCreditLoanContractsListCallback;
import com.selvovik.member.presenter.imp.IGetLoanAccountHandlerListCallback;
import com.selvovik.member.presenter.imp.IGetLoanContractsCallback;
import com.selvovik.member.presenter.imp.IGetLoanSummaryCallback;
import com.selvovik.member.presenter.imp.IGetMemberAccountInfoCallback;
import com.selvovik.member.presenter.imp.IGetOverdueLoanContractsCallback;
import com.selvovik.member.presenter.imp.IGetProcessingInsuranceContractsCallback;
import com.selvovik.member.presenter.imp.IGetProcessingLoanContractsCallback;
import com.selvovik.member.presenter.imp.ILoginPasswordCallback;
import com.selvovik.member.presenter.imp.ISetFingerprintPasswordCallback;
import com.selvovik.member.presenter.imp.ISetGenturePasswordCallback;
import com.selvovik.member.presenter.imp.IUserLoginCallback;
import com.selvovik.member.presenter.imp.IUserLogoutCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.member.presenter.imp.impcommon.IHttpListCallback;

import java.util.List;

/**
 * Presenter with one UserAPI per instance. The constructor used decides which stateful methods may
 * run: the five-argument one enables userLogin, the one-argument one enables userLogout, and every
 * constructor supports the methods that take their callback as a parameter.
 */
public class UserPersenter {
    /**
     * Assigned in every constructor, so it is non-null on any instance. Every request goes through
     * it, and its listeners are the only place onHideLoading is called.
     */
    private UserAPI mUserAPI;
    private String mLoginCode;
    private int mPassportType;
    /**
     * Set only by the five-argument constructor. userLogin sends it to UserAPI.userLogin as an
     * extra argument after the per-call values, so it is null on instances built any other way.
     */
    private String mLoginPassword;
    /**
     * Stored client id, sent by userLogin beside the per-call clientId; it is set only by the
     * five-argument constructor.
     */
    private String mClientId;
    /**
     * Target of userLogin's results. Only the five-argument constructor assigns it, and userLogin
     * calls it without checking it, so userLogin must only be used on instances built with that
     * constructor.
     */
    private IUserLoginCallback mIUserLoginCallback;

    /**
     * Builds an instance with no stored callbacks or login values. It can use every method that
     * receives its callback as an argument, but not userLogin or userLogout, which read callback
     * fields that stay null here.
     */
    public UserPersenter() {
        mUserAPI = new UserAPI();
    }

    /**
     * Stores the login values and callback that userLogin reads. loginPassword and clientId are
     * later sent along with the arguments userLogin itself receives, so one instance carries one
     * stored password and client id for every userLogin call it makes.
     */
    public UserPersenter(String loginCode, int passportType, String loginPassword, String clientId, IUserLoginCallback IUserLoginCallback) {
        mLoginCode = loginCode;
        mPassportType = passportType;
        mLoginPassword = loginPassword;
        mClientId = clientId;
        mIUserLoginCallback = IUserLoginCallback;
        // Created last, after the fields, but no request can start before the constructor returns,
        // so the order has no effect on requests.
        mUserAPI = new UserAPI();
    }

    /**
     * The memberId is passed to UserAPI unchanged. Unlike most methods further down, this one
     * reports the result before calling onHideLoading, so the callback's onSuccess or onFailed
     * runs while its loading indicator is still showing.
     */
    public void memberBaseInfo(String memberId, final IHttpBeanCallback<MemberBaseInfo> iHttpBeanCallback) {
        // Loading is shown before the request starts and hidden only inside the listener, so if
        // UserAPI never calls the listener the indicator stays visible. Calling the method twice
        // shows loading twice and starts two independent requests.
        iHttpBeanCallback.onShowLoading();
        mUserAPI.memberBaseInfo(memberId, new OnHttpBeanListener<MemberBaseInfo>() {
            @Override
            public void onSuccess(MemberBaseInfo response) {
                // The response object reaches the callback exactly as the listener delivered it,
                // with no null check or copy made here.
                iHttpBeanCallback.onSuccess(response);
                iHttpBeanCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpBeanCallback.onFailed(errorCode, errorMsg);
                iHttpBeanCallback.onHideLoading();
            }
        });
    }

    /**
     * 设置指纹密码
     * @param pwd  密码
     * @param iSetFingerprintPasswordCallback 回调
     */
    public void setFingerprintPassword(String pwd, final ISetFingerprintPasswordCallback iSetFingerprintPasswordCallback){
        iSetFingerprintPasswordCallback.onShowLoading();
        // Success carries no data and maps to onSetFingerprintPasswordSuccess. Failure passes code
        // and message to onFailed. Either way onHideLoading follows the result, in the same order
        // as memberBaseInfo.
        mUserAPI.setFingerprintPassword(pwd, new OnFingerprintPasswordListener() {
            @Override
            public void onSuccess() {
                iSetFingerprintPasswordCallback.onSetFingerprintPasswordSuccess();
                iSetFingerprintPasswordCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String message) {
                iSetFingerprintPasswordCallback.onFailed(code, message);
                iSetFingerprintPasswordCallback.onHideLoading();
            }
        });
    }

    /**
     * 设置手势密码
     * @param pwd  密码
     * @param iSetGenturePasswordCallback 回调
     */
    public void setGenturePassword(String pwd, final ISetGenturePasswordCallback iSetGenturePasswordCallback){
        iSetGenturePasswordCallback.onShowLoading();
        // Same flow as setFingerprintPassword, but it goes through UserAPI.setGenturePassword and
        // reports success through onSetGenturePasswordSuccess. The password string is forwarded as
        // given.
        mUserAPI.setGenturePassword(pwd, new OnGenturePasswordListener() {
            @Override
            public void onSuccess() {
                iSetGenturePasswordCallback.onSetGenturePasswordSuccess();
                iSetGenturePasswordCallback.onHideLoading();
            }

            @Override
            public void onFailed(int code, String message) {
                iSetGenturePasswordCallback.onFailed(code, message);
                iSetGenturePasswordCallback.onHideLoading();
            }
        });
    }


    /**
     * 确认登录密码是否正确
     *
     * @param loginPassword
     */
    public void loginPasswordIsTure(String loginPassword, final ILoginPasswordCallback iLoginPasswordCallback) {
        iLoginPasswordCallback.onShowLoading();
        // A completed check arrives in onSuccess with the isCorrect flag. A false value there is
        // therefore a different outcome from onFailed, which carries an error code and message,
        // and implementations must handle both paths separately.
        mUserAPI.checkLoginPassword(loginPassword, new OnCheckPasswordListener() {
            @Override
            public void onSuccess(boolean isCorrect) {
                iLoginPasswordCallback.onSuccess(isCorrect);
                iLoginPasswordCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iLoginPasswordCallback.onFailed(errorCode, errorMsg);
                iLoginPasswordCallback.onHideLoading();
            }
        });

    }


    /**
     * Uses the instance's stored callback, not a parameter. It sends the per-call passportType,
     * loginCode, loginPassword, clientId and deviceId, and then the stored mLoginPassword and
     * mClientId. For example, an instance built with password "a" and called with password "b"
     * passes both "b" and "a" to UserAPI.
     */
    public void userLogin(int passportType, String loginCode, String loginPassword, String clientId, String deviceId) {
        mIUserLoginCallback.onShowLoading();

        // The listener uses login-specific names. Results go to onUserLoginSuccess or
        // onUserLoginFailed rather than a generic onFailed, and loading is hidden after either
        // one.
        mUserAPI.userLogin(passportType, loginCode, loginPassword, clientId, deviceId,mLoginPassword,mClientId, new OnUserLoginListener<User>() {
            @Override
            public void onUserLoginSuccess(User bean) {
                mIUserLoginCallback.onUserLoginSuccess(bean);
                mIUserLoginCallback.onHideLoading();
            }

            @Override
            public void onUserLoginFailed(int errorCode, String errorMsg) {
                mIUserLoginCallback.onUserLoginFailed(errorCode, errorMsg);
                mIUserLoginCallback.onHideLoading();
            }
        });
    }

    /**
     * Takes its callback as a parameter, so it works on any instance. The parameter has the same
     * name as the interface type, and Java resolves that name to the variable, so each
     * IUserLoginCallback call in this method goes to the argument.
     */
    public void userGestureLogin(String loginCode, String loginPassword, final IUserLoginCallback IUserLoginCallback) {
        IUserLoginCallback.onShowLoading();
        // Sends only loginCode and loginPassword. None of the stored login fields are involved,
        // unlike userLogin.
        mUserAPI.userGestureLogin(loginCode, loginPassword, new OnUserLoginListener<User>() {
            @Override
            public void onUserLoginSuccess(User user) {
                IUserLoginCallback.onUserLoginSuccess(user);
                IUserLoginCallback.onHideLoading();
            }

            @Override
            public void onUserLoginFailed(int errorCode, String errorMsg) {
                IUserLoginCallback.onUserLoginFailed(errorCode, errorMsg);
                IUserLoginCallback.onHideLoading();
            }
        });


    }

    /**
     * Same shape as userGestureLogin, including the parameter named like its type, but it goes
     * through UserAPI.userFingerprintLogin. The loginPassword argument is forwarded unchanged.
     */
    public void userFingerprintLogin(String loginCode, String loginPassword, final IUserLoginCallback IUserLoginCallback) {
        IUserLoginCallback.onShowLoading();
        mUserAPI.userFingerprintLogin(loginCode, loginPassword, new OnUserLoginListener<User>() {
            @Override
            public void onUserLoginSuccess(User user) {
                IUserLoginCallback.onUserLoginSuccess(user);
                IUserLoginCallback.onHideLoading();
            }

            @Override
            public void onUserLoginFailed(int errorCode, String errorMsg) {
                IUserLoginCallback.onUserLoginFailed(errorCode, errorMsg);
                IUserLoginCallback.onHideLoading();
            }
        });


    }

    /**
     * 忘记密码/忘记手势登录
     *
     * @param loginCode
     * @param verifyCode
     * @param loginPassWord
     * @param isTwicePwd
     * @param verifyId
     * @param certificationcode
     * @param iForgotPasswordCallback
     */
    public void forgotPassword(String loginCode, String verifyCode, String loginPassWord, String isTwicePwd, String verifyId, String certificationcode, final IForgotPasswordCallback iForgotPasswordCallback) {
        iForgotPasswordCallback.onShowLoading();
        // All six strings, including isTwicePwd, which is passed as a String and not a boolean,
        // are forwarded in their declared order to UserAPI.userForgot.
        mUserAPI.userForgot(loginCode, verifyCode, loginPassWord, isTwicePwd, verifyId, certificationcode, new OnForgotPasswordListener() {
            @Override
            public void onForgotPasswordSuccess() {
                iForgotPasswordCallback.onForgotPasswordSuccess();
                iForgotPasswordCallback.onHideLoading();
            }

            @Override
            public void onForgotPasswordFailed(int errorCode, String errorMsg) {
                // The listener's onForgotPasswordFailed is translated to the callback's generic
                // onFailed, while success keeps its specific name, onForgotPasswordSuccess.
                iForgotPasswordCallback.onFailed(errorCode, errorMsg);
                iForgotPasswordCallback.onHideLoading();
            }
        });
    }

    /**
     * 删除手势
     * @param iForgotPasswordCallback 回调
     */
    public void deleteGesturePassword(final IForgotPasswordCallback iForgotPasswordCallback){
        iForgotPasswordCallback.onShowLoading();
        // Reuses IForgotPasswordCallback and OnForgotPasswordListener, so a successful gesture
        // deletion is reported through onForgotPasswordSuccess. A callback shared with
        // forgotPassword has to track on its own which request it started.
        mUserAPI.userDeleteGesture( new OnForgotPasswordListener() {
            @Override
            public void onForgotPasswordSuccess() {
                iForgotPasswordCallback.onForgotPasswordSuccess();
                iForgotPasswordCallback.onHideLoading();
            }

            @Override
            public void onForgotPasswordFailed(int errorCode, String errorMsg) {
                iForgotPasswordCallback.onFailed(errorCode, errorMsg);
                iForgotPasswordCallback.onHideLoading();
            }
        });
    }


    //Logout
    private IUserLogoutCallback mIUserLogoutCallback;

    /**
     * Logout constructor. It sets only the logout callback and the UserAPI, so the login fields
     * keep their defaults (null strings, passport type 0) and userLogin cannot be used on this
     * instance.
     */
    public UserPersenter(IUserLogoutCallback IUserLogoutCallback) {
        mIUserLogoutCallback = IUserLogoutCallback;
        mUserAPI = new UserAPI();
    }

    /**
     * Requires the logout constructor because it calls the stored callback directly. From here on,
     * most methods hide loading before passing on the result, the reverse of the methods above. A
     * callback that opens a dialog or leaves the screen in onSuccess therefore does so with the
     * indicator already gone.
     */
    public void userLogout() {
        mIUserLogoutCallback.onShowLoading();
        mUserAPI.UserLogout(new OnUserLogoutListener() {
            @Override
            public void onUserLogoutSuccess() {
                mIUserLogoutCallback.onHideLoading();
                // Success has no payload. The outcome is only which of onUserLogoutSuccess or
                // onFailed is called.
                mIUserLogoutCallback.onUserLogoutSuccess();
            }

            @Override
            public void onUserLogoutFailed(int errorCode, String errorMsg) {
                mIUserLogoutCallback.onHideLoading();
                mIUserLogoutCallback.onFailed(errorCode, errorMsg);
            }
        });
    }


    //ChangeLoginPassword

    public void changeLoginPassword(String loginPassword, String newLoginPassword, final IChangeLoginPasswordCallback iChangeLoginPasswordCallback) {
        iChangeLoginPasswordCallback.onShowLoading();
        // The old and new passwords are sent as given, with no comparison made here. Failure goes
        // to the specific onChangeLoginPasswordFailed, not onFailed, so implementations must
        // handle errors under that name.
        mUserAPI.ChangeLoginPassword(loginPassword, newLoginPassword, new OnChangeLoginPasswordListener() {
            @Override
            public void onChangeLoginPasswordSuccess() {
                iChangeLoginPasswordCallback.onHideLoading();
                iChangeLoginPasswordCallback.onChangeLoginPasswordSuccess();
            }

            @Override
            public void onChangeLoginPasswordFailed(int errorCode, String errorMsg) {
                iChangeLoginPasswordCallback.onHideLoading();
                iChangeLoginPasswordCallback.onChangeLoginPasswordFailed(errorCode, errorMsg);
            }
        });
    }

    //GetCreditLoanContractsList

    public void getCreditLoanContractsList(int pageIndex, int pageSize, final IGetCreditLoanContractsListCallback iGetCreditLoanContractsListCallback) {
        iGetCreditLoanContractsListCallback.onShowLoading();
        // The same request as getLoanContracts with loanType "0" and period "20". The four
        // wrappers that follow differ only in that second string ("20", "2", "4", "1"), and each
        // passes pageIndex and pageSize through unchanged.
        mUserAPI.GetLoanContracts("0", "20", pageIndex, pageSize, new OnGetLoanContractsListener() {
            @Override
            public void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> loanContractSummaryList) {
                iGetCreditLoanContractsListCallback.onHideLoading();
                // totalPages and currentPage come from the listener, not from pageIndex, and are
                // passed on with the list. Paging past the last page is for the caller to detect
                // by comparing the two.
                iGetCreditLoanContractsListCallback.onSuccess(totalPages, currentPage, loanContractSummaryList);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iGetCreditLoanContractsListCallback.onHideLoading();
                iGetCreditLoanContractsListCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    //GetProcessingLoanContracts

    public void getProcessingLoanContracts(int pageIndex, int pageSize, final IGetProcessingLoanContractsCallback iGetProcessingLoanContractsCallback) {
        iGetProcessingLoanContractsCallback.onShowLoading();
        // Fixed arguments "0" and "2". Otherwise it is identical to getCreditLoanContractsList,
        // down to hiding loading before passing on the page.
        mUserAPI.GetLoanContracts("0", "2", pageIndex, pageSize, new OnGetLoanContractsListener() {

            @Override
            public void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> loanContractSummaryList) {
                iGetProcessingLoanContractsCallback.onHideLoading();
                iGetProcessingLoanContractsCallback.onSuccess(totalPages, currentPage, loanContractSummaryList);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iGetProcessingLoanContractsCallback.onHideLoading();
                iGetProcessingLoanContractsCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    //GetOverdueLoanContracts

    public void getOverdueLoanContracts(int pageIndex, int pageSize, final IGetOverdueLoanContractsCallback iGetOverdueLoanContractsCallback) {
        iGetOverdueLoanContractsCallback.onShowLoading();
        // Fixed arguments "0" and "4", with the same paging and callback order as the other loan
        // wrappers.
        mUserAPI.GetLoanContracts("0", "4", pageIndex, pageSize, new OnGetLoanContractsListener() {

            @Override
            public void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> loanContractSummaryList) {
                iGetOverdueLoanContractsCallback.onHideLoading();
                iGetOverdueLoanContractsCallback.onSuccess(totalPages, currentPage, loanContractSummaryList);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iGetOverdueLoanContractsCallback.onHideLoading();
                iGetOverdueLoanContractsCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    //GetAllLoanContracts

    public void getAllLoanContracts(int pageIndex, int pageSize, final IGetAllLoanContractsCallback iGetAllLoanContractsCallback) {
        iGetAllLoanContractsCallback.onShowLoading();
        // Fixed arguments "0" and "1". Only this second string differs from the three wrappers
        // above.
        mUserAPI.GetLoanContracts("0", "1", pageIndex, pageSize, new OnGetLoanContractsListener() {

            @Override
            public void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> loanContractSummaryList) {
                iGetAllLoanContractsCallback.onHideLoading();
                iGetAllLoanContractsCallback.onSuccess(totalPages, currentPage, loanContractSummaryList);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iGetAllLoanContractsCallback.onHideLoading();
                iGetAllLoanContractsCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    //GetLoanContracts

    public void getLoanContracts(String loanType, String period, int pageIndex, int pageSize, final IGetLoanContractsCallback iGetLoanContractsCallback) {
        iGetLoanContractsCallback.onShowLoading();
        // The general form of the four wrappers. Both filter strings come from the caller and are
        // not checked here, so any value, including null, reaches UserAPI.GetLoanContracts
        // unchanged.
        mUserAPI.GetLoanContracts(loanType, period, pageIndex, pageSize, new OnGetLoanContractsListener() {

            @Override
            public void onSuccess(int totalPages, int currentPage, List<LoanContractSummary> loanContractSummaryList) {
                iGetLoanContractsCallback.onHideLoading();
                iGetLoanContractsCallback.onSuccess(totalPages, currentPage, loanContractSummaryList);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iGetLoanContractsCallback.onHideLoading();
                iGetLoanContractsCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    //GetProcessingInsuranceContracts

    public void getProcessingInsuranceContracts(final int pageIndex, int pageSize, final IGetProcessingInsuranceContractsCallback iGetProcessingInsuranceContractsCallback) {
        iGetProcessingInsuranceContractsCallback.onShowLoading();
        // Calls GetInsuranceContracts with the fixed string "2"; getAllInsuranceContracts differs
        // only by passing "1". The page numbers handed to the callback come from the listener, not
        // from the pageIndex argument.
        mUserAPI.GetInsuranceContracts("2", pageIndex, pageSize, new OnGetInsuranceContractsListener() {

            @Override
            public void onSuccess(int totalPages, int currentPage, List<InsuranceContractSummary> insuranceContractSummaryList) {
                iGetProcessingInsuranceContractsCallback.onHideLoading();
                iGetProcessingInsuranceContractsCallback.onSuccess(totalPages, currentPage, insuranceContractSummaryList);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iGetProcessingInsuranceContractsCallback.onHideLoading();
                iGetProcessingInsuranceContractsCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    //GetAllInsuranceContracts

    public void getAllInsuranceContracts(int pageIndex, int pageSize, final IGetAllInsuranceContractsCallback iGetAllInsuranceContractsCallback) {
        iGetAllInsuranceContractsCallback.onShowLoading();
        // Fixed string "1". Paging values and list are passed on exactly as the insurance listener
        // delivers them.
        mUserAPI.GetInsuranceContracts("1", pageIndex, pageSize, new OnGetInsuranceContractsListener() {

            @Override
            public void onSuccess(int totalPages, int currentPage, List<InsuranceContractSummary> insuranceContractSummaryList) {
                iGetAllInsuranceContractsCallback.onHideLoading();
                iGetAllInsuranceContractsCallback.onSuccess(totalPages, currentPage, insuranceContractSummaryList);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iGetAllInsuranceContractsCallback.onHideLoading();
                iGetAllInsuranceContractsCallback.onFailed(errorCode, errorMsg);
            }
        });
    }


    public void getMemberAccountInfo(final IGetMemberAccountInfoCallback iGetMemberAccountInfoCallback) {
        iGetMemberAccountInfoCallback.onShowLoading();
        mUserAPI.GetMemberAccountInfo( new OnGetMemberAccountInfoListener() {
            @Override
            public void onSuccess(MemberAccountInfo memberAccountInfo) {
                iGetMemberAccountInfoCallback.onHideLoading();
                // The result goes to OnSuccess with a capital O, not the onSuccess used by the
                // other callbacks here, so IGetMemberAccountInfoCallback implementations must
                // provide that exact name.
                iGetMemberAccountInfoCallback.OnSuccess(memberAccountInfo);

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iGetMemberAccountInfoCallback.onHideLoading();
                iGetMemberAccountInfoCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void getAutoDeductionAccounts(final IGetLoanAccountHandlerListCallback iGetLoanAccountHandlerListCallback) {
        iGetLoanAccountHandlerListCallback.onShowLoading();
        // The UserAPI method is GetAutoDeductionAccountHandlers, and its list reaches the callback
        // whole, in one onSuccess call.
        mUserAPI.GetAutoDeductionAccountHandlers( new OnGetLoanAccountHandlerListListener() {
            @Override
            public void onSuccess(List<LoanAccountHandler> loanAccountHandlerList) {
                iGetLoanAccountHandlerListCallback.onHideLoading();
                iGetLoanAccountHandlerListCallback.onSuccess(loanAccountHandlerList);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iGetLoanAccountHandlerListCallback.onHideLoading();
                iGetLoanAccountHandlerListCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void getLoanSummary(final IGetLoanSummaryCallback iGetLoanSummaryCallback) {
        iGetLoanSummaryCallback.onShowLoading();
        mUserAPI.GetLoanSummary( new OnGetLoanSummaryListener() {

            @Override
            public void onSuccess(LoanSummary creditLoanSummary, LoanSummary loanSummary) {
                iGetLoanSummaryCallback.onHideLoading();
                // The listener delivers two LoanSummary objects, and they are passed on in the
                // same order, creditLoanSummary first. Both have the same type, so swapping the
                // parameters in an implementation would compile but mix the two up.
                iGetLoanSummaryCallback.onSuccess(creditLoanSummary, loanSummary);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iGetLoanSummaryCallback.onHideLoading();
                iGetLoanSummaryCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 首次设置交易密码
     * @param password
     * @param verifyId
     * @param verifyCode
     * @param iHttpEmptyCallback
     */
    public void setTradingPassword(String password, String verifyId, String verifyCode, final IHttpEmptyCallback iHttpEmptyCallback) {
        iHttpEmptyCallback.onShowLoading();
        // Works through IHttpEmptyCallback, so success carries no payload. firstSetTradingPassword
        // carries the same description but uses a different UserAPI method,
        // OnNoDataResponseListener and IBasicNetworkCallback.
        mUserAPI.SetTradingPassword( password, verifyId, verifyCode,new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    public void setTradingPasswordThroughSms( String transactPassword, String verifyId, String verifyCode,String authCode,
                                              final IHttpEmptyCallback iHttpEmptyCallback) {
        iHttpEmptyCallback.onShowLoading();
        // Sends authCode in addition to the three values that setTradingPassword sends, through a
        // separate UserAPI method. The outcome is reported the same way.
        mUserAPI.setTradingPasswordThroughSms( transactPassword, verifyId, verifyCode,authCode,new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onFailed(errorCode, errorMsg);
            }
        });
    }


    /**
     * 判断是否已申请修改（/忘记）的交易密码
     * @param iHttpBeanCallback
     */
    public void IsSubmitChangeTradingPassword(final IHttpBeanCallback<TradingPwdIsSubmitBean> iHttpBeanCallback) {
        iHttpBeanCallback.onShowLoading();
        // The method name starts with a capital letter, as does the UserAPI method it calls. The
        // typed TradingPwdIsSubmitBean result reaches the callback unchanged.
        mUserAPI.IsSubmitChangeTradingPassword(new OnHttpBeanListener<TradingPwdIsSubmitBean>() {
            @Override
            public void onSuccess(TradingPwdIsSubmitBean response) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onSuccess(response);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     *
     * @param originalPassword
     * @param password
     * @param verifyCode
     * @param iHttpEmptyCallback
     */
    public void changeTradingPassword(String originalPassword, String password, String verifyCode, final IHttpEmptyCallback iHttpEmptyCallback) {
        iHttpEmptyCallback.onShowLoading();
        // Three strings are forwarded in order: original password, new password, verification
        // code. No verifyId is sent, unlike setTradingPassword.
        mUserAPI.changeTradingPassword(originalPassword, password, verifyCode,new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 判断是否已设置交易密码（以及交易密码过期次数）
     * @param iHttpBeanCallback
     */
    public void isSetTradingPwd(final IHttpBeanCallback iHttpBeanCallback) {
        iHttpBeanCallback.onShowLoading();
        // The parameter is a raw IHttpBeanCallback, so the compiler does not tie it to
        // IsSetTradingPwd. The callback's onSuccess receives an IsSetTradingPwd and must cast to
        // that type.
        mUserAPI.isSetTradingPwd(new OnHttpBeanListener<IsSetTradingPwd>() {
            @Override
            public void onSuccess(IsSetTradingPwd response) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onSuccess(response);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 首次设置交易密码
     * @param tradingPwd
     * @param verifyId
     * @param verifyCode
     * @param iBasicNetworkCallback
     */
    public void firstSetTradingPassword(String tradingPwd,String verifyId, final String verifyCode, final IBasicNetworkCallback iBasicNetworkCallback) {
        iBasicNetworkCallback.onShowLoading();
        // The result flows from OnNoDataResponseListener into IBasicNetworkCallback. Success
        // carries nothing, and failure carries the code and message.
        mUserAPI.firstSetTradingPassword(tradingPwd, verifyId , verifyCode,new OnNoDataResponseListener() {
            @Override
            public void onSuccess() {
                iBasicNetworkCallback.onHideLoading();
                iBasicNetworkCallback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iBasicNetworkCallback.onHideLoading();
                iBasicNetworkCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 获取登录账号状态
     * @param iHttpBeanCallback
     */
    public void getLoginAccountState(final IHttpBeanCallback<AccountBean> iHttpBeanCallback) {
        iHttpBeanCallback.onShowLoading();
        // The AccountBean reaches the callback unchanged after loading is hidden.
        mUserAPI.getLoginAccountState(new OnHttpBeanListener<AccountBean>() {
            @Override
            public void onSuccess(AccountBean response) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onSuccess(response);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 设置登录账号
     * @param verifyCode
     * @param iHttpEmptyCallback
     */
    public void setLoginCode(String verifyCode, final IHttpEmptyCallback iHttpEmptyCallback) {
        iHttpEmptyCallback.onShowLoading();
        // Only the verification code is sent; this method has no parameter for a new login code.
        mUserAPI.setLoginCode(verifyCode, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 修改现居地址
     * @param smember
     * @param iHttpEmptyCallback
     */
    public void changeResidenceAddress(SignUpMember smember, final IHttpEmptyCallback iHttpEmptyCallback) {
        iHttpEmptyCallback.onShowLoading();
        // The whole SignUpMember object is passed to UserAPI as given, with no fields read or
        // changed here.
        mUserAPI.changeResidenceAddress(smember, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 修改用户头像
     * @param image
     * @param iHttpEmptyCallback
     */
    public void updateMemberHead(String image, final IHttpEmptyCallback iHttpEmptyCallback) {
        iHttpEmptyCallback.onShowLoading();
        // The image is sent as a String, unchanged. Success carries no payload.
        mUserAPI.updateMemberHead(image, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 忘记手势密码（手机验证过程中调用）
     * @param loginCode 登录帐号（手机号
     * @param verifyCode 验证码
     * @param verifyId 验证流水号
     * @param IsTwicePwd 是否需要两次输入密码(常规密码需要两次，指纹密码不需要)
     * @param iHttpEmptyCallback
     */
    public void verifyMemberLogin(String loginCode, String verifyCode,  String verifyId,String IsTwicePwd, final IHttpEmptyCallback iHttpEmptyCallback) {
        iHttpEmptyCallback.onShowLoading();
        // IsTwicePwd is a String, not a boolean, and is forwarded unchanged with the other three
        // values, in the order UserAPI.verifyMemberLogin takes them.
        mUserAPI.verifyMemberLogin(loginCode, verifyCode, verifyId, IsTwicePwd, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 获取极验证码
     * @param iHttpBeanCallback
     */
    public void getToken(final IHttpBeanCallback iHttpBeanCallback) {
        iHttpBeanCallback.onShowLoading();
        // The listener is typed to String, but the callback parameter is raw. Callers therefore
        // get the String response through an untyped onSuccess and must cast it.
        mUserAPI.getToken(new OnHttpBeanListener<String>() {
            @Override
            public void onSuccess(String response) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onSuccess(response);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 获取历史登录设备
     * @param iHttpBeanCallback
     */
    public void getDeviceList(final IHttpListCallback<DeviceBean> iHttpBeanCallback) {
        iHttpBeanCallback.onShowLoading();
        // The parameter is named iHttpBeanCallback but is an IHttpListCallback<DeviceBean>. It
        // receives the whole device list in one onSuccess call.
        mUserAPI.getDeviceList(new OnHttpListListener<DeviceBean>() {
            @Override
            public void onSuccess(List<DeviceBean> response) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onSuccess(response);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 删除设备id
     * @param deviceId
     * @param iHttpEmptyCallback
     */
    public void deleteDevice(String deviceId, final IHttpEmptyCallback iHttpEmptyCallback) {
        iHttpEmptyCallback.onShowLoading();
        // deviceId is passed unchanged. Success carries no payload.
        mUserAPI.deleteDevice(deviceId, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 设备丢失提交申请
     * @param deviceId 原设备id
     * @param deviceName 原设备名称
     * @param verifyId 手机验证信息
     * @param code 手机验证码
     * @param loginCode 手机号
     * @param iHttpEmptyCallback
     */
    public void  deviceMissingSubmitApply(String deviceId,String deviceName,String verifyId,String code,String loginCode, final IHttpEmptyCallback iHttpEmptyCallback) {
        iHttpEmptyCallback.onShowLoading();
        // The five strings are forwarded in their declared order: device id, device name,
        // verifyId, code, loginCode.
        mUserAPI.deviceMissingSubmitApply(deviceId, deviceName, verifyId, code, loginCode, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 账号锁定
     * @param iHttpEmptyCallback
     */
    public void accountLocked(final IHttpEmptyCallback iHttpEmptyCallback) {
        iHttpEmptyCallback.onShowLoading();
        // Takes no arguments besides the callback. The outcome is reported like the other empty
        // requests, with loading hidden first.
        mUserAPI.accountLocked(new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpEmptyCallback.onHideLoading();
                iHttpEmptyCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 获取信贷员对象
     * @param iHttpBeanCallback
     */
    public void getCreditOfficer(final IHttpBeanCallback<OfficerBean> iHttpBeanCallback) {
        iHttpBeanCallback.onShowLoading();
        // The OfficerBean reaches the callback unchanged after loading is hidden.
        mUserAPI.getCreditOfficer(new OnHttpBeanListener<OfficerBean>() {
            @Override
            public void onSuccess(OfficerBean response) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onSuccess(response);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 是否重新验证设备
     */
    public void getDeviceIsVerify(final IHttpBeanCallback iHttpBeanCallback) {
        iHttpBeanCallback.onShowLoading();
        // Raw callback again, typed only on the listener side as DeviceVerifyBean. The
        // result-first order returns here: onSuccess or onFailed runs before onHideLoading, as in
        // the three methods that follow.
        mUserAPI.getDeviceIsVerify(new OnHttpBeanListener<DeviceVerifyBean>() {
            @Override
            public void onSuccess(DeviceVerifyBean response) {
                iHttpBeanCallback.onSuccess(response);
                iHttpBeanCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpBeanCallback.onFailed(errorCode, errorMsg);
                iHttpBeanCallback.onHideLoading();
            }
        });
    }

    /**
     * 获取头像是否提交了修改请求
     * @param iHttpBeanCallback
     */
    public void getAvatarIsSubmitRequest(final IHttpBeanCallback<AvatarVerifyBean> iHttpBeanCallback) {
        iHttpBeanCallback.onShowLoading();
        // Typed with AvatarVerifyBean on both sides, unlike getDeviceIsVerify. The result is
        // passed on before loading is hidden.
        mUserAPI.getAvatarIsSubmitRequest(new OnHttpBeanListener<AvatarVerifyBean>() {
            @Override
            public void onSuccess(AvatarVerifyBean response) {
                iHttpBeanCallback.onSuccess(response);
                iHttpBeanCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpBeanCallback.onFailed(errorCode, errorMsg);
                iHttpBeanCallback.onHideLoading();
            }
        });
    }

    /**
     * 网络测试
     * @param iHttpEmptyCallback
     */
    public void testNetwork(final IHttpEmptyCallback iHttpEmptyCallback) {
        iHttpEmptyCallback.onShowLoading();
        // Sends nothing and gets no payload back, so the outcome is only which of onSuccess or
        // onFailed runs, followed in both cases by onHideLoading.
        mUserAPI.testNetwork(new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                iHttpEmptyCallback.onSuccess();
                iHttpEmptyCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpEmptyCallback.onFailed(errorCode, errorMsg);
                iHttpEmptyCallback.onHideLoading();
            }
        });
    }

    /**
     * 激活信息
     * @param iHttpBeanCallback
     */
    public void getActivateData(final IHttpBeanCallback<ActivateBean> iHttpBeanCallback) {
        iHttpBeanCallback.onShowLoading();
        // The ActivateBean is passed on before loading is hidden, in the same result-first order
        // as the three methods above.
        mUserAPI.getActivateData(new OnHttpBeanListener<ActivateBean>() {
            @Override
            public void onSuccess(ActivateBean response) {
                iHttpBeanCallback.onSuccess(response);
                iHttpBeanCallback.onHideLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpBeanCallback.onFailed(errorCode, errorMsg);
                iHttpBeanCallback.onHideLoading();
            }
        });
    }


    /**
     * 激活-上传身份证照片
     * @param iHttpBeanCallback
     */
    public void getActivateIdCard(final IHttpBeanCallback<PersonalFile> iHttpBeanCallback) {
        iHttpBeanCallback.onShowLoading();
        // Back to hide-first order, unlike getActivateData just above. A PersonalFile reaches the
        // callback unchanged, and errors arrive as code and message.
        mUserAPI.getActivateIdCard(new OnHttpBeanListener<PersonalFile>() {
            @Override
            public void onSuccess(PersonalFile response) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onSuccess(response);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                iHttpBeanCallback.onHideLoading();
                iHttpBeanCallback.onFailed(errorCode, errorMsg);
            }
        });
    }


}
