/*
 * Wraps the member loan endpoints: each public method builds a form map, posts it through
 * HttpUtils.post and, in the callback, turns the response into beans or plain values for the
 * caller's listener. Every callback first checks the HTTP status and the ResponseData STS flag. A
 * status other than 200 is passed on as the failure code with an empty message. When STS is false,
 * CODE is reported, with DATA as the message when CODE equals Constants.errorCode90000 and MSG
 * otherwise. Methods that read DATA report an empty or literal null DATA as Constants.errorCode2
 * and a parsing exception as Constants.errorCode1. Several methods read the member id and token
 * from the current user in GlobalModel, so they expect a logged-in session.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.member.bean.AddressSelectBean;
import com.selvovik.member.bean.ApplyNowInfo;
import com.selvovik.member.bean.CreditLoan;
import com.selvovik.member.bean.Module;
import com.selvovik.member.bean.RequestDetailBean;
import com.selvovik.member.bean.RequestHistoryBean;
import com.selvovik.member.bean.RequestNowAssetBean;
import com.selvovik.member.bean.RequestNowBean;
import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnApplyNowListener;
import com.selvovik.member.http.listener.OnApplyPreviewListener;
import com.selvovik.member.http.listener.OnGetApplyNowListListener;
import com.selvovik.member.http.listener.OnGetCreditLoanShowListListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields, so one instance can serve any number of calls; results come back only through the
 * listener passed to each method, never as return values.
 */
public class LoanHomeAPI {

