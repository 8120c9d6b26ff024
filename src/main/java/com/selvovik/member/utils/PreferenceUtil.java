/*
 * Persists the signed-in member's profile, device identifiers, home-screen settings and encrypted
 * unlock secrets in one private SharedPreferences file. It is a process-wide singleton: init must
 * run once with a Context before getInstance, which throws otherwise. Every accessor then works on
 * the static preferences object and the single shared Editor made in the constructor. Each write
 * ends with commit, so the value is stored synchronously before the method returns. The file name
 * and every key end with VERSION_TYPE, so each suffix value keeps a separate data set.
 */
package com.selvovik.member.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selvovik.member.bean.User;

public class PreferenceUtil {

    /**
     * Must stay declared above the static keys that use it. Static fields initialize in text
     * order, so if it came later those keys would end in "null" instead of "_live".
     */
    private static String VERSION_TYPE = "_live";
    /**
     * Public because saveHomeFunctionIsClose and getHomeFunctionIsClose take their key as an
     * argument; these two constants are the keys defined for them here.
     */
    public static final String SP_HOME_DEPOSIT_IS_CLOSE = "home_deposit_is_close" + VERSION_TYPE;
    public static final String SP_HOME_WITHDRAW_IS_CLOSE = "home_withdraw_is_close" + VERSION_TYPE;
    private final String SP_KEY_LANGUAGE_MODEL = "sp_key_language_model" + VERSION_TYPE;
    private final String SP_KEY_HOME_MODEL = "sp_key_home_model" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_ID = "sp_key_current_user_id" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_TOKEN_KEY = "sp_key_current_user_token_key" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_CODE = "sp_key_current_user_code" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_GUID = "sp_key_current_user_guid" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_GESTURE_PASSWORD = "sp_key_current_user_gesture_password" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_ICON = "sp_key_current_user_icon" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_FINGERPRINT_PASSWORD = "sp_key_current_user_fingerprint_password" + VERSION_TYPE;
    private final String SP_IS_SET_TRADING_PASSWORD = "sp_is_set_trading_password" + VERSION_TYPE;
    private final String SP_IS_VERIFY_PHONE = "sp_is_verify_phone" + VERSION_TYPE;
    private final String SP_IS_VERIFY_ID_CARD = "sp_is_verify_id_card" + VERSION_TYPE;
    private final String SP_IS_VERIFY_FINGERPRINT = "sp_is_verify_fingerprint" + VERSION_TYPE;
    private final String SP_IS_OPEN_SAVINGS = "sp_is_open_savings" + VERSION_TYPE;
    /**
     * A suffix, not a full key: the IV methods prepend the caller's key, e.g. "fp" becomes
     * "fpIV_live".
     */
    private final String IVKeyName = "IV" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_EMAIL = "sp_key_current_user_email" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_PHONE_COUNTRY = "sp_key_current_user_phone_country" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_PHONE = "sp_key_current_user_phone" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_PHONE_ID = "sp_key_current_user_phone_id" + VERSION_TYPE;
    private final String SP_KEY_CURRENT_USER_MEMBER_GRADE = "sp_key_current_user_member_grade" + VERSION_TYPE;

    private final String SP_INIT_DATA = "sp_init_data" + VERSION_TYPE;

    private final String SP_SAVE_USER_HEAD_ICON_BITMAP_PATH = "sp_save_user_head_icon_bitmap_path" + VERSION_TYPE;

    private final String SP_SAVE_DEVICE_ID = "sp_save_device_id" + VERSION_TYPE;

    private final String SP_SAVE_DEVICE_NAME = "sp_save_device_name" + VERSION_TYPE;

    private final String SP_SAVE_REGISTRATION_ID = "sp_save_registration_id" + VERSION_TYPE;

    private final String SP_MEMBER_IS_LOGIN = "sp_member_is_login" + VERSION_TYPE;

    /**
     * Static, and set only by the constructor. The one Editor is reused by every write method
     * here, and each of those methods ends with commit.
     */
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor mEditor;
    private String TAG = PreferenceUtil.class.getSimpleName();
    private static PreferenceUtil mPreferenceUtil;

