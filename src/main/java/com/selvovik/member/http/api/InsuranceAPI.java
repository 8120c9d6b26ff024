/*
 * Requests one insurance contract's detail for the current member and builds an
 * InsuranceContractDetail from the response. The request carries the contract id, the member id
 * from PreferenceUtil and the token of GlobalModel's current user. The response DATA is a JSON
 * object with separate contract, product, product item, beneficiary and payment schedule sections;
 * these are combined into one detail object with beneficiary and payment-plan lists. Outcomes
 * reach the listener through exactly one onSuccess or onFailed call, using the same error-code
 * scheme as the other API classes.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.selvovik.member.bean.InsuranceBeneficiaryItem;
import com.selvovik.member.bean.InsuranceContractDetail;
import com.selvovik.member.bean.InsurancePlan;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnGetInsuranceContractDetailListener;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsuranceAPI {
    /**
     * 获取合同详情
     */
    public void GetContractDetail(int contractId, OnGetInsuranceContractDetailListener onGetInsuranceContractDetailListener) {
        String url = "https://member.example/microbank/api/v3/insurance.contract.detail.php";
        Map<String, String> map = new HashMap<>();
        // The contract id is sent as its decimal string, for example 42 becomes "42".
        map.put("contract_id", contractId + "");
        map.put("member_id", PreferenceUtil.getInstance().getCurUid());
        // The current user is read when the request is built, so a member must be signed in before
        // this call.
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                // A non-200 HTTP code, a false STS flag, empty or "null" data, and a parse failure
                // each give a different onFailed path, so the listener can tell them apart by
                // code.
                if (code == 200) {
                    if (responseData.getSTS()) {
                        String data = responseData.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // optJSONObject returns null for an absent section; each section
                                // is used unchecked below, so a missing one throws inside the try
                                // and reports errorCode1.
                                JSONObject insurance_contract = jsonObject.optJSONObject("insurance_contract");
                                JSONObject insurance_product = jsonObject.optJSONObject("insurance_product");
                                JSONObject insurance_product_item = jsonObject.optJSONObject("insurance_product_item");
                                JSONObject beneficiary = jsonObject.optJSONObject("beneficiary");
                                JSONArray insurance_payment_schema = jsonObject.optJSONArray("insurance_payment_schema");

                                InsuranceContractDetail contractDetail = new InsuranceContractDetail();
                                contractDetail.setUid(insurance_contract.optInt("uid"));
                                contractDetail.setContractSn(StringUtil.nullif(insurance_contract.optString("contract_sn"), "null"));
                                contractDetail.setCreateTime(StringUtil.nullif(insurance_contract.optString("create_time"), "null"));
                                contractDetail.setProductName(StringUtil.nullif(insurance_product.optString("product_name"), "null"));
                                contractDetail.setProductItemName(StringUtil.nullif(insurance_product_item.optString("item_name"), "null"));
                                // Amounts are read with optDouble, which gives NaN rather than 0
                                // when the field is missing or not numeric.
                                contractDetail.setStartInsuredAmount(insurance_contract.optDouble("start_insured_amount"));
                                contractDetail.setFloatingAmount(insurance_contract.optDouble("floating_amount"));
                                contractDetail.setPrice(insurance_contract.optDouble("price"));
                                contractDetail.setCurrency(StringUtil.nullif(insurance_contract.optString("currency"), "null"));
                                contractDetail.setStartDate(StringUtil.nullif(insurance_contract.optString("start_date"), "null"));
                                contractDetail.setEndDate(StringUtil.nullif(insurance_contract.optString("end_date"), "null"));

                                List<InsuranceBeneficiaryItem> insuranceBeneficiaryItemList = new ArrayList<>();
                                // Beneficiaries arrive as an object keyed by arbitrary strings
                                // rather than as an array; only each value's fields are kept, and
                                // the keys are dropped.
                                Iterator<String> it = beneficiary.keys();
                                while (it.hasNext()) {
                                    String key = it.next();
                                    // Each beneficiary value must itself be an object, or
                                    // optJSONObject returns null and the next reads throw.
                                    JSONObject object = beneficiary.optJSONObject(key);
                                    InsuranceBeneficiaryItem insuranceBeneficiaryItem = new InsuranceBeneficiaryItem();
                                    insuranceBeneficiaryItem.setUid(object.optInt("uid"));
                                    insuranceBeneficiaryItem.setBenefitIndex(object.optInt("benefit_index"));
                                    insuranceBeneficiaryItem.setBenefitName(StringUtil.nullif(object.optString("benefit_name"), "null"));
                                    insuranceBeneficiaryItem.setBenefitPhone(StringUtil.nullif(object.optString("benefit_phone"), "null"));
                                    insuranceBeneficiaryItemList.add(insuranceBeneficiaryItem);
                                }

                                List<InsurancePlan> insurancePlanList = new ArrayList<>();
                                // One InsurancePlan per element of the payment schedule array; an
                                // absent array makes this loop header throw.
                                for (int i = 0; i < insurance_payment_schema.length(); i++) {
                                    JSONObject schema = insurance_payment_schema.optJSONObject(i);
                                    InsurancePlan insurancePlan = new InsurancePlan();
                                    //uid
                                    insurancePlan.setUid(StringUtil.nullif(schema.optString("uid"), "null"));
                                    insurancePlan.setContractId(StringUtil.nullif(schema.optString("contract_id"), "null"));
                                    // Only the scheme index is numeric; a missing value becomes 0
                                    // through optLong, while every other schedule field is kept as
                                    // a string.
                                    insurancePlan.setSchemeIdx(schema.optLong("scheme_idx"));
                                    //合同期数
                                    insurancePlan.setSchemeName(StringUtil.nullif(schema.optString("scheme_name"), "null"));
                                    //应缴日期
                                    insurancePlan.setPayableDate(StringUtil.nullif(schema.optString("payable_date"), "null"));
                                    insurancePlan.setExpireDate(StringUtil.nullif(schema.optString("expire_date"), "null"));
                                    // Both the amount and the actual paid amount stay as strings
                                    // here, unlike the contract's amounts, which are parsed as
                                    // doubles.
                                    insurancePlan.setAmount(StringUtil.nullif(schema.optString("amount"), "null"));
                                    insurancePlan.setActualPaymentAmount(StringUtil.nullif(schema.optString("actual_payment_amount"), "null"));
                                    insurancePlan.setAccountHandlerId(StringUtil.nullif(schema.optString("account_handler_id"), "null"));
                                    insurancePlan.setState(StringUtil.nullif(schema.optString("state"), "null"));
                                    insurancePlan.setCreateTime(StringUtil.nullif(schema.optString("create_time"), "null"));
                                    insurancePlan.setExecuteTime(StringUtil.nullif(schema.optString("execute_time"), "null"));
                                    //完成时间
                                    insurancePlan.setDoneTime(StringUtil.nullif(schema.optString("done_time"), "null"));
                                    insurancePlanList.add(insurancePlan);
                                }
                                // Both lists are attached only after all parsing succeeds, so
                                // onSuccess always gets a complete detail object and the listener
                                // never sees a partially built one.
                                contractDetail.setInsurancePlanList(insurancePlanList);
                                contractDetail.setBeneficiaries(insuranceBeneficiaryItemList);
                                onGetInsuranceContractDetailListener.onSuccess(contractDetail);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any parse failure, including a missing section or non-object
                                // element, is reported as errorCode1 with an empty message.
                                onGetInsuranceContractDetailListener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            onGetInsuranceContractDetailListener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        // For errorCode90000 the listener gets the DATA field as its message; any
                        // other server failure code gets MSG.
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onGetInsuranceContractDetailListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onGetInsuranceContractDetailListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onGetInsuranceContractDetailListener.onFailed(code, "");
                }
            }
        });
    }
}
