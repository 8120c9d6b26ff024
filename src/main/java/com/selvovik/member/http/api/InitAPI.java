/*
 * Loads and parses the member app's startup configuration and fetches the company's receiving bank
 * accounts. dataInit posts to the config endpoint and stores the raw DATA string through
 * PreferenceUtil. jsonDataInit later reads that stored string back and fills one Init object: it
 * runs a fixed series of private helpers over the "user_define" and "system_define" sections, and
 * ossType also sets up the shared OSSConfig and OssService singletons. dataInit must therefore
 * have succeeded at least once before jsonDataInit has anything to parse. getReceiveBankAccounts
 * is a separate request that turns a JSON array into BankAccount objects.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;
import android.util.Log;

import com.selvovik.member.bean.AssetsType;
import com.selvovik.member.bean.BankAccount;
import com.selvovik.member.bean.CertType;
import com.selvovik.member.bean.DownSelectBean;
import com.selvovik.member.bean.GuaranteeRelationship;
import com.selvovik.member.bean.Init;
import com.selvovik.member.bean.LoanCycleType;
import com.selvovik.member.bean.LoanPurpose;
import com.selvovik.member.bean.MaritalStatus;
import com.selvovik.member.bean.Mortgage;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.MemberApplication;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.OnGetBankAccountListListener;
import com.selvovik.member.http.listener.OnInitDataListener;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.StringUtil;
import com.teldavo.oss.OSSConfig;
import com.teldavo.oss.OssService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InitAPI {

    /**
     * 初始化数据
     *
     * @param onInitDataListener
     */
    public void dataInit(OnInitDataListener onInitDataListener) {
        // The request sends an empty parameter map; every outcome reaches the listener through
        // exactly one onSuccess or onFailed call.
        HttpUtils.post("https://member.example/microbank/api/v3/system.config.init.php?",
                new HashMap<String, String>(), new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int code, ResponseData responseData) {
                        // Three levels of outcome: an HTTP code other than 200 goes to onFailed
                        // with that code, a false STS flag goes to onFailed with the server's
                        // CODE, and only STS true with usable DATA counts as success.
                        if (code == 200) {
                            if (responseData.getSTS()) {
                                String data = responseData.getDATA();
                                Log.i("初始化数据", data);
                                // An empty body or the literal text "null" in any letter case
                                // counts as no data and gives errorCode2 with an empty message.
                                if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                                    // The data is saved before onSuccess runs, so a listener that
                                    // calls jsonDataInit straight away reads the new
                                    // configuration.
                                    PreferenceUtil.getInstance().saveInitData(data);
                                    onInitDataListener.onSuccess(responseData.getCODE());
                                } else {
                                    onInitDataListener.onFailed(Constants.errorCode2, "");
                                }
                            } else {
                                // For errorCode90000 the message passed on is the DATA field
                                // rather than MSG; every other failure code uses MSG.
                                if (responseData.getCODE() == Constants.errorCode90000) {
                                    onInitDataListener.onFailed(responseData.getCODE(), responseData.getDATA());
                                } else {
                                    onInitDataListener.onFailed(responseData.getCODE(), responseData.getMSG());
                                }
                            }
                        } else {
                            // A transport-level failure carries the HTTP status itself as the
                            // error code and no message.
                            onInitDataListener.onFailed(code, "");
                        }
                    }
                });
    }

    /**
     * 初始化
     */
    public Init jsonDataInit() {
        // Whatever dataInit last stored is parsed here; nothing is fetched.
        String initData = PreferenceUtil.getInstance().getInitData();
        Init init = new Init();
        JSONObject jsonObject;
        try {
            // Any exception in this block, such as a missing section object or an unparsable
            // stored string, ends parsing at that point; the Init is still returned, holding only
            // the fields set before the failure.
            jsonObject = new JSONObject(initData);
            JSONObject usertDefine = jsonObject.optJSONObject("user_define");
            // The first three helpers read the "user_define" section; if that key is absent,
            // optJSONObject gives null and the first helper throws, so none of the "system_define"
            // fields are filled either.
            loanMortgage(usertDefine, init);//获取贷款抵押类型
            loanPurpose(usertDefine, init);//获取贷款目的
            guaranteeRelationship(usertDefine, init);//获取担保人和你的关系
            JSONObject systemDefine = jsonObject.optJSONObject("system_define");
            maritalStatusNew(systemDefine, init);//婚姻状况
            getGenderList(systemDefine, init);//性别
            getWorkTypeList(systemDefine, init);//工作类型
            getLoanPurposeList(systemDefine, init);//贷款目的
            loanCycleType(systemDefine, init);//获取贷款周期类型
            repaymentType(systemDefine, init);//获取还款类型
            repaymentPeriod(systemDefine, init);//获取还款期限
            loanTime(systemDefine, init);//获取贷款时间单位
            currency(systemDefine, init);//货币类型
            assetType(systemDefine, init);//资产类型
            certType(systemDefine, init);//认证类型
            // The OSS settings are read from system_define, despite the helper's parameter name;
            // ossType catches its own errors, so a bad OSS entry does not stop the steps after it.
            ossType(systemDefine);//oss类型
            init.setTradingPasswordWay(systemDefine.optString("set_trading_password_way"));
            JSONObject member_app_closed_state = systemDefine.optJSONObject("member_app_closed_state");
            // If "member_app_closed_state" is absent, this line throws and the closed reason stays
            // unset; a missing "is_closed" value gives optInt's default of 0.
            init.setIsClose(member_app_closed_state.optInt("is_closed"));
            init.setClosedReason(member_app_closed_state.optString("closed_reason"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return init;
    }

    /**
     * 资产类型
     * @param jsonObject
     * @param init
     */
    private void assetType(JSONObject jsonObject, Init init) {
        // Builds one AssetsType per array element; a missing "asset_type" array makes asset_type
        // null and throws inside the loop header.
        List<AssetsType> assetsTypes = new ArrayList<>();
        JSONArray asset_type = jsonObject.optJSONArray("asset_type");
        for (int i = 0; i < asset_type.length(); i++) {
            AssetsType assetsType = new AssetsType();
            JSONObject object = asset_type.optJSONObject(i);
            assetsType.setType(object.optInt("type"));
            // Every string read from the server in this class is passed through StringUtil.nullif
            // with the text "null" before it is stored.
            assetsType.setName(StringUtil.nullif(object.optString("name"), "null"));
            assetsTypes.add(assetsType);
        }
        init.setAssetsTypeList(assetsTypes);
    }

    /**
     * 认证类型
     * @param jsonObject
     * @param init
     * @throws JSONException
     */
    private void certType(JSONObject jsonObject, Init init) throws JSONException {
        List<CertType> certTypes = new ArrayList<>();
        JSONObject asset_cert_type = jsonObject.optJSONObject("asset_cert_type");
        // Each key/value pair of the object becomes one CertType, keeping both the key and its
        // value.
        Iterator it = asset_cert_type.keys();
        while (it.hasNext()) {
            String key = "" + it.next();
            // The cast requires every value to be a JSON string; a number or nested object throws
            // ClassCastException, which the caller's catch absorbs.
            String value = (String) asset_cert_type.get(key);
            CertType certType = new CertType();
            certType.setCertTypeKey(key);
            certType.setCertTypeValue(value);
            certTypes.add(certType);
        }
        init.setCertTypeList(certTypes);
    }

    /**
     * 获取贷款抵押类型
     *
     * @param jsonObject
     * @param init
     */
    private void loanMortgage(JSONObject jsonObject, Init init) {
        List<Mortgage> mortgageList = new ArrayList<>();
        JSONArray mortgage_type = jsonObject.optJSONArray("mortgage_type");
        // Each array element must be an object; a non-object element makes optJSONObject return
        // null and the next line throws.
        for (int i = 0; i < mortgage_type.length(); i++) {
            Mortgage mortgage = new Mortgage();
            JSONObject object = mortgage_type.optJSONObject(i);
            mortgage.setUid(StringUtil.nullif(object.optString("uid"), "null"));
            mortgage.setCategoryName(StringUtil.nullif(object.optString("category_name"), "null"));
            mortgage.setItemCode(StringUtil.nullif(object.optString("item_code"), "null"));
            mortgage.setItemName(StringUtil.nullif(object.optString("item_name"), "null"));
            mortgage.setItemNameJson(StringUtil.nullif(object.optString("item_name_json"), "null"));
            mortgageList.add(mortgage);
        }
        init.setMortgageList(mortgageList);
    }

    /**
     * 婚姻状况
     *
     * @param systemDefine
     * @param init
     */
    private void maritalStatusNew(JSONObject systemDefine, Init init) {
        List<MaritalStatus> maritalStatusList = new ArrayList<>();
        JSONArray marital_status = systemDefine.optJSONArray("marital_status");
        for (int i = 0; i < marital_status.length(); i++) {
            MaritalStatus maritalStatus = new MaritalStatus();
            // Marital status entries are plain strings, so only the item code is filled; no
            // display name is set here.
            String itemcode = marital_status.optString(i);
            maritalStatus.setItemCode(StringUtil.nullif(itemcode, "null"));
            maritalStatusList.add(maritalStatus);
        }
        init.setMaritalStatusList(maritalStatusList);
    }

    /**
     * 获取性别
     *
     * @param jsonObject
     * @param init
     */
    private void getGenderList(JSONObject jsonObject, Init init) {
        List<DownSelectBean> downSelectBeanList = new ArrayList<>();
        JSONArray gender = jsonObject.optJSONArray("gender");
        for (int i = 0; i < gender.length(); i++) {
            String sexStr = gender.optString(i);
            // Empty entries are skipped, so the gender list can be shorter than the JSON array.
            if (!TextUtils.isEmpty(sexStr)) {
                DownSelectBean downSelectBean = new DownSelectBean();
                downSelectBean.setItemCode(sexStr);
                // The display name is derived from the code, for example "male" becomes "Male".
                downSelectBean.setItemName(upperCase(sexStr));
                downSelectBeanList.add(downSelectBean);
            }
        }
        init.setGenderList(downSelectBeanList);
    }

    /**
     * 获取职业信息
     */
    private void getWorkTypeList(JSONObject jsonObject, Init init) {
        // Only these five codes get a fixed English label; positions 0 to 4 are matched by index
        // below.
        String[] workTypeList = new String[]{"internal_staff", "government", "external_staff", "business", "house_wife"};
        List<DownSelectBean> downSelectBeanList = new ArrayList<>();
        JSONArray work_type = jsonObject.optJSONArray("work_type");
        for (int i = 0; i < work_type.length(); i++) {
            String workString = work_type.optString(i);
            if (!TextUtils.isEmpty(workString)) {
                DownSelectBean downSelectBean = new DownSelectBean();
                downSelectBean.setItemCode(workString);
                // An unrecognised code, for example "student", still adds an entry with its code
                // set but no item name.
                if (workString.equals(workTypeList[0])) {
                    downSelectBean.setItemName("Company Employee");
                } else if (workString.equals(workTypeList[1])) {
                    downSelectBean.setItemName("Government Officer");
                } else if (workString.equals(workTypeList[2])) {
                    downSelectBean.setItemName("Worker");
                } else if (workString.equals(workTypeList[3])) {
                    downSelectBean.setItemName("Own Business");
                } else if (workString.equals(workTypeList[4])) {
                    downSelectBean.setItemName("House Wife");
                }
                downSelectBeanList.add(downSelectBean);
            }
        }
        init.setWorkTypeList(downSelectBeanList);
    }

    /**
     * 首字母大写，下划线替换为空格
     */
    private String upperCase(String str) {
        // Null or empty input gives "" rather than null.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.length() > 0) {
            // Only the first character is upper-cased; the rest keeps its case.
            str = str.substring(0, 1).toUpperCase() + str.substring(1);
        }
        // Every underscore becomes a space, for example "house_wife" becomes "House wife", with
        // only the leading letter capitalised.
        return str.contains("_") ? str.replace("_", " ") : str;
    }

    /**
     * 获取贷款目的
     */
    private void getLoanPurposeList(JSONObject jsonObject, Init init) {
        List<String> loanPurposeType = new ArrayList<>();
        JSONArray loan_purpose_type = jsonObject.optJSONArray("loan_purpose_type");
        for (int i = 0; i < loan_purpose_type.length(); i++) {
            String purposeType = loan_purpose_type.optString(i);
            // Keeps the raw codes as strings, dropping empty ones.
            if (!TextUtils.isEmpty(purposeType)) {
                loanPurposeType.add(purposeType);
            }
        }
        init.setLoanPurposeType(loanPurposeType);
    }

    /**
     * 获取贷款周期类型
     */
    private void loanCycleType(JSONObject jsonObject, Init init) {
        List<LoanCycleType> loanCycleTypeList = new ArrayList<>();
        JSONArray loan_cycle_type = jsonObject.optJSONArray("loan_cycle_type");
        for (int i = 0; i < loan_cycle_type.length(); i++) {
            LoanCycleType loanCycleType = new LoanCycleType();
            // optInt gives 0 for an element that is not a number or numeric string, so such
            // entries become type value 0 rather than being skipped.
            int cycleType = loan_cycle_type.optInt(i);
            loanCycleType.setTypeValue(cycleType);
            loanCycleTypeList.add(loanCycleType);
        }
        init.setLoanCycleTypeList(loanCycleTypeList);
    }

    /**
     * 获取担保人和你的关系
     */
    private void guaranteeRelationship(JSONObject jsonObject, Init init) {
        List<GuaranteeRelationship> guaranteeRelationshipList = new ArrayList<>();
        JSONArray loan_purpose = jsonObject.optJSONArray("guarantee_relationship");
        // The local is named loan_purpose but holds the "guarantee_relationship" array of objects,
        // each read for name, name JSON and code.
        for (int i = 0; i < loan_purpose.length(); i++) {
            JSONObject object = loan_purpose.optJSONObject(i);
            GuaranteeRelationship guaranteeRelationship = new GuaranteeRelationship();
            guaranteeRelationship.setItemName(StringUtil.nullif(object.optString("item_name"), "null"));
            guaranteeRelationship.setItemNameJson(StringUtil.nullif(object.optString("item_name_json"), "null"));
            guaranteeRelationship.setItemCode(StringUtil.nullif(object.optString("item_code"), "null"));
            guaranteeRelationshipList.add(guaranteeRelationship);
        }
        init.setGuaranteeRelationshipList(guaranteeRelationshipList);
    }

    /**
     * 获取贷款目的
     */
    private void loanPurpose(JSONObject jsonObject, Init init) {
        List<LoanPurpose> loanPurposeList = new ArrayList<>();
        // Loan purposes for the user_define section come from the "loan_use" key, separate from
        // the "loan_purpose_type" string list that getLoanPurposeList reads from system_define.
        JSONArray loan_purpose = jsonObject.optJSONArray("loan_use");
        for (int i = 0; i < loan_purpose.length(); i++) {
            LoanPurpose loanPurpose = new LoanPurpose();
            JSONObject object = loan_purpose.optJSONObject(i);
            loanPurpose.setUid(StringUtil.nullif(object.optString("uid"), "null"));
            loanPurpose.setItemName(StringUtil.nullif(object.optString("item_name"), "null"));
            loanPurpose.setItem_name_json(StringUtil.nullif(object.optString("item_name_json"), "null"));
            loanPurposeList.add(loanPurpose);
        }
        init.setLoanPurposeList(loanPurposeList);
    }

    /**
     * 获取还款类型
     */
    private void repaymentType(JSONObject jsonObject, Init init) {
        JSONArray repaymentTypeArray = jsonObject.optJSONArray("repayment_type");
        List<String> repaymentTypeList = new ArrayList<>();
        for (int i = 0; i < repaymentTypeArray.length(); i++) {
            // Unlike the gender and loan-purpose lists, entries here are kept even when empty, so
            // list positions match the JSON array.
            String type = StringUtil.nullif(repaymentTypeArray.optString(i), "null");
            repaymentTypeList.add(type);
        }
        init.setRepaymentType(repaymentTypeList);
    }

    /**
     * 获取还款期限
     */
    private void repaymentPeriod(JSONObject jsonObject, Init init) {
        JSONArray repaymentPeriod = jsonObject.optJSONArray("repayment_period");
        List<String> repaymentPeriods = new ArrayList<>();
        for (int i = 0; i < repaymentPeriod.length(); i++) {
            // Entries are kept as strings in array order, with no filtering of empty values.
            String period = StringUtil.nullif(repaymentPeriod.optString(i), "null");
            repaymentPeriods.add(period);
        }
        init.setRepaymentPeriod(repaymentPeriods);
    }

    /**
     * 获取货币类型
     */
    private void currency(JSONObject jsonObject, Init init) throws JSONException {
        List<String> currencyList = new ArrayList<>();
        JSONObject currency = jsonObject.optJSONObject("currency");
        Iterator it = currency.keys();
        while (it.hasNext()) {
            String key = "" + it.next();
            // Only the values are collected; the keys are discarded, and each value must be a
            // string or the cast throws.
            String value = (String) currency.get(key);
            currencyList.add(value);
        }
        init.setCurrencyList(currencyList);
    }

    /**
     * 获取贷款时间单位
     */
    private void loanTime(JSONObject jsonObject, Init init) {
        JSONArray loanTimeArray = jsonObject.optJSONArray("loan_time_unit");
        List<String> loanTimeList = new ArrayList<>();
        for (int i = 0; i < loanTimeArray.length(); i++) {
            // Same pattern as the repayment lists: one string per array element, empty ones
            // included.
            String loan_type = StringUtil.nullif(loanTimeArray.optString(i), "null");
            loanTimeList.add(loan_type);
        }
        init.setLoanTime(loanTimeList);
    }

    /**
     * 获取收款银行账户
     *
     * @param onGetBankAccountListListener
     */
    public void getReceiveBankAccounts(String currency, OnGetBankAccountListListener onGetBankAccountListListener) {
        // The currency is the only request parameter; no member id or token is sent.
        Map<String, String> params = new HashMap<>();
        params.put("currency", currency);
        // Response handling mirrors dataInit, except that the data is parsed here instead of being
        // stored.
        HttpUtils.post("https://member.example/microbank/api/v3/system.company.receive.account.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int code, ResponseData responseData) {
                        if (code == 200) {
                            if (responseData.getSTS()) {
                                String data = responseData.getDATA();
                                // An empty body or "null" gives errorCode2, while a body that
                                // fails to parse as a JSON array gives errorCode1.
                                if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                                    try {
                                        JSONArray jsonArray = new JSONArray(data);
                                        List<BankAccount> bankAccounts = new ArrayList<>();
                                        // One BankAccount per array element; an empty array still
                                        // succeeds with an empty list.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject object = jsonArray.optJSONObject(i);
                                            BankAccount bankAccount = new BankAccount();
                                            // A missing or non-numeric "uid" becomes 0 through
                                            // optInt.
                                            bankAccount.setUid(object.optInt("uid"));
                                            bankAccount.setBankCode(StringUtil.nullif(object.optString("bank_code"), "null"));
                                            bankAccount.setCurrency(StringUtil.nullif(object.optString("currency"), "null"));
                                            bankAccount.setBankName(StringUtil.nullif(object.optString("bank_name"), "null"));
                                            bankAccount.setBankAccountNo(StringUtil.nullif(object.optString("bank_account_no"), "null"));
                                            bankAccount.setBankAccountName(StringUtil.nullif(object.optString("bank_account_name"), "null"));
                                            bankAccount.setBankAccountPhone(StringUtil.nullif(object.optString("bank_account_phone"), "null"));
                                            bankAccount.setBankAddress(StringUtil.nullif(object.optString("bank_address"), "null"));
                                            bankAccounts.add(bankAccount);
                                        }
                                        onGetBankAccountListListener.onSuccess(bankAccounts);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        onGetBankAccountListListener.onFailed(Constants.errorCode1, "");
                                    }
                                } else {
                                    onGetBankAccountListListener.onFailed(Constants.errorCode2, "");
                                }
                            } else {
                                if (responseData.getCODE() == Constants.errorCode90000) {
                                    onGetBankAccountListListener.onFailed(responseData.getCODE(), responseData.getDATA());
                                } else {
                                    onGetBankAccountListListener.onFailed(responseData.getCODE(), responseData.getMSG());
                                }
                            }
                        } else {
                            onGetBankAccountListListener.onFailed(code, "");
                        }
                    }
                });
    }

    /**
     * 获取OSS类型
     */
    private void ossType(JSONObject user_define) {
        // "aliyun_oss_api" is expected to hold a JSON object encoded as a string, not a nested
        // object, which is why it is read with optString and parsed again below.
        String oss_server = user_define.optString("oss_server");
        String aliyun_oss_api = user_define.optString("aliyun_oss_api");
        try {
            // An absent key gives an empty string here, which the JSONObject constructor rejects;
            // the local catch then leaves OSS unconfigured without affecting the rest of
            // jsonDataInit.
            JSONObject jsonObject = new JSONObject(aliyun_oss_api);
            // OSSConfig.init() is called before getInstance() is used, and all three settings are
            // applied before the client is initialised with the application context.
            OSSConfig.init();
            OSSConfig.getInstance().setOss(oss_server);//oss类型
            OSSConfig.getInstance().setBucket(jsonObject.optString("bucket"));
            OSSConfig.getInstance().setOssDownlaodUrl(jsonObject.optString("oss_url"));//下载地址
            OssService.getInstance().initClient(MemberApplication.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
