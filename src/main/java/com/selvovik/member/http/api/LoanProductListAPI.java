/*
 * Fetches the loan product category list, or one category's detail, from the server and hands the
 * result to listener callbacks. Each public method builds a parameter map and posts it through
 * HttpUtils. The asynchronous callback then checks, in order, the transport status, the server
 * status flag, an empty payload and finally the JSON parsing. getLoanProductList maps the list
 * with Gson. getLoanProductDetails builds the rate rows field by field and passes the product text
 * block to jsonProduct, which URL-decodes it. The class keeps no state between calls.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.member.bean.CategoryItem;
import com.selvovik.member.bean.ProductItemRate;
import com.selvovik.member.common.Constants;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnLoanProductDetailsListener;
import com.selvovik.member.http.listener.OnLoanProductListListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoanProductListAPI {

    /**
     * 产品列表
     */
    public void getLoanProductList(final OnLoanProductListListener listener) {

        String url1 = "https://api.example/microbank/api/v3/loan.category.list.php?";
        Map<String, String> params1 = new HashMap<>();

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                // code is the transport status from HttpUtils. Any value other than 200 is passed
                // unchanged to onFailed with an empty message, so a 500 arrives as 500.
                if (code == 200) {
                    // After a 200 reply, getSTS() is the server's own success flag. A false flag
                    // leads to the branch below, which reports the server's CODE.
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        // A blank payload and the literal text "null" in any letter case both
                        // count as no data and are reported as errorCode2, not as an empty list.
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject dataJson = new JSONObject(data);
                                // optString returns the nested array as JSON text, or "" when the
                                // key is absent.
                                String list_json = dataJson.optString("list");

                                // The TypeToken supplies the generic list type for Gson. For an
                                // empty string Gson returns null, so onSuccess can receive null
                                // when "list" is missing.
                                List<CategoryItem> beanList = new Gson().fromJson(list_json, new TypeToken<List<CategoryItem>>() {
                                }.getType());

                                listener.onSuccess(beanList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        // Only for errorCode90000 is the message taken from DATA; every other
                        // server code passes MSG.
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * 产品详情
     */
    public void getLoanProductDetails(String id, final OnLoanProductDetailsListener listener) {

        String url1 = "https://api.example/microbank/api/v3/loan.category.detail.php?";
        Map<String, String> params1 = new HashMap<>();
        params1.put("cate_id", id);

        HttpUtils.post(url1, params1, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData response) {
                if (code == 200) {
                    // The list is created before the status check but is delivered only on the
                    // success path. It stays empty when rate_list is absent.
                    List<ProductItemRate> listItems = new ArrayList<>();
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onFailed(Constants.errorCode2, "");
                        } else {
                            try {
                                JSONObject dataJson = new JSONObject(data);
                                // Both nested values come back from optString as JSON text and are
                                // parsed again below. Either one may be missing.
                                String product_info = dataJson.optString("product_info");
                                String list_json = dataJson.optString("rate_list");

                                // bean stays null unless product_info has content. onSuccess can
                                // therefore receive a rate list together with a null product.
                                CategoryItem bean = null;
                                if (!TextUtils.isEmpty(product_info) && !"null".equalsIgnoreCase(product_info)) {
                                    JSONObject j1 = new JSONObject(product_info);

                                    bean = jsonProduct(j1);
                                }

                                if (!TextUtils.isEmpty(list_json) && !"null".equalsIgnoreCase(list_json)) {
                                    JSONArray jsonArray1 = new JSONArray(list_json);

                                    // Each array element becomes one ProductItemRate, in server
                                    // order. Every field is copied as a string, and a missing key
                                    // gives "".
                                    for (int i = 0; i < jsonArray1.length(); i++) {
                                        // optJSONObject returns null for an element that is not an
                                        // object. The setter calls that follow then throw, and the
                                        // whole response is reported as errorCode1 with no partial
                                        // list.
                                        JSONObject jsonObject = jsonArray1.optJSONObject(i);

                                        ProductItemRate listItem = new ProductItemRate();
                                        listItem.setUid(jsonObject.optString("uid"));
                                        listItem.setProductId(jsonObject.optString("product_id"));
                                        listItem.setCurrency(jsonObject.optString("currency"));
                                        listItem.setLoanSizeMin(jsonObject.optString("loan_size_min"));
                                        listItem.setLoanSizeMax(jsonObject.optString("loan_size_max"));
                                        listItem.setLoanTermTime(jsonObject.optString("loan_term_time"));
                                        listItem.setRepaymentType(jsonObject.optString("repayment_type"));
                                        listItem.setRepaymentPeriod(jsonObject.optString("repayment_period"));
                                        listItem.setInterestRateDes(jsonObject.optString("interest_rate_des"));
                                        listItem.setTotalRateDesValue(jsonObject.optString("total_rate_des_value"));

                                        listItem.setInterestRateUnit(jsonObject.optString("interest_rate_unit"));
                                        listItem.setInterest_rate(jsonObject.optString("interest_rate"));
                                        listItem.setInterest_rate_mortgage1(jsonObject.optString("interest_rate_mortgage1"));
                                        listItem.setInterest_rate_mortgage2(jsonObject.optString("interest_rate_mortgage2"));
                                        listItem.setInterest_rate_type(jsonObject.optString("interest_rate_type"));

                                        listItem.setOperationFeesDes(jsonObject.optString("operation_fees_des"));

                                        listItem.setOperationFeeUnit(jsonObject.optString("operation_fee_unit"));
                                        listItem.setOperation_fee(jsonObject.optString("operation_fee"));
                                        listItem.setOperation_fee_mortgage1(jsonObject.optString("operation_fee_mortgage1"));
                                        listItem.setOperation_fee_mortgage2(jsonObject.optString("operation_fee_mortgage2"));
                                        listItem.setOperation_fee_type(jsonObject.optString("operation_fee_type"));

                                        listItem.setLoanFeeDesValue(jsonObject.optString("loan_fee_des_value"));
                                        listItem.setAdminFeeDesValue(jsonObject.optString("admin_fee_des_value"));

                                        listItems.add(listItem);
                                    }
                                }

                                // Example: a reply with three rate entries and no product_info
                                // delivers a three-item list and a null bean.
                                listener.onSuccess(listItems, bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        }
                    } else {
                        if (response.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(response.getCODE(), response.getDATA());
                        } else {
                            listener.onFailed(response.getCODE(), response.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * Copies four text fields from the product object and URL-decodes each one as UTF-8, so "%20"
     * and "+" both become spaces. A missing key gives "", which decodes to "". A malformed percent
     * escape makes URLDecoder throw IllegalArgumentException, and the caller's catch turns it into
     * errorCode1. The declared UnsupportedEncodingException comes from the decode overload that
     * takes a charset name.
     */
    private CategoryItem jsonProduct(JSONObject jsonObject) throws UnsupportedEncodingException {
        CategoryItem middle_bean = new CategoryItem();

        String product_description = jsonObject.optString("product_description");
        product_description = URLDecoder.decode(product_description, "UTF-8");
        middle_bean.setProduct_description(product_description);

        String product_qualification = jsonObject.optString("product_qualification");
        product_qualification = URLDecoder.decode(product_qualification, "UTF-8");
        middle_bean.setProduct_qualification(product_qualification);

        String product_required = jsonObject.optString("product_required");
        product_required = URLDecoder.decode(product_required, "UTF-8");
        middle_bean.setProduct_required(product_required);

        String product_notice = jsonObject.optString("product_notice");
        product_notice = URLDecoder.decode(product_notice, "UTF-8");
        middle_bean.setProduct_notice(product_notice);

        return middle_bean;
    }
}
