/*
 * Defines a runtime method annotation whose value picks one of several request and response
 * encryption engines, together with the singleton engines themselves. Each Type constant holds one
 * engine instance, and each Environment maps to a default Type and caches that engine as a
 * V1Engine. Callers turn a plain request body into an encrypted JSON string with getEncryptData
 * and turn the response back with getDecryptData. The RSA engines delegate to HttpEncDecUtil, and
 * the SM engines either wrap a random SM4 key with SM2 or call MessageCrypto. NewSmEngine needs
 * encrypt and then decrypt to run on the same thread, because it keeps the response key per
 * thread.
 */
package com.talvatro.tft.http;

import android.text.TextUtils;
import android.util.Base64;

import com.lorvatix.mobile.messagecrypto.CodeException;
import com.lorvatix.mobile.messagecrypto.MessageCrypto;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.KeyUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.sm.SM2Util;
import com.talvatro.tft.app.utils.sm.SM4Util;
import com.talvatro.tft.app.utils.sm.TypeConversion;
import com.talvatro.tft.mvp.model.pojo.EncryptTransmitDTO;
import com.huawei.secure.android.common.util.HexUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.nio.charset.StandardCharsets;

/**
 * 网络加解密注解，当前定义了所有网络加解密的类型
 *
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpCipher {
    // Each constant is bound to its engine when this enum initialises, so every engine singleton
    // is created at that point, including the MessageCrypto setup in SmComponentEngine.
    enum Type {

        //明文
        NONE(ClearTextEngine.getInstance()),

        //RSA
        RSA_DEFAULT(DefaultRsaEngine.getInstance()),

        //RSA
        RSA_GATEWAY(GatewayRsaEngine.getInstance()),

        SM_DEFAULT(DefaultSmEngine.getInstance()),

        NEW(NewSmEngine.getInstance()),

        SM_COMPONENT(SmComponentEngine.getInstance());

        private final IHttpEenDecEngine engine;

        Type(IHttpEenDecEngine engine) {
            this.engine = engine;
        }

        public IHttpEenDecEngine getEngine() {
            return engine;
        }
    }

    // Every environment names a default cipher type. The four types used here (RSA_DEFAULT,
    // RSA_GATEWAY, NEW and NONE) all map to engines that implement V1Engine, so the cast in the
    // constructor holds.
    enum Environment {

        APKP_NEW(Type.RSA_DEFAULT),

        APKP_EX(Type.RSA_DEFAULT),

        //网关环境
        GATEWAY(Type.RSA_GATEWAY),

        NEW_GATEWAY(Type.NEW),

        //静态环境
        STATIC_RESOURCES(Type.RSA_DEFAULT),

        UNKNOWN(Type.NONE);

        private final Type defaultCipherType;

        private final IHttpEenDecEngine.V1Engine v1Engine;

        Environment(Type defaultCipherType) {
            this.defaultCipherType = defaultCipherType;
            // The engine is cast once here so that getV1CompatCipherEngine needs no check.
            // Pointing an environment at a type whose engine is not a V1Engine would throw
            // ClassCastException while the enum initialises.
            this.v1Engine = (IHttpEenDecEngine.V1Engine) defaultCipherType.getEngine();
        }

        public Type getCipherType() {
            return defaultCipherType;
        }

        public IHttpEenDecEngine.V1Engine getV1CompatCipherEngine() {
            return v1Engine;
        }
    }

    // The annotation is retained at runtime, so the chosen Type can be read by reflection from the
    // annotated method.
    Type value();


    /**
     * 不支持加解密引擎
     */
    class ClearTextEngine implements IHttpEenDecEngine.V1Engine {

        private static final ClearTextEngine INSTANCE = new ClearTextEngine();

        public static ClearTextEngine getInstance() {
            return INSTANCE;
        }

        /**
         * Passes data through unchanged in both directions; it is used by NONE and therefore by
         * the UNKNOWN environment.
         */
        @Override
        public String getDecryptData(String value) throws Exception {
            return value;
        }

        @Override
        public String getEncryptData(String originData) throws Exception {
            return originData;
        }
    }

    // Delegates both directions to the TYPE_DEFAULT HttpEncDecUtil, which wraps a fresh AES key
    // with the regular RSA public key. That helper returns null instead of throwing when a step
    // fails.
    class DefaultRsaEngine implements IHttpEenDecEngine.V1Engine {

        private static final DefaultRsaEngine INSTANCE = new DefaultRsaEngine();

        private DefaultRsaEngine() {
        }

        public static DefaultRsaEngine getInstance() {
            return INSTANCE;
        }

        @Override
        public String getDecryptData(String s) throws Exception {
            return HttpEncDecUtil.getInstance().getDecryptData(s);
        }

        @Override
        public String getEncryptData(String s) throws Exception {
            return HttpEncDecUtil.getInstance().getEncryptData(s);
        }
    }

    /**
     * 网关加解密
     */
    class GatewayRsaEngine implements IHttpEenDecEngine.V1Engine {

        /**
         * Uses the same scheme as DefaultRsaEngine, but through the gateway HttpEncDecUtil
         * instance, whose getPubKey returns the gateway RSA key.
         */
        private static final GatewayRsaEngine INSTANCE = new GatewayRsaEngine();

        private GatewayRsaEngine() {
        }

        public static GatewayRsaEngine getInstance() {
            return INSTANCE;
        }

        @Override
        public String getDecryptData(String originData) throws Exception {
            return HttpEncDecUtil.getGateWayInstance().getDecryptData(originData);
        }

        @Override
        public String getEncryptData(String originData) throws Exception {
            return HttpEncDecUtil.getGateWayInstance().getEncryptData(originData);
        }
    }

    // Overrides the key getters of BaseSMHttpEncDecEngine with bytes decoded from KeyUtils hex
    // strings on each call.
    class DefaultSmEngine extends BaseSMHttpEncDecEngine {

        private static final DefaultSmEngine INSTANCE = new DefaultSmEngine();

        public static DefaultSmEngine getInstance() {
            return INSTANCE;
        }

        @Override
        public byte[] getPrivateKey() {
            return TypeConversion.hexString2Bytes(KeyUtils.getSmPrivateKey());
        }

        @Override
        public byte[] getPublicKey() {
            return TypeConversion.hexString2Bytes(KeyUtils.getSmPubKey());
        }
    }

    // Uses a hybrid scheme: a random 128-bit SM4 key encrypts the body in ECB mode, and SM2 with
    // the public key encrypts that SM4 key. The response is decrypted with the same SM4 key.
    class NewSmEngine implements IHttpEenDecEngine.V1Engine {

        private static final NewSmEngine INSTANCE = new NewSmEngine();

        public static NewSmEngine getInstance() {
            return INSTANCE;
        }

        /**
         * Holds the hex SM4 key from the last getEncryptData on this thread until the matching
         * getDecryptData uses it. Because it is per thread, one singleton can serve concurrent
         * requests on different threads.
         */
        private ThreadLocal<String> threadLocalKey = new ThreadLocal<>();

        private byte[] getPublicKey() {
            return TypeConversion.hexString2Bytes(KeyUtils.getSmPubKey());
        }

        @Override
        public String getDecryptData(String originData) throws Exception {
            try {
                EncryptTransmitDTO dto = mGson.fromJson(originData, EncryptTransmitDTO.class);
                // A response without encryptValue is rejected before the stored key is read, but
                // the finally block still discards that key.
                if (TextUtils.isEmpty(dto.getEncryptValue())) {
                    throw new IllegalArgumentException("the input data is invalidated");
                }
                // No key here means getDecryptData ran without a prior getEncryptData on this
                // thread, or an earlier decrypt already used and removed the key.
                String sm4keyString = threadLocalKey.get();
                if (StringUtil.isEmpty(sm4keyString)) {
                    throw new IllegalArgumentException("sm4keyString is null");
                }
                byte[] sm4key = HexUtil.hexStr2ByteArray(sm4keyString);
                byte[] sm4DecryptData = SM4Util.decryptECB(Base64.decode(dto.getEncryptValue(), Base64.NO_WRAP), sm4key);
                return new String(sm4DecryptData, StandardCharsets.UTF_8);
            } finally {
                // Removing the key in finally makes each key single-use and keeps it from carrying
                // over to the next request on a reused thread, whether decryption succeeded or
                // threw.
                threadLocalKey.remove();
            }
        }

        @Override
        public String getEncryptData(String originData) throws Exception {
            // A fresh key is made for every request. It is stored as a hex string so that
            // getDecryptData can rebuild the bytes with hexStr2ByteArray.
            byte[] sm4Key = SM4Util.generateKey(128);
            String sm4Random = HexUtil.byteArray2HexStr(sm4Key);
            threadLocalKey.set(sm4Random);
            byte[] sm4EncryptData = SM4Util.encryptECB(originData.getBytes(StandardCharsets.UTF_8), sm4Key);
            // Only the SM2 ciphertext of the SM4 key travels in secretKey, so reading encryptValue
            // requires the private key that matches this public key.
            byte[] sm2EncryptData = SM2Util.encrypt(getPublicKey(), sm4Key);
            EncryptTransmitDTO dto = new EncryptTransmitDTO();
            dto.setSecretKey(Base64.encodeToString(sm2EncryptData, Base64.NO_WRAP));
            dto.setEncryptValue(Base64.encodeToString(sm4EncryptData, Base64.NO_WRAP));
            return mGson.toJson(dto);
        }

    }

    // Delegates to the MessageCrypto component with the component public key from KeyUtils. The
    // JSON carries only encryptValue, and secretKey is set to null.
    class SmComponentEngine implements IHttpEenDecEngine.V1Engine {

        private static final SmComponentEngine INSTANCE = new SmComponentEngine();

        /**
         * A CodeException during setup is kept rather than thrown, so enum initialisation still
         * succeeds; the failure surfaces later from crypto().
         */
        private SmComponentEngine() {
            try {
                messageCrypto = MessageCrypto.createInstance(ContextUtils.obtainContext());
            } catch (CodeException e) {
                initError = e;
                e.printStackTrace();
            }
        }

        public static SmComponentEngine getInstance() {
            return INSTANCE;
        }

        private MessageCrypto messageCrypto;

        private CodeException initError;

        /**
         * Every encrypt and decrypt call goes through this method. While setup has failed, it
         * throws IllegalStateException with the saved CodeException as the cause.
         */
        private MessageCrypto crypto() {
            if (messageCrypto == null) {
                throw new IllegalStateException("MessageCrypto init failed", initError);
            }
            return messageCrypto;
        }

        @Override
        public String getDecryptData(String originData) throws Exception {
            EncryptTransmitDTO dto = mGson.fromJson(originData, EncryptTransmitDTO.class);
            byte[] data = crypto().decryptMessage(dto.getEncryptValue(), KeyUtils.getSmComponentPubKey());
            return new String(data, StandardCharsets.UTF_8);
        }

        @Override
        public String getEncryptData(String originData) throws Exception {
            byte[] data = crypto().encryptMessage(originData.getBytes(StandardCharsets.UTF_8), KeyUtils.getSmComponentPubKey());
            EncryptTransmitDTO dto = new EncryptTransmitDTO();
            dto.setSecretKey(null);
            dto.setEncryptValue(Base64.encodeToString(data, Base64.NO_WRAP));
            return mGson.toJson(dto);
        }
    }
}
