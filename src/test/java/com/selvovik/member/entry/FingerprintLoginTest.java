/*
 * Runs fingerprint re-login on Robolectric's fingerprint shadow. The JVM has no "AndroidKeyStore",
 * so before each test a JCA provider with that name is registered; its KeyStore and AES
 * KeyGenerator services share one static map from alias to key. BouncyCastle is added when absent.
 * The test logs in and enrols a sealed secret by letting the sensor succeed. It stores that secret
 * on the server through UserPersenter, then renews the session and expects a second sensor success
 * to reach MainActivity with a new token. After each test AndroidKeyStore is removed, and BC too
 * if this setup added it.
 */
package com.selvovik.member.entry;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.fingerprint.FingerprintHelper;
import com.selvovik.member.module.ac.LoginFingerprintActivity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.presenter.UserPersenter;
import com.selvovik.member.presenter.imp.ISetFingerprintPasswordCallback;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Log in again with a fingerprint, on Robolectric's fingerprint manager. */
public class FingerprintLoginTest extends EntryTestBase {

    /** The device's key store, which the JVM lacks: AES keys kept by alias. */
    public static final class DeviceKeyStore extends Provider {
        /**
         * Static and shared by Store and Generator, so a key generated under an alias is later
         * returned by engineGetKey. It is cleared before each test so aliases do not carry over.
         */
        static final Map<String, SecretKey> KEYS = new HashMap<>();

        public DeviceKeyStore() {
            // Registered under this name so lookups that ask for the AndroidKeyStore provider by
            // name resolve here.
            super("AndroidKeyStore", "1.0", "stand-in for the device key store");
            // JCA maps each "type.algorithm" entry to the SPI class name and instantiates it
            // reflectively. That is why Store and Generator are public static classes with no-arg
            // constructors.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        /**
         * Keeps only secret-key entries. Certificate calls return null or do nothing, and load and
         * store do nothing, so no backing file or stream is needed.
         */
        public static final class Store extends KeyStoreSpi {
            public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            public Certificate[] engineGetCertificateChain(String alias) { return null; }
            public Certificate engineGetCertificate(String alias) { return null; }
            public Date engineGetCreationDate(String alias) { return null; }
            /**
             * The cast accepts only SecretKey; any other key type throws ClassCastException.
             */
            public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
            public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
            public void engineSetCertificateEntry(String alias, Certificate cert) { }
            public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            public int engineSize() { return KEYS.size(); }
            /**
             * Every stored entry is a key entry, so this gives the same answer as
             * engineContainsAlias.
             */
            public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            public boolean engineIsCertificateEntry(String alias) { return false; }
            public String engineGetCertificateAlias(Certificate cert) { return null; }
            public void engineStore(OutputStream stream, char[] password) { }
            public void engineLoad(InputStream stream, char[] password) { }
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            protected void engineInit(SecureRandom random) { }
            /**
             * Only this overload records an alias, and params must be a KeyGenParameterSpec or the
             * cast throws. After the other overloads alias stays null, and the generated key is
             * stored under a null key, which HashMap allows.
             */
            protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) { alias = ((KeyGenParameterSpec) params).getKeystoreAlias(); }
            protected void engineInit(int keysize, SecureRandom random) { }

            protected SecretKey engineGenerateKey() {
                try {
                    // The key material comes from the JDK's SunJCE AES generator at 128 bits. The
                    // key is then stored under the alias from init, so Store hands back the same
                    // object.
                    KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                    aes.init(128);
                    SecretKey key = aes.generateKey();
                    KEYS.put(alias, key);
                    return key;
                } catch (Exception e) {
                    // Wraps the checked lookup exceptions, since engineGenerateKey declares none.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private ShadowFingerprintManager sensor;
    private boolean addedBc;

    @Before
    public void fingerprintDevice() {
        // Added only when absent. addProvider appends at the lowest priority, so it is chosen by
        // name, not by order.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new DeviceKeyStore());
        // Remembers whether BC was installed here, so teardown removes it only then and keeps a BC
        // that other code installed.
        addedBc = Security.getProvider("BC") == null;
        if (addedBc) Security.addProvider(new BouncyCastleProvider());   // AES/CBC/PKCS7Padding
        // KEYS is static, so keys from an earlier test are cleared here.
        DeviceKeyStore.KEYS.clear();
        // Shadow.extract returns the Robolectric shadow behind the fingerprint service, so
        // hardware and enrolment set on it are what that service reports.
        sensor = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        // One enrolled fingerprint, so the device reports having fingerprints.
        sensor.setDefaultFingerprints(1);
    }

    /** Other tests run on a JVM without a key store, as the host is. */
    @org.junit.After
    public void removeDeviceKeyStore() {
        Security.removeProvider("AndroidKeyStore");
        if (addedBc) Security.removeProvider("BC");
    }

    @Test
    public void enrolledFingerprintLogsTheMemberInAgain() {
        MainActivity main = login();
        // The first session's token, compared at the end to show that a new login happened.
        String firstToken = server.store().member("10001").get("token").getAsString();
        // the fingerprint as the account-security screen enrols it: a secret sealed by the sensor's key
        final String[] sealed = new String[1];
        FingerprintHelper enrol = new FingerprintHelper(main, FingerprintHelper.KEY);
        enrol.setmCallBack(new FingerprintHelper.SimpleAuthenticationCallback() {
            public void onAuthenticationError(int id, CharSequence text) { }
            public void onAuthenticationSucceeded(String text) { sealed[0] = text; }
            public void onAuthenticationFail() { }
            public void onFingerprintChange() { }
        });
        enrol.setEncrypt("fp-secret-10001");
        enrol.authenticate();
        sensor.authenticationSucceeds();
        assertNotNull(sealed[0]);
        // ... and confirms it: the app sends it to the stand-in and keeps what it answers
        new UserPersenter().setFingerprintPassword(sealed[0], new ISetFingerprintPasswordCallback() {
            public void onSetFingerprintPasswordSuccess() { }
            public void onShowLoading() { }
            public void onHideLoading() { }
            // Any failure answer fails the test at once.
            public void onFailed(int code, String message) { throw new AssertionError(message); }
        });
        // The call returns before the server records the password, so the test waits for the
        // member's flag to become 1.
        waitUntil(() -> server.store().member("10001").get("is_verify_fingerprint").getAsInt() == 1);
        settle(200);

        // Renews the session so the app's login routing runs again, which is expected to open
        // LoginFingerprintActivity.
        AppUtil.login(main, true);
        follow(LoginFingerprintActivity.class);
        sensor.authenticationSucceeds();
        follow(MainActivity.class);
        String token = server.store().member("10001").get("token").getAsString();
        assertEquals(token, GlobalModel.getInstance().getCurUser().getTokenKey());
        // A different token proves a fresh login, not the reused first session.
        org.junit.Assert.assertNotEquals(firstToken, token);
    }
}
