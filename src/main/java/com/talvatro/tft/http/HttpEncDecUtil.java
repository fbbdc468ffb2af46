/*
 * Implements an RSA-plus-AES envelope for HTTP bodies. Each request gets a new AES key that
 * encrypts the body, and that key is itself encrypted with an RSA public key; responses are opened
 * in the reverse order. The two singletons differ only in which public key getPubKey returns,
 * default or gateway. Both methods report failure by logging and returning null rather than
 * throwing, so callers must check for null.
 */
package com.talvatro.tft.http;

import android.text.TextUtils;
import android.util.Base64;

import com.talvatro.tft.app.utils.KeyUtils;
import com.talvatro.tft.mvp.model.pojo.EncryptTransmitDTO;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.dranomex.commonsdk.utils.AESUtil;
import com.dranomex.commonsdk.utils.LogUtils;
import com.dranomex.commonsdk.utils.RSAUtil;

/**
 * 网络数据加解密工具
 */

public class HttpEncDecUtil {

    private String Tag = "网络数据加解密";

    private Gson mGson;

    /**
     * Holds TYPE_DEFAULT or TYPE_GATEWAY, fixed at construction; only getPubKey reads it.
     */
    private int type;

    private static final int TYPE_DEFAULT = 1; //default  type

    private static final int TYPE_GATEWAY = 2;

    /**
     * The holder class loads on the first call to getInstance or getGateWayInstance, which creates
     * both instances at that moment and only once.
     */
    public static class HttpEncDecUtilHolder {
        //正常使用
        private static final HttpEncDecUtil INSTANCE = new HttpEncDecUtil(TYPE_DEFAULT);

        //网关使用
        private static final HttpEncDecUtil INSTANCE_GATEWAY = new HttpEncDecUtil(TYPE_GATEWAY);

        private HttpEncDecUtilHolder() {
        }
    }


    public static HttpEncDecUtil getGateWayInstance() {
        return HttpEncDecUtilHolder.INSTANCE_GATEWAY;
    }


    public static HttpEncDecUtil getInstance() {
        return HttpEncDecUtilHolder.INSTANCE;
    }

    /**
     * Any type other than TYPE_GATEWAY falls back to the default RSA key. Keys are stored as
     * Base64 and decoded on every call.
     */
    private byte[] getPubKey() {
        if (type == TYPE_GATEWAY) {
            return Base64.decode(KeyUtils.getGateWayRsaPubKey(), Base64.NO_WRAP);
        }
        return Base64.decode(KeyUtils.getRsaPubKey(), Base64.NO_WRAP);
    }

    /**
     * 解密JSON报文
     */
    public String getDecryptData(String originData) {

        /**
         * 数据结构
         * {
         *     "secretKey": "$$$%%%%^^&&******--==",
         *     "encryptValue": "[encryptTradeMsg]"
         * }
         */

        // 加密传输的数据
        EncryptTransmitDTO encryptTransmitDTO = null;
        // A syntax error is swallowed, so malformed JSON ends in the same null return as an empty
        // body, for which fromJson yields null.
        try {
            encryptTransmitDTO =
                    mGson.fromJson(originData, EncryptTransmitDTO.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if(encryptTransmitDTO == null) {
            LogUtils.logError(Tag, "数据JSON解析失败");
            return null;
        }
        // Both fields are required: secretKey holds the RSA-wrapped AES key and encryptValue holds
        // the AES ciphertext.
        if(TextUtils.isEmpty(encryptTransmitDTO.getSecretKey()) || TextUtils.isEmpty(encryptTransmitDTO.getEncryptValue())) {
            LogUtils.logError(Tag, "数据JSON解析失败");
            return null;
        }
        //解密对称密钥对
        byte[] key = getPubKey();
        // The AES key is recovered with the public key, so the sender must have wrapped it with
        // the matching private key.
        byte[] secretKey = RSAUtil.pubKeyDecrypt(
                Base64.decode(encryptTransmitDTO.getSecretKey(), Base64.NO_WRAP),
                key
        );
        if (secretKey == null) {
            LogUtils.logError(Tag, "RSA公钥解密AES key失败");
            return null;
        }
        //对称密钥解密加密数据
        byte[] decryptData = AESUtil.decrypt(
                Base64.decode(encryptTransmitDTO.getEncryptValue(), Base64.NO_WRAP),
                secretKey
        );
        if (decryptData == null) {
            LogUtils.logError(Tag, "AES解密原文失败");
            return null;
        }
        // The bytes are decoded with the platform default charset rather than an explicit UTF-8 as
        // the SM engines use.
        return new String(decryptData);
    }

    /**
     * 生成加密JSON报文
     */
    public String getEncryptData(String originData) {
        //生成对称密钥
        byte[] secretKey = AESUtil.createKeyPairs();
        if (secretKey == null) {
            LogUtils.logError(Tag, "AES key生成失败");
            return null;
        }
        //使用对称密钥加密数据
        byte[] encryptData = AESUtil.encrypt(originData, secretKey);
        if (encryptData == null) {
            LogUtils.logError(Tag, "AES加密原文失败");
            return null;
        }
        //使用公钥加密对称密钥
        byte[] key = getPubKey();
        byte[] pubSecretKey = RSAUtil.pubKeyEncrypt(secretKey, key);

        if (pubSecretKey == null) {
            LogUtils.logError(Tag, "RSA加密AES key失败");
            return null;
        }
        EncryptTransmitDTO encryptTransmitDTO = new EncryptTransmitDTO();
        encryptTransmitDTO.setSecretKey(Base64.encodeToString(pubSecretKey, Base64.NO_WRAP));
        encryptTransmitDTO.setEncryptValue(Base64.encodeToString(encryptData, Base64.NO_WRAP));

        return mGson.toJson(encryptTransmitDTO);
    }

    private HttpEncDecUtil(int type) {
        this.type = type;
        mGson = new GsonBuilder().disableHtmlEscaping().create();
    }


}
