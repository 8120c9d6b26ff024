/*
 * Wraps the member API calls for credit certification: confirming a guarantee, deleting a pledged
 * asset, fetching certification details by type, and fetching the member's credit summary. Each
 * public call adds the current user's member_id and token from GlobalModel, posts through
 * HttpUtils.post, and reports back only through the supplied listener from the JSON callback. All
 * callbacks share one error convention: a non-200 HTTP status is passed on as the code with an
 * empty message; a server-side failure passes the server code with MSG, or with DATA when the code
 * equals Constants.errorCode90000; empty data gives errorCode2 and a parse error gives errorCode1.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.selvovik.member.bean.AssetsInfoCard;
import com.selvovik.member.bean.CertificateInfo;
import com.selvovik.member.bean.CertificateInfoCard;
import com.selvovik.member.bean.CertificateInfoGuarantee;
import com.selvovik.member.bean.MemberCreditInfo;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnDeteleAssetsListener;
import com.selvovik.member.http.listener.OnFirmGuranteeListener;
import com.selvovik.member.http.listener.OnGetCertificateInfoListener;
import com.selvovik.member.http.listener.OnMemberCreditListener;
import com.selvovik.member.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields, so one instance can serve any number of calls; each public method reads the
 * current user from GlobalModel at call time, so a user must be logged in first or getCurUser()
 * will be dereferenced as null.
 */
public class CreditCertificateAPI {

