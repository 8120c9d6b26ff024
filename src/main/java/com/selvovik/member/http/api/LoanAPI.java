/*
 * Wraps the member app's loan, repayment and prepayment endpoints. Each public method builds a
 * parameter map, or multipart RequestParams when receipt images may be attached, from its
 * arguments plus the current member id and token. It posts that through HttpUtils and turns the
 * returned ResponseData into exactly one listener call. Every callback walks the same ladder: a
 * non-200 transport code, a server refusal (STS false), an empty or "null" DATA body, a parse
 * exception reported as errorCode1, and finally a parsed bean or list. No state is kept between
 * calls, and identity is re-read from GlobalModel and PreferenceUtil each time. Some flows need
 * ordered calls, such as subRepaymentContractData yielding the biz_id that
 * confirmRepaymentContractData later signs.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.selvovik.member.bean.AssetsCreditBean;
import com.selvovik.member.bean.BankAccountItem;
import com.selvovik.member.bean.ContractDisbursementScheme;
import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.bean.CreditProgress;
import com.selvovik.member.bean.GreatRepaymentDate;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.bean.LoanContractPayableInfo;
import com.selvovik.member.bean.LoanDisbursementLog;
import com.selvovik.member.bean.LoanHistoryItem;
import com.selvovik.member.bean.LoanOrRetunLoanItem;
import com.selvovik.member.bean.LoanRepaymentLog;
import com.selvovik.member.bean.LoanRepaymentRequest;
import com.selvovik.member.bean.PrepaymentInfo;
import com.selvovik.member.bean.PrepaymentInfoLastPrepaymentRequest;
import com.selvovik.member.bean.PrepaymentPaymentRecord;
import com.selvovik.member.bean.PrepaymentPreview;
import com.selvovik.member.bean.PrepaymentResidue;
import com.selvovik.member.bean.RepayHistoryDetailBean;
import com.selvovik.member.bean.RepaymentBean;
import com.selvovik.member.bean.RepaymentContract;
import com.selvovik.member.bean.RepaymentHistoryItem;
import com.selvovik.member.bean.RepaymentPlanBean;
import com.selvovik.member.bean.RepaymentTotalBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnCancelRepaymentRequestListener;
import com.selvovik.member.http.listener.OnCreditProgressListener;
import com.selvovik.member.http.listener.OnGetLoanContractDetailListener;
import com.selvovik.member.http.listener.OnGetLoanContractPayableListener;
import com.selvovik.member.http.listener.OnGetLoanDisbursementLogListener;
import com.selvovik.member.http.listener.OnGetLoanRepaymentLogListener;
import com.selvovik.member.http.listener.OnGetPrepaymentInfoListener;
import com.selvovik.member.http.listener.OnLoanHistoryListener;
import com.selvovik.member.http.listener.OnLoanOrReturnLoanListener;
import com.selvovik.member.http.listener.OnLoanRepaymentApplyResultListener;
import com.selvovik.member.http.listener.OnPrepaymentApplyOrCancelListener;
import com.selvovik.member.http.listener.OnPrepaymentPreviewListener;
import com.selvovik.member.http.listener.OnRepaymentHistoryListener;
import com.selvovik.member.http.listener.OnRepaymentPlanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.utils.BitmapUtil;
import com.selvovik.member.utils.FormatUtil;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so instances are interchangeable and every request reads the token and member id
 * at the moment it is made; a token that changes between two calls is picked up by the second one
 * without any reset.
 */
public class LoanAPI {

    /**
     * 还贷申请
     */
    public void loanContractRepaymentApply(String spw, int repaymentWay, String schema_ids, String
            handlerId, List<String> imgPath, final OnHttpEmptyListener listener) {
        // RequestParams is used instead of a plain Map because addSchema may attach image streams,
        // and only HttpUtils.uploadFile, not post, is given these params.
        RequestParams params = new RequestParams();
        // The member_id put here comes from GlobalModel's current user, while the uid hashed into
        // the sign below comes from PreferenceUtil; the request carries both, so both sources must
        // describe the same member.
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        // The trading password is sent in its own field and is also folded into the sign on the
        // next line.
        params.put("trading_password", spw);
        // The sign is built as MD5 of the uid text followed directly by the MD5 of the password,
        // with no separator: for uid "42" and password hash H, the value is MD5("42" + H).
        params.put("sign", Md5Util.mD5Encrypt(PreferenceUtil.getInstance().getCurUid() + Md5Util
                .mD5Encrypt(spw)));
        // The int is turned into text by concatenation, so repaymentWay 1 is sent as "1"; no range
        // check is made here.
        params.put("repayment_way", repaymentWay + "");
        // schema_ids and handler_id are passed exactly as the caller formatted them; this method
        // does not split, validate or join any list.
        params.put("schema_ids", schema_ids);
        params.put("handler_id", handlerId);
        // This flow always sends an empty remark; PrepaymentApplyInformation is the variant that
        // forwards a caller-supplied remark.
        params.put("remark", "");
        // Images are attached before any network work, so a failure in addSchema reports
        // errorCode1 and returns with no request sent and exactly one listener call.
        try {
            // A null imgPath list makes addSchema throw on size(), which this catch turns into
            // errorCode1, like a failure to read or compress a bitmap.
            addSchema(params, imgPath);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailed(Constants.errorCode1, "");
            return;
        }

        // The multipart upload path is used even when no image is attached, because addSchema
        // still fills the three receipt fields with empty strings.
        HttpUtils.uploadFile("https://api.lender.example/microbank/api/v3/loan.contract.repayment.apply.php?", params,
                new HttpUtils.OnFileUpLoadCallBack() {
                    @Override
                    public void onResult(int code, ResponseData responseData) {
                        // Only HTTP 200 goes on to read the body; any other code is handed to the
                        // listener unchanged with an empty message.
                        if (code == 200) {
                            // STS true means the server accepted the request; this endpoint's
                            // result carries no payload, so onSuccess takes no arguments.
                            if (responseData.getSTS()) {
                                listener.onSuccess();
                            } else if (responseData.getCODE() == Constants.errorCode90000) {
                                listener.onFailed(responseData.getCODE(), responseData.getDATA());
                            } else {
                                listener.onFailed(responseData.getCODE(), responseData.getMSG());
                            }
                        } else {
                            listener.onFailed(code, "");
                        }
                    }

                    // Upload progress is ignored, so callers get no progress updates, only the
                    // final result.
                    @Override
                    public void onProgress(long sendBytes, long totalBytes) {

                    }
                });
    }

    /**
     * 封装receipt_image 照片
     */
    private void addSchema(RequestParams params, List<String> imageList) {
        // All three receipt_image keys are always filled, so the request has the same field set
        // whatever the image count: unused slots get empty strings. The size branches cover 0, 1,
        // 2, and 3 or more.
        if (imageList.size() == 0) {
            params.put("receipt_image", "");
            params.put("receipt_image1", "");
            params.put("receipt_image2", "");
        } else if (imageList.size() == 1) {
            // The part's file name is the text after the last '/', e.g. "/sdcard/DCIM/a.jpg" gives
            // "a.jpg"; a path without '/' gives lastIndexOf -1, so the whole string is used.
            String picName1 = imageList.get(0).substring(imageList.get(0).lastIndexOf("/") + 1);
            // Each image is read and scaled by BitmapUtil and then turned into a stream; the final
            // true asks RequestParams to close that stream once it has been sent.
            params.put("receipt_image", BitmapUtil.bitmapToIn(BitmapUtil.bitmapZoom(imageList
                    .get(0), "0")), picName1, "image/jpg", true);
            // With one image the other two slots are sent empty so the server still sees every
            // key.
            params.put("receipt_image1", "");
            params.put("receipt_image2", "");
        } else if (imageList.size() == 2) {
            // The two names are derived independently, so two paths ending in the same file name
            // produce parts with identical names under different keys.
            String picName1 = imageList.get(0).substring(imageList.get(0).lastIndexOf("/") + 1);
            String picName2 = imageList.get(1).substring(imageList.get(1).lastIndexOf("/") + 1);
            params.put("receipt_image", BitmapUtil.bitmapToIn(BitmapUtil.bitmapZoom(imageList
                    .get(0), "0")), picName1, "image/jpg", true);
            params.put("receipt_image1", BitmapUtil.bitmapToIn(BitmapUtil.bitmapZoom(imageList
                    .get(1), "0")), picName2, "image/jpg", true);
            params.put("receipt_image2", "");
        } else {
            // Reached for three or more images; entries after the third are silently not attached,
            // so callers wanting all receipts must cap the list at three.
            String picName1 = imageList.get(0).substring(imageList.get(0).lastIndexOf("/") + 1);
            String picName2 = imageList.get(1).substring(imageList.get(1).lastIndexOf("/") + 1);
            String picName3 = imageList.get(2).substring(imageList.get(2).lastIndexOf("/") + 1);
            params.put("receipt_image", BitmapUtil.bitmapToIn(BitmapUtil.bitmapZoom(imageList
                    .get(0), "0")), picName1, "image/jpg", true);
            params.put("receipt_image1", BitmapUtil.bitmapToIn(BitmapUtil.bitmapZoom(imageList
                    .get(1), "0")), picName2, "image/jpg", true);
            params.put("receipt_image2", BitmapUtil.bitmapToIn(BitmapUtil.bitmapZoom(imageList
                    .get(2), "0")), picName3, "image/jpg", true);
        }
    }

