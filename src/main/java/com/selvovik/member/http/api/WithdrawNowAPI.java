/*
 * Wraps the member-side withdrawal and credit-loan HTTP calls. Each public method fills a string
 * map of form parameters, posts it through HttpUtils.post, and turns the callback into one success
 * or failure call on the listener it was given. Most methods read the current user's uid and token
 * from GlobalModel; three confirm or cancel calls read the uid from PreferenceUtil, and three
 * lookup calls send no credentials at all. Failures follow one pattern: a non-200 status is passed
 * on as the code with an empty message, a false STS flag passes on the server CODE, and where DATA
 * is parsed, a missing payload or a parse error becomes Constants.errorCode2 or errorCode1.
 * Structure is read with org.json, and lists and scheme objects are built with Gson.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.member.bean.ACEAccount;
import com.selvovik.member.bean.ContractDisbursementScheme;
import com.selvovik.member.bean.ContractInstallmentScheme;
import com.selvovik.member.bean.CreditHistory;
import com.selvovik.member.bean.CreditLoanCalculationResult;
import com.selvovik.member.bean.LoanContractDetail;
import com.selvovik.member.bean.LoanPropose;
import com.selvovik.member.bean.UnbindAceBean;
import com.selvovik.member.bean.WithdrawCalculationDetail;
import com.selvovik.member.bean.WithdrawCalculationResult;
import com.selvovik.member.bean.WithdrawInsurance;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnBindACEListener;
import com.selvovik.member.http.listener.OnGetCalculationResultListener;
import com.selvovik.member.http.listener.OnInsuranceListener;
import com.selvovik.member.http.listener.OnIsBindACEListener;
import com.selvovik.member.http.listener.OnLoanProposeListListener;
import com.selvovik.member.http.listener.OnWithdrawCalculationResultListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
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
 * Has no fields and no constructor logic, so each method depends only on its arguments and on the
 * objects returned by GlobalModel.getInstance() and PreferenceUtil.getInstance().
 */
public class WithdrawNowAPI {

