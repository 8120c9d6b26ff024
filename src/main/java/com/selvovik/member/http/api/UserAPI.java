/*
 * Wraps the member-account HTTP endpoints for login, secret management, messages, contracts,
 * devices and profile changes. Each public method fills a string parameter map, usually with the
 * current user's uid and token read from GlobalModel, posts it through HttpUtils.post, and turns
 * the callback's ResponseData into listener calls. Every callback walks the same ladder: a non-200
 * status, a false STS flag, empty or "null" data, and a parse exception each map to a failure
 * code, and otherwise the payload is parsed with org.json or Gson into beans. Login-style replies
 * go through jsonLoginCurUser, which stores the resulting User in both PreferenceUtil and
 * GlobalModel, and a confirmed logout clears both stores; several password calls also update
 * cached secrets or flags in PreferenceUtil.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.selvovik.member.bean.Message;
import com.selvovik.member.bean.OfficerBean;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.bean.TradingPwdIsSubmitBean;
import com.selvovik.member.bean.User;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnChangeLoginPasswordListener;
import com.selvovik.member.http.listener.OnCheckPasswordListener;
import com.selvovik.member.http.listener.OnDeleteMessageListener;
import com.selvovik.member.http.listener.OnFingerprintPasswordListener;
import com.selvovik.member.http.listener.OnForgotPasswordListener;
import com.selvovik.member.http.listener.OnGenturePasswordListener;
import com.selvovik.member.http.listener.OnGetInsuranceContractsListener;
import com.selvovik.member.http.listener.OnGetLoanAccountHandlerListListener;
import com.selvovik.member.http.listener.OnGetLoanContractsListener;
import com.selvovik.member.http.listener.OnGetLoanSummaryListener;
import com.selvovik.member.http.listener.OnGetMemberAccountInfoListener;
import com.selvovik.member.http.listener.OnGetMessageListListener;
import com.selvovik.member.http.listener.OnGetUnreadMessagesCountListener;
import com.selvovik.member.http.listener.OnNoDataResponseListener;
import com.selvovik.member.http.listener.OnReadMessageListener;
import com.selvovik.member.http.listener.OnUserLoginListener;
import com.selvovik.member.http.listener.OnUserLogoutListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;

import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields. Every call builds its own parameter map and callback, so instances are
 * interchangeable. All user-scoped values come from GlobalModel and PreferenceUtil at the moment a
 * method runs, so a request always carries whoever is the current user when it is built.
 */
public class UserAPI {

    /**
     * URL-encodes a fingerprint value as UTF-8 form text, so "a b+c" becomes "a+b%2Bc". If
     * encoding throws, and a null input does, the exception is dropped and the empty string is
     * returned, so the caller still puts the parameter but with no content.
     */
    private String passwordURL(String fingerPrint) {
        String URLPsw = "";
        try {
            URLPsw = URLEncoder.encode(fingerPrint, "utf-8");
        } catch (Exception exception) { }
        return URLPsw;
    }

    /**
     * Fetches the base profile of the member named by queryId and reports it as a MemberBaseInfo.
     * Nothing is stored here. The bean is built field by field and handed only to the listener, so
     * any refresh of the cached user is up to the caller.
     */
    public void memberBaseInfo(String queryId, final OnHttpBeanListener<MemberBaseInfo> listener) {
        Map<String, String> params = new HashMap<>();
        // member_id and token identify the requesting current user, while query_member_id names
        // the member being looked up. The two can be the same id when members read their own
        // profile.
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("query_member_id",queryId);
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.base.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                // A non-200 HTTP status fails straight away with that status. A false STS flag
                // fails with the server's code. Only a 200 reply with STS true goes on to inspect
                // the DATA payload.
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        // An empty payload, or the literal text null in any case, counts as no
                        // data. This method reports it as a failure with Constants.errorCode2
                        // rather than as an empty bean.
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                //Json数据解析
                                MemberBaseInfo response=new MemberBaseInfo();
                                // A JSONException or runtime error anywhere in this block is
                                // caught below and reported as errorCode1, so a malformed payload
                                // ends in onFailed instead of a half-filled bean.
                                JSONObject json = new JSONObject(data);
                                response.setUid(json.optString("uid"));
                                response.setObjGuid(json.optString("obj_guid"));
                                response.setMemberIcon(json.optString("member_icon"));
                                response.setLoginCode(json.optString("login_code"));
                                response.setGradeCaption(json.optString("grade_caption"));
                                response.setSavings_balance(json.optString("savings_balance"));
                                response.setMember_state(json.optString("member_state"));
                                response.setIs_verify_phone(json.optString("is_verify_phone"));
                                // optInt yields 0 when a key is absent or not numeric, so an unset
                                // verification flag reads the same as an explicit 0.
                                response.setIs_verify_id_card(json.optInt("is_verify_id_card"));
                                response.setIs_verify_fingerprint (json.optInt("is_verify_fingerprint"));
                                response.setIs_set_trading_password(json.optInt("is_set_trading_password"));//设置过交易密码
                                response.setPhoneId(json.optString("phone_id"));//账号绑定手机
                                response.setEmail(json.optString("email"));//账号绑定邮箱
                                response.setMemberGrade(json.optString("member_grade"));
                                // optString returns the empty string for an absent key and the
                                // text null for a JSON null, so the nested object is looked up
                                // only when a real value is present. If the value is a plain
                                // string rather than an object, getJSONObject throws and the whole
                                // call fails with errorCode1.
                                String residencePlace=json.optString("client_residence_place");
                                if(!TextUtils.isEmpty(residencePlace) && !"null".equalsIgnoreCase(residencePlace)){
                                    JSONObject residencePlaceJson = json.getJSONObject("client_residence_place");
                                    if(residencePlaceJson!=null){
                                        // Only full_text from the residence-place object is kept.
                                        // Its other members are not read.
                                        response.setClientResidencePlace(residencePlaceJson.optString("full_text"));
                                    }
                                }
                                listener.onSuccess(response);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        // For Constants.errorCode90000 the listener gets the DATA payload as its
                        // second argument instead of MSG. Every other server code passes MSG.
                        // Listeners that handle that code must treat the argument as data rather
                        // than display text.
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    // Transport failures pass the raw HTTP status, for example 500, with an empty
                    // message. Listener codes therefore mix HTTP statuses with server codes.
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 设置指纹登录密码
     * @param fingerPrint
     * @param listener
     */
    public void setFingerprintPassword(String fingerPrint, final OnFingerprintPasswordListener listener) {
        // Registers a fingerprint secret for the current user. The value goes through passwordURL
        // before it is put in the map, and the token accompanies it.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("fingerprint",passwordURL(fingerPrint));
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.set.fingerprint.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        String data = resData.getDATA();
                        // An empty or null payload fails with errorCode2 before the cache is
                        // touched, so the previously cached fingerprint stays in place.
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                //Json数据解析
                                JSONObject json = new JSONObject(data);
                                // The server echoes the value it stored, and that echoed value,
                                // not the argument, is what gets cached. The old copy is removed
                                // before the new one is saved, and success is reported only after
                                // both steps.
                                String fingerprintPassword = StringUtil.nullif(json.optString("fingerprint"), "null");
                                PreferenceUtil pf = PreferenceUtil.getInstance();
                                pf.removeFingerprintPassword();
                                pf.saveFingerprintPassword(fingerprintPassword);
                                listener.onSuccess();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 设置手势密码
     * @param gesturePassword
     * @param listener
     */
    public void setGenturePassword(String gesturePassword, final OnGenturePasswordListener listener) {
        // Mirrors setFingerprintPassword for the gesture secret, except that the gesture value is
        // sent as given without passing through passwordURL.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("gesture_password",gesturePassword);
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.set.gesture.password.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        String data = resData.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                //Json数据解析
                                JSONObject json = new JSONObject(data);
                                // As with the fingerprint, the locally cached gesture password is
                                // replaced by the value the server returns, removed first and then
                                // saved, and the listener hears success only after that.
                                String gesturePassword = StringUtil.nullif(json.optString("gesture_password"), "null");
                                PreferenceUtil pf = PreferenceUtil.getInstance();
                                pf.removeGesturePassword();
                                pf.saveGesturePassword(gesturePassword);
                                listener.onSuccess();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 校验登录密码
     * @param loginPassword
     * @param listener
     */
    public void checkLoginPassword(String loginPassword, final OnCheckPasswordListener listener) {
        // Asks the server whether loginPassword matches the current user's login password. Only
        // member_id and the password are put in the map; no token is included.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("password",loginPassword);
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.verify.login.password.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        // The answer arrives as plain text in DATA. Exactly "1" means valid, and
                        // any other text, such as "0" or "true", is reported as false. A wrong
                        // password is therefore onSuccess(false), not a failure call.
                        boolean isValidate = data.equals("1");
                        listener.onSuccess(isValidate);
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 忘记手势密码
     * @param listener
     */
    public void userDeleteGesture(final OnForgotPasswordListener listener) {
        // Reports a forgotten gesture password for the current user, with member_id and token
        // only.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.forgot.gesture.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        //删除手势密码缓存
                        PreferenceUtil pf = PreferenceUtil.getInstance();
                        // The local gesture cache is cleared only after the server confirms. On
                        // any failure the stored gesture stays as it was. Both outcomes use the
                        // forgot-password listener shared with userForgot.
                        pf.removeGesturePassword();
                        listener.onForgotPasswordSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onForgotPasswordFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onForgotPasswordFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onForgotPasswordFailed(status, "");
                }
            }
        });
    }

