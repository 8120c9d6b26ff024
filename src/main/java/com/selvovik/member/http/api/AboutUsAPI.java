/*
 * Fetches the company profile and the hotline list from two server endpoints and hands the results
 * to listener callbacks. Each method posts an empty parameter map through HttpUtils.post and reads
 * the reply in an OnJsonCallBack. A non-200 status, a false STS flag, an empty DATA field and a
 * parse exception each end in one onFailed call, while a fully parsed result ends in one onSuccess
 * call. The class holds no state, so the two requests are independent and can be made in any
 * order.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.selvovik.member.bean.CompanyInfo;
import com.selvovik.member.bean.CompanyItem;
import com.selvovik.member.common.Constants;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnCompanyInfoListener;
import com.selvovik.member.http.listener.OnHotLineListener;
import com.selvovik.member.utils.StringUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AboutUsAPI {
    /**
     * Builds a CompanyInfo from DATA, which must be a JSON object. Fields are read with optString,
     * so a missing key yields an empty string instead of an exception. The hotline and branch_list
     * arrays are both optional.
     */
    public void companyInfo(final OnCompanyInfoListener mListener) {
        String url = "https://api.example/microbank/api/v3/system.company.info.php?";
        Map<String, String> param = new HashMap<>();
        HttpUtils.post(url, param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData mResponseData) {
                // Only HTTP 200 reaches the body; any other status is passed on as the failure
                // code with an empty message.
                if (httpCode == HttpURLConnection.HTTP_OK) {
                    if (mResponseData.getSTS()) {
                        String dataStr = mResponseData.getDATA();
                        // An empty DATA, or the literal text "null" in any letter case, counts as
                        // no data and fails with errorCode2 instead of producing an empty
                        // CompanyInfo.
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            mListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            CompanyInfo info = new CompanyInfo();
                            JSONObject object = new JSONObject(dataStr);
                            // Every string goes through StringUtil.nullif with "null", which is
                            // the text Android's optString returns for a JSON null value, so that
                            // case is treated the same way for each field.
                            info.setAddressId(StringUtil.nullif(object.optString("address_id"), "null"));
                            info.setAddressRegion(StringUtil.nullif(object.optString("address_region"), "null"));
                            info.setAddressDetail(StringUtil.nullif(object.optString("address_detail"), "null"));
                            info.setCompanyName(StringUtil.nullif(object.optString("company_name"), "null"));
                            // optJSONArray gives null when hotline is absent or is not an array.
                            // The null check in the loop condition then skips the loop, which
                            // leaves an empty list instead of failing.
                            JSONArray hotline_array = object.optJSONArray("hotline");
                            List<String> hotline = new ArrayList<>();
                            for (int i = 0; hotline_array != null && i < hotline_array.length(); i++) {
                                hotline.add(StringUtil.nullif(hotline_array.optString(i), "null"));
                            }
                            info.setHotlineList(hotline);
                            info.setEmail(StringUtil.nullif(object.optString("email"), "null"));
                            info.setCompany_icon(StringUtil.nullif(object.optString("company_icon"), "null"));
                            info.setCoordX(StringUtil.nullif(object.optString("coord_x"), "null"));
                            info.setCoordY(StringUtil.nullif(object.optString("coord_y"), "null"));
                            info.setDescription(StringUtil.nullif(object.optString("description"), "null"));
                            JSONArray company_array = object.optJSONArray("branch_list");
                            List<CompanyItem> companyItems = new ArrayList<>();
                            // Each branch_list entry must be a JSON object. For a non-object
                            // entry, obj is null and the next call on it throws into the catch
                            // below, which fails the whole response with errorCode1.
                            for (int i = 0; company_array != null && i < company_array.length(); i++) {
                                CompanyItem companyItem = new CompanyItem();
                                JSONObject obj = company_array.optJSONObject(i);
                                companyItem.setUid(StringUtil.nullif(obj.optString("uid"), "null"));
                                companyItem.setBranchCode(StringUtil.nullif(obj.optString("branch_code"), "null"));
                                companyItem.setBranchName(StringUtil.nullif(obj.optString("branch_name"), "null"));
                                companyItem.setAddressId(StringUtil.nullif(obj.optString("address_id"), "null"));
                                companyItem.setAddressRegion(StringUtil.nullif(obj.optString("address_region"), "null"));
                                companyItem.setAddressDetail(StringUtil.nullif(obj.optString("address_detail"), "null"));
                                companyItem.setProfile(StringUtil.nullif(obj.optString("profile"), "null"));
                                companyItem.setContactPhone(StringUtil.nullif(obj.optString("contact_phone"), "null"));
                                companyItem.setCreateTime(StringUtil.nullif(obj.optString("create_time"), "null"));
                                companyItem.setCreatorId(StringUtil.nullif(obj.optString("creator_id"), "null"));
                                companyItem.setCreatorName(StringUtil.nullif(obj.optString("creator_name"), "null"));
                                companyItem.setUpdateTime(StringUtil.nullif(obj.optString("update_time"), "null"));
                                companyItem.setManager(StringUtil.nullif(obj.optString("manager"), "null"));
                                companyItem.setStatus(StringUtil.nullif(obj.optString("status"), "null"));
                                companyItem.setUserCode(StringUtil.nullif(obj.optString("user_code"), "null"));
                                companyItem.setManagerName(StringUtil.nullif(obj.optString("manager_name"), "null"));
                                companyItem.setManagerPhone(StringUtil.nullif(obj.optString("manager_phone"), "null"));
                                companyItem.setManagerEmail(StringUtil.nullif(obj.optString("manager_email"), "null"));
                                companyItems.add(companyItem);
                            }
                            info.setCompanyList(companyItems);
                            // onSuccess runs only after every field and every branch has been
                            // read, so the listener never receives a half-filled CompanyInfo.
                            mListener.onSuccess(info);
                        } catch (Exception e) {
                            // Any parse error, including a DATA string that is not a JSON object,
                            // is reported as errorCode1 with an empty message.
                            mListener.onFailed(Constants.errorCode1, "");
                        }
                    } else {
                        // For errorCode90000 the server's DATA field is forwarded as the message;
                        // for every other code, MSG is used.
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
     * Unlike companyInfo, this call expects DATA to be a bare JSON array of strings, not an
     * object.
     */
    public void getHotlineList(final OnHotLineListener mListener) {
        String url = "https://api.example/microbank/api/v3/system.company.hotline.php?";
        Map<String, String> param = new HashMap<>();
        HttpUtils.post(url, param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData mResponseData) {
                if (httpCode == HttpURLConnection.HTTP_OK) {
                    if (mResponseData.getSTS()) {
                        String dataStr = mResponseData.getDATA();
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            mListener.onFailed(Constants.errorCode2, "");
                            return;
                        }
                        try {
                            List<String> hotline = new ArrayList<>();
                            // The JSONArray constructor throws if DATA is not an array, which
                            // lands in the catch and reports errorCode1. An empty array succeeds
                            // with an empty list.
                            JSONArray hotline_array = new JSONArray(dataStr);
                            for (int i = 0; i < hotline_array.length(); i++) {
                                hotline.add(StringUtil.nullif(hotline_array.optString(i), "null"));
                            }
                            mListener.onSuccess(hotline);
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

            // Progress updates are only handed on to the base callback's behaviour.
            @Override
            public void onProgress(long curLen, long totalLen) {
                super.onProgress(curLen, totalLen);
            }
        });
    }
}
