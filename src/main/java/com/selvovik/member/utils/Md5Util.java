/*
 * Provides hashing and encoding helpers for request signing and local storage: MD5 digests in
 * lowercase or uppercase hex, HMAC-SHA1 in lowercase hex, and Base64 encoding of UTF-8 text. The
 * lowercase paths all share getString for hex output. getSign builds a sorted key=value string and
 * hashes it through mD5Encrypt. Most failures are caught and turned into an empty string;
 * getMD5Str instead rethrows them as a bare Exception.
 */
package com.selvovik.member.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Md5Util {
    /**
     * MD5加密
     * @param phone 电话
     * @return 返回32位的md5加密字符串(小写)
     */
    public static String getMD5String(String country_code, String phone) {
        //添加盐值
        String str = "country_code=" + country_code + "&phone=" + phone + "YOUR_SIGN_SALT";
        // Stays empty if MD5 is unavailable, so the caller gets "" rather than an exception.
        // getBytes without a charset encodes the salted text in the platform default charset.
        String reStr = "";
        try {
            byte[] bytes = str.getBytes();
            //获取MD5摘要算法的 MessageDigest 类的实例
            MessageDigest md = MessageDigest.getInstance("MD5");
            //使用指定的字节更新摘要
            md.update(bytes);
            //完成哈希计算
            byte[] digest = md.digest();
            reStr = getString(digest);
            return reStr;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return reStr;
    }

    /**
     * 把完成MD5加密的字节码变成字符串
     */
    private static String getString(byte[] digits) {
        // Turns each byte into two lowercase hex chars, high nibble first. For example, byte 0xA3
        // (-93) widens to 0xFFFFFFA3; >>> 4 & 0xf gives 0xA and & 0xf gives 0x3, so it writes
        // "a3". The output is always twice the input length: 32 chars for MD5, 40 for a SHA-1 MAC.
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
                'c', 'd', 'e', 'f' };
        char[] charArray = new char[digits.length * 2];
        int k = 0;
        for (int i = 0; i < digits.length; i++) {
            byte b = digits[i];
            // 高4位处理
            charArray[k++] = hexDigits[b >>> 4 & 0xf];
            // 低四位处理
            charArray[k++] = hexDigits[b & 0xf];
        }
        String str = new String(charArray);
        return str;
    }


    /**
     * 获取对字符串md5加密后的字符串
     *
     * @return 大写的md5字符串
     * @throws Exception
     */
    public static String getMD5Str(String str) throws Exception {
        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.reset();

            // For null or empty input the update step is skipped, so the digest of the zero-length
            // message is returned instead of failing.
            if (str != null && !str.equals("")) {
                messageDigest.update(str.getBytes("UTF-8"));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new Exception();
        } catch (UnsupportedEncodingException e) {
            throw new Exception();
        }

        byte[] byteArray = messageDigest.digest();

        StringBuffer md5StrBuff = new StringBuffer();

        for (int i = 0; i < byteArray.length; i++) {
            // toHexString of a masked byte drops the leading zero, so values below 0x10 are
            // padded; e.g. 0x07 gives "7", which is written as "07".
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                md5StrBuff.append("0").append(
                        Integer.toHexString(0xFF & byteArray[i]));
            else
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
        }

        // Unlike the getString-based methods, this returns uppercase hex and encodes its input as
        // UTF-8.
        return md5StrBuff.toString().toUpperCase();

    }

    public static String mD5Encrypt(String plainText) {

        // TextUtils.isEmpty also covers null, so null and "" both give "" and no digest is
        // computed.
        if (TextUtils.isEmpty(plainText))
            return "";

        try {
            byte[] bytes = plainText.getBytes();
            //获取MD5摘要算法的 MessageDigest 类的实例
            MessageDigest md = MessageDigest.getInstance("MD5");
            //使用指定的字节更新摘要
            md.update(bytes);
            //完成哈希计算
            byte[] digest = md.digest();
            return getString(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 字符串加密
     * @param s
     * @return
     */
    public static String encodeString(String s) {
        // NO_WRAP keeps the output on one line. Null input, or any failure while encoding, gives
        // "".
        if (s != null) {
            try {
                s = new String(Base64.encode(s.getBytes("utf-8"),
                        Base64.NO_WRAP), "utf-8");
                return s;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 字符串解密
     * @param s
     * @return 无法解析返回""
     */
    public static String decodeString(String s) {
        // Null, empty and malformed Base64 (decode throws IllegalArgumentException, which is
        // caught) all return "".
        if (!TextUtils.isEmpty(s)) {
            try {
                s = new String(Base64.decode(s, Base64.NO_WRAP),
                        "utf-8");
                return s;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * HMAC-SHA1加密模式
     * @param encryptText
     * @param encryptKey
     * @return
     */
    public static String hmacSHA1Encrypt(String encryptText, String encryptKey) {
        try {
            // Only the two checked exceptions are caught and turned into "". A
            // NullPointerException from a null argument still propagates, as does the
            // IllegalArgumentException that SecretKeySpec throws for an empty key.
            SecretKeySpec signingKey = new SecretKeySpec(encryptKey.getBytes(),
                    "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(encryptText.getBytes());
            return getString(rawHmac);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取接口验签
     *
     * @param signMap 参数集合
     * @param key     密钥
     * @return
     */
    public static String getSign(SortedMap<String, String> signMap, String key) {
        StringBuffer signStr = new StringBuffer();
        // SortedMap iterates in key order, so the joined string is deterministic. Entries with
        // null or empty values are skipped; e.g. {a=1, b="", c=3} with key K hashes "a=1&c=3K".
        for (Map.Entry<String, String> item : signMap.entrySet()) {
            if (!TextUtils.isEmpty(item.getValue())) {
                signStr.append(item.getKey());
                signStr.append("=");
                signStr.append(item.getValue());
                signStr.append("&");
            }

        }
        // Removes the trailing '&' before the key is appended. If every value was empty, nothing
        // is hashed and "" is returned without using the key.
        if (signStr.length() > 0) {
            signStr = signStr.deleteCharAt(signStr.length() - 1);
            return mD5Encrypt(signStr.toString() + key);
        }
        return "";
    }
}