    /**
     * Only the Context passed to the first init reaches this constructor. The file name carries
     * the same suffix as the keys.
     */
    private PreferenceUtil(Context ctx) {
        mSharedPreferences = ctx.getSharedPreferences("member_file" + VERSION_TYPE, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Later calls are ignored, so the file opened on the first call stays in use for the life of
     * the process.
     */
    public static synchronized void init(Context ctx) {
        if (mPreferenceUtil == null) {
            mPreferenceUtil = new PreferenceUtil(ctx);
        }
    }

    /**
     * Throws until init has run, so init must be called before any accessor.
     */
    public static synchronized PreferenceUtil getInstance() {
        if (mPreferenceUtil == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferenceUtil;
    }

    public void saveInitData(String initData) {
        mEditor.putString(SP_INIT_DATA, initData);
        mEditor.commit();
    }

    /**
     * Returns "" when nothing is stored or after removeInitData.
     */
    public String getInitData() {
        return mSharedPreferences.getString(SP_INIT_DATA, "");
    }

    public void removeInitData() {
        mEditor.remove(SP_INIT_DATA);
        mEditor.commit();
    }

    /**
     * 保存用户信息
     */
    public void saveCurUser(User curUser) {
        // A non-null user overwrites all sixteen profile fields at once. Passing null clears only
        // the token, GUID and savings flag; ID, login code, phone, email, icon, grade and the
        // other flags stay, so getCurUid and similar getters still return the old values.
        if (curUser != null) {
            mEditor.putString(SP_KEY_CURRENT_USER_TOKEN_KEY, curUser.getTokenKey());
            mEditor.putString(SP_KEY_CURRENT_USER_ID, curUser.getUid());
            mEditor.putString(SP_KEY_CURRENT_USER_CODE, curUser.getLoginCode());
            mEditor.putString(SP_KEY_CURRENT_USER_ICON, curUser.getMemberIcon());
            mEditor.putString(SP_KEY_CURRENT_USER_PHONE_COUNTRY, curUser.getPhoneContry());
            mEditor.putString(SP_KEY_CURRENT_USER_PHONE, curUser.getPhoneNumber());
            mEditor.putString(SP_KEY_CURRENT_USER_PHONE_ID, curUser.getPhoneId());
            mEditor.putString(SP_KEY_CURRENT_USER_EMAIL, curUser.getEmail());
            mEditor.putString(SP_KEY_CURRENT_USER_GUID, curUser.getObjGuid());
            // Stored exactly as the User supplies it. getGesturePasswordArr later Base64-decodes
            // this key, so the value only parses if it has the form that Md5Util.encodeString
            // produces.
            mEditor.putString(SP_KEY_CURRENT_USER_GESTURE_PASSWORD, curUser.getGesturePassword());
            mEditor.putString(SP_KEY_CURRENT_USER_MEMBER_GRADE, curUser.getMemberGrade());
            mEditor.putInt(SP_IS_SET_TRADING_PASSWORD, curUser.getIsSetTradingPassword());
            mEditor.putString(SP_IS_VERIFY_PHONE, curUser.getIsVerifyPhone());
            mEditor.putInt(SP_IS_VERIFY_ID_CARD, curUser.getIs_verify_id_card());
            mEditor.putInt(SP_IS_VERIFY_FINGERPRINT, curUser.getIs_verify_fingerprint());
            mEditor.putInt(SP_IS_OPEN_SAVINGS, curUser.getIsOpenSavings());
        } else {
            mEditor.remove(SP_KEY_CURRENT_USER_TOKEN_KEY);
            mEditor.remove(SP_KEY_CURRENT_USER_GUID);
            mEditor.remove(SP_IS_OPEN_SAVINGS);
        }
        mEditor.commit();
    }

    /**
     * 载入用户信息
     */
    public User loadCurUser() {
        // Always returns a new, non-null User, even when nothing is saved. Missing strings come
        // back as null (the single-field getters give "" instead), ints as 0, and the
        // phone-verification flag as "".
        User curUser = new User();
        curUser.setUid(mSharedPreferences.getString(SP_KEY_CURRENT_USER_ID, null));
        curUser.setTokenKey(mSharedPreferences.getString(SP_KEY_CURRENT_USER_TOKEN_KEY, null));
        curUser.setLoginCode(mSharedPreferences.getString(SP_KEY_CURRENT_USER_CODE, null));
        curUser.setMemberIcon(mSharedPreferences.getString(SP_KEY_CURRENT_USER_ICON, null));
        curUser.setPhoneContry(mSharedPreferences.getString(SP_KEY_CURRENT_USER_PHONE_COUNTRY, null));
        curUser.setPhoneNumber(mSharedPreferences.getString(SP_KEY_CURRENT_USER_PHONE, null));
        curUser.setPhoneId(mSharedPreferences.getString(SP_KEY_CURRENT_USER_PHONE_ID, null));
        curUser.setEmail(mSharedPreferences.getString(SP_KEY_CURRENT_USER_EMAIL, null));
        curUser.setObjGuid(mSharedPreferences.getString(SP_KEY_CURRENT_USER_GUID, null));
        curUser.setGesturePassword(mSharedPreferences.getString(SP_KEY_CURRENT_USER_GESTURE_PASSWORD, null));
        curUser.setMemberGrade(mSharedPreferences.getString(SP_KEY_CURRENT_USER_MEMBER_GRADE, null));
        curUser.setIsSetTradingPassword(mSharedPreferences.getInt(SP_IS_SET_TRADING_PASSWORD, 0));
        curUser.setIsVerifyPhone(mSharedPreferences.getString(SP_IS_VERIFY_PHONE, ""));
        curUser.setIs_verify_id_card(mSharedPreferences.getInt(SP_IS_VERIFY_ID_CARD, 0));
        curUser.setIs_verify_fingerprint(mSharedPreferences.getInt(SP_IS_VERIFY_FINGERPRINT, 0));
        curUser.setIsOpenSavings(mSharedPreferences.getInt(SP_IS_OPEN_SAVINGS, 0));
        return curUser;
    }

    /**
     * 获取用户储蓄状态
     */
    public int getIsOpenSavings() {
        // Returns 0 when the value was never saved, or after saveCurUser(null) removed it.
        return mSharedPreferences.getInt(SP_IS_OPEN_SAVINGS, 0);
    }

    /**
     * 保存用户头像信息
     */
    public void saveMemberIcon(String memberIcon) {
        // Shares its key with the icon written by saveCurUser, so a later saveCurUser replaces
        // this value.
        mEditor.putString(SP_KEY_CURRENT_USER_ICON, memberIcon);
        mEditor.commit();
    }

    /**
     * 获取用户头像
     */
    public String getMemberIcon() {
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_ICON, "");
    }

    /**
     * 获取用户 id
     */
    public String getCurUid() {
        // Returns "" when absent, whereas loadCurUser yields null for the same key.
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_ID, "");
    }

    /**
     * 保存用户名
     */
    public void saveCurUserName(String loginCode) {
        // Writes the same key as the login code in saveCurUser, so each overwrites the other.
        mEditor.putString(SP_KEY_CURRENT_USER_CODE, loginCode);
        mEditor.commit();
    }

    /**
     * 获取用户名
     */
    public String getCurUserName() {
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_CODE, "");
    }

