/*
 * Creates an RSA cipher, generates a fresh RSA key pair and initializes the cipher for encryption
 * with the new public key. Nothing is returned or stored, so each call discards the key pair and
 * cipher it built.
 */
package com.selvovik.member.fingerprint;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class CryptoObjectCreator1 {

    private void init() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA");
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        KeyPair kp = keyPairGenerator.generateKeyPair();

        PublicKey puk = kp.getPublic();
        kp.getPrivate();


        // No initialize call is made on the generator, so the key size is whatever the provider
        // uses by default.
        cipher.init(Cipher.ENCRYPT_MODE,puk);
    }



}
