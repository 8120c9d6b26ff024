/*
 * Wraps each savings endpoint in a method that builds a form-parameter map, posts it through
 * HttpUtils.post and turns the ResponseData delivered to an anonymous OnJsonCallBack into beans
 * for the caller's listener. Most requests carry the member id from PreferenceUtil and the token
 * of GlobalModel's current user; the product list, package list and product detail calls send only
 * their own filters. Each callback sends a non-200 HTTP code or a false STS flag to onFailed, and
 * the data-bearing calls also handle an empty DATA string and a parse exception. Nested keyed
 * objects are walked by hand with org.json, while array and single-bean payloads go through Gson.
 * The class holds no per-call state, so calls are independent and may overlap.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.member.bean.SavingsBuyPreviewBean;
import com.selvovik.member.bean.SavingsCategoryBean;
import com.selvovik.member.bean.SavingsPackageBean;
import com.selvovik.member.bean.SavingsPositionBean;
import com.selvovik.member.bean.SavingsPositionDetail;
import com.selvovik.member.bean.SavingsPositionEarningBean;
import com.selvovik.member.bean.SavingsPositionProductBean;
import com.selvovik.member.bean.SavingsProductListBean;
import com.selvovik.member.bean.SavingsSummaryBean;
import com.selvovik.member.bean.SavingsTransactionBean;
import com.selvovik.member.bean.SavingsWithdrawPreviewBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnSavingsTransactionListListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存款相关接口
 */

public class SavingsAPI {

    private static final String TAG = "SavingsAPI";

