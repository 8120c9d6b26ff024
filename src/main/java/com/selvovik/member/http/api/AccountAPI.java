/*
 * Posts the member's account operations to a remote API and reports each outcome through a
 * listener: every method builds a form map, sends it with HttpUtils.post and decides inside
 * onResult which callback to fire. All methods except postSearchMember send the current member id
 * and the token of the user held by GlobalModel, both read when the method is called. Money
 * movements take two calls: a start call (withdraw, recharge, transfer, scan transfer) yields an
 * order or a biz_id, and a submit or confirm call sends a biz_id with a sign derived from the
 * password. Failures are told apart in a fixed order: a non-200 status, then STS false with the
 * server's code, then an empty or null DATA as errorCode2, then a parse error as errorCode1. The
 * submit and confirm calls check only the first two.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.member.bean.DepositCashBean;
import com.selvovik.member.bean.MemberAccountBean;
import com.selvovik.member.bean.PayWayBean;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.bean.RelativeDetailBean;
import com.selvovik.member.bean.RelativeListBean;
import com.selvovik.member.bean.SavingBalance;
import com.selvovik.member.bean.WithdrawOrderBean;
import com.selvovik.member.bean.WithdrawRequestBean;
import com.selvovik.member.bean.WithdrawToCashBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.utils.DateUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 账户一些相关操作
 */

