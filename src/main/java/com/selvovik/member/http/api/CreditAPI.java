/*
 * Wraps several loan-related server endpoints. Each public method builds a map of string form
 * parameters, often taking the member id and token from GlobalModel's current user, and posts it
 * through HttpUtils.post. Its callback turns the response DATA text into a bean for the listener.
 * Every callback follows the same ladder: a non-200 HTTP status, a false STS flag, an empty or
 * "null" DATA body and a parse exception each end in listener.onFailed with a different code, and
 * only a body that parses without throwing reaches onSuccess. The class keeps no state, and the
 * private jsonRate helper is used only by getCreditLoanRate.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.member.bean.CreditLoan;
import com.selvovik.member.bean.CreditLoanHome;
import com.selvovik.member.bean.CreditLoanRate;
import com.selvovik.member.bean.HomeHelpBean;
import com.selvovik.member.bean.LoanHistoryItem;
import com.selvovik.member.bean.LoanProductBean;
import com.selvovik.member.bean.LoanSelectConditionBean;
import com.selvovik.member.bean.LoanTermBean;
import com.selvovik.member.bean.RecentLoanRepayment;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnCreditLoanHomeListener;
import com.selvovik.member.http.listener.OnCreditProductRateLevelListListener;
import com.selvovik.member.http.listener.OnCreditProductRateListListener;
import com.selvovik.member.http.listener.OnGetHomeHelpListListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so nothing is kept between calls. Each result is delivered only through the
 * listener handed to that call, from inside the HttpUtils callback; no public method returns a
 * value.
 */
public class CreditAPI {
    /**
     * 贷款选项及期限
     */
    public void getLoanSelectConditions(String memberCategoryId,
                                        OnHttpBeanListener<LoanSelectConditionBean> listener) {
        // Unlike getCreditloanHome and getLoanProductDetail, this method makes no isLogined check
        // before reading the current user's uid and token for the request.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("member_category_id", memberCategoryId);
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        // The callback's onResult is the only place the listener is invoked. Exactly one of its
        // branches calls onSuccess or onFailed for a response, except where onSuccess itself
        // throws inside the try.
        HttpUtils.post("https://api.lender.example/microbank/api/v3/get.loan.category.option.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {

                // First rung of the failure ladder: any HTTP status other than 200 skips straight
                // to the last else. With 200, STS decides between parsing the body and reporting
                // the server's own error code.
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        // An empty DATA, or the literal text "null" compared ignoring case, counts
                        // as an absent body and is reported as Constants.errorCode2 instead of
                        // being parsed. An empty string would otherwise make new JSONObject throw.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                LoanSelectConditionBean myBean = new LoanSelectConditionBean();
                                JSONObject json = new JSONObject(data);
                                List<String> usableCurrencies = new ArrayList<String>();
                                // optJSONArray returns null when the key is missing or is not an
                                // array. The null check then leaves usableCurrencies empty, so
                                // setUsable_currency always receives a non-null list.
                                JSONArray jsonArray = json.optJSONArray("usable_currency");
                                if (jsonArray != null) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // optString turns each element into text in array order;
                                        // for example, elements "USD" and 5 become "USD" and "5".
                                        String usableCurrencyStr = jsonArray.optString(i);
                                        usableCurrencies.add(usableCurrencyStr);
                                    }

                                }
                                myBean.setUsable_currency(usableCurrencies);
                                // Android's org.json optString returns "" for a missing key and
                                // the text "null" for a JSON null value. That is why the result is
                                // passed through StringUtil.nullif with "null", as most string
                                // fields in this class are.
                                String currency_list = StringUtil.nullif(json.optString("currency_list"), "null");
                                myBean.setCurrency_list(currency_list);

                                String page_tip = StringUtil.nullif(json.optString("page_tip"), "null");
                                myBean.setPage_tip(page_tip);

                                // optInt falls back to 0 when the key is missing or not numeric,
                                // so an absent flag reads as 0.
                                int is_fix_loan_term = json.optInt("is_fix_loan_term");
                                myBean.setIs_fix_loan_term(is_fix_loan_term);

