/*
 * Static helpers shared across the app's screens. They cover network checks, language and EXIF
 * orientation codes, localized time-unit words, a sorted query string, error display and routing,
 * choice of login screen and image URL building. errorHint resolves a message through
 * getErrorMessageResId and shows it in a Snackbar. For a few codes it also opens a closed-account,
 * login or no-network screen, and login-expiry codes go through reLogin, which may log out on the
 * server before calling login. login picks its screen from saved preferences, so its result
 * depends on what the login flows stored earlier.
 */
package com.selvovik.member.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.selvovik.member.R;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.common.MemberApplication;
import com.selvovik.member.http.api.UserAPI;
import com.selvovik.member.http.listener.OnUserLogoutListener;
import com.selvovik.member.module.ac.ClosedActivity;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.LoginFingerprintActivity;
import com.selvovik.member.module.ac.LoginGesttureActivity;
import com.selvovik.member.module.ac.NetworkDisActivity;
import com.teldavo.oss.OSSConfig;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AppUtil {

    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    /**
     * True when an active network exists and reports isAvailable; this checks availability, not
     * isConnected as getNetworkType does. Any exception is logged and gives false.
     */
    public static boolean isConnected(Context context) {// 判断手机当前连接上网络了
        boolean isAvailable = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo cmNetworkInfo = cm.getActiveNetworkInfo();
                if (cmNetworkInfo != null && cmNetworkInfo.isAvailable()) {
                    isAvailable = true;
                }
            }
        } catch (Exception e) {
            Log.e("NetworkInfo", "Exception", e);
        }
        return isAvailable;
    }

    /**
     * Runs the same check with the application context from MemberApplication, so it can be called
     * without a Context argument.
     */
    public static boolean isConnected() {// 判断手机当前连接上网络了
        boolean isAvailable = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) MemberApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo cmNetworkInfo = cm.getActiveNetworkInfo();
                if (cmNetworkInfo != null && cmNetworkInfo.isAvailable()) {
                    isAvailable = true;
                }
            }
        } catch (Exception e) {
            Log.e("NetworkInfo", "Exception", e);
        }
        return isAvailable;
    }

    /**
     * Maps the saved language setting to a code: 102 gives kh, 103 gives zh_cn, and any other
     * value falls back to en.
     */
    static public String getCurrentLanguage() {
        String language = "en";
        switch (PreferenceUtil.getInstance().getCurLanguageModel()) {
            case 102:
                language = "kh";
                break;
            case 103:
                language = "zh_cn";
                break;
        }
        return language;

    }

    //获取图片旋转的角度
    public static String sanXingPhotoOrientation(String path) {
        // Returns degrees as a string, ready for the rotation argument of BitmapUtil.bitmapZoom:
        // ORIENTATION_ROTATE_90 gives 90. Mirrored orientations, missing tags and read errors all
        // leave 0.
        String orientation = "0";
        try {
            ExifInterface exif = new ExifInterface(path);
            int or = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (or) {
                case ExifInterface.ORIENTATION_NORMAL:    //上
                    orientation = "0";
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90://左
                    orientation = "90";
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180: //下
                    orientation = "180";
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270: //右
                    orientation = "270";
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    /**
     * Returns ConnectivityManager.TYPE_WIFI or TYPE_MOBILE for a connected network, and -1 when
     * there is no manager, no connected network, or another network type.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager mgrConn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        if (mgrConn != null) {
            info = mgrConn.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return ConnectivityManager.TYPE_WIFI;
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return ConnectivityManager.TYPE_MOBILE;
                } else {
                    return -1;
                }
            }
        }
        return -1;
    }


    public static void closeKeyboard(Context context, Window window) {
        // peekDecorView returns null before the window's decor exists, in which case nothing is
        // done.
        View v = window.peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Returns versionName, or an empty string if the package lookup fails.
     */
    public static String getAppVersion(Context context) {
        String appVersion = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * Works in two steps. Server unit codes 1, 2 and 3 become 0, 1 and 2, then the singular word
     * is chosen only when timeVal is exactly 1. For example, unit 2 with value 3 gives
     * R.string.hours. Unknown units return an empty string, and a null unit throws from the string
     * switch.
     */
    public static String timeUnit(Context context, String timeUnit, String timeVal) {
        String dateLeft = "";
        int dateTimeUnit = -1;
        switch (timeUnit) {
            case "1":   //分钟:1
                dateTimeUnit = 0;
                break;
            case "2":   //小时:2
                dateTimeUnit = 1;
                break;
            case "3":   //天:3
                dateTimeUnit = 2;
                break;
        }
        switch (dateTimeUnit) {
            case 0:
                if ("1".equals(timeVal)) {
                    dateLeft = context.getString(R.string.minute);
                } else {
                    dateLeft = context.getString(R.string.minutes);
                }
                break;
            case 1:
                if ("1".equals(timeVal)) {
                    dateLeft = context.getString(R.string.hour);
                } else {
                    dateLeft = context.getString(R.string.hours);
                }
                break;
            case 2:
                if ("1".equals(timeVal)) {
                    dateLeft = context.getString(R.string.day);
                } else {
                    dateLeft = context.getString(R.string.days);
                }
                break;
        }
        return dateLeft;
    }

    /**
     * 把数组所有元素排序，并按照“参数=参数值”的模式用“&”字符拼接成字符串
     *
     * @param params 需要排序并参与字符拼接的参数组
     * @return 拼接后字符串
     */
    public static String createLinkStringByGet(Map<String, String> params) throws UnsupportedEncodingException {
        // Keys are sorted in natural String order, which is case-sensitive, so uppercase keys come
        // before lowercase ones.
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);

        String prestr = "";

        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);
            // Only values are URL-encoded; keys are used as they are. For example, b="x y" and
            // a="1" become a=1&b=x+y, and an empty map yields an empty string.
            value = URLEncoder.encode(value, "UTF-8");
            if (i == keys.size() - 1) {//拼接时，不包括最后一个&字符
                prestr = prestr + key + "=" + value;
            } else {
                prestr = prestr + key + "=" + value + "&";
            }
        }

        return prestr;
    }

    public static int getErrorMessageResId(Context content, int errorCode) {
        int resId;
        if (errorCode != -1) {
            // Looks up a string named error_ followed by the code, such as error_1004;
            // getIdentifier returns 0 when no such resource exists, which errorHint checks for.
            resId = content.getResources().getIdentifier("error_" + errorCode, "string", content.getPackageName());
        } else {
            // -1 maps to a fixed unimplemented-error string instead of a lookup.
            resId = R.string.error_unimplemented;
        }
        return resId;
    }

    /**
     * 处理后端返回的错误码
     *
     * @param context
     * @param errorCode
     * @param rootView
     * @param errorMessage
     */
    public static void errorHint(final Context context, final int errorCode, final View rootView, String errorMessage) {

        int errorResourceId = getErrorMessageResId(context, errorCode);
        if (errorResourceId == 0) {
            // With no resource for the code, the server message is shown, cut to 50 characters
            // plus an ellipsis. A generic request error is shown instead when the message is empty
            // or the text null.
            if (TextUtils.isEmpty(errorMessage) || "null".equals(errorMessage))
                Snackbar.make(rootView, errorCode + " : " + context.getString(R.string.net_request_error), Snackbar.LENGTH_LONG).show();
            else {
                if (errorMessage.length() > 50) {
                    errorMessage = errorMessage.substring(0, 50) + "...";
                }
                Snackbar.make(rootView, errorCode + " : " + errorMessage, Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(rootView, errorCode + " : " + context.getString(errorResourceId), Snackbar.LENGTH_LONG).show();
        }

        // Navigation happens after the Snackbar; codes not listed only show the message.
        switch (errorCode) {
            case 11041:                  //账号已关闭
                ClosedActivity.launch(context, "", "0");
                break;
            case 90000:                  //账户被禁用
                // errorMessage may already have been cut to 50 characters above, and that
                // shortened text is what the closed screen receives.
                ClosedActivity.launch(context, errorMessage, "1");
                break;
            case 1004:                //登录失效，请重新登录
            case 1010:
                // reLogin reads the current user's token synchronously, so it must run before
                // saveCurUser(null) clears the user.
                reLogin(context);
                GlobalModel.getInstance().saveCurUser(null);
                break;
            case 3:                  //无法连接网络，请检查网络连接
                NetworkDisActivity.launch(context, false);
                break;
        }
    }

    public static void reLogin(final Context context) {
        // Without a token the app goes straight to login. Otherwise it logs out on the server
        // first and opens login once that call finishes, whether it succeeds or fails.
        if (TextUtils.isEmpty(GlobalModel.getInstance().getCurUser().getTokenKey())) {
            login(context, true);
        } else {
            new UserAPI().UserLogout(new OnUserLogoutListener() {
                @Override
                public void onUserLogoutSuccess() {
                    login(context, true);
                }

                @Override
                public void onUserLogoutFailed(int errCode, String errMsg) {
                    login(context, true);
                }
            });

        }
    }

    /**
     * Chooses the login screen. Password login is used when no member is logged in. Otherwise, on
     * API 23 and up, fingerprint login is used if a fingerprint password is stored (not empty and
     * not the text null). Failing that, gesture login is used if a gesture array is saved, else
     * password login. Below API 23 the fingerprint step is skipped. isReLogin reaches only
     * Login1Activity.
     */
    public static void login(final Context context, boolean isReLogin) {
        if (!PreferenceUtil.getInstance().getMemberIsLogin()) {
            Login1Activity.launch(context, isReLogin);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (TextUtils.isEmpty(PreferenceUtil.getInstance().getFingerprintPassword()) ||
                    PreferenceUtil.getInstance().getFingerprintPassword().equals("null")) {
                if (PreferenceUtil.getInstance().getGesturePasswordArr() == null) {
                    Login1Activity.launch(context, isReLogin);
                } else {
                    LoginGesttureActivity.launch(context);
                }
            } else {
                LoginFingerprintActivity.launch(context);
            }
        } else {
            if (PreferenceUtil.getInstance().getGesturePasswordArr() == null) {
                Login1Activity.launch(context, isReLogin);
            } else {
                LoginGesttureActivity.launch(context);
            }
        }
    }

    /**
     * Only 1, 2 and 3 get special suffixes; every other value, including 0 and negatives, gets th,
     * as in 4 giving 4th.
     */
    public static String ordinalNumber(int i) {
        //数字 序数词转换
        switch (i) {
            case 1:
                return "1st";
            case 2:
                return "2nd";
            case 3:
                return "3rd";
            default:
                return i + "th";
        }
    }

    public static void callPhone(Context context, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved; NEW_TASK lets a non-activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * setSystemUiVisibility replaces the whole flag set. dark=true requests dark status bar icons
     * through LIGHT_STATUS_BAR, while false drops that flag and adds LAYOUT_STABLE. Both keep
     * content laid out behind the status bar.
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public static String loadUpYunImage(String image, String imgSuffixType) {
        // Relative image paths get a host prefix: the fixed host when the OSS setting is upyun,
        // otherwise the configured OSS download URL. Values already starting with http or
        // /storage, empty values and the text null are left as they are.
        if (!TextUtils.isEmpty(image)) {
            if(!"null".equalsIgnoreCase(image)){
                if (!image.startsWith("http") && !image.startsWith("https") && !image.startsWith("/storage")) {
                    if (OSSConfig.getInstance().getOss().equals("upyun")){
                        image = "http://images.example/" + image;
                    }else {
                        image = OSSConfig.getInstance().getOssDownlaodUrl() + image;
                    }
                }
            }
        }
        // The suffix is appended only when it is non-empty and not the text null, so a.jpg with an
        // empty suffix stays a.jpg after any prefixing.
        return !TextUtils.isEmpty(imgSuffixType) && !"null".equalsIgnoreCase(imgSuffixType) ? image + imgSuffixType : image;
    }
}