public class AccountAPI {
    //获取账户余额
    public void getBalance(OnHttpBeanListener<SavingBalance> onHttpBeanListener) {
        // The member id comes from PreferenceUtil and the token from the user held by GlobalModel,
        // both read now rather than when the reply arrives; getCurUser() is dereferenced without a
        // check, so calling this with no current user throws before any request goes out.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        // The method itself returns at once and gives back nothing; every outcome, success or
        // failure, reaches the caller later through the listener from inside onResult.
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.get.savings.balance.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    String data = response.getDATA();
                    // STS is the server's own success flag inside a 200 reply; when it is false
                    // the server did answer, and the else branch below reports its code rather
                    // than the HTTP status.
                    if (response.getSTS()) {
                        // A successful reply with an empty DATA, or DATA holding the text null in
                        // any letter case, is reported as errorCode2, so the caller never receives
                        // a balance bean built from no payload.
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            SavingBalance savingBalance = new SavingBalance();
                            JSONObject jsonObject = new JSONObject(data);
                            // Only savings_balance is read, as a string, so no number format is
                            // imposed; if the key is absent, optString gives an empty string and
                            // the call still succeeds with an empty amount.
                            savingBalance.setAmount(jsonObject.optString("savings_balance"));
                            onHttpBeanListener.onSuccess(savingBalance);

                        } catch (Exception e) {
                            // DATA that is not a JSON object makes the JSONObject constructor
                            // throw, and the catch reports errorCode1 with an empty message; the
                            // exception itself is discarded.
                            onHttpBeanListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        // For the single code errorCode90000 the text handed on is the DATA field
                        // instead of MSG; any other failure code carries MSG, so the listener gets
                        // the server's code together with one of the two server texts.
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    // Any HTTP status other than 200 skips the body entirely and becomes the error
                    // code itself, so a reply with status 500 reaches the listener as
                    // onFailed(500, "").
                    onHttpBeanListener.onFailed(statusCode, "");
                }
            }
        });
    }

    /**
     * Fetches the member's payout handlers from bank_list in DATA and turns each entry into a
     * PayWayBean, keeping the server's order; an absent bank_list is not an error but an empty
     * list.
     */
    public void getPayWayAccount(OnHttpListListener<PayWayBean> onHttpListListener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.get.biz.account.handler.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    // The list is created before the STS check so the branch that finds no
                    // bank_list can return it untouched as an empty success; on the failure paths
                    // it is simply dropped.
                    List<PayWayBean> payWayBeans = new ArrayList<>();
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        // Even for this list call an empty or null DATA is a failure with
                        // errorCode2, while an empty bank_list inside readable DATA is a success;
                        // only the latter reaches onSuccess.
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpListListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject dataJson = new JSONObject(data);
                            // optString turns the nested array back into text, which JSONArray
                            // parses again; a bank_list that is present but not an array makes
                            // that constructor throw, and the whole call fails with errorCode1.
                            String bankList = dataJson.optString("bank_list");
                            if (TextUtils.isEmpty(bankList) || "null".equalsIgnoreCase(bankList)) {
                                onHttpListListener.onSuccess(payWayBeans);
                                return;
                            }
                            JSONArray jsonArray = new JSONArray(bankList);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                PayWayBean payWayBean = new PayWayBean();
                                // An element that is not a JSON object gives null from
                                // optJSONObject, so the next optString call throws and the catch
                                // fails the entire list with errorCode1 instead of skipping that
                                // one entry.
                                JSONObject itemObject = jsonArray.optJSONObject(i);
                                payWayBean.setHandler_id(StringUtil.nullif(itemObject.optString("handler_id"), "null"));
                                payWayBean.setName(StringUtil.nullif(itemObject.optString("name"), "null"));
                                // handler_type is stored exactly as optString returns it, while
                                // currency goes through StringUtil.ifNull with an empty default
                                // and the neighbouring text fields through nullif with the text
                                // null.
                                payWayBean.setHandler_type(itemObject.optString("handler_type"));
                                payWayBean.setCurrency(StringUtil.ifNull(itemObject.optString("currency"), ""));
                                payWayBean.setLogo(StringUtil.nullif(itemObject.optString("logo"), "null"));
                                payWayBean.setShort_account(StringUtil.nullif(itemObject.optString("short_account"), "null"));
                                // Both flags use optInt, so a missing or non-numeric value becomes
                                // 0; for example a reply without is_online_bank yields a bean
                                // whose flag reads 0.
                                payWayBean.setIs_supported(itemObject.optInt("is_supported"));
                                payWayBean.setIs_online_bank(itemObject.optInt("is_online_bank"));
                                payWayBeans.add(payWayBean);
                            }
                            // The list goes to onSuccess only after every entry was copied, so a
                            // listener never sees a partly built list.
                            onHttpListListener.onSuccess(payWayBeans);
                        } catch (Exception e) {
                            onHttpListListener.onFailed(Constants.errorCode1, "");
                        }

                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpListListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpListListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpListListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //申请取款
    public void postWithdraw(String amount, String currency, String member_handler_id, OnHttpBeanListener<WithdrawOrderBean> onHttpBeanListener) {
        // Starts a withdrawal of amount in currency to the handler member_handler_id; the reply is
        // decoded into a WithdrawOrderBean, and remark is always sent as an empty string.
        Map paramsMap = new HashMap();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        // amount is passed as a string, so its formatting, decimals included, is left entirely to
        // the caller.
        paramsMap.put("amount", amount);
        paramsMap.put("currency", currency);
        paramsMap.put("member_handler_id", member_handler_id);
        paramsMap.put("remark", "");
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.withdraw.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            if (!TextUtils.isEmpty(data)) {
                                // Gson maps the whole DATA object onto WithdrawOrderBean by field
                                // name: keys it does not know are ignored, missing ones leave the
                                // defaults, and JSON it cannot read throws and is reported as
                                // errorCode1.
                                WithdrawOrderBean withdrawOrderBean = new Gson().fromJson(data, WithdrawOrderBean.class);
                                if (withdrawOrderBean != null) {
                                    onHttpBeanListener.onSuccess(withdrawOrderBean);
                                } else {
                                    // If Gson returns null, that null is still passed on as a
                                    // success, so a listener for this call has to accept
                                    // onSuccess(null).
                                    onHttpBeanListener.onSuccess(null);
                                }
                            } else {
                                onHttpBeanListener.onSuccess(null);
                            }
                        } catch (Exception e) {
                            onHttpBeanListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpBeanListener.onFailed(statusCode, "");
                }
            }
        });
    }

    //提交取款申请
    public void postWithdrawSubmit(String biz_id, String password, OnHttpEmptyListener onHttpEmptyListener) {
        // The time is formatted once and used twice, so the request_time field and the value
        // inside the sign are always the same string; reading the clock twice could make them
        // differ.
        String request_time = DateUtil.detailFormat(new Date());
        Map paramsMap = new HashMap();
        // biz_id is sent as its own field and also opens the hashed string, so a different biz_id
        // changes both the field and the sign.
        paramsMap.put("biz_id", biz_id);
        paramsMap.put("request_time", request_time);
        // The sign concatenates, with no separators, biz_id, the current member id, request_time
        // and the hashed password, then hashes that string: for biz_id B1, member 7 and time T it
        // is mD5Encrypt("B17T" + mD5Encrypt(password)). Only this sign, never the password, goes
        // into the map.
        paramsMap.put("sign", Md5Util.mD5Encrypt(biz_id + PreferenceUtil.getInstance().getCurUid() + request_time + Md5Util.mD5Encrypt(password)));
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.withdraw.submit.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    // Success needs nothing but STS: DATA is never read, so any reply the server
                    // flags as successful completes the call, even one with an empty body.
                    if (response.getSTS()) {
                        onHttpEmptyListener.onSuccess();
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpEmptyListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpEmptyListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpEmptyListener.onFailed(statusCode, "");
                }
            }
        });
    }

    //充值
    public void postRecharge(String amount, String currency, String member_handler_id, OnHttpBeanListener onHttpBeanListener) {
        // Starts a deposit from the given handler; system_bank_id and remark are always sent as
        // empty strings, and the listener is raw because the success value is a plain String
        // rather than a bean.
        Map paramsMap = new HashMap();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("amount", amount);
        paramsMap.put("currency", currency);
        paramsMap.put("member_handler_id", member_handler_id);
        paramsMap.put("system_bank_id", "");
        paramsMap.put("remark", "");
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.deposit.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        // As with the withdrawal start, an empty DATA on a successful deposit
                        // reply is reported as errorCode2, so a success always comes from a reply
                        // that had a body to read a biz_id from.
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Only biz_id is taken from DATA and passed to onSuccess as a String;
                            // a missing key gives an empty string instead of a failure, so a
                            // caller can be handed an empty biz_id.
                            String biz_id = jsonObject.optString("biz_id");
                            onHttpBeanListener.onSuccess(biz_id);
                        } catch (Exception e) {
                            onHttpBeanListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpBeanListener.onFailed(statusCode, "");
                }
            }
        });
    }

    //提交充值结果
    public void postRechargeSubmit(String biz_id, String password, OnHttpEmptyListener onHttpEmptyListener) {
        // Builds the same fields and sign as postWithdrawSubmit, again from a single timestamp,
        // and differs only in posting to the deposit submit endpoint; success is judged by STS
        // alone.
        String request_time = DateUtil.detailFormat(new Date());
        Map paramsMap = new HashMap();
        paramsMap.put("biz_id", biz_id);
        paramsMap.put("request_time", request_time);
        paramsMap.put("sign", Md5Util.mD5Encrypt(biz_id + PreferenceUtil.getInstance().getCurUid() + request_time + Md5Util.mD5Encrypt(password)));
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.deposit.submit.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        onHttpEmptyListener.onSuccess();
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpEmptyListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpEmptyListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpEmptyListener.onFailed(statusCode, "");
                }
            }
        });
    }

    //查找会员
    public void postSearchMember(String keyword, OnHttpListListener<MemberAccountBean> onHttpListListener) {
        // Looks members up by keyword; this is the only request in the class that sends neither
        // member_id nor token, just the keyword, so it does not depend on a current user in
        // GlobalModel.
        Map paramsMap = new HashMap();
        paramsMap.put("keyword", keyword);
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.search.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    List<MemberAccountBean> memberAccountBeans = new ArrayList<>();
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpListListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Matches sit under member_list. An absent or null member_list is an
                            // empty success, whereas an empty DATA above is errorCode2, so no
                            // matches and no body reach the caller through different callbacks.
                            String member_list = jsonObject.optString("member_list");
                            if (TextUtils.isEmpty(member_list) || "null".equalsIgnoreCase(member_list)) {
                                onHttpListListener.onSuccess(memberAccountBeans);
                                return;
                            }
                            // member_list was read back as text by optString and is parsed again
                            // here; text that is not a JSON array throws and fails the search with
                            // errorCode1.
                            JSONArray itemArray = new JSONArray(member_list);
                            for (int i = 0; i < itemArray.length(); i++) {
                                MemberAccountBean memberAccountBean = new MemberAccountBean();
                                JSONObject itemObject = itemArray.optJSONObject(i);
                                // Each field is read with optString, so a missing key gives an
                                // empty string, and is then passed through StringUtil.nullif with
                                // the text null before it is set.
                                memberAccountBean.setUid(StringUtil.nullif(itemObject.optString("uid"), "null"));
                                memberAccountBean.setObj_guid(StringUtil.nullif(itemObject.optString("obj_guid"), "null"));
                                memberAccountBean.setLogin_code(StringUtil.nullif(itemObject.optString("login_code"), "null"));
                                memberAccountBean.setDisplay_name(StringUtil.nullif(itemObject.optString("display_name"), "null"));
                                memberAccountBean.setPhone_country(StringUtil.nullif(itemObject.optString("phone_country"), "null"));
                                memberAccountBean.setPhone_number(StringUtil.nullif(itemObject.optString("phone_number"), "null"));
                                memberAccountBean.setPhone_id(StringUtil.nullif(itemObject.optString("phone_id"), "null"));
                                memberAccountBean.setMember_state(StringUtil.nullif(itemObject.optString("member_state"), "null"));
                                // The server's member_icon lands in the to_member_icon field, the
                                // same field the recent-transfer lists fill from their
                                // to_member_icon key, so one bean field carries the icon for all
                                // three lists.
                                memberAccountBean.setTo_member_icon(StringUtil.nullif(itemObject.optString("member_icon"), "null"));
                                memberAccountBeans.add(memberAccountBean);
                            }
                            onHttpListListener.onSuccess(memberAccountBeans);

                        } catch (Exception e) {
                            onHttpListListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpListListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpListListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpListListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //转账
    public void postTransfer(String to_member_id, String amount, String currency, String remark, OnHttpBeanListener onHttpBeanListener) {
        // Starts a transfer of amount in currency to to_member_id; unlike the withdrawal and
        // deposit starts, remark comes from the caller.
        Map paramsMap = new HashMap();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("to_member_id", to_member_id);
        paramsMap.put("currency", currency);
        paramsMap.put("amount", amount);
        paramsMap.put("remark", remark);
        // HashMap keeps no order, so nothing here fixes the order in which these fields are sent;
        // only the keys and values matter.
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.transfer.to.member.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String biz_id = jsonObject.optString("biz_id");
                            // The result is again just the biz_id string, empty when the key is
                            // absent; together with the password it is what postTransferSubmit
                            // takes.
                            onHttpBeanListener.onSuccess(biz_id);

                        } catch (Exception e) {
                            onHttpBeanListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpBeanListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //提交转账
    public void postTransferSubmit(String biz_id, String password, OnHttpEmptyListener onHttpEmptyListener) {
        String request_time = DateUtil.detailFormat(new Date());
        Map paramsMap = new HashMap();
        paramsMap.put("biz_id", biz_id);
        paramsMap.put("request_time", request_time);
        // getCurUid() is read twice, once inside the sign and once for member_id, so the member_id
        // sent and the one hashed come from separate reads of the stored id.
        paramsMap.put("sign", Md5Util.mD5Encrypt(biz_id + PreferenceUtil.getInstance().getCurUid() + request_time + Md5Util.mD5Encrypt(password)));
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.transfer.submit.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        onHttpEmptyListener.onSuccess();
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpEmptyListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpEmptyListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpEmptyListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //最近转账会员
    public void postRecentMember(OnHttpListListener<MemberAccountBean> onHttpListListener) {
        // Loads the members the user recently transferred to, from list in DATA; each entry
        // becomes a MemberAccountBean.
        Map paramsMap = new HashMap();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.transfer.recently.history.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    List<MemberAccountBean> memberAccountBeans = new ArrayList<>();
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpListListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String recent_list = jsonObject.optString("list");
                            // list is read with optString, so an absent key and an empty string
                            // both end here as an empty success rather than an error.
                            if (TextUtils.isEmpty(recent_list) || "null".equalsIgnoreCase(recent_list)) {
                                onHttpListListener.onSuccess(memberAccountBeans);
                                return;
                            }
                            JSONArray itemArray = new JSONArray(recent_list);
                            for (int i = 0; i < itemArray.length(); i++) {
                                MemberAccountBean memberAccountBean = new MemberAccountBean();
                                JSONObject itemObject = itemArray.optJSONObject(i);
                                // The to_member_* keys are mapped onto the fields a member search
                                // fills: to_member_id into uid, to_member_name into login_code and
                                // to_member_phone into phone_id, so both kinds of list fill the
                                // same three fields.
                                memberAccountBean.setUid(StringUtil.nullif(itemObject.optString("to_member_id"), "null"));
                                memberAccountBean.setLogin_code(StringUtil.nullif(itemObject.optString("to_member_name"), "null"));
                                memberAccountBean.setPhone_id(StringUtil.nullif(itemObject.optString("to_member_phone"), "null"));
                                // biz_code is set only by the two recent-transfer lists; search
                                // results leave it unset, while obj_guid, display_name,
                                // phone_country, phone_number and member_state stay unset here.
                                memberAccountBean.setBiz_code(StringUtil.nullif(itemObject.optString("biz_code"), "null"));
                                memberAccountBean.setTo_member_icon(StringUtil.nullif(itemObject.optString("to_member_icon"), "null"));
                                memberAccountBeans.add(memberAccountBean);
                            }
                            // Delivered only after the loop finishes; one unreadable entry sends
                            // the whole call to errorCode1 instead.
                            onHttpListListener.onSuccess(memberAccountBeans);
                        } catch (Exception e) {
                            onHttpListListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpListListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpListListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpListListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //搜索最近转账会员
    public void postSearchRecentMember(String keyWords, OnHttpListListener<MemberAccountBean> onHttpListListener) {
        // Filters the recent transfer partners by keywords, a parameter named in the plural unlike
        // keyword in postSearchMember, and reads matches from transfer_list rather than list.
        Map paramsMap = new HashMap();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("keywords", keyWords);
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.recently.transfer.search.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    List<MemberAccountBean> memberAccountBeans = new ArrayList<>();
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpListListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String transfer_list = jsonObject.optString("transfer_list");
                            // A reply without transfer_list is an empty success, not an error;
                            // entries found are mapped exactly as in postRecentMember,
                            // to_member_id into uid and so on.
                            if (TextUtils.isEmpty(transfer_list) || "null".equalsIgnoreCase(transfer_list)) {
                                onHttpListListener.onSuccess(memberAccountBeans);
                                return;
                            }
                            JSONArray itemArray = new JSONArray(transfer_list);
                            for (int i = 0; i < itemArray.length(); i++) {
                                MemberAccountBean memberAccountBean = new MemberAccountBean();
                                JSONObject itemObject = itemArray.optJSONObject(i);
                                memberAccountBean.setUid(StringUtil.nullif(itemObject.optString("to_member_id"), "null"));
                                memberAccountBean.setLogin_code(StringUtil.nullif(itemObject.optString("to_member_name"), "null"));
                                memberAccountBean.setPhone_id(StringUtil.nullif(itemObject.optString("to_member_phone"), "null"));
                                memberAccountBean.setBiz_code(StringUtil.nullif(itemObject.optString("biz_code"), "null"));
                                memberAccountBean.setTo_member_icon(StringUtil.nullif(itemObject.optString("to_member_icon"), "null"));
                                memberAccountBeans.add(memberAccountBean);
                            }
                            onHttpListListener.onSuccess(memberAccountBeans);
                        } catch (Exception e) {
                            onHttpListListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpListListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpListListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpListListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //扫描二维码转账
    public void postScanTransfer(String to_member_id, String amount, String currency, String remark, OnHttpBeanListener onHttpBeanListener) {
        // Takes the same fields as postTransfer and handles the reply the same way, returning a
        // biz_id string, but posts to the scan-pay start endpoint; postScanTransferSubmit posts to
        // the matching confirm endpoint.
        Map paramsMap = new HashMap();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("to_member_id", to_member_id);
        paramsMap.put("currency", currency);
        paramsMap.put("amount", amount);
        paramsMap.put("remark", remark);
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.scan.pay.to.member.start.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String biz_id = jsonObject.optString("biz_id");
                            onHttpBeanListener.onSuccess(biz_id);
                        } catch (Exception e) {
                            onHttpBeanListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpBeanListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //提交转账
    public void postScanTransferSubmit(String biz_id, String password, OnHttpEmptyListener onHttpEmptyListener) {
        String request_time = DateUtil.detailFormat(new Date());
        Map paramsMap = new HashMap();
        paramsMap.put("biz_id", biz_id);
        paramsMap.put("request_time", request_time);
        // Only the endpoint differs from postTransferSubmit: the fields and the sign over biz_id,
        // member id, time and hashed password are built the same way.
        paramsMap.put("sign", Md5Util.mD5Encrypt(biz_id + PreferenceUtil.getInstance().getCurUid() + request_time + Md5Util.mD5Encrypt(password)));
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.scan.pay.to.member.confirm.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        onHttpEmptyListener.onSuccess();
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpEmptyListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpEmptyListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpEmptyListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //提现到现金（二维码）
    public void postWithdrawToCash(OnHttpBeanListener<WithdrawToCashBean> onHttpBeanListener) {
        // Asks for the code used to withdraw savings as cash; the useful part is the code_info
        // object nested in DATA, which Gson maps onto WithdrawToCashBean.
        Map paramsMap = new HashMap();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_app/get.withdraw.to.cash.verify.code.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        // An empty DATA is errorCode2, but an empty code_info inside readable DATA
                        // is a success with null, so the two absent cases reach different
                        // callbacks.
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // optString gives the nested object back as JSON text, which Gson then
                            // parses a second time into the bean.
                            String code_info = jsonObject.optString("code_info");
                            // A code_info holding the text null passes this check and reaches
                            // Gson, which returns null for the JSON literal null, so that case too
                            // ends in onSuccess(null); listeners must check for null before
                            // showing a code.
                            if (!TextUtils.isEmpty(code_info)) {
                                WithdrawToCashBean cashBean = new Gson().fromJson(code_info, WithdrawToCashBean.class);
                                if (cashBean != null) {
                                    onHttpBeanListener.onSuccess(cashBean);
                                } else {
                                    onHttpBeanListener.onSuccess(null);
                                }

                            } else {
                                onHttpBeanListener.onSuccess(null);
                            }

                        } catch (Exception e) {
                            onHttpBeanListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpBeanListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //现金转入储蓄二维码
    public void postCashDeposit(OnHttpBeanListener<DepositCashBean> onHttpBeanListener) {
        // Mirrors postWithdrawToCash for the deposit direction: the same two fields, the same
        // code_info extraction and null rules, mapped onto DepositCashBean instead.
        Map paramsMap = new HashMap();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_app/get.deposit.to.cash.verify.code.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String code_info = jsonObject.optString("code_info");
                            if (!TextUtils.isEmpty(code_info)) {
                                DepositCashBean cashBean = new Gson().fromJson(code_info, DepositCashBean.class);
                                if (cashBean != null) {
                                    onHttpBeanListener.onSuccess(cashBean);
                                } else {
                                    onHttpBeanListener.onSuccess(null);
                                }

                            } else {
                                onHttpBeanListener.onSuccess(null);
                            }

                        } catch (Exception e) {
                            onHttpBeanListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpBeanListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //我的准关系人列表
    public void getRelativeList(OnHttpListListener<RelativeListBean> onHttpListListener) {
        // Lists the member's relatives from relative_list in DATA.
        Map paramsMap = new HashMap();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_app/member.relative.get.list.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        // An empty DATA is still errorCode2 here; only a missing relative_list
                        // inside readable DATA leads to the null success below.
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpListListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String relative_list = jsonObject.optString("relative_list");
                            if (TextUtils.isEmpty(relative_list) || "null".equalsIgnoreCase(relative_list)) {
                                // Here a missing list is onSuccess(null), not an empty list as in
                                // the payout, member and withdrawal lists, so callers of this
                                // method must check for null.
                                onHttpListListener.onSuccess(null);
                                return;
                            }
                            Gson gson = new Gson();
                            // The TypeToken carries the element type to Gson; with a plain List
                            // class the items would come back as generic maps instead of
                            // RelativeListBean objects.
                            List<RelativeListBean> relativeListBeans = gson.fromJson(relative_list, new TypeToken<List<RelativeListBean>>() {
                            }.getType());
                            onHttpListListener.onSuccess(relativeListBeans);

                        } catch (Exception e) {
                            // The stack trace is printed, but the listener still only sees
                            // errorCode1 with an empty message.
                            e.printStackTrace();
                            onHttpListListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpListListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpListListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpListListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //我的准关系人详情
    public void getRelativeFileDetail(String relative_id, OnHttpBeanListener<RelativeDetailBean> onHttpBeanListener) {
        // Builds one RelativeDetailBean from two parts of DATA: the relative_detail object and the
        // profile_cert_result object, whose values are document entries.
        Map paramsMap = new HashMap();
        paramsMap.put("relative_id", relative_id);
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_app/member.relative.detail.info.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        // One Gson instance, made before the empty check, is reused for every
                        // document and for the detail object below.
                        Gson gson = new Gson();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String relative_detail = jsonObject.optString("relative_detail");
                            // getJSONObject, unlike the optString calls, throws when
                            // profile_cert_result is missing or not an object, so a reply without
                            // it fails with errorCode1 even when relative_detail is present.
                            JSONObject profileObject = jsonObject.getJSONObject("profile_cert_result");
                            // Each value of profile_cert_result, whatever its key, is parsed as
                            // one PersonalFile and the keys are dropped, so the list follows the
                            // iteration order of the JSONObject. Values that are empty or the text
                            // null are skipped: three entries with one null give two files.
                            Iterator iterator = profileObject.keys();
                            List<PersonalFile> profile_cert_result = new ArrayList<>();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                // optString returns each document object as JSON text, which Gson
                                // then parses into a PersonalFile.
                                String item = profileObject.optString(key);
                                if (TextUtils.isEmpty(item) || "null".equalsIgnoreCase(item)) {
                                    continue;
                                }
                                // A value that is not a PersonalFile JSON object makes Gson throw,
                                // which aborts the whole detail with errorCode1 rather than
                                // skipping that document.
                                PersonalFile relativePersonalFile = gson.fromJson(item, PersonalFile.class);
                                profile_cert_result.add(relativePersonalFile);
                            }
                            RelativeDetailBean.RelativeDetail detailBean = new RelativeDetailBean.RelativeDetail();
                            RelativeDetailBean.RelativeDetail relativeDetail;
                            // A missing or null relative_detail becomes the empty RelativeDetail
                            // made by its no-argument constructor, so the bean gets a detail
                            // object instead of null in that case.
                            if (TextUtils.isEmpty(relative_detail) || "null".equalsIgnoreCase(relative_detail)) {
                                relativeDetail = detailBean;
                            } else {
                                relativeDetail = gson.fromJson(relative_detail, RelativeDetailBean.RelativeDetail.class);
                            }
                            RelativeDetailBean relativeDetailBean = new RelativeDetailBean();
                            relativeDetailBean.setRelative_detail(relativeDetail);
                            relativeDetailBean.setProfile_cert_result(profile_cert_result);
                            // The bean reaches onSuccess only when every document parsed; its
                            // document list may be empty, for example when profile_cert_result is
                            // an empty object.
                            onHttpBeanListener.onSuccess(relativeDetailBean);

                        } catch (Exception e) {
                            e.printStackTrace();
                            onHttpBeanListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpBeanListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //准关系人证明文件详情
    public void getRelativeCertFile(String relative_id, String type, OnHttpBeanListener<PersonalFile> onHttpBeanListener) {
        // Fetches one proof document of a relative, chosen by type, from page_data in DATA.
        Map paramsMap = new HashMap();
        paramsMap.put("relative_id", relative_id);
        paramsMap.put("type", type);
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_app/member.relative.get.profile.result.by.type.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    String data = response.getDATA();
                    if (response.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            // page_data is read as text with optString and then parsed by Gson, so
                            // a page_data that is not an object makes Gson throw and the call fail
                            // with errorCode1.
                            JSONObject jsonObject = new JSONObject(data);
                            String page_data = jsonObject.optString("page_data");
                            if (TextUtils.isEmpty(page_data) || "null".equalsIgnoreCase(page_data)) {
                                // No page_data is a success with null, separate from the
                                // errorCode2 for an empty DATA, so the caller can tell a missing
                                // document from a missing reply.
                                onHttpBeanListener.onSuccess(null);
                                return;
                            }
                            Gson gson = new Gson();
                            PersonalFile personalFile = gson.fromJson(page_data, PersonalFile.class);
                            onHttpBeanListener.onSuccess(personalFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onHttpBeanListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpBeanListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //取款申请列表
    public void getWithdrawRequestList(OnHttpListListener<WithdrawRequestBean> onHttpListListener) {
        // Lists counter withdrawal requests from list in DATA.
        Map paramsMap = new HashMap();
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.withdraw.counter.list.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    List<WithdrawRequestBean> withdrawRequestBeans = new ArrayList<>();
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpListListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject dataJson = new JSONObject(data);
                            String listStr = dataJson.optString("list");
                            // Only a present, non-null list is parsed; otherwise the list made
                            // before the STS check is returned empty, so unlike getRelativeList
                            // this method does not pass null on success.
                            if (!TextUtils.isEmpty(listStr) && !"null".equalsIgnoreCase(listStr)) {
                                Gson gson = new Gson();
                                // The TypeToken keeps the element type so addAll copies real
                                // WithdrawRequestBean objects into the list created above.
                                withdrawRequestBeans.addAll(gson.fromJson(listStr, new TypeToken<List<WithdrawRequestBean>>() {
                                }.getType()));
                            }
                            onHttpListListener.onSuccess(withdrawRequestBeans);
                        } catch (Exception e) {
                            onHttpListListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpListListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpListListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpListListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //取款申请详情
    public void getWithdrawRequestDetail(String biz_id, OnHttpBeanListener<WithdrawRequestBean> onHttpBeanListener) {
        // Loads one withdrawal request by biz_id, mapping the whole DATA object onto
        // WithdrawRequestBean with Gson.
        Map paramsMap = new HashMap();
        paramsMap.put("biz_id", biz_id);
        // The member_id sent here is the uid of the user held by GlobalModel, not the id from
        // PreferenceUtil that the other methods send.
        paramsMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.withdraw.counter.detail.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            // Gson fills the bean by field name; unknown keys are ignored, and
                            // DATA that is not a readable object throws and becomes errorCode1.
                            WithdrawRequestBean requestBean = gson.fromJson(data, WithdrawRequestBean.class);
                            onHttpBeanListener.onSuccess(requestBean);
                        } catch (Exception e) {
                            onHttpBeanListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(response.getCODE(), "");
                        }
                    }
                } else {
                    onHttpBeanListener.onFailed(statusCode, "");
                }

            }
        });
    }

    //确认取款申请
    public void WithdrawRequestConfirm(String biz_id, String password, OnHttpEmptyListener onHttpEmptyListener) {
        String request_time = DateUtil.detailFormat(new Date());
        // Confirms a pending counter withdrawal given its biz_id and the member's password; the
        // callback carries no data, only success or a failure code.
        Map paramsMap = new HashMap();
        paramsMap.put("biz_id", biz_id);
        // This sign has no time in it: it is mD5Encrypt(biz_id + member id +
        // mD5Encrypt(password)), for example mD5Encrypt("B17" + mD5Encrypt(password)) for biz_id
        // B1 and member 7, and no request_time field is sent.
        paramsMap.put("sign", Md5Util.mD5Encrypt(biz_id + PreferenceUtil.getInstance().getCurUid() + Md5Util.mD5Encrypt(password)));
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.withdraw.counter.confirm.php", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    // As in the other submit calls, STS alone decides success and DATA is not
                    // read.
                    if (response.getSTS()) {
                        onHttpEmptyListener.onSuccess();
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            onHttpEmptyListener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            onHttpEmptyListener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    onHttpEmptyListener.onFailed(statusCode, "");
                }

            }
        });
    }
}
