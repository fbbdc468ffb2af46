/*
 * Hybrid encryption using SM algorithms. Each request gets a new 128-bit SM4 key that encrypts the
 * UTF-8 text in ECB mode. The SM4 key is then encrypted with the subclass's SM2 public key, and
 * both parts are Base64 NO_WRAP strings in an EncryptTransmitDTO serialised by the shared Gson.
 * Decryption reverses this with the SM2 private key. Unlike the RSA engine, errors mostly
 * propagate as exceptions, and only a null session key gives a logged null return.
 */
package com.talvatro.tft.http;

import android.text.TextUtils;
import android.util.Base64;

import com.talvatro.tft.app.utils.sm.SM2Util;
import com.talvatro.tft.app.utils.sm.SM4Util;
import com.talvatro.tft.mvp.model.pojo.EncryptTransmitDTO;
import com.dranomex.commonsdk.utils.LogUtils;

import java.nio.charset.StandardCharsets;

/**
 * ================================================
 * 在此处实现国密 数据加解密方法
 * ==============================================
 */
public abstract class BaseSMHttpEncDecEngine implements IHttpEenDecEngine.V1Engine {

    @Override
    public String getDecryptData(String encryptData) throws Exception {
        // Nothing is caught here, so JSON errors propagate to the caller through throws Exception.
        EncryptTransmitDTO encryptTransmitDTO = IHttpEenDecEngine.mGson.fromJson(encryptData, EncryptTransmitDTO.class);
        if (TextUtils.isEmpty(
                encryptTransmitDTO.getSecretKey()) || TextUtils.isEmpty(encryptTransmitDTO.getEncryptValue())) {
            // Missing or empty fields raise IllegalArgumentException, unlike the null return used
            // when the session key fails.
            throw new IllegalArgumentException("the input data is invalidated");
        }
        byte[] privateKey = getPrivateKey();
        // The session key is recovered with the private key, the counterpart of the public key
        // used in getEncryptData.
        byte[] sessionKey = SM2Util.decrypt(privateKey, Base64.decode(encryptTransmitDTO.getSecretKey(), Base64.NO_WRAP));
        if (sessionKey == null) {
            LogUtils.logError(getTag(), "SM2 解密SessionKey失败");
            return null;
        }
        byte[] value = SM4Util.decryptECB(Base64.decode(encryptTransmitDTO.getEncryptValue(), Base64.NO_WRAP), sessionKey);
        // Decoded explicitly as UTF-8, matching how getEncryptData turns the text into bytes.
        return new String(value, StandardCharsets.UTF_8);
    }

    @Override
    public String getEncryptData(String data) throws Exception {
        // The 128 is passed as the key size in bits, and a new key is made on every call.
        byte[] sessionKey = SM4Util.generateKey(128);
        byte[] encryptValue = SM4Util.encryptECB(data.getBytes(StandardCharsets.UTF_8), sessionKey);
        byte[] publicKey = getPublicKey();
        // SM2Util takes the key first and the data second, which is the reverse of the SM4Util
        // calls above.
        byte[] encryptSessionKey = SM2Util.encrypt(publicKey, sessionKey);
        EncryptTransmitDTO encryptTransmitDTO = new EncryptTransmitDTO();
        encryptTransmitDTO.setSecretKey(Base64.encodeToString(encryptSessionKey, Base64.NO_WRAP));
        encryptTransmitDTO.setEncryptValue(Base64.encodeToString(encryptValue, Base64.NO_WRAP));
        return IHttpEenDecEngine.mGson.toJson(encryptTransmitDTO);
    }

    public String getTag() {
        return this.getClass().getName();
    }

    public abstract byte[] getPublicKey();

    /**
     * The private half of the SM2 pair, used only by getDecryptData.
     */
    public abstract byte[] getPrivateKey();
}