    /**
     * 获取用户电话标识
     */
    public String getCurUserPhoneCode() {
        // Reads the phone country code written by saveCurUser; returns "" when absent.
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_PHONE_COUNTRY, "");
    }

    /**
     * 获取用户电话号码
     */
    public String getCurUserPhone() {
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_PHONE, "");
    }

    /**
     * 获取用户电话id
     */
    public String getCurUserPhoneId() {
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_PHONE_ID, "");
    }

    /**
     * 获取用户邮箱
     */
    public String getCurUserEmail() {
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_EMAIL, "");
    }

    /**
     * 保存用户是否设置支付密码信息
     */
    public void saveIsSetTradingPassword(int isSetTradingPassword) {
        // Uses the same key as the trading-password flag in saveCurUser; getIsSetTradingPassword
        // reads 0 when it is unset.
        mEditor.putInt(SP_IS_SET_TRADING_PASSWORD, isSetTradingPassword);
        mEditor.commit();
    }

    /**
     * 获取用户是否设置支付密码
     */
    public int getIsSetTradingPassword() {
        return mSharedPreferences.getInt(SP_IS_SET_TRADING_PASSWORD, 0);
    }

    /**
     * 保存首页的模块信息
     */
    public void saveHomeModel(String model) {
        mEditor.putString(SP_KEY_HOME_MODEL, model);
        mEditor.commit();
    }

    /**
     * 获取首页的模块信息
     */
    public String getHomeModel() {
        // Returns "" when nothing is saved or after removeHomeModel.
        return mSharedPreferences.getString(SP_KEY_HOME_MODEL, "");
    }

    /**
     * 删除首页的模块信息
     */
    public void removeHomeModel() {
        mEditor.remove(SP_KEY_HOME_MODEL);
        mEditor.commit();
    }

    /**
     * 保存首页功能是否关闭
     */
    public void saveHomeFunctionIsClose(String key, boolean model) {
        // The key is supplied by the caller, so any name can be written here.
        mEditor.putBoolean(key, model);
        mEditor.commit();
    }

    /**
     * 获取首页功能是否关闭
     */
    public boolean getHomeFunctionIsClose(String key) {
        // A key that was never saved reads as false.
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * 保存首页的语言选项
     */
    public void saveCurLanguageModel(int model) {
        mEditor.putInt(SP_KEY_LANGUAGE_MODEL, model);
        mEditor.commit();
    }

    /**
     * 获取首页的语言选项
     */
    public int getCurLanguageModel() {
        // Falls back to 101 when no language was saved or after removeCurLanguageModel.
        return mSharedPreferences.getInt(SP_KEY_LANGUAGE_MODEL, 101);
    }

    /**
     * 删除首页的语言选项
     */
    public void removeCurLanguageModel() {
        mEditor.remove(SP_KEY_LANGUAGE_MODEL);
        mEditor.commit();
    }

    /**
     * 获取对称密码的IV
     */
    public String getIVData(String ivKey) {
        // Reads under ivKey + IVKeyName, so it must be called with the same key passed to
        // storeIVData. "" means no IV is stored.
        return mSharedPreferences.getString(ivKey + IVKeyName, "");
    }

    /**
     * 保存对称密码的IV
     *
     * @param key
     * @param iv
     * @return 是否保存成功
     */
    public boolean storeIVData(String key, String iv) {
        mEditor.putString(key + IVKeyName, iv);
        // Unlike the other writers, this returns commit's result, which is true only when the
        // value reached storage.
        return mEditor.commit();
    }

    /**
     * 删除对称密码的IV
     */
    public void removeIVData(String ivKey) {
        // Builds the key the same way as storeIVData, so it must get the same ivKey to remove the
        // entry.
        mEditor.remove(ivKey + IVKeyName);
        mEditor.commit();
    }

    /**
     * 存指纹密码,这是对称密码加密后
     *
     * @param fingerprintPassword 对称密码加密后
     */
    public void saveFingerprintPassword(String fingerprintPassword) {
        mEditor.putString(SP_KEY_CURRENT_USER_FINGERPRINT_PASSWORD, fingerprintPassword);
        mEditor.commit();
    }

    /**
     * 获取指纹密码,这里是经过对称密码加密的数据
     */
    public String getFingerprintPassword() {
        // Defaults to null, not "", so callers must check for null. The value is stored exactly as
        // given, already encrypted by the caller.
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_FINGERPRINT_PASSWORD, null);
    }

    /**
     * 删除指纹密码
     */
    public void removeFingerprintPassword() {
        mEditor.remove(SP_KEY_CURRENT_USER_FINGERPRINT_PASSWORD);
        mEditor.commit();
    }

    /**
     * 存手势密码
     *
     * @param gesturePassword
     */
    public void saveGesturePassword(String gesturePassword) {
        mEditor.putString(SP_KEY_CURRENT_USER_GESTURE_PASSWORD, gesturePassword);
        mEditor.commit();
    }

    /**
     * 获取解码后的手势密码数字数组
     *
     * @return 无法解析时返回null
     */
    public int[] getGesturePasswordArr() {
        // Either the literal string "null" or a missing or empty value means no gesture is set,
        // and null is returned. The preference is read again for each check.
        if ("null".equals(getGesturePasswordString()))
            return null;
        if (TextUtils.isEmpty(getGesturePasswordString()))
            return null;
        // Malformed Base64 makes decodeString return "", which leads to an empty array rather than
        // null.
        String pwdStr = Md5Util.decodeString(getGesturePasswordString());
        // Separators are stripped so each remaining char is one digit; e.g. decoded "1, 5, 9"
        // becomes "159", then {1, 5, 9}.
        pwdStr = pwdStr.replace(",", "").replace(" ", "");
        char[] chars = pwdStr.toCharArray();
        int[] results = new int[chars.length];
        // Any non-digit char makes parseInt throw NumberFormatException, which is caught below, so
        // the whole result becomes null.
        try {
            for (int i = 0; i < chars.length; i++) {
                results[i] = Integer.parseInt(String.valueOf(chars[i]));
            }
            return results;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取手势密码,这里是经过加密的数据
     */
    public String getGesturePasswordString() {
        // Returns the stored encoded form, or null when unset; getGesturePasswordArr does the
        // decoding.
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_GESTURE_PASSWORD, null);
    }

    /**
     * 删除手势密码
     */
    public void removeGesturePassword() {
        mEditor.remove(SP_KEY_CURRENT_USER_GESTURE_PASSWORD);
        mEditor.commit();
    }

    /**
     * 获取用户头像 url
     */
    public String getUserHeadIcon() {
        // Returns "" when none is saved. This key is separate from the profile icon written by
        // saveCurUser and saveMemberIcon.
        return mSharedPreferences.getString(SP_SAVE_USER_HEAD_ICON_BITMAP_PATH, "");
    }

    /**
     * 保存用户头像 url
     *
     * @param key
     */
    public void saveUserHeadIcon(String key) {
        mEditor.putString(SP_SAVE_USER_HEAD_ICON_BITMAP_PATH, key);
        mEditor.commit();
    }

    /**
     * 删除用户头像
     */
    public void removeUserHeadIcon() {
        mEditor.remove(SP_SAVE_USER_HEAD_ICON_BITMAP_PATH);
        mEditor.commit();
    }

    /**
     * 获取设备 id
     */
    public String getDeviceId() {
        // Device id and name live outside the user profile, so saveCurUser(null) leaves them
        // untouched.
        return mSharedPreferences.getString(SP_SAVE_DEVICE_ID, "");
    }

    /**
     * 保存设备 id
     */
    public void saveDeviceId(String deviceId) {
        mEditor.putString(SP_SAVE_DEVICE_ID, deviceId);
        mEditor.commit();
    }

    /**
     * 获取设备名称
     */
    public String getDeviceName() {
        return mSharedPreferences.getString(SP_SAVE_DEVICE_NAME, "");
    }

    /**
     * 保存设备名称
     */
    public void saveDeviceName(String deviceName) {
        mEditor.putString(SP_SAVE_DEVICE_NAME, deviceName);
        mEditor.commit();
    }

    /**
     * 获取registrationID
     */
    public String getRegistrationID() {
        return mSharedPreferences.getString(SP_SAVE_REGISTRATION_ID, "");
    }

    /**
     * 保存registrationID
     *
     * @param registrationID
     */
    public void saveRegistrationID(String registrationID) {
        mEditor.putString(SP_SAVE_REGISTRATION_ID, registrationID);
        mEditor.commit();
    }

    /**
     * Stays false until saveMemberIsLogin(true). The flag does not depend on the token, which
     * saveCurUser(null) clears without changing this value.
     */
    public boolean getMemberIsLogin() {
        return mSharedPreferences.getBoolean(SP_MEMBER_IS_LOGIN, false);
    }

    public void saveMemberIsLogin(boolean isLogin) {
        mEditor.putBoolean(SP_MEMBER_IS_LOGIN, isLogin);
        mEditor.commit();
    }

    public String getMemberToken() {
        // Reads the key that saveCurUser writes the token to. Returns "" before any user is saved
        // or after saveCurUser(null).
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_TOKEN_KEY, "");
    }
}