    /**
     * 付贷设置列表
     */
    public void getAsiaweiluyList(final OnHttpListListener<BankAccountItem> listener) {
        // Lists the member's bound repayment accounts; only uid and token are sent, and the result
        // is decoded as BankAccountItem entries.
        Map<String, String> map = new HashMap<String, String>();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.get.biz.account.handler.php?", map, new
                HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int code, ResponseData responseData) {
                        // Same result ladder as the upload above: non-200 passes the transport
                        // code on, STS false goes to the server code and text, and only STS true
                        // reaches the DATA parsing.
                        if (code == 200) {
                            if (responseData.getSTS()) {
                                String DATA = responseData.getDATA();
                                // TextUtils.isEmpty covers both null and "", and the
                                // case-insensitive compare also rejects a body that is the literal
                                // text "null"; either case becomes errorCode2.
                                if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                                    try {
                                        JSONObject json = new JSONObject(DATA);
                                        // optString gives "" for a missing key, so an absent
                                        // bank_list falls into the onSuccess(null) branch rather
                                        // than an error.
                                        String bankList = json.optString("bank_list");
                                        if (!TextUtils.isEmpty(bankList) && !"null".equalsIgnoreCase
                                                (bankList)) {
                                            Gson gson = new Gson();
                                            // The anonymous TypeToken subclass keeps the
                                            // List<BankAccountItem> element type at runtime so
                                            // Gson builds typed items instead of generic maps.
                                            List<BankAccountItem> list = gson.fromJson(bankList,
                                                    new TypeToken<List<BankAccountItem>>() {
                                                    }.getType());
                                            listener.onSuccess(list);
                                        } else {
                                            // An absent bank list is reported as success with a
                                            // null list, not an empty one, so listeners must
                                            // handle null even though the call succeeded.
                                            listener.onSuccess(null);
                                        }
                                    } catch (Exception e) {
                                        // Any failure while parsing, whether from org.json or from
                                        // Gson, lands here and is reported as errorCode1.
                                        e.printStackTrace();
                                        listener.onFailed(Constants.errorCode1, "");
                                    }
                                } else {
                                    listener.onFailed(Constants.errorCode2, "");
                                }
                            } else if (responseData.getCODE() == Constants.errorCode90000) {
                                listener.onFailed(responseData.getCODE(), responseData.getDATA());
                            } else {
                                listener.onFailed(responseData.getCODE(), responseData.getMSG());
                            }
                        } else {
                            listener.onFailed(code, "");
                        }
                    }
                });
    }

    /**
     * 收贷 + 还贷接口
     *
     * @param value    true: 收贷 false: 还贷
     */
    public void getLoanOrReturnLoanList(boolean value, final OnLoanOrReturnLoanListener listener) {
        // Both branches post the same uid and token; only the endpoint changes, and the response
        // shape is parsed identically for either one.
        Map<String, String> map = new HashMap<String, String>();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        String url;
        // true selects the received-loan record endpoint and false the repayment record endpoint;
        // the false endpoint is also the one getRepaymentHistoryList posts to with extra paging
        // keys.
        if (value) {
            // 我要收贷
            url = "https://api.lender.example/microbank/api/v3/member.loan.received.record.php?";
        } else {
            // 我要还贷
            url = "https://api.lender.example/microbank/api/v3/member.loan.repayment.record.php";
        }

        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        List<LoanOrRetunLoanItem> list = new ArrayList<>();
                        // An empty or "null" body is reported as errorCode2, not as an empty list;
                        // the list created above only reaches the listener after every element has
                        // been parsed.
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                // DATA must be a top-level JSON array here; an object body makes
                                // the JSONArray constructor throw, which ends in errorCode1.
                                JSONArray array = new JSONArray(DATA);
                                for (int i = 0; i < array.length(); i++) {
                                    // optJSONObject returns null for an element that is not an
                                    // object; the following optString call then throws, and the
                                    // whole list is lost to errorCode1.
                                    JSONObject object = array.optJSONObject(i);
                                    LoanOrRetunLoanItem item = new LoanOrRetunLoanItem();
                                    // Every field is stored as text exactly as the server sent it;
                                    // a missing key becomes "".
                                    item.setContractId(object.optString("contract_id"));
                                    item.setContractsn(object.optString("contract_sn"));
                                    item.setAmount(object.optString("amount"));
                                    item.setCurrency(object.optString("currency"));
                                    item.setMonthtime(object.optString("month_time"));
                                    item.setDaytime(object.optString("day_time"));
                                    item.setCreatetime(object.optString("create_time"));
                                    list.add(item);
                                }
                                // An array of zero elements still succeeds, with an empty list.
                                listener.onSuccess(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * 信用进度
     */
    public void getCreditProgress(final OnCreditProgressListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        // A logged-out user is sent as member_id "0", so the server can still return the credit
        // steps for a guest.
        if (GlobalModel.getInstance().isLogined()) {
            map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        } else {
            map.put("member_id", "0");
        }
        // getCurUser() is dereferenced in both branches, so it must return a user object even when
        // nobody is logged in.
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.credit.process.php", map, new HttpUtils
                .OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                JSONObject json = new JSONObject(DATA);
                                // These six sub-objects are all dereferenced below without a null
                                // check, so the absence of any one of them throws and the whole
                                // progress is reported as errorCode1.
                                JSONObject phone = json.optJSONObject("phone");
                                JSONObject personal_info = json.optJSONObject("personal_info");
                                JSONObject assets_cert = json.optJSONObject("assets_cert");
                                JSONObject fingerprint = json.optJSONObject("fingerprint");
                                JSONObject authorized_contract = json.optJSONObject
                                        ("authorized_contract");
                                JSONObject credit_info = json.optJSONObject("credit_info");
                                CreditProgress progress = new CreditProgress();
                                // Each is_must and is_complete flag is true only for the integer
                                // 1: 0, 2 or a missing key (optInt gives 0) all become false.
                                progress.setPhoneIsMust(phone.optInt("is_must") == 1);
                                progress.setPhoneIsComplete(phone.optInt("is_complete") == 1);
                                progress.setPersonalInfoIsMust(personal_info.optInt("is_must") ==
                                        1);
                                progress.setPersonalInfoIsComplete(personal_info.optInt
                                        ("is_complete") == 1);
                                progress.setAssetsCertIsMust(assets_cert.optInt("is_must") == 1);
                                progress.setAssetsCertIsComplete(assets_cert.optInt("is_complete")
                                        == 1);
                                progress.setFingerprintIsMust(fingerprint.optInt("is_must") == 1);
                                progress.setFingerprintIsComplete(fingerprint.optInt
                                        ("is_complete") == 1);
                                progress.setAuthorizedContractIsMust(authorized_contract.optInt
                                        ("is_must") == 1);
                                progress.setAuthorizedContractIsComplete(authorized_contract
                                        .optInt("is_complete") == 1);
                                // Credit amount, balance and times are kept as raw text, so
                                // formatting and arithmetic are left to the UI.
                                progress.setCreditInfoAmount(credit_info.optString("credit"));
                                progress.setCreditInfoBalance(credit_info.optString("balance"));
                                progress.setCreditInfoEvaluateTime(credit_info.optString
                                        ("evaluate_time"));
                                progress.setExpireTime(credit_info.optString("expire_time"));
                                // is_active sits at the top level of DATA, not inside credit_info.
                                progress.setIsActive(json.optInt("is_active") == 1);

                                JSONObject credit_grant_detail = json.optJSONObject
                                        ("credit_grant_detail");
                                // credit_grant_detail is optional: when present the setter
                                // receives a fixed non-empty string and the detail fields are
                                // filled; when absent it receives "", and credit, default_credit,
                                // max_credit and the asset list are never set.
                                if (credit_grant_detail != null) {
                                    progress.setCredit_grant_detail("credit_grant_detail");
                                    progress.setCredit(credit_grant_detail.optString("credit"));
                                    progress.setDefault_credit(credit_grant_detail.optString
                                            ("default_credit"));
                                    progress.setMax_credit(credit_grant_detail.optString
                                            ("max_credit"));
                                    JSONArray assets_credit_list = credit_grant_detail
                                            .optJSONArray("assets_credit_list");
                                    List<AssetsCreditBean> list = new ArrayList<AssetsCreditBean>();
                                    // A missing assets_credit_list still yields an empty list, so
                                    // whenever credit_grant_detail exists the asset list set on
                                    // progress is non-null.
                                    if (assets_credit_list != null) {
                                        for (int i = 0; i < assets_credit_list.length(); i++) {
                                            JSONObject assets_credit = assets_credit_list
                                                    .optJSONObject(i);
                                            AssetsCreditBean bean = new AssetsCreditBean();
                                            bean.setAsset_type(assets_credit.optString
                                                    ("asset_type"));
                                            bean.setAsset_name(assets_credit.optString
                                                    ("asset_name"));
                                            bean.setCredit(assets_credit.optString("credit"));
                                            // is_mortgage follows the same rule as the other
                                            // flags: only 1 counts as true.
                                            bean.setIs_mortgage(assets_credit.optInt
                                                    ("is_mortgage") == 1);
                                            list.add(bean);
                                        }
                                    }
                                    progress.setAssetsCreditList(list);
                                } else {
                                    progress.setCredit_grant_detail("");
                                }
                                listener.onSuccess(progress);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * 获取贷款合同详情
     */
    public void GetContractDetail(String contract_id, final OnGetLoanContractDetailListener listener) {
        // Raw Map is used, and contract_id is concatenated with "", so a null id is sent as the
        // four-letter text "null" rather than being left out.
        Map map = new HashMap();
        map.put("contract_id", contract_id + "");
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.contract.detail.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                JSONObject json = new JSONObject(DATA);
                                // contract_info, loan_product_info, interest_info and
                                // remain_payable_amount are each dereferenced later without null
                                // checks; if any is absent the parse throws and the caller
                                // receives errorCode1.
                                JSONObject contract_json = json.optJSONObject("contract_info");
                                JSONObject product_json = json.optJSONObject("loan_product_info");
                                JSONObject interest_json = json.optJSONObject("interest_info");
                                JSONObject remain_json = json.optJSONObject("remain_payable_amount");
                                LoanContractDetail detail = new LoanContractDetail();
                                // Text fields pass through StringUtil.nullif with "null" as the
                                // second argument, the pattern this class uses wherever a field
                                // may come back as JSON null.
                                detail.setContractId(StringUtil.nullif(contract_json.optString("uid"), "null"));
                                detail.setContractState(StringUtil.nullif(contract_json.optString("state"), "null"));
                                detail.setDisbursed_principal(StringUtil.nullif(contract_json.optString
                                        ("disbursed_principal"), "null"));
                                // The three permission flags are true only when the integer is
                                // exactly 1; a missing key gives optInt 0, which is false.
                                detail.setCanRepay(json.optInt("is_can_repay") == 1);
                                detail.setCanPrepayment(json.optInt("is_can_prepayment") == 1);
                                detail.setIs_show_prepayment(json.optInt("is_show_prepayment") == 1);
                                detail.setContractSn(StringUtil.nullif(contract_json.optString("contract_sn"), "null"));
                                // The remaining principal comes from the separate
                                // remain_payable_amount object, not from contract_info.
                                detail.setRemainPrincipal(StringUtil.nullif(remain_json.optString("principal")
                                        , "null"));
                                detail.setLoanAmount(StringUtil.nullif(json.optString("loan_amount"), "null"));
                                detail.setCurrency(StringUtil.nullif(json.optString("currency"), "null"));
                                detail.setLoanPeriod(StringUtil.nullif(json.optString("loan_period_value")
                                        , "null"));
                                detail.setLoanPeriodUnit(StringUtil.nullif(json.optString("loan_period_unit")
                                        , "null"));
                                detail.setRepaymentType(StringUtil.nullif(json.optString("repayment_type"), "null"));
                                detail.setRepaymentPeriod(StringUtil.nullif(json.optString("repayment_period")
                                        , "null"));
                                detail.setDueDate(StringUtil.nullif(json.optString("due_date"), "null"));
                                detail.setDueDateType(StringUtil.nullif(json.optString("due_date_type"), "null"));
                                detail.setLendingTime(StringUtil.nullif(json.optString("lending_time"), "null"));
                                detail.setProductInfo(StringUtil.nullif(product_json.optString("product_name"), "null"));
                                // optDouble returns NaN when the key is missing or not numeric, so
                                // the interest rate can be NaN rather than 0.
                                detail.setInterestRate(json.optDouble("interest_rate"));
                                // optInt returns 0 for a missing rate type, so 0 is
                                // indistinguishable from an absent value.
                                detail.setInterestRateType(json.optInt("interest_rate_type"));
                                detail.setInterestRateUnit(StringUtil.nullif(json.optString("interest_rate_unit"), "null"));
                                String server_fee = interest_json.optString("operation_fee");
                                // A missing or JSON-null operation fee defaults to 0.0 here,
                                // unlike the optDouble fields, which would give NaN.
                                if (TextUtils.isEmpty(server_fee) || "null".equals(server_fee)) {
                                    detail.setOperationFee(0.0);
                                } else {
                                    detail.setOperationFee(FormatUtil.formatDouble(server_fee));
                                }

                                String service_fee_type = interest_json.optString("operation_fee_type");
                                if (TextUtils.isEmpty(service_fee_type) || "null".equals(service_fee_type)) {
                                    // A missing fee type defaults to 0; otherwise the text is
                                    // converted by FormatUtil.formatInt.
                                    detail.setOperationFeeType(0);
                                } else {
                                    detail.setOperationFeeType(FormatUtil.formatInt(service_fee_type));
                                }

                                String service_fee_unit = interest_json.optString("operation_fee_unit");
                                if (TextUtils.isEmpty(service_fee_unit) || "null".equals(service_fee_unit)) {
                                    // The unit defaults to a single space rather than "", so text
                                    // built with it still contains a separator.
                                    detail.setOperationFeeUnit(" ");
                                } else {
                                    // Reads the same key a second time; the result equals
                                    // service_fee_unit.
                                    detail.setOperationFeeUnit(interest_json.optString("operation_fee_unit"));
                                }
                                // total_admin_fee and total_insurance_fee are read here as doubles
                                // (NaN when missing) and again below as text for the receivable
                                // fields, so the bean holds both forms of one value.
                                detail.setAdminFee(json.optDouble("total_admin_fee"));
                                detail.setTotalLoanFee(json.optDouble("total_loan_fee"));
                                detail.setInsuranceFee(json.optDouble("total_insurance_fee"));
                                detail.setPropose(StringUtil.nullif(contract_json.optString("propose"), "null"));
                                // 实际收款
                                detail.setActualReceiveAmount(StringUtil.nullif(json.optString("actual_receive_amount"), "null"));
                                // 总还款金额
                                detail.setTotalRepayment(StringUtil.nullif(json.optString("total_repayment"), "null"));
                                // 应还利息
                                detail.setReceivableInterest(StringUtil.nullif(json.optString("total_interest"), "null"));
                                // 应还管理费
                                detail.setReceivableAdminFee(StringUtil.nullif(json.optString("total_admin_fee"), "null"));
                                // 应还运营费
                                detail.setReceivableOperationFee(StringUtil.nullif(json.optString("total_operation_fee"), "null"));
                                // 应还保险费
                                detail.setReceivableInsuranceFee(StringUtil.nullif(json.optString("total_insurance_fee"), "null"));
                                // 应还本金
                                detail.setReceivablePrincipal(StringUtil.nullif(json.optString("loan_amount"), "null"));

                                //可抵扣利息
                                detail.setTotalDeductInterest(StringUtil.nullif(json.optString("total_deduct_interest"), "null"));
                                //可抵扣运营费
                                detail.setTotalDeductOperate(StringUtil.nullif(json.optString("total_deduct_operation_fee"), "null"));
                                // 总服务费
                                detail.setTotalServiceFee(StringUtil.nullif(json.optString("total_service_fee"), "null"));
                                // 开始解析 放款方案 json相关
                                List<ContractDisbursementScheme> list = new ArrayList<>();
                                // loan_disbursement_scheme is a JSON object whose values are the
                                // individual schemes; only the values are kept and the keys are
                                // dropped. The list order follows the iteration order of keys(). A
                                // missing key or a non-object value gives an empty list, never
                                // null.
                                JSONObject loanDisbursementSchemeObject = json.optJSONObject("loan_disbursement_scheme");
                                if (loanDisbursementSchemeObject != null) {
                                    Iterator<String> keys = loanDisbursementSchemeObject.keys();
                                    while (keys.hasNext()) {
                                        // optString on a nested object returns that object's JSON
                                        // text, which Gson then maps onto
                                        // ContractDisbursementScheme.
                                        String schemeJsonStr = loanDisbursementSchemeObject.optString(keys.next());
                                        ContractDisbursementScheme bean = new Gson().fromJson(schemeJsonStr, ContractDisbursementScheme.class);
                                        list.add(bean);
                                    }
                                }
                                detail.setDisbursementSchemeList(list);
                                // 开始解析 分期方案 json相关
                                List<ContractInstallmentScheme> list2 = new ArrayList<>();
                                // Installment schemes are collected the same way as disbursement
                                // schemes: one Gson decode per object value, yielding an empty
                                // list when the key is absent.
                                JSONObject loanInstallementSchemeObject = json.optJSONObject("loan_installment_scheme");
                                if (loanInstallementSchemeObject != null) {
                                    Iterator<String> keys2 = loanInstallementSchemeObject.keys();
                                    while (keys2.hasNext()) {
                                        String schemaJsonStr = loanInstallementSchemeObject.optString(keys2.next());
                                        //逐一 解析成bean 对象
                                        ContractInstallmentScheme bean = new Gson().fromJson(schemaJsonStr, ContractInstallmentScheme.class);
                                        list2.add(bean);
                                    }
                                }
                                detail.setInstallmentSchemeList(list2);

                                // One Gson instance serves the two typed list decodes below.
                                Gson gson = new Gson();

                                String bill_pay_list = json.optString("bill_pay_list");
                                // A missing bill_pay_list gives "" from optString, and the setter
                                // then receives null rather than an empty list.
                                if (!TextUtils.isEmpty(bill_pay_list)) {
                                    // The TypeToken keeps the nested BillPay element type so Gson
                                    // builds typed items.
                                    List<LoanContractDetail.BillPay> billPays = gson.fromJson
                                            (bill_pay_list, new TypeToken<List<LoanContractDetail
                                                    .BillPay>>() {
                                            }.getType());
                                    detail.setBillPayList(billPays);
                                } else {
                                    detail.setBillPayList(null);
                                }

                                String contract_penalty_list = json.optString("contract_penalty_list");
                                // Penalties follow the same rule as bill payments: absent text
                                // gives null, otherwise Gson decodes a typed list.
                                if (!TextUtils.isEmpty(contract_penalty_list)) {
                                    List<LoanContractDetail.Penalty> penalts = gson.fromJson
                                            (contract_penalty_list, new TypeToken<List<LoanContractDetail
                                                    .Penalty>>() {
                                            }.getType());
                                    detail.setPenaltyList(penalts);
                                } else {
                                    detail.setPenaltyList(null);
                                }

                                // The listener sees the detail only after every section has
                                // parsed; a failure in any section, including a Gson syntax error
                                // in one scheme, ends in errorCode1 and no partial detail.
                                listener.onSuccess(detail);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }

                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }

                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    public void RepaymentByBankTransferInput(String contract_id, Double amount, String currency,
                                             String name, String account, String country_code, String phone,
                                             String company_account_id, String remark, final
                                             OnLoanRepaymentApplyResultListener listener) {
        // This form-posted path sends no member_id; the member is identified only by the token.
        // Payer name, account and phone describe the transfer being reported.
        Map<String, String> map = new HashMap<String, String>();
        map.put("contract_id", contract_id);
        // type is fixed to "schema" and repayment_way to "2" for this transfer path;
        // RepaymentByBoundAccount uses "1".
        map.put("type", "schema");//分期还款
        // Double.toString keeps a trailing ".0" for whole amounts, e.g. 150 becomes "150.0"; a
        // null amount throws here, before any request and without a listener call.
        map.put("amount", amount.toString());
        map.put("currency", currency);
        map.put("repayment_way", "2");
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        map.put("name", name);
        map.put("account", account);
        map.put("country_code", country_code);
        map.put("phone", phone);
        map.put("company_account_id", company_account_id);
        map.put("remark", remark);
        // Posts to the same repayment-apply endpoint as loanContractRepaymentApply, but as a plain
        // form post without receipt images or a sign.
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.contract.repayment.apply.php", map,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int code, ResponseData responseData) {
                        if (code == 200) {
                            if (responseData.getSTS()) {
                                // Success carries no body; the listener only learns that the
                                // request was accepted.
                                listener.onSuccess();
                            } else if (responseData.getCODE() == Constants.errorCode90000) {
                                listener.onFailed(responseData.getCODE(), responseData.getDATA());
                            } else {
                                listener.onFailed(responseData.getCODE(), responseData.getMSG());
                            }
                        } else {
                            listener.onFailed(code, "");
                        }
                    }
                });
    }

    public void RepaymentByBoundAccount(int contract_id, Double amount, String currency, int
            handler_id, final OnLoanRepaymentApplyResultListener listener) {
        // Raw Map again; the int contract_id and handler_id become text by concatenation, e.g. 17
        // becomes "17".
        Map map = new HashMap();
        map.put("contract_id", contract_id + "");
        map.put("type", "schema");//分期还款
        map.put("amount", amount.toString());
        map.put("currency", currency);
        // repayment_way "1" marks repayment from a bound account, chosen through handler_id
        // instead of the transfer details used by the "2" path.
        map.put("repayment_way", "1");
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        map.put("handler_id", handler_id + "");
        // Like the transfer variant, no member_id is sent, only the token.
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.contract.repayment.apply.php", map,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int code, ResponseData responseData) {
                        if (code == 200) {
                            if (responseData.getSTS()) {
                                listener.onSuccess();
                            } else if (responseData.getCODE() == Constants.errorCode90000) {
                                listener.onFailed(responseData.getCODE(), responseData.getDATA());
                            } else {
                                listener.onFailed(responseData.getCODE(), responseData.getMSG());
                            }
                        } else {
                            listener.onFailed(code, "");
                        }
                    }
                });
    }

    /**
     * 获取合同待还款信息 还贷中心
     */
    public void GetContractPayableInfo(String contract_id, final
    OnGetLoanContractPayableListener listener) {

        // Fetches what is currently owed on one contract together with the state of the last
        // repayment request, if there is one.
        Map<String, String> map = new HashMap<String, String>();
        map.put("contract_id", contract_id);
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.contract.payable.info.php", map,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int code, ResponseData responseData) {
                        if (code == 200) {
                            if (responseData.getSTS()) {
                                String DATA = responseData.getDATA();
                                if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                                    try {
                                        JSONObject json = new JSONObject(DATA);
                                        LoanContractPayableInfo info = new LoanContractPayableInfo();
                                        // The amount fields use optDouble, so a missing key yields
                                        // NaN, which callers formatting these values must expect.
                                        info.setNextRepaymentAmount(json.optDouble("next_repayment_amount"));
                                        // The next repayment date is text and passes through the
                                        // same nullif pattern as the contract detail fields.
                                        info.setNextRepaymentDate(StringUtil.nullif(json.optString("next_repayment_date"), "null"));
                                        info.setTotalOverdueAmount(json.optDouble("total_overdue_amount"));
                                        info.setTotalOverduePenalty(json.optDouble("total_overdue_penalty"));
                                        info.setTotalPayableAmount(json.optDouble("total_payable_amount"));
                                        // last_request_repayment_info is optional; when absent the
                                        // setter is never called, so the info bean keeps whatever
                                        // default it was built with.
                                        JSONObject subjson = json.optJSONObject("last_request_repayment_info");
                                        if (subjson != null) {
                                            LoanRepaymentRequest request = new LoanRepaymentRequest();
                                            // uid and state are read as ints, so a missing key
                                            // reads as 0.
                                            request.setUid(subjson.optInt("uid"));
                                            request.setHandlerName(StringUtil.nullif(subjson.optString("handler_name"), "null"));
                                            request.setHandleRemark(StringUtil.nullif(subjson.optString("handle_remark"), "null"));
                                            request.setHandleTime(StringUtil.nullif(subjson.optString("handle_time"), "null"));
                                            request.setState(subjson.optInt("state"));
                                            info.setLastRepaymentRequest(request);
                                        }
                                        // A parse failure anywhere, such as DATA not being a JSON
                                        // object, is reported as errorCode1 instead of success.
                                        listener.onSuccess(info);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        listener.onFailed(Constants.errorCode1, "");
                                    }
                                } else {
                                    listener.onFailed(Constants.errorCode2, "");
                                }
                            } else if (responseData.getCODE() == Constants.errorCode90000) {
                                listener.onFailed(responseData.getCODE(), responseData.getDATA());
                            } else {
                                listener.onFailed(responseData.getCODE(), responseData.getMSG());
                            }
                        } else {
                            listener.onFailed(code, "");
                        }
                    }
                });
    }


    /**
     * 获取分期方案里的还款记录
     */
    public void GetRepaymentLog(final String schema_id, final OnGetLoanRepaymentLogListener listener) {
        // schema_id is concatenated with "", so a null id is sent as the text "null".
        Map map = new HashMap();
        map.put("schema_id", schema_id + "");
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.contract.schema.repayment.detail.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                JSONObject json = new JSONObject(DATA);
                                // scheme_info is read as text and decoded by Gson; a missing key
                                // gives "", which Gson decodes to null, so the listener can
                                // receive a null scheme together with a list.
                                String schema_info_json = json.optString("scheme_info");
                                ContractInstallmentScheme scheme = new Gson().fromJson(schema_info_json, ContractInstallmentScheme.class);
                                // repayment_detail is optional; without it the listener gets an
                                // empty list, not null.
                                JSONArray array = json.optJSONArray("repayment_detail");
                                List<LoanRepaymentLog> list = new ArrayList<>();
                                if (array != null) {
                                    for (int i = 0; i < array.length(); i++) {
                                        // A non-object entry yields null from optJSONObject, and
                                        // the next call then throws into errorCode1.
                                        JSONObject jsonObject = array.optJSONObject(i);
                                        LoanRepaymentLog loanRepaymentLog = new LoanRepaymentLog();
                                        // Explicit defaults keep missing fields at "" and 0
                                        // instead of NaN, unlike the optDouble calls elsewhere in
                                        // this class.
                                        loanRepaymentLog.setRepaymentTime(jsonObject.optString("create_time", ""));
                                        loanRepaymentLog.setAmount(jsonObject.optDouble("payer_amount", 0));
                                        loanRepaymentLog.setCurrency(jsonObject.optString("payer_currency", ""));
                                        loanRepaymentLog.setMethod(jsonObject.optString("repayment_type_des", ""));
                                        list.add(loanRepaymentLog);
                                    }
                                }
                                // The scheme and its repayment log are delivered together in one
                                // callback.
                                listener.onSuccess(scheme, list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }


    /**
     * 获取一笔借款的放款记录
     */
    public void GetDisbursementLog(String schema_id, final OnGetLoanDisbursementLogListener listener) {
        // Mirrors GetRepaymentLog for disbursements: same request keys, a different endpoint, and
        // disburse_list instead of repayment_detail.
        Map map = new HashMap();
        map.put("schema_id", schema_id + "");
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.contract.schema.disbursement.detail.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                JSONObject json = new JSONObject(DATA);
                                String schema_info_json = json.optString("scheme_info");
                                // As with installment schemes, a missing scheme_info decodes to a
                                // null scheme rather than an error.
                                ContractDisbursementScheme scheme = new Gson().fromJson(schema_info_json, ContractDisbursementScheme.class);

                                // A missing disburse_list gives an empty list; each entry keeps ""
                                // and 0 defaults for absent fields.
                                JSONArray array = json.optJSONArray("disburse_list");
                                List<LoanDisbursementLog> list = new ArrayList<>();
                                if (array != null) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject Json = array.optJSONObject(i);
                                        LoanDisbursementLog bean = new LoanDisbursementLog();
                                        bean.setCreateTime(Json.optString("create_time", ""));
                                        bean.setAmount(Json.optDouble("amount", 0));
                                        bean.setCurrency(Json.optString("currency", ""));
                                        list.add(bean);
                                    }
                                }

                                // The scheme and its disbursement entries arrive in a single
                                // onSuccess call.
                                listener.onSuccess(scheme, list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * 取消还款申请
     */
    public void cancelRepaymentRequest(String request_id, final OnCancelRepaymentRequestListener listener) {
        // Cancelling needs only the request id and the token; no member_id is sent.
        Map<String, String> map = new HashMap<String, String>();
        map.put("request_id", request_id);
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.repayment.request.cancel.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        // The server's acceptance is the only signal; no updated state is returned
                        // to the caller.
                        listener.onSuccess();
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * 获取提前还款基本信息
     */
    public void getPrepaymentInfo(String contractId, final OnGetPrepaymentInfoListener listener) {
        // Loads everything the prepayment screen shows: contract basics, overdue amounts, what
        // must be paid now, the last prepayment request and earlier payment records.
        Map<String, String> map = new HashMap<String, String>();
        map.put("contract_id", contractId);
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.contract.get.prepayment.detail.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                PrepaymentInfo info = new PrepaymentInfo();
                                JSONObject json = new JSONObject(DATA);
                                // contract_info is dereferenced without a null check, so its
                                // absence turns the whole call into errorCode1.
                                JSONObject subJson = json.optJSONObject("contract_info");
                                info.setContract_sn(subJson.optString("contract_sn"));
                                info.setCurrency(subJson.optString("currency"));
                                // total_overdue_amount is a double (NaN when missing), while the
                                // left principal and left periods below stay as text.
                                info.setTotal_overdue_amount(json.optDouble("total_overdue_amount"));
                                info.setTotalLeftPrincipal(json.optString("total_left_principal"));//还剩多少本金
                                info.setTotalLeftPeriods(json.optString("total_left_periods"));//待还期数
                                // subJson is reused and now points at total_need_pay, which is
                                // likewise required; principal, interest and operation fee are
                                // doubles but the penalty is kept as text.
                                subJson = json.optJSONObject("total_need_pay");
                                info.setPrincipal(subJson.optDouble("principal"));
                                info.setInterest(subJson.optDouble("interest"));
                                info.setOperation_fee(subJson.optDouble("operation_fee"));
                                info.setPenalty(subJson.optString("penalty"));
                                // Both nested values are read as text so that an absent key ("")
                                // and the literal "null" can be tested before any JSON parsing.
                                String childInfo = json.optString("last_prepayment_request");
                                String prepayment_payment_record = json.optString("prepayment_payment_record");

                                // The request object is created up front and swapped for null when
                                // no last request exists, so the setter then receives null and
                                // callers must check for it.
                                PrepaymentInfoLastPrepaymentRequest prepaymentInfoLastPrepaymentRequest = new PrepaymentInfoLastPrepaymentRequest();
                                if (!TextUtils.isEmpty(childInfo) && !"null".equalsIgnoreCase(childInfo)) {
                                    JSONObject child_json = new JSONObject(childInfo);
                                    // Every field of the last request, including uid and state, is
                                    // kept as text.
                                    prepaymentInfoLastPrepaymentRequest.setUid(child_json.optString("uid"));//申请ID
                                    prepaymentInfoLastPrepaymentRequest.setContractId(child_json.optString("contract_id"));
                                    prepaymentInfoLastPrepaymentRequest.setTotal_payable_amount(child_json.optString("total_payable_amount"));//提前需要还多少
                                    prepaymentInfoLastPrepaymentRequest.setCurrency(child_json.optString("currency"));
                                    prepaymentInfoLastPrepaymentRequest.setPayable_principal(child_json.optString("payable_principal"));//应还本金
                                    prepaymentInfoLastPrepaymentRequest.setPayable_interest(child_json.optString("payable_interest"));//应还利息
                                    prepaymentInfoLastPrepaymentRequest.setPayable_operation_fee(child_json.optString("payable_operation_fee"));
                                    prepaymentInfoLastPrepaymentRequest.setApplyTime(child_json.optString("apply_time"));//申请时间
                                    prepaymentInfoLastPrepaymentRequest.setState(child_json.optString("state"));//审核状态
                                    prepaymentInfoLastPrepaymentRequest.setPrepaymentType(child_json.optString("prepayment_type"));//提前类型
                                    prepaymentInfoLastPrepaymentRequest.setRepayPeriod(child_json.optString("repay_period"));//还的期限
                                    prepaymentInfoLastPrepaymentRequest.setDeadlineTime(child_json.optString("deadline_date"));
                                } else {
                                    prepaymentInfoLastPrepaymentRequest = null;
                                }
                                info.setPrepaymentInfoLastPrepaymentRequest(prepaymentInfoLastPrepaymentRequest);
                                List<PrepaymentPaymentRecord> prepaymentPaymentRecordList = new ArrayList<>();
                                // The records text must hold a JSON array; anything else makes the
                                // JSONArray constructor throw and the whole info is reported as
                                // errorCode1.
                                if (!TextUtils.isEmpty(prepayment_payment_record) && !"null".equalsIgnoreCase(prepayment_payment_record)) {
                                    JSONArray prepayment_payment_record_array = new JSONArray(prepayment_payment_record);
                                    for (int i = 0; i < prepayment_payment_record_array.length(); i++) {
                                        JSONObject payment_payment_record_array_json = prepayment_payment_record_array.optJSONObject(i);
                                        PrepaymentPaymentRecord prepaymentPayRecord = new PrepaymentPaymentRecord();
                                        prepaymentPayRecord.setAmount(payment_payment_record_array_json.optString("amount"));
                                        prepaymentPayRecord.setCurrency(payment_payment_record_array_json.optString("currency"));
                                        prepaymentPayRecord.setCreditTime(payment_payment_record_array_json.optString("create_time"));
                                        prepaymentPayRecord.setState(payment_payment_record_array_json.optString("state"));
                                        prepaymentPaymentRecordList.add(prepaymentPayRecord);
                                    }
                                }
                                // The record list is always set and never null; with no records it
                                // is empty.
                                info.setPrepaymentPaymentRecordList(prepaymentPaymentRecordList);
                                listener.onSuccess(info);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }


    /**
     * 贷款合同提前还款预览
     */
    public void getPrepaymentPreview(String contract_id, int prepaymentType, String deadline_date,
                                     String repay_period, String amount,
                                     final OnPrepaymentPreviewListener listener) {
        // The preview sends the same keys as getPrepaymentApply, so the inputs a user previews can
        // be submitted unchanged; prepaymentType becomes text, e.g. 2 gives "2".
        Map map = new HashMap();
        map.put("contract_id", contract_id);
        map.put("deadline_date", deadline_date);
        map.put("prepayment_type", prepaymentType + "");
        map.put("repay_period", repay_period);
        // amount, deadline_date and repay_period go out exactly as the caller formatted them,
        // without validation here.
        map.put("amount", amount);
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.contract.prepayment.preview.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {

                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                JSONObject json = new JSONObject(DATA);
                                PrepaymentPreview preview = new PrepaymentPreview();
                                // All totals in the preview are kept as the server's text, so they
                                // are shown without local rounding.
                                preview.setPrepaymentPrincipal(json.optString("total_paid_principal")); //提前还的款总金额
                                preview.setTotalPrepaymentAmount(json.optString("total_prepayment_amount"));
                                preview.setCurrency(json.optString("currency"));
                                preview.setCut_off_date(json.optString("cut_off_date")); //预计还款时间
                                preview.setTotal_paid_interest(json.optString("total_paid_interest")); //总计利息
                                preview.setTotal_paid_operation_fee(json.optString("total_paid_operation_fee"));//总计服务费

                                // left_schema is optional; without it the residue list is empty,
                                // not null.
                                String childInfo = json.optString("left_schema");
                                List<PrepaymentResidue> residueList = new ArrayList<>();
                                if (!TextUtils.isEmpty(childInfo) && !"null".equalsIgnoreCase(childInfo)) {
                                    JSONArray childInfo_array = new JSONArray(childInfo);
                                    for (int i = 0; i < childInfo_array.length(); i++) {
                                        JSONObject childInfo_json = childInfo_array.optJSONObject(i);
                                        PrepaymentResidue prepaymentResidue = new PrepaymentResidue();
                                        // Residue amounts use optDouble, so a missing key yields
                                        // NaN for that entry.
                                        prepaymentResidue.setActualPaymentAmount(childInfo_json.optDouble("actual_payment_amount"));
                                        prepaymentResidue.setAmount(childInfo_json.optDouble("amount"));
                                        // The server's receivable_date is stored as the entry's
                                        // prepayment date.
                                        prepaymentResidue.setPrepaymentDate(childInfo_json.optString("receivable_date"));
                                        residueList.add(prepaymentResidue);
                                    }
                                }
                                preview.setPrepaymentResidueList(residueList);

                                listener.onSuccess(preview);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }

            }
        });
    }


    /**
     * 提交提前还款申请
     */
    public void getPrepaymentApply(String contract_id, int prepaymentType, String deadline
                                           , String repay_period, String amount,
                                   final OnPrepaymentApplyOrCancelListener listener) {
        // Same key set as the preview above, with the deadline argument sent as deadline_date.
        Map map = new HashMap();
        map.put("contract_id", contract_id);
        map.put("prepayment_type", prepaymentType + "");
        map.put("deadline_date", deadline);
        map.put("repay_period", repay_period);
        map.put("amount", amount);
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.contract.prepayment.apply.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        // Success carries no body; the server keeps the created application.
                        listener.onSuccess();
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }

                } else {
                    listener.onFailed(code, "");
                }

            }
        });
    }


    /**
     * 提前还款申请 取消
     */
    public void getPrepaymentCancel(String apply_id, final OnPrepaymentApplyOrCancelListener listener) {
        // Only apply_id and the token are sent; the member is identified by the token alone.
        Map<String, String> map = new HashMap<String, String>();
        map.put("apply_id", apply_id);
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.prepayment.apply.cancel.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }


    /**
     * 贷款过程-首面贷款历史
     */
    public void getLoanHistoryList(int pageNum, int pageSize, String categoryID, final OnLoanHistoryListener listener) {
        // Paging arguments are sent as text, e.g. pageNum 1 and pageSize 20 become "1" and "20";
        // categoryID is passed as given and may be null.
        Map<String, String> map = new HashMap<String, String>();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("page_num", String.valueOf(pageNum));
        map.put("page_size", String.valueOf(pageSize));
        map.put("member_credit_category_id", categoryID);
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.get.loan.history.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        List<LoanHistoryItem> list = new ArrayList<LoanHistoryItem>();
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                JSONObject json = new JSONObject(DATA);
                                JSONArray array = json.optJSONArray("list");
                                // optInt yields 0 when the paging fields are missing, so a body
                                // without them reports page 0 of 0.
                                int total_pages = json.optInt("total_pages");
                                int current_page = json.optInt("current_page");
                                // A missing list key still succeeds, with an empty list.
                                if (array != null) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject object = array.optJSONObject(i);
                                        LoanHistoryItem item = new LoanHistoryItem();
                                        // Every history field, even the flag-like is_credit_loan
                                        // and is_mortgage_loan, is kept as text after the nullif
                                        // step.
                                        item.setUid(StringUtil.nullif(object.optString("uid"), "null"));
                                        item.setContract_sn(StringUtil.nullif(object.optString("contract_sn"), "null"));
                                        item.setCurrency(StringUtil.nullif(object.optString("currency"), "null"));
                                        item.setApply_amount(StringUtil.nullif(object.optString("apply_amount"), "null"));
                                        item.setCreate_time(StringUtil.nullif(object.optString("create_time"), "null"));
                                        item.setState(StringUtil.nullif(object.optString("state"), "null"));
                                        item.setProduct_name(StringUtil.nullif(object.optString("product_name"), "null"));
                                        item.setIs_credit_loan(StringUtil.nullif(object.optString("is_credit_loan"), "null"));
                                        item.setIs_mortgage_loan(StringUtil.nullif(object.optString("is_mortgage_loan"), "null"));
                                        list.add(item);
                                    }
                                }
                                // The third and fourth listener arguments are always passed as
                                // empty strings by this method.
                                listener.onSuccess(total_pages, current_page, "", "", list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * 还款过程->还款历史
     */
    public void getRepaymentHistoryList(int pageNum, int pageSize, final OnRepaymentHistoryListener listener, String contract_id, String categoryID) {
        // Note the parameter order: the listener comes third, before contract_id and categoryID.
        Map<String, String> map = new HashMap<String, String>();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("page_num", String.valueOf(pageNum));
        map.put("page_size", String.valueOf(pageSize));
        map.put("member_credit_category_id", categoryID);
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        map.put("contract_id", contract_id);
        // Posts to the same endpoint as getLoanOrReturnLoanList(false), adding paging, contract
        // and category keys, and reads an object with list and totals instead of a bare array.
        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.loan.repayment.record.php", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        List<RepaymentHistoryItem> list = new ArrayList<>();
                        // This initial list is always replaced a few steps later, once the body
                        // has been parsed.
                        List<RepaymentTotalBean> repaymentTotal = new ArrayList<>();
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                JSONObject json = new JSONObject(DATA);
                                String list_json = json.optString("list");
                                String total_json = json.optString("repayment_total");
                                /*
                                  还款=还款总额寄还款列表
                                 */
                                int totalPage = json.optInt("total_pages");
                                int currentpage = json.optInt("current_page");
                                // 列表为空时回调 null
                                List<RepaymentHistoryItem> historyList = null;
                                // repaymentTotal becomes null when the totals text is absent or
                                // "null", and otherwise a fresh list that may stay empty if the
                                // array has no entries.
                                repaymentTotal = total_json == null || "null".equalsIgnoreCase(total_json) || TextUtils.isEmpty(total_json) ? null : new ArrayList<>();
                                // The same condition as above, inverted, so repaymentTotal is
                                // never null inside this block.
                                if (!TextUtils.isEmpty(total_json) && !"null".equalsIgnoreCase(total_json)) {
                                    JSONArray totalArray = new JSONArray(total_json);
                                    for (int i = 0; i < totalArray.length(); i++) {
                                        JSONObject object = totalArray.optJSONObject(i);
                                        RepaymentTotalBean totalBean = new RepaymentTotalBean();
                                        totalBean.setAmount(object.optString("amount"));
                                        totalBean.setCurrency(object.optString("currency"));
                                        repaymentTotal.add(totalBean);
                                    }
                                }
                                // historyList stays null unless the list text is present; an empty
                                // JSON array gives an empty list instead. So null means no list
                                // key, and empty means no rows.
                                if (!TextUtils.isEmpty(list_json) && !"null".equalsIgnoreCase(list_json)) {
                                    JSONArray array = new JSONArray(list_json);
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject object = array.optJSONObject(i);
                                        RepaymentHistoryItem item = new RepaymentHistoryItem();
                                        item.setContractId(object.optString("contract_id"));
                                        item.setContractsn(object.optString("contract_sn"));
                                        item.setAmount(object.optString("amount"));
                                        item.setCurrency(object.optString("currency"));
                                        item.setPayer_amount(object.optString("payer_amount"));
                                        item.setPayer_currency(object.optString("payer_currency"));
                                        // Each history row carries both the contract's amount and
                                        // currency and the payer's amount and currency, all as
                                        // text.
                                        item.setSchemeId(object.optString("scheme_id"));
                                        item.setUid(object.optString("uid"));
                                        item.setCreatetime(object.optString("create_time"));
                                        item.setPayerType(object.optString("payer_type"));
                                        list.add(item);
                                    }
                                    historyList = list;
                                }
                                // Either list argument may be null, and each follows its own rule,
                                // so callers must check both.
                                listener.onSuccess(totalPage, currentpage, repaymentTotal, historyList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * 还款计划
     */
    public void getRepaymentPlanList(String categoryID, final OnRepaymentPlanListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        map.put("member_credit_category_id", categoryID);
        // The endpoint groups pending repayments by day; each day holds a date, a daily total and
        // its own nested list of items.
        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.loan.pending.repayment.list.group.by.day.php", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        List<RepaymentPlanBean> list = new ArrayList<>();
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                JSONObject json = new JSONObject(DATA);
                                String pending_repayment_total = json.optString("pending_repayment_total");
                                // A missing pending_repayment_total gives "" and is reported as
                                // errorCode2 even though the call succeeded; any other text,
                                // "null" included, is passed on as the total.
                                if (TextUtils.isEmpty(pending_repayment_total)) {
                                    listener.onFailed(Constants.errorCode2, "");
                                } else {
                                    // A missing list still reaches onSuccess with an empty list.
                                    JSONArray list_array = json.optJSONArray("list");
                                    if (list_array != null) {
                                        for (int i = 0; i < list_array.length(); i++) {
                                            JSONObject list_array_object = list_array.optJSONObject(i);
                                            RepaymentPlanBean item = new RepaymentPlanBean();
                                            item.setDate(list_array_object.optString("date"));
                                            item.setRepayment_total(list_array_object.optString("repayment_total"));
                                            JSONArray array = list_array_object.optJSONArray("list");
                                            List<RepaymentHistoryItem> childitemlist = new ArrayList<RepaymentHistoryItem>();
                                            if (array != null) {
                                                for (int j = 0; j < array.length(); j++) {
                                                    JSONObject object = array.optJSONObject(j);
                                                    RepaymentHistoryItem childitem = new RepaymentHistoryItem();
                                                    childitem.setContractId(object.optString("contract_id"));
                                                    childitem.setContractsn(object.optString("contract_sn"));
                                                    childitem.setAmount(object.optString("amount"));
                                                    // In this response the item's uid is stored as its
                                                    // schemeId, while the history endpoint reads the
                                                    // schemeId from a scheme_id key.
                                                    childitem.setSchemeId(object.optString("uid"));
                                                    childitem.setCurrency(object.optString("currency"));
                                                    // Only the plan rows set the receivable date; the
                                                    // history rows leave it unset.
                                                    childitem.setReceivableDate(object.optString("receivable_date"));
                                                    childitemlist.add(childitem);
                                                }
                                            }
                                            item.setPlanChildList(childitemlist);
                                            list.add(item);
                                        }
                                    }
                                    // The total is delivered as raw text next to the day groups;
                                    // it is not summed from the items.
                                    listener.onSuccess(pending_repayment_total, list);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * 提前还款申请  从申请审核开始之后的几个界面
     *
     * @param request_id   申请ID 关键 上个界面传入
     */
    public void PrepaymentApplyInformation(String request_id, String spw, int repaymentWay, String remark, String handlerId, List<String> imgPath, final OnHttpEmptyListener listener) {
        // Adds payment details and receipt images to an existing prepayment request identified by
        // request_id, using the same multipart path as loanContractRepaymentApply.
        RequestParams params = new RequestParams();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("request_id", request_id);

        params.put("trading_password", spw);
        // This sign includes the request id: MD5(uid + request_id + MD5(password)), joined with no
        // separator, e.g. uid "42" and request "7" hash "427" followed by the password hash.
        params.put("sign", Md5Util.mD5Encrypt(PreferenceUtil.getInstance().getCurUid() + request_id + Md5Util.mD5Encrypt(spw)));
        params.put("repayment_way", repaymentWay + "");
        params.put("remark", remark);
        params.put("handler_id", handlerId);
        params.put("remark", remark);
        // Images are attached before sending; an exception here reports errorCode1 and returns
        // before any request is made.
        try {
            addSchema(params, imgPath);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailed(Constants.errorCode1, "");
            return;
        }

        // Uses the prepayment add-payment endpoint; the result handling is the same empty-success
        // ladder as the other upload.
        HttpUtils.uploadFile("https://api.lender.example/microbank/api/v3/loan.contract.prepayment.add.payment.info.php?", params, new HttpUtils.OnFileUpLoadCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }

            // Progress callbacks are discarded, as in the other upload.
            @Override
            public void onProgress(long currentBytes, long totalBytes) {

            }
        });
    }
    /**
     * Fetches the repayment summary for one credit category in one currency; the whole DATA body
     * is mapped by Gson onto GreatRepaymentDate.
     */
    public void getGreatRepaymentData(String categoryID, String currency, final OnHttpBeanListener<GreatRepaymentDate> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        map.put("member_credit_category_id", categoryID);
        map.put("currency", currency);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/great_loan.repayment.info.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        // Unlike most methods here, an empty or "null" body counts as success and
                        // yields onSuccess(null), not errorCode2.
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                Gson gson = new Gson();
                                // A body that does not match the bean's shape makes Gson throw,
                                // which is reported as errorCode1.
                                GreatRepaymentDate date = gson.fromJson(DATA, GreatRepaymentDate.class);
                                listener.onSuccess(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onSuccess(null);
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }
    /**
     * Confirms a repayment for a credit category; the password is not placed in the map, only the
     * sign derived from it.
     */
    public void confirmGreatRepayment(String trading_password, String repayment_way, String bank_account_id, String categoryID, String amount, String currency, final OnHttpEmptyListener listener) {
        Map map = new HashMap();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        // Same sign rule as loanContractRepaymentApply: MD5 of the uid text followed by the
        // password's MD5.
        map.put("sign", Md5Util.mD5Encrypt(PreferenceUtil.getInstance().getCurUid() + Md5Util
                .mD5Encrypt(trading_password)));
        // repayment_way is forwarded as the caller's text, and bank_account_id is sent as
        // handler_id.
        map.put("repayment_way",repayment_way);
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        map.put("member_credit_category_id", categoryID);
        map.put("currency", currency);
        map.put("amount", amount);
        map.put("handler_id", bank_account_id);
        // The receipt fields and remark are always empty, and the request is a plain post, so no
        // image can be attached on this path.
        map.put("receipt_image", "");
        map.put("receipt_image1", "");
        map.put("receipt_image2", "");
        map.put("remark", "");

        HttpUtils.post("https://api.lender.example/microbank/api/v3/great_loan.repayment.apply.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }
    /**
     * Lists the contracts that can be repaid early in a category; the list under the list key is
     * decoded by Gson.
     */
    public void getRepaymentContractData(String categoryID, final OnHttpListListener<RepaymentContract> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        map.put("member_credit_category_id", categoryID);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.prepayment.get.contract.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        // An empty body and an absent list both produce onSuccess(null); only a
                        // parse failure becomes errorCode1.
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                JSONObject json = new JSONObject(DATA);
                                String list_data = json.optString("list");
                                if(!TextUtils.isEmpty(list_data) && !"null".equalsIgnoreCase(list_data)){
                                    Gson gson = new Gson();
                                    // The TypeToken keeps the RepaymentContract element type so
                                    // the decoded items are typed.
                                    List<RepaymentContract> list = gson.fromJson(list_data,
                                            new TypeToken<List<RepaymentContract>>() {
                                            }.getType());
                                    listener.onSuccess(list);
                                }else{
                                    listener.onSuccess(null);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onSuccess(null);
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }
    /**
     * First half of a two-step flow: it submits the chosen contract ids and repayment way and
     * returns the biz_id that confirmRepaymentContractData must sign afterwards.
     */
    public void subRepaymentContractData(String ids, String repayment_way, final OnHttpBeanListener<String> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        // ids is sent as one text value under contract_ids, in whatever format the caller joined
        // it.
        map.put("contract_ids", ids);
        map.put("repayment_way", repayment_way);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.prepayment.start.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        if(!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)){
                            try {
                                JSONObject json = new JSONObject(DATA);
                                // A missing biz_id gives "", which is still delivered as success,
                                // so callers need to check for an empty id before confirming.
                                String biz_id = json.optString("biz_id");
                                listener.onSuccess(biz_id);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }else{
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }
    /**
     * Second step of the flow started by subRepaymentContractData; biz_id must be the value that
     * call returned.
     */
    public void confirmRepaymentContractData(String biz_id, String trading_password, final OnHttpEmptyListener listener) {
        Map map = new HashMap();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        map.put("biz_id", biz_id);
        // Here the sign hashes biz_id instead of the uid: MD5(biz_id + MD5(password)), so the same
        // password gives a different sign for each biz_id.
        map.put("sign", Md5Util.mD5Encrypt(biz_id + Md5Util
                .mD5Encrypt(trading_password)));
        // Success carries no payload; the listener only learns that the confirmation was accepted.
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.prepayment.confirm.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }
    /**
     * Fetches the next scheduled repayment for one contract; the loan_id argument is sent under
     * the contract_id key.
     */
    public void getRepaymentData(String categoryID, String loan_id, final OnHttpBeanListener<RepaymentBean> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        map.put("member_credit_category_id", categoryID);
        map.put("contract_id", loan_id);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.get.next.repayment.schema.php", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        if(!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)){
                            try {
                                RepaymentBean date = new RepaymentBean();
                                JSONObject json = new JSONObject(DATA);
                                // The due date and both totals are text that passes through the
                                // nullif step.
                                date.setDue_date(StringUtil.nullif(json.optString("due_date"), "null"));
                                date.setNext_total_repayment_amount(StringUtil.nullif(json.optString("next_total_repayment_amount"), "null"));
                                date.setTotal_repayment_amount(StringUtil.nullif(json.optString
                                        ("total_repayment_amount"), "null"));
                                // The schema list is optional; an absent or "null" value sets null
                                // on the bean instead of an empty list.
                                String list_data = json.optString("next_repayment_schema_list");
                                if(!TextUtils.isEmpty(list_data) && !"null".equalsIgnoreCase(list_data)){
                                    Gson gson = new Gson();
                                    // The nested element type is kept by the TypeToken so Gson
                                    // builds NextRepaymentSchemaDetail items.
                                    List<RepaymentBean.NextRepaymentSchemaDetail> details = gson.fromJson(list_data,
                                            new TypeToken<List<RepaymentBean.NextRepaymentSchemaDetail>>() {
                                            }.getType());
                                    date.setNextRepaymentSchemaList(details);
                                }else{
                                    date.setNextRepaymentSchemaList(null);
                                }
                                listener.onSuccess(date);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }else{
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }
    /**
     * Loads a single repayment's detail by its uid; the detail object is mapped by Gson onto
     * RepayHistoryDetailBean.
     */
    public void getRepaymentHistoryDetail(String uid, final OnHttpBeanListener<RepayHistoryDetailBean> listener) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        map.put("uid", uid);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/get.repayment.detail.info.php", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String DATA = responseData.getDATA();
                        // An empty body is an error (errorCode2) here, while a body without a
                        // detail key is success with a null bean.
                        if(!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)){
                            try {
                                JSONObject json = new JSONObject(DATA);
                                String detail_data = json.optString("detail");
                                if(!TextUtils.isEmpty(detail_data) && !"null".equalsIgnoreCase(detail_data)){
                                    Gson gson = new Gson();
                                    // Gson maps the whole detail text, so the bean's field names
                                    // must match the server's keys.
                                    RepayHistoryDetailBean bean = gson.fromJson(detail_data, RepayHistoryDetailBean.class);
                                    listener.onSuccess(bean);
                                }else{
                                    listener.onSuccess(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }else{
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if (responseData.getCODE() == Constants.errorCode90000) {
                        listener.onFailed(responseData.getCODE(), responseData.getDATA());
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }
}
