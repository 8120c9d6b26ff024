package com.selvovik.member.bean;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * amount holds the server's savings_balance as received: a JSON object keyed by currency, e.g.
 * {"USD":"12.50","KHR":"4000"}.
 */
public class SavingBalance implements Serializable {
    private String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The balance for one currency, as the server's text. Gives "" when there is no balance data
     * and "0" when the currency has no entry. The context is not used.
     */
    public String amountCurrency(Context context, String currency) {
        if (TextUtils.isEmpty(amount) || "null".equalsIgnoreCase(amount)
                || TextUtils.isEmpty(currency)) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(amount);
            String value = jsonObject.optString(currency);
            if (TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) {
                return "0";
            }
            return value;
        } catch (Exception e) {
            return "";
        }
    }
}
