/*
 * Wraps the bank-related server calls: branch detail and branch list, the banks available for card
 * binding, and adding, deleting and listing the member's bound cards. Every method builds a
 * parameter map, posts it through HttpUtils.post and reports to a listener from inside an
 * OnJsonCallBack. All of them use the same failure ladder: a non-200 status, a false STS flag and
 * a parse exception each end in onFailed. The member-specific calls read the member id from
 * PreferenceUtil and call getTokenKey directly on GlobalModel's current user, so a current user
 * must exist before they run. Branch replies are mapped by Gson, while bank and bound-card replies
 * are read field by field with org.json.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.member.bean.Bank;
import com.selvovik.member.bean.BindCardItem;
import com.selvovik.member.bean.Branch;
import com.selvovik.member.bean.BranchDetail;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnBankListListener;
import com.selvovik.member.http.listener.OnBindCardAddDeleteListener;
import com.selvovik.member.http.listener.OnBindCardListListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankAPI {
    /**
     * Looks up one branch by its id, which is sent as branch_id. Gson maps DATA straight onto
     * BranchDetail, so the reply's keys must match what Gson expects for that class.
     */
    public void getBranchDetail(String id, final OnHttpBeanListener<BranchDetail> mListener) {
        String url = "https://api.example/microbank/api/v3/help.branch.item.php?";
        Map<String, String> param = new HashMap<>();
        param.put("branch_id", id);
        HttpUtils.post(url, param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData mResponseData) {
                if (httpCode == HttpURLConnection.HTTP_OK) {
                    if (mResponseData.getSTS()) {
                        String dataStr = mResponseData.getDATA();
                        // Here, empty or "null" DATA counts as success with a null result rather
                        // than an errorCode2 failure, so the listener must accept a null
                        // BranchDetail.
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            mListener.onSuccess(null);
                            return;
                        }
                        try {
                            // A Gson exception for malformed or mismatched JSON is caught below
                            // and reported as errorCode1.
                            BranchDetail detail = new Gson().fromJson(dataStr, BranchDetail.class);
                            mListener.onSuccess(detail);
                        } catch (Exception e) {
                            mListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (mResponseData.getCODE() == Constants.errorCode90000) {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getDATA());
                        } else {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                        }
                    }
                } else {
                    mListener.onFailed(httpCode, "");
                }
            }
        });
    }

    /**
     * Same shape as getBranchDetail, but DATA must be a JSON array. The anonymous TypeToken
     * subclass keeps the List<Branch> element type, which a plain List.class would lose to
     * erasure.
     */
    public void getBranchList(final OnHttpListListener<Branch> mListener) {
        String url = "https://api.example/microbank/api/v3/help.branch.list.php";
        Map<String, String> param = new HashMap<>();
        HttpUtils.post(url, param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData mResponseData) {
                if (httpCode == HttpURLConnection.HTTP_OK) {
                    if (mResponseData.getSTS()) {
                        String dataStr = mResponseData.getDATA();
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            // As with the detail call, no data counts as success and delivers
                            // null, not an empty list.
                            mListener.onSuccess(null);
                            return;
                        }
                        try {
                            List<Branch> data = new Gson().fromJson(dataStr, new TypeToken<List<Branch>>() {
                            }.getType());
                            mListener.onSuccess(data);
                        } catch (Exception e) {
                            mListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (mResponseData.getCODE() == Constants.errorCode90000) {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getDATA());
                        } else {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                        }
                    }
                } else {
                    mListener.onFailed(httpCode, "");
                }
            }
        });
    }

    public void getBankList(final OnBankListListener mListener) {
        String url = "https://api.example/microbank/api/v3/common.bank.list.php";
        Map<String, String> param = new HashMap<>();
        // The is_bind_card flag is always sent as "1". DATA must be an object whose list array
        // holds one object per bank.
        param.put("is_bind_card", "1");
        HttpUtils.post(url, param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData mResponseData) {
                if (httpCode == HttpURLConnection.HTTP_OK) {
                    List<Bank> banks = new ArrayList<>();
                    if (mResponseData.getSTS()) {
                        String dataStr = mResponseData.getDATA();
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            mListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject obj = new JSONObject(dataStr);
                            // optJSONArray returns null when list is absent. The length call then
                            // throws and the catch reports errorCode1, so a reply without list
                            // fails instead of giving an empty result.
                            JSONArray array = obj.optJSONArray("list");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.optJSONObject(i);
                                Bank bank = new Bank();
                                bank.setUid(jsonObject.optString("uid"));
                                bank.setBankCode(jsonObject.optString("bank_code"));
                                bank.setBankName(jsonObject.optString("bank_name"));
                                bank.setBankAddress(jsonObject.optString("bank_address"));
                                bank.setCurrency(jsonObject.optString("currency"));
                                // account_length_arr is required on every bank in the same way.
                                // Its entries are kept as strings, alongside the single
                                // account_length value read below.
                                JSONArray account_length_array = jsonObject.optJSONArray("account_length_arr");
                                List<String> account_length_arr = new ArrayList<>();
                                for (int j = 0; j < account_length_array.length(); j++) {
                                    account_length_arr.add(account_length_array.optString(j));
                                }
                                bank.setAccountLengthList(account_length_arr);
                                bank.setAccount_length(jsonObject.optString("account_length"));
                                banks.add(bank);
                            }
                            // onSuccess runs only after every bank has parsed, so one bad entry
                            // fails the whole call.
                            mListener.onSuccess(banks);
                        } catch (Exception e) {
                            mListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (mResponseData.getCODE() == Constants.errorCode90000) {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getDATA());
                        } else {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                        }
                    }
                } else {
                    mListener.onFailed(httpCode, "");
                }
            }
        });
    }

    /**
     * Unbinds card uid for the current member. The password proves itself only through sign, so
     * the raw password is never put into the parameter map.
     */
    public void deleteBankCard(String uid, String passWord, final OnBindCardAddDeleteListener mListener) {
        String url = "https://api.example/microbank/api/v3/member.bind.bank.delete.php?";
        Map<String, String> param = new HashMap<>();
        param.put("member_id", PreferenceUtil.getInstance().getCurUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        param.put("bind_id", uid);
        // sign = md5(bind id + member id + md5(password))
        String newPassMD5 = Md5Util.mD5Encrypt(passWord);
        // The parts are joined with no separator. For example, bind id "12", member id "34" and a
        // password hash "ab12…" are hashed together as "1234ab12…". The member id used here must
        // be the same value sent as member_id.
        param.put("sign", Md5Util.mD5Encrypt(uid + PreferenceUtil.getInstance().getCurUid() + newPassMD5));
        HttpUtils.post(url, param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData mResponseData) {
                if (httpCode == HttpURLConnection.HTTP_OK) {
                    // Success carries no data: only the STS flag is checked, and DATA is not read.
                    if (mResponseData.getSTS()) {
                        mListener.onSuccess();
                    } else {
                        if (mResponseData.getCODE() == Constants.errorCode90000) {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getDATA());
                        } else {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                        }
                    }
                } else {
                    mListener.onFailed(httpCode, "");
                }
            }
        });
    }

    /**
     * Binds a new card with the given bank id (uid), holder name, account number, identification
     * picture value, country code and phone. The values are sent as given, and nothing here checks
     * whether they are empty.
     */
    public void addBankCard(String currency, String uid, String accountName, String accountNumber, String permanent_id_card, String countryCode, String phoneNumber, final OnBindCardAddDeleteListener mListener) {
        String url = "https://api.example/microbank/api/v3/member.bind.bank.php?";
        Map<String, String> param = new HashMap<>();
        param.put("member_id", PreferenceUtil.getInstance().getCurUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        param.put("currency", currency);
        param.put("bank_id", uid);
        param.put("account_name", accountName);
        param.put("account_no", accountNumber);
        param.put("identification_pic", permanent_id_card);
        param.put("country_code", countryCode);
        param.put("phone_number", phoneNumber);
        HttpUtils.post(url, param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData mResponseData) {
                if (httpCode == HttpURLConnection.HTTP_OK) {
                    if (mResponseData.getSTS()) {
                        mListener.onSuccess();
                    } else {
                        if (mResponseData.getCODE() == Constants.errorCode90000) {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getDATA());
                        } else {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                        }
                    }
                } else {
                    mListener.onFailed(httpCode, "");
                }
            }
        });
    }

    /**
     * Returns the member's bound cards together with a handler account taken from the optional
     * partner_ace object.
     */
    public void getBindCardList(final OnBindCardListListener mListener) {
        String url = "https://api.example/microbank/api/v3/member.get.bind.bank.list.php?";
        Map<String, String> param = new HashMap<>();
        param.put("member_id", PreferenceUtil.getInstance().getCurUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post(url, param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData mResponseData) {
                if (httpCode == HttpURLConnection.HTTP_OK) {
                    List<BindCardItem> list = new ArrayList<>();
                    if (mResponseData.getSTS()) {
                        String dataStr = mResponseData.getDATA();
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            mListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            JSONObject totalObject = new JSONObject(dataStr);
                            JSONObject partner_ace = totalObject.optJSONObject("partner_ace");
                            // handlerAccount starts as an empty string, so a reply without
                            // partner_ace still succeeds.
                            String handlerAccount = "";
                            if (partner_ace != null) {
                                handlerAccount = partner_ace.optString("handler_account");
                            }
                            // bank_list is read as a string and parsed only when it is neither
                            // empty nor "null". A missing or null list therefore gives onSuccess
                            // with an empty list, while a value that is present but not an array
                            // throws and reports errorCode1.
                            String bankList = totalObject.optString("bank_list");
                            if (!TextUtils.isEmpty(bankList) && !"null".equalsIgnoreCase(bankList)) {
                                JSONArray array = new JSONArray(bankList);
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject itemObj = array.optJSONObject(i);
                                    BindCardItem item = new BindCardItem();
                                    item.setUid(itemObj.optString("uid"));
                                    item.setCurrency(itemObj.optString("currency"));
                                    item.setBankName(itemObj.optString("bank_name"));
                                    // The reply's key names differ from the bean's setters:
                                    // handler_name becomes the account name, handler_account the
                                    // account number, handler_phone the phone and bank_logo the
                                    // icon.
                                    item.setAccountName(itemObj.optString("handler_name"));
                                    item.setAccountNo(itemObj.optString("handler_account"));
                                    item.setBankIcon(itemObj.optString("bank_logo"));
                                    item.setBankCode(itemObj.optString("bank_code"));
                                    item.setPhone(itemObj.optString("handler_phone"));
                                    item.setState(itemObj.optString("state"));
                                    list.add(item);
                                }
                            }
                            // The handler account and the card list reach the listener together in
                            // one callback.
                            mListener.onSuccess(handlerAccount, list);
                        } catch (Exception e) {
                            mListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        if (mResponseData.getCODE() == Constants.errorCode90000) {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getDATA());
                        } else {
                            mListener.onFailed(mResponseData.getCODE(), mResponseData.getMSG());
                        }
                    }
                } else {
                    // Transport-level failures reuse the HTTP status as the error code, with an
                    // empty message.
                    mListener.onFailed(httpCode, "");
                }
            }
        });
    }
}
