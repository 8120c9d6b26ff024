/*
 * Manages one AES key under the alias "FingerprintKey" in the Android Keystore and hands out
 * fingerprint CryptoObjects built on it. The key uses CBC with PKCS7 padding, needs user
 * authentication and is created on the first getCryptoObject call. Encryption ciphers get a
 * keystore-chosen IV; decryption ciphers need the IV saved from encryption. An InvalidKeyException
 * deletes the key and is rethrown, so the next call creates a new key.
 */
package com.selvovik.member.fingerprint;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidKeyException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

@TargetApi(Build.VERSION_CODES.M)
public class LocalAndroidKeyStore {
	
	private String KEY_ALIAS_NAME = "FingerprintKey";
	
	private KeyStore mStore;
	
	public LocalAndroidKeyStore() {
		try {
			mStore = KeyStore.getInstance("AndroidKeyStore");
			// The AndroidKeyStore must be loaded with null before any entry can be read or
			// created.
			mStore.load(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void clearKeyEntry() {
		try {
			mStore.deleteEntry(KEY_ALIAS_NAME);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 生成密钥
	 */
	private void generateKey(String keyName) {
		try {
			// An existing key is reused, so text encrypted earlier stays decryptable.
			if (!mStore.isKeyEntry(keyName)) {
				KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

				KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
				// The cipher works only after a successful scan, and the keystore invalidates such
				// keys when enrolled fingerprints change.
				builder.setUserAuthenticationRequired(true);
				builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC);
				builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

				generator.init(builder.build());
				generator.generateKey();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public FingerprintManager.CryptoObject getCryptoObject(int opmod,byte[] IV)throws InvalidKeyException{
		try {
			generateKey(KEY_ALIAS_NAME);
			SecretKey key = (SecretKey) mStore.getKey(KEY_ALIAS_NAME, null);

			if (null == key) {
				// Null here means key generation failed, and the caller gets no CryptoObject.
				return null;
			}

			Cipher mCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

			if (opmod == Cipher.ENCRYPT_MODE ){
				mCipher.init(opmod,key);
			} else {
				// IV must be the exact bytes the encryption cipher produced for this cipher text.
				mCipher.init(opmod, key, new IvParameterSpec(IV));
			}

			return new FingerprintManager.CryptoObject(mCipher);

		}catch (InvalidKeyException e){
			// Deleting the entry lets generateKey create a fresh key next time; anything encrypted
			// under the old key can no longer be decrypted.
			clearKeyEntry();
			throw e;

		}catch (Exception e){
			e.printStackTrace();
		}
		return null;

	}
}
