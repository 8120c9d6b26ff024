/*
 * Applies the language stored in PreferenceUtil to the app's resources, where 101 selects English,
 * 102 Khmer for Cambodia and 103 Simplified Chinese. configLanguage updates the existing Resources
 * in place. attachBaseContext, on API levels above M, returns a new Context built from a
 * configuration carrying the chosen locale, for use as a base context. Both paths replace an
 * unrecognised stored code with 101 and save it. These locales are the exact ones
 * InitUtil.getCurrentLanguage maps to "en", "kh" and "zh_cn".
 */
package com.selvovik.member.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LanguageUnit {
    private static String TAG = "LanguageUnit";


    public static Context attachBaseContext(Context context) {
        // Only levels above M take the configuration-context path, which matches the N target of
        // createConfigurationResources. On M and below the context comes back unchanged, so the
        // locale there is set only through configLanguage.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return createConfigurationResources(context);
        } else {
            return context;
        }
    }

    public static void configLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int currentLanguage = PreferenceUtil.getInstance().getCurLanguageModel();
        switch (currentLanguage) {
            case 102:
                configuration.locale = new Locale("km", "KH");
                resources.updateConfiguration(configuration, dm);

                break;
            case 103:

                configuration.locale = Locale.SIMPLIFIED_CHINESE;
                resources.updateConfiguration(configuration, dm);

                break;

            case 101:

                configuration.locale = Locale.ENGLISH;
                resources.updateConfiguration(configuration, dm);
                break;
            default:
                //默认Language set
                configuration.locale = Locale.ENGLISH;
                resources.updateConfiguration(configuration, dm);
                // Saving 101 replaces a missing or invalid stored code once, so the next call goes
                // straight to the English case.
                PreferenceUtil.getInstance().saveCurLanguageModel(101);
                break;

        }


    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createConfigurationResources(Context context) {
        int currentLanguage = PreferenceUtil.getInstance().getCurLanguageModel();
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        switch (currentLanguage) {
            case 102:
                configuration.setLocale(new Locale("km", "KH"));
                break;
            case 103:
                configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
                break;
            case 101:
                configuration.setLocale(Locale.ENGLISH);
                break;
            default:
                configuration.setLocale(Locale.ENGLISH);
                PreferenceUtil.getInstance().saveCurLanguageModel(101);
                break;

        }

        // The locale takes effect only through the returned Context. The resources of the context
        // passed in are not updated here, unlike in configLanguage.
        return context.createConfigurationContext(configuration);
    }

}
