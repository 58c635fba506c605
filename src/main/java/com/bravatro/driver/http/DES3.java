/*
 * Turns Base64 Triple DES ciphertext back into UTF-8 text. The key, the cipher and the mode choice
 * are rebuilt on every call, so calls share no cipher state.
 */
package com.bravatro.driver.http;

import android.text.TextUtils;
import android.util.Base64;

import com.bravatro.driver.constant.AppConfig;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES 解密：接口返回加密时（IApp.mServerbodyFlag == 1）解出 data。
 * 密钥、向量见 AppConfig.DES3_KEY / DES3_IV；有向量时用 CBC，没有时用 ECB。
 */
public class DES3 {

    /**
     * Base64 密文 → 明文（UTF-8）
     */
    public static String decode(String encryptText) {
        // Checked before the try, so a missing key surfaces as its own IllegalStateException
        // rather than as the wrapped decryption failure.
        if (TextUtils.isEmpty(AppConfig.DES3_KEY)) {
            throw new IllegalStateException("未设置 DES3 密钥（app.des3.key）");
        }
        try {
            // The key string's UTF-8 bytes form the key. DESedeKeySpec needs at least 24 of them
            // and uses only the first 24.
            DESedeKeySpec spec = new DESedeKeySpec(AppConfig.DES3_KEY.getBytes(StandardCharsets.UTF_8));
            SecretKey key = SecretKeyFactory.getInstance("desede").generateSecret(spec);
            Cipher cipher;
            if (TextUtils.isEmpty(AppConfig.DES3_IV)) {
                cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, key);
            } else {
                cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
                // In CBC mode the IV's UTF-8 bytes must be exactly 8 long, the DES block size, or
                // init fails.
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(AppConfig.DES3_IV.getBytes(StandardCharsets.UTF_8)));
            }
            byte[] plain = cipher.doFinal(Base64.decode(encryptText, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Wraps any failure from key setup, Base64 decoding or unpadding into one
            // IllegalStateException, keeping the cause.
            throw new IllegalStateException("DES3 解密失败", e);
        }
    }
}
