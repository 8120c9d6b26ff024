/*
 * Serializable address node with an id, a default text, a JSON alias text and three per-language
 * strings. getAddress picks the text to show by reading the app language, looking that key up in
 * the alias JSON, and falling back to the default text when the lookup fails.
 */
package com.selvovik.member.bean;

import android.text.TextUtils;

import com.selvovik.member.utils.AppUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class AddressSelectBean implements Serializable {

    private String uid;

    private String nodeText;
    private String nodeTextAlias;

    private String en;
    private String zh_cn;
    private String kh;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNodeText() {
        return nodeText;
    }

    public void setNodeText(String nodeText) {
        this.nodeText = nodeText;
    }

    public String getNodeTextAlias() {
        return nodeTextAlias;
    }

    public void setNodeTextAlias(String nodeTextAlias) {
        this.nodeTextAlias = nodeTextAlias;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getZh_cn() {
        return zh_cn;
    }

    public void setZh_cn(String zh_cn) {
        this.zh_cn = zh_cn;
    }

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }


    /**
     * 根据当前语言切换对应的文本
     * @return
     */
    public String getAddress() {
        String language = AppUtil.getCurrentLanguage();
        // An empty language and "zh_cn" both map to "en", so the "zh_cn" key of the alias is never
        // read here.
        if (TextUtils.isEmpty(language) || "zh_cn".equals(language)){
            language = "en";
        }
        try {
            // Any failure falls back to nodeText: a null or non-JSON alias, a missing key
            // (JSONException), or a non-string value (ClassCastException). Example: alias
            // {"en":"A","kh":"B"} with language "kh" returns "B".
            JSONObject jsonObject = new JSONObject(getNodeTextAlias());
            String address = (String) jsonObject.get(language);
            return address;
        }catch (Exception ee){
        }
        return getNodeText();
    }
}
