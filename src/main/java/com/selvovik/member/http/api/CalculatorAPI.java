/*
 * Sends loan calculator requests through HttpUtils.post and delivers the outcome to a listener.
 * The limit request forwards the raw DATA string as it arrives, while the schedule request parses
 * a JSON array of product offers, each with a nested product_info, total_repayment and
 * repayment_schema, into CalculationResult objects carrying lists of CalculationResultDetails.
 * Both follow the same error path: a non-200 HTTP code goes to the failure callback with an empty
 * message; STS false yields the server CODE (DATA as the message for errorCode90000); an empty or
 * "null" DATA yields errorCode2; and any exception while handling the data yields errorCode1.
 * Neither request sends a member id or token.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.selvovik.member.bean.CalculationResult;
import com.selvovik.member.bean.CalculationResultDetails;
import com.selvovik.member.common.Constants;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnCalculationListener;
import com.selvovik.member.http.listener.OnLimitCalculationListener;
import com.selvovik.member.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CalculatorAPI {

    /**
     * Sends the caller's values string as the only parameter and passes the reply's DATA to the
     * listener without parsing it.
     */
    public void limitCalculation(String values,
                                 OnLimitCalculationListener listener) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("values", values);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/credit_loan.credit.calculator.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == 200) {
                    String data = bean.getDATA();
                    if (bean.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                // Because the success callback runs inside the try, an exception
                                // thrown by the listener itself is also reported through
                                // onLimitCalculationFailed as errorCode1.
                                listener.onLimitCalculationSuccess(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onLimitCalculationFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onLimitCalculationFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (bean.getCODE() == Constants.errorCode90000) {
                            listener.onLimitCalculationFailed(bean.getCODE(), bean.getDATA());
                        } else {
                            // Other server error codes forward the server MSG as the message.
                            listener.onLimitCalculationFailed(bean.getCODE(), bean.getMSG());
                        }
                    }
                } else {
                    listener.onLimitCalculationFailed(code, "");
                }
            }
        });
    }


    /**
     * Requests repayment schedules for a loan amount, period and repayment settings and builds one
     * CalculationResult per offer in the reply, each with its per-period breakdown.
     */
    public void getCalculatorResult(String loan_amount, String loan_period,String loan_period_unit,String repayment_type,String repayment_period,
                                    OnCalculationListener listener) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loan_amount", loan_amount);
        hashMap.put("loan_period", loan_period);
        hashMap.put("loan_period_unit", loan_period_unit);
        hashMap.put("repayment_type", repayment_type);
        hashMap.put("repayment_period", repayment_period);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/loan.calculator.new.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == 200) {
                    String data = bean.getDATA();
                    if (bean.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                List<CalculationResult> results = new ArrayList<>();
                                // DATA must be a JSON array at top level; an object here throws
                                // and is reported as errorCode1.
                                JSONArray dataArray = new JSONArray(data);
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject jsonObject1 = dataArray.getJSONObject(i);
                                    CalculationResult cResult = new CalculationResult();

                                    // optJSONObject returns null when product_info is absent, and
                                    // the next line then throws, so a missing block fails the
                                    // whole calculation with errorCode1 instead of skipping that
                                    // offer.
                                    JSONObject jsonObject2 = jsonObject1.optJSONObject("product_info");

                                    cResult.setProductId(StringUtil.nullif(jsonObject2.optString("product_id"),"null"));
                                    cResult.setProductName(StringUtil.nullif(jsonObject2.optString("product_name"),"null"));
                                    cResult.setProductCode(StringUtil.nullif(jsonObject2.optString("product_code"),"null"));
                                    cResult.setCurrency(StringUtil.nullif(jsonObject2.optString("currency"),"null"));

                                    // The loan terms and rates are read from the offer element
                                    // itself, alongside the nested blocks, and are all kept as
                                    // strings.
                                    cResult.setLoanAmount(StringUtil.nullif(jsonObject1.optString("loan_amount"),"null"));
                                    cResult.setLoanPeriodValue(StringUtil.nullif(jsonObject1.optString("loan_period_value"),"null"));
                                    cResult.setLoanPeriodUnit(StringUtil.nullif(jsonObject1.optString("loan_period_unit"),"null"));
                                    cResult.setRepaymentType(StringUtil.nullif(jsonObject1.optString("repayment_type"),"null"));
                                    cResult.setRepaymentPeriod(StringUtil.nullif(jsonObject1.optString("repayment_period"),"null"));
                                    cResult.setInterestRateUnit(StringUtil.nullif(jsonObject1.optString("interest_rate_unit"),"null"));
                                    cResult.setLoanFee(StringUtil.nullif(jsonObject1.optString("loan_fee"),"null"));
                                    cResult.setArrivalAmount(StringUtil.nullif(jsonObject1.optString("arrival_amount"),"null"));
                                    cResult.setInterestRate(StringUtil.nullif(jsonObject1.optString("interest_rate"),"null"));
                                    cResult.setInterestRateType(StringUtil.nullif(jsonObject1.optString("interest_rate_type"),"null"));
                                    cResult.setPeriodRepaymentAmount(StringUtil.nullif(jsonObject1.optString("period_repayment_amount"),"null"));

                                    // total_repayment has to be present as well, since a null here
                                    // throws on the next line just as for product_info.
                                    JSONObject jsonObject3 = jsonObject1.optJSONObject("total_repayment");

                                    cResult.setTotalPayment(StringUtil.nullif(jsonObject3.optString("total_payment"),"null"));
                                    cResult.setTotalPrincipal(StringUtil.nullif(jsonObject3.optString("total_principal"),"null"));
                                    cResult.setTotalInterest(StringUtil.nullif(jsonObject3.optString("total_interest"),"null"));
                                    cResult.setTotalOperatorFee(StringUtil.nullif(jsonObject3.optString("total_operator_fee"),"null"));
                                    cResult.setTotalPeriodPay(StringUtil.nullif(jsonObject3.optString("total_period_pay"),"null"));

                                    // An empty repayment_schema gives an empty detail list,
                                    // whereas a missing one throws at length() and fails the
                                    // request.
                                    JSONArray jsonArray1 = jsonObject1.optJSONArray("repayment_schema");
                                    List<CalculationResultDetails> calculationResultDetailsList = new ArrayList<>();
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        CalculationResultDetails cResultDetails = new CalculationResultDetails();
                                        // getJSONObject throws for an entry that is not an object,
                                        // unlike the opt methods used for the fields.
                                        JSONObject jsonObject4 = jsonArray1.getJSONObject(j);

                                        cResultDetails.setSchemeIndex(StringUtil.nullif(jsonObject4.optString("scheme_index"),"null"));
                                        cResultDetails.setReceivablePrincipal(StringUtil.nullif(jsonObject4.optString("receivable_principal"),"null"));
                                        cResultDetails.setReceivableInterest(StringUtil.nullif(jsonObject4.optString("receivable_interest"),"null"));
                                        cResultDetails.setReceivableOperationFee(StringUtil.nullif(jsonObject4.optString("receivable_operation_fee"),"null"));
                                        cResultDetails.setRemainingPrincipal(StringUtil.nullif(jsonObject4.optString("remaining_principal"),"null"));
                                        cResultDetails.setAmount(StringUtil.nullif(jsonObject4.optString("amount"),"null"));

                                        calculationResultDetailsList.add(cResultDetails);
                                    }

                                    cResult.setCalculationResultDetailsList(calculationResultDetailsList);

                                    results.add(cResult);
                                }

                                // Offers are delivered in the order of the server array, each with
                                // its schedule rows in array order.
                                listener.onCalculationSuccess(results);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onCalculationFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onCalculationFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (bean.getCODE() == Constants.errorCode90000) {
                            listener.onCalculationFailed(bean.getCODE(), bean.getDATA());
                        } else {
                            // Other server error codes are reported with an empty message, unlike
                            // limitCalculation, which forwards MSG.
                            listener.onCalculationFailed(bean.getCODE(), "");
                        }
                    }
                } else {
                    listener.onCalculationFailed(code, "");
                }
            }
        });
    }
}