    //获取额度使用记录列表
    public void getCreditHistoryList(int page, int page_size, final OnHttpListListener<CreditHistory> onHttpListListener) {
        // page and page_size are sent as decimal strings with no range check here; for example,
        // page 2 with page_size 20 posts "2" and "20".
        Map<String, String> paramsMap = new HashMap<>();
        // getCurUser() is dereferenced directly, so a signed-in user has to be present in
        // GlobalModel before this or any other credential-sending method runs, or the call throws
        // before any request is made.
        paramsMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("page_size", String.valueOf(page_size));


        // Every branch of this callback ends in exactly one onSuccess or onFailed call on the
        // listener, so callers can release loading state in either method.
        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.credit.history.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    // STS is read only after a 200 status. A 200 reply with a false STS passes on
                    // the server's CODE instead of the HTTP status.
                    if (responseData.getSTS()) {
                        String data = responseData.getDATA();
                        // DATA that is empty or the literal text null, in any letter case, counts
                        // as a missing payload and goes out as errorCode2, not as an empty list.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {

                                JSONObject jsonObject = new JSONObject(data);
                                String list = jsonObject.optString("list");
                                // optString gives an empty string when list is absent, so the Gson
                                // step is skipped and the listener receives this empty ArrayList
                                // rather than null.
                                List<CreditHistory> creditHistoryList = new ArrayList<>();
                                // This check compares with "null" case-sensitively, unlike the
                                // DATA check above, which ignores case.
                                if (!TextUtils.isEmpty(list) && !"null".equals(list)) {
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<CreditHistory> type at runtime, so Gson builds
                                    // CreditHistory elements instead of generic maps.
                                    creditHistoryList = gson.fromJson(list, new TypeToken<List<CreditHistory>>() {
                                    }.getType());
                                }
                                // A page with no records is still a success, so callers see an
                                // empty list for the end of paging.
                                onHttpListListener.onSuccess(creditHistoryList);
                            } catch (JSONException e) {
                                // Only JSONException is mapped to errorCode1 in this method; the
                                // other parsers in this class catch Exception.
                                e.printStackTrace();
                                onHttpListListener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            onHttpListListener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        // For Constants.errorCode90000, the DATA field is passed as the message
                        // instead of MSG. Callers handling that code therefore receive whatever
                        // text the server placed in DATA.
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onHttpListListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onHttpListListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onHttpListListener.onFailed(responseCode, "");
                }
            }
        });

    }

    //获取提案list
    public void getLoanProposeList(final OnLoanProposeListListener onLoanProposeListListener) {
        // Posts an empty parameter map, so the proposal list is requested without a member id or
        // token.
        Map<String, String> paramsMap = new HashMap<>();
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.propose.get.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    String data = responseData.getDATA();
                    // The list is created before the STS check but reaches the listener only on
                    // the fully parsed success path.
                    List<LoanPropose> loanProposeList = new ArrayList<>();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // DATA here is a JSON object of keyed entries. Only the values
                                // become LoanPropose items, the keys are discarded, and list order
                                // follows the iteration order of keys().
                                Iterator<String> keys = jsonObject.keys();
                                while (keys.hasNext()){
                                    // optJSONObject returns null for a value that is not an
                                    // object. The following optString call then throws, and the
                                    // whole list fails with errorCode1 instead of skipping that
                                    // entry.
                                    JSONObject jsonObjectSub = jsonObject.optJSONObject(keys.next());

                                    LoanPropose loanPropose = new LoanPropose();
                                    // Each field goes through StringUtil.nullif with "null" as the
                                    // second argument, which is the text optString produces for a
                                    // JSON null value.
                                    loanPropose.setUid(StringUtil.nullif(jsonObjectSub.optString("uid"), "null"));
                                    loanPropose.setCategory(StringUtil.nullif(jsonObjectSub.optString("category"), "null"));
                                    loanPropose.setItemName(StringUtil.nullif(jsonObjectSub.optString("item_name"), "null"));
                                    loanPropose.setItemCode(StringUtil.nullif(jsonObjectSub.optString("item_code"), "null"));
                                    loanPropose.setItemDesc(StringUtil.nullif(jsonObjectSub.optString("item_desc"), "null"));

                                    loanPropose.setItemValue(StringUtil.nullif(jsonObjectSub.optString("item_value"), "null"));

                                    loanProposeList.add(loanPropose);
                                }
                                onLoanProposeListListener.onSuccess(loanProposeList);
                            } catch (Exception e) {
                                // Catching Exception rather than JSONException also covers the
                                // null-entry case above, so any malformed entry yields errorCode1
                                // and no partial list.
                                e.printStackTrace();
                                onLoanProposeListListener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            onLoanProposeListListener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onLoanProposeListListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onLoanProposeListListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onLoanProposeListListener.onFailed(responseCode, "");
                }
            }
        });
    }

    //获取保险
    public void getInsuranceList(String loan_product_id, final OnInsuranceListener onInsuranceListener) {
        Map<String, String> paramsMap = new HashMap<>();
        // Only the loan product id is sent; insurance options are requested per product with no
        // user credentials.
        paramsMap.put("loan_product_id", loan_product_id);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/credit_loan.bind.insurance.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    // Despite its name, this list collects WithdrawInsurance items.
                    List<WithdrawInsurance> loanProposeList = new ArrayList<>();
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                // Unlike the proposal call, DATA here has to be a JSON array. An
                                // object makes the JSONArray constructor throw, which ends in
                                // errorCode1.
                                JSONArray jsonArray = new JSONArray(data);

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // getJSONObject throws for an element that is not an object,
                                    // so one bad element fails the whole list with errorCode1.
                                    JSONObject jsonObjectSub = jsonArray.getJSONObject(i);

                                    WithdrawInsurance insurance = new WithdrawInsurance();
                                    insurance.setUid(StringUtil.nullif(jsonObjectSub.optString("uid"), "null"));
                                    insurance.setProductId(StringUtil.nullif(jsonObjectSub.optString("product_id"), "null"));
                                    insurance.setItemCode(StringUtil.nullif(jsonObjectSub.optString("item_code"), "null"));
                                    insurance.setItemName(StringUtil.nullif(jsonObjectSub.optString("item_name"), "null"));

                                    // The fixed-amount, fixed-price and fixed-valid-days flags are
                                    // stored as strings next to their values and price_rate.
                                    // Nothing here interprets them or checks them against each
                                    // other.
                                    insurance.setIsFixedAmount(StringUtil.nullif(jsonObjectSub.optString("is_fixed_amount"), "null"));

                                    insurance.setFixedAmount(StringUtil.nullif(jsonObjectSub.optString("fixed_amount"), "null"));
                                    insurance.setBindType(StringUtil.nullif(jsonObjectSub.optString("bind_type"), "null"));
                                    insurance.setIsFixedPrice(StringUtil.nullif(jsonObjectSub.optString("is_fixed_price"), "null"));
                                    insurance.setFixedPrice(StringUtil.nullif(jsonObjectSub.optString("fixed_price"), "null"));

                                    insurance.setPriceRate(StringUtil.nullif(jsonObjectSub.optString("price_rate"), "null"));

                                    insurance.setIsFixedValidDays(StringUtil.nullif(jsonObjectSub.optString("is_fixed_valid_days"), "null"));
                                    insurance.setFixedValidDays(StringUtil.nullif(jsonObjectSub.optString("fixed_valid_days"), "null"));

                                    loanProposeList.add(insurance);
                                }
                                onInsuranceListener.onSuccess(loanProposeList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                onInsuranceListener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            onInsuranceListener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onInsuranceListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onInsuranceListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onInsuranceListener.onFailed(responseCode, "");
                }
            }
        });
    }

    //获取计算器预览
    public void getWithdrawCalculatorResult(String product_id, String amount, String repayment_type,
                                            String repayment_period, String loan_period, OnWithdrawCalculationResultListener<WithdrawCalculationResult> onCalculationResultListener) {
        // All five inputs are posted as the caller's strings with no credentials. No amount or
        // period arithmetic happens on the client; the method only maps the returned fields.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("product_id", product_id);
        paramsMap.put("amount", amount);
        paramsMap.put("repayment_type", repayment_type);
        paramsMap.put("repayment_period", repayment_period);
        paramsMap.put("loan_period", loan_period);


        // getCalculatorResult posts to this same preview endpoint with a different parameter set
        // and maps the reply into a different bean.
        HttpUtils.post("https://api.lender.example/microbank/api/v3/credit_loan.preview.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    String data = responseData.getDATA();

                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {

                                JSONObject jsonObject = new JSONObject(data);

                                // product_info has to be an object. If it is missing,
                                // optJSONObject gives null, the optString below throws, and the
                                // catch reports errorCode1.
                                JSONObject productInfo = jsonObject.optJSONObject("product_info");

                                String uid = StringUtil.nullif(productInfo.optString("uid"), "null");
                                String productCode = StringUtil.nullif(productInfo.optString("product_code"), "null");
                                String productName = StringUtil.nullif(productInfo.optString("product_name"), "null");
                                String currency = StringUtil.nullif(productInfo.optString("currency"), "null");
                                String productDescription = StringUtil.nullif(productInfo.optString("product_description"), "null");
                                String productFeature = StringUtil.nullif(productInfo.optString("product_feature"), "null");
                                String productRequired = StringUtil.nullif(productInfo.optString("product_required"), "null");
                                String productNotice = StringUtil.nullif(productInfo.optString("product_notice"), "null");
                                String state = StringUtil.nullif(productInfo.optString("state"), "null");

                                // The result bean is filled in three stages from one response:
                                // product fields, then top-level fee and rate fields, then totals
                                // and the repayment schedule.
                                WithdrawCalculationResult calculationResult = new WithdrawCalculationResult();
                                calculationResult.setUid(uid);
                                calculationResult.setProductCode(productCode);
                                calculationResult.setProductName(productName);
                                calculationResult.setCurrency(currency);
                                calculationResult.setProductDescription(productDescription);
                                calculationResult.setProductFeature(productFeature);
                                calculationResult.setProductRequired(productRequired);
                                calculationResult.setProductNotice(productNotice);
                                calculationResult.setState(state);


                                // These amounts and rates stay as the server's strings. No number
                                // parsing happens, so decimal places and formatting are whatever
                                // the reply carries.
                                String loanFee = StringUtil.nullif(jsonObject.optString("loan_fee"), "null");
                                String arrival_amount = StringUtil.nullif(jsonObject.optString("arrival_amount"), "null");
                                String interest_rate = StringUtil.nullif(jsonObject.optString("interest_rate"), "null");
                                String interest_rate_type = StringUtil.nullif(jsonObject.optString("interest_rate_type"), "null");
                                String period_repayment_amount = StringUtil.nullif(jsonObject.optString("period_repayment_amount"), "null");
                                calculationResult.setLoanFee(loanFee);
                                calculationResult.setArrivalAmount(arrival_amount);
                                calculationResult.setInterestRate(interest_rate);
                                calculationResult.setInterestRateType(interest_rate_type);
                                calculationResult.setPeriodRepaymentAmount(period_repayment_amount);

                                // total_repayment is a nested object and is required in the same
                                // way as product_info; its absence also ends in errorCode1.
                                JSONObject total_repayment = jsonObject.optJSONObject("total_repayment");

                                String total_payment = StringUtil.nullif(total_repayment.optString("total_payment"), "null");
                                String total_principal = StringUtil.nullif(total_repayment.optString("total_principal"), "null");
                                String total_interest = StringUtil.nullif(total_repayment.optString("total_interest"), "null");
                                String total_operator_fee = StringUtil.nullif(total_repayment.optString("total_operator_fee"), "null");
                                String total_period_pay = StringUtil.nullif(total_repayment.optString("total_period_pay"), "null");


                                calculationResult.setTotalPayment(total_payment);
                                calculationResult.setTotalPrincipal(total_principal);
                                calculationResult.setTotalInterest(total_interest);

                                calculationResult.setTotalOperatorFee(total_operator_fee);
                                calculationResult.setTotalPeriodPay(total_period_pay);


                                List<WithdrawCalculationDetail> CalculationDetailList = new ArrayList<>();
                                // A missing repayment_schema leaves jsonArray null, and the
                                // length() call in the loop throws into the errorCode1 path.
                                JSONArray jsonArray = jsonObject.optJSONArray("repayment_schema");

                                // Builds one WithdrawCalculationDetail per array element, in array
                                // order. For example, a three-element array fills list positions
                                // 0, 1 and 2, while each element's own scheme_index is kept as a
                                // separate string.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.optJSONObject(i);
                                    WithdrawCalculationDetail withdrawCalculationDetail = new WithdrawCalculationDetail();

                                    withdrawCalculationDetail.setSchemeIndex(StringUtil.nullif(obj.optString("scheme_index"), "null"));
                                    withdrawCalculationDetail.setReceivablePrincipal(StringUtil.nullif(obj.optString("receivable_principal"), "null"));
                                    withdrawCalculationDetail.setReceivableInterest(StringUtil.nullif(obj.optString("receivable_interest"), "null"));
                                    withdrawCalculationDetail.setReceivableOperationFee(StringUtil.nullif(obj.optString("receivable_operation_fee"), "null"));
                                    withdrawCalculationDetail.setRemainingPrincipal(StringUtil.nullif(obj.optString("remaining_principal"), "null"));
                                    withdrawCalculationDetail.setAmount(StringUtil.nullif(obj.optString("amount"), "null"));

                                    CalculationDetailList.add(withdrawCalculationDetail);
                                }
                                calculationResult.setCalculationRepaymentDetailList(CalculationDetailList);
                                // The listener is called only after every section has parsed; a
                                // failure in any section means no partial result is delivered.
                                onCalculationResultListener.onWithdrawCalculationResultSuccess(calculationResult);
                            } catch (Exception e) {
                                e.printStackTrace();
                                onCalculationResultListener.onWithdrawCalculationResultFailed(Constants.errorCode1, "");
                            }
                        } else {
                            onCalculationResultListener.onWithdrawCalculationResultFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onCalculationResultListener.onWithdrawCalculationResultFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onCalculationResultListener.onWithdrawCalculationResultFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onCalculationResultListener.onWithdrawCalculationResultFailed(responseCode, "");
                }
            }
        });

    }

    //greatLoan createLoan
    public void greatLoanCreateLoan(String amount, String currency, String loan_period, String loan_product_id, final OnHttpBeanListener<LoanContractDetail> onHttpBeanListener) {
        // Sends the member credentials with amount, currency and loan_product_id, and maps the
        // reply into a LoanContractDetail describing the created loan.
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        paramsMap.put("amount", amount);
        paramsMap.put("currency", currency);
        paramsMap.put("loan_product_id", loan_product_id);


        HttpUtils.post("https://api.lender.example/microbank/api/v3/great_loan.withdraw.create.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {

                                JSONObject jsonObject = new JSONObject(data);
                                LoanContractDetail loanContractDetail = new LoanContractDetail();

                                // Contract fields are copied one key at a time; the reply's
                                // loan_period_value key fills the loan period field.
                                loanContractDetail.setContractId(StringUtil.nullif(jsonObject.optString("contract_id"), "null"));
                                loanContractDetail.setLoanAmount(StringUtil.nullif(jsonObject.optString("loan_amount"), "null"));
                                loanContractDetail.setCurrency(StringUtil.nullif(jsonObject.optString("currency"), "null"));
                                loanContractDetail.setLoanPeriod(StringUtil.nullif(jsonObject.optString("loan_period_value"), "null"));
                                loanContractDetail.setLoanPeriodUnit(StringUtil.nullif(jsonObject.optString("loan_period_unit"), "null"));
                                loanContractDetail.setRepaymentType(StringUtil.nullif(jsonObject.optString("repayment_type"), "null"));
                                loanContractDetail.setRepaymentPeriod(StringUtil.nullif(jsonObject.optString("repayment_period"), "null"));
                                // due_date alone passes "-" as the second nullif argument; every
                                // other field in this mapping passes "null".
                                loanContractDetail.setDueDate(StringUtil.nullif(jsonObject.optString("due_date"), "-"));
                                loanContractDetail.setDueDateType(StringUtil.nullif(jsonObject.optString("due_date_type"), "null"));
                                loanContractDetail.setLendingTime(StringUtil.nullif(jsonObject.optString("lending_time"), "null"));

                                // Receivable principal is read from the same loan_amount key as
                                // the loan amount, so both bean fields start from the same reply
                                // value.
                                loanContractDetail.setReceivablePrincipal(StringUtil.nullif(jsonObject.optString("loan_amount"), "null"));
                                loanContractDetail.setReceivableInterest(StringUtil.nullif(jsonObject.optString("total_interest"), "null"));
                                loanContractDetail.setReceivableAdminFee(StringUtil.nullif(jsonObject.optString("total_admin_fee"), "null"));
                                // optDouble yields Double.NaN when total_loan_fee is missing or
                                // not numeric, so the bean can hold NaN rather than the call
                                // failing. A reply without the key therefore stores NaN.
                                loanContractDetail.setTotalLoanFee(jsonObject.optDouble("total_loan_fee"));

                                loanContractDetail.setReceivableOperationFee(StringUtil.nullif(jsonObject.optString("total_operation_fee"), "null"));
                                loanContractDetail.setReceivableInsuranceFee(StringUtil.nullif(jsonObject.optString("total_insurance_fee"), "null"));
                                loanContractDetail.setActualReceiveAmount(StringUtil.nullif(jsonObject.optString("actual_receive_amount"), "null"));

                                loanContractDetail.setTotalRepayment(StringUtil.nullif(jsonObject.optString("total_repayment"), "null"));
                                loanContractDetail.setTotalDeductInterest(StringUtil.nullif(jsonObject.optString("total_deduct_interest"), "null"));
                                loanContractDetail.setTotalDeductOperate(StringUtil.nullif(jsonObject.optString("total_deduct_operation_fee"), "null"));
                                loanContractDetail.setTotal_deduct_service_fee(StringUtil.nullif(jsonObject.optString("total_deduct_service_fee"), "null"));

                                // biz_id is kept on the bean; greatLoanConfirmLoan takes a biz_id
                                // argument for its confirmation request.
                                loanContractDetail.setBiz_id(StringUtil.nullif(jsonObject.optString("biz_id"), "null"));

                                // Here both schemes are parsed as JSON arrays through Gson;
                                // withdrawCreateContract reads the same keys as objects of keyed
                                // entries instead.
                                String disbursementScheme = jsonObject.optString("loan_disbursement_scheme");

                                if (disbursementScheme != null) {

                                    Gson gsonDis = new Gson();
                                    List<ContractDisbursementScheme> disbursementSchemeList = gsonDis.fromJson(disbursementScheme, new TypeToken<List<ContractDisbursementScheme>>() {
                                    }.getType());

                                    loanContractDetail.setDisbursementSchemeList(disbursementSchemeList);
                                } else {
                                    loanContractDetail.setDisbursementSchemeList(null);
                                }


                                String loan_installment_scheme = jsonObject.optString("loan_installment_scheme");
                                if (loan_installment_scheme != null) {

                                    Gson gsonIns = new Gson();
                                    List<ContractInstallmentScheme> disbursementSchemeList = gsonIns.fromJson(loan_installment_scheme, new TypeToken<List<ContractInstallmentScheme>>() {
                                    }.getType());

                                    loanContractDetail.setInstallmentSchemeList(disbursementSchemeList);
                                } else {
                                    loanContractDetail.setInstallmentSchemeList(null);
                                }

                                // Gson syntax errors inside either scheme parse are runtime
                                // exceptions caught below, so a malformed scheme fails the whole
                                // call with errorCode1.
                                onHttpBeanListener.onSuccess(loanContractDetail);
                            } catch (Exception e) {
                                e.printStackTrace();
                                onHttpBeanListener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onHttpBeanListener.onFailed(responseCode, "");
                }
            }
        });
    }

    //greatLoan confirmLoan
    public void greatLoanConfirmLoan(String code, String biz_id, String payPw, final OnHttpEmptyListener onHttpEmptyListener) {
        // Only biz_id and the sign describe the confirmation; the pay password itself is not put
        // into the map.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("biz_id", biz_id);

        // The sign is a two-level hash: the pay password is hashed first, then code is put in
        // front and the whole string is hashed again. For example, code "8" and password "1234"
        // give mD5Encrypt("8" + mD5Encrypt("1234")).
        String payPassWord = Md5Util.mD5Encrypt(code + Md5Util.mD5Encrypt(payPw));
        paramsMap.put("sign", payPassWord);
        // member_id comes from PreferenceUtil's stored uid while the token comes from GlobalModel,
        // so the two values are read from different stores.
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());


        HttpUtils.post("https://api.lender.example/microbank/api/v3/great_loan.withdraw.confirm.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    // Success ignores DATA entirely; only the STS flag decides the outcome.
                    if (responseData.getSTS()) {
                        onHttpEmptyListener.onSuccess();
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onHttpEmptyListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onHttpEmptyListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onHttpEmptyListener.onFailed(responseCode, "");
                }
            }
        });
    }

    //createContract
    public void withdrawCreateContract(String amount, String currency, String loan_period, String insurance_item_id, String loan_product_id, int term_type, final OnHttpBeanListener<LoanContractDetail> onHttpBeanListener) {
        // Creates the contract through a different endpoint than greatLoanCreateLoan, and the
        // reply's scheme data is shaped differently.
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        paramsMap.put("amount", amount);
        paramsMap.put("currency", currency);
        paramsMap.put("loan_period", loan_period);
        paramsMap.put("insurance_item_id", insurance_item_id);
        paramsMap.put("loan_product_id", loan_product_id);
        // term_type is the only int argument and is sent as its decimal string; for example, 1
        // becomes "1".
        paramsMap.put("term_type", String.valueOf(term_type));


        HttpUtils.post("https://api.lender.example/microbank/api/v3/credit_loan.withdraw.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {

                                JSONObject jsonObject = new JSONObject(data);
                                LoanContractDetail loanContractDetail = new LoanContractDetail();

                                // The field mapping matches greatLoanCreateLoan, except that
                                // biz_id is not read here and the schemes below are parsed as
                                // keyed objects.
                                loanContractDetail.setContractId(StringUtil.nullif(jsonObject.optString("contract_id"), "null"));
                                loanContractDetail.setLoanAmount(StringUtil.nullif(jsonObject.optString("loan_amount"), "null"));
                                loanContractDetail.setLoanPeriod(StringUtil.nullif(jsonObject.optString("loan_period_value"), "null"));
                                loanContractDetail.setLoanPeriodUnit(StringUtil.nullif(jsonObject.optString("loan_period_unit"), "null"));
                                loanContractDetail.setRepaymentType(StringUtil.nullif(jsonObject.optString("repayment_type"), "null"));
                                loanContractDetail.setRepaymentPeriod(StringUtil.nullif(jsonObject.optString("repayment_period"), "null"));
                                loanContractDetail.setLendingTime(StringUtil.nullif(jsonObject.optString("lending_time"), "null"));
                                loanContractDetail.setCurrency(StringUtil.nullif(jsonObject.optString("currency"), "null"));
                                loanContractDetail.setDueDate(StringUtil.nullif(jsonObject.optString("due_date"), "-"));
                                loanContractDetail.setDueDateType(StringUtil.nullif(jsonObject.optString("due_date_type"), "null"));


                                loanContractDetail.setReceivablePrincipal(StringUtil.nullif(jsonObject.optString("loan_amount"), "null"));
                                loanContractDetail.setReceivableInterest(StringUtil.nullif(jsonObject.optString("total_interest"), "null"));
                                loanContractDetail.setReceivableAdminFee(StringUtil.nullif(jsonObject.optString("total_admin_fee"), "null"));
                                // As in greatLoanCreateLoan, a missing or non-numeric
                                // total_loan_fee stores Double.NaN.
                                loanContractDetail.setTotalLoanFee(jsonObject.optDouble("total_loan_fee"));

                                loanContractDetail.setReceivableOperationFee(StringUtil.nullif(jsonObject.optString("total_operation_fee"), "null"));
                                loanContractDetail.setReceivableInsuranceFee(StringUtil.nullif(jsonObject.optString("total_insurance_fee"), "null"));
                                loanContractDetail.setActualReceiveAmount(StringUtil.nullif(jsonObject.optString("actual_receive_amount"), "null"));

                                loanContractDetail.setTotalRepayment(StringUtil.nullif(jsonObject.optString("total_repayment"), "null"));
                                loanContractDetail.setTotalDeductInterest(StringUtil.nullif(jsonObject.optString("total_deduct_interest"), "null"));
                                loanContractDetail.setTotalDeductOperate(StringUtil.nullif(jsonObject.optString("total_deduct_operation_fee"), "null"));
                                loanContractDetail.setTotal_deduct_service_fee(StringUtil.nullif(jsonObject.optString("total_deduct_service_fee"), "null"));

                                // The disbursement scheme is optional: when it is absent or not an
                                // object, the bean gets an empty list rather than null.
                                List<ContractDisbursementScheme> disbursementSchemeList = new ArrayList<>();

                                JSONObject disbursementSchemeJsonObj = jsonObject.optJSONObject("loan_disbursement_scheme");
                                if (disbursementSchemeJsonObj != null) {
                                    // Each value of the keyed object is turned back into JSON text
                                    // with optString and given to Gson as a single
                                    // ContractDisbursementScheme. The keys are dropped, and order
                                    // follows keys().
                                    Iterator<String> keys = disbursementSchemeJsonObj.keys();

                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        String o = disbursementSchemeJsonObj.optString(key);
                                        Gson gson = new Gson();
                                        ContractDisbursementScheme disbursementScheme = gson.fromJson(o, ContractDisbursementScheme.class);
                                        disbursementSchemeList.add(disbursementScheme);
                                    }

                                }
                                loanContractDetail.setDisbursementSchemeList(disbursementSchemeList);

                                List<ContractInstallmentScheme> installmentSchemeList = new ArrayList<>();
                                // The installment scheme, unlike the disbursement scheme, is
                                // required. If it is absent, keys() runs on null and the catch
                                // reports errorCode1 for the whole contract.
                                JSONObject installmentSchemeJsonObj = jsonObject.optJSONObject("loan_installment_scheme");
                                Iterator<String> keys = installmentSchemeJsonObj.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    String o = installmentSchemeJsonObj.optString(key);
                                    Gson gson = new Gson();
                                    ContractInstallmentScheme installmentScheme = gson.fromJson(o, ContractInstallmentScheme.class);
                                    installmentSchemeList.add(installmentScheme);
                                }
                                loanContractDetail.setInstallmentSchemeList(installmentSchemeList);


                                // onSuccess runs only after both scheme lists are built, so
                                // callers never see a bean with half-filled schemes.
                                onHttpBeanListener.onSuccess(loanContractDetail);
                            } catch (Exception e) {
                                e.printStackTrace();
                                onHttpBeanListener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            onHttpBeanListener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onHttpBeanListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onHttpBeanListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onHttpBeanListener.onFailed(responseCode, "");
                }
            }
        });
    }

    //确认提现订单
    public void contractConfirm(String contract_id, String payPw, final OnHttpEmptyListener onHttpEmptyListener) {
        Map<String, String> paramsMap = new HashMap<>();
        // contract_id is sent in the clear next to the sign, which also covers it.
        paramsMap.put("contract_id", contract_id);

        // Uses the same signing as greatLoanConfirmLoan but with contract_id in front. For
        // example, contract "105" with password "1234" signs mD5Encrypt("105" +
        // mD5Encrypt("1234")).
        String payPassWord = Md5Util.mD5Encrypt(contract_id + Md5Util.mD5Encrypt(payPw));
        paramsMap.put("sign", payPassWord);
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());


        HttpUtils.post("https://api.lender.example/microbank/api/v3/credit_loan.contract.confirm.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    // Like the other confirm call, only STS decides success and DATA is not read.
                    if (responseData.getSTS()) {
                        onHttpEmptyListener.onSuccess();
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onHttpEmptyListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onHttpEmptyListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onHttpEmptyListener.onFailed(responseCode, "");
                }
            }
        });
    }

    //取消提现订单
    public void contractCancel(String contract_id, final OnHttpEmptyListener onHttpEmptyListener) {
        Map<String, String> paramsMap = new HashMap<>();

        // Cancelling posts no pay password and no sign, only the member id, token and contract_id.
        paramsMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        paramsMap.put("contract_id", contract_id);


        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.contract.cancel.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    // The cancel result carries no payload to the caller; success and failure
                    // follow the STS flag alone.
                    if (responseData.getSTS()) {
                        onHttpEmptyListener.onSuccess();
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onHttpEmptyListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onHttpEmptyListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onHttpEmptyListener.onFailed(responseCode, "");
                }
            }
        });
    }

    //获取计算器预览
    public void getCalculatorResult(String amount, String propose, String repayment_type, String repayment_period, String loan_period, String insurance_item_id, final OnGetCalculationResultListener<CreditLoanCalculationResult> onCalculationResultListener) {
        // Unlike getWithdrawCalculatorResult, this sends member credentials, propose and
        // insurance_item_id, and it keeps the nested parts of the reply as raw strings.
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        paramsMap.put("amount", amount);
        paramsMap.put("propose", propose);
        paramsMap.put("repayment_type", repayment_type);
        paramsMap.put("repayment_period", repayment_period);
        paramsMap.put("loan_period", loan_period);
        paramsMap.put("insurance_item_id", insurance_item_id);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/credit_loan.preview.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    String data = responseData.getDATA();

                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {

                                // No key is checked for presence; optString gives an empty string
                                // for an absent key instead of throwing.
                                JSONObject jsonObject = new JSONObject(data);

                                CreditLoanCalculationResult result = new CreditLoanCalculationResult();


                                result.setContractId(StringUtil.nullif(jsonObject.optString("contract_id"), "null"));
                                result.setLoanAmount(StringUtil.nullif(jsonObject.optString("loan_amount"), "null"));
                                result.setLoanPeriod(StringUtil.nullif(jsonObject.optString("loan_period"), "null"));
                                result.setRepaymentType(StringUtil.nullif(jsonObject.optString("repayment_type"), "null"));
                                result.setRepaymentPeriod(StringUtil.nullif(jsonObject.optString("repayment_period"), "null"));
                                result.setLendingTime(StringUtil.nullif(jsonObject.optString("lending_time"), "null"));
                                // product_info, product_size_interest, contract_detail and both
                                // schemes are stored as their JSON text from optString rather than
                                // parsed, which leaves any parsing to the code that reads the
                                // bean.
                                result.setProductInfo(StringUtil.nullif(jsonObject.optString("product_info"), "null"));
                                result.setProductSizeInterest(StringUtil.nullif(jsonObject.optString("product_size_interest"), "null"));
                                result.setContractDetail(StringUtil.nullif(jsonObject.optString("contract_detail"), "null"));
                                result.setLoanDisbursementScheme(StringUtil.nullif(jsonObject.optString("loan_disbursement_scheme"), "null"));
                                result.setLoanInstallmentScheme(StringUtil.nullif(jsonObject.optString("loan_installment_scheme"), "null"));


                                // With no required keys, any JSON object in DATA reaches this
                                // success call; DATA that is not an object makes the constructor
                                // throw into errorCode1.
                                onCalculationResultListener.onGetCalculationResultSuccess(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                onCalculationResultListener.onGetCalculationResultFailed(Constants.errorCode1, "");
                            }
                        } else {
                            onCalculationResultListener.onGetCalculationResultFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onCalculationResultListener.onGetCalculationResultFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onCalculationResultListener.onGetCalculationResultFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onCalculationResultListener.onGetCalculationResultFailed(responseCode, "");
                }
            }
        });

    }

    //判断member是否绑定ace account
    public void isBindACE(final OnIsBindACEListener onIsBindACEListener) {
        Map<String, String> paramsMap = new HashMap<>();
        // Asks whether the signed-in member has an ACE account bound, using only the member
        // credentials.
        paramsMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.ace.account.info.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    if (responseData.getSTS()) {
                        String data = responseData.getDATA();
                        // Having no account is not an error. DATA that is empty, "null" or "false"
                        // in any letter case leads to onSuccess(null), so a null account is how
                        // callers learn that nothing is bound.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data) && !"false".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                ACEAccount account = new ACEAccount();
                                account.setUid(StringUtil.nullif(jsonObject.optString("uid"), "null"));
                                account.setAccountId(StringUtil.nullif(jsonObject.optString("account_id"), "null"));
                                // The handler_* keys fill the bean's type, name, account, phone
                                // and property fields; is_verified stays a string and is not
                                // interpreted here.
                                account.setType(StringUtil.nullif(jsonObject.optString("handler_type"), "null"));
                                account.setName(StringUtil.nullif(jsonObject.optString("handler_name"), "null"));
                                account.setAccount(StringUtil.nullif(jsonObject.optString("handler_account"), "null"));
                                account.setPhone(StringUtil.nullif(jsonObject.optString("handler_phone"), "null"));
                                account.setProperty(StringUtil.nullif(jsonObject.optString("handler_property"), "null"));
                                account.setIsVerified(StringUtil.nullif(jsonObject.optString("is_verified"), "null"));
                                onIsBindACEListener.onSuccess(account);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Only a DATA value that is present but not a JSON object reaches
                                // this failure, since the empty cases were routed to success
                                // above.
                                onIsBindACEListener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            onIsBindACEListener.onSuccess(null);
                        }
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onIsBindACEListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onIsBindACEListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onIsBindACEListener.onFailed(responseCode, "");
                }
            }
        });
    }

    //更新提现ace account
    public void updateBindACE(String sms_id, String sms_code, String oppose_card, String card_account, String card_id, String type, String handler_type, String bind_id, final OnBindACEListener onBindACEListener) {
        Map<String, String> paramsMap = new HashMap<>();
        // Posts the member credentials with the sms_id and sms_code pair and bind_id to the edit
        // endpoint.
        paramsMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        paramsMap.put("sms_id", sms_id);
        paramsMap.put("sms_code", sms_code);
        paramsMap.put("bind_id", bind_id);


        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.edit.loan.ace.account.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        // Success requires non-empty DATA that is not "null", but DATA's content
                        // is not read. An STS-true reply with empty DATA is reported as
                        // errorCode2.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            onBindACEListener.onSuccess();
                        } else {
                            onBindACEListener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onBindACEListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onBindACEListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onBindACEListener.onFailed(responseCode, "");
                }
            }
        });
    }

    //绑定提现ace account
    public void bindACE(String sms_id, String sms_code, String oppose_card, String card_account, String card_id, String type, String bind_id, final OnBindACEListener onBindACEListener) {
        Map<String, String> paramsMap = new HashMap<>();
        // Sends the same parameter set as updateBindACE but posts it to the bind endpoint instead
        // of the edit endpoint.
        paramsMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        paramsMap.put("sms_id", sms_id);
        paramsMap.put("sms_code", sms_code);
        paramsMap.put("bind_id", bind_id);


        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.bind.ace.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {

                    if (responseData.getSTS()) {
                        String data = responseData.getDATA();

                        // Here DATA is read inside the STS branch, but the outcome matches
                        // updateBindACE: non-empty DATA means success, and empty or "null" DATA
                        // means errorCode2.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            onBindACEListener.onSuccess();
                        } else {
                            onBindACEListener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onBindACEListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onBindACEListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onBindACEListener.onFailed(responseCode, "");
                }
            }
        });
    }

    //member解绑提现账户
    public void unBindACE(String handler_id, String paypwd, final OnHttpBeanListener onBindACEListener) {
        Map<String, String> paramsMap = new HashMap<>();
        // member_id comes from GlobalModel, while the uid used in the sign comes from
        // PreferenceUtil.
        paramsMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        paramsMap.put("handler_id", handler_id);

        // The sign puts the stored uid in front of the hashed pay password and hashes again. For
        // example, uid "7" and pay password "1234" sign as mD5Encrypt("7" + mD5Encrypt("1234")).
        String payPassWord = Md5Util.mD5Encrypt(PreferenceUtil.getInstance().getCurUid() + Md5Util.mD5Encrypt(paypwd));
        paramsMap.put("sign", payPassWord);


        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.unbind.ace.start.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {

                    if (responseData.getSTS()) {
                        String data = responseData.getDATA();

                        // As in isBindACE, DATA that is empty, "null" or "false" is reported as
                        // success with a null bean rather than as a failure.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)&&!"false".equalsIgnoreCase(data)) {

                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // verify_id and phone_id are taken straight from optString without
                                // the nullif step used elsewhere, so an absent key leaves an empty
                                // string in the bean.
                                String verify_id = jsonObject.optString("verify_id");
                                String phone_id = jsonObject.optString("phone_id");
                                UnbindAceBean unbindAceBean = new UnbindAceBean();
                                unbindAceBean.setVerify_id(verify_id);
                                unbindAceBean.setPhone_id(phone_id);
                                // The listener parameter is the raw OnHttpBeanListener type, so
                                // onSuccess accepts the UnbindAceBean without any generic type
                                // check.
                                onBindACEListener.onSuccess(unbindAceBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                onBindACEListener.onFailed(Constants.errorCode1, "");
                            }


                        } else {
                            onBindACEListener.onSuccess(null);
                        }
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onBindACEListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onBindACEListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onBindACEListener.onFailed(responseCode, "");
                }
            }
        });
    }

    //member解绑提现账户finish
    public void unBindACEFinish(String handler_id, String sms_id, String sms_code, final OnHttpEmptyListener onBindACEListener) {
        Map<String, String> paramsMap = new HashMap<>();
        // Posts handler_id with an sms_id and sms_code pair and the member credentials. Unlike
        // unBindACE, no sign is computed.
        paramsMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        paramsMap.put("handler_id", handler_id);
        paramsMap.put("sms_id", sms_id);
        paramsMap.put("sms_code", sms_code);


        HttpUtils.post("https://api.lender.example/microbank/api/v3/member.unbind.ace.finish.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {
                    // Only STS decides success; DATA is not read, and a 200 reply with a false STS
                    // goes out with the server CODE.
                    if (responseData.getSTS()) {
                        onBindACEListener.onSuccess();
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onBindACEListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onBindACEListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    onBindACEListener.onFailed(responseCode, "");
                }
            }
        });
    }
}
