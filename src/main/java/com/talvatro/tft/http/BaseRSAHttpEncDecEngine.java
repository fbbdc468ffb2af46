/*
 * Hybrid encryption wrapped in JSON. Outgoing text is encrypted with a new AES session key, that
 * key is encrypted with the subclass's RSA public key, and both results are Base64 NO_WRAP strings
 * in an EncryptTransmitDTO serialised by the shared Gson. Incoming text goes the opposite way and
 * recovers the session key with the same public key. Each checked failure step logs under getTag()
 * and returns null instead of throwing.
 */
package com.talvatro.tft.http;

import android.text.TextUtils;
import android.util.Base64;

import com.talvatro.tft.mvp.model.pojo.EncryptTransmitDTO;
import com.google.gson.JsonSyntaxException;
import com.dranomex.commonsdk.utils.AESUtil;
import com.dranomex.commonsdk.utils.LogUtils;
import com.dranomex.commonsdk.utils.RSAUtil;

/**
 * ================================================
 * 在此处实现RSA 数据加解密方法
 * ==============================================
 */
public abstract class BaseRSAHttpEncDecEngine implements IHttpEenDecEngine.V1Engine {

    @Override
    public String getDecryptData(String encryptData) {
        EncryptTransmitDTO encryptTransmitDTO = null;
        try {
            // Malformed JSON is caught and printed here, which leaves the DTO null so the next
            // check logs the failure and returns null.
            encryptTransmitDTO = IHttpEenDecEngine.mGson.fromJson(encryptData, EncryptTransmitDTO.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Gson returns null for an empty input string, so empty input also ends here.
        if (encryptTransmitDTO == null) {
            LogUtils.logError(getTag(), "数据JSON解析失败");
            return null;
        }
        // Both the wrapped key and the payload must be present and non-empty before any decoding
        // is tried.
        if (TextUtils.isEmpty(
                encryptTransmitDTO.getSecretKey()) || TextUtils.isEmpty(encryptTransmitDTO.getEncryptValue())) {
            LogUtils.logError(getTag(), "数据JSON解析失败");
            return null;
        }
        byte[] publicKey = getPublicKey();
        // The session key is recovered with the public key, so the sender must have wrapped it
        // with the matching private key. A null result means this step failed.
        byte[] sessionKey = RSAUtil
                .pubKeyDecrypt(Base64.decode(encryptTransmitDTO.getSecretKey(), Base64.NO_WRAP),
                        publicKey);
        if (sessionKey == null) {
            LogUtils.logError(getTag(), "RSA公钥解密AES key失败");
            return null;
        }

        // The payload is Base64-decoded with the same NO_WRAP flag used when encoding, and then
        // AES-decrypted with the recovered key.
        byte[] value = AESUtil.decrypt(Base64.decode(encryptTransmitDTO.getEncryptValue(), Base64.NO_WRAP), sessionKey);
        if (value == null) {
            LogUtils.logError(getTag(), "AES解密原文失败");
            return null;
        }
        // new String uses the platform default charset, which is UTF-8 on Android.
        return new String(value);
    }

    @Override
    public String getEncryptData(String data) {
        // A new session key is requested on every call, and it leaves this method only inside the
        // RSA-encrypted secretKey field.
        byte[] sessionKey = AESUtil.createKeyPairs();
        if (sessionKey == null) {
            LogUtils.logError(getTag(), "AES key生成失败");
            return null;
        }
        byte[] encryptValue = AESUtil.encrypt(data, sessionKey);
        if (encryptValue == null) {
            LogUtils.logError(getTag(), "AES加密原文失败");
            return null;
        }
        byte[] publicKey = getPublicKey();
        // The key is wrapped only after the payload encryption succeeds, so a failed AES step
        // never reaches the RSA call.
        byte[] encryptSessionKey = RSAUtil.pubKeyEncrypt(sessionKey, publicKey);
        if (encryptSessionKey == null) {
            LogUtils.logError(getTag(), "RSA加密AES key失败");
            return null;
        }
        EncryptTransmitDTO encryptTransmitDTO = new EncryptTransmitDTO();
        encryptTransmitDTO.setSecretKey(Base64.encodeToString(encryptSessionKey, Base64.NO_WRAP));
        encryptTransmitDTO.setEncryptValue(Base64.encodeToString(encryptValue, Base64.NO_WRAP));
        // The output is the DTO's JSON form, the same shape that getDecryptData expects as input.
        return IHttpEenDecEngine.mGson.toJson(encryptTransmitDTO);
    }

    public String getTag() {
        return this.getClass().getName();
    }

    /**
     * Subclasses supply the RSA public key bytes in a form RSAUtil accepts. The key is fetched on
     * every encrypt and decrypt call.
     */
    public abstract byte[] getPublicKey();
}