    //提交前预览
    public void applyPreview(String amount, String loan_time, OnApplyPreviewListener listener) {
        // The amount and term are sent exactly as the caller formatted them; nothing here parses
        // or checks them.
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("loan_time", loan_time);
        HttpUtils.post("https://member-api.example/microbank/api/v3/loan.apply.preview.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData result) {
                if (status_code == 200) {
                    if (result.getSTS()) {
                        String data = result.getDATA();
                        // DATA is tested both for emptiness and for the text null in any letter
                        // case; either one counts as no data and yields errorCode2.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jb = new JSONObject(data);
                                String total_interest_rate = jb.optString("total_interest_rate");
                                // optDouble gives NaN when the key is missing or not numeric, so
                                // the listener can receive NaN rather than a failure; the rate is
                                // read as a string, keeping whatever formatting the server used.
                                double total_repayment_amount = jb.optDouble("total_repayment_amount");
                                listener.onSuccess(total_interest_rate, total_repayment_amount);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        // For this one code the server's DATA field is forwarded as the message
                        // instead of MSG; every other business failure forwards MSG.
                        if (result.getCODE() == Constants.errorCode90000)
                            listener.onFailed(result.getCODE(), result.getDATA());
                        else
                            listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    // A non-200 HTTP status is reported as the failure code itself, with an empty
                    // message.
                    listener.onFailed(status_code, "");
                }
            }
        });
    }

    //申请记录
    public void getApplyNowList(int page_num, int page_size, OnGetApplyNowListListener listener) {
        Map<String, String> params = new HashMap<>();
        // Requires a current user: the list is filtered by that user's uid, not by a
        // caller-supplied id.
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        // Paging values are turned into strings by concatenation, so page 2 with size 20 is sent
        // as "2" and "20".
        params.put("page_num", page_num + "");
        params.put("page_size", page_size + "");
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.loan.apply.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData result) {
                if (status_code == 200) {
                    // Created before the STS check but delivered only on success; an empty list is
                    // a valid result.
                    List<ApplyNowInfo> mList = new ArrayList<>();
                    if (result.getSTS()) {
                        String data = result.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject b = new JSONObject(data);
                                // optInt returns 0 for a missing or non-numeric value, so a
                                // response without paging info reports page 0 of 0 rather than
                                // failing.
                                int total_pages = b.optInt("total_pages");
                                int current_page = b.optInt("current_page");
                                String listData = b.optString("list");
                                // When list is absent, optString returns an empty string and this
                                // block is skipped, so onSuccess still fires with the paging
                                // numbers and an empty list.
                                if (!TextUtils.isEmpty(listData) && !"null".equalsIgnoreCase(listData)) {
                                    JSONArray mlistData = new JSONArray(listData);
                                    for (int i = 0; i < mlistData.length(); i++) {
                                        ApplyNowInfo info = new ApplyNowInfo();
                                        // optJSONObject returns null for an element that is not an
                                        // object; the next optString call would then throw, and
                                        // the catch below turns that into errorCode1 for the whole
                                        // page.
                                        JSONObject josenM = mlistData.optJSONObject(i);
                                        // optString yields an empty string for a missing key and
                                        // the text null for a JSON null, which is why each field
                                        // goes through StringUtil.nullif with the null text.
                                        info.setUid(StringUtil.nullif(josenM.optString("uid"), "null"));
                                        info.setProductName(StringUtil.nullif(josenM.optString("product_name"), "null"));
                                        info.setApplicantName(StringUtil.nullif(josenM.optString("applicant_name"), "null"));
                                        info.setApplyAmount(StringUtil.nullif(josenM.optString("apply_amount"), "null"));
                                        info.setContactPhone(StringUtil.nullif(josenM.optString("contact_phone"), "null"));
                                        info.setLoanPropose(StringUtil.nullif(josenM.optString("loan_propose"), "null"));
                                        info.setApplyTime(StringUtil.nullif(josenM.optString("apply_time"), "null"));
                                        info.setHandlerId(StringUtil.nullif(josenM.optString("handler_id"), "null"));
                                        info.setHandlerName(StringUtil.nullif(josenM.optString("handler_name"), "null"));
                                        info.setRemark(StringUtil.nullif(josenM.optString("remark"), "null"));
                                        info.setUpdateTime(StringUtil.nullif(josenM.optString("update_time"), "null"));
                                        info.setState(StringUtil.nullif(josenM.optString("state"), "null"));
                                        info.setCreateTime(StringUtil.nullif(josenM.optString("create_time"), "null"));
                                        mList.add(info);
                                    }
                                }
                                // Called once per response, after every element has been parsed; a
                                // failure on any element discards the partial list.
                                listener.onSuccess(total_pages, current_page, mList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (result.getCODE() == Constants.errorCode90000)
                            listener.onFailed(result.getCODE(), result.getDATA());
                        else
                            listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "");
                }
            }
        });
    }

    //去申請
    public void applyNow(String name, String code, String phone, String address, String amount, String loan_time, String loan_time_unit, String smsId, String vCode, OnApplyNowListener listener) {
        // amount, loan_time and loan_time_unit go out for both guests and logged-in members; the
        // rest depends on login state.
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("loan_time", loan_time);
        params.put("loan_time_unit", loan_time_unit);
        // A logged-in member is identified by uid alone, so the name, phone, address and SMS
        // arguments are not sent on this path.
        if (GlobalModel.getInstance().isLogined()) {
            params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        } else {
            // Guests are sent with member id "0" and identify themselves through name, country
            // code, phone and address, with the SMS id and code sent alongside.
            params.put("member_id", "0");
            params.put("name", name);
            params.put("country_code", code);
            params.put("phone", phone);
            params.put("address", address);
            params.put("sms_id", smsId);
            params.put("sms_code", vCode);
        }
        HttpUtils.post("https://member-api.example/microbank/api/v3/loan.apply.app.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData result) {
                if (status_code == 200) {
                    // Success carries no payload; DATA is not read on this path.
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (result.getCODE() == Constants.errorCode90000)
                            listener.onFailed(result.getCODE(), result.getDATA());
                        else
                            listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "");
                }
            }
        });
    }

    //產品列表
    public void getCreditLoanList(OnGetCreditLoanShowListListener listener) {
        Map<String, String> params = new HashMap<>();
        // The level type is fixed at "0"; callers cannot request another level through this
        // method.
        params.put("level_type", "0");
        HttpUtils.post("https://member-api.example/microbank/api/v3/credit_loan.loan.level.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData result) {
                if (status_code == 200) {
                    List<CreditLoan> mList = new ArrayList<>();
                    if (result.getSTS()) {
                        String data = result.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                // Unlike the paged list, DATA here is the array itself rather than
                                // an object wrapping one.
                                JSONArray mlistData = new JSONArray(data);
                                for (int i = 0; i < mlistData.length(); i++) {
                                    JSONObject josenM = mlistData.optJSONObject(i);
                                    CreditLoan creditLoan = new CreditLoan();
                                    creditLoan.setUid(StringUtil.nullif(josenM.optString("uid"), "null"));
                                    creditLoan.setMinAmount(StringUtil.nullif(josenM.optString("min_amount"), "null"));
                                    creditLoan.setMaxAmount(StringUtil.nullif(josenM.optString("max_amount"), "null"));
                                    creditLoan.setDisburseTime(StringUtil.nullif(josenM.optString("disburse_time"), "null"));
                                    creditLoan.setDisburseTimeUnit(StringUtil.nullif(josenM.optString("disburse_time_unit"), "null"));
                                    // The create_time key is what fills the credit time property.
                                    creditLoan.setCreditTime(StringUtil.nullif(josenM.optString("create_time"), "null"));

                                    List<String> mHint = new ArrayList<>();
                                    // cert_list is optional; optJSONArray returns null when it is
                                    // absent or not an array.
                                    JSONArray mHistList = josenM.optJSONArray("cert_list");
                                    // The null check sits in the loop condition, so a missing list
                                    // yields an empty hint list rather than null; for example
                                    // ["ID","Payslip"] gives two hints and no cert_list gives
                                    // zero.
                                    for (int hi = 0; mHistList != null && hi < mHistList.length(); hi++) {
                                        mHint.add(StringUtil.nullif(mHistList.optString(hi), "null"));
                                    }
                                    creditLoan.setHint(mHint);
                                    mList.add(creditLoan);
                                }
                                listener.onSuccess(mList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (result.getCODE() == Constants.errorCode90000)
                            listener.onFailed(result.getCODE(), result.getDATA());
                        else
                            listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "");
                }
            }
        });
    }

    //首頁入口模塊
    public void getHomeModule(OnHttpBeanListener<Module> listener) {
        Map<String, String> params = new HashMap<>();
        // Posts an empty parameter map; the request carries no member or paging data.
        HttpUtils.post("https://member-api.example/microbank/api/v3/member.get.module.entrance.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData result) {
                if (status_code == 200) {
                    if (result.getSTS()) {
                        String data = result.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            // The Module handed to the listener is newly constructed and not
                            // populated here; the response body itself is only stored, via
                            // saveHomeModel, before the callback.
                            Module module = new Module();
                            try {
                                // saveHomeModel runs before onSuccess; if it throws, the listener
                                // receives errorCode1 instead of success.
                                PreferenceUtil.getInstance().saveHomeModel(data);
                                listener.onSuccess(module);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (result.getCODE() == Constants.errorCode90000)
                            listener.onFailed(result.getCODE(), result.getDATA());
                        else
                            listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "");
                }
            }
        });
    }

    //获取地址
    public void getSelectAddress(String uid, OnHttpListListener<AddressSelectBean> listener) {
        Map<String, String> params = new HashMap<>();
        // The uid argument is sent under the pid key.
        params.put("pid", uid);
        HttpUtils.post("https://member-api.example/microbank/api/v3/system.address.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData result) {
                if (status_code == 200) {
                    if (result.getSTS()) {
                        String data = result.getDATA();
                        // An empty JSON array passes this check, so a response with no entries
                        // yields onSuccess with an empty list, not errorCode2.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            List<AddressSelectBean> mAddressList = new ArrayList<>();
                            try {
                                JSONArray ja = new JSONArray(data);
                                for (int i = 0; i < ja.length(); i++) {
                                    JSONObject jaBJ = ja.optJSONObject(i);
                                    AddressSelectBean addressSelectBean = new AddressSelectBean();
                                    addressSelectBean.setUid(jaBJ.optString("uid"));
                                    addressSelectBean.setNodeText(jaBJ.optString("node_text"));
                                    String node_text_alias = jaBJ.optString("node_text_alias");
                                    // The raw alias text is kept as well as the per-language
                                    // values split out below.
                                    addressSelectBean.setNodeTextAlias(node_text_alias);

                                    // Alias parsing runs only when the alias is present and not
                                    // the null text; otherwise the en, zh_cn and kh properties
                                    // stay unset.
                                    if (!TextUtils.isEmpty(node_text_alias) && !"null".equalsIgnoreCase(node_text_alias)) {
                                        // The alias must be a JSON object; any other alias text
                                        // throws and fails the whole list with errorCode1.
                                        JSONObject jainside = new JSONObject(node_text_alias);
                                        Iterator<String> iterator = jainside.keys();
                                        while (iterator.hasNext()) {
                                            // Keys other than en, zh_cn and kh are ignored; for
                                            // example {"en":"A","kh":"B","fr":"C"} sets en to A
                                            // and kh to B and leaves zh_cn unset.
                                            String key = iterator.next() + "";
                                            switch (key) {
                                                case "en":
                                                    // Concatenating with an empty string turns any JSON
                                                    // value into text, so a numeric alias such as 12
                                                    // becomes "12" and a JSON null becomes "null".
                                                    addressSelectBean.setEn(jainside.get(key) + "");
                                                    break;
                                                case "zh_cn":
                                                    addressSelectBean.setZh_cn(jainside.get(key) + "");
                                                    break;
                                                case "kh":
                                                    addressSelectBean.setKh(jainside.get(key) + "");
                                                    break;
                                            }
                                        }
                                    }
                                    mAddressList.add(addressSelectBean);
                                }
                                listener.onSuccess(mAddressList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (result.getCODE() == Constants.errorCode90000)
                            listener.onFailed(result.getCODE(), result.getDATA());
                        else
                            listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "");
                }
            }
        });
    }


    public void getRequestInitData(OnHttpBeanListener<RequestNowBean> listener) {
        Map<String, String> params = new HashMap<>();
        // Both the uid and the token key of the current user are sent, as in the other member_app
        // requests below.
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/member.loan.request.initial.data.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData result) {
                if (status_code == 200) {
                    if (result.getSTS()) {
                        String data = result.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                RequestNowBean requestNowBean = new RequestNowBean();
                                JSONObject jb = new JSONObject(data);
                                String loan_category_list = jb.optString("loan_category_list");
                                // A missing active_contract_num reads as 0.
                                int active_contract_num = jb.optInt("active_contract_num");
                                String loan_contract_list = jb.optString("loan_contract_list");

                                // Each list is decoded with Gson into its nested bean type; the
                                // anonymous TypeToken subclass keeps the generic element type
                                // available at run time.
                                if (!TextUtils.isEmpty(loan_category_list) && !"null".equalsIgnoreCase(loan_category_list)) {
                                    Gson gson = new Gson();
                                    List<RequestNowBean.LoanCategoryListBean> listCategory = gson.fromJson(loan_category_list, new TypeToken<List<RequestNowBean.LoanCategoryListBean>>() {
                                    }.getType());
                                    requestNowBean.setLoan_category_list(listCategory);
                                } else {
                                    // A missing or null category list is stored as null, not an
                                    // empty list, so readers of the bean must check for null; the
                                    // contract list below follows the same rule.
                                    requestNowBean.setLoan_category_list(null);
                                }

                                requestNowBean.setActive_contract_num(active_contract_num);

                                if (!TextUtils.isEmpty(loan_contract_list) && !"null".equalsIgnoreCase(loan_contract_list)) {
                                    Gson gson = new Gson();
                                    List<RequestNowBean.LoanContractListBean> listContract = gson.fromJson(loan_contract_list, new TypeToken<List<RequestNowBean.LoanContractListBean>>() {
                                    }.getType());
                                    requestNowBean.setLoan_contract_list(listContract);
                                } else {
                                    requestNowBean.setLoan_contract_list(null);
                                }
                                // Reached only if both lists decoded; a Gson syntax error in
                                // either one fails the whole call with errorCode1.
                                listener.onSuccess(requestNowBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (result.getCODE() == Constants.errorCode90000)
                            listener.onFailed(result.getCODE(), result.getDATA());
                        else
                            listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "");
                }
            }
        });
    }

    public void addLoanRequestNow(String loan_category_id, String credit, String credit_terms, String interest_rate,
                                  String purpose_type, List<RequestNowAssetBean> assetList,
                                  List<UpYunUploadBean> imageList, OnHttpEmptyListener listener) {
        // member_id and token come from the current user; the remaining values are sent as given
        // or fixed.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        // Fixed values: cycle type 0, an empty purpose text, no old-loan repayment and an empty
        // repay contract id.
        params.put("loan_cycle_type", "0");
        params.put("loan_category_id", loan_category_id);
        params.put("credit", credit);
        params.put("credit_terms", credit_terms);
        params.put("interest_rate", interest_rate);
        params.put("purpose_type", purpose_type);
        params.put("purpose", "");
        params.put("is_repay_old_loan", "0");
        params.put("repay_contract_id", "");

        try {
            Gson gson3 = new Gson();
            // Gson serialises the asset list to JSON, then URLEncoder percent-encodes it as UTF-8,
            // so the server receives encoded JSON in this field, with a space sent as a plus sign.
            String bnk_json = java.net.URLEncoder.encode(gson3.toJson(assetList), "UTF-8");
            params.put("asset_list", bnk_json);
        } catch (Exception e) {
            // A serialisation or encoding failure is reported with code 103 and an empty message.
            listener.onFailed(103, "");
        }

        //image_list
        try {
            JSONArray imageArray = new JSONArray();
            // Items are labelled by 1-based position: three images get image_item1, image_item2
            // and image_item3. A null imageList throws here and is reported as 103.
            for (int i = 0; i < imageList.size(); i++) {
                UpYunUploadBean bean = imageList.get(i);
                imageArray.put(bean.getUploadPictureJson("image_item" + (i + 1)));
            }
            // The image array is URL-encoded as UTF-8, the same way as the asset list.
            String certString = java.net.URLEncoder.encode(imageArray.toString(), "UTF-8");
            params.put("image_list", certString);
        } catch (Exception e) {
            listener.onFailed(103, "");
        }

        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/member.loan.request.add.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData result) {
                if (status_code == 200) {
                    if (result.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (result.getCODE() == Constants.errorCode90000)
                            listener.onFailed(result.getCODE(), result.getDATA());
                        else
                            listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "");
                }
            }
        });
    }

    /**
     * Uses the same member id and token pair; no paging parameters are sent, so the whole request
     * list comes back in one response.
     */
    public void getRequestHistoryData(OnHttpListListener<RequestHistoryBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/member.loan.request.get.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData result) {
                if (status_code == 200) {
                    if (result.getSTS()) {
                        String data = result.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jb = new JSONObject(data);
                                String request_list = jb.optString("request_list");

                                // The list sits under request_list in DATA and is decoded by Gson
                                // straight into RequestHistoryBean objects.
                                if (!TextUtils.isEmpty(request_list) && !"null".equalsIgnoreCase(request_list)) {
                                    Gson gson = new Gson();
                                    List<RequestHistoryBean> listContract = gson.fromJson(request_list, new TypeToken<List<RequestHistoryBean>>() {
                                    }.getType());
                                    listener.onSuccess(listContract);
                                } else {
                                    // A missing or null request_list still counts as success but
                                    // delivers null instead of an empty list, so the listener must
                                    // handle null.
                                    listener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (result.getCODE() == Constants.errorCode90000)
                            listener.onFailed(result.getCODE(), result.getDATA());
                        else
                            listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "");
                }
            }
        });
    }

    public void getRequestHistoryDetailData(String uid, OnHttpBeanListener<RequestDetailBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        // The uid argument is sent as request_id, selecting which request's details are returned.
        params.put("request_id", uid);

        HttpUtils.post("https://member-api.example/microbank/api/v3/member_app/member.loan.request.get.detail.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData result) {
                if (status_code == 200) {
                    if (result.getSTS()) {
                        String data = result.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jb = new JSONObject(data);
                                String detail_info = jb.optString("detail_info");

                                if (!TextUtils.isEmpty(detail_info) && !"null".equalsIgnoreCase(detail_info)) {
                                    Gson gson = new Gson();
                                    // Gson maps detail_info onto RequestDetailBean by field name;
                                    // JSON keys without a matching field are skipped.
                                    RequestDetailBean requestDetailBean = gson.fromJson(detail_info, RequestDetailBean.class);
                                    listener.onSuccess(requestDetailBean);
                                } else {
                                    // As with the history list, a missing detail_info yields
                                    // onSuccess with null, not a failure.
                                    listener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (result.getCODE() == Constants.errorCode90000)
                            listener.onFailed(result.getCODE(), result.getDATA());
                        else
                            listener.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "");
                }
            }
        });
    }
}
