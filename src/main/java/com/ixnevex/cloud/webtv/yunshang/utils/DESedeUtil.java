/*
 * Encrypts and decrypts text with DESede and stamps request paths with a time-based key. encodeUrl
 * sets MyConfig.codeKey, encodeMapUrl pairs that key with the stamped URL, and the cipher methods
 * take the key string.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DESede for the API protocol: the key is the first 24 bytes of the request's key string, and the
 * cipher text travels as Base64.
 */
public class DESedeUtil {

    private static byte[] run(int mode, String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            // Cut or zero-padded to exactly 24 bytes: a 30-byte string loses its last 6, a 20-byte
            // one gains 4 zeros.
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
            cipher.init(mode, new SecretKeySpec(keyBytes, "DESede"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Any checked failure, such as bad padding on decrypt, leaves as one unchecked
            // exception with its cause.
            throw new IllegalStateException(e);
        }
    }

    public static String encryptMode(String key, String src) {
        byte[] data = run(Cipher.ENCRYPT_MODE, key, src.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(data);
    }

    public static String decryptMode(String key, byte[] src) {
        // The MIME decoder skips line breaks and other non-Base64 characters, so wrapped input
        // still decodes.
        byte[] data = Base64.getMimeDecoder().decode(src);
        return new String(run(Cipher.DECRYPT_MODE, key, data), StandardCharsets.UTF_8);
    }

    /** Stamps the path and keeps that request's key in MyConfig.codeKey. */
    public static String encodeUrl(String path) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        // A static field: each call replaces the previous key, so encodeMapUrl reads it straight
        // after encodeUrl.
        MyConfig.codeKey = "<KEY_PREFIX>" + timeStamp + "<KEY_SUFFIX>";
        return path + "?timestamp=" + timeStamp;
    }

    public static Map<String, String> encodeMapUrl(String path) {
        Map<String, String> map = new HashMap<>();
        map.put("url", encodeUrl(path));
        map.put("codeKey", MyConfig.codeKey);
        return map;
    }
}
