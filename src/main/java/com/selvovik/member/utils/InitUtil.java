/*
 * Converts between the keys used for loan terms, repayment frequencies, repayment methods and
 * account types and the labels shown to the user, and picks the current locale's entry from a JSON
 * object of translations. The send methods turn a displayed label back into a key by comparing it
 * with string resources of the given Context. The show methods turn keys into labels and drop any
 * key they don't recognise, so an output list can be shorter than its input. getCurrentLanguage
 * supplies the JSON key that jsonLanguage reads, so both rely on the same three codes "en",
 * "zh_cn" and "kh".
 */
package com.selvovik.member.utils;

import android.content.Context;

import com.selvovik.member.R;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class InitUtil {
    /**
     * Returns "" when text is empty or when the locale matches none of the three codes. It returns
     * null when text is not valid JSON, when the key is absent (JSONObject.get throws) or when the
     * value is not a String (the cast throws). Example: {"en":"Loan"} under English gives "Loan",
     * but under French gives "".
     */
    public static String jsonLanguage(Context context, String text) {
        String currentLanguage = getCurrentLanguage(context);
        String value = "";
        if(!TextUtils.isEmpty(text)) {
            try {
                JSONObject jsonObject = new JSONObject(text);
                switch (currentLanguage) {
                    case "en":
                        value = (String) jsonObject.get(currentLanguage);
                        break;
                    case "zh_cn":
                        value = (String) jsonObject.get(currentLanguage);
                        break;
                    case "kh":
                        value = (String) jsonObject.get(currentLanguage);
                        break;
                }
            }catch(Exception e){
                value = null;
            }
        }
        return value;
    }

    public static String getCurrentLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Locale.equals compares language, country and variant, so only exact matches succeed:
        // zh-CN, plain "en" with no country, and km-KH. For example, en-US or zh-TW fall through
        // to "".
        if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            return "zh_cn";
        } else if (locale.equals(Locale.ENGLISH)) {
            return "en";
        } else if (locale.equals(new Locale("km", "KH"))) {
            return "kh";
        } else {
            return "";
        }
    }

    public static String sendLoanTime(Context context, String time) {
            // The label must come from this Context's current locale, because it is compared with
            // the localized year, month and day strings. Any other label falls back to "month",
            // and a null time throws NullPointerException.
            if (time.equals(context.getString(R.string.year))) {
                time = "year";
            } else if (time.equals(context.getString(R.string.month))) {
                time = "month";
            } else if (time.equals(context.getString(R.string.day))) {
                time = "day";
            } else {
                time = "month";
            }
        return time;
    }

    public static List<String> showLoanTime(Context context, List<String> time) {
        List<String> times = new ArrayList<>();
        // Keeps the input order and skips keys other than year, month and day; for example
        // ["day","week","year"] yields two labels.
        for (int i = 0; i < time.size(); i++) {
            switch (time.get(i)) {
                case "year":
                    times.add(context.getString(R.string.year));
                    break;
                case "month":
                    times.add(context.getString(R.string.month));
                    break;
                case "day":
                    times.add(context.getString(R.string.day));
                    break;
            }
        }
        return times;
    }

    /*Send repayment frequency*/
    public static String sendRepaymentFrequency(Context context, String repay) {
        // Unlike sendLoanTime, an unmatched label yields "" rather than a default key. When two
        // resources share the same text, the earlier branch wins.
        if (repay.equals(context.getString(R.string.yearly))) {
            repay = "yearly";
        } else if (repay.equals(context.getString(R.string.semi_yearly))) {
            repay = "semi_yearly";
        } else if (repay.equals(context.getString(R.string.quarter))) {
            repay = "quarter";
        } else if (repay.equals(context.getString(R.string.monthly))) {
            repay = "monthly";
        } else if (repay.equals(context.getString(R.string.weekly))) {
            repay = "weekly";
        } else if (repay.equals(context.getString(R.string.daily))) {
            repay = "daily";
        } else {
            repay = "";
        }
        return repay;
    }

    /**
     * The frequencies offered depend on the loan-term key in repay. "year" keeps everything except
     * daily, "month" keeps only monthly and weekly, and "day" or any other term returns an empty
     * list. Example: repay "month" with ["yearly","weekly","daily"] gives just the weekly label.
     */
    public static List<String> showRepaymentFrequency(String repay, Context context, List<String> repays) {
        List<String> repayments = new ArrayList<>();
        if (repay.equals("year")) {
            repayments.clear();
            for (int i = 0; i < repays.size(); i++) {
                switch (repays.get(i)) {
                    case "yearly":
                        repayments.add(context.getString(R.string.yearly));
                        break;
                    case "semi_yearly":
                        repayments.add(context.getString(R.string.semi_yearly));
                        break;
                    case "quarter":
                        repayments.add(context.getString(R.string.quarter));
                        break;
                    case "monthly":
                        repayments.add(context.getString(R.string.monthly));
                        break;
                    case "weekly":
                        repayments.add(context.getString(R.string.weekly));
                        break;
                }
            }
        } else if (repay.equals("month")) {
            repayments.clear();
            for (int i = 0; i < repays.size(); i++) {
                switch (repays.get(i)) {
                    case "monthly":
                        repayments.add(context.getString(R.string.monthly));
                        break;
                    case "weekly":
                        repayments.add(context.getString(R.string.weekly));
                        break;
                }
            }
        }
        return repayments;
    }


    public static String sendRepaymentMethod(Context context, String repay) {
        // Both the annuity_scheme and annuity_schemes labels map to the key "annuity_scheme". This
        // lets the label produced by showContractRepaymentMethod convert back to the same key. An
        // unmatched label yields "".
        if (repay.equals(context.getString(R.string.annuity_scheme))) {
            repay = "annuity_scheme";
        } else if (repay.equals(context.getString(R.string.fixed_principal))) {
            repay = "fixed_principal";
        } else if (repay.equals(context.getString(R.string.single_repayment))) {
            repay = "single_repayment";
        } else if (repay.equals(context.getString(R.string.flat_interest))) {
            repay = "flat_interest";
        } else if (repay.equals(context.getString(R.string.balloon_interest))) {
            repay = "balloon_interest";
        } else if (repay.equals(context.getString(R.string.annuity_schemes))) {
            repay = "annuity_scheme";
        } else {
            repay = "";
        }
        return repay;
    }


    public static List<String> showRepaymentMethod(Context context, List<String> repays) {
        List<String> repayments = new ArrayList<>();
        // Recognises five method keys and drops any other, keeping input order.
        for (int i = 0; i < repays.size(); i++) {
            switch (repays.get(i)) {
                case "annuity_scheme":
                    repayments.add(context.getString(R.string.annuity_scheme));
                    break;
                case "fixed_principal":
                    repayments.add(context.getString(R.string.fixed_principal));
                    break;
                case "single_repayment":
                    repayments.add(context.getString(R.string.single_repayment));
                    break;
                case "flat_interest":
                    repayments.add(context.getString(R.string.flat_interest));
                    break;
                case "balloon_interest":
                    repayments.add(context.getString(R.string.balloon_interest));
                    break;
            }
        }
        return repayments;
    }

    public static String showRepaymentMethods(Context context, String repay) {
        List<String> repayments = new ArrayList<>();
        // Converts a single key rather than a list; an unknown key returns "" instead of being
        // skipped.
        switch (repay) {
            case "annuity_scheme":
                repay = context.getString(R.string.annuity_scheme);
                break;
            case "fixed_principal":
                repay = (context.getString(R.string.fixed_principal));
                break;
            case "single_repayment":
                repay = (context.getString(R.string.single_repayment));
                break;
            case "flat_interest":
                repay = (context.getString(R.string.flat_interest));
                break;
            case "balloon_interest":
                repay = (context.getString(R.string.balloon_interest));
                break;
            default:
                repay = "";

        }
        return repay;
    }


    public static List<String> showContractRepaymentMethod(Context context, List<String> repays) {
        List<String> repayments = new ArrayList<>();
        for (int i = 0; i < repays.size(); i++) {
            // Only two methods survive here, and annuity_scheme is shown with the annuity_schemes
            // label instead of the one used by showRepaymentMethod.
            switch (repays.get(i)) {
                case "annuity_scheme":
                    repayments.add(context.getString(R.string.annuity_schemes));
                    break;
                case "single_repayment":
                    repayments.add(context.getString(R.string.single_repayment));
                    break;
            }
        }
        return repayments;
    }

    public static String getAccountHandlerTypeName(Context context, int typeID) {
        // Returns fixed English names regardless of the current locale; any ID other than 0, 10,
        // 21 or 30 yields "Unknown".
        switch (typeID) {
            case 0:
                return "Cash";
            case 10:
                return "Bank";
            case 21:
                return "Asiaweiluy";
            case 30:
                return "Passbook";
            default:
                return "Unknown";
        }
    }
}