    /**
     * 忘记密码
     * @param type
     * @param countryCode
     * @param phone
     * @param smsId
     * @param smsCode
     * @param password
     * @param listener
     */
    public void userForgot(String type, String countryCode, String phone, String smsId, String smsCode,
                           String password, final OnForgotPasswordListener listener) {
        // Resets a password with an SMS code and reads nothing from GlobalModel, so it needs no
        // logged-in user. All six values are passed through unchanged, and apart from the STS flag
        // the reply's payload is ignored.
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("country_code", countryCode);
        params.put("phone", phone);
        params.put("sms_id", smsId);
        params.put("sms_code", smsCode);
        params.put("password", password);
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.resetpwd.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        listener.onForgotPasswordSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onForgotPasswordFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onForgotPasswordFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onForgotPasswordFailed(status, "");
                }
            }
        });
    }

    /**
     * 指纹登录
     * @param fingerPrint
     * @param remark
     * @param listener
     */
    public void userFingerprintLogin(String fingerPrint, String remark, final OnUserLoginListener<User> listener) {
        Map<String, String> params = new HashMap<>();
        // The uid is read once and reused for member_id and for the signature, so both always name
        // the same member.
        String uid = GlobalModel.getInstance().getCurUser().getUid();
        params.put("member_id", uid);
        params.put("fingerprint", passwordURL(fingerPrint));
        // The signature is MD5(uid + MD5(fingerPrint)) over the raw fingerprint, while the
        // fingerprint parameter carries the URL-encoded form. For uid "12", the MD5 hex of the
        // fingerprint is appended to "12" and the result hashed again.
        params.put("sign", Md5Util.mD5Encrypt(uid+Md5Util.mD5Encrypt(fingerPrint)));
        // Device id and name come from PreferenceUtil, and remark is sent as client_id. The same
        // four device fields accompany all three login methods.
        params.put("device_id",PreferenceUtil.getInstance().getDeviceId());
        params.put("device_name",PreferenceUtil.getInstance().getDeviceName());
        params.put("client_id",remark);
        params.put("client_type","android");
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.login.fingerprint.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onUserLoginFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                // jsonLoginCurUser both builds the User and stores it as the
                                // current user. By the time onUserLoginSuccess runs, GlobalModel
                                // and PreferenceUtil already hold the new login. A parse failure
                                // there is reported as errorCode1.
                                User user = jsonLoginCurUser(data);
                                listener.onUserLoginSuccess(user);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onUserLoginFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onUserLoginFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onUserLoginFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onUserLoginFailed(status, "");
                }
            }
        });
    }

    /**
     * 手势登录
     * @param gesturePassword
     * @param remark
     * @param listener
     */
    public void userGestureLogin(String gesturePassword, String remark, final OnUserLoginListener<User> listener) {
        Map<String, String> params = new HashMap<>();
        // Unlike fingerprint login, the gesture secret itself is never put in the map. Only the
        // signature MD5(uid + MD5(gesturePassword)) is sent, together with the device fields.
        String uid = GlobalModel.getInstance().getCurUser().getUid();
        params.put("member_id", uid);
        params.put("sign", Md5Util.mD5Encrypt(uid+Md5Util.mD5Encrypt(gesturePassword)));
        params.put("device_id",PreferenceUtil.getInstance().getDeviceId());
        params.put("device_name",PreferenceUtil.getInstance().getDeviceName());
        params.put("client_id",remark);
        params.put("client_type","android");
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.login.gesture.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onUserLoginFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                User user = jsonLoginCurUser(data);
                                listener.onUserLoginSuccess(user);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onUserLoginFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onUserLoginFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onUserLoginFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onUserLoginFailed(status, "");
                }
            }
        });
    }

    /**
     * 用户登录
     *
     * @param loginType 1, 2, 3
     * @param code      loginType = 1
     * @param country_code loginType = 2
     * @param phone_no     loginType = 2
     * @param email        loginType = 3
     * @param password
     * @param listener
     */
    public void userLogin(int loginType, String code, String country_code, String phone_no,
                          String email, String password, String deviceRemark, final OnUserLoginListener<User> listener) {
        Map<String, String> params = new HashMap<>();
        // login_type is sent as decimal text, so 2 becomes "2". The branch below picks which
        // identifier goes into both the signature and the parameters. The plain password is never
        // sent, only MD5(identifier + MD5(password)).
        params.put("login_type", loginType + "");
        if (loginType == 1) {
            // Type 1 signs with the login code. For code "abc" the sign is MD5("abc" +
            // MD5(password)).
            params.put("sign", Md5Util.mD5Encrypt(code + Md5Util.mD5Encrypt(password)));
            params.put("login_code", code);
        } else if (loginType == 2) {
            // Type 2 concatenates country code and phone with no separator before the password
            // hash. Country "1" with phone "23" therefore signs "123" followed by MD5(password).
            params.put("sign", Md5Util.mD5Encrypt(country_code + phone_no + Md5Util.mD5Encrypt(password)));
            params.put("country_code", country_code);
            params.put("phone", phone_no);
        } else if (loginType == 3) {
            // Type 3 signs with the email address. Any loginType other than 1, 2 or 3 falls
            // through with no sign and no identifier, leaving only login_type and the device
            // fields.
            params.put("sign", Md5Util.mD5Encrypt(email + Md5Util.mD5Encrypt(password)));
            params.put("email", email);
        }
        // These device fields are added after the branch, so every login type, including an
        // unrecognised one, sends them.
        params.put("device_id",PreferenceUtil.getInstance().getDeviceId());
        params.put("device_name",PreferenceUtil.getInstance().getDeviceName());
        params.put("client_id",deviceRemark);
        params.put("client_type","android");
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.login.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onUserLoginFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                User user = jsonLoginCurUser(data);
                                listener.onUserLoginSuccess(user);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onUserLoginFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onUserLoginFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onUserLoginFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onUserLoginFailed(status, "");
                }
            }
        });
    }

    /**
     * Turns a login-style payload into a User. As side effects it may set the logged-in flag and
     * clear the cached fingerprint and head icon, and it finally stores the user through
     * saveCurUser. Besides the declared JSONException, runtime errors such as a null member_info
     * also propagate, and all four callers catch Exception and report errorCode1.
     */
    private User jsonLoginCurUser(String data) throws JSONException {
        PreferenceUtil pf = PreferenceUtil.getInstance();
        JSONObject json = new JSONObject(data);
        User user = new User();

        // optJSONObject gives null when member_info is absent or not an object. The first
        // dereference below then throws a NullPointerException before saveMemberIsLogin is
        // reached, so the login flag is not set in that case.
        JSONObject member_info_json = json.optJSONObject("member_info");

        //判断是否是新设备
        int is_device_need_verify=json.optInt("is_device_need_verify",0);
        // An absent or non-numeric is_device_need_verify reads as 0 because of the explicit
        // default, which takes the token branch below.
        user.setIs_device_need_verify(is_device_need_verify);

        // A device that still needs verification gets no token and no login state
        if(user.getIs_device_need_verify()!=1){
            user.setTokenKey(json.getString("token"));
            user.setGesturePassword(StringUtil.nullif(member_info_json.optString("gesture_password"), "null"));
            user.setFingerprintPassword(StringUtil.nullif(member_info_json.optString("fingerprint"), "null"));
            user.setIsOpenSavings(member_info_json.optInt("is_open_savings"));
            // The login flag is written after the token and the three security fields are read,
            // but before the profile fields and saveCurUser. When the device needs verification
            // the flag is left untouched.
            pf.saveMemberIsLogin(true);
        }

        // Profile fields are copied in both branches, so a User built for a device awaiting
        // verification still carries its uid and contact details, though no token.
        user.setUid(StringUtil.nullif(member_info_json.optString("uid"), "null"));
        user.setObjGuid(StringUtil.nullif(member_info_json.optString("obj_guid"), "null"));

        // Each string goes through StringUtil.nullif with the text "null", because optString
        // renders a JSON null as that text and an absent key as an empty string.
        user.setLoginCode(StringUtil.nullif(member_info_json.optString("login_code"), "null"));
        user.setFamilyName(StringUtil.nullif(member_info_json.optString("family_name"), "null"));
        user.setGivenName(StringUtil.nullif(member_info_json.optString("given_name"), "null"));
        user.setInitials(StringUtil.nullif(member_info_json.optString("initials"), "null"));
        user.setDisplayName(StringUtil.nullif(member_info_json.optString("display_name"), "null"));
        user.setAliasName(StringUtil.nullif(member_info_json.optString("alias_name"), "null"));

        user.setIsStaff(StringUtil.nullif(member_info_json.optString("is_staff"), "null"));
        user.setGender(StringUtil.nullif(member_info_json.optString("gender"), "null"));
        user.setCivilStatus(StringUtil.nullif(member_info_json.optString("civil_status"), "null"));
        user.setBirthday(StringUtil.nullif(member_info_json.optString("birthday"), "null"));

        user.setPhoneContry(StringUtil.nullif(member_info_json.optString("phone_country"), "null"));
        user.setPhoneNumber(StringUtil.nullif(member_info_json.optString("phone_number"), "null"));
        user.setPhoneId(StringUtil.nullif(member_info_json.optString("phone_id"), "null"));
        user.setIsVerifyPhone(StringUtil.nullif(member_info_json.optString("is_verify_phone"), "null"));
        user.setVerifyPhoneTime(StringUtil.nullif(member_info_json.optString("verify_phone_time"), "null"));

        user.setEmail(StringUtil.nullif(member_info_json.optString("email"), "null"));
        user.setIsVerifyEmail(StringUtil.nullif(member_info_json.optString("is_verify_email"), "null"));
        user.setVerifyEmailTime(StringUtil.nullif(member_info_json.optString("verify_email_time"), "null"));

        user.setMemberProperty(StringUtil.nullif(member_info_json.optString("member_property"), "null"));
        user.setMemberVerification(StringUtil.nullif(member_info_json.optString("member_verification"), "null"));
        user.setMemberGrade(StringUtil.nullif(member_info_json.optString("member_grade"), "null"));
        user.setMemberOfficer(StringUtil.nullif(member_info_json.optString("member_officer"), "null"));

        user.setMemberImage(StringUtil.nullif(member_info_json.optString("member_image"), "null"));
        user.setMemberIcon(StringUtil.nullif(member_info_json.optString("member_icon"), "null"));
        user.setGradeCode(StringUtil.nullif(member_info_json.optString("grade_code"), "null"));
        user.setGradeCaption(StringUtil.nullif(member_info_json.optString("grade_caption"), "null"));

        user.setOpenSource(StringUtil.nullif(member_info_json.optString("open_source"), "null"));
        user.setOpenOrg(StringUtil.nullif(member_info_json.optString("open_org"), "null"));
        user.setOpenAddr(StringUtil.nullif(member_info_json.optString("open_addr"), "null"));
        user.setAddress_detail(StringUtil.nullif(member_info_json.optString("address_detail"), "null"));

        user.setMemberState(StringUtil.nullif(member_info_json.optString("member_state"), "null"));
        user.setCreateTime(StringUtil.nullif(member_info_json.optString("create_time"), "null"));
        user.setCreatorId(StringUtil.nullif(member_info_json.optString("creator_id"), "null"));
        user.setCreatorName(StringUtil.nullif(member_info_json.optString("creator_name"), "null"));
        user.setUpdateTime(StringUtil.nullif(member_info_json.optString("update_time"), "null"));
        user.setLastLoginTime(StringUtil.nullif(member_info_json.optString("last_login_time"), "null"));
        user.setLastLoginIp(StringUtil.nullif(member_info_json.optString("last_login_ip"), "null"));
        // These three flags use optInt, so absent values become 0.
        user.setIsSetTradingPassword(member_info_json.optInt("is_set_trading_password"));
        user.setIs_verify_id_card(member_info_json.optInt("is_verify_id_card"));
        user.setIs_verify_fingerprint(member_info_json.optInt("is_verify_fingerprint"));
        // This flag is set only when the key exists, so an absent key leaves the User's own
        // default instead of forcing 0.
        if(member_info_json.has("is_show_change_login_password")){
            user.setIs_show_change_login_password(member_info_json.optInt("is_show_change_login_password"));
        }
        // The stored phone id is read before saveCurUser overwrites the saved user. When the new
        // id is non-empty and differs, for example "p1" stored and "p2" received, the cached
        // fingerprint password and head icon are cleared. An empty new id clears nothing.
        String oldPhoneId = pf.getCurUserPhoneId();
        String newPhoneId = user.getPhoneId();
        if (!TextUtils.isEmpty(newPhoneId) && !newPhoneId.equals(oldPhoneId)) {
            pf.removeFingerprintPassword();
            pf.removeUserHeadIcon();
        }
        // Saving comes last, so a parse error anywhere above leaves the previously stored user in
        // place, although the login flag may already have been set.
        saveCurUser(user);

        return user;
    }

    /**
     * 保存用户信息
     *
     * @param user
     */
    private void saveCurUser(User user) {
        // Writes the same User to persistent preferences and to the in-memory GlobalModel. Both
        // must change together, since the request methods read uid and token from GlobalModel.
        PreferenceUtil.getInstance().saveCurUser(user);
        GlobalModel.getInstance().saveCurUser(user);
    }

    /**
     * 退出登录
     * @param listener
     */
    public void UserLogout(final OnUserLogoutListener listener) {
        // Only member_id and the client type are sent; the token is not included.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("client_type","android");
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.logout.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        // Local login data is cleared only on a confirmed logout. A network or
                        // server failure keeps the current user in both stores.
                        removeCurUser();
                        listener.onUserLogoutSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onUserLogoutFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onUserLogoutFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onUserLogoutFailed(status, "");
                }
            }
        });
    }

    // 删除登陆信息
    private void removeCurUser() {
        // Passing null to both stores removes the current user, in the same store order that
        // saveCurUser uses.
        PreferenceUtil.getInstance().saveCurUser(null);
        GlobalModel.getInstance().saveCurUser(null);
    }

    /**
     * 修改登录密码
     * @param oldPwd
     * @param newPwd
     * @param listener
     */
    public void ChangeLoginPassword(String oldPwd, String newPwd,
                                    final OnChangeLoginPasswordListener listener) {
        // Sends the old and new login passwords as given, together with the token. The reply only
        // signals success or failure, and no stored user, cached secret or flag is changed here.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("old_pwd", oldPwd);
        params.put("new_pwd", newPwd);
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.change.pwd.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        listener.onChangeLoginPasswordSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onChangeLoginPasswordFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onChangeLoginPasswordFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onChangeLoginPasswordFailed(status, "");
                }
            }
        });
    }

    /**
     * Loads one page of the current user's loan contracts, filtered by loan_type and a status
     * value. It reports the parsed summaries together with the server's page counters.
     */
    public void GetLoanContracts(String loan_type, String status, int pageNumber, int pageCount,
                                 final OnGetLoanContractsListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("loan_type", loan_type);
        // The status argument is sent under the key type.
        params.put("type", status);
        params.put("page_num", pageNumber + "");
        params.put("page_size", pageCount + "");
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.loan.contract.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                // Inside the callback, status is the int HTTP status. It hides the method's String
                // status argument, which has already been copied into params.
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        String data = resData.getDATA();
                        List<LoanContractSummary> summaryList = new ArrayList<>();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            // No data here is an empty result, not a failure. The listener gets
                            // total pages 0, current page 1 and an empty list.
                            listener.onSuccess(0, 1, summaryList);
                        } else {
                            try {
                                //Json数据解析
                                JSONObject res = new JSONObject(data);
                                JSONArray list = res.optJSONArray("list");
                                // optInt turns absent page counters into 0, so a payload without
                                // them reports total 0 and current 0 even when the list has items.
                                int total_pages = res.optInt("total_pages");
                                int current_page = res.optInt("current_page");
                                // An absent or non-array list still succeeds, with the page
                                // counters and an empty list.
                                if (list != null) {
                                    int count = list.length();
                                    for (int i = 0; i < count; i++) {
                                        // optJSONObject returns null for an element that is not an
                                        // object. The next dereference then throws, and the whole
                                        // page fails with errorCode1 instead of that element being
                                        // skipped.
                                        JSONObject json = list.optJSONObject(i);

                                        LoanContractSummary summary = new LoanContractSummary();
                                        summary.setUid(json.optInt("uid"));
                                        summary.setProductName(StringUtil.nullif(json.optString("product_name"), "null"));
                                        summary.setBarcode(StringUtil.nullif(json.optString("contract_sn"), "null"));
                                        // optDouble gives NaN for absent or non-numeric amounts,
                                        // so the bean holds NaN rather than 0. contract_sn is
                                        // stored as the barcode and left_principal as the balance.
                                        summary.setLoanAmount(json.optDouble("apply_amount"));
                                        summary.setBalance(json.optDouble("left_principal"));

                                        summary.setTime(StringUtil.nullif(json.optString("start_date"), "null"));
                                        summary.setLeftPeriod(StringUtil.nullif(json.optString("left_period"), "null"));

                                        summaryList.add(summary);
                                    }
                                }
                                listener.onSuccess(total_pages, current_page, summaryList);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 保险合同列表
     * @param status
     * @param pageNumber
     * @param pageCount
     * @param listener
     */
    public void GetInsuranceContracts(String status, int pageNumber, int pageCount, final OnGetInsuranceContractsListener listener) {
        // Pages through insurance contracts the same way GetLoanContracts does. status is again
        // sent as type, and there is no loan_type.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("type", status);
        params.put("page_num", pageNumber + "");
        params.put("page_size", pageCount + "");
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.insurance.contract.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        String data = resData.getDATA();
                        List<InsuranceContractSummary> summaryList = new ArrayList<>();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            // Empty data again yields a successful empty page: 0 total pages, page
                            // 1, no items.
                            listener.onSuccess(0, 1, summaryList);
                        } else {
                            try {
                                //Json数据解析
                                JSONObject res = new JSONObject(data);
                                JSONArray list = res.optJSONArray("list");
                                int total_pages = res.optInt("total_pages");
                                int current_page = res.optInt("current_page");
                                if (list != null) {
                                    int count = list.length();
                                    for (int i = 0; i < count; i++) {
                                        JSONObject json = list.optJSONObject(i);

                                        InsuranceContractSummary summary = new InsuranceContractSummary();
                                        summary.setUid(json.optInt("uid"));
                                        summary.setBarcode(StringUtil.nullif(json.optString("contract_sn"), "null"));
                                        summary.setProductName(StringUtil.nullif(json.optString("product_name"), "null"));
                                        summary.setProductItemName(StringUtil.nullif(json.optString("product_item_name"), "null"));
                                        summary.setCurrency(StringUtil.nullif(json.optString("currency"), "null"));
                                        // The bean names differ from the JSON keys. price becomes
                                        // the insurance fee, start_insured_amount the insured
                                        // amount and end_date the expiry date. Amounts parse as
                                        // doubles, so absent ones become NaN.
                                        summary.setInsuranceFee(json.optDouble("price"));
                                        summary.setInsuredAmount(json.optDouble("start_insured_amount"));
                                        summary.setTaxFee(json.optDouble("tax_fee"));
                                        summary.setStartDate(StringUtil.nullif(json.optString("start_date"), "null"));
                                        summary.setExpiredDate(StringUtil.nullif(json.optString("end_date"), "null"));
                                        // state is read with optInt, so an absent state becomes 0.
                                        summary.setState(json.optInt("state"));

                                        summaryList.add(summary);
                                    }
                                }
                                listener.onSuccess(total_pages, current_page, summaryList);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 个人账户概览
     * @param listener
     */
    public void GetMemberAccountInfo(final OnGetMemberAccountInfoListener listener) {
        // Fetches the account overview, meaning credit totals, loan and insurance totals and
        // counts of contracts in progress, into one MemberAccountInfo.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.account.index.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        String data = resData.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                //Json数据解析
                                JSONObject json = new JSONObject(data);
                                MemberAccountInfo response=new MemberAccountInfo();
                                // The credit object must be present. If optJSONObject returns
                                // null, the next line throws and the listener gets errorCode1
                                // instead of a partial overview.
                                JSONObject credit = json.optJSONObject("credit");
                                response.setCreditTotal(credit.optDouble("credit"));
                                response.setCreditBalance(credit.optDouble("balance"));
                                // Top-level amounts use optDouble, so an absent one becomes NaN.
                                // The two contract counts below use optInt and default to 0.
                                response.setLoanTotal(json.optDouble("loan_total"));
                                response.setLoanBalance(json.optDouble("loan_balance"));
                                response.setInsuranceTotal(json.optDouble("insurance_total"));
                                response.setLoanTotalRepayable(json.optDouble("loan_total_repayable"));//Total Accounts Payable
                                response.setProcessingInsuranceContractsCount(json.optInt("processing_insurance_contracts"));
                                response.setProcessingLoanContractsCount(json.optInt("processing_loan_contracts"));
                                listener.onSuccess(response);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 获取未读消息数量
     * @param listener
     */
    public void GetUnreadMessagesCount(final OnGetUnreadMessagesCountListener listener) {
        // The unread total arrives as plain text in DATA rather than as a JSON object.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.message.unread.count.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        String data = resData.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                // FormatUtil.formatInt converts that text. If it throws, the catch
                                // reports errorCode1.
                                listener.onSuccess(FormatUtil.formatInt(data)) ;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 获取最新消息
     * @param listener
     */
    public void getMessageSummary(final OnHttpListListener<Message> listener) {
        // Builds at most two Message entries: the latest service message and the latest promotion
        // message. Each is tagged with a theme and its group's unread count.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/member.get.message.summary.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        String data = resData.getDATA();
                        List<Message> summaryList = new ArrayList<>();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject json = new JSONObject(data);
                                // Both the service and the promotion objects are required. If
                                // either is absent, optJSONObject gives null, the following call
                                // throws, and the whole summary fails with errorCode1.
                                JSONObject service = json.optJSONObject("service");
                                JSONObject last_message = service.optJSONObject("last_message");

                                // A group without last_message contributes no entry. The list can
                                // therefore hold zero, one or two items, with service always
                                // before promotion.
                                if (last_message != null) {
                                    Message summary = new Message();
                                    summary.setMsgTheme("service");
                                    summary.setMessageId(last_message.optString("message_id"));
                                    summary.setMessageType(last_message.optString("message_type"));
                                    summary.setSenderType(last_message.optString("sender_type"));
                                    summary.setSenderId(last_message.optString("sender_id"));
                                    summary.setSenderName(StringUtil.nullif(last_message.optString("sender_name"), "null"));
                                    summary.setMessageTitle(StringUtil.nullif(last_message.optString("message_title"), "null"));
                                    summary.setMessageContent(StringUtil.nullif(last_message.optString("message_body"), "null"));
                                    summary.setMessageTime(StringUtil.nullif(last_message.optString("message_time"), "null"));
                                    // The unread count comes from the enclosing group object, not
                                    // from the message itself.
                                    summary.setUnread_count(service.optInt("unread_count"));
                                    summaryList.add((summary));
                                }

                                JSONObject promotion = json.optJSONObject("promotion");
                                JSONObject last_message2 = promotion.optJSONObject("last_message");

                                if (last_message2 != null) {
                                    Message summary2 = new Message();
                                    summary2.setMsgTheme("promotion");
                                    summary2.setMessageId(last_message2.optString("message_id"));
                                    summary2.setMessageType(last_message2.optString("message_type"));
                                    summary2.setSenderType(last_message2.optString("sender_type"));
                                    summary2.setSenderId(last_message2.optString("sender_id"));
                                    summary2.setSenderName(StringUtil.nullif(last_message2.optString("sender_name"), "null"));
                                    summary2.setMessageTitle(StringUtil.nullif(last_message2.optString("message_title"), "null"));
                                    summary2.setMessageContent(StringUtil.nullif(last_message2.optString("message_body"), "null"));
                                    summary2.setMessageTime(StringUtil.nullif(last_message2.optString("message_time"), "null"));
                                    summary2.setUnread_count(promotion.optInt("unread_count"));
                                    summaryList.add((summary2));
                                }

                                // An empty list is still a success when both groups exist but
                                // neither has a last message.
                                listener.onSuccess(summaryList);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }


    /**
     * 获取消息列表
     * @param pageNumber
     * @param pageSize
     * @param messageType
     * @param listener
     */
    public void GetMessageList(int pageNumber, int pageSize, String messageType,
                               final OnGetMessageListListener listener) {
        // Loads one page of messages of the given type and returns the server's page counters with
        // the parsed list.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("page_num", pageNumber + "");
        params.put("page_size", pageSize + "");
        params.put("message_type", messageType);
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.message.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        String data = resData.getDATA();
                        List<Message> summaryList = new ArrayList<>();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            // Unlike the contract lists, empty data here fails with errorCode2
                            // instead of returning an empty page.
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                //Json数据解析
                                JSONObject res = new JSONObject(data);
                                JSONArray list = res.optJSONArray("list");
                                int total_pages = res.optInt("total_pages");
                                int current_page = res.optInt("current_page");
                                if (list != null) {
                                    int count = list.length();
                                    for (int i = 0; i < count; i++) {
                                        JSONObject json = list.optJSONObject(i);

                                        Message summary = new Message();
                                        summary.setMessageId(json.optString("message_id"));
                                        summary.setMessageType(json.optString("message_type"));
                                        summary.setSenderType(json.optString("sender_type"));
                                        summary.setSenderId(json.optString("sender_id"));
                                        summary.setSenderName(StringUtil.nullif(json.optString("sender_name"), "null"));
                                        summary.setMessageTitle(StringUtil.nullif(json.optString("message_title"), "null"));
                                        summary.setMessageContent(StringUtil.nullif(json.optString("message_body"), "null"));
                                        summary.setMessageTime(StringUtil.nullif(json.optString("message_time"), "null"));
                                        // message_state is kept as an int. Only is_read equal to 1
                                        // marks a message as read, so 0, an absent key or any
                                        // other number all leave it unread.
                                        summary.setState(json.optInt("message_state"));
                                        summary.setRead(json.optInt("is_read") == 1);
                                        summary.setReadTime(StringUtil.nullif(json.optString("read_time"), "null"));

                                        summaryList.add((summary));
                                    }
                                }
                                listener.onSuccess(total_pages, current_page, summaryList);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 阅读消息
     * @param messageId
     * @param listener
     */
    public void ReadMessage(String messageId, final OnReadMessageListener listener) {
        // Marks one message as read and returns the server's copy of it, parsed with the same
        // field mapping as GetMessageList.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        // Appending an empty string turns a null messageId into the text "null" instead of a null
        // map value.
        params.put("message_id", messageId + "");
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.message.read.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        String data = resData.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                //Json数据解析
                                JSONObject json = new JSONObject(data);

                                Message summary = new Message();
                                summary.setMessageId(json.optString("message_id"));
                                summary.setMessageType(json.optString("message_type"));
                                summary.setSenderType(json.optString("sender_type"));
                                summary.setSenderId(json.optString("sender_id"));
                                summary.setSenderName(StringUtil.nullif(json.optString("sender_name"), "null"));
                                summary.setMessageTitle(StringUtil.nullif(json.optString("message_title"), "null"));
                                summary.setMessageContent(StringUtil.nullif(json.optString("message_body"), "null"));
                                summary.setMessageTime(StringUtil.nullif(json.optString("message_time"), "null"));
                                summary.setState(json.optInt("message_state"));
                                summary.setRead(json.optInt("is_read") == 1);
                                summary.setReadTime(StringUtil.nullif(json.optString("read_time"), "null"));

                                listener.onSuccess(summary);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 删除消息
     * @param messageIdList
     * @param listener
     */
    public void DeleteMessage(List<String> messageIdList, final OnDeleteMessageListener listener) {
        // Deletes several messages in one request for the current user.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        // The ids are joined with a vertical bar, so ["7", "9"] is sent as "7|9" and an empty list
        // as an empty string. A null list throws here, before any request is made.
        params.put("message_id_list", TextUtils.join("|", messageIdList.toArray()));
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.message.delete.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        // Only the STS flag matters; any DATA in the reply is ignored.
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * Lists the accounts set up for automatic loan deduction. The payload is a bare JSON array,
     * not an object with a list key as in the paged calls.
     */
    public void GetAutoDeductionAccountHandlers(final OnGetLoanAccountHandlerListListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.loan.auto.deduction.account.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        String data = resData.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                //Json数据解析
                                JSONArray list = new JSONArray(data);
                                // An array that parses but has no elements gives a successful
                                // empty list, whereas empty or null text has already failed with
                                // errorCode2.
                                List<LoanAccountHandler> summaryList = new ArrayList<>();
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject json = list.optJSONObject(i);

                                    LoanAccountHandler summary = new LoanAccountHandler();
                                    summary.setUid(json.optInt("uid"));
                                    // uid and handler_type are ints that default to 0. The
                                    // account, name and phone strings go through
                                    // StringUtil.nullif.
                                    summary.setHandlerType(json.optInt("handler_type"));
                                    summary.setHandlerAccount(StringUtil.nullif(json.optString("handler_account"), "null"));
                                    summary.setHandlerName(StringUtil.nullif(json.optString("handler_name"), "null"));
                                    summary.setHandlerPhone(StringUtil.nullif(json.optString("handler_phone"), "null"));

                                    summaryList.add((summary));
                                }
                                listener.onSuccess(summaryList);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 获取贷款账户概况
     *
     * @param listener
     */
    public void GetLoanSummary(final OnGetLoanSummaryListener listener) {
        // Reads two loan summaries from one payload, one for the member's own loans and one for
        // loans they guarantee. Each carries contract counts, amount totals and an optional next
        // repayment.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.loan.summary.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                //Json数据解析
                                JSONObject res = new JSONObject(data);
                                // Both start as null and are filled only if their keys appear in
                                // the payload.
                                LoanSummary ownLoan = null;
                                LoanSummary guaranteeLoan = null;

                                // Every top-level key is parsed into a LoanSummary in whatever
                                // order the keys come. Only own_loan_summary and
                                // as_guarantee_loan_summary are kept, so the result does not
                                // depend on that order. Any other key is parsed and then
                                // discarded.
                                Iterator<String> keys = res.keys();
                                while (keys.hasNext()) {
                                    String key = (String) keys.next();

                                    JSONObject json = res.optJSONObject(key);
                                    LoanSummary summary = new LoanSummary();

                                    // Both count and amount sub-objects must exist under every
                                    // key, including an unrecognised one. If either is absent, the
                                    // next dereference throws and the whole call fails with
                                    // errorCode1.
                                    JSONObject contract_num_summary = json.optJSONObject("contract_num_summary");
                                    summary.setTotalContracts(contract_num_summary.optInt("total_contracts"));
                                    summary.setProcessingContracts(contract_num_summary.optInt("processing_contracts"));
                                    summary.setNormalProcessingContracts(contract_num_summary.optInt("normal_processing_contracts"));
                                    summary.setDelinquentContracts(contract_num_summary.optInt("delinquent_contracts"));
                                    summary.setCompletedContracts(contract_num_summary.optInt("complete_contracts"));
                                    summary.setRejectedContracts(contract_num_summary.optInt("rejected_contracts"));
                                    summary.setPendingApproveContracts(contract_num_summary.optInt("pending_approval_contracts"));
                                    summary.setWrittenOffContracts(contract_num_summary.optInt("write_off_contracts"));

                                    JSONObject contract_amount_summary = json.optJSONObject("contract_amount_summary");
                                    summary.setTotalPrincipal(contract_amount_summary.optDouble("total_principal"));
                                    summary.setTotalLiabilities(contract_amount_summary.optDouble("total_liabilities"));
                                    summary.setTotalPayablePrincipal(contract_amount_summary.optDouble("total_payable_principal"));
                                    summary.setTotalWrittenOffAmount(contract_amount_summary.optDouble("total_write_off_amount"));
                                    summary.setTotalWrittenOffBalance(contract_amount_summary.optDouble("total_outstanding_write_off_balance"));

                                    // next_schema is optional. Without it, the three
                                    // next-repayment fields keep the bean's defaults.
                                    JSONObject nextSchema = json.optJSONObject("next_schema");
                                    if (nextSchema != null) {
                                        summary.setNextRepaymentTime(StringUtil.nullif(nextSchema.optString("repayment_time"), "null"));
                                        summary.setNextRepaymentAmount(nextSchema.optDouble("repayment_amount"));
                                        summary.setNextRepaymentCurrency(StringUtil.nullif(nextSchema.optString("currency"), "null"));
                                    }

                                    if (key.equals("own_loan_summary")) {
                                        ownLoan = summary;
                                    } else if (key.equals("as_guarantee_loan_summary")) {
                                        guaranteeLoan = summary;
                                    }
                                }
                                // Either argument is null when its key did not appear in the
                                // payload, so listeners must accept a null own or guarantee
                                // summary.
                                listener.onSuccess(ownLoan, guaranteeLoan);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 设置新的交易密码
     * @param listener
     */
    public void firstSetTradingPassword(String smsUid, String smsCode, String password, final OnNoDataResponseListener listener) {
        // Sets a first trading password using an SMS code. No token is sent, and the trading
        // password goes as given.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("sms_id", smsUid);
        params.put("sms_code", smsCode);
        params.put("trading_password", password);
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.set.trading.password.by.register.php", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        // A confirmed set records 1 in PreferenceUtil's trading-password flag
                        // before the listener is notified, so a check of that flag made inside
                        // onSuccess already sees 1.
                        PreferenceUtil.getInstance().saveIsSetTradingPassword(1);
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 设置交易密码
     * @param listener
     */
    public void SetTradingPassword(String loginPassword, String idNo, String tradingPassword, final OnHttpEmptyListener listener) {
        // Sets the trading password with the login password and the id number as proof. All three
        // values are sent as given, alongside the token.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("login_password", loginPassword);
        params.put("id_no", idNo);
        params.put("trading_password", tradingPassword);
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.set.trading.password.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        // Same flag update as firstSetTradingPassword, written only after the
                        // server confirms.
                        PreferenceUtil.getInstance().saveIsSetTradingPassword(1);
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 通过短信设置交易密码/(登录)修改密码
     * @param smsUid
     * @param smsCode
     * @param password
     * @param listener
     */
    public void setTradingPasswordThroughSms(String type,String smsUid,String smsCode,String password,final OnHttpEmptyListener listener){
        // Serves two SMS-verified password changes. The type argument picks both the endpoint and
        // the parameter name under which the new password is sent.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("sms_code", smsCode);
        params.put("sms_id", smsUid);

        String loc = "https://member-api.example/microbank/api/v3/member.set.trading.password.by.sms.php?";
        // Only type "5" selects the change-password endpoint with key password. Every other value,
        // including null, since equalsIgnoreCase(null) is false, sends trading_password to the
        // trading endpoint.
        if("5".equalsIgnoreCase(type)){
            params.put("password", password);
            loc = "https://member-api.example/microbank/api/v3/member_app/change.password.by.sms.php?";
        }else{
            params.put("trading_password", password);
        }
        HttpUtils.post(loc, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        // The same type test decides whether to record the trading flag, so the
                        // "5" branch never marks a trading password as set.
                        if (!"5".equalsIgnoreCase(type)) {
                            PreferenceUtil.getInstance().saveIsSetTradingPassword(1);
                        }
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 是否已提交修改交易密码申请
     * @param listener
     */
    public void IsSubmitChangeTradingPassword(final OnHttpBeanListener<TradingPwdIsSubmitBean> listener) {
        // Looks up the member's latest trading-password change request.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/get.member.last.trading.password.change.request.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject resbase = new JSONObject(data);
                                // A payload without a last_request object is reported as
                                // onSuccess(null). Only empty or null text in DATA counts as a
                                // failure.
                                JSONObject json = resbase.optJSONObject("last_request");
                                if(json!=null){
                                    TradingPwdIsSubmitBean bean=new TradingPwdIsSubmitBean();
                                    // create_time and state are both kept as strings, so callers
                                    // compare the state as text.
                                    bean.setCreate_time(StringUtil.nullif(json.optString("create_time"), "null"));
                                    bean.setState(StringUtil.nullif(json.optString("state"), "null"));
                                    listener.onSuccess(bean);
                                }else{
                                    listener.onSuccess(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 提交修改或重置交易密码申请
     *
     * @param listener
     */
    public void changeTradingPassword(String loginPassword, String newTradingPassword, String url, final OnHttpEmptyListener listener) {
        // Submits a request to change or reset the trading password with an uploaded file URL
        // attached.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        // The new trading password is sent only as its MD5 hash. The login password appears only
        // inside the sign MD5(uid + MD5(loginPassword)), the same scheme userLogin uses with the
        // login code.
        params.put("new_password", Md5Util.mD5Encrypt(newTradingPassword));
        params.put("sign", Md5Util.mD5Encrypt(GlobalModel.getInstance().getCurUser().getUid() + Md5Util.mD5Encrypt(loginPassword)));
        try {
            params.put("upyun_url", URLEncoder.encode(url,"UTF-8"));
        }catch (Exception ex){
            // If the URL cannot be encoded, and a null URL cannot, the listener gets code 103
            // directly from this method and no request is posted.
            listener.onFailed(103, "");
            return;
        }
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.change.trading.password.request.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 是否已设置交易密码
     * @param listener
     */
    public void isSetTradingPwd(final OnHttpBeanListener listener) {
        // Asks whether a trading password is set and reads verify_amount and currency along with
        // it. The listener is the raw OnHttpBeanListener, so the compiler does not check the bean
        // type. Unlike the set methods, this query does not write the local trading flag.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.is.set.trading.password.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject json = new JSONObject(data);
                                IsSetTradingPwd bean=new IsSetTradingPwd();
                                bean.setIs_set(json.optInt("is_set"));
                                bean.setVerify_amount(json.optString("verify_amount"));
                                bean.setCurrency(json.optString("currency"));
                                listener.onSuccess(bean);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 获取反回登录账号状态【FromServer】
     * @param listener
     */
    public void getLoginAccountState(final OnHttpBeanListener<AccountBean> listener) {
        // Fetches the result of the member's login-account change request and maps it with Gson
        // into an AccountBean by field names.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/member.profile.change.account.result.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            // Here no data means nothing to report and succeeds with null, unlike
                            // memberBaseInfo, where the same case fails.
                            listener.onSuccess(null);
                        } else {
                            try {
                                AccountBean bean=new Gson().fromJson(data,AccountBean.class);
                                listener.onSuccess(bean);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 提交修改登录账号
     * @param loginAccount
     * @param listener
     */
    public void setLoginCode(String loginAccount, final OnHttpEmptyListener listener) {
        // Applies to change the login account to loginAccount. The reply only signals acceptance,
        // and the stored user is not updated here.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("login_account", loginAccount);
        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/member.profile.apply.change.account.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * Submits a new residence address taken from a SignUpMember: four id levels, street, house
     * number, address group and coordinates, each sent exactly as the bean's getter returns it.
     */
    public void changeResidenceAddress(SignUpMember member, OnHttpEmptyListener listener){
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("id1", member.getId1());
        params.put("id2", member.getId2());
        params.put("id3", member.getId3());
        params.put("id4", member.getId4());
        params.put("street", member.getStreet());
        params.put("house_number", member.getHouse_no());
        params.put("address_group", member.getAddress_group());
        // The bean's residence x and y values are sent under cord_x and cord_y.
        params.put("cord_x",member.getResidence_x());
        params.put("cord_y",member.getResidence_y());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/member.change.address.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 提交修改会员图像申请
     *
     * @param listener
     */
    public void updateMemberHead(String url, final OnHttpEmptyListener listener) {
        // Requests a new member avatar by the URL of an uploaded image.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        try {
            params.put("upyun_url", URLEncoder.encode(url,"UTF-8"));
        }catch (Exception ex){
            // As in changeTradingPassword, a URL that cannot be encoded, including null, reports
            // 103 immediately and nothing is posted.
            listener.onFailed(103, "");
            return;
        }
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.edit.profile.avator.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * Lets the logged-in member authorise another login attempt identified by loginMemberId.
     */
    public void verifyMemberLogin(String loginMemberId, String registrationId, String deviceId,
                                  String deviceName, final OnHttpEmptyListener listener){
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        // member_id and token belong to the approving current user. auth_member_id, device id and
        // name, and registration id describe the other login and come from the arguments, not from
        // PreferenceUtil.
        params.put("auth_member_id",loginMemberId);
        params.put("device_id",deviceId);
        params.put("device_name",deviceName);
        params.put("registration_id",registrationId);
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.scan.verify.login.device.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }


    /**
     * Requests a token for the current member on this device, sending device id and name from
     * PreferenceUtil but no token.
     */
    public void getToken(final OnHttpBeanListener<String> listener){
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("device_id",PreferenceUtil.getInstance().getDeviceId());
        params.put("device_name",PreferenceUtil.getInstance().getDeviceName());
        // client_id is sent as an empty string here, whereas the login calls pass a
        // caller-supplied remark.
        params.put("client_id","");
        params.put("client_type","android");
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.get.token.by.device.verify.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject json = new JSONObject(data);
                                // jsonLoginCurUser runs for its side effects, storing the user
                                // and, when is_device_need_verify is not 1, setting the login
                                // flag. Its returned User is discarded.
                                jsonLoginCurUser(data);
                                // The token given to the listener is read from a separate parse of
                                // the same payload and passed through StringUtil.nullif. It is
                                // reported even when jsonLoginCurUser skipped the token branch.
                                listener.onSuccess(StringUtil.nullif(json.optString("token"), "null"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }


    /**
     * 获取设备列表
     * @param listener
     */
    public void getDeviceList(final OnHttpListListener<DeviceBean> listener){
        // Lists the devices linked to the current user.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.get.device.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        List<DeviceBean> attachmentList = new ArrayList<>();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject json = new JSONObject(data);
                                // The list is read as raw JSON text and given to Gson with a
                                // TypeToken, since a generic List type cannot be passed as a plain
                                // class. An absent or null list yields a successful empty list.
                                String listStr = json.optString("list");
                                if(!TextUtils.isEmpty(listStr) && !"null".equalsIgnoreCase(listStr)) {
                                    //Json转模型
                                    Gson gson = new Gson();
                                    List<DeviceBean> list = gson.fromJson(listStr, new TypeToken<List<DeviceBean>>() {
                                    }.getType());
                                    attachmentList.addAll(list);
                                }
                                listener.onSuccess(attachmentList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * Removes deviceId from the member's devices. local_device_id, taken from PreferenceUtil,
     * tells the server which device sends the request.
     */
    public void deleteDevice(String deviceId, OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("local_device_id", PreferenceUtil.getInstance().getDeviceId());
        params.put("delete_device_id", deviceId);
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.delete.device.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 新设备校验提交
     * @param phoneNumber
     * @param listener
     */
    public void deviceMissingSubmitApply(String id, String smsCode, String countryCode,String phoneNumber,String avatar, final OnHttpEmptyListener listener){
        // Submits an application to verify this device with an SMS code, a phone number and an
        // uploaded avatar URL. No token is sent, and device id and name come from PreferenceUtil.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("device_id",PreferenceUtil.getInstance().getDeviceId());
        params.put("device_name",PreferenceUtil.getInstance().getDeviceName());
        params.put("country_code",countryCode);
        params.put("phone_number",phoneNumber);
        params.put("sms_id",id);
        params.put("sms_code",smsCode);
        try {
            params.put("upyun_url", URLEncoder.encode(avatar,"UTF-8"));
        }catch (Exception ex){
            // An avatar URL that cannot be encoded, including null, reports 103 at once and
            // nothing is posted.
            listener.onFailed(103, "");
            return;
        }
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.new.device.add.apply.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 锁定账号
     * @param listener
     */
    public void accountLocked(final OnHttpEmptyListener listener){
        // Sends only the member id. The reply carries no data, just success or the usual failure.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.locked.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 客户负责员工
     * @param listener
     */
    public void getCreditOfficer(final OnHttpBeanListener<OfficerBean> listener){
        // Fetches the member's primary officer and maps it with Gson into an OfficerBean.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/member.get.primary.co.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            // No officer data succeeds with null, so listeners must accept a null
                            // bean.
                            listener.onSuccess(null);
                        } else {
                            try {
                                Gson gson = new Gson();
                                OfficerBean officerBean = gson.fromJson(data, OfficerBean.class);
                                listener.onSuccess(officerBean);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 获取最后一条设备校验状态
     * @param listener
     */
    public void getDeviceIsVerify(final OnHttpBeanListener listener){
        // Fetches the latest device-add request for this device id without a token. Gson maps it
        // into a DeviceVerifyBean, which is passed through the raw listener type, and empty data
        // succeeds with null.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("device_id",PreferenceUtil.getInstance().getDeviceId());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/get.member.last.device.add.request.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onSuccess(null);
                        } else {
                            try {
                                Gson gson = new Gson();
                                DeviceVerifyBean bean = gson.fromJson(data, DeviceVerifyBean.class);
                                listener.onSuccess(bean);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 查看客户提交的图像
     * @param listener
     */
    public void getAvatarIsSubmitRequest(final OnHttpBeanListener<AvatarVerifyBean> listener){
        // Fetches the member's latest avatar edit request. Empty data succeeds with null;
        // otherwise Gson maps it into an AvatarVerifyBean.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/get.member.last.avator.edit.request.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onSuccess(null);
                        } else {
                            try {
                                Gson gson = new Gson();
                                AvatarVerifyBean bean = gson.fromJson(data, AvatarVerifyBean.class);
                                listener.onSuccess(bean);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * Posts an empty parameter map, so no logged-in user is needed. Success means an HTTP 200 with
     * a true STS flag.
     */
    public void testNetwork(OnHttpEmptyListener listener){
        HttpUtils.post("https://member-api.example/microbank/api/v3/test.network.php?", new HashMap<String, String>(), new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * Fetches the member's activation state, a set of check items plus optional certificate info,
     * into one ActivateBean.
     */
    public void getActivateData(final OnHttpBeanListener<ActivateBean> listener){
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/member.profile.activate.state.php", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onSuccess(null);
                        } else {
                            try{
                                JSONObject json = new JSONObject(data);
                                ActivateBean bean = new ActivateBean();

                                List<ActivateBean.ActivateListBean> activateList = new ArrayList<>();

                                // activate_list must be an object. If it is absent, optJSONObject
                                // gives null, the keys call throws, and the listener gets
                                // errorCode1.
                                JSONObject activate_list_json = json.optJSONObject("activate_list");
                                Iterator<?> keys = activate_list_json.keys();
                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    // Each value is fetched as text and parsed again as its own
                                    // object, and empty or null entries are skipped. A value that
                                    // is not object text makes the JSONObject constructor throw,
                                    // which fails the whole call.
                                    String value = activate_list_json.optString(key);
                                    if(!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)){
                                        JSONObject activeJSON = new JSONObject(value);

                                        ActivateBean.ActivateListBean activateListBean =
                                                new ActivateBean.ActivateListBean();
                                        activateListBean.setUid(StringUtil.nullif(activeJSON.optString("uid"), "null"));
                                        activateListBean.setCheck_item(StringUtil.nullif(activeJSON.optString("check_item"), "null"));
                                        activateListBean.setMember_id(StringUtil.nullif(activeJSON.optString("member_id"), "null"));
                                        activateListBean.setState(activeJSON.optInt("state"));
                                        activateListBean.setCreate_time(StringUtil.nullif(activeJSON.optString("create_time"), "null"));
                                        activateListBean.setTarget_task_id(StringUtil.nullif(activeJSON.optString("target_task_id"), "null"));
                                        activateListBean.setOperator_id(StringUtil.nullif(activeJSON.optString("operator_id"), "null"));
                                        activateListBean.setOperator_name(StringUtil.nullif(activeJSON.optString("operator_name"), "null"));
                                        activateListBean.setUpdate_time(StringUtil.nullif(activeJSON.optString("update_time"), "null"));
                                        activateListBean.setRemark(StringUtil.nullif(activeJSON.optString("remark"), "null"));

                                        activateList.add(activateListBean);
                                    }
                                }

                                bean.setActivate_list(activateList);

                                // cert_info is taken as JSON text and mapped with Gson. An absent
                                // key gives the empty string, which sets the cert info to null.
                                String certInfo = json.optString("cert_info");
                                if(!TextUtils.isEmpty(certInfo)){
                                    ActivateBean.CertInfoBeam certInfoBeam = new Gson().fromJson(certInfo
                                            , ActivateBean.CertInfoBeam.class);
                                    bean.setCert_info(certInfoBeam);
                                }else{
                                    bean.setCert_info(null);
                                }
                                listener.onSuccess(bean);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * 获取证件待录入/已录入信息
     * @param listener
     */
    public void getActivateIdCard(final OnHttpBeanListener<PersonalFile> listener){
        // Requests the certificate entries with type fixed at "1" and maps the whole payload with
        // Gson into a PersonalFile. Unlike getActivateData, empty data here is a failure with
        // errorCode2.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("type","1");
        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/member.get.cert.input.and.upload.list.php", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData resData) {
                if (status == HttpURLConnection.HTTP_OK) {
                    String data = resData.getDATA();
                    if (resData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                Gson gson = new Gson();
                                PersonalFile file = gson.fromJson(data, PersonalFile.class);
                                listener.onSuccess(file);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (resData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(resData.getCODE(), resData.getDATA());
                        }else{
                            listener.onFailed(resData.getCODE(), resData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }
}
