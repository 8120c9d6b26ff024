/*
 * Runs member verification calls: read the state of one verification item, read the overall credit
 * and verification summary, list relatives, submit a personal file, submit an asset verification,
 * and upload log files. Every call except the log upload adds the current user's uid and token
 * from GlobalModel. Each reports through its listener after the same checks in order: HTTP 200,
 * then STS, then usable DATA. Parsing uses org.json for fields mapped by hand and Gson for whole
 * beans or lists, and any exception while parsing becomes onFailed(Constants.errorCode1, ""). The
 * two submit methods turn input fields into form keys and send image entries as a URL-encoded JSON
 * array under image_list.
 */
package com.selvovik.member.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.member.bean.AllAssetsBeam;
import com.selvovik.member.bean.AssetsAddOther;
import com.selvovik.member.bean.MemberCreditVerInfo;
import com.selvovik.member.bean.PersonalFile;
import com.selvovik.member.bean.RelativeBean;
import com.selvovik.member.bean.VerAssetsInfo;
import com.selvovik.member.bean.VerInfo;
import com.selvovik.member.bean.VerPersonalInfo;
import com.selvovik.member.bean.VerWorkingInfo;
import com.selvovik.member.common.Constants;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.http.ResponseData;
import com.selvovik.member.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.member.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.member.utils.StringUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpLoadFilesAPI {
    /**
     * 获取个人中心中的每一个认证的状态
     *
     * @param type     认证类型
     * @param listener
     */

    public void getEvenItemVerficationState(final String tag, final int type, final OnHttpBeanListener<VerInfo> listener) {
        // type is sent as its decimal text and, once the response arrives, also decides which part
        // of DATA is parsed.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("type", type + "");
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        HttpUtils.post("https://api.example/microbank/api/v3/member.certed.result.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // On Android's org.json, optString returns "" for an absent key
                                // and "null" for a JSON null, so the empty-or-"null" checks below
                                // cover both cases.
                                String cert = jsonObject.optString("cert_result");
                                String extend_info = jsonObject.optString("extend_info");
                                VerInfo verInfo = new VerInfo();
                                Gson gson = new Gson();
                                // Types 1, 2 and 10 read cert_result into VerPersonalInfo, type 6
                                // reads extend_info as one VerWorkingInfo, and every other type
                                // takes the asset path, where extend_info is an array. A missing
                                // or "null" section leaves the matching field null instead of
                                // failing.
                                if (type == 1 || type == 2||type==10) {
                                    if (!TextUtils.isEmpty(cert) && !"null".equalsIgnoreCase(cert)) {
                                        VerPersonalInfo personalInfo = gson.fromJson(cert, VerPersonalInfo.class);
                                        verInfo.setVerPersonalInfo(personalInfo);
                                    } else {
                                        verInfo.setVerPersonalInfo(null);
                                    }
                                } else if (type == 6) {//工作认证
                                    if (!TextUtils.isEmpty(extend_info) && !"null".equalsIgnoreCase(extend_info)) {
                                        VerWorkingInfo verWorkingInfo = gson.fromJson(extend_info, VerWorkingInfo.class);
                                        verInfo.setVerWorkingInfo(verWorkingInfo);
                                    } else {
                                        verInfo.setVerWorkingInfo(null);
                                    }
                                } else {//资产类认证
                                    if (!TextUtils.isEmpty(extend_info) && !"null".equalsIgnoreCase(extend_info)) {
                                        //extend_info :[{},{}]
                                        List<VerAssetsInfo> verAssetsInfoList = new ArrayList<>();
                                        // Each array element is read twice: once by Gson into
                                        // VerAssetsInfo, and once as a JSONObject so that
                                        // cert_images can be walked key by key, because that field
                                        // is handled as an object mapping keys to URLs.
                                        JSONArray jsonArray = new JSONArray(extend_info);
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            String j_str = jsonArray.optString(i);
                                            VerAssetsInfo verAssetsInfo = gson.fromJson(j_str, VerAssetsInfo.class);
                                            //cert_images
                                            JSONObject jsonObject1 = new JSONObject(j_str);
                                            String cert_images = jsonObject1.optString("cert_images");
                                            if (!TextUtils.isEmpty(cert_images) && !"null".equals(cert_images)) {
                                                JSONObject jsonObject2 = new JSONObject(cert_images);
                                                List<String> verImageList = new ArrayList<>();
                                                Iterator<String> iterator = jsonObject2.keys();
                                                // Images follow JSONObject key iteration order, and
                                                // values that are empty or print as "null" are
                                                // dropped; for example, {"a":"u1","b":null} yields
                                                // [u1], because a JSON null turns into the text
                                                // "null" through String.valueOf.
                                                while (iterator.hasNext()) {
                                                    String key = iterator.next();
                                                    String url = String.valueOf(jsonObject2.get(key + ""));
                                                    if (!TextUtils.isEmpty(url) && !"null".equals(url))
                                                        verImageList.add(url);
                                                }
                                                // setImageList is called only when cert_images has
                                                // content; otherwise the bean keeps whatever Gson
                                                // set.
                                                verAssetsInfo.setImageList(verImageList);

                                            }
                                            verAssetsInfoList.add(verAssetsInfo);
                                        }
                                        verInfo.setVerAssetsInfoList(verAssetsInfoList);
                                    } else {
                                        verInfo.setVerAssetsInfoList(null);
                                    }
                                    // asset_type_name becomes an empty string when the key is
                                    // absent, so the bean never gets null from a missing key.
                                    String asset_type_name = jsonObject.optString("asset_type_name");
                                    verInfo.setAsset_type_name(TextUtils.isEmpty(asset_type_name) ? "" : asset_type_name);

                                    // On the asset path allAssetsBeam is always attached, even
                                    // when asset_page_data is missing, in which case it keeps its
                                    // default field values.
                                    AllAssetsBeam allAssetsBeam = new AllAssetsBeam();
                                    String asset_page_data = jsonObject.optString("asset_page_data");
                                    if (!TextUtils.isEmpty(asset_page_data) && !"null".equalsIgnoreCase(asset_page_data)) {
                                        JSONObject json = new JSONObject(asset_page_data);

                                        // Unlike the opt calls around them, these three getString
                                        // calls throw if a key is missing, which sends the whole
                                        // request to onFailed(errorCode1).
                                        allAssetsBeam.setAsset_type(json.getString("asset_type"));
                                        allAssetsBeam.setType_name(json.getString("type_name"));
                                        allAssetsBeam.setType_icon(json.getString("type_icon"));
                                        //第一个字段：
                                        JSONArray input_field_list = json.optJSONArray("input_field_list");
                                        if (null != input_field_list) {
                                            List<AllAssetsBeam.InputFieldBean> list = new ArrayList<>();
                                            for (int i = 0; i < input_field_list.length(); i++) {
                                                JSONObject obj = input_field_list.getJSONObject(i);
                                                // InputFieldBean is an inner class, so each one is
                                                // created through a new AllAssetsBeam outer instance
                                                // rather than through allAssetsBeam.
                                                AllAssetsBeam.InputFieldBean fieldBean = new AllAssetsBeam().new InputFieldBean();
                                                fieldBean.setField_name(obj.optString("field_name"));//key
                                                fieldBean.setField_label(obj.optString("field_label"));
                                                fieldBean.setField_type(obj.optString("field_type"));

                                                String select_list = obj.optString("select_list");
                                                // A select_list that is absent or "null" gives a
                                                // null list; otherwise Gson parses the text as a
                                                // list of SelectListBean, and a value that is not an
                                                // array throws into the catch.
                                                if (TextUtils.isEmpty(select_list) || "null".equals(select_list) || select_list.length() == 0) {
                                                    fieldBean.setSelect_list(null);
                                                } else {
                                                    Gson gs = new Gson();
                                                    List<AllAssetsBeam.InputFieldBean.SelectListBean> fieldBeanList = gs.fromJson(select_list, new TypeToken<List<AllAssetsBeam.InputFieldBean.SelectListBean>>() {
                                                    }.getType());
                                                    fieldBean.setSelect_list(fieldBeanList);
                                                }
                                                fieldBean.setValue_type(obj.optString("value_type"));

                                                // is_required falls back to 0 when absent or not
                                                // numeric.
                                                fieldBean.setIs_required(obj.optInt("is_required", 0));

                                                list.add(fieldBean);
                                            }
                                            allAssetsBeam.setInput_field_list(list);
                                        } else {
                                            allAssetsBeam.setInput_field_list(null);
                                        }
                                        //第二个字段：

                                        String upload_image_list = json.optString("upload_image_list");
                                        // upload_image_list follows the same rule as select_list:
                                        // null when absent or "null", otherwise a Gson-parsed list
                                        // of UploadImageBean.
                                        if (TextUtils.isEmpty(upload_image_list) || "null".equals(upload_image_list) || upload_image_list.length() == 0) {
                                            allAssetsBeam.setUpload_image_list(null);
                                        } else {
                                            Gson gs = new Gson();
                                            List<AllAssetsBeam.UploadImageBean> uploadImageBeanList = gs.fromJson(upload_image_list, new TypeToken<List<AllAssetsBeam.UploadImageBean>>() {
                                            }.getType());
                                            allAssetsBeam.setUpload_image_list(uploadImageBeanList);
                                        }
                                    }

                                    verInfo.setAllAssetsBeam(allAssetsBeam);
                                }

                                // onSuccess is reached only when every parse step above succeeds;
                                // one malformed array element fails the whole request.
                                listener.onSuccess(verInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parse errors report errorCode1, which is distinct from
                                // errorCode2, used when DATA itself is empty.
                                listener.onFailed(Constants.errorCode1, "");
                            }
                        } else {
                            listener.onFailed(Constants.errorCode2, "");
                        }
                    } else {
                        // As in the other methods, errorCode90000 takes its message from DATA and
                        // other codes take it from MSG.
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
     * Builds MemberCreditVerInfo by hand from four parts of DATA: credit_info gives credit,
     * balance and evaluation time; product_id sits at the top level; cert_list holds per-item
     * states under numeric-string keys; and two arrays are parsed by Gson.
     */
    public void getMemberCreditVerList(final OnHttpBeanListener<MemberCreditVerInfo> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.example/microbank/api/v3/member.credit.cert.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                MemberCreditVerInfo memberCreditVerInfo = new MemberCreditVerInfo();
                                JSONObject jsonObject = new JSONObject(data);
                                // optJSONObject returns null when credit_info or cert_list is
                                // absent, and the later calls on that null then throw, which the
                                // catch turns into onFailed(errorCode1).
                                JSONObject creditInfo = jsonObject.optJSONObject("credit_info");
                                memberCreditVerInfo.setCredit(StringUtil.nullif(creditInfo.optString("credit"), "null"));
                                memberCreditVerInfo.setBalance(StringUtil.nullif(creditInfo.optString("balance"), "null"));
                                memberCreditVerInfo.setEvaluationTime(StringUtil.nullif(creditInfo.optString("evaluate_time"), "null"));
                                memberCreditVerInfo.setProductId(StringUtil.nullif(jsonObject.optString("product_id"), "null"));
                                JSONObject cert_list = jsonObject.optJSONObject("cert_list");

                                memberCreditVerInfo.setIdentity(StringUtil.nullif(cert_list.optString("1"), "null"));
                                memberCreditVerInfo.setFamilyBook(StringUtil.nullif(cert_list.optString("2"), "null"));
                                memberCreditVerInfo.setHouse(StringUtil.nullif(cert_list.optString("4"), "null"));
                                memberCreditVerInfo.setCar(StringUtil.nullif(cert_list.optString("5"), "null"));
                                memberCreditVerInfo.setWorkCertification(StringUtil.nullif(cert_list.optString("6"), "null"));

                                // Key "7" is the only cert_list entry read as a number; optInt
                                // gives 0 when it is absent, so isCivil is true only for exactly
                                // 1.
                                memberCreditVerInfo.setIsCivil(cert_list.optInt("7") == 1);
                                memberCreditVerInfo.setFamilyRelationship(StringUtil.nullif(cert_list.optString("8"), "null"));
                                memberCreditVerInfo.setLand(StringUtil.nullif(cert_list.optString("9"), "null"));
                                memberCreditVerInfo.setResidentBook(StringUtil.nullif(cert_list.optString("10"), "null"));
                                memberCreditVerInfo.setMoto(StringUtil.nullif(cert_list.optString("11"), "null"));
                                // member_asset_info and member_personal_file are each set to null
                                // on the bean when missing or "null"; otherwise each becomes a
                                // Gson-parsed list, and a malformed array fails the request
                                // through the catch.
                                String m_a_i_str = jsonObject.optString("member_asset_info");
                                if (TextUtils.isEmpty(m_a_i_str) || "null".equalsIgnoreCase(m_a_i_str)) {
                                    memberCreditVerInfo.setMemberAssetInfoList(null);
                                } else {
                                    Gson gson = new Gson();
                                    List<MemberCreditVerInfo.MemberAssetInfo> memberAssetInfoList = gson.fromJson(m_a_i_str, new TypeToken<List<MemberCreditVerInfo.MemberAssetInfo>>() {
                                    }.getType());
                                    memberCreditVerInfo.setMemberAssetInfoList(memberAssetInfoList);
                                }

                                String m_p_f_l = jsonObject.optString("member_personal_file");
                                if (TextUtils.isEmpty(m_p_f_l) || m_p_f_l.equalsIgnoreCase("null")) {
                                    memberCreditVerInfo.setPersonalFileList(null);
                                } else {
                                    Gson gson = new Gson();
                                    List<PersonalFile> personalFileList = gson.fromJson(m_p_f_l, new TypeToken<List<PersonalFile>>() {
                                    }.getType());
                                    memberCreditVerInfo.setPersonalFileList(personalFileList);
                                }

                                listener.onSuccess(memberCreditVerInfo);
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

    // 亲属关系---list
    public void getRelativeList(final OnHttpListListener<RelativeBean> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());
        HttpUtils.post("https://api.example/microbank/api/v3/member.get.relative.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String list = jsonObject.optString("list");
                                // A missing or "null" list is reported as onSuccess(null) rather
                                // than a failure, so callers must accept a null list; a list is
                                // read only when DATA is a JSON object.
                                if (!TextUtils.isEmpty(list) && !"null".equalsIgnoreCase(list)) {
                                    Gson gson = new Gson();
                                    List<RelativeBean> relativeBeanList = gson.fromJson(list, new TypeToken<List<RelativeBean>>() {
                                    }.getType());
                                    listener.onSuccess(relativeBeanList);
                                } else {
                                    listener.onSuccess(null);
                                }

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

    // 提交上传文件
    public void upLoadPersonalFile(String type, List<PersonalFile.InputFieldListBean> uploadInputFieldList, List<PersonalFile.UploadImageListBean> uploadUploadImageList, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("type", type);
        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());

        // Each input field becomes its own form key, named by getField_name with getUploadStr as
        // the value. A repeated name, or one equal to member_id, type or token, replaces the
        // earlier map entry.
        for (int i = 0; i < uploadInputFieldList.size(); i++) {
            PersonalFile.InputFieldListBean bean = uploadInputFieldList.get(i);
            map.put(bean.getField_name(), bean.getUploadStr());
        }
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < uploadUploadImageList.size(); i++) {
                PersonalFile.UploadImageListBean bean = uploadUploadImageList.get(i);
               String imageUrlPathValue = bean.getImageUrlPathValue();
                // Images with an empty path are left out, so only images that have a value are
                // sent. With none left, the array is still sent as "[]".
                if (!TextUtils.isEmpty(imageUrlPathValue)){
                    JSONObject object = new JSONObject();
                    object.put("image_key",bean.getField_name());
                    object.put("image_url", imageUrlPathValue);
                    object.put("image_source", bean.getUploadSource());
                    jsonArray.put(object);
                }
            }

            // The JSON text is URL-encoded as UTF-8 before going into the form, so an empty array
            // "[]" becomes "%5B%5D".
            map.put("image_list", URLEncoder.encode(jsonArray.toString(),"UTF-8"));
        } catch (Exception e) {
            listener.onFailed(103, "");
        }

        HttpUtils.post("https://api.example/microbank/api/v3/member.submit.personal.file.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        // Success depends only on STS; DATA is not read for this request.
                        listener.onSuccess();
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
     * 上传资产认证
     *
     * @param listener
     */
    public void upLoadAssets(String type, String cert_id, String relative_id, List<AllAssetsBeam.InputFieldBean> uploadInputFieldList, List<AllAssetsBeam.UploadImageBean> uploadUploadImageList, List<AssetsAddOther> assetsOtherList, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("type", type);
        map.put("cert_id", cert_id);


        map.put("token", GlobalModel.getInstance().getCurUser().getTokenKey());


        // cert_id and relative_id are put into the map as given, next to type and the user's uid
        // and token.
        map.put("relative_id", relative_id);
        //字段
        for (int i = 0; i < uploadInputFieldList.size(); i++) {
            AllAssetsBeam.InputFieldBean bean = uploadInputFieldList.get(i);
            // Field keys share the map with the fixed keys above, so a field with the same name
            // replaces that entry.
            map.put(bean.getField_name(), bean.getUploadStr());
        }
        JSONArray jsonArray = new JSONArray();
        try {
            // Here images are not filtered by path: each UploadImageBean builds its own JSON
            // object through getUploadPictureJson, and the AssetsAddOther entries are added after
            // all the regular images.
            for (int i = 0; i < uploadUploadImageList.size(); i++) {
                AllAssetsBeam.UploadImageBean bean = uploadUploadImageList.get(i);
                String fileName = bean.getImageUrlPathValue();
                JSONObject object = bean.getUploadPictureJson(fileName, bean.getField_name());
                jsonArray.put(object);
            }
            for (int i = 0; i < assetsOtherList.size(); i++) {
                AssetsAddOther bean = assetsOtherList.get(i);
                String fileName = bean.getImageUrlPathValue();
                // Extra images are keyed by getImageName rather than a field name.
                JSONObject object = bean.getUploadPictureJson(fileName, bean.getImageName());
                jsonArray.put(object);
            }

            map.put("image_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
            listener.onFailed(103, "");
        }

        HttpUtils.post("https://api.example/microbank/api/v3/member_app/member.asset.cert.new.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        // As with the personal file upload, only STS decides success.
                        listener.onSuccess();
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


    public void upLoadLogCat(HashMap<String, File> needCertFileUrls, HashMap<String, String> paramsMap, final OnHttpEmptyListener listener) {
        HttpUtils.postUploadFile("https://api.example/microbank/api/v3/co/upload.error.log.php?", paramsMap, "file/*", needCertFileUrls, new HttpUtils.OnFileUpLoadOrDownLoadCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData response) {
                if (statusCode == 200) {
                    if (response.getSTS()) {
                        listener.onSuccess();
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

            // Upload progress is received but ignored; only the final result reaches the listener.
            @Override
            public void onProgress(long percent, long total) {

            }
        });
    }

}