    /**
     * Sends a guarantee confirmation for the relation identified by uid with the given state and
     * reports only success or failure, with no payload parsed from the response.
     */
    public void confirmGurantee(final String uid, final int state, final OnFirmGuranteeListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("uid", uid);
        // The int state is sent as its decimal text, for example state 1 becomes the form value
        // "1".
        params.put("state", "" + state);
        String url = "https://member-api.example/microbank/api/v3/member.guarantee.confirm.php?";
        HttpUtils.post(url, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData responseData) {
                // Success needs both the HTTP status 200 and a true STS flag from the response
                // body; a 200 with STS false still counts as a failure.
                if(status == 200) {
                    if(responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        // For errorCode90000 the failure text comes from DATA rather than MSG, so
                        // callers receive whatever the server put in the data field for that code.
                        if(responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    // The HTTP status itself becomes the error code here, for example a 500 reply
                    // arrives as onFailed(500, "").
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /** 删除抵押物 */
    public void deleteAssets(final String assetId, final OnDeteleAssetsListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        // asset_id is the only request-specific field; the outcome handling below mirrors
        // confirmGurantee exactly.
        params.put("asset_id", assetId);
        String url = "https://member-api.example/microbank/api/v3/member.asset.delete.php?";
        HttpUtils.post(url, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData responseData) {
                if(status == 200) {
                    if(responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if(responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }

    /**
     * Routes by type to one of three loaders, all sharing the same params map: "8" goes to
     * guaranteeRelation, "1", "2", "6" and "10" go to personInfo, and anything else, including
     * null, goes to assetsInfo. For example type "6" is parsed as a single certificate card, while
     * type "4" is parsed as an asset list.
     */
    public void getCertificateInfo(final String type, final OnGetCertificateInfoListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        // The type is sent to the server as well, so personInfo and assetsInfo can post to the
        // same endpoint and still get type-specific results.
        params.put("type", type);
        if ("8".equals(type)) {  //保证人/担保人资料
            guaranteeRelation(params, listener);
        } else if ("1".equals(type) || "2".equals(type) || "6".equals(type) || "10".equals(type)) {
            personInfo(params, listener);
        } else { //抵押资料
            assetsInfo(params, listener);
        }
    }

     //担保人/亲属关系网--关系人资料
    private void guaranteeRelation(Map<String, String> params, final OnGetCertificateInfoListener listener) {
        // Loads the relation lists for the current member and fills the family list and the apply
        // list of one CertificateInfo.
        String url = "https://member-api.example/microbank/api/v3/member.guarantee.list.php?";
        HttpUtils.post(url, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData responseData) {
                if(status == 200) {
                    if(responseData.getSTS()) {
                        String data = responseData.getDATA();
                        CertificateInfo c = new CertificateInfo();
                        // An empty body or the literal text "null" in any letter case is treated
                        // as no data and reported as errorCode2 instead of being parsed.
                        if(!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject object = new JSONObject(data);
                                // optString returns the JSON text of a nested array, which is
                                // re-parsed into a JSONArray below, and returns an empty string
                                // when the key is absent.
                                String guaranteeList = StringUtil.nullif(object.optString("guarantee_list"),"null"); //家庭关系网成员
                                String applyList = StringUtil.nullif(object.optString("apply_list"),"null");

                                // A missing or null guarantee_list is not an error; the family
                                // list is simply left unset and success is still reported.
                                if(!TextUtils.isEmpty(guaranteeList) && !"null".equalsIgnoreCase(guaranteeList)) {
                                    JSONArray array = new JSONArray(guaranteeList);
                                    List<CertificateInfoGuarantee> tempList = jsonGuarantee(array);
                                    c.setmCertificateInfoFamilyList(tempList);
                                }

                                if(!TextUtils.isEmpty(applyList) && !"null".equalsIgnoreCase(applyList)) {
                                    JSONArray array = new JSONArray(applyList);
                                    List<CertificateInfoGuarantee> tempList = jsonGuarantee(array);
                                    c.setmApplyList(tempList);
                                }
                                // Success is reported even when neither list was present, so the
                                // listener can receive a CertificateInfo with both lists unset.
                                listener.onGetInfoSuccess(c);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any JSON parse error in either list ends the whole request as
                                // errorCode1, so a bad apply_list also discards an already parsed
                                // family list.
                                listener.onGetinfoFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onGetinfoFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if(responseData.getCODE() == Constants.errorCode90000) {
                            listener.onGetinfoFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onGetinfoFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    listener.onGetinfoFailed(status, "");
                }
            }
        });
    }

    /**
     * Converts each element of a relation array into a CertificateInfoGuarantee, keeping the
     * array's order and length; both guarantee_list and apply_list use this same mapping.
     */
    private List<CertificateInfoGuarantee> jsonGuarantee(JSONArray array) {
        List<CertificateInfoGuarantee> tempList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            CertificateInfoGuarantee g = new CertificateInfoGuarantee();
            // Every field is read as text with optString and then passed through StringUtil.nullif
            // with "null", so numeric ids and times are kept as strings.
            g.setUid(StringUtil.nullif(item.optString("uid"),"null"));
            g.setMemberId(StringUtil.nullif(item.optString("member_id"),"null"));
            g.setRelationMemberId(StringUtil.nullif(item.optString("relation_member_id"),"null"));
            g.setRelationType(StringUtil.nullif(item.optString("relation_type"),"null"));
            g.setCreateTime(StringUtil.nullif(item.optString("create_time"),"null"));
            g.setRelationState(StringUtil.nullif(item.optString("relation_state"),"null"));
            g.setUpdateTime(StringUtil.nullif(item.optString("update_time"),"null"));
            g.setMemberIcon(StringUtil.nullif(item.optString("member_icon"),"null"));
            // Server key names differ from the setters here: display_name feeds name,
            // kh_display_name feeds khName and phone_id feeds phone.
            g.setName(StringUtil.nullif(item.optString("display_name"), "null"));
            g.setKhName(StringUtil.nullif(item.optString("kh_display_name"), "null"));
            g.setPhone(StringUtil.nullif(item.optString("phone_id"), "null"));
            g.setRelationTypeNameJson(StringUtil.nullif(item.optString("relation_type_name_json"), "null"));
            tempList.add(g);
        }
        return tempList;
    }

    /**
     * Loads pledged-asset certification results and builds one AssetsInfoCard per element of
     * extend_info.
     */
    private void assetsInfo(Map<String, String> params, final OnGetCertificateInfoListener listener) {
        // Same endpoint as personInfo; only the type parameter and the key read from the reply
        // (extend_info here, cert_result there) differ.
        String url = "https://member-api.example/microbank/api/v3/member.certed.result.php?";
        HttpUtils.post(url, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData responseData) {
                if(status == 200) {
                    if(responseData.getSTS()) {
                        String data = responseData.getDATA();
                        CertificateInfo c = new CertificateInfo();
                        if(!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject object = new JSONObject(data);
                                // Unlike the other readers, extend_info is not passed through
                                // StringUtil.nullif, and the "null" check below is case-sensitive.
                                String extendInfo = object.optString("extend_info");
                                if(!TextUtils.isEmpty(extendInfo) && !"null".equals(extendInfo)) {
                                    List<AssetsInfoCard> tempList = new ArrayList<>();
                                    JSONArray array = new JSONArray(extendInfo);
                                    for (int i= 0; i < array.length(); i++) {
                                        JSONObject item = array.optJSONObject(i);
                                        AssetsInfoCard card = new AssetsInfoCard();
                                        card.setUid(StringUtil.nullif(item.optString("uid"), "null"));
                                        card.setCertId(StringUtil.nullif(item.optString("cert_id"), "null"));
                                        card.setMemberId(StringUtil.nullif(item.optString("member_id"), "null"));
                                        card.setAssetType(StringUtil.nullif(item.optString("asset_type"), "null"));
                                        card.setValuation(StringUtil.nullif(item.optString("valuation"), "null"));
                                        card.setMortgageState(StringUtil.nullif(item.optString("mortgage_state"), "null"));
                                        card.setMortgageTime(StringUtil.nullif(item.optString("mortgage_time"), "null"));
                                        card.setAssetState(StringUtil.nullif(item.optString("asset_state"), "null"));
                                        card.setCreateTime(StringUtil.nullif(item.optString("create_time"), "null"));
                                        card.setUpdateTime(StringUtil.nullif(item.optString("update_time"), "null"));
                                        card.setVerifyState(StringUtil.nullif(item.optString("verify_state"), "null"));
                                        card.setVerifyRemark(StringUtil.nullif(item.optString("verify_remark"), "null"));
                                        // The server key main_image is stored through
                                        // setFronalPhoto as the card's front photo.
                                        card.setFronalPhoto(StringUtil.nullif(item.optString("main_image"), "null"));
                                        tempList.add(card);
                                    }
                                    // The asset list is attached only after every element has been
                                    // converted, so a parse failure midway leaves no partial list
                                    // on the result.
                                    c.setmAssetsInfoCardList(tempList);
                                }
                                // When extend_info is missing the listener still gets success,
                                // with no asset list set on the result.
                                listener.onGetInfoSuccess(c);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onGetinfoFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onGetinfoFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if(responseData.getCODE() == Constants.errorCode90000) {
                            listener.onGetinfoFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onGetinfoFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    listener.onGetinfoFailed(status, "");
                }
            }
        });
    }

    /**
     * Loads a single personal certificate record from cert_result for the identity-style types and
     * wraps it in CertificateInfo.
     */
    private void personInfo(Map<String, String> params, final OnGetCertificateInfoListener listener) {
        String url = "https://member-api.example/microbank/api/v3/member.certed.result.php?";
        HttpUtils.post(url, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData responseData) {
                if(status == 200) {
                    if(responseData.getSTS()) {
                        String data = responseData.getDATA();
                        CertificateInfo c = new CertificateInfo();
                        if(!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject object = new JSONObject(data);
                                String certResult = StringUtil.nullif(object.optString("cert_result"),"null");
                                if(!TextUtils.isEmpty(certResult) && !"null".equals(certResult)) {
                                    // cert_result is expected to hold a JSON object; if its text
                                    // is not an object the constructor throws and the request ends
                                    // as errorCode1.
                                    JSONObject card = new JSONObject(certResult);
                                    CertificateInfoCard cardInfo = new CertificateInfoCard();
                                    cardInfo.setUid(StringUtil.nullif(card.optString("uid"), "null"));
                                    cardInfo.setCertType(StringUtil.nullif(card.optString("cert_type"), "null"));
                                    cardInfo.setCertName(StringUtil.nullif(card.optString("cert_name"), "null"));
                                    cardInfo.setCertSn(StringUtil.nullif(card.optString("cert_sn"), "null"));
                                    cardInfo.setCertAddr(StringUtil.nullif(card.optString("cert_addr"), "null"));
                                    cardInfo.setCertExpireTime(StringUtil.nullif(card.optString("cert_expire_time"), "null"));
                                    cardInfo.setLocation(StringUtil.nullif(card.optString("location"), "null"));
                                    // x_coordinate and y_coordinate are kept as strings in
                                    // locationX and locationY, with no numeric conversion.
                                    cardInfo.setLocationX(StringUtil.nullif(card.optString("x_coordinate"), "null"));
                                    cardInfo.setLocationY(StringUtil.nullif(card.optString("y_coordinate"), "null"));
                                    cardInfo.setSourceType(StringUtil.nullif(card.optString("source_type"), "null"));
                                    cardInfo.setVerifyRemark(StringUtil.nullif(card.optString("verify_remark"), "null"));
                                    cardInfo.setVerifyState(StringUtil.nullif(card.optString("verify_state"), "null"));
                                    c.setmCertificateInfoCard(cardInfo);
                                } else {
                                    // A missing cert_result still counts as success, with the card
                                    // explicitly set to null so the listener can show the
                                    // certificate as not yet submitted.
                                    c.setmCertificateInfoCard(null);
                                }
                                // The list fields are cleared so that a personal result carries
                                // only the card, unlike the guarantee and asset loaders, which
                                // leave unused fields untouched.
                                c.setmApplyList(null);
                                c.setmAssetsInfoCardList(null);
                                c.setmCertificateInfoFamilyList(null);
                                listener.onGetInfoSuccess(c);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onGetinfoFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onGetinfoFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if(responseData.getCODE() == Constants.errorCode90000) {
                            listener.onGetinfoFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onGetinfoFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    listener.onGetinfoFailed(status, "");
                }
            }
        });
    }

    /** 获取个人认证信息 */
    public void getMemberCreditList(final OnMemberCreditListener listener) {
        // Fetches the member's credit line and the state of each certification type, filling one
        // MemberCreditInfo.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        String url = "https://member-api.example/microbank/api/v3/member.credit.cert.list.php?";
        HttpUtils.post(url, params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData responseData) {
                if(status == 200) {
                    // DATA is read before the STS check, but it is only parsed on the success
                    // branch.
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if(!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                MemberCreditInfo memberCreditInfo = new MemberCreditInfo();
                                JSONObject object = new JSONObject(data);
                                // If credit_info is absent optJSONObject returns null, the next
                                // line throws, and the catch reports errorCode1; the same holds
                                // for cert_list below.
                                JSONObject creditObject = object.optJSONObject("credit_info");
                                memberCreditInfo.setCredit(StringUtil.nullif(creditObject.optString("credit"), "null"));
                                memberCreditInfo.setBalance(StringUtil.nullif(creditObject.optString("balance"), "null"));
                                memberCreditInfo.setEvaluationTime(StringUtil.nullif(creditObject.optString("evaluate_time"), "null"));

                                memberCreditInfo.setProductId(StringUtil.nullif(object.optString("product_id"), "null"));
                                // cert_list is keyed by the same numeric type strings that
                                // getCertificateInfo dispatches on, for example "1" for identity
                                // and "8" for family relationship; key "3" is not read.
                                JSONObject certObject = object.optJSONObject("cert_list");
                                memberCreditInfo.setIdentity(StringUtil.nullif(certObject.optString("1"), "null"));
                                memberCreditInfo.setFamilyBook(StringUtil.nullif(certObject.optString("2"), "null"));
                                memberCreditInfo.setHouse(StringUtil.nullif(certObject.optString("4"), "null"));
                                memberCreditInfo.setCar(StringUtil.nullif(certObject.optString("5"), "null"));
                                memberCreditInfo.setWorkCertification(StringUtil.nullif(certObject.optString("6"), "null"));
                                // Key "7" is read as an int, so only the value 1 sets the flag; a
                                // missing or non-numeric value yields 0 and therefore false.
                                memberCreditInfo.setIsCivil(certObject.optInt("7") == 1 ? true : false);
                                memberCreditInfo.setFamilyRelationship(StringUtil.nullif(certObject.optString("8"), "null"));
                                memberCreditInfo.setLand(StringUtil.nullif(certObject.optString("9"), "null"));
                                memberCreditInfo.setResidentBook(StringUtil.nullif(certObject.optString("10"), "null"));
                                memberCreditInfo.setMoto(StringUtil.nullif(certObject.optString("11"), "null"));

                                // The listener is called only after every field is filled, so a
                                // failure in any read reports errorCode1 and no partial result.
                                listener.onSuccess(memberCreditInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if(responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(status, "");
                }
            }
        });
    }
}
