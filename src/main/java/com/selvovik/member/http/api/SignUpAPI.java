/*
 * Calls the phone and account endpoints: account and phone lookups, one-time code requests and
 * code checks, member registration and edits, and the industry list. Every method fills a map,
 * posts it through HttpUtils and reports through its own listener from the asynchronous callback,
 * never by return value. The callbacks share one decision order: transport status, then the server
 * flag, then an empty payload, then parsing. Three of the requests add an MD5 sign built from the
 * phone details and, depending on the method, a timestamp or the current member id. The class
 * holds no fields, so no call depends on an earlier one.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selvovik.member.bean.IndustryBean;
import com.selvovik.member.bean.MsgCodeBean;
import com.selvovik.member.bean.SignUpMember;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnGetCodeListener;
import com.selvovik.member.http.listener.OnIsACEMemberListener;
import com.selvovik.member.http.listener.OnJudgeCodeListener;
import com.selvovik.member.http.listener.OnMemberAccountIsExistListener;
import com.selvovik.member.http.listener.OnPhoneIsRegisteredListener;
import com.selvovik.member.http.listener.OnSignUpMemberListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignUpAPI {

    /**
     * Sends the country code and phone. The payload is read as a flag where only the exact text
     * "1" yields true, so "0", "true" or any other text gives false. There is no JSON step here,
     * so errorCode1 cannot occur.
     */
    public void verACECode(String phoneCode, String phoneNumber, final OnIsACEMemberListener listener) {

        String url1 = "https://api.example/microbank/api/v3/ace.verify.client.account.php?";
        Map<String, String> params1 = new HashMap<>();
        params1.put("country_code", phoneCode);
        params1.put("phone", phoneNumber);

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {

                // Any transport status other than 200 goes to onFailed unchanged with an empty
                // message; this holds for every callback in the class.
                if (code == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            // A blank payload, or "null" in any letter case, is a success reply
                            // without data and is reported as errorCode2.
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            boolean isAce = "1".equals(data);
                            listener.onSuccess(isAce);
                        }
                    } else {
                        // errorCode90000 is the only server code whose message comes from DATA
                        // instead of MSG. Every callback in the class repeats this split.
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * Sends login_code and passes the server's is_exist number on untouched, leaving its meaning
     * to the listener. The listener methods have their own names, but the branch order matches
     * verACECode.
     */
    public void loginAccountIsExist(String loginCode, final OnMemberAccountIsExistListener listener) {

        String url1 = "https://api.example/microbank/api/v3/member.login_account.is.exist.php?";
        Map<String, String> params1 = new HashMap<>();
        params1.put("login_code", loginCode);

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {

                if (code == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onMemberAccountIsExistFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject dataJson = new JSONObject(data);
                                // optInt returns 0 when the key is missing or not numeric, so an
                                // incomplete payload looks the same as an explicit 0. A numeric
                                // string such as "1" is converted to 1.
                                int is_exist = dataJson.optInt("is_exist");
                                listener.onMemberAccountIsExistSuccess(is_exist);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onMemberAccountIsExistFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onMemberAccountIsExistFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onMemberAccountIsExistFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onMemberAccountIsExistFailed(code, "");
                }
            }
        });

    }

    /**
     * Same shape as loginAccountIsExist, but keyed on country code plus phone and reading
     * is_registered.
     */
    public void phoneIsRegistered(String phone_code, String phoneNumber, final OnPhoneIsRegisteredListener listener) {

        String url1 = "https://api.example/microbank/api/v3/phone.is.registered.php?";
        Map<String, String> params1 = new HashMap<>();
        params1.put("country_code", phone_code);
        params1.put("phone", phoneNumber);

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {

                if (code == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject dataJson = new JSONObject(data);
                                // As with is_exist, a missing or non-numeric value arrives as 0.
                                int is_registered = dataJson.optInt("is_registered");
                                listener.onSuccess(is_registered);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });

    }

    /**
     * The sign comes from Md5Util.getMD5String over the country code and phone number, the same
     * two values also sent as plain parameters. type is sent as its decimal text, so 2 becomes
     * "2".
     */
    public void getVerificationCode(final int type, final String phoneCode, final String phoneNumber, final String md5, final OnGetCodeListener listener) {

        String sign = Md5Util.getMD5String(phoneCode, phoneNumber);

        String url1 = "https://api.example/microbank/api/v3/phone.code.send.php?";
        Map<String, String> params1 = new HashMap<>();
        params1.put("country_code", phoneCode);
        params1.put("phone", phoneNumber);
        params1.put("sign", sign);
        params1.put("type", String.valueOf(type));

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {

                if (code == 200) {
                    String data = response.getDATA();
                    if (response.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject dataJson = new JSONObject(data);
                                // optString gives the text "null" for a JSON null. Each id is run
                                // through StringUtil.nullif against that literal before it reaches
                                // the listener.
                                String verify_id = StringUtil.nullif(dataJson.optString("verify_id"), "null");
                                String phone_id = StringUtil.nullif(dataJson.optString("phone_id"), "null");
                                // isVerificationCode takes a parameter of the same name and sends
                                // it back as verify_id.
                                listener.onSuccess(verify_id, phone_id);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    public void getRegisterCode(final String phone_code, final String phoneNumber, final OnGetCodeListener listener) {

        // call_time is Date.toString() in the default time zone. It is sent as is, so the request
        // carries every input of the sign.
        Date date = new Date();
        String call_time = date.toString();
        // The parts are joined in the order time, country code, phone, with no separators.
        // Example: time text T, code "1" and phone "5550100" give T15550100. Any change to the
        // order or format changes the MD5, so client and server must build the string the same
        // way.
        String signText = call_time + phone_code + phoneNumber;
        String sign = Md5Util.mD5Encrypt(signText);

        String url1 = "https://api.example/microbank/api/v3/member_app/member.register.by.phone.start.php?";
        Map<String, String> params1 = new HashMap<>();
        params1.put("country_code", phone_code);
        // This endpoint takes phone_number where the other code requests use phone.
        params1.put("phone_number", phoneNumber);
        params1.put("call_time", call_time);
        params1.put("sign", sign);

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {

                if (code == 200) {
                    String data = response.getDATA();
                    if (response.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject dataJson = new JSONObject(data);
                                String verify_id = StringUtil.nullif(dataJson.optString("verify_id"), "null");
                                String phone_id = StringUtil.nullif(dataJson.optString("phone_id"), "null");
                                listener.onSuccess(verify_id, phone_id);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * Sends no sign and no timestamp. The reply is parsed exactly like the other two code
     * requests, into verify_id and phone_id.
     */
    public void getForgetPasswordCode(String phone_code, String phoneNumber, final OnGetCodeListener listener) {

        String url1 = "https://api.example/microbank/api/v3/member_app/forgot.password.by.phone.start.php?";
        Map<String, String> params1 = new HashMap<>();
        params1.put("country_code", phone_code);
        params1.put("phone_number", phoneNumber);

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {

                if (code == 200) {
                    String data = response.getDATA();
                    if (response.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject dataJson = new JSONObject(data);
                                String verify_id = StringUtil.nullif(dataJson.optString("verify_id"), "null");
                                String phone_id = StringUtil.nullif(dataJson.optString("phone_id"), "null");
                                listener.onSuccess(verify_id, phone_id);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * GlobalModel must have a current user: if getCurUser() returns null, the token lookup throws
     * before any request is made. phone is sent as a parameter, while phone_number is used only
     * inside the sign.
     */
    public void getAceVerificationCode(final String phoneCode, final String phone, String phone_number, final OnHttpBeanListener<MsgCodeBean> listener) {

        Map params = new HashMap<>();
        params.put("country_code", phoneCode);
        params.put("phone", phone);
        params.put("member_id", PreferenceUtil.getInstance().getCurUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        String phone_number_md5 = Md5Util.mD5Encrypt(phone_number);
        // The sign is a double MD5: first of phone_number, then of the current uid joined with
        // that digest. Example: uid "42" and number P give MD5("42" + MD5(P)). The uid is read
        // from PreferenceUtil both here and for member_id, so both must refer to the same member.
        String str1 = PreferenceUtil.getInstance().getCurUid() + phone_number_md5;
        String sign = Md5Util.mD5Encrypt(str1);
        params.put("sign", sign);

        String url1 = "https://api.example/microbank/api/v3/ace.bind.account.start.php?";
        HttpUtils.post(url1, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {

                if (code == 200) {
                    String data = response.getDATA();
                    if (response.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                // Gson maps the whole payload onto MsgCodeBean and skips fields it
                                // does not know. Malformed JSON throws into the catch.
                                MsgCodeBean bean = new Gson().fromJson(data, MsgCodeBean.class);
                                listener.onSuccess(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }


    /**
     * Sends the verify_id and the entered code, with is_certificate fixed at "0".
     */
    public void isVerificationCode(String verify_id, String code, int type, final OnJudgeCodeListener listener) {

        String url1 = "https://api.example/microbank/api/v3/phone.code.verify.php?";
        Map<String, String> params1 = new HashMap<>();
        params1.put("verify_id", verify_id);
        params1.put("verify_code", code);
        params1.put("is_certificate", "0");

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {

                // Inside onResult, code is the transport status. It shadows the method's code
                // argument, which holds the entered verification code, so that argument cannot be
                // reached here.
                if (code == 200) {
                    if (response.getSTS()) {
                        // Success carries no data, so DATA is not read when the flag is true.
                        listener.onSuccess();
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * No member field is checked here; whatever each getter returns is put in the map under the
     * server's parameter name, including the password.
     */
    public void userSignIn(SignUpMember member, final OnHttpEmptyListener listener) {

        String url1 = "https://api.example/microbank/api/v3/member.phone.register.new.php?";
        Map<String, String> params1 = new HashMap<>();
        params1.put("country_code", member.getCountryCode());
        params1.put("phone", member.getPhone());
        params1.put("sms_id", member.getVerifyId());
        params1.put("sms_code", member.getVerifyCode());
        params1.put("login_code", member.getLoginCode());
        params1.put("password", member.getPassword());

        params1.put("civil_status", member.getMaritalStatus());
        params1.put("industry_code", member.getIndustry());
        params1.put("display_name", member.getEnglishName());

        params1.put("id_sn", member.getIdNumber());
        params1.put("work_type", member.getWorkType());
        params1.put("gender", member.getGender());
        params1.put("birthday", member.getBirthday());
        params1.put("id1", member.getId1());
        params1.put("id2", member.getId2());
        params1.put("id3", member.getId3());
        params1.put("id4", member.getId4());
        params1.put("street", member.getStreet());
        params1.put("house_number", member.getHouse_no());
        params1.put("address_group", member.getAddress_group());
        params1.put("register_coord_x", member.getCoord_x());
        params1.put("register_coord_y", member.getCoord_y());
        // The head image path is URL-encoded as UTF-8 before it goes into the map. If that throws,
        // for instance when getHeadPath() returns null, the listener gets 103 and no request is
        // made.
        try {
            String headPath = member.getHeadPath();
            String encode = URLEncoder.encode(headPath, "UTF-8");
            params1.put("upyun_url", encode);
        } catch (Exception e) {
            listener.onFailed(103, "");
            return;
        }

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    // Only the status flag is checked; any payload on success is ignored.
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * Sends the member id, login code, family and given names, gender and birthday. Because the
     * reply data is not read, success always reports an empty string.
     */
    public void addMemberInfoSignIn(SignUpMember member, final OnSignUpMemberListener listener) {

        String url1 = "https://api.example/microbank/api/v3/member.edit.register.info.php?";
        Map<String, String> params1 = new HashMap<>();
        params1.put("member_id", member.getMemberId());
        params1.put("login_code", member.getLoginCode());
        params1.put("family_name", member.getFamilyName());
        params1.put("given_name", member.getGivenName());
        params1.put("gender", member.getGender());
        params1.put("birthday", member.getBirthday());

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {

                if (code == 200) {
                    if (response.getSTS()) {
                        listener.onSignUpMemberSuccess("");
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onSignUpMemberFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onSignUpMemberFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onSignUpMemberFailed(code, "");
                }
            }
        });
    }

    /**
     * Loads the industry list into IndustryBean objects. Each entry's five string fields pass
     * through StringUtil.nullif against "null" before they are stored.
     */
    public void getIndustry(final OnHttpListListener<IndustryBean> listener) {

        String url1 = "https://api.example/microbank/api/v3/system.industry.list.php";
        Map<String, String> params1 = new HashMap<>();

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    String data = response.getDATA();
                    // The list exists before parsing, so a reply without entries still gives a
                    // non-null empty result.
                    List<IndustryBean> list = new ArrayList<>();
                    if (response.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(data);

                                String list_json = jsonObject.optString("list");
                                // An absent key gives "" and an explicit null gives "null"; both
                                // skip the loop, and onSuccess still receives the empty list.
                                if (!TextUtils.isEmpty(list_json) && !"null".equalsIgnoreCase(list_json)) {
                                    JSONArray jsonArray = new JSONArray(list_json);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        IndustryBean indu_bean = new IndustryBean();

                                        // A non-object element returns null here, the following
                                        // optString throws, and the whole load is reported as
                                        // errorCode1 with no partial list.
                                        JSONObject j1 = jsonArray.optJSONObject(i);
                                        String uid = StringUtil.nullif(j1.optString("uid"), "null");
                                        indu_bean.setUid(uid);

                                        String industry_name = StringUtil.nullif(j1.optString("industry_name"), "null");
                                        indu_bean.setIndustry_name(industry_name);

                                        String industry_code = StringUtil.nullif(j1.optString("industry_code"), "null");
                                        indu_bean.setIndustry_code(industry_code);

                                        String state = StringUtil.nullif(j1.optString("state"), "null");
                                        indu_bean.setState(state);

                                        String create_time = StringUtil.nullif(j1.optString("create_time"), "null");
                                        indu_bean.setCreate_time(create_time);

                                        list.add(indu_bean);
                                    }
                                }

                                // Example: a list of two entries gives two beans in array order.
                                listener.onSuccess(list);
                            } catch (Exception e) {
                                // Unlike the other catches in the class, this one does not print
                                // the exception; only errorCode1 reaches the listener.
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });

    }

}
