/*
 * Sets up process-wide state when the app starts. onCreate runs in a set order: it records itself
 * as the shared instance, initialises AppUtil and PreferenceUtil, then loads the current user into
 * GlobalModel, configures GalleryFinal and starts JPush. On SDK levels below 24 it then applies
 * the stored language choice. The static getAppContext hands the stored instance to classes such
 * as GlobalModel.
 */
package com.selvovik.member.common;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.jpush.android.api.JPushInterface;

import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.GalleryFinalImageLoader;
import com.selvovik.member.utils.PreferenceUtil;

import java.util.Locale;

/**
 * アプリケーションの環境配置.
 */
public class MemberApplication extends Application {
    private static final String TAG = "MemberApplication";
    /**
     * Set in onCreate so static helpers can reach the running Application.
     */
    public static MemberApplication mAppContext;

    /**
     * Returns the instance stored by onCreate; before onCreate has run it creates a plain object
     * and returns that instead.
     */
    public static MemberApplication getAppContext(){
        if(mAppContext == null)
            mAppContext = new MemberApplication();
        return mAppContext;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes from secondary dex files
        // can load on older platform versions.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = this;
        AppUtil.init(this);
        PreferenceUtil.init(this);
        // Must follow PreferenceUtil.init, because GlobalModel.init loads the current user through
        // PreferenceUtil.getInstance.
        GlobalModel.getInstance().init(this);
         /* GalleryFinal */
        initGalleryFinal(this);
        /* jPush init*/
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        // The language is forced through the resource configuration only on SDK levels below 24.
        if(Build.VERSION.SDK_INT < 24){
            displayCurrentLanguageUI();
        }
    }

    /**
     * Maps the stored language code to a locale and pushes it into the app resources. For example,
     * a stored 103 selects simplified Chinese, and a stored 102 selects Khmer for Cambodia. Any
     * unknown code falls back to English and saves 101. Because of that save, the next launch
     * takes the English case directly.
     */
    private void displayCurrentLanguageUI() {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        //------現設置/言語------
        switch (PreferenceUtil.getInstance().getCurLanguageModel()) {
            case 101:
                configuration.locale = Locale.ENGLISH;// 英語
                resources.updateConfiguration(configuration, displayMetrics);
                break;
            case 102:
                configuration.locale = new Locale("km", "KH");// クメール語
                resources.updateConfiguration(configuration, displayMetrics);
                break;
            case 103:
                configuration.locale = Locale.SIMPLIFIED_CHINESE;// 簡体中国語
                resources.updateConfiguration(configuration, displayMetrics);
                break;
            default:
                configuration.locale = Locale.ENGLISH;// 英語(設定特に無し)
                resources.updateConfiguration(configuration, displayMetrics);
                PreferenceUtil.getInstance().saveCurLanguageModel(101);
                break;
        }
    }

    /**
     * Builds one global GalleryFinal setup and returns its FunctionConfig. The setup allows a
     * single image, forces square crops and enables the camera. Rotation, preview and editing are
     * all switched off, and crops and rotations never replace the source file.
     */
    public static FunctionConfig initGalleryFinal(Context mContext) {
        ThemeConfig theme = new ThemeConfig.Builder().setTitleBarBgColor(0xff00aaee)
                                                     .build();
        FunctionConfig.Builder functionBuilder = new FunctionConfig.Builder();
        GalleryFinalImageLoader mImageLoader = new GalleryFinalImageLoader();
        functionBuilder.setMutiSelectMaxSize(1);
        functionBuilder.setEnableRotate(false);
        functionBuilder.setRotateReplaceSource(false);
        functionBuilder.setCropSquare(true);
        functionBuilder.setCropReplaceSource(false);
        functionBuilder.setForceCropEdit(false);
        functionBuilder.setEnableCamera(true);
        functionBuilder.setEnablePreview(false);
        functionBuilder.setEnableEdit(false);

        FunctionConfig functionConfig = functionBuilder.build();
        // The core config ties together the context, the image loader, the theme and the function
        // settings.
        CoreConfig coreConfig = new CoreConfig.Builder(mContext, mImageLoader, theme).setFunctionConfig(functionConfig)
                                                               .build();
        // GalleryFinal.init registers this config for the whole library, so later calls reuse it.
        GalleryFinal.init(coreConfig);
        return  functionConfig;
    }

}