    //获取存款分类信息
    public void getSavingsCategoryList(final OnHttpListListener<SavingsCategoryBean> listener) {
        // Reuses the position summary endpoint with an empty category_type. The parser below
        // treats each top-level key of the reply as a category type and flattens the categories of
        // every type into one list.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", PreferenceUtil.getInstance().getCurUid());
        // getCurUser() is dereferenced directly, so the request can only be built while a current
        // user is set; the token is read now, when the request is built, not when the reply
        // arrives.
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("category_type", "");

        // The URL ends in "?" and the parameters go to HttpUtils.post separately; results reach
        // the listener only through onResult, so this method returns before the listener is
        // called.
        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/position.summary.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                // Only HTTP 200 is parsed; any other code, including other 2xx codes, goes to
                // onFailed with that HTTP code and an empty message.
                if (httpCode == 200) {

                    // STS is the server's own success flag inside a 200 reply; when it is false,
                    // the branch at the end reports the server's CODE instead of parsing DATA.
                    if (responseData.getSTS()) {

                        // DATA is the raw payload string; for this endpoint it is expected to be a
                        // JSON object keyed by category type.
                        String data = responseData.getDATA();

                        // The "[]" test matters because new JSONObject("[]") throws JSONException,
                        // so an empty array is reported as onSuccess(null) instead of a parse
                        // error. equalsIgnoreCase also treats "NULL" or "Null" as empty, and
                        // TextUtils.isEmpty covers both null and "".
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data) && !"[]".equals(data)) {

                            try {

                                List<SavingsCategoryBean> beanList = new ArrayList<>();

                                JSONObject categoryJsonObject = new JSONObject(data);

                                // Two-level walk: top-level keys are category types, each holding
                                // a "categories" object whose keys are category ids. Each leaf
                                // becomes one SavingsCategoryBean, so list order follows the key
                                // iteration of the JSONObject at both levels.
                                Iterator categoryIterator = categoryJsonObject.keys();

                                while (categoryIterator.hasNext()) {

                                    // keys() is used as a raw Iterator of Object, so + "" turns
                                    // each key into a String before lookup.
                                    String categoryTypeKey = categoryIterator.next() + "";

                                    // getJSONObject throws JSONException when a type's value is
                                    // not an object; that aborts the whole walk and the listener
                                    // gets errorCode1 with no partial list.
                                    JSONObject typeObject = categoryJsonObject.getJSONObject(categoryTypeKey);

                                    JSONObject categoriesData = typeObject.optJSONObject("categories");

                                    // A type without a "categories" object adds no beans, and the
                                    // walk moves on to the next type.
                                    if (categoriesData != null) {

                                        Iterator typeIterator = categoriesData.keys();

                                        //接着按照具体categoryID获得里面具体数据
                                        while (typeIterator.hasNext()) {

                                            SavingsCategoryBean bean = new SavingsCategoryBean();

                                            // The category id key is only used for lookup; the
                                            // bean's uid comes from the "uid" field inside the
                                            // category object.
                                            String categoryId = typeIterator.next() + "";

                                            JSONObject categoryObject = categoriesData.getJSONObject(categoryId);

                                            //分类种类TYPE
                                            bean.setCategoryType(categoryTypeKey);
                                            //分类ID
                                            bean.setUid(StringUtil.nullif(categoryObject.optString("uid"), "null"));
                                            //币种信息
                                            bean.setCurrency(StringUtil.nullif(categoryObject.optString("currency"), "null"));
                                            //代码
                                            bean.setCategory_code(StringUtil.nullif(categoryObject.optString("category_code"), "null"));
                                            //分类名称
                                            bean.setCategory_name(StringUtil.nullif(categoryObject.optString("category_name"), "null"));
                                            //分类ICON
                                            bean.setCategory_icon(StringUtil.nullif(categoryObject.optString("category_icon"), "null"));
                                            //期限类型
                                            bean.setCategory_term_style(StringUtil.nullif(categoryObject.optString("category_term_style"), "null"));
                                            //分类描述
                                            bean.setCategory_description(StringUtil.nullif(categoryObject.optString("category_description"), "null"));
                                            //年化收益最小值
                                            bean.setMin_interest_rate_yearly(StringUtil.nullif(categoryObject.optString("min_interest_rate_yearly"), "null"));
                                            //年化收益最大值
                                            bean.setMax_interest_rate_yearly(StringUtil.nullif(categoryObject.optString("max_interest_rate_yearly"), "null"));
                                            //最小存款额度
                                            bean.setMin_amount(StringUtil.nullif(categoryObject.optString("min_amount"), "null"));
                                            //最大存款额度
                                            bean.setMax_amount(StringUtil.nullif(categoryObject.optString("max_amount"), "null"));
                                            //最小期限
                                            bean.setMin_terms(StringUtil.nullif(categoryObject.optString("min_terms"), "null"));
                                            //最大期限
                                            bean.setMax_terms(StringUtil.nullif(categoryObject.optString("max_terms"), "null"));
                                            //状态
                                            bean.setState(StringUtil.nullif(categoryObject.optString("state"), "null"));

                                            // Per-currency totals are optional: optJSONObject
                                            // returns null when "USD" is missing or not an object,
                                            // leaving usdTotal unset. When the block exists but
                                            // "total" is absent or not numeric, optDouble gives
                                            // NaN.
                                            JSONObject usdObject = categoryObject.optJSONObject("USD");

                                            if (usdObject != null) {
                                                //USD币种
                                                bean.setUsdTotal(usdObject.optDouble("total"));
                                            }

                                            // KHR is read independently of USD, so a category can
                                            // carry one total, both or neither.
                                            JSONObject khrObject = categoryObject.optJSONObject("KHR");

                                            if (khrObject != null) {
                                                //KHR币种
                                                bean.setKhrTotal(khrObject.optDouble("total"));
                                            }

                                            beanList.add(bean);
                                        }
                                    }
                                }

                                // Reached even when no type had categories; the listener then gets
                                // an empty list, whereas a blank DATA gave null above.
                                listener.onSuccess(beanList);

                            } catch (JSONException e) {
                                // Any JSONException discards the partly built list; only the error
                                // code reaches the listener.
                                e.printStackTrace();
                                //数据解析错误
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            //返回数据为空
                            listener.onSuccess(null);
                        }

                    } else {

                        // For errorCode90000 the server's text is taken from DATA rather than MSG
                        // and forwarded as the message; every other server code forwards MSG. The
                        // same split is repeated in each method below.
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });
    }

    //资产总览
    public void getSavingsSummary(final OnHttpListListener<SavingsSummaryBean> listener) {
        // Each top-level entry of the reply becomes one SavingsSummaryBean with the member's
        // balance, exchange rate, total assets and the current and term totals of that entry.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", PreferenceUtil.getInstance().getCurUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/assets.summary.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    if (responseData.getSTS()) {

                        String data = responseData.getDATA();

                        // There is no "[]" test here, so an empty-array DATA reaches new
                        // JSONObject and fails as errorCode1. A blank or "null" DATA is reported
                        // as errorCode2, not as onSuccess(null).
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {

                                List<SavingsSummaryBean> beanList = new ArrayList<>();

                                JSONObject categoryJsonObject = new JSONObject(data);

                                Iterator categoryIterator = categoryJsonObject.keys();

                                while (categoryIterator.hasNext()) {

                                    // The key only locates the entry; the currency stored on the
                                    // bean comes from the entry's own "currency" field.
                                    JSONObject dataObject = categoryJsonObject.getJSONObject(categoryIterator.next() + "");

                                    SavingsSummaryBean bean = new SavingsSummaryBean();

                                    //币种信息
                                    bean.setCurrency(StringUtil.nullif(dataObject.optString("currency"), "null"));
                                    //可用余额
                                    bean.setBalance(dataObject.optDouble("balance"));
                                    //汇率
                                    bean.setExchange_rate(dataObject.optDouble("exchange_rate"));
                                    //总资产
                                    bean.setTotal_assets(dataObject.optDouble("total_assets"));

                                    // has() guards getJSONObject, which throws when the key is
                                    // absent. If "current" exists but is not an object,
                                    // getJSONObject still throws and the whole summary fails with
                                    // errorCode1.
                                    if (dataObject.has("current")) {
                                        //活期产品总额度
                                        bean.setCurrent_total(dataObject.getJSONObject("current").optDouble("total"));
                                    }

                                    // Same guard for the term block; when it is missing,
                                    // terminal_total is never set, while a block without "total"
                                    // sets it to NaN.
                                    if (dataObject.has("terminal")) {
                                        //期限产品总额度
                                        bean.setTerminal_total(dataObject.getJSONObject("terminal").optDouble("total"));
                                    }

                                    beanList.add(bean);
                                }

                                listener.onSuccess(beanList);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                //数据解析错误
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            //返回数据为空
                            listener.onFailed(Constants.errorCode2, "");
                        }

                    } else {

                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }
                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });
    }

    //活期和定期总览
    public void getSavingsPositionList(String categoryType, final OnHttpBeanListener<SavingsPositionBean> listener) {
        // Returns one SavingsPositionBean for a single category type: categoryType is both sent to
        // the server and used again as the key that picks that type's block out of the reply.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", PreferenceUtil.getInstance().getCurUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("category_type", categoryType);

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/position.summary.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    if (responseData.getSTS()) {

                        String data = responseData.getDATA();

                        // As in the category list, "[]" is routed to onSuccess(null) because new
                        // JSONObject would reject it.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data) && !"[]".equals(data)) {

                            try {

                                SavingsPositionBean savingsPositionBean = new SavingsPositionBean();

                                JSONObject jsonObject = new JSONObject(data);

                                // The parse relies on the reply holding an object under the same
                                // categoryType key that was sent; the summary, products and
                                // contracts lookups all read from this object.
                                JSONObject object = jsonObject.optJSONObject(categoryType);

                                //总计数据
                                JSONObject summaryObject = object.optJSONObject("summary");

                                //总结
                                List<SavingsPositionEarningBean> summaryEarningList = new ArrayList<>();

                                // "summary" maps a currency code to totals; each entry becomes one
                                // earning bean whose currency is the key itself, unlike the
                                // product beans below that read currency blocks by fixed names.
                                if (summaryObject != null) {
                                    Iterator summaryIterator = summaryObject.keys();

                                    while (summaryIterator.hasNext()) {
                                        String currencyType = "" + summaryIterator.next();

                                        JSONObject summaryEarningObject = summaryObject.getJSONObject(currencyType);

                                        // Despite the name, this bean is filled for whichever
                                        // currency key the loop is on, not only USD.
                                        SavingsPositionEarningBean usdEarningObject = new SavingsPositionEarningBean();

                                        //币种信息
                                        usdEarningObject.setCurrency(currencyType);
                                        //总额度
                                        usdEarningObject.setTotal(summaryEarningObject.optDouble("total"));

                                        // Each summary entry is expected to carry an "earnings"
                                        // object with yesterday, last_month and total; any of
                                        // those fields that is missing comes back from optDouble
                                        // as NaN.
                                        JSONObject usdEarningChildObject = summaryEarningObject.optJSONObject("earnings");

                                        //昨日收益
                                        usdEarningObject.setYesterdayEarning(usdEarningChildObject.optDouble("yesterday"));
                                        //上月收益
                                        usdEarningObject.setLastMonthEarning(usdEarningChildObject.optDouble("last_month"));
                                        //累计总收益
                                        usdEarningObject.setTotalEarning(usdEarningChildObject.optDouble("total"));

                                        summaryEarningList.add(usdEarningObject);
                                    }
                                }

                                //总计
                                savingsPositionBean.setSummaryEarning(summaryEarningList);

                                //获取具体产品信息
                                JSONObject productObject = object.optJSONObject("products");

                                // The product list starts empty, so the bean gets a non-null list
                                // even when the reply has no "products" block.
                                List<SavingsPositionProductBean> productList = new ArrayList<>();

                                if (productObject != null) {

                                    // Product keys are discarded; each value becomes one
                                    // SavingsPositionProductBean with text fields and, per
                                    // currency present, an amount plus yesterday and total
                                    // earnings.
                                    Iterator productIterator = productObject.keys();

                                    while (productIterator.hasNext()) {
                                        JSONObject singleProductObject = productObject.getJSONObject(productIterator.next() + "");

                                        SavingsPositionProductBean productBean = new SavingsPositionProductBean();

                                        // Each text field goes through StringUtil.nullif with the
                                        // "null" literal. The same field mapping is repeated in
                                        // getSavingsPositionProduct, so a change to one should be
                                        // mirrored in the other.
                                        productBean.setProduct_id(StringUtil.nullif(singleProductObject.optString("product_id"), "null"));
                                        productBean.setProduct_code(StringUtil.nullif(singleProductObject.optString("product_code"), "null"));
                                        productBean.setProduct_name(StringUtil.nullif(singleProductObject.optString("product_name"), "null"));
                                        productBean.setCategory_id(StringUtil.nullif(singleProductObject.optString("category_id"), "null"));
                                        productBean.setCategory_code(StringUtil.nullif(singleProductObject.optString("category_code"), "null"));
                                        productBean.setCategory_name(StringUtil.nullif(singleProductObject.optString("category_name"), "null"));
                                        productBean.setCategory_type(StringUtil.nullif(singleProductObject.optString("category_type"), "null"));
                                        productBean.setCategory_dividend_style(StringUtil.nullif(singleProductObject.optString("category_dividend_style"), "null"));
                                        productBean.setInterest_rate_yearly(StringUtil.nullif(singleProductObject.optString("interest_rate_yearly"), "null"));

                                        // Inside a present USD block, "earnings" is read with
                                        // getJSONObject, so a USD block lacking it throws and the
                                        // whole position request ends as errorCode1.
                                        if (singleProductObject.has("USD")) {
                                            JSONObject usdObject = singleProductObject.getJSONObject("USD");
                                            //产品总额度
                                            productBean.setTotalAmountUsd(usdObject.optDouble("total"));

                                            JSONObject usdChildObject = usdObject.getJSONObject("earnings");
                                            //昨日收益
                                            productBean.setYesterdayIncomeUsd(usdChildObject.optDouble("yesterday"));
                                            //总计收益
                                            productBean.setTotalIncomeUsd(usdChildObject.optDouble("total"));
                                        }

                                        // KHR follows the same rules as USD: an absent block
                                        // leaves the KHR fields unset, and a block without
                                        // "earnings" fails the request.
                                        if (singleProductObject.has("KHR")) {
                                            JSONObject khrObject = singleProductObject.getJSONObject("KHR");

                                            //产品总额度
                                            productBean.setTotalAmountKhr(khrObject.optDouble("total"));

                                            JSONObject khrChildObject = khrObject.getJSONObject("earnings");

                                            //昨日收益
                                            productBean.setYesterdayIncomeKhr(khrChildObject.optDouble("yesterday"));
                                            //总计收益
                                            productBean.setTotalIncomeKhr(khrChildObject.optDouble("total"));
                                        }

                                        productList.add(productBean);
                                    }
                                }

                                //产品收益
                                savingsPositionBean.setCurrentProductList(productList);

                                // "contracts" is read as text: optString turns a JSON array into
                                // its JSON string, which Gson then maps to TerminalContactBean
                                // items. A missing key gives "", so the empty list is kept.
                                String contacts = object.optString("contracts");

                                List<SavingsPositionBean.TerminalContactBean> contactList = new ArrayList<>();

                                if (!TextUtils.isEmpty(contacts) && !"null".equalsIgnoreCase(contacts)) {

                                    // Gson replaces the empty list only when contracts has text; a
                                    // "[]" value yields a new empty list.
                                    Gson gson = new Gson();

                                    //获取合同列表
                                    contactList = gson.fromJson(contacts, new TypeToken<List<SavingsPositionBean.TerminalContactBean>>() {
                                    }.getType());

                                }

                                //定期存款合同
                                savingsPositionBean.setTerminalContactList(contactList);

                                // The bean always has its summary, product and contract lists set
                                // by this point, each possibly empty.
                                listener.onSuccess(savingsPositionBean);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                //数据解析错误
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            //返回数据为空
                            listener.onSuccess(null);
                        }

                    } else {

                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });
    }

    //定期和战略总览套餐详情
    public void getSavingsPositionDetail(String category_id, final OnHttpListListener<SavingsPositionDetail> listener) {
        // Sends one category_id; DATA is expected to be a JSON array that Gson maps straight to
        // SavingsPositionDetail items, with no hand parsing.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", PreferenceUtil.getInstance().getCurUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("category_id", category_id);

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/position.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    if (responseData.getSTS()) {

                        String data = responseData.getDATA();

                        // A blank or "null" DATA gives onSuccess(null), so listeners of this call
                        // must accept a null list as well as onFailed.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {

                                Gson gson = new Gson();

                                List<SavingsPositionDetail> beanList = gson.fromJson(data, new TypeToken<List<SavingsPositionDetail>>() {
                                }.getType());

                                // Gson returns the list as parsed; a DATA of "[]" gives an empty
                                // list here, unlike the null the category parser reports for the
                                // same text.
                                listener.onSuccess(beanList);

                            } catch (Exception e) {
                                // The catch takes any Exception, so Gson's own parse errors, not
                                // only JSONException, also end as errorCode1.
                                e.printStackTrace();
                                //数据解析错误
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            //返回数据为空
                            listener.onSuccess(null);
                        }

                    } else {

                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });

    }

    //活期存款产品
    public void getSavingsPositionProduct(String categoryId, final OnHttpListListener<SavingsPositionProductBean> onHttpListListener) {
        // Products of one category: the reply is a keyed object of products, parsed with the same
        // field mapping as the products block of getSavingsPositionList.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", PreferenceUtil.getInstance().getCurUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("category_id", categoryId);

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/position.product.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    if (responseData.getSTS()) {

                        String data = responseData.getDATA();

                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {

                                JSONObject object = new JSONObject(data);

                                List<SavingsPositionProductBean> productList = new ArrayList<>();

                                // Each top-level value is one product entry; the keys themselves
                                // are not stored.
                                Iterator productIterator = object.keys();

                                while (productIterator.hasNext()) {

                                    JSONObject singleProductObject = object.getJSONObject(productIterator.next() + "");

                                    SavingsPositionProductBean productBean = new SavingsPositionProductBean();

                                    productBean.setProduct_id(StringUtil.nullif(singleProductObject.optString("product_id"), "null"));
                                    productBean.setProduct_code(StringUtil.nullif(singleProductObject.optString("product_code"), "null"));
                                    productBean.setProduct_name(StringUtil.nullif(singleProductObject.optString("product_name"), "null"));
                                    productBean.setCategory_id(StringUtil.nullif(singleProductObject.optString("category_id"), "null"));
                                    productBean.setCategory_code(StringUtil.nullif(singleProductObject.optString("category_code"), "null"));
                                    productBean.setCategory_name(StringUtil.nullif(singleProductObject.optString("category_name"), "null"));
                                    productBean.setCategory_type(StringUtil.nullif(singleProductObject.optString("category_type"), "null"));
                                    productBean.setCategory_dividend_style(StringUtil.nullif(singleProductObject.optString("category_dividend_style"), "null"));
                                    productBean.setInterest_rate_yearly(StringUtil.nullif(singleProductObject.optString("interest_rate_yearly"), "null"));

                                    // A currency block must contain an "earnings" object;
                                    // otherwise getJSONObject throws and the whole list fails with
                                    // errorCode1.
                                    if (singleProductObject.has("USD")) {
                                        JSONObject usdObject = singleProductObject.getJSONObject("USD");
                                        //活期产品总额度
                                        productBean.setTotalAmountUsd(usdObject.optDouble("total"));

                                        JSONObject usdChildObject = usdObject.getJSONObject("earnings");
                                        //昨日收益
                                        productBean.setYesterdayIncomeUsd(usdChildObject.optDouble("yesterday"));
                                        //总计收益
                                        productBean.setTotalIncomeUsd(usdChildObject.optDouble("total"));
                                    }

                                    if (singleProductObject.has("KHR")) {
                                        JSONObject khrObject = singleProductObject.getJSONObject("KHR");

                                        //活期产品总额度
                                        productBean.setTotalAmountKhr(khrObject.optDouble("total"));

                                        JSONObject khrChildObject = khrObject.getJSONObject("earnings");

                                        //昨日收益
                                        productBean.setYesterdayIncomeKhr(khrChildObject.optDouble("yesterday"));
                                        //总计收益
                                        productBean.setTotalIncomeKhr(khrChildObject.optDouble("total"));
                                    }

                                    productList.add(productBean);
                                }

                                // A reply object with no keys yields an empty list, while a blank
                                // DATA leads to onSuccess(null) below.
                                onHttpListListener.onSuccess(productList);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                //数据解析错误
                                onHttpListListener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            //返回数据为空
                            onHttpListListener.onSuccess(null);
                        }

                    } else {

                        if (responseData.getCODE() == Constants.errorCode90000) {
                            onHttpListListener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            onHttpListListener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    onHttpListListener.onFailed(httpCode, "");
                }

            }
        });
    }

    //获取存款产品
    public void getSavingsProductList(String category_id, String currency, final OnHttpListListener<SavingsProductListBean> listener) {
        // Sends no member id or token, only the category and currency filters, so this request
        // does not depend on GlobalModel having a current user.
        Map<String, String> params = new HashMap<>();
        params.put("category_id", category_id);
        params.put("currency", currency);

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/product.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    if (responseData.getSTS()) {

                        String data = responseData.getDATA();

                        // Blank or "null" DATA gives onSuccess(null); an array is mapped by Gson
                        // to SavingsProductListBean items in array order.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {

                                Gson gson = new Gson();

                                List<SavingsProductListBean> beanList = gson.fromJson(data, new TypeToken<List<SavingsProductListBean>>() {
                                }.getType());

                                listener.onSuccess(beanList);

                            } catch (Exception e) {
                                e.printStackTrace();
                                //数据解析错误
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            //返回数据为空
                            listener.onSuccess(null);
                        }

                    } else {

                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });
    }

    //定期获取套餐
    public void getSavingsTerminalProductList(String category_id, String currency, final OnHttpListListener<SavingsPackageBean> listener) {
        // Same request shape as getSavingsProductList, but against the package list endpoint, with
        // Gson mapping DATA to SavingsPackageBean items.
        Map<String, String> params = new HashMap<>();
        params.put("category_id", category_id);
        params.put("currency", currency);

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/package.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    if (responseData.getSTS()) {

                        String data = responseData.getDATA();

                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {

                                Gson gson = new Gson();

                                List<SavingsPackageBean> beanList = gson.fromJson(data, new TypeToken<List<SavingsPackageBean>>() {
                                }.getType());

                                listener.onSuccess(beanList);

                            } catch (Exception e) {
                                e.printStackTrace();
                                //数据解析错误
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            //返回数据为空
                            listener.onSuccess(null);
                        }

                    } else {

                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });
    }

    //获取存款产品详细
    public void getSavingsProductDetail(String product_id, final OnHttpBeanListener<SavingsProductListBean> listener) {
        // Only product_id is sent; Gson maps DATA to a single SavingsProductListBean, the same
        // type used for the items of getSavingsProductList.
        Map<String, String> params = new HashMap<>();
        params.put("product_id", product_id);

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/product.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    if (responseData.getSTS()) {

                        String data = responseData.getDATA();

                        // A blank or "null" DATA is reported as errorCode2 rather than
                        // onSuccess(null), so an empty reply does not reach onSuccess.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {

                                Gson gson = new Gson();

                                SavingsProductListBean bean = gson.fromJson(data, SavingsProductListBean.class);

                                listener.onSuccess(bean);

                            } catch (Exception e) {
                                e.printStackTrace();
                                //数据解析错误
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            //返回数据为空
                            listener.onFailed(Constants.errorCode2, "");
                        }

                    } else {

                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });
    }

    //获取存款预览
    public void getSavingsProductBuyPreview(String amount, String currency, String term, String categoryId, String productId,
                                            final OnHttpBeanListener<SavingsBuyPreviewBean> listener) {
        // All inputs are sent as given, with no local checks of amount, term or currency, and
        // end_date is always sent as an empty string.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", PreferenceUtil.getInstance().getCurUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("amount", amount);
        params.put("currency", currency);
        params.put("category_id", categoryId);
        params.put("product_id", productId);
        params.put("term", term);
        params.put("end_date", "");

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/purchase.preview.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    if (responseData.getSTS()) {

                        String data = responseData.getDATA();

                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {

                                Gson gson = new Gson();

                                // Gson fills the bean from JSON names matching its fields; unknown
                                // names are skipped and absent ones keep the bean's defaults.
                                SavingsBuyPreviewBean bean = gson.fromJson(data, SavingsBuyPreviewBean.class);

                                listener.onSuccess(bean);

                            } catch (Exception e) {
                                e.printStackTrace();
                                //数据解析错误
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            //返回数据为空
                            listener.onFailed(Constants.errorCode2, "");
                        }

                    } else {

                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });

    }

    //购买确认
    public void getSavingsProductBuy(String biz_id, String secretKey, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        // One Date instance feeds both the time parameter and the sign, so the time string and the
        // sign input are identical. Date.toString() gives the textual form with the default time
        // zone, not epoch milliseconds.
        Date date = new Date();
        params.put("member_id", PreferenceUtil.getInstance().getCurUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("biz_id", biz_id);
        params.put("time", date.toString());
        // The signed text is biz_id, then the member id, then the time string, then
        // Md5Util.mD5Encrypt of secretKey, all concatenated and passed through Md5Util.mD5Encrypt
        // again. For biz_id "B1" and member id "42" the text starts "B142"; changing the order or
        // any part changes the sign. secretKey itself is not put in the parameters.
        params.put("sign", Md5Util.mD5Encrypt(biz_id + PreferenceUtil.getInstance().getCurUid() + date.toString() + Md5Util.mD5Encrypt(secretKey)));

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/purchase.confirm.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    // Success carries no payload: only STS is checked, and DATA is used only as
                    // the message for errorCode90000.
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });
    }

    //赎回预览
    public void getSavingsWithdrawPreview(String uid, String category_type, String amount, String currency,
                                          final OnHttpBeanListener<SavingsWithdrawPreviewBean> listener) {
        // Redeem preview: amount and currency are sent as given, and uid goes under one of two
        // keys depending on category_type.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", PreferenceUtil.getInstance().getCurUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("amount", amount);
        params.put("currency", currency);

        // "current" sends uid as product_id; any other value, including null, sends it as
        // contract_id, so exactly one of the two keys is present.
        if ("current".equals(category_type)) {
            params.put("product_id", uid);
        } else {
            params.put("contract_id", uid);
        }

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/redeem.preview.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    if (responseData.getSTS()) {

                        String data = responseData.getDATA();

                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {

                                Gson gson = new Gson();

                                // The preview bean is parsed whole by Gson; blank DATA is
                                // errorCode2 and any parse exception is errorCode1, as in the
                                // purchase preview.
                                SavingsWithdrawPreviewBean bean = gson.fromJson(data, SavingsWithdrawPreviewBean.class);

                                listener.onSuccess(bean);

                            } catch (Exception e) {
                                e.printStackTrace();
                                //数据解析错误
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            //返回数据为空
                            listener.onFailed(Constants.errorCode2, "");
                        }

                    } else {

                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });

    }

    //赎回确认
    public void getSavingsWithdraw(String biz_id, String secretKey, final OnHttpEmptyListener listener) {
        // Parameters and sign are built exactly as in getSavingsProductBuy, including the single
        // Date for time and sign; only the endpoint differs.
        Map<String, String> params = new HashMap<>();
        Date date = new Date();
        params.put("member_id", PreferenceUtil.getInstance().getCurUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("biz_id", biz_id);
        params.put("time", date.toString());
        params.put("sign", Md5Util.mD5Encrypt(biz_id + PreferenceUtil.getInstance().getCurUid() + date.toString() + Md5Util.mD5Encrypt(secretKey)));

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/redeem.confirm.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });
    }

    //历史记录搜索
    public void getTransactionHistoryList(String categoryType, String currency, String productType, String searchDateStart, String searchDateEnd,
                                          int page, int pageLimit, String categoryId, String id, final OnSavingsTransactionListListener listener) {
        // Every filter is sent as given; page and pageLimit become decimal strings, so page 2 with
        // pageLimit 20 sends "2" and "20".
        Map<String, String> params = new HashMap<>();
        params.put("member_id", PreferenceUtil.getInstance().getCurUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        params.put("currency", currency);
        // productType is sent under trx_type and id under product_id; the Java parameter names
        // differ from the server keys.
        params.put("trx_type", productType);
        params.put("category_type", categoryType);
        params.put("date_start", searchDateStart);
        params.put("date_end", searchDateEnd);
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageLimit));
        params.put("category_id", categoryId);
        params.put("product_id", id);

        HttpUtils.post("https://api.savings.example/microbank/api/v3/savings/transaction.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {

                if (httpCode == 200) {

                    if (responseData.getSTS()) {

                        String data = responseData.getDATA();

                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {

                            try {

                                List<SavingsTransactionBean> bean = null;

                                JSONObject object = new JSONObject(data);

                                // optInt gives 0 when pageCount is absent or not numeric, and the
                                // count is passed on even when rows is empty.
                                int pageCount = object.optInt("pageCount");

                                // rows is read as text so Gson can map it; an absent or "null"
                                // rows leaves bean null, so onSuccess can receive a null list
                                // together with a page count.
                                String agentData = object.optString("rows");

                                if (!TextUtils.isEmpty(agentData) && !"null".equalsIgnoreCase(agentData)) {
                                    Gson gson = new Gson();

                                    bean = gson.fromJson(agentData, new TypeToken<List<SavingsTransactionBean>>() {
                                    }.getType());
                                }

                                // A successful reply always reaches onSuccess here, with the page
                                // count first and the possibly null list second.
                                listener.onSuccess(pageCount, bean);

                            } catch (JSONException e) {
                                //数据解析错误
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            //返回数据为空
                            listener.onFailed(Constants.errorCode2, "");
                        }

                    } else {
                        if (responseData.getCODE() == Constants.errorCode90000) {
                            listener.onFailed(responseData.getCODE(), responseData.getDATA());
                        } else {
                            listener.onFailed(responseData.getCODE(), responseData.getMSG());
                        }
                    }

                } else {
                    listener.onFailed(httpCode, "");
                }
            }
        });

    }


}
