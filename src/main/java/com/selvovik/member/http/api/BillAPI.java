/*
 * Sends member savings-bill, statement, transaction and trading-type queries through
 * HttpUtils.post and turns each JSON reply into beans for a caller-supplied listener. Every
 * callback takes the same path: a non-200 HTTP code is passed to onFailed with an empty message;
 * STS false yields the server CODE (with DATA as the message when it equals
 * Constants.errorCode90000); an empty or literal "null" DATA yields errorCode2; and a parse
 * exception inside the try yields errorCode1. Most requests read the current user from GlobalModel
 * for the token, so a user must be set before calling. Results reach the caller only through the
 * listener, never through a return value.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.selvovik.member.bean.BillBean;
import com.selvovik.member.bean.BillDetailBean;
import com.selvovik.member.bean.GeneralBean;
import com.selvovik.member.bean.RecentLoanRepayment;
import com.selvovik.member.bean.StatementBean;
import com.selvovik.member.bean.TransactionBean;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnGetBillDetailListener;
import com.selvovik.member.http.listener.OnGetBillListListener;
import com.selvovik.member.http.listener.OnGetTransactionListListener;
import com.selvovik.member.http.listener.OnStatementListCallback;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpPageListListener;
import com.selvovik.member.utils.Logger;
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

public class BillAPI {

    /**
     * Log tag used only by the Logger.d call in GetBillDetail; GetBillList logs with its own
     * literal tag.
     */
    private static final String TAG = "BillAPI";
    
    /**
     * Requests one page of savings bills filtered by currency, amount range and date range, and
     * hands the whole DATA object to Gson as a single BillBean.
     */
    public void GetBillList(String currency, String min_amount, String max_amount, String start_date,String end_date,int page_num,int page_size, final OnGetBillListListener listener) {

        Map<String, String> hashMap = new HashMap<>();
        // Both member_id and token come from GlobalModel's current user, so getCurUser() must be
        // non-null here or the call throws before any request is sent.
        hashMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        // Page numbers are sent as decimal strings, e.g. page_num 2 becomes "2".
        hashMap.put("page_num",page_num+"");
        hashMap.put("page_size",page_size+"");
        hashMap.put("currency",currency);
        hashMap.put("min_amount",min_amount);
        hashMap.put("max_amount",max_amount);
        hashMap.put("start_date",start_date);
        hashMap.put("end_date",end_date);
        hashMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        // The anonymous OnJsonCallBack is the only place the reply is handled; the method itself
        // returns at once.
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.bill.list.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == 200) {
                    if (bean.getSTS()) {
                        String data = bean.getDATA();
                        // DATA can arrive as the text "null" rather than being absent, so both the
                        // empty and the "null" cases are routed to errorCode2 instead of being
                        // parsed.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {

                                Log.e("BillAPI","onResult: "+data);

                                Gson gson = new Gson();

                                // Gson fills BillBean from the matching JSON field names; a
                                // malformed DATA throws and lands in the catch below as
                                // errorCode1.
                                BillBean pages = gson.fromJson(data, BillBean.class);

                                // The first two arguments are fixed at 0 and 1 rather than taken
                                // from the reply; any paging totals the caller needs must be read
                                // from the BillBean.
                                listener.onSuccess(0, 1, pages);

                            } catch (Exception e) {

                                e.printStackTrace();

                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if(bean.getCODE()==Constants.errorCode90000){
                        // For errorCode90000 the server puts the text to show in DATA, so DATA is
                        // passed as the message instead of MSG.
                        listener.onFailed(bean.getCODE(),bean.getDATA());
                    }else {
                        // Unlike the other requests in this class, this one forwards the server
                        // MSG for other error codes.
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * Fetches one savings bill by id and copies the fields of its nested bill_detail object into a
     * BillDetailBean by hand, one key at a time.
     */
    public void GetBillDetail(String bill_id, final OnGetBillDetailListener listener) {

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("bill_id", bill_id);
        hashMap.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        hashMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        Logger.d(TAG, "---Constants.URL_GET_SAVING_BILL_DETIAL----https://api.microbank.example/microbank/api/v3/member.savings.bill.detail.php");
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.bill.detail.php", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == 200) {
                    if (bean.getSTS()) {
                        String data = bean.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // getString throws when bill_detail is absent, which sends the
                                // whole reply to errorCode1; a JSON null instead comes back as the
                                // text "null" and is handled by the check below.
                                String bill_details = jsonObject.getString("bill_detail");
                                BillDetailBean detailBean = new BillDetailBean();

                                // When bill_detail is empty or "null", the default-constructed
                                // BillDetailBean is still passed to onSuccess, so callers can
                                // receive a bean with no fields filled.
                                if (!TextUtils.isEmpty(bill_details) && !"null".equalsIgnoreCase(bill_details)) {

                                    JSONObject jsonObjectbill_details = new JSONObject(bill_details);

                                    detailBean.setUid(StringUtil.nullif(jsonObjectbill_details.optString("uid"), "null"));
                                    detailBean.setAccount_id(StringUtil.nullif(jsonObjectbill_details.optString("account_id"), "null"));
                                    // optDouble yields NaN for a missing or non-numeric key, so
                                    // the four balance fields can be NaN rather than 0.
                                    detailBean.setBegin_balance(jsonObjectbill_details.optDouble("begin_balance"));
                                    detailBean.setCredit(jsonObjectbill_details.optDouble("credit"));
                                    detailBean.setDebit(jsonObjectbill_details.optDouble("debit"));
                                    detailBean.setEnd_balance(jsonObjectbill_details.optDouble("end_balance"));
                                    detailBean.setSubject(StringUtil.nullif(jsonObjectbill_details.optString("subject"), "null"));
                                    detailBean.setRemark(StringUtil.nullif(jsonObjectbill_details.optString("remark"), "null"));
                                    detailBean.setTrade_id(StringUtil.nullif(jsonObjectbill_details.optString("trade_id"), "null"));
                                    detailBean.setRef_id(StringUtil.nullif(jsonObjectbill_details.optString("ref_id"), "null"));
                                    detailBean.setCreate_time(StringUtil.nullif(jsonObjectbill_details.optString("create_time"), "null"));
                                    detailBean.setUpdate_time(StringUtil.nullif(jsonObjectbill_details.optString("update_time"), "null"));
                                    // state falls back to 0 when the key is missing or not an
                                    // integer.
                                    detailBean.setState(jsonObjectbill_details.optInt("state", 0));
                                    detailBean.setCategory(StringUtil.nullif(jsonObjectbill_details.optString("category"), "null"));
                                    detailBean.setTrading_type(StringUtil.nullif(jsonObjectbill_details.optString("trading_type"), "null"));
                                    detailBean.setT_remark(StringUtil.nullif(jsonObjectbill_details.optString("t_remark"), "null"));
                                }

                                listener.onSuccess(detailBean);


                            } catch (Exception e) {
                                listener.onFailed(Constants.errorCode1, "");
                            }

                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else if(bean.getCODE()==Constants.errorCode90000){
                        listener.onFailed(bean.getCODE(),bean.getDATA());
                    }else {
                        // Other server error codes are reported with an empty message; MSG is not
                        // forwarded here.
                        listener.onFailed(bean.getCODE(),"");
                    }

                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * Loads a statement for a currency and date range and flattens its per-day groups into one
     * list of StatementBean rows, each day's entries followed by a synthetic balance row.
     */
    public void getStatementList(
            String currency,
            String start_date,
            String end_date,
            OnStatementListCallback listener) {
        //组织请求参数
        Map<String, String> hashMap = new HashMap<>();
        // member_id is read from PreferenceUtil here, while the token still comes from
        // GlobalModel, so both stores must hold the current user.
        hashMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        hashMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        hashMap.put("currency", currency);
        hashMap.put("start_date", start_date);
        hashMap.put("end_date", end_date);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.bill.list.of.day.type.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == 200) {
                    if (bean.getSTS()) {
                        String data = bean.getDATA();
                        // The list is built up front so that a reply with no day groups still
                        // produces an empty list for onSuccess.
                        List<StatementBean> list = new ArrayList<>();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // begin_balance and balance_icon are required: getString throws if
                                // either key is missing, turning the whole reply into errorCode1.
                                String begin_balance = jsonObject.getString("begin_balance");
                                String balance_icon = jsonObject.getString("balance_icon");
                                String listStr = jsonObject.optString("list");
                                if (!TextUtils.isEmpty(listStr) && !"null".equalsIgnoreCase(listStr)) {
                                    JSONArray jsonArray = new JSONArray(listStr);
                                    // Walks the days in server order; each day has its own date,
                                    // begin and end balance and an inner list of entries.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // optJSONObject returns null for an element that is not an
                                        // object, and the next line then throws, which the catch
                                        // reports as errorCode1.
                                        JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                        String date = jsonObject1.optString("date");
                                        String begin_balance1 = jsonObject1.optString("begin_balance");
                                        String end_balance = jsonObject1.optString("end_balance");
                                        String listStr1 = jsonObject1.optString("list");
                                        if (!TextUtils.isEmpty(listStr1) && !"null".equalsIgnoreCase(listStr1)) {
                                            JSONArray jsonArray1 = new JSONArray(listStr1);
                                            for (int j = 0; j < jsonArray1.length(); j++) {
                                                // Every entry row takes its date from the enclosing
                                                // day, not from the entry itself.
                                                StatementBean bean1 = new StatementBean();
                                                JSONObject jsonObject2 = jsonArray1.optJSONObject(j);
                                                bean1.setDate(StringUtil.nullif(date, "null"));
                                                bean1.setTrading_type(StringUtil.nullif(jsonObject2.optString("trading_type"), "null"));
                                                bean1.setTrading_type_icon(StringUtil.nullif(jsonObject2.optString("trading_type_icon"), "null"));
                                                bean1.setBegin_balance(StringUtil.nullif(jsonObject2.optString("begin_balance"), "null"));
                                                bean1.setAmount(StringUtil.nullif(jsonObject2.optString("amount"), "null"));
                                                bean1.setCurrency(StringUtil.nullif(jsonObject2.optString("currency"), "null"));
                                                bean1.setEnd_balance(StringUtil.nullif(jsonObject2.optString("end_balance"), "null"));
                                                list.add(bean1);
                                            }
                                            // Daily balance row after the day's entries
                                            if (jsonArray1.length() > 0) {
                                                // Example: a day with two entries adds three rows,
                                                // the two entries followed by this balance row; a
                                                // day with no entries adds nothing.
                                                StatementBean bean2 = new StatementBean();
                                                bean2.setDate(StringUtil.nullif(date, "null"));
                                                bean2.setTrading_type("Balance");
                                                // The icon for balance rows is the single top-level
                                                // balance_icon, shared by every day.
                                                bean2.setTrading_type_icon(StringUtil.nullif(balance_icon, "null"));
                                                bean2.setBegin_balance(StringUtil.nullif(begin_balance1, "null"));
                                                // The amount column of the balance row holds the
                                                // day's end_balance, and it is stored as read,
                                                // without the nullif step used for the other fields.
                                                bean2.setAmount(end_balance);
                                                // The balance row's currency is copied from the
                                                // day's first entry, which exists because this block
                                                // runs only when the inner list is non-empty.
                                                bean2.setCurrency(StringUtil.nullif(jsonArray1.optJSONObject(0).optString("currency"), "null"));
                                                bean2.setEnd_balance(StringUtil.nullif(end_balance, "null"));
                                                list.add(bean2);
                                            }
                                        }
                                    }
                                }
                                // The top-level begin_balance string is passed next to the
                                // flattened rows; it is not stored in any row.
                                listener.onSuccess(begin_balance, list);
                            } catch (Exception e) {
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if(bean.getCODE()==Constants.errorCode90000){
                            listener.onFailed(bean.getCODE(),bean.getDATA());
                        }else {
                            listener.onFailed(bean.getCODE(),"");
                        }
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * Requests one page of loan transactions for a credit category, currency and time range, and
     * returns the page count together with the rows decoded by Gson.
     */
    public void getGreatTransactionList(
            String member_credit_category_id,
            String currency,
            String time_start,
            String time_end,
            int index,
            int pageSize,
            OnHttpPageListListener<RecentLoanRepayment> listener) {
        //组织请求参数
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        hashMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        hashMap.put("member_credit_category_id", member_credit_category_id);
        hashMap.put("currency", currency);
        hashMap.put("time_start", time_start);
        hashMap.put("time_end", time_end);
        // This request uses the parameter names page_index and page_size, unlike the page_num used
        // by the savings lists.
        hashMap.put("page_index", String.valueOf(index));
        hashMap.put("page_size", String.valueOf(pageSize));

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/great_loan.transaction.list.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == 200) {
                    if (bean.getSTS()) {
                        String data = bean.getDATA();
                        // The list starts as null and stays null when rows is missing or "null",
                        // so onSuccess can be called with a null list.
                        List<RecentLoanRepayment> list = null;
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsObject = new JSONObject(data);
                                // pageCount defaults to 0 when the key is missing or not an
                                // integer.
                                int pages = jsObject.optInt("pageCount");

                                String dataObject = jsObject.optString("rows");
                                if (!TextUtils.isEmpty(dataObject) && !"null".equalsIgnoreCase(dataObject)) {
                                    Gson gson = new Gson();
                                    // The TypeToken subclass preserves the generic element type,
                                    // so Gson builds RecentLoanRepayment objects rather than
                                    // untyped maps.
                                    list = gson.fromJson(dataObject, new TypeToken<List<RecentLoanRepayment>>() {
                                    }.getType());
                                }
                                listener.onSuccess(pages, list);
                            } catch (JSONException | JsonParseException e) {
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if(bean.getCODE()==Constants.errorCode90000){
                            listener.onFailed(bean.getCODE(),bean.getDATA());
                        }else {listener.onFailed(bean.getCODE(),"");}
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * Requests one page of savings transactions filtered by currency, trading type and date range,
     * and returns paging data, income and payment totals, the currency and the decoded rows.
     */
    public void getTransactionList(
            String currency,
            String trading_type,
            String start_date,
            String end_date,
            int page_num,
            int page_size,
            OnGetTransactionListListener listener) {
        //组织请求参数
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("member_id", PreferenceUtil.getInstance().getCurUid());
        hashMap.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        hashMap.put("currency", currency);
        hashMap.put("trading_type", trading_type);
        hashMap.put("start_date", start_date);
        hashMap.put("end_date", end_date);
        hashMap.put("page_num", String.valueOf(page_num));
        hashMap.put("page_size", String.valueOf(page_size));

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.savings.transaction.list.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == 200) {
                    if (bean.getSTS()) {
                        String data = bean.getDATA();
                        List<TransactionBean> list = new ArrayList<>();
                        // These defaults are what onSuccess receives when the nested data object
                        // is missing: totals of 0.0, an empty currency and an empty list.
                        Double total_income = 0.0;
                        Double total_payment = 0.0;
                        // This local shadows the currency parameter, so onSuccess reports the
                        // currency from the reply, not the one that was requested.
                        String currency = "";
                        int pages = 0;
                        int current_page = 0;

                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // total_pages and current_page default to 0 when absent.
                                pages = jsonObject.optInt("total_pages");
                                current_page = jsonObject.optInt("current_page");
                                String dataStr = jsonObject.optString("data");
                                if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                                    JSONObject jsonObject1 = new JSONObject(dataStr);
                                    // The totals sit one level down inside data; optDouble gives
                                    // NaN for a missing key, which later becomes the string "NaN".
                                    total_income = jsonObject1.optDouble("total_income");
                                    total_payment = jsonObject1.optDouble("total_payment");
                                    currency = jsonObject1.optString("currency");
                                    String listStr = jsonObject1.optString("list");
                                    if (!TextUtils.isEmpty(listStr) && !"null".equalsIgnoreCase(listStr)) {
                                        JSONArray jsonArray = new JSONArray(listStr);
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            TransactionBean bean1 = new TransactionBean();
                                            JSONObject jsonObject2 = jsonArray.optJSONObject(j);

                                            bean1.setUid(StringUtil.nullif(jsonObject2.optString("uid"), "null"));
                                            bean1.setCategory(StringUtil.nullif(jsonObject2.optString("category"), "null"));
                                            bean1.setTrading_type(StringUtil.nullif(jsonObject2.optString("trading_type"), "null"));
                                            bean1.setTrading_type_icon(StringUtil.nullif(jsonObject2.optString("trading_type_icon"), "null"));
                                            bean1.setSubject(StringUtil.nullif(jsonObject2.optString("subject"), "null"));

                                            // credit and debit are kept as doubles, so a missing
                                            // value is NaN rather than 0.
                                            bean1.setCredit(jsonObject2.optDouble("credit"));
                                            bean1.setDebit(jsonObject2.optDouble("debit"));

                                            bean1.setUpdate_time(StringUtil.nullif(jsonObject2.optString("update_time"), "null"));

                                            list.add(bean1);
                                        }
                                    }
                                }

                                // The totals are turned into text with String.valueOf, so 1500
                                // becomes "1500.0" and the 0.0 default becomes "0.0".
                                listener.onSuccess(pages, current_page, String.valueOf(total_income), String.valueOf(total_payment), currency, list);

                            } catch (Exception e) {
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if(bean.getCODE()==Constants.errorCode90000){
                            listener.onFailed(bean.getCODE(),bean.getDATA());
                        }else {listener.onFailed(bean.getCODE(),"");}
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }

    /**
     * Fetches the full set of trading types as key/value GeneralBean pairs, e.g. for a filter
     * picker.
     */
    public void getTransactionTradingType(OnHttpListListener<GeneralBean> listener) {
        //组织请求参数
        Map<String, String> hashMap = new HashMap<>();

        // The parameter map is sent empty, so this request carries no member_id or token and does
        // not need a current user.
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member.get.all.trading.type.php", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == 200) {
                    if (bean.getSTS()) {
                        String data = bean.getDATA();
                        List<GeneralBean> list = new ArrayList<>();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {

                                JSONObject jsonObject = new JSONObject(data);

                                String listStr = jsonObject.optString("list");
                                if (!TextUtils.isEmpty(listStr) && !"null".equalsIgnoreCase(listStr)) {
                                    JSONObject jsonObject1 = new JSONObject(listStr);

                                    // Each entry maps a trading type code to its display name
                                    Iterator<?> keys = jsonObject1.keys();
                                    while (keys.hasNext()) {
                                        GeneralBean check = new GeneralBean();
                                        // Concatenating with "" turns the iterator's untyped key
                                        // into a String.
                                        String key = "" + keys.next();
                                        // The JSON key is stored as mValue and its string value as
                                        // mKey, so {"A":"X"} produces mKey "X" and mValue "A"; a
                                        // value that is not a string fails the cast and reports
                                        // errorCode1.
                                        check.setmKey((String) jsonObject1.get(key));
                                        check.setmValue(key);

                                        list.add(check);

                                    }
                                }

                                // Rows come in the order of the JSONObject key iterator, which
                                // callers should not treat as sorted.
                                listener.onSuccess(list);
                            } catch (Exception e) {
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        if(bean.getCODE()==Constants.errorCode90000){
                            listener.onFailed(bean.getCODE(),bean.getDATA());
                        }else {listener.onFailed(bean.getCODE(),"");}
                    }
                } else {
                    listener.onFailed(code, "");
                }
            }
        });
    }
}