                                // fix_loan_term_data is first read as text and parsed again only
                                // when it holds something. When it is missing, empty or "null",
                                // setTerm_type and setTerm_value are never called and the bean
                                // keeps its own defaults for them.
                                String fix_loan_term_data = json.optString("fix_loan_term_data");
                                if (!TextUtils.isEmpty(fix_loan_term_data) && !"null".equalsIgnoreCase(fix_loan_term_data)) {
                                    // new JSONObject throws JSONException when the text is not an
                                    // object, for example an array. The catch below turns that
                                    // into Constants.errorCode1.
                                    JSONObject object = new JSONObject(fix_loan_term_data);
                                    int term_type = object.optInt("term_type");
                                    myBean.setTerm_type(term_type);
                                    String term_value = object.optString("term_value");
                                    myBean.setTerm_value(term_value);

                                }

                                listener.onSuccess(myBean);

                            } catch (JSONException e) {
                                // Only JSONException is caught in this method, whereas the other
                                // methods catch Exception. A malformed body or nested object
                                // reaches the listener as Constants.errorCode1 with an empty
                                // message.
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        // When the server CODE equals Constants.errorCode90000, the DATA text
                        // rather than MSG is passed as the message. Every method in this class
                        // repeats this rule in its STS-false branch.
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }

                } else {
                    // The HTTP status itself becomes the error code; for example, a 500 response
                    // reaches the listener as onFailed(500, "").
                    listener.onFailed(statusCode, "");
                }

            }
        });
    }

    /**
     * 获取贷款获取最长期限
     */
    public void getCreditLoanMonth(String creditId,
                                   OnHttpBeanListener<LoanTermBean> listener) {
        // Only member_id and the credit category id are sent. No token is added for this endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("member_credit_category_id", creditId);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/credit_loan.loan.max.month.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                LoanTermBean loanProductBean = new LoanTermBean();
                                List<String> terms = new ArrayList<String>();
                                JSONObject json = new JSONObject(data);
                                // term_type is an int defaulting to 0. terms and currency_list are
                                // taken as raw text first, so their presence can be tested before
                                // any array parsing.
                                final int terms_type = json.optInt("term_type");
                                final String terms_json = json.optString("terms");
                                final String currencyList_json = json.optString("currency_list");
                                // An absent key reads as "" and a JSON null as "null". Both take
                                // the else branch, which sets the terms to null.
                                if (!TextUtils.isEmpty(terms_json) && !terms_json.equals("null")) {
                                    // Once the text form shows a value, the same key is read again
                                    // as an array. Each element keeps server order and gets the
                                    // same nullif treatment as scalar fields.
                                    JSONArray object = json.optJSONArray("terms");
                                    for (int i = 0; i < object.length(); i++) {
                                        String terms_string = StringUtil.nullif(object.optString(i), "null");
                                        terms.add(terms_string);

                                    }
                                    loanProductBean.setTerms(terms);

                                } else {
                                    // A null list, not an empty one, marks missing terms, so code
                                    // reading getTerms has to allow for null.
                                    loanProductBean.setTerms(null);
                                }
                                loanProductBean.setTerm_type(terms_type);

                                if (!TextUtils.isEmpty(currencyList_json) && !currencyList_json.equals("null")) {
                                    // Gson maps each element of currency_list onto
                                    // LoanTermBean.CurrencyBean by field name. The anonymous
                                    // TypeToken subclass keeps the List element type that erasure
                                    // would otherwise drop.
                                    final List<LoanTermBean.CurrencyBean> currencyBeanList = new Gson().fromJson(currencyList_json, new TypeToken<List<LoanTermBean.CurrencyBean>>() {
                                    }.getType());
                                    loanProductBean.setCurrencyList(currencyBeanList);

                                } else {
                                    loanProductBean.setCurrencyList(null);
                                }
                                listener.onSuccess(loanProductBean);

                            } catch (Exception e) {
                                // Catching Exception also covers Gson's unchecked
                                // JsonSyntaxException. A badly shaped currency_list is therefore
                                // reported as errorCode1, the same as a JSON parse error.
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(statusCode, "");
                }
            }
        });
    }

    /**
     * 贷款帮助
     */
    public void getCreditHelp(OnCreditProductRateLevelListListener listener) {
        // No parameters are sent: the map stays empty. The request goes to the same path as
        // getProductRateLevel, without rate_id, and the response is parsed the same way into a
        // CreditLoan.
        Map<String, String> map = new HashMap<>();

        HttpUtils.post("https://api.lender.example/microbank/api/v3/credit_loan.rate.credit.level.php?", map,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(final int statusCode, final ResponseData response) {
                        if (statusCode == 200) {
                            if (response.getSTS()) {
                                final String data = response.getDATA();
                                if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                                    try {
                                        JSONObject json = new JSONObject(data);
                                        CreditLoan creditLoan = new CreditLoan();
                                        // Every scalar is read as text, so numbers arrive as
                                        // strings; a min_amount of 500 becomes "500". Note that
                                        // create_time is stored through setCreditTime.
                                        String uid = StringUtil.nullif(json.optString("uid"), "null");
                                        creditLoan.setUid(uid);
                                        String min_amount = StringUtil.nullif(json.optString("min_amount"), "null");
                                        creditLoan.setMinAmount(min_amount);
                                        String max_amount = StringUtil.nullif(json.optString("max_amount"), "null");
                                        creditLoan.setMaxAmount(max_amount);
                                        String disburse_time = StringUtil.nullif(json.optString("disburse_time"), "null");
                                        creditLoan.setDisburseTime(disburse_time);
                                        String disburse_time_unit = StringUtil.nullif(json.optString("disburse_time_unit"), "null");
                                        creditLoan.setDisburseTimeUnit(disburse_time_unit);
                                        String create_time = StringUtil.nullif(json.optString("create_time"), "null");
                                        creditLoan.setCreditTime(create_time);
                                        List<String> certlist = new ArrayList<>();
                                        // The cert_list entries, in server order, become the
                                        // bean's hint list through setHint.
                                        JSONArray jsonArray = json.optJSONArray("cert_list");
                                        for (int i = 0; i < jsonArray.length(); i++) {


                                            String cert_list = StringUtil.nullif(jsonArray.optString(i), "null");
                                            certlist.add(cert_list);

                                        }
                                        creditLoan.setHint(certlist);

                                        listener.onSuccess(creditLoan);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        listener.onFailed(Constants.errorCode1, "");
                                    }
                                } else {
                                    listener.onFailed(Constants.errorCode2, "");
                                }
                            } else {
                                if (response.getCODE() == Constants.errorCode90000) {
                                    listener.onFailed(response.getCODE(), response.getDATA());
                                } else {
                                    listener.onFailed(response.getCODE(), response.getMSG());
                                }
                            }
                        } else {
                            listener.onFailed(statusCode, "");
                        }
                    }
                });
    }


    /**
     * 根据ID获取产品费率的额度级别列表
     */
    public void getProductRateLevel(String rateId, OnCreditProductRateLevelListListener listener) {
        Map<String, String> map = new HashMap<>();
        // rate_id is the only parameter. The parsing below matches getCreditHelp field for field,
        // so a change to CreditLoan's fields must be made in both methods.
        map.put("rate_id", rateId);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/credit_loan.rate.credit.level.php?", map,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(final int statusCode, final ResponseData response) {
                        if (statusCode == 200) {
                            if (response.getSTS()) {
                                final String data = response.getDATA();
                                if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                                    try {
                                        JSONObject json = new JSONObject(data);
                                        // CreditLoan is filled with the same six string fields as
                                        // in getCreditHelp. Each field goes through nullif, so a
                                        // JSON null is not kept as the word "null".
                                        CreditLoan creditLoan = new CreditLoan();
                                        String uid = StringUtil.nullif(json.optString("uid"), "null");
                                        creditLoan.setUid(uid);
                                        String min_amount = StringUtil.nullif(json.optString("min_amount"), "null");
                                        creditLoan.setMinAmount(min_amount);
                                        String max_amount = StringUtil.nullif(json.optString("max_amount"), "null");
                                        creditLoan.setMaxAmount(max_amount);
                                        String disburse_time = StringUtil.nullif(json.optString("disburse_time"), "null");
                                        creditLoan.setDisburseTime(disburse_time);
                                        String disburse_time_unit = StringUtil.nullif(json.optString("disburse_time_unit"), "null");
                                        creditLoan.setDisburseTimeUnit(disburse_time_unit);
                                        String create_time = StringUtil.nullif(json.optString("create_time"), "null");
                                        creditLoan.setCreditTime(create_time);

                                        List<String> certlist = new ArrayList<>();
                                        JSONArray jsonArray = json.optJSONArray("cert_list");
                                        // Each cert_list element becomes one hint string, and the
                                        // order of the response array is kept.
                                        for (int i = 0; i < jsonArray.length(); i++) {


                                            String cert_list = StringUtil.nullif(jsonArray.optString(i), "null");
                                            certlist.add(cert_list);

                                        }
                                        creditLoan.setHint(certlist);

                                        listener.onSuccess(creditLoan);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        listener.onFailed(Constants.errorCode1, "");
                                    }
                                } else {
                                    listener.onFailed(Constants.errorCode2, "");
                                }
                            } else {
                                if (response.getCODE() == Constants.errorCode90000) {
                                    listener.onFailed(response.getCODE(), response.getDATA());
                                } else {
                                    listener.onFailed(response.getCODE(), response.getMSG());
                                }
                            }
                        } else {
                            listener.onFailed(statusCode, "");
                        }
                    }
                });
    }

    /**
     * 根据产品费率选项费率列表
     */
    public void getCreditLoanRate(String productId, int pageNum, int pageSize, String Currency, OnCreditProductRateListListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("product_id", productId);
        // The map holds only strings, so the integers are turned into text by concatenating them
        // with ""; page 2 with size 20 is sent as "2" and "20".
        map.put("page_num", pageNum + "");
        map.put("page_size", pageSize + "");
        map.put("currency", Currency);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/loan.product.rate.list.php?", map,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(final int statusCode, final ResponseData response) {
                        if (statusCode == 200) {
                            // DATA is read before the STS check but is used only on the success
                            // path.
                            final String data = response.getDATA();

                            if (response.getSTS()) {
                                if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                                    try {
                                        JSONObject json = new JSONObject(data);
                                        // Both paging numbers come from the server. optInt turns a
                                        // missing total_pages or current_page into 0 before it
                                        // reaches the listener.
                                        int totalPage = json.optInt("total_pages");
                                        int page = json.optInt("current_page");
                                        // The list is handed to jsonRate as text. jsonRate returns
                                        // null for empty or "null" text, so onSuccess may receive
                                        // a null list rather than an empty one.
                                        final String repayInfoListString = StringUtil.nullif(json.optString("list"), "null");
                                        final List<CreditLoanRate> creditLoanRateList = jsonRate(repayInfoListString);
                                        listener.onSuccess(totalPage, page, creditLoanRateList);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        listener.onFailed(Constants.errorCode1, "");
                                    }
                                } else {
                                    listener.onFailed(Constants.errorCode2, "");

                                }
                            } else {
                                if (response.getCODE() == Constants.errorCode90000) {
                                    listener.onFailed(response.getCODE(), response.getDATA());
                                } else {
                                    listener.onFailed(response.getCODE(), response.getMSG());
                                }
                            }
                        } else {
                            listener.onFailed(statusCode, "");
                        }
                    }
                });
    }


    /**
     * 信用贷款首页
     */
    public void getCreditloanHome(OnCreditLoanHomeListener listener) {
        Map<String, String> map = new HashMap<>();
        // isLogined chooses the parameter pair. A guest sends member_id "0" and an empty token,
        // and the current user is not read at all.
        if (GlobalModel.getInstance().isLogined()) {
            map.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
            map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        } else {
            map.put("member_id", "0");
            map.put("token", "");
        }

        HttpUtils.post("https://api.lender.example/microbank/api/v3/credit.loan.index.page.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        final String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject json = new JSONObject(data);
                                // credit_info is a nested object that supplies is_active, credit,
                                // balance and the two time fields. product_id, monthly_min_rate
                                // and the lists come from the top level.
                                JSONObject creditJson = json.optJSONObject("credit_info");
                                CreditLoanHome creditLoanHome = new CreditLoanHome();
                                creditLoanHome.setProductId(json.optString("product_id"));
                                int isActive = creditJson.optInt("is_active");
                                creditLoanHome.setIsActive(isActive);
                                // optDouble returns NaN, not 0, when a value is missing or not
                                // numeric. An absent credit or balance therefore reaches the bean
                                // as NaN.
                                double credit = creditJson.optDouble("credit");
                                creditLoanHome.setCredit(credit);
                                double balance = creditJson.optDouble("balance");
                                creditLoanHome.setBalance(balance);
                                String evaluate_time = StringUtil.nullif(creditJson.optString("evaluate_time"), "null");
                                creditLoanHome.setEvaluateTime(evaluate_time);
                                String expire_time = StringUtil.nullif(creditJson.optString("expire_time"), "null");
                                creditLoanHome.setExpireTime(expire_time);
                                // monthly_min_rate does not go through nullif, so a JSON null here
                                // is stored as the text "null".
                                String monthly_min_rate = json.optString("monthly_min_rate");
                                creditLoanHome.setMonthlyMinRate(monthly_min_rate);
                                // The category list is checked in text form first. Only a present
                                // value is given to Gson; otherwise the sub-product list is set to
                                // null.
                                final String category_list = json.optString("product_category_list");
                                if (!TextUtils.isEmpty(category_list) && !"null".equalsIgnoreCase(category_list)) {
                                    final List<CreditLoanHome.ProductCategory> productCategories = new Gson().fromJson(category_list, new TypeToken<List<CreditLoanHome.ProductCategory>>() {
                                    }.getType());
                                    creditLoanHome.setSubProductList(productCategories);

                                } else {
                                    creditLoanHome.setSubProductList(null);
                                }

                                // Missing is_can_add_new_request reads as 0 through optInt.
                                int is_can_add_new_request = json.optInt("is_can_add_new_request");
                                creditLoanHome.setIs_can_add_new_request(is_can_add_new_request);

                                // Both request-info keys are read once as text. The single object
                                // and the list bind to the same LastCreditRequestInfoBean type.
                                final String last_credit_request_info = json.optString("last_credit_request_info");
                                final String credit_request_info_list = json.optString("credit_request_info_list");
                                if (!TextUtils.isEmpty(last_credit_request_info) && !"null".equalsIgnoreCase(last_credit_request_info)) {
                                    // The single request-info object binds directly to a class, so
                                    // it needs no TypeToken, unlike the list forms.
                                    final CreditLoanHome.LastCreditRequestInfoBean lastRequestInfoBean = new Gson().fromJson(last_credit_request_info, CreditLoanHome.LastCreditRequestInfoBean.class);
                                    creditLoanHome.setLastCreditRequestInfoBean(lastRequestInfoBean);

                                } else {
                                    creditLoanHome.setLastCreditRequestInfoBean(null);
                                }
                                if (!TextUtils.isEmpty(credit_request_info_list) && !"null".equalsIgnoreCase(credit_request_info_list)) {
                                    // The list form needs a TypeToken for
                                    // List<LastCreditRequestInfoBean>. An absent or "null" value
                                    // leaves the list null rather than empty.
                                    final List<CreditLoanHome.LastCreditRequestInfoBean> lastRequestInfoBeans = new Gson().fromJson(credit_request_info_list, new TypeToken<List<CreditLoanHome.LastCreditRequestInfoBean>>() {
                                    }.getType());
                                    creditLoanHome.setLastCreditRequestInfoBeans(lastRequestInfoBeans);

                                } else {
                                    creditLoanHome.setLastCreditRequestInfoBeans(null);
                                }
                                listener.onSuccess(creditLoanHome);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }

                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(statusCode, "");
                }
            }
        });
    }

    /**
     * Turns the rate-list text into CreditLoanRate beans in array order, returning null rather
     * than an empty list for empty or "null" text. Text that is not a JSON array makes new
     * JSONArray throw JSONException, which getCreditLoanRate's catch reports as errorCode1.
     */
    private List<CreditLoanRate> jsonRate(String str) throws JSONException {
        if (!TextUtils.isEmpty(str) && !"null".equalsIgnoreCase(str)) {
            JSONArray jsonArray = new JSONArray(str);
            List<CreditLoanRate> creditLoanRateList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each array element becomes one CreditLoanRate. Every field is read with
                // optString, so a numeric rate such as 1.5 arrives as the text "1.5".
                JSONObject object = jsonArray.optJSONObject(i);
                CreditLoanRate creditLoanRate = new CreditLoanRate();
                String uid = StringUtil.nullif(object.optString("uid"), "null");
                creditLoanRate.setUid(uid);
                String product_id = StringUtil.nullif(object.optString("product_id"), "null");
                creditLoanRate.setProductId(product_id);
                String currency = StringUtil.nullif(object.optString("currency"), "null");
                creditLoanRate.setCurrency(currency);
                String loan_size_min = StringUtil.nullif(object.optString("loan_size_min"), "null");
                creditLoanRate.setLoanSizeMin(loan_size_min);
                String loan_size_max = StringUtil.nullif(object.optString("loan_size_max"), "null");
                creditLoanRate.setLoanSizeMax(loan_size_max);
                String repayment_type = StringUtil.nullif(object.optString("repayment_type"), "null");
                creditLoanRate.setRepaymentType(repayment_type);
                String repayment_period = StringUtil.nullif(object.optString("repayment_period"), "null");
                creditLoanRate.setRepaymentPeriod(repayment_period);
                String loan_term_time = StringUtil.nullif(object.optString("loan_term_time"), "null");
                creditLoanRate.setLoanTermTime(loan_term_time);
                // The key interest_rate_des_value fills setInterestRateDesValue, while
                // interest_rate_unit is stored separately beside it.
                String interestRate = StringUtil.nullif(object.optString("interest_rate_des_value"), "null");
                creditLoanRate.setInterestRateDesValue(interestRate);
                String interest_rate_unit = StringUtil.nullif(object.optString("interest_rate_unit"), "null");
                creditLoanRate.setInterestRateUnit(interest_rate_unit);
                creditLoanRateList.add(creditLoanRate);
            }
            return creditLoanRateList;


        }
        // Reached only for empty or "null" input.
        return null;

    }

    /**
     * 贷款产品页面
     */
    public void getLoanProductDetail(String memberCreditCategoryId,
                                     OnHttpBeanListener<LoanProductBean> listener) {
        Map<String, String> map = new HashMap<>();
        // A guest sends member_id "0". No token is sent in either case.
        if (GlobalModel.getInstance().isLogined()) {

            map.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        } else {
            map.put("member_id", "0");
        }
        map.put("member_credit_category_id", memberCreditCategoryId);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/sub.product.loan.index.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                LoanProductBean loanProductBean = new LoanProductBean();
                                JSONObject json = new JSONObject(data);
                                // Three nested objects feed the bean: product_info for product
                                // fields, member_credit_category for per-category limits and
                                // flags, and member_credit for the overall balance and credit.
                                JSONObject product_infoJson = json.optJSONObject("product_info");
                                String uid = StringUtil.nullif(product_infoJson.optString("uid"), "null");
                                loanProductBean.setUid(uid);
                                String sub_product_code = StringUtil.nullif(product_infoJson.optString("sub_product_code"), "null");
                                loanProductBean.setSub_product_code(sub_product_code);
                                String sub_product_name = StringUtil.nullif(product_infoJson.optString("sub_product_name"), "null");
                                loanProductBean.setSub_product_name(sub_product_name);
                                String sub_product_icon = StringUtil.nullif(product_infoJson.optString("sub_product_icon"), "null");
                                loanProductBean.setSub_product_icon(sub_product_icon);
                                // The key read here is monthly_mint_rate, and it is stored through
                                // setMonthly_min_rate. The two names differ, so renaming one side
                                // without the other breaks the mapping.
                                String monthly_mint_rate = StringUtil.nullif(product_infoJson.optString("monthly_mint_rate"), "null");
                                loanProductBean.setMonthly_min_rate(monthly_mint_rate);
                                String sub_summary = StringUtil.nullif(product_infoJson.optString("sub_summary"), "null");
                                loanProductBean.setSub_summary(sub_summary);
                                int is_single_repayment = product_infoJson.optInt("is_single_repayment");
                                loanProductBean.setIs_single_repayment(is_single_repayment);
                                String repayment_type = StringUtil.nullif(product_infoJson.optString("repayment_type"), "null");
                                loanProductBean.setRepayment_type(repayment_type);
                                // category, category_id, credit_usd, credit_khr, special_key,
                                // expire_time and loan_active_date do not go through nullif, so a
                                // JSON null reaches the bean as the text "null".
                                String category = product_infoJson.optString("category");
                                loanProductBean.setCategory(category);
                                JSONObject member_credit_categoryJson = json.optJSONObject("member_credit_category");
                                // is_close, is_one_time and, further down, loan_is_active and
                                // is_active are int flags. optInt makes each of them 0 when it is
                                // absent.
                                int is_close = member_credit_categoryJson.optInt("is_close");
                                loanProductBean.setIs_close(is_close);
                                int is_one_time = member_credit_categoryJson.optInt("is_one_time");
                                loanProductBean.setIs_one_time(is_one_time);
                                String category_id = member_credit_categoryJson.optString("category_id");
                                loanProductBean.setCategory_id(category_id);
                                // Balances and limits are kept per currency as separate string
                                // fields, one set for KHR and one for USD.
                                String credit_khr_balance = StringUtil.nullif(member_credit_categoryJson.optString("credit_khr_balance"), "null");
                                loanProductBean.setCredit_khr_balance(credit_khr_balance);
                                String credit_usd_balance = StringUtil.nullif(member_credit_categoryJson.optString("credit_usd_balance"), "null");
                                loanProductBean.setCredit_usd_balance(credit_usd_balance);
                                String credit_usd = member_credit_categoryJson.optString("credit_usd");
                                loanProductBean.setCredit_usd(credit_usd);
                                String credit_khr = member_credit_categoryJson.optString("credit_khr");
                                loanProductBean.setCredit_khr(credit_khr);
                                String special_key = member_credit_categoryJson.optString("special_key");
                                loanProductBean.setSpecial_key(special_key);
                                String expire_time = member_credit_categoryJson.optString("expire_time");
                                loanProductBean.setExpire_time(expire_time);

                                String loan_active_date = member_credit_categoryJson.optString("loan_active_date");
                                loanProductBean.setLoan_active_date(loan_active_date);

                                int loan_is_active = member_credit_categoryJson.optInt("loan_is_active");
                                loanProductBean.setLoan_is_active(loan_is_active);

                                JSONObject member_creditJson = json.optJSONObject("member_credit");
                                String balance = StringUtil.nullif(member_creditJson.optString("balance"), "null");
                                loanProductBean.setBalance(balance);
                                String credit = StringUtil.nullif(member_creditJson.optString("credit"), "null");
                                loanProductBean.setCredit(credit);
                                final int is_active = member_creditJson.optInt("is_active");
                                loanProductBean.setIs_active(is_active);
                                // loan_list is parsed by hand into LoanHistoryItem objects in
                                // server order. An absent or "null" value leaves the recent loan
                                // list null.
                                String loan_list = json.optString("loan_list");
                                if (!TextUtils.isEmpty(loan_list) && !"null".equalsIgnoreCase(loan_list)) {
                                    final List<LoanHistoryItem> listBeans = new ArrayList<>();
                                    final JSONArray array = new JSONArray(loan_list);
                                    // Each element has its eight fields copied as strings through
                                    // nullif. A numeric apply_amount of 200 arrives as "200".
                                    for (int j = 0; j < array.length(); j++) {
                                        LoanHistoryItem loanHistoryItem = new LoanHistoryItem();
                                        final JSONObject jsonObject = array.optJSONObject(j);
                                        final String uidObject = StringUtil.nullif(jsonObject.optString("uid"), "null");
                                        loanHistoryItem.setUid(uidObject);
                                        final String state = StringUtil.nullif(jsonObject.optString("state"), "null");

                                        loanHistoryItem.setState(state);
                                        final String contract_sn = StringUtil.nullif(jsonObject.optString("contract_sn"), "null");

                                        loanHistoryItem.setContract_sn(contract_sn);
                                        final String create_time = StringUtil.nullif(jsonObject.optString("create_time"), "null");

                                        loanHistoryItem.setCreate_time(create_time);
                                        final String currency = StringUtil.nullif(jsonObject.optString("currency"), "null");

                                        loanHistoryItem.setCurrency(currency);

                                        final String apply_amount = StringUtil.nullif(jsonObject.optString("apply_amount"), "null");

                                        loanHistoryItem.setApply_amount((apply_amount));
                                        final String disbursed_principal = StringUtil.nullif(jsonObject.optString("disbursed_principal"), "null");

                                        loanHistoryItem.setDisbursed_principal(disbursed_principal);
                                        final String principal_balance = StringUtil.nullif(jsonObject.optString("principal_balance"), "null");

                                        loanHistoryItem.setPrincipal_balance((principal_balance));
                                        final String first_repayment_date = StringUtil.nullif(jsonObject.optString("first_repayment_date"), "null");

                                        loanHistoryItem.setFirst_repayment_date(first_repayment_date);

                                        listBeans.add(loanHistoryItem);
                                    }
                                    loanProductBean.setRecentLoanList(listBeans);

                                } else {
                                    loanProductBean.setRecentLoanList(null);
                                }
                                // mix_list, unlike loan_list, is bound by Gson into
                                // RecentLoanRepayment objects. A missing or "null" value sets that
                                // list to null.
                                final String mix_list = json.optString("mix_list");
                                if (!TextUtils.isEmpty(mix_list) && !"null".equalsIgnoreCase(mix_list)) {
                                    final List<RecentLoanRepayment> recentLoanRepaymentList = new Gson().fromJson(mix_list, new TypeToken<List<RecentLoanRepayment>>() {
                                    }.getType());
                                    loanProductBean.setRecentLoanRepayList(recentLoanRepaymentList);
                                } else {
                                    loanProductBean.setRecentLoanRepayList(null);
                                }
                                // next_repayment_date is optional. When present it may hold a USD
                                // key, a KHR key, both or neither, and only the keys present are
                                // copied, so a missing currency leaves that bean field at its
                                // default.
                                JSONObject next_repayment_dateJson = json.optJSONObject("next_repayment_date");
                                if (next_repayment_dateJson != null) {
                                    if (next_repayment_dateJson.has("USD")) {

                                        String USD = StringUtil.nullif(next_repayment_dateJson.optString("USD"), "null");

                                        loanProductBean.setNext_repayment_date_usd(USD);
                                    }
                                    if (next_repayment_dateJson.has("KHR")) {
                                        String KHR = StringUtil.nullif(next_repayment_dateJson.optString("KHR"), "null");

                                        loanProductBean.setNext_repayment_date_khr(KHR);
                                    }

                                }


                                listener.onSuccess(loanProductBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(statusCode, "");
                }
            }
        });
    }

    /**
     * Fetches one page of help content filtered by category and type. The page is bound by Gson to
     * HomeHelpBean, and a missing list reaches onSuccess as null together with the paging numbers.
     */
    public void getHomeHelpList(String category, String type,
                                int pageNum, int pageSize,
                                OnGetHomeHelpListListener onGetHomeHelpListListener) {
        // A raw Map, so the compiler does not check entry types. Every value put into it is still
        // a String, including the two page numbers turned into text.
        Map map = new HashMap<>();
        map.put("category", category);
        map.put("type", type);
        map.put("page_num", pageNum + "");
        map.put("page_size", pageSize + "");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/system.cms.list.php",
                map,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int statusCode, ResponseData response) {
                        if (statusCode == 200) {
                            if (response.getSTS()) {
                                final String data = response.getDATA();
                                if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(data);
                                        final int total_page = jsonObject.optInt("total_pages");
                                        final int current_page = jsonObject.optInt("current_page");
                                        final String list = jsonObject.optString("list");
                                        // Starts as null so that an absent or "null" list reaches
                                        // onSuccess as null rather than as an empty list.
                                        List<HomeHelpBean> homeHelpBeanlist = null;
                                        if (!TextUtils.isEmpty(list) && !"null".equalsIgnoreCase(list)) {
                                             homeHelpBeanlist = new Gson().fromJson(list, new TypeToken<List<HomeHelpBean>>() {
                                            }.getType());


                                        }
                                        // total_page and current_page default to 0 through optInt
                                        // when the server omits them.
                                        onGetHomeHelpListListener.onSuccess(total_page, current_page, homeHelpBeanlist);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        onGetHomeHelpListListener.onFailed(Constants.errorCode1, "");
                                    }
                                } else {
                                    onGetHomeHelpListListener.onFailed(Constants.errorCode2, "");
                                }
                            } else {
                                if (response.getCODE() == Constants.errorCode90000) {
                                    onGetHomeHelpListListener.onFailed(response.getCODE(), response.getDATA());
                                } else {
                                    onGetHomeHelpListListener.onFailed(response.getCODE(), response.getMSG());
                                }
                            }
                        } else {
                            onGetHomeHelpListListener.onFailed(statusCode, "");
                        }
                    }
                });
    }

}
