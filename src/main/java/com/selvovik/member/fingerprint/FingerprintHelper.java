/*
 * Wraps FingerprintManager so that a fingerprint scan unlocks an Android Keystore cipher used to
 * encrypt or decrypt a string. The caller sets a SimpleAuthenticationCallback, calls setEncrypt or
 * setDecrypt to store the data, the purpose and a CryptoObject from LocalAndroidKeyStore, then
 * calls authenticate. The framework calls back into this class, and onAuthenticationSucceeded runs
 * the unlocked cipher. Encryption stores the cipher's IV through PreferenceUtil under an MD5 of
 * the constructor key. Decryption reads that IV back. stopAuthenticate cancels the scan and resets
 * the per-session state.
 */
package com.selvovik.member.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Base64;
import android.util.Log;

import com.selvovik.member.utils.Md5Util;
import com.selvovik.member.utils.PreferenceUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

    private LocalAndroidKeyStore mLocalAndroidKeyStore;
    private LocalSharedPreference mLocalSharedPreference;
    private FingerprintManager mManager;
    /**
     * Stays null until setEncrypt, setDecrypt or isChanged obtains one; authenticate passes it as
     * is.
     */
    private FingerprintManager.CryptoObject mCryptoObject = null;
    private CancellationSignal mCancellationSignal;
    private SimpleAuthenticationCallback mCallBack;
    /**
     * -1 means no operation was prepared, which makes a successful scan report null.
     */
    private int purpose = -1;
    /**
     * Plain text for encryption, or URL-safe Base64 cipher text for decryption.
     */
    private String data = null;
    /**
     * MD5 hash of the constructor key, used as the lookup key for the stored IV; it stays null if
     * hashing throws.
     */
    private String key = null;
    private String TAG = "activity1";
    public static final String KEY = "KEY";

    /**
     * On success the string is URL-safe Base64 cipher text after encryption, or the decrypted text
     * after decryption; onFingerprintChange reports an invalidated key or a failed decryption.
     */
    public interface SimpleAuthenticationCallback{
        void onAuthenticationError(int errMsgId, CharSequence errString);
        void onAuthenticationSucceeded(String str);
        void onAuthenticationFail();
        void onFingerprintChange();
    }

    public FingerprintHelper(Context context, String key) {
        // FingerprintManager exists only from API 23, so on older systems mManager stays null and
        // every capability check returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        }
        mLocalSharedPreference = new LocalSharedPreference(context);

        if (mLocalAndroidKeyStore == null){
            mLocalAndroidKeyStore = new LocalAndroidKeyStore();
        }

        try {
            // Hashing means IVs are stored under the digest rather than the raw key.
            this.key = Md5Util.getMD5Str(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isCanAuthFingerprint() {
        return isHardwareDetected() && hasEnrolledFingerprints();
    }

    public boolean isHardwareDetected() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return null != mManager && mManager.isHardwareDetected();
        }

        return false;
    }

    public boolean hasEnrolledFingerprints() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return null != mManager && mManager.hasEnrolledFingerprints();
        }

        return false;
    }

    /**
     * Must be set before setEncrypt or setDecrypt, because their invalidated-key handlers call it
     * without a null check.
     */
    public void setmCallBack(SimpleAuthenticationCallback mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * 解密
     */
    public void setDecrypt(String ciphertext) {
        try {
            this.data = ciphertext;
            this.purpose = Cipher.DECRYPT_MODE;
            String IV = PreferenceUtil.getInstance().getIVData(key);
            // When no IV is stored (empty string), no cipher is prepared and mCryptoObject keeps
            // whatever it held before.
            if (null != IV && IV.length() > 0) {
                // The IV is decoded with URL_SAFE to match the encoding used when it was saved
                // after encryption.
                this.mCryptoObject = mLocalAndroidKeyStore.getCryptoObject(Cipher.DECRYPT_MODE, Base64.decode(IV, Base64.URL_SAFE));
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            mCallBack.onFingerprintChange();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加密
     */
    public void setEncrypt(String str) {
        try {
            this.data = str;
            this.purpose = Cipher.ENCRYPT_MODE;
            // A null IV lets the keystore cipher pick a fresh one; it is read back after doFinal
            // and saved.
            this.mCryptoObject = mLocalAndroidKeyStore.getCryptoObject(Cipher.ENCRYPT_MODE, null);
        } catch (KeyPermanentlyInvalidatedException e) {
            mCallBack.onFingerprintChange();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isChanged( String KeyStoreKey) {
        // 无法获取加密用的 CryptoObject（如指纹变化导致密钥失效）时返回 true
        if (null == mLocalAndroidKeyStore){
            mLocalAndroidKeyStore = new LocalAndroidKeyStore();
        }

        try {
            // This replaces mCryptoObject with an encryption cipher, so call it before setDecrypt
            // rather than after.
            this.mCryptoObject = mLocalAndroidKeyStore.getCryptoObject(Cipher.ENCRYPT_MODE, null);
            return false;
        } catch (KeyPermanentlyInvalidatedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only InvalidKeyException reaches here, because getCryptoObject catches everything else
        // and returns null, which yields false; the key entry has already been deleted, so the
        // next call generates a new one.
        return true;
    }

    public boolean authenticate() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        try {
            // A new signal per call lets stopAuthenticate cancel exactly this scan.
            this.mCancellationSignal = new CancellationSignal();
            mManager.authenticate(mCryptoObject, mCancellationSignal, 0, this, null);

            // True means the scan was started, not that a finger matched; results arrive through
            // the callbacks.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * After this the key is null, so a new helper is needed before IVs can be stored or read
     * again; callbacks that still arrive are dropped by the null checks on mCallBack.
     */
    public void stopAuthenticate() {
        if (null != mCancellationSignal) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }

        this.mCallBack = null;
        this.data = null;
        this.key = null;
        this.purpose = -1;
    }

    public static void openFingerPrintSetting(Context context) {
        Intent intent;
        // Opens the general settings screen; NEW_TASK is required when the context is not an
        // Activity.
        intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

        if (null != mCallBack) {
            mCallBack.onAuthenticationError(errorCode, errString);
        }

    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

        if (null == mCallBack) {
            return;
        }

        // A scan started without a CryptoObject succeeds without reporting anything.
        if (null == result || null == result.getCryptoObject()) {
            return;
        }

        Cipher cipher = result.getCryptoObject().getCipher();
        byte[] IV;
        byte[] encrypted = null;
        switch (purpose) {
            case Cipher.DECRYPT_MODE:
                if (null != cipher) {
                    try {
                        // data must be URL-safe Base64 as produced by the encrypt branch; new
                        // String uses the default charset, matching getBytes there.
                        encrypted = cipher.doFinal(Base64.decode(data, Base64.URL_SAFE));
                        Log.d(TAG,"----2-----");
                        mCallBack.onAuthenticationSucceeded(new String(encrypted));
                    } catch (Exception e) {
                        // Any decryption failure, such as a wrong IV or altered cipher text, is
                        // reported as a fingerprint change.
                        mCallBack.onFingerprintChange();
                    }
                } else {
                    mCallBack.onAuthenticationSucceeded(data);
                }
                break;

            case Cipher.ENCRYPT_MODE:
                if (null != cipher) {
                    try {
                        // The IV is read only after doFinal, from the same cipher, since that IV
                        // is needed to decrypt later.
                        encrypted = cipher.doFinal(data.getBytes());
                        IV = cipher.getIV();
                        String outStr = Base64.encodeToString(encrypted, Base64.URL_SAFE);
                        String inStr = Base64.encodeToString(IV, Base64.URL_SAFE);
                        // Success is reported only if the IV was saved; the break then skips the
                        // failure report below.
                        if (PreferenceUtil.getInstance().storeIVData(key, inStr)) {
                            mCallBack.onAuthenticationSucceeded(outStr);
                            break;
                        }
                    } catch (BadPaddingException | IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                }
                // 加密或保存 IV 失败时报告失败
                mCallBack.onAuthenticationFail();
                break;

            default:
                // Reached when purpose is -1, so the caller gets null.
                mCallBack.onAuthenticationSucceeded(null);
                break;
        }
    }

    @Override
    public void onAuthenticationFailed() {
        if (null != mCallBack) {
            mCallBack.onAuthenticationFail();
        }
    }

    /**
     * 通过反射获取手机指纹相关信息
     *
     * @return int
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private int getEnrolledFingerprintsSize() {
        // Reflects on getEnrolledFingerprints to count enrolled fingers; 0 means none are
        // enrolled.
        if (hasEnrolledFingerprints()) {
            try {
                Class fp = FingerprintManager.class;
                Method method = fp.getDeclaredMethod("getEnrolledFingerprints");
                List list = (List) method.invoke(mManager);
                return list.size();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            // Fingerprints are known to be enrolled, so when reflection fails 1 stands for "at
            // least one".
            return 1;
        }

        return 0;
    }

}
